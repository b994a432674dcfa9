package de.solrato.feedback.client.ws.gen;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for sendFeedbackWithAttachment complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="sendFeedbackWithAttachment">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="tracUrl" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="tracUrlHash" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="userEmail" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="userSubject" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="userOpinion" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="userComment" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="attachment" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sendFeedbackWithAttachment", propOrder = {
    "tracUrl",
    "tracUrlHash",
    "userEmail",
    "userSubject",
    "userOpinion",
    "userComment",
    "attachment"
})
public class SendFeedbackWithAttachment {

    // Under field access JAXB binds these fields by name, so the names must match the propOrder
    // list and the schema elements. That list, not the field order, fixes the element order on the
    // wire.
    protected String tracUrl;
    protected String tracUrlHash;
    protected String userEmail;
    protected String userSubject;
    // The only mandatory element. Being an int, it is marshalled even when never set, and then
    // carries 0.
    protected int userOpinion;
    protected String userComment;
    // Carried as base64Binary. Null leaves the element out of the message.
    protected byte[] attachment;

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

    /**
     * Gets the value of the attachment property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getAttachment() {
        // Hands out the same array the object holds, so edits made through it change the payload.
        return attachment;
    }

    /**
     * Sets the value of the attachment property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setAttachment(byte[] value) {
        // Stores the reference as given, with no copy; the cast changes nothing.
        this.attachment = ((byte[]) value);
    }

}
