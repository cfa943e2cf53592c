/*
 * Supplies the internal SMIR client's contexts, reusing ones found among the received nodes before
 * building defaults. On its first call, each getter searches getNodes() for an element whose local
 * name equals the context class's simple name and converts it with
 * InternalContexteBuilder.toContexte. Only when nothing is found does it create a new context from
 * the factories; either way the result is cached in a transient field. addChild writes back each
 * context obtained so far, removing a same-named element from the target list first, so each
 * context name appears at most once there.
 */
package fr.ixneria.yo.smir.contexte.client;

import fr.ixneria.yo.smir.ContexteLocal;
import fr.ixneria.yo.smir.HeaderConstants;
import fr.ixneria.yo.smir.contexte.InternalContexteBuilder;
import fr.ixneria.yo.smir.contexte.factory.FactoryStaticObject;
import fr.ixneria.yo.smir.utils.DateUtils;
import fr.ixneria.yo.util.CollectionUtils;
import fr.ixneria.yo.util.StringUtils;
import fr.ixneria.yoh.p4.contexte.partenaire.ContexteUser;
import fr.ixneria.yoh.p4.contexte.siram.ApplicationGeneriqueCTXAPPLICATIONCLIENTE;
import fr.ixneria.yoh.p4.contexte.siram.ClientDesirCTXAPPLICATIONCLIENTE;
import fr.ixneria.yoh.p4.contexte.siram.ContexteApplicationCliente;
import fr.ixneria.yoh.p4.contexte.siram.ContexteBAMInterne;
import fr.ixneria.yoh.p4.contexte.siram.ContextePSInterne;
import fr.ixneria.yoh.p4.contexte.siram.ContexteRoutage;
import fr.ixneria.yoh.p4.contexte.siram.ContexteVitale;

import java.util.Date;
import java.util.List;

import org.w3c.dom.Node;

/**
 * The Class ClientInterneDESIRSMIR.
 *
 */
public class ClientInterneDESIRSMIR extends AClientInterneDESIR {

    /**
     * Contexte applicatif.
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
     * Contexte user.
     */
    private transient ContexteUser contexteUser;

    /**
     * Contexte vitale.
     */
    private transient ContexteVitale contexteVitale;

    /**
     * Contexte routage.
     */
    private transient ContexteRoutage contexteRoutage;

    /*
     * (non-Javadoc)
     * @see fr.ixneria.yo.smir.contexte.ATypeClientDESIR#addChild(java.util.List)
     */
    @Override
    protected final void addChild(final List<Node> insDocument) {
        // Same pattern as the EspacePro client but with ContexteRoutage added; contexts whose
        // getters were never called stay null and are skipped.
        addContexte(contexteApplicationCliente, insDocument);
        addContexte(contexteBAMInterne, insDocument);
        addContexte(contextePSInterne, insDocument);
        addContexte(contexteUser, insDocument);
        addContexte(contexteVitale, insDocument);
        addContexte(contexteRoutage, insDocument);
    }

    /*
     * (non-Javadoc)
     * @see fr.ixneria.yo.smir.contexte.ATypeClientDESIR#getContexteApplicationCliente()
     */
    @Override
    public ContexteApplicationCliente getContexteApplicationCliente() {
        if (contexteApplicationCliente == null) {
            // The cast holds only if toContexte returns an object of the class named by the local
            // name; otherwise a ClassCastException is thrown.
            contexteApplicationCliente = (ContexteApplicationCliente) recupererContexte(ContexteApplicationCliente.class
                    .getSimpleName());
            // A context taken from the received message is used as it is; the nature, version,
            // message ID and dates below are set only on a newly built one.
            if (contexteApplicationCliente == null) {
                // L'élément ContexteApplicationCliente :
                contexteApplicationCliente = FactoryStaticObject.GLOBAL_FACTORY
                        .createContexteApplicationCliente();
                final ApplicationGeneriqueCTXAPPLICATIONCLIENTE typeApplicationGeneriqueAppSource = FactoryStaticObject.GLOBAL_FACTORY
                        .createApplicationGeneriqueCTXAPPLICATIONCLIENTE();
                final ClientDesirCTXAPPLICATIONCLIENTE clientDesir = FactoryStaticObject.GLOBAL_FACTORY
                        .createClientDesirCTXAPPLICATIONCLIENTE();
                // L'attribut Nature :
                contexteApplicationCliente.setNature("CTXAPPLICLIENTE");
                // L'attribut Version :
                contexteApplicationCliente.setVersion("4.1");
                contexteApplicationCliente.getCLIENTS().add(clientDesir);
                clientDesir.setAPPLICATIONSOURCE(typeApplicationGeneriqueAppSource);
                typeApplicationGeneriqueAppSource.setType("ApplicationInterne");
                // Unlike the EspacePro client, the message ID is set on the source application
                // rather than on the context itself.
                typeApplicationGeneriqueAppSource.setMessageId(ContexteLocal.current().getMessageID());
                typeApplicationGeneriqueAppSource.setEmetteur("DESIR");
                // Each of the four dates calls new Date() separately, so they can differ by a few
                // milliseconds.
                typeApplicationGeneriqueAppSource.setDateRequeteClient(DateUtils.toXMLGregorianCalendar(new Date()));
                typeApplicationGeneriqueAppSource.setDateReponseClient(DateUtils.toXMLGregorianCalendar(new Date()));
                typeApplicationGeneriqueAppSource.setDateRequeteServeur(DateUtils.toXMLGregorianCalendar(new Date()));
                typeApplicationGeneriqueAppSource.setDateReponseServeur(DateUtils.toXMLGregorianCalendar(new Date()));

                // Nom, version et instance extraits de l'action WS-Addressing (champs separes par ':')
                final String wsaAction = ContexteLocal.current().getWsaAction();
                // Expected format is at least four ':'-separated fields, with name, version and
                // instance at indexes 1 to 3. For example, "x:Appli:2.0:inst1" gives Nom "Appli",
                // Version "2.0" and Instance "inst1". A null or empty action, or one with fewer
                // than four fields, leaves these fields unset.
                if (!StringUtils.isEmpty(wsaAction)) {
                    // split drops trailing empty strings, so "x:Appli:2.0:" yields only three
                    // elements and fails the check below, leaving Nom, Version and Instance unset.
                    final String[] strs = wsaAction.split(HeaderConstants.SEPRATOR);
                    // Element 0 is ignored, and fields past index 3 are ignored too: "a:b:c:d:e"
                    // sets b, c and d.
                    if (strs.length > 3) {
                        typeApplicationGeneriqueAppSource.setNom(strs[1]);
                        typeApplicationGeneriqueAppSource
                                .setVersion(strs[2]);
                        typeApplicationGeneriqueAppSource
                                .setInstance(strs[3]);
                    }
                }
            }
        }
        return contexteApplicationCliente;
    }

    /*
     * (non-Javadoc)
     * @see fr.ixneria.yo.smir.contexte.ATypeClientDESIR#getContexteBAMInterne()
     */
    @Override
    public ContexteBAMInterne getContexteBAMInterne() {
        if (contexteBAMInterne == null) {
            // A received BAM context is reused; otherwise a bare factory object is returned, with
            // no version or coverage set, unlike the EspacePro client.
            contexteBAMInterne = (ContexteBAMInterne) recupererContexte(ContexteBAMInterne.class.getSimpleName());
            if (contexteBAMInterne == null) {
                contexteBAMInterne = FactoryStaticObject.GLOBAL_FACTORY
                        .createContexteBAMInterne();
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
        if (contextePSInterne == null) {
            // Same lookup-then-default rule; a default PS context gets no version here.
            contextePSInterne = (ContextePSInterne) recupererContexte(ContextePSInterne.class.getSimpleName());
            if (contextePSInterne == null) {
                contextePSInterne = FactoryStaticObject.GLOBAL_FACTORY.createContextePSInterne();
            }

        }
        return contextePSInterne;
    }

    /*
     * (non-Javadoc)
     * @see fr.ixneria.yo.smir.contexte.ATypeClientDESIR#getContexteUser()
     */
    @Override
    public ContexteUser getContexteUser() {
        if (contexteUser == null) {
            // The default user context comes from the CTX_USER factory and, unlike in the
            // EspacePro client, gets no nature or version.
            contexteUser = (ContexteUser) recupererContexte(ContexteUser.class.getSimpleName());
            if (contexteUser == null) {
                contexteUser = FactoryStaticObject.CTX_USER.createContexteUser();
            }
        }
        return contexteUser;
    }

    /*
     * (non-Javadoc)
     * @see fr.ixneria.yo.smir.contexte.ATypeClientDESIR#getContexteVitale()
     */
    @Override
    public ContexteVitale getContexteVitale() {
        if (contexteVitale == null) {
            // A received Vitale context takes precedence over a new empty one.
            contexteVitale = (ContexteVitale) recupererContexte(ContexteVitale.class.getSimpleName());
            if (contexteVitale == null) {
                // L'élément ContexteVitale :
                contexteVitale = FactoryStaticObject.GLOBAL_FACTORY.createContexteVitale();
            }
        }
        return contexteVitale;
    }

    /*
     * (non-Javadoc)
     * @see fr.ixneria.yo.smir.contexte.ATypeClientDESIR#getContexteRoutage()
     */
    @Override
    public ContexteRoutage getContexteRoutage() {
        if (contexteRoutage == null) {
            // Only this client provides a routing context; it follows the same lookup-then-default
            // rule as the other getters.
            contexteRoutage = (ContexteRoutage) recupererContexte(ContexteRoutage.class.getSimpleName());
            // L'élément ContexteRoutage :
            if (contexteRoutage == null) {
                contexteRoutage = FactoryStaticObject.GLOBAL_FACTORY.createContexteRoutage();
            }
        }
        return contexteRoutage;
    }

    /**
     * Supprimer contexte.
     *
     * @param inList the node list
     * @param localName the local name
     */
    private void supprimerContexte(final List<Node> inList, final String localName) {
        // Only the first matching element is removed; the break right after remove stops the
        // for-each before it can throw ConcurrentModificationException on the modified list.
        for (final Node field : inList) {
            if (field.getLocalName().equals(localName) && field.getNodeType() == Node.ELEMENT_NODE) {
                inList.remove(field);
                break;
            }
        }
    }

    /**
     * Recuperer l'element XML parmi les contextes applicatifs.
     *
     * @param localName the local name
     * @return the objet
     */
    private Object recupererContexte(final String localName) {
        // An empty node list returns null at once, which makes each getter fall back to the
        // factory default.
        final List<Node> nodes = getNodes();
        Object objetContexte = null;
        if (!CollectionUtils.isEmpty(nodes)) {
            for (final Node field : nodes) {
                // The first element with a matching local name wins, and later duplicates are
                // ignored.
                if (field.getLocalName().equals(localName) && field.getNodeType() == Node.ELEMENT_NODE) {
                    objetContexte = InternalContexteBuilder.toContexte(localName, field);
                    break;
                }
            }
        }
        return objetContexte;
    }

    /**
     * Ajout du contexte applicatif.
     *
     * @param objet the objet
     * @param insDocument the ins document
     */
    private void addContexte(final Object objet, final List<Node> insDocument) {
        if (objet != null) {
            // Removing before adding keeps one node per name: a list that already holds a
            // ContexteVitale element ends up with exactly one, built from the current object and
            // placed at the end.
            supprimerContexte(insDocument, objet.getClass().getSimpleName());
            insDocument.add(InternalContexteBuilder.toNode(objet.getClass().getSimpleName(), objet));
        }
    }

}
