// Bouchon du referentiel de routage DESIR (service ObtenirOperationCible), pour les essais hors du SI.
package fr.ixneria.yo.bouchon;

import fr.ixneria.yo.service.ws.obteniroperationcible.generated.ErreurFault;
import fr.ixneria.yo.service.ws.obteniroperationcible.generated.ObtenirOperationCibleWS;
import fr.ixneria.yo.service.ws.obteniroperationcible.generated.TypeRequestObtenirOperationCible;
import fr.ixneria.yo.service.ws.obteniroperationcible.generated.TypeResponseObtenirOperationCible;
import fr.ixneria.yoh.p4.contexte.partenaire.Erreur;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.cxf.jaxws.JaxWsServerFactoryBean;

/**
 * Bouchon du referentiel de routage DESIR (service web ObtenirOperationCible), serveur qui ne peut
 * etre joint hors du SI : il publie ObtenirOperationCibleWS a l'adresse de la propriete
 * {@value #PROPRIETE_ADRESSE} et repond a partir de la table des routes routes.csv.
 */
public class ReferentielRoutageBouchon implements ObtenirOperationCibleWS {

    /** propriete systeme de l'adresse de publication. */
    public static final String PROPRIETE_ADRESSE = "desir.routage.adresse";

    /** adresse de publication par defaut, sur la machine locale. */
    public static final String ADRESSE_DEFAUT = "http://127.0.0.1:8088/ObtenirOperationCible";

    /** espace de nommage du service. */
    private static final String NAMESPACE = "urn:siram:desir:routage";

    /** format des dates de la table et des requetes. */
    private static final String FORMAT_DATE = "dd/MM/yyyy";

    /** lignes de la table des routes. */
    private final List<String[]> routes = new ArrayList<String[]>();

    /** date d'entree en vigueur de chaque ligne, lue une fois au chargement. */
    private final List<Date> debuts = new ArrayList<Date>();

    /**
     * constructeur : lit la table des routes.
     *
     * @throws IOException si la table ne peut etre lue ou porte une date invalide
     */
    public ReferentielRoutageBouchon() throws IOException {
        final SimpleDateFormat format = formatDate();
        try (BufferedReader lecteur = new BufferedReader(new InputStreamReader(
                ReferentielRoutageBouchon.class.getResourceAsStream("/routes.csv"), StandardCharsets.UTF_8))) {
            String ligne;
            while ((ligne = lecteur.readLine()) != null) {
                if (!ligne.trim().isEmpty() && !ligne.startsWith("#")) {
                    final String[] route = ligne.trim().split(";");
                    debuts.add(format.parse(route[3]));
                    routes.add(route);
                }
            }
        } catch (final ParseException pException) {
            throw new IOException("Date invalide dans routes.csv", pException);
        }
    }

    /**
     * Publie le bouchon.
     *
     * @param pArgs non utilises
     * @throws IOException si la table des routes ne peut etre lue
     */
    public static void main(final String[] pArgs) throws IOException {
        final String adresse = System.getProperty(PROPRIETE_ADRESSE, ADRESSE_DEFAUT);
        final JaxWsServerFactoryBean factory = new JaxWsServerFactoryBean();
        factory.setServiceClass(ObtenirOperationCibleWS.class);
        factory.setServiceBean(new ReferentielRoutageBouchon());
        factory.setWsdlLocation("/wsdls/ObtenirOperationCible_v4.1.0.wsdl");
        factory.setServiceName(new QName(NAMESPACE, "ObtenirOperationCible"));
        factory.setEndpointName(new QName(NAMESPACE, "ObtenirOperationCibleWSPort"));
        factory.setAddress(adresse);
        factory.create();
        System.out.println("Bouchon du referentiel de routage publie sur " + adresse);
    }

    /**
     * Parmi les routes du service, de l'operation et de la version demandes, renvoie celle en
     * vigueur a la date d'evaluation : la plus recente qui ne la depasse pas.
     */
    @Override
    public TypeResponseObtenirOperationCible obtenirOperationCible(final TypeRequestObtenirOperationCible pRequete)
            throws ErreurFault {
        final String demande = pRequete.getService() + ";" + pRequete.getOperation() + ";" + pRequete.getVersion()
                + " au " + pRequete.getDateEvaluation();
        final Date evaluation;
        try {
            evaluation = formatDate().parse(pRequete.getDateEvaluation());
        } catch (final ParseException pException) {
            throw new ErreurFault("Date d'evaluation invalide : " + demande, new Erreur(), pException);
        }
        String[] enVigueur = null;
        Date debutEnVigueur = null;
        for (int i = 0; i < routes.size(); i++) {
            final String[] route = routes.get(i);
            final Date debut = debuts.get(i);
            if (route[0].equals(pRequete.getService()) && route[1].equals(pRequete.getOperation())
                    && route[2].equals(pRequete.getVersion()) && !debut.after(evaluation)
                    && (debutEnVigueur == null || debut.after(debutEnVigueur))) {
                enVigueur = route;
                debutEnVigueur = debut;
            }
        }
        if (enVigueur == null) {
            throw new ErreurFault("Aucune route en vigueur pour " + demande, new Erreur());
        }
        final TypeResponseObtenirOperationCible reponse = new TypeResponseObtenirOperationCible();
        reponse.setServiceCible(enVigueur[4]);
        reponse.setOperationCible(enVigueur[5]);
        reponse.setVersionContratEnVigueur(enVigueur[6]);
        return reponse;
    }

    /**
     * Format strict des dates, nouveau a chaque appel (SimpleDateFormat n'est pas thread-safe).
     *
     * @return le format dd/MM/yyyy
     */
    private static SimpleDateFormat formatDate() {
        final SimpleDateFormat format = new SimpleDateFormat(FORMAT_DATE);
        format.setLenient(false);
        return format;
    }
}
