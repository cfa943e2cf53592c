package fr.ixneria.yo.smir;

import fr.ixneria.yoh.p4.contexte.partenaire.ContexteUser;
import fr.ixneria.yoh.p4.contexte.siram.ContexteApplicationCliente;
import fr.ixneria.yoh.p4.contexte.siram.ContexteBAMInterne;
import fr.ixneria.yoh.p4.contexte.siram.ContextePSInterne;
import fr.ixneria.yoh.p4.contexte.siram.ContexteRoutage;
import fr.ixneria.yoh.p4.contexte.siram.ContexteVitale;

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
public interface ContextesDESIR {


    /**
     * Recuperer le contexte applicatif (Contexte BAM).
     *
     * @return le contexte applicatif
     */
    ContexteApplicationCliente getContexteApplicationCliente();

    /**
     * Recuperer le contexte BAM interne (Contexte BAM).
     *
     * @return le contexte BAM interne
     */
    ContexteBAMInterne getContexteBAMInterne();

    /**
     * Recuperer le contexte PS interne (Contexte BAM).
     *
     * @return le contexte PS interne
     */
    ContextePSInterne getContextePSInterne();

    /**
     * Recuperer le contexte user (Contexte BAM).
     *
     * @return le contexte user
     */
    ContexteUser getContexteUser();

    /**
     * Recuperer le contexte SV (Contexte BAM).
     *
     * @return le contexte SV
     */
    ContexteVitale getContexteVitale();

    /**
     * Recuperer le contexte routage actuel utilise pour le routage.
     *
     * @return le contexte de routage
     */
    ContexteRoutage getContexteRoutage();

    /**
     * inserer un contexte au format DOM.
     *
     * @param pNode : flux XML au format DOM
     */
    void insert(Node pNode);

    /**
     * inserer un contexte au format XML.
     *
     * @param pFlux : flux XML
     */
    void insert(String pFlux);

    /**
     * libere les ressources (clientDESIR).
     */
    void done();

}
