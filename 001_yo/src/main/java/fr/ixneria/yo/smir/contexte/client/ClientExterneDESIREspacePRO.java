/*
 * Builds the client contexts for the EspacePro channel. Each getter creates its context from the
 * generated factories on the first call, fills fixed values such as version "4.1", and caches it
 * in a transient field that later calls return unchanged. addChild then turns each context into a
 * DOM node named after its class's simple name. Fields are only set inside their getters, so a
 * context reaches the output only if its getter ran before addChild.
 */
package fr.ixneria.yo.smir.contexte.client;

import fr.ixneria.yo.smir.ContexteLocal;
import fr.ixneria.yo.smir.contexte.InternalContexteBuilder;
import fr.ixneria.yo.smir.contexte.factory.FactoryStaticObject;
import fr.ixneria.yo.smir.utils.DateUtils;
import fr.ixneria.yoh.p4.contexte.partenaire.ContexteUser;
import fr.ixneria.yoh.p4.contexte.siram.ApplicationGeneriqueCTXAPPLICATIONCLIENTE;
import fr.ixneria.yoh.p4.contexte.siram.ClientDesirCTXAPPLICATIONCLIENTE;
import fr.ixneria.yoh.p4.contexte.siram.ContexteApplicationCliente;
import fr.ixneria.yoh.p4.contexte.siram.ContexteBAMInterne;
import fr.ixneria.yoh.p4.contexte.siram.ContextePSInterne;
import fr.ixneria.yoh.p4.contexte.siram.ContexteVitale;
import fr.ixneria.yoh.p4.contexte.siram.CouvertureCTXBAMINTERNE;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;

import org.w3c.dom.Node;

/**
 * The Class ClientExterneDESIREspacePRO.
 *
 */
public class ClientExterneDESIREspacePRO extends AClientExterneDESIR {

    /**
     * Contexte application cliente.
     */
    private transient ContexteApplicationCliente contexteApplicationCliente;

    /**
     * Contexte bam interne.
     */
    private transient ContexteBAMInterne contexteBAMInterne;

    /**
     * Contexte ps interne.
     */
    private transient ContextePSInterne contextePSInterne;

    /**
     * Contexte vitale.
     */
    private transient ContexteVitale contexteVitale;

    /**
     * Contexte user.
     */
    private transient ContexteUser contexteUser;

    /*
     * (non-Javadoc)
     * @see fr.ixneria.yo.smir.contexte.ATypeClientDESIR#addChild(java.util.List)
     */
    @Override
    protected final void addChild(final List<Node> insDocument) {
        // Nodes are appended in this fixed order, and contexts never requested stay null and are
        // skipped; nothing already in the list is removed, so calling addChild twice on the same
        // list adds each context twice.
        addContexte(contexteApplicationCliente, insDocument);
        addContexte(contexteBAMInterne, insDocument);
        addContexte(contextePSInterne, insDocument);
        addContexte(contexteVitale, insDocument);
        addContexte(contexteUser, insDocument);
    }

    /*
     * (non-Javadoc)
     * @see fr.ixneria.yo.smir.contexte.ATypeClientDESIR#getContexteApplicationCliente()
     */
    @Override
    public ContexteApplicationCliente getContexteApplicationCliente() {
        // The block runs once per instance; later callers get the same object, so their changes
        // are what addChild serializes.
        if (contexteApplicationCliente == null) {
            // L'élément ContexteApplicationCliente :
            contexteApplicationCliente = FactoryStaticObject.GLOBAL_FACTORY.createContexteApplicationCliente();
            // L'attribut Nature :
            contexteApplicationCliente.setNature("INTERNE");
            // L'attribut Version :
            contexteApplicationCliente.setVersion("4.1");
            // L'attribut MessageID
            contexteApplicationCliente.setMessageId(ContexteLocal.current().getMessageID());

            // L'élément CANAL :
            if (contexteApplicationCliente.getCANAL() == null) {
                // The channel is typed "EspacePro", while the source application added below is
                // typed "Accueil Interne", both through the same generic application type.
                final ApplicationGeneriqueCTXAPPLICATIONCLIENTE appGen = FactoryStaticObject.GLOBAL_FACTORY
                        .createApplicationGeneriqueCTXAPPLICATIONCLIENTE();
                appGen.setType("EspacePro");
                contexteApplicationCliente.setCANAL(appGen);
            }

            // ClientDESIR
            final ClientDesirCTXAPPLICATIONCLIENTE clientDesir = FactoryStaticObject.GLOBAL_FACTORY
                    .createClientDesirCTXAPPLICATIONCLIENTE();
            // L'attribut Sequence
            clientDesir.setSequence(BigInteger.ZERO);
            // L'élément ApplicationSource
            final ApplicationGeneriqueCTXAPPLICATIONCLIENTE applicationGen = FactoryStaticObject.GLOBAL_FACTORY
                    .createApplicationGeneriqueCTXAPPLICATIONCLIENTE();
            applicationGen.setType("Accueil Interne");
            // The request date is captured when the context is first built, not when it is
            // serialized, so a late addChild still carries the earlier time.
            applicationGen.setDateRequeteClient(DateUtils.toXMLGregorianCalendar(new Date()));
            clientDesir.setAPPLICATIONSOURCE(applicationGen);
            // A single client entry with sequence zero is added, and only on this first build.
            contexteApplicationCliente.getCLIENTS().add(clientDesir);
        }
        return contexteApplicationCliente;
    }

    /*
     * (non-Javadoc)
     * @see fr.ixneria.yo.smir.contexte.ATypeClientDESIR#getContexteBAMInterne()
     */
    @Override
    public ContexteBAMInterne getContexteBAMInterne() {
        // Unlike the internal client, this builds the BAM context from scratch every time and
        // never looks for one in received nodes.
        if (contexteBAMInterne == null) {
            // L'élément ContexteBamInterne et ses attributs :
            contexteBAMInterne = FactoryStaticObject.GLOBAL_FACTORY.createContexteBAMInterne();
            // L'attribut Version :
            contexteBAMInterne.setVersion("4.1");
            // L'élément CouvertureClient :
            if (contexteBAMInterne.getCOUVERTURECLIENT() == null) {
                // Creates the coverage object only if the factory left it unset, so
                // COUVERTURECLIENT is non-null once this getter returns.
                final CouvertureCTXBAMINTERNE couvertureCTXBAMINTERNE = FactoryStaticObject.GLOBAL_FACTORY
                        .createCouvertureCTXBAMINTERNE();
                contexteBAMInterne.setCOUVERTURECLIENT(couvertureCTXBAMINTERNE);
            }
        }
        return contexteBAMInterne;
    }

    /*
     * (non-Javadoc)
     * @see fr.ixneria.yo.smir.contexte.ATypeClientDESIR#getContextePSInterne()
     */
    @Override
    public ContextePSInterne getContextePSInterne() {
        // Only the version is set; all other PS fields stay as the factory created them.
        if (contextePSInterne == null) {
            // L'élément ContextePSInterne
            contextePSInterne = FactoryStaticObject.GLOBAL_FACTORY.createContextePSInterne();
            // L'attribut Version
            contextePSInterne.setVersion("4.1");
        }
        return contextePSInterne;
    }

    /*
     * (non-Javadoc)
     * @see fr.ixneria.yo.smir.contexte.ATypeClientDESIR#getContexteVitale()
     */
    @Override
    public ContexteVitale getContexteVitale() {
        if (contexteVitale == null) {
            // The Vitale context is left bare: no version or other attribute is set here.
            contexteVitale = FactoryStaticObject.GLOBAL_FACTORY.createContexteVitale();
        }
        return contexteVitale;
    }

    /*
     * (non-Javadoc)
     * @see fr.ixneria.yo.smir.contexte.ATypeClientDESIR#getContexteUser()
     */
    @Override
    public ContexteUser getContexteUser() {
        if (contexteUser == null) {
            // L'élément ContexteUser :
            contexteUser = FactoryStaticObject.CTX_USER.createContexteUser();
            // L'attribut Nature :
            contexteUser.setNature("CTXUSER");
            // L'attribut Version :
            contexteUser.setVersion("4.1");
        }
        return contexteUser;
    }

    /**
     * Ajout du contexte applicatif.
     *
     * @param contexte the contexte objet
     * @param insDocument the ins document
     */
    private void addContexte(final Object contexte, final List<Node> insDocument) {
        // The node name is the runtime class's simple name, for example "ContexteVitale", so a
        // subclass instance would be written under its own name.
        if (contexte != null) {
            insDocument.add(InternalContexteBuilder.toNode(contexte.getClass().getSimpleName(), contexte));
        }
    }

}
