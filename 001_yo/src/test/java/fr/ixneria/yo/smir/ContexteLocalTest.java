/*
 * Checks the per-thread context returned by ContexteLocal.current(): the default context created
 * on first access, the copy installed by setThreadContext, and release through done(). Each test
 * ends by calling done() on the current context, so the next test on the same thread starts from a
 * new one.
 */
package fr.ixneria.yo.smir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import fr.ixneria.yo.smir.contexte.ContexteLocalImpl;
import fr.ixneria.yo.smir.contexte.client.ClientExterneDESIREspacePRO;
import fr.ixneria.yo.smir.utils.CritereUtils;
import fr.ixneria.yoh.p4.contexte.siram.ContexteRoutage;

import java.util.Collections;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;

/**
 * Contexte local du thread : contexte par defaut, copie profonde et liberation.
 */
public class ContexteLocalTest {

    @After
    public void liberer() {
        // Runs after every test so that a context left on the thread by one test cannot leak into
        // the next.
        ContexteLocal.current().done();
    }

    @Test
    public void contexteParDefautExterneAvecIdentifiantUUID() {
        final ContexteLocal contexte = ContexteLocal.current();
        assertTrue(contexte.getContextesDESIR() instanceof ClientExterneDESIREspacePRO);
        // The message ID must come back unchanged from UUID.fromString(...).toString(), so it is
        // expected to be a canonical lowercase hyphenated UUID string.
        assertEquals(contexte.getMessageID(), UUID.fromString(contexte.getMessageID()).toString());
        // Repeated calls on the same thread are expected to return the very same instance until
        // done() is called.
        assertSame(contexte, ContexteLocal.current());

        contexte.done();
        // After done(), current() is expected to build a new context with a newly generated,
        // different message ID.
        assertNotEquals(contexte.getMessageID(), ContexteLocal.current().getMessageID());
    }

    @Test
    public void setThreadContextDonneUneCopieProfonde() {
        final ContexteLocalImpl original = (ContexteLocalImpl) new FactoryContexteLocal().newInternalContexteLocal();
        original.setMessageID("id-1");
        final ContexteRoutage routage = original.getContextesDESIR().getContexteRoutage();
        CritereUtils.ajouterCritereRoutage(routage, Collections.singletonMap("REGIME", "01"));

        ContexteLocal.setThreadContext(original);
        // Both the message ID and the routing criterion of the original are changed after it is
        // installed. The copy must still show id-1 and REGIME=01, which shows that it shares no
        // state with the original, down to the routing criteria.
        original.setMessageID("id-2");
        CritereUtils.ajouterCritereRoutage(routage, Collections.singletonMap("REGIME", "02"));

        final ContexteLocal copie = ContexteLocal.current();
        assertNotSame(original, copie);
        assertEquals("id-1", copie.getMessageID());
        assertEquals(Collections.singletonMap("REGIME", "01"),
                CritereUtils.obtenirCritereRoutage(copie.getContextesDESIR().getContexteRoutage()));
        // les noeuds clones se serialisent encore
        assertEquals(1, copie.toNodes().size());
    }
}
