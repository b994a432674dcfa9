package de.solrato.feedback.client.ws.gen;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for sendSimpleFeedback complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="sendSimpleFeedback">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="tracUrl" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="tracUrlHash" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="userOpinion" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sendSimpleFeedback", propOrder = {
    "tracUrl",
    "tracUrlHash",
    "userOpinion"
})
public class SendSimpleFeedback {

    // Field names double as element names under field access and must match propOrder. Both
    // strings are optional, so a null leaves them out.
    protected String tracUrl;
    protected String tracUrlHash;
    // Required and primitive, so it is always marshalled and defaults to 0 when unset.
    protected int userOpinion;

    /**
     * Gets the value of the tracUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTracUrl() {
        return tracUrl;
    }

    /**
     * Sets the value of the tracUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTracUrl(String value) {
        this.tracUrl = value;
    }

    /**
     * Gets the value of the tracUrlHash property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTracUrlHash() {
        return tracUrlHash;
    }

    /**
     * Sets the value of the tracUrlHash property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTracUrlHash(String value) {
        this.tracUrlHash = value;
    }

    /**
     * Gets the value of the userOpinion property.
     * 
     */
    public int getUserOpinion() {
        return userOpinion;
    }

    /**
     * Sets the value of the userOpinion property.
     * 
     */
    public void setUserOpinion(int value) {
        this.userOpinion = value;
    }

}
