package fr.ixneria.yo.util;

import java.util.Collection;

/**
 * <B>Description : </B>
 * <p>La classe utilitaire CollectionUtils regroupe les méthodes de manipulation des collections.</p>
 */
public final class CollectionUtils {

    /**
     * Constructeur.<br>
     */
    private CollectionUtils() {
        // The class only holds static methods, so the constructor is private and never called.
        super();
    }

    /**
     * Indique si la collection est nulle ou vide.
     * 
     * @param pCollection
     *            la collection à tester
     * @return vrai si la collection est nulle ou vide
     */
    public static boolean isEmpty(final Collection<?> pCollection) {
        // The left operand short-circuits, so isEmpty() is never called on null, and a null
        // collection counts the same as an empty one.
        return pCollection == null || pCollection.isEmpty();
    }

    /**
     * Indique si la collection contient au moins un élément.
     * 
     * @param pCollection
     *            la collection à tester
     * @return vrai si la collection n'est ni nulle ni vide
     */
    public static boolean isNotEmpty(final Collection<?> pCollection) {
        return !isEmpty(pCollection);
    }
}
