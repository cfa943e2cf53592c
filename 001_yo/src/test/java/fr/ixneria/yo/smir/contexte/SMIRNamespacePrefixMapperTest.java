/*
 * Checks that SMIRNamespacePrefixMapper, set on a JAXB marshaller, gives the routing-context
 * namespace the ctxroutage prefix.
 */
package fr.ixneria.yo.smir.contexte;

import static org.junit.Assert.assertTrue;

import fr.ixneria.yoh.p4.contexte.siram.ContexteRoutage;

import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import org.junit.Test;

/**
 * Prefixes SIRAM poses par le mapper sur un marshaller JAXB.
 */
public class SMIRNamespacePrefixMapperTest {

    @Test
    public void prefixeSiramSurLeContexte() throws Exception {
        final Marshaller marshaller = JAXBContext.newInstance(ContexteRoutage.class).createMarshaller();
        // This property name is the hook the JAXB reference implementation reads for a prefix
        // mapper. Without it the marshaller chooses its own prefix and the assertion fails.
        marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", new SMIRNamespacePrefixMapper());
        final StringWriter flux = new StringWriter();
        marshaller.marshal(new ContexteRoutage(), flux);

        // An empty ContexteRoutage marshals to a self-closed element, so the whole expected
        // element can be matched as one string.
        assertTrue(flux.toString(), flux.toString().contains(
                "<ctxroutage:ContexteRoutage xmlns:ctxroutage=\"urn:siram:routage:ctxroutage\"/>"));
    }
}
