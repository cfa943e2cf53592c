/*
 * Parses an incoming XML string into a namespace-aware DOM, with external entities and external
 * DTD loading turned off and entity references left unexpanded, then passes the root element to
 * the element-based insert inherited from ATypeClientDESIR. Any failure surfaces as an
 * SMIRException, and completion is delegated to the current ContexteLocal.
 */
package fr.ixneria.yo.smir.contexte.client;

import fr.ixneria.yo.smir.ContexteLocal;
import fr.ixneria.yo.smir.contexte.ATypeClientDESIR;
import fr.ixneria.yo.smir.exception.SMIRException;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * The Class AClientExterneDESIR.
 *
 */
public abstract class AClientExterneDESIR extends ATypeClientDESIR {

    /*
     * (non-Javadoc)
     * @see fr.ixneria.yo.smir.contexte.ATypeClientDESIR#insert(java.lang.String)
     */
    @Override
    public void insert(final String pFlux) {
        final DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
        documentBuilderFactory.setNamespaceAware(true);

        // Trimming removes leading whitespace, which a parser rejects before an XML declaration; a
        // null flux fails here, outside the try, so it is not wrapped.
        final InputSource source = new InputSource(new StringReader(pFlux.trim()));
        try {
            // Pas de resolution des entites externes dans le flux recu
            documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            // An unsupported feature makes setFeature throw ParserConfigurationException, which
            // the catch below turns into an SMIRException.
            documentBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            documentBuilderFactory.setExpandEntityReferences(false);
            final Document document = documentBuilderFactory.newDocumentBuilder().parse(source);
            insert(document.getDocumentElement());
        } catch (final Exception pException) {
            // Configuration, parsing and element insertion failures all map to the same code
            // "yoh_103".
            throw new SMIRException("Impossible d'inserer le flux XML", pException, "yoh_103",
                    "Erreur dans le flux recu");
        }
    }

    /**
     * Done.
     */
    @Override
    public void done() {
        ContexteLocal.current().done();
    }

}
