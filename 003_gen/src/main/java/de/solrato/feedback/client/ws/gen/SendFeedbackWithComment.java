package de.solrato.feedback.client.ws.gen;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for sendFeedbackWithComment complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="sendFeedbackWithComment">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="tracUrl" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="tracUrlHash" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="userEmail" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="userSubject" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="userOpinion" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="userComment" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sendFeedbackWithComment", propOrder = {
    "tracUrl",
    "tracUrlHash",
    "userEmail",
    "userSubject",
    "userOpinion",
    "userComment"
})
public class SendFeedbackWithComment {

    // With field access these names are the element names and must match propOrder. The order
    // listed there, ending with userComment, is the order the sequence requires.
    protected String tracUrl;
    protected String tracUrlHash;
    protected String userEmail;
    protected String userSubject;
    // The only required element. As a primitive it is always sent, as 0 when never set, so an
    // unset value reads like a real 0.
    protected int userOpinion;
    // Optional like the other strings. Null omits the element rather than sending an empty one.
    protected String userComment;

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
     * Gets the value of the userEmail property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserEmail() {
        return userEmail;
    }

    /**
     * Sets the value of the userEmail property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserEmail(String value) {
        this.userEmail = value;
    }

    /**
     * Gets the value of the userSubject property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserSubject() {
        return userSubject;
    }

    /**
     * Sets the value of the userSubject property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserSubject(String value) {
        this.userSubject = value;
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

    /**
     * Gets the value of the userComment property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserComment() {
        return userComment;
    }

    /**
     * Sets the value of the userComment property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserComment(String value) {
        this.userComment = value;
    }

}
