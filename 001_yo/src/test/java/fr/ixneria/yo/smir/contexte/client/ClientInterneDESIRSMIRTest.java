/*
 * Checks the internal client context in two directions. A sender context splits its wsa:Action
 * into application name, version and instance and serialises its contexts with toNodes(). A
 * receiver context re-reads those nodes through insert and exposes them through its getters. A
 * second test covers an action without the colon-separated form.
 */
package fr.ixneria.yo.smir.contexte.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import fr.ixneria.yo.smir.ContexteLocal;
import fr.ixneria.yo.smir.ContextesDESIR;
import fr.ixneria.yo.smir.FactoryContexteLocal;
import fr.ixneria.yo.smir.contexte.ContexteLocalImpl;
import fr.ixneria.yo.smir.utils.CritereUtils;
import fr.ixneria.yoh.p4.contexte.siram.ApplicationGeneriqueCTXAPPLICATIONCLIENTE;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.w3c.dom.Node;

/**
 * Client interne : contextes recus relus par les getters, application cliente tiree de wsa:Action.
 */
public class ClientInterneDESIRSMIRTest {

    @After
    public void liberer() {
        ContexteLocal.current().done();
    }

    @Test
    public void contextesRecusRelusPuisRemplaces() {
        final ContexteLocalImpl emetteur = (ContexteLocalImpl) new FactoryContexteLocal().newInternalContexteLocal();
        emetteur.setMessageID("id-1");
        // With action x:Appli:2.0:inst1, the assertion below expects nom Appli, version 2.0 and
        // instance inst1, and messageId id-1 from the line above. The leading x segment lands in
        // none of these fields.
        emetteur.setWsaAction("x:Appli:2.0:inst1");
        CritereUtils.ajouterCritereRoutage(emetteur.getContextesDESIR().getContexteRoutage(),
                Collections.singletonMap("REGIME", "01"));
        ApplicationGeneriqueCTXAPPLICATIONCLIENTE source = emetteur.getContextesDESIR()
                .getContexteApplicationCliente().getCLIENTS().get(0).getAPPLICATIONSOURCE();
        assertEquals("Appli 2.0 inst1 id-1",
                source.getNom() + " " + source.getVersion() + " " + source.getInstance() + " " + source.getMessageId());
        final List<Node> noeuds = emetteur.toNodes();
        // Two nodes are expected, matching the two contexts used on this sender: routing and
        // application client.
        assertEquals(2, noeuds.size());

        // le contexte recepteur, sans wsa:Action, relit les contextes recus
        final ContexteLocal recepteur = new FactoryContexteLocal().newInternalContexteLocal();
        final ContextesDESIR contextes = recepteur.getContextesDESIR();
        // Each received node is inserted into the receiver. The receiver has no wsa:Action of its
        // own, so the source name Appli read back below can only come from the inserted node.
        for (final Node noeud : noeuds) {
            contextes.insert(noeud);
        }
        assertEquals(Collections.singletonMap("REGIME", "01"),
                CritereUtils.obtenirCritereRoutage(contextes.getContexteRoutage()));
        source = contextes.getContexteApplicationCliente().getCLIENTS().get(0).getAPPLICATIONSOURCE();
        assertEquals("Appli", source.getNom());
        // The receiver serialises the two inserted contexts again and nothing more.
        assertEquals(2, recepteur.toNodes().size());
    }

    @Test
    public void actionSansNomVersionInstanceLaisseCesChampsVides() {
        final ContexteLocalImpl contexte = (ContexteLocalImpl) new FactoryContexteLocal().newInternalContexteLocal();
        contexte.setMessageID("id-2");
        // An action URL without the name:version:instance form leaves nom null, while messageId is
        // still taken from the context.
        contexte.setWsaAction("http://exemple.fr/action");
        final ApplicationGeneriqueCTXAPPLICATIONCLIENTE source = contexte.getContextesDESIR()
                .getContexteApplicationCliente().getCLIENTS().get(0).getAPPLICATIONSOURCE();
        assertEquals("id-2", source.getMessageId());
        assertNull(source.getNom());
    }
}
