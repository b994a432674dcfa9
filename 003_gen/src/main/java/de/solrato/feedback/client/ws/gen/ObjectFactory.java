package de.solrato.feedback.client.ws.gen;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the de.solrato.feedback.client.ws.gen package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _GetPositiveFeedbackCount_QNAME = new QName(
			"http://feedback.solrato.de/", "getPositiveFeedbackCount");
	/**
	 * A response element name is the request name plus "Response", e.g.
	 * getScreenshotFromDomFileAndImages gives getScreenshotFromDomFileAndImagesResponse.
	 */
	private final static QName _GetScreenshotFromDomFileAndImagesResponse_QNAME = new QName(
			"http://feedback.solrato.de/",
			"getScreenshotFromDomFileAndImagesResponse");
	private final static QName _GetScreenshotFromDomFileAndImages_QNAME = new QName(
			"http://feedback.solrato.de/",
			"getScreenshotFromDomFileAndImages");
	private final static QName _SendFeedbackWithAttachment_QNAME = new QName(
			"http://feedback.solrato.de/",
			"sendFeedbackWithAttachment");
	private final static QName _SendFeedbackWithAttachWithComp_QNAME = new QName(
			"http://feedback.solrato.de/",
			"sendFeedbackWithAttachWithComp");
	private final static QName _SendSimpleFeedbackResponse_QNAME = new QName(
			"http://feedback.solrato.de/", "sendSimpleFeedbackResponse");
	private final static QName _SendFeedbackWithComment_QNAME = new QName(
			"http://feedback.solrato.de/",
			"sendFeedbackWithComment");
	private final static QName _SendSimpleFeedback_QNAME = new QName(
			"http://feedback.solrato.de/", "sendSimpleFeedback");
	private final static QName _SendFeedbackWithCommentResponse_QNAME = new QName(
			"http://feedback.solrato.de/",
			"sendFeedbackWithCommentResponse");
	private final static QName _SendFeedbackWithAttachmentResponse_QNAME = new QName(
			"http://feedback.solrato.de/",
			"sendFeedbackWithAttachmentResponse");
	private final static QName _SendFeedbackWithAttachWithCompResponse_QNAME = new QName(
			"http://feedback.solrato.de/",
			"sendFeedbackWithAttachWithCompResponse");
	private final static QName _GetPositiveFeedbackCountResponse_QNAME = new QName(
			"http://feedback.solrato.de/",
			"getPositiveFeedbackCountResponse");
	private final static QName _GetNegativeFeedbackCount_QNAME = new QName(
			"http://feedback.solrato.de/", "getNegativeFeedbackCount");
	/**
	 * All names share one namespace string, and its trailing slash is part of it. A namespace
	 * without the slash would not match the declarations.
	 */
	private final static QName _GetNegativeFeedbackCountResponse_QNAME = new QName(
			"http://feedback.solrato.de/", "getNegativeFeedbackCountResponse");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: de.solrato.feedback.client.ws.gen
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link GetScreenshotFromDomFileAndImages }
	 * 
	 */
	public GetScreenshotFromDomFileAndImages createGetScreenshotFromDomFileAndImages() {
		// The no-argument factories return an empty bean with every field null. Its list fields
		// are only created when their getter is first called.
		return new GetScreenshotFromDomFileAndImages();
	}

	/**
	 * Create an instance of {@link GetNegativeFeedbackCountResponse }
	 * 
	 */
	public GetNegativeFeedbackCountResponse createGetNegativeFeedbackCountResponse() {
		return new GetNegativeFeedbackCountResponse();
	}

	/**
	 * Create an instance of {@link GetScreenshotFromDomFileAndImagesResponse }
	 * 
	 */
	public GetScreenshotFromDomFileAndImagesResponse createGetScreenshotFromDomFileAndImagesResponse() {
		return new GetScreenshotFromDomFileAndImagesResponse();
	}

	/**
	 * Create an instance of {@link SendSimpleFeedback }
	 * 
	 */
	public SendSimpleFeedback createSendSimpleFeedback() {
		return new SendSimpleFeedback();
	}

	/**
	 * Create an instance of {@link SendFeedbackWithAttachment }
	 * 
	 */
	public SendFeedbackWithAttachment createSendFeedbackWithAttachment() {
		return new SendFeedbackWithAttachment();
	}

	/**
	 * Create an instance of {@link GetNegativeFeedbackCount }
	 * 
	 */
	public GetNegativeFeedbackCount createGetNegativeFeedbackCount() {
		return new GetNegativeFeedbackCount();
	}

	/**
	 * Create an instance of {@link SendFeedbackWithAttachWithCompResponse }
	 * 
	 */
	public SendFeedbackWithAttachWithCompResponse createSendFeedbackWithAttachWithCompResponse() {
		return new SendFeedbackWithAttachWithCompResponse();
	}

	/**
	 * Create an instance of {@link SendFeedbackWithAttachWithComp }
	 * 
	 */
	public SendFeedbackWithAttachWithComp createSendFeedbackWithAttachWithComp() {
		return new SendFeedbackWithAttachWithComp();
	}

	/**
	 * Create an instance of {@link SendSimpleFeedbackResponse }
	 * 
	 */
	public SendSimpleFeedbackResponse createSendSimpleFeedbackResponse() {
		return new SendSimpleFeedbackResponse();
	}

	/**
	 * Create an instance of {@link GetPositiveFeedbackCountResponse }
	 * 
	 */
	public GetPositiveFeedbackCountResponse createGetPositiveFeedbackCountResponse() {
		return new GetPositiveFeedbackCountResponse();
	}

	/**
	 * Create an instance of {@link SendFeedbackWithComment }
	 * 
	 */
	public SendFeedbackWithComment createSendFeedbackWithComment() {
		return new SendFeedbackWithComment();
	}

	/**
	 * Create an instance of {@link GetPositiveFeedbackCount }
	 * 
	 */
	public GetPositiveFeedbackCount createGetPositiveFeedbackCount() {
		return new GetPositiveFeedbackCount();
	}

	/**
	 * Create an instance of {@link SendFeedbackWithAttachmentResponse }
	 * 
	 */
	public SendFeedbackWithAttachmentResponse createSendFeedbackWithAttachmentResponse() {
		return new SendFeedbackWithAttachmentResponse();
	}

	/**
	 * Create an instance of {@link SendFeedbackWithCommentResponse }
	 * 
	 */
	public SendFeedbackWithCommentResponse createSendFeedbackWithCommentResponse() {
		return new SendFeedbackWithCommentResponse();
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * {@link GetPositiveFeedbackCount }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://feedback.solrato.de/", name = "getPositiveFeedbackCount")
	public JAXBElement<GetPositiveFeedbackCount> createGetPositiveFeedbackCount(
			GetPositiveFeedbackCount value) {
		// The third argument is the scope. A null scope marks a global element, not one local to
		// another type. The element name comes from the QName, not from the class's @XmlType name.
		return new JAXBElement<GetPositiveFeedbackCount>(
				_GetPositiveFeedbackCount_QNAME, GetPositiveFeedbackCount.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * {@link GetScreenshotFromDomFileAndImagesResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://feedback.solrato.de/", name = "getScreenshotFromDomFileAndImagesResponse")
	public JAXBElement<GetScreenshotFromDomFileAndImagesResponse> createGetScreenshotFromDomFileAndImagesResponse(
			GetScreenshotFromDomFileAndImagesResponse value) {
		// A null value is allowed; the resulting JAXBElement then reports isNil() as true.
		return new JAXBElement<GetScreenshotFromDomFileAndImagesResponse>(
				_GetScreenshotFromDomFileAndImagesResponse_QNAME,
				GetScreenshotFromDomFileAndImagesResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * {@link GetScreenshotFromDomFileAndImages }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://feedback.solrato.de/", name = "getScreenshotFromDomFileAndImages")
	public JAXBElement<GetScreenshotFromDomFileAndImages> createGetScreenshotFromDomFileAndImages(
			GetScreenshotFromDomFileAndImages value) {
		// This overload wraps an existing bean, while the no-argument one of the same name builds
		// it. The wrapper is what lets the bean be marshalled as a root element.
		return new JAXBElement<GetScreenshotFromDomFileAndImages>(
				_GetScreenshotFromDomFileAndImages_QNAME,
				GetScreenshotFromDomFileAndImages.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * {@link SendFeedbackWithAttachment }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://feedback.solrato.de/", name = "sendFeedbackWithAttachment")
	public JAXBElement<SendFeedbackWithAttachment> createSendFeedbackWithAttachment(
			SendFeedbackWithAttachment value) {
		// Pairs _SendFeedbackWithAttachment_QNAME with its own class. Mixing constants between
		// methods would send the body under another operation's element name.
		return new JAXBElement<SendFeedbackWithAttachment>(
				_SendFeedbackWithAttachment_QNAME, SendFeedbackWithAttachment.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * {@link SendFeedbackWithAttachWithComp }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://feedback.solrato.de/", name = "sendFeedbackWithAttachWithComp")
	public JAXBElement<SendFeedbackWithAttachWithComp> createSendFeedbackWithAttachWithComp(
			SendFeedbackWithAttachWithComp value) {
		// The class name is the shortened form "AttachWithComp", and the QName must use that exact
		// spelling.
		return new JAXBElement<SendFeedbackWithAttachWithComp>(
				_SendFeedbackWithAttachWithComp_QNAME,
				SendFeedbackWithAttachWithComp.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * {@link SendSimpleFeedbackResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://feedback.solrato.de/", name = "sendSimpleFeedbackResponse")
	public JAXBElement<SendSimpleFeedbackResponse> createSendSimpleFeedbackResponse(
			SendSimpleFeedbackResponse value) {
		// The declared type passed here must be the response class itself, or the generic type and
		// the runtime class would disagree.
		return new JAXBElement<SendSimpleFeedbackResponse>(
				_SendSimpleFeedbackResponse_QNAME, SendSimpleFeedbackResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * {@link SendFeedbackWithComment }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://feedback.solrato.de/", name = "sendFeedbackWithComment")
	public JAXBElement<SendFeedbackWithComment> createSendFeedbackWithComment(
			SendFeedbackWithComment value) {
		// The value is wrapped as given, so later changes to the bean before marshalling still
		// show up.
		return new JAXBElement<SendFeedbackWithComment>(
				_SendFeedbackWithComment_QNAME, SendFeedbackWithComment.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * {@link SendSimpleFeedback }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://feedback.solrato.de/", name = "sendSimpleFeedback")
	public JAXBElement<SendSimpleFeedback> createSendSimpleFeedback(
			SendSimpleFeedback value) {
		// The request element carries three fields; the int opinion is sent even when it is zero,
		// since a primitive has no null.
		return new JAXBElement<SendSimpleFeedback>(_SendSimpleFeedback_QNAME,
				SendSimpleFeedback.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * {@link SendFeedbackWithCommentResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://feedback.solrato.de/", name = "sendFeedbackWithCommentResponse")
	public JAXBElement<SendFeedbackWithCommentResponse> createSendFeedbackWithCommentResponse(
			SendFeedbackWithCommentResponse value) {
		// Like the other response factories, this takes a value that may be null and keeps the
		// global scope.
		return new JAXBElement<SendFeedbackWithCommentResponse>(
				_SendFeedbackWithCommentResponse_QNAME,
				SendFeedbackWithCommentResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * {@link SendFeedbackWithAttachmentResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://feedback.solrato.de/", name = "sendFeedbackWithAttachmentResponse")
	public JAXBElement<SendFeedbackWithAttachmentResponse> createSendFeedbackWithAttachmentResponse(
			SendFeedbackWithAttachmentResponse value) {
		// Declaration name and QName constant must change together if the operation is renamed.
		return new JAXBElement<SendFeedbackWithAttachmentResponse>(
				_SendFeedbackWithAttachmentResponse_QNAME,
				SendFeedbackWithAttachmentResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * {@link SendFeedbackWithAttachWithCompResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://feedback.solrato.de/", name = "sendFeedbackWithAttachWithCompResponse")
	public JAXBElement<SendFeedbackWithAttachWithCompResponse> createSendFeedbackWithAttachWithCompResponse(
			SendFeedbackWithAttachWithCompResponse value) {
		// The scope stays null here as well, so this reply is declared as a top-level element.
		return new JAXBElement<SendFeedbackWithAttachWithCompResponse>(
				_SendFeedbackWithAttachWithCompResponse_QNAME,
				SendFeedbackWithAttachWithCompResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * {@link GetPositiveFeedbackCountResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://feedback.solrato.de/", name = "getPositiveFeedbackCountResponse")
	public JAXBElement<GetPositiveFeedbackCountResponse> createGetPositiveFeedbackCountResponse(
			GetPositiveFeedbackCountResponse value) {
		// Wraps the reply to getPositiveFeedbackCount. Its counterpart for negative counts uses a
		// separate QName and class.
		return new JAXBElement<GetPositiveFeedbackCountResponse>(
				_GetPositiveFeedbackCountResponse_QNAME,
				GetPositiveFeedbackCountResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * {@link GetNegativeFeedbackCount }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://feedback.solrato.de/", name = "getNegativeFeedbackCount")
	public JAXBElement<GetNegativeFeedbackCount> createGetNegativeFeedbackCount(
			GetNegativeFeedbackCount value) {
		// This wrapper and the bean from createGetNegativeFeedbackCount() share a method name and
		// differ only by parameter.
		return new JAXBElement<GetNegativeFeedbackCount>(
				_GetNegativeFeedbackCount_QNAME, GetNegativeFeedbackCount.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * {@link GetNegativeFeedbackCountResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://feedback.solrato.de/", name = "getNegativeFeedbackCountResponse")
	public JAXBElement<GetNegativeFeedbackCountResponse> createGetNegativeFeedbackCountResponse(
			GetNegativeFeedbackCountResponse value) {
		// This is the last of the paired element factories. Each QName constant above is used by
		// exactly one method.
		return new JAXBElement<GetNegativeFeedbackCountResponse>(
				_GetNegativeFeedbackCountResponse_QNAME,
				GetNegativeFeedbackCountResponse.class, null, value);
	}

}
