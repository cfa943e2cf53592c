package fr.ixneria.yo.util;

/**
 * <B>Description : </B>
 * <p>La classe utilitaire StringUtils regroupe les méthodes de manipulation des chaînes de caractères.</p>
 */
public final class StringUtils {

    /**
     * Constructeur.<br>
     */
    private StringUtils() {
        super();
    }

    /**
     * Indique si la chaîne est nulle ou vide.
     * 
     * @param pChaine
     *            la chaîne à tester
     * @return vrai si la chaîne est nulle ou vide
     */
    public static boolean isEmpty(final String pChaine) {
        // Only null and "" count as empty. A string made only of spaces has a length above zero
        // and is reported as filled.
        return pChaine == null || pChaine.length() == 0;
    }

    /**
     * Indique si la chaîne est renseignée.
     * 
     * @param pChaine
     *            la chaîne à tester
     * @return vrai si la chaîne n'est ni nulle ni vide
     */
    public static boolean isNotEmpty(final String pChaine) {
        return !isEmpty(pChaine);
    }

    /**
     * Compare deux chaînes, nulles comprises.
     * 
     * @param pChaine1
     *            la première chaîne
     * @param pChaine2
     *            la seconde chaîne
     * @return vrai si les deux chaînes sont nulles ou égales
     */
    public static boolean equals(final String pChaine1, final String pChaine2) {
        // Two nulls are equal, and a null against any non-null string is unequal. No
        // NullPointerException is thrown in either order.
        return pChaine1 == null ? pChaine2 == null : pChaine1.equals(pChaine2);
    }
}
