/*
 * Contract for parsing XML from a Reader into a document, with callbacks for the declaration's
 * version and encoding and for each CDATA start.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;

import org.xml.sax.SAXException;

public interface XmlContentHandler {
     void parseDocument(Reader in, XmlDocument document) throws IOException, SAXException;

     void handleDeclaration(String version, String encoding);

     void startCDATA();
}
