/*
 * Declares the routing lookup, which returns the target operation for a regime code, a centre code
 * and an organisme.
 */
package fr.ixneria.yo.smir;

import fr.ixneria.yo.service.ws.obteniroperationcible.generated.TypeResponseObtenirOperationCible;

/**
 * Service de routage.
 */
public interface RoutageDS {

    public TypeResponseObtenirOperationCible obtenirOperationCible(
        String pCodeRegime,
        String pCodeCentre,
        String pOrganisme);
}
