package fr.ixneria.yo.smir;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Constante pour les noms de tags header.
 */
public final class HeaderConstants {

    /**
     * Definition de la chaine pour separer les champs.
     */
    public static final String SEPRATOR = ":";

    /** le contexte addressing  **/
    public static final String URI_ADDRESSING = "http://www.w3.org/2005/08/addressing";
    /** prefix addressing **/
    public static final String PREFIX_ADDRESSING = "wsa";

    /** code regime partenaire **/
    public static final String PARTENAIRE_CODEREGIME = "GrandRegime";

    /** code centre partenaire **/
    public static final String PARTENAIRE_CODECENTRE = "CodeCentre";

    /** code organisme partenaire  **/
    public static final String PARTENAIRE_ORGANISME = "Organisme";
    /**
     * These share their values with the PARTENAIRE_ constants, so a renamed tag has to be changed
     * in both places.
     */
    public static final String CODEREGIME = "GrandRegime";
    public static final String CODECENTRE = "CodeCentre";
    public static final String ORGANISME = "Organisme";
    public static final String CONTEXTE_ROUTAGE = "ContexteRoutage";


    /**
     * Bare local names, not namespace-qualified QNames.
     */
    public static final String TYPE_REQUEST_OBTENIR_OPERATIONCIBLE = "TypeRequestObtenirOperationCible";
    /**
     * Le nom du champ MESSAGE_ID.
     */
    private static final String MESSAGE_ID = "MessageID";
    /**
     * Le nom du champ ACTION.
     */
    private static final String ACTION = "Action";
    /**
     * Le nom du champ RELATES_TO.
     */
    private static final String RELATES_TO = "RelatesTo";
    /**
     * le QName du champ action, sans prefixe.
     */
    public static final QName ACTION_QNAME = new QName(URI_ADDRESSING, ACTION);
    /**
     * Repertoire des "prefix" par contexte SIRAM.
     * <p/>
     * "urn:siram:contexteSIR", "contexteSIR");
     * "urn:siram:applicationcliente:ctxapplicationcliente", "ctxapplicationcliente");
     * "urn:siram:controleacces:ctxcontroleacces", "ctxcontroleacces");
     * "urn:siram:modeappel:ctxmodeappel", "ctxmodeappel");
     * "urn:siram:routage:ctxroutage", "ctxroutage");
     * "urn:siram:baminterne:ctxbaminterne", "ctxbaminterne");
     * "urn:siram:psinterne:ctxpsinterne", "ctxpsinterne");
     * "urn:siram:user:ctxuser", "ctxuser");
     * "urn:siram:vitale:ctxvitale", "ctxvitale");
     */
    private static final Map<String, String> URI_PREFIX = new HashMap<String, String>();

    static {
        // Only these exact URIs map to a prefix; a URI differing in case or with a trailing slash
        // gets null from getPrefix.
        URI_PREFIX.put("urn:siram:contexteSIR", "contexteSIR");
        URI_PREFIX.put("urn:siram:applicationcliente:ctxapplicationcliente", "ctxapplicationcliente");
        URI_PREFIX.put("urn:siram:controleacces:ctxcontroleacces", "ctxcontroleacces");
        URI_PREFIX.put("urn:siram:modeappel:ctxmodeappel", "ctxmodeappel");
        URI_PREFIX.put("urn:siram:routage:ctxroutage", "ctxroutage");
        URI_PREFIX.put("urn:siram:baminterne:ctxbaminterne", "ctxbaminterne");
        URI_PREFIX.put("urn:siram:psinterne:ctxpsinterne", "ctxpsinterne");
        URI_PREFIX.put("urn:siram:user:ctxuser", "ctxuser");
        URI_PREFIX.put("urn:siram:vitale:ctxvitale", "ctxvitale");
    }

    /**
     * le QName du champ action.
     */
    public static final QName WSA_ACTION_QNAME = new QName(URI_ADDRESSING, ACTION, PREFIX_ADDRESSING);
    /**
     * le QName du champ MessageID.
     */
    public static final QName MESSAGEID = new QName(URI_ADDRESSING, MESSAGE_ID, PREFIX_ADDRESSING);
    /**
     * le QName du champ RelatesTo.
     */
    public static final QName WSA_RELATES_TO_QNAME = new QName(URI_ADDRESSING, RELATES_TO, PREFIX_ADDRESSING);
    /**
     * Its namespace and prefix match the applicationcliente entry of URI_PREFIX, and the two must
     * be kept in step.
     */
    public static final QName CTX_APP_CLIENTE = new QName("urn:siram:applicationcliente:ctxapplicationcliente",
        "ContexteApplicationCliente", "ctxapplicationcliente");

    /**
     * constructeur privee.
     */
    private HeaderConstants() {
        super();
    }

    /**
     * return le prefix pour une uri donnee.
     *
     * @param pURI l'uri en entree
     * @return le prefix correspondant
     */
    public static String getPrefix(String pURI) {
        // Returns null for an unknown URI or for null; callers treat null as "no preferred
        // prefix".
        return URI_PREFIX.get(pURI);
    }
}
