package fr.ixneria.yo.smir.contexte;

import fr.ixneria.yo.smir.ContextesDESIR;
import fr.ixneria.yo.smir.exception.SMIRException;
import fr.ixneria.yoh.p4.contexte.partenaire.ContexteUser;
import fr.ixneria.yoh.p4.contexte.siram.ContexteApplicationCliente;
import fr.ixneria.yoh.p4.contexte.siram.ContexteBAMInterne;
import fr.ixneria.yoh.p4.contexte.siram.ContextePSInterne;
import fr.ixneria.yoh.p4.contexte.siram.ContexteRoutage;
import fr.ixneria.yoh.p4.contexte.siram.ContexteVitale;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Node;

/**
 * <pre>
 * Objet encapsulant les contextes desir.
 *
 * ce composant se charge d'harmonisee les appels pour le logger et le gestionnaire SMIR.
 *
 * La partie est delegue aux clients specifiques qui implementent le composant ATypeClientDESIR.
 *
 * Pour l'instant il y en a deux:
 * en interne au SI c'est le ClientInterneDESIRSMIR
 * et en externe c'est le ClientExterneDESIREspacePRO
 * </pre>
 */
public abstract class ATypeClientDESIR implements ContextesDESIR {

    /**
     * Le logger.
     */
    private static final Logger LOG = LoggerFactory.getLogger(ATypeClientDESIR.class);

    /** Message pour les methodes qui ne sont pas implementees. **/
    private static final String MESSAGE = "Cette methode n'est pas implementee par ce type de client";
    /**
     * Shared by every operation that a client type does not support, so callers cannot tell from
     * the code which getter failed.
     */
    private static final String CODE = "yoh_105";
    private static final String CAUSE = "Cette implementation n'est pas supportee";

    /** creation d'un flux simple pour stocker les inserts de l'application. */
    private final transient List<Node> insertions = new ArrayList<Node>();

    /**
     * contexte application cliente.
     *
     * @see ContexteApplicationCliente
     */
    @Override
    public ContexteApplicationCliente getContexteApplicationCliente() {
        // Subclasses override only the contexts their client provides; every other getter fails at
        // run time, never by returning null.
        throw new SMIRException(MESSAGE, CODE, CAUSE);

    }

    /**
     * Recuperer le contexte BAM interne.
     *
     * @return le contexte BAM interne
     * @see ContexteBAMInterne
     */
    @Override
    public ContexteBAMInterne getContexteBAMInterne() {
        throw new SMIRException(MESSAGE, CODE, CAUSE);

    }

    /**
     * Recuperer le contexte de routage.
     *
     * @return le contexte routage
     * @see ContexteRoutage
     */
    @Override
    public ContexteRoutage getContexteRoutage() {
        throw new SMIRException(MESSAGE, CODE, CAUSE);
    }

    /**
     * contexte PS interne.
     *
     * @return le contexte PS
     * @see ContextePSInterne
     */
    @Override
    public ContextePSInterne getContextePSInterne() {
        throw new SMIRException(MESSAGE, CODE, CAUSE);

    }

    /**
     * contexte user.
     *
     * @return le contexte d'un simple user
     * @see ContexteUser
     */
    @Override
    public ContexteUser getContexteUser() {
        throw new SMIRException(MESSAGE, CODE, CAUSE);

    }

    /**
     * contexte vitale.
     *
     * @return le contexte vitale
     * @see ContexteVitale
     */
    @Override
    public ContexteVitale getContexteVitale() {
        throw new SMIRException(MESSAGE, CODE, CAUSE);

    }

    /**
     * insertion d'un flux DOM.
     *
     * @param pNode : le flux DOM
     * @see Node
     */
    @Override
    public void insert(Node pNode) {
        // Nodes are kept in arrival order; duplicates and null are accepted as they are.
        insertions.add(pNode);
    }

    /**
     * Obtenir la liste des inserts.
     *
     * @return la liste des inserts
     */
    public List<Node> getNodes() {
        // Returns the live list itself, so whatever the caller adds or removes changes what
        // toNodes emits.
        return insertions;
    }

    /**
     * insertion d'un flux XML (non supportee par defaut).
     *
     * @param pFlux : le flux XML
     */
    @Override
    public void insert(String pFlux) {
        throw new SMIRException(MESSAGE, CODE, CAUSE);

    }

    /**
     * Ajouter un critere de routage (non supporte par defaut).
     *
     * @param pLibelleCritere libelle du critere
     * @param pValeurCritere valeur du critere
     */
    public void ajouterCritereRoutage (String pLibelleCritere, String pValeurCritere) {
        throw new SMIRException(MESSAGE, CODE, CAUSE);

    }

    /**
     * creation d'un header.
     *
     * @return the header created
     */
    public final List<Node> toNodes() {
        final List<Node> nodes = new ArrayList<Node>();
        // Inserted nodes come first in the header, ahead of the nodes each client adds itself.
        nodes.addAll(insertions);
        // pour chaque client se fabriquer le contexteSIR associe
        addChild(nodes);
        // A new list on each call, so addChild cannot alter the stored insertions.
        return nodes;

    }

    /**
     * libere le client.
     */
    @Override
    public void done() {
        // Only logs; the stored insertions are not cleared here.
        if (LOG.isDebugEnabled()) {
            LOG.debug("Liberation des contextes.");
        }
    }

    /**
     * ajout les inserts specifiques a chaque client.
     *
     * @param pNodes : la liste des noeuds DOM
     */
    protected abstract void addChild(List<Node> pNodes);

}
