package de.solrato.feedback.client.ws.gen;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for sendFeedbackWithAttachWithComp complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="sendFeedbackWithAttachWithComp">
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
 *         &lt;element name="componentType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sendFeedbackWithAttachWithComp", propOrder = {
    "tracUrl",
    "tracUrlHash",
    "userEmail",
    "userSubject",
    "userOpinion",
    "userComment",
    "attachment",
    "componentType"
})
public class SendFeedbackWithAttachWithComp {

    // With field access, JAXB binds these fields directly, so each field name is the XML element
    // name and must stay equal to its entry in propOrder. Renaming one changes the message the
    // service receives.
    protected String tracUrl;
    protected String tracUrlHash;
    protected String userEmail;
    protected String userSubject;
    // This element is required in the schema and is a primitive, so it is always marshalled. If
    // never set it goes out as 0, which cannot be told apart from a deliberate 0.
    protected int userOpinion;
    protected String userComment;
    // Sent as base64Binary text. A null array leaves the element out, as with the optional
    // strings.
    protected byte[] attachment;
    // This is last in propOrder, so it follows attachment in the sequence. The schema checks the
    // order given in propOrder, not the order of the fields.
    protected String componentType;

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
        // Returns the stored array itself, so a caller that changes it also changes what is sent.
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
        // Keeps the caller's array without copying it; the cast has no effect.
        this.attachment = ((byte[]) value);
    }

    /**
     * Gets the value of the componentType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComponentType() {
        return componentType;
    }

    /**
     * Sets the value of the componentType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComponentType(String value) {
        this.componentType = value;
    }

}
