/*
 * Checks CritereUtils on a ContexteRoutage built by the global factory. Adding criteria replaces
 * one with the same label rather than appending a duplicate. Reading them back skips criteria that
 * lack a label or a value.
 */
package fr.ixneria.yo.smir.utils;

import static org.junit.Assert.assertEquals;

import fr.ixneria.yo.smir.contexte.factory.FactoryStaticObject;
import fr.ixneria.yoh.p4.contexte.siram.ContexteRoutage;
import fr.ixneria.yoh.p4.contexte.siram.CritereCTXROUTAGE;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * Criteres de routage : mise a jour par libelle, criteres incomplets ecartes a la lecture.
 */
public class CritereUtilsTest {

    /**
     * An instance field, so each test starts from a new, empty routing context.
     */
    private final ContexteRoutage routage = FactoryStaticObject.GLOBAL_FACTORY.createContexteRoutage();

    @Test
    public void ajouterMetAJourParLibelle() {
        CritereUtils.ajouterCritereRoutage(routage, Collections.singletonMap("A", "1"));
        final Map<String, String> ajouts = new HashMap<String, String>();
        ajouts.put("A", "2");
        ajouts.put("B", "3");
        CritereUtils.ajouterCritereRoutage(routage, ajouts);

        // After adding A=1, then A=2 and B=3, there are two criteria, not three, because A was
        // updated in place.
        assertEquals(2, routage.getROUTAGE().getCRITEREUNITAIRES().size());
        assertEquals(ajouts, CritereUtils.obtenirCritereRoutage(routage));
    }

    @Test
    public void obtenirEcarteLesCriteresIncomplets() {
        // A routing context with no criteria reads back as an empty map, not null.
        assertEquals(Collections.emptyMap(), CritereUtils.obtenirCritereRoutage(routage));
        CritereUtils.ajouterCritereRoutage(routage, Collections.singletonMap("A", "1"));
        // These criteria go straight into the list, bypassing ajouterCritereRoutage. The one with
        // an empty label and the one with a null value must both be dropped on reading.
        routage.getROUTAGE().getCRITEREUNITAIRES().add(critere("", "2"));
        routage.getROUTAGE().getCRITEREUNITAIRES().add(critere("C", null));

        assertEquals(Collections.singletonMap("A", "1"), CritereUtils.obtenirCritereRoutage(routage));
    }

    private static CritereCTXROUTAGE critere(final String pLibelle, final String pValeur) {
        final CritereCTXROUTAGE critere = FactoryStaticObject.GLOBAL_FACTORY.createCritereCTXROUTAGE();
        critere.setLibelle(pLibelle);
        critere.setValeur(pValeur);
        return critere;
    }
}
