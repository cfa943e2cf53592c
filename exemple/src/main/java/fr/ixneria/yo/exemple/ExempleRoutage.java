/*
 * Command-line client that asks the routing service for the target operation of a service. It
 * gives the thread's internal context a fresh message ID and stores the libelle=valeur criteria in
 * its routing context. It then calls the routageDS bean and prints the message ID and the three
 * fields of the answer. It exits with status 2 on a usage error and 1 on a SMIRException.
 */
package fr.ixneria.yo.exemple;

import fr.ixneria.yo.service.ws.obteniroperationcible.generated.TypeResponseObtenirOperationCible;
import fr.ixneria.yo.smir.FactoryContexteLocal;
import fr.ixneria.yo.smir.RoutageDS;
import fr.ixneria.yo.smir.contexte.ContexteLocalImpl;
import fr.ixneria.yo.smir.exception.SMIRException;
import fr.ixneria.yo.smir.utils.CritereUtils;
import fr.ixneria.yo.util.SpringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Exemple d'application : demande au referentiel de routage DESIR l'operation cible d'un service.
 */
public final class ExempleRoutage {

    /**
     * Constructeur.<br>
     */
    private ExempleRoutage() {
        super();
    }

    /**
     * Appel du routage.
     *
     * @param pArgs service, operation, version, puis les criteres de routage libelle=valeur
     */
    public static void main(final String[] pArgs) {
        if (pArgs.length < 3) {
            System.err.println("Usage : ExempleRoutage service operation version [libelle=valeur ...]");
            System.exit(2);
        }
        // nouveau contexte interne du thread, avec un identifiant de message genere
        final ContexteLocalImpl contexte = (ContexteLocalImpl) new FactoryContexteLocal().newInternalContexteLocal();
        contexte.generateMessageID();
        final Map<String, String> criteres = new HashMap<String, String>();
        // Arguments from index 3 on are criteria, and only the first '=' splits them. "REGIME=01"
        // gives key REGIME and value 01, and "A=b=c" gives A and b=c. A repeated libelle keeps its
        // last value. An argument without '=' makes substring(0, -1) throw
        // StringIndexOutOfBoundsException.
        for (int i = 3; i < pArgs.length; i++) {
            final int egal = pArgs[i].indexOf('=');
            criteres.put(pArgs[i].substring(0, egal), pArgs[i].substring(egal + 1));
        }
        // obtenirOperationCible takes only service, operation and version; the criteria are set in
        // the context before it is called.
        CritereUtils.ajouterCritereRoutage(contexte.getContextesDESIR().getContexteRoutage(), criteres);

        try {
            final RoutageDS routageDS = SpringUtils.lookup("routageDS");
            final TypeResponseObtenirOperationCible reponse = routageDS.obtenirOperationCible(pArgs[0], pArgs[1],
                    pArgs[2]);
            System.out.println("MessageID : " + contexte.getMessageID());
            System.out.println("serviceCible : " + reponse.getServiceCible());
            System.out.println("operationCible : " + reponse.getOperationCible());
            System.out.println("versionContratEnVigueur : " + reponse.getVersionContratEnVigueur());
        } catch (final SMIRException pException) {
            System.err.println(pException.getCodeErreur() + " : " + pException.getMessage());
            System.exit(1);
        } finally {
            contexte.done();
        }
    }
}
