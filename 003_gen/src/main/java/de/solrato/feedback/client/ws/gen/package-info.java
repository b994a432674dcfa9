/**
 * Puts the XML type names of this package's JAXB classes in the feedback service namespace.
 */
@XmlSchema(namespace = "http://feedback.solrato.de/")
package de.solrato.feedback.client.ws.gen;

import javax.xml.bind.annotation.XmlSchema;
