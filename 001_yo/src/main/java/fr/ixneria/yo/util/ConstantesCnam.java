package fr.ixneria.yo.util;

import java.util.Locale;

/**
 * <B>Description : </B>
 * <p>La classe ConstantesCnam regroupe les différentes constantes de l'applicatif.</p>
 */
public final class ConstantesCnam {
	/**
	 * constantes de temps
	 * 
	 */
	public static final long SEC = 1000; // secondes en millisecondes
	public static final long MIN = SEC * 60; // minutes en millisecondes
	public static final long HOUR = MIN * 60; // heures en millisecondes
	/**
	 * DAY is 86 400 000 ms and WEEK 604 800 000 ms; both fit in a long, and because they are long
	 * an int multiplier does not overflow.
	 */
	public static final long DAY = HOUR * 24; // jours en millisecondes
	public static final long WEEK = DAY * 7; // semaines en millisecondes

	// Formats de dates pour manipulation
	public static final String DTE_D_LOWER = "d"; // DAY_OF_MONTH one-based
	/**
	 * In SimpleDateFormat, upper-case D is the day in the year (1 to 366), distinct from
	 * lower-case d, the day in the month.
	 */
	public static final String DTE_D = "D"; // third Date field (one-based JulianDate)
	public static final String DTE_M = "M"; // second Date field, one-based
	public static final String DTE_Y_LOWER = "y"; // YEAR subfield
	public static final String DTE_H = "H"; // HOUR_OF_DAY subfield (0-23)
	public static final String DTE_M_LOWER = "m"; // MINUTE subfield (0-59)
	public static final String DTE_S_LOWER = "s"; // SECOND subfield (0-59)
	public static final String DTE_S = "S"; // millisecond subfield

	public static final char DATE_SEPARATOR = '/';

	// Formats de dates pour affichage
	public static final String AFF_DD_MM_YYYY = "dd/MM/yyyy";
	public static final String AFF_DDMMYYYY = "dd MM yyyy";
	public static final String AFF_DD_MM_YY = "dd/MM/yy";
	public static final String AFF_YYYYMMDD = "yyyyMMdd";
	public static final String AFF_YYYY_MM_DD = "yyyy-MM-dd";
	public static final String AFF_YYMMDD = "yyMMdd";
	/**
	 * Two-digit year plus day of year, e.g. 5 February 2024 gives "24_036".
	 */
	public static final String AFF_YY_DDD = "yy_DDD";
	public static final String AFF_MMDD = "MMdd";
	public static final String AFF_HH_MM = "HHhmm";
	public static final String AFF_HH_MM_SS = "HH:mm:ss";
	public static final String AFF_HH_MM_SS_SSS = "HH:mm:ss.SSS";
	/**
	 * Always two decimals and at least one integer digit: 0.5 prints "0.50".
	 */
	public static final String AFF_TAUX = "#0.00";
	/**
	 * Only optional digits, so zero prints as an empty string and fractions are rounded to an
	 * integer.
	 */
	public static final String AFF_BLANC = "###########";
	public static final String AFF_INT = "#0";
	/**
	 * With DECIMAL_SEPARATOR and GROUPING_SEPARATOR applied as symbols, 1234.5 prints "1 234,50".
	 */
	public static final String AFF_MT = "#,##0.00";
	public static final char DECIMAL_SEPARATOR = ',';
	public static final char GROUPING_SEPARATOR = ' ';
	// Valeurs booleennes
	public static final String BOOLEAN_FALSE = "false";
	public static final String BOOLEAN_TRUE = "true";
	public static final String BOOLEAN_OUI = "oui";
	public static final String BOOLEAN_NON = "non";
	public static final String BOOLEAN_OFF = "off";
	public static final String BOOLEAN_ON = "on";
	public static final String BOOLEAN_YES = "yes";
	public static final String BOOLEAN_NO = "no";
	public static final String BOOLEAN_N = "n";
	public static final String BOOLEAN_O = "o";
	public static final String BOOLEAN_Y = "y";
	// Chaines de caracteres
	public static final String EMPTY_STRING = "";
	public static final String BLANC = " ";

	// Locale de formatage
	public static final Locale DEFAULT_LOCALE = Locale.FRANCE;
	/**
	 * Alias of AFF_DD_MM_YYYY; changing one leaves the other as it is.
	 */
	public static final String DEFAULT_DATE_FORMAT = AFF_DD_MM_YYYY;

	/**
	 * Single-byte Latin-1: characters outside it cannot be encoded.
	 */
	public static final String ENCODING = "ISO-8859-1";

	/**
	 * Constructeur.<br>
	 */
	private ConstantesCnam() {
		super();
	}

}
