/*
 * Exercises the external client context: an inserted XML fragment, the contexts its getters
 * create, their serialisation through toNodes(), and the error codes for malformed XML and for a
 * context this client does not support. The client is an instance field, so JUnit gives each test
 * a new one.
 */
package fr.ixneria.yo.smir.contexte.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import fr.ixneria.yo.smir.ContexteLocal;
import fr.ixneria.yo.smir.exception.SMIRException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.w3c.dom.Node;

/**
 * Client externe : contextes par defaut, flux XML insere et contextes non supportes.
 */
public class ClientExterneDESIREspacePROTest {

    private final ClientExterneDESIREspacePRO client = new ClientExterneDESIREspacePRO();

    @After
    public void liberer() {
        ContexteLocal.current().done();
    }

    @Test
    public void toNodesDonneLeFluxInserePuisLesContextes() {
        // The spaces before and after the fragment are expected to be tolerated by insert.
        client.insert("  <flux xmlns='urn:test'><donnee/></flux> ");
        client.getContexteApplicationCliente();
        client.getContexteBAMInterne();
        client.getContextePSInterne();
        client.getContexteVitale();
        client.getContexteUser();

        final List<String> noms = new ArrayList<String>();
        for (final Node noeud : client.toNodes()) {
            noms.add(noeud.getNamespaceURI() + " " + noeud.getLocalName());
        }
        // The expected list puts the inserted fragment first, then the five contexts in the same
        // order as the getter calls above, each identified by namespace URI and local name.
        assertEquals(Arrays.asList("urn:test flux",
                "urn:siram:applicationcliente:ctxapplicationcliente ContexteApplicationCliente",
                "urn:siram:baminterne:ctxbaminterne ContexteBAMInterne",
                "urn:siram:psinterne:ctxpsinterne ContextePSInterne",
                "urn:siram:vitale:ctxvitale ContexteVitale",
                "urn:siram:user:ctxuser ContexteUser"), noms);
        // The second node, the application-client context, must carry a MessageId attribute equal
        // to the message ID of the thread's current context.
        assertEquals(ContexteLocal.current().getMessageID(), ((org.w3c.dom.Element) client.toNodes().get(1))
                .getAttribute("MessageId"));
    }

    @Test
    public void fluxMalFormeEtContexteNonSupporte() {
        verifierErreur("yoh_103", () -> client.insert("<flux><non-ferme></flux>"));
        verifierErreur("yoh_105", () -> client.getContexteRoutage());
    }

    /**
     * Requires pAppel to throw SMIRException with code pCode. fail() throws AssertionError, which
     * this catch does not handle, so a call that returns normally fails the test instead of being
     * caught.
     */
    private static void verifierErreur(final String pCode, final Runnable pAppel) {
        try {
            pAppel.run();
            fail("SMIRException " + pCode + " attendue");
        } catch (final SMIRException pException) {
            assertEquals(pCode, pException.getCodeErreur());
        }
    }
}
