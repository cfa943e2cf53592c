/*
 * Parses a SOAP envelope and checks what XpathElementExtractor reads from it. evaluateDefault
 * returns WS-Addressing headers as a map keyed by local name. evaluateContexte returns the context
 * elements of the header in document order.
 */
package fr.ixneria.yo.smir.interceptor.server.collector;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Extraction des entetes wsa et des contextes d'une enveloppe SOAP.
 */
public class XpathElementExtractorTest {

    /**
     * The header holds three wsa entries and two namespaced context elements. The Body holds a
     * ContexteVitale with no namespace, and it must not be picked up as a context.
     */
    private static final String ENVELOPPE = "<soap:Envelope xmlns:soap='http://schemas.xmlsoap.org/soap/envelope/'"
            + " xmlns:wsa='http://www.w3.org/2005/08/addressing'>\n <soap:Header>"
            + "<wsa:MessageID>id-1</wsa:MessageID><wsa:Action>x:Appli:2.0:inst1</wsa:Action>"
            + "<wsa:To>adresse</wsa:To><ctx:ContexteRoutage xmlns:ctx='urn:siram:routage:ctxroutage'/>"
            + "<ctx:ContexteUser xmlns:ctx='urn:siram:user:ctxuser'/></soap:Header>"
            + "<soap:Body><ContexteVitale/></soap:Body></soap:Envelope>";

    @Test
    public void extraitLesEntetesEtLesContextes() throws Exception {
        final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed for getLocalName() and namespace matching; a DOM built
        // without it returns null local names.
        factory.setNamespaceAware(true);
        final Element enveloppe = factory.newDocumentBuilder().parse(new InputSource(new StringReader(ENVELOPPE)))
                .getDocumentElement();

        final Map<String, String> entetes = XpathElementExtractor.evaluateDefault(enveloppe);
        // Only MessageID and Action are expected in the map; wsa:To is in the header but left out.
        assertEquals(2, entetes.size());
        assertEquals("id-1", entetes.get("MessageID"));
        assertEquals("x:Appli:2.0:inst1", entetes.get("Action"));

        final List<String> contextes = new ArrayList<String>();
        for (final Node noeud : XpathElementExtractor.evaluateContexte(enveloppe)) {
            contextes.add(noeud.getLocalName());
        }
        // Only the two header contexts are listed, in document order; the ContexteVitale in the
        // Body is absent.
        assertEquals("[ContexteRoutage, ContexteUser]", contextes.toString());
    }
}
