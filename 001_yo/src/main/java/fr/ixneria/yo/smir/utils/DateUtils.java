/*
 * Converts java.util.Date values to XMLGregorianCalendar through one DatatypeFactory, which is
 * created when the class loads.
 */
package fr.ixneria.yo.smir.utils;

import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public final class DateUtils {
	private static DatatypeFactory dFactory;

	static {
		try {
			dFactory = DatatypeFactory.newInstance();
		} catch (DatatypeConfigurationException pDce) {
			// Thrown from the static initializer, this surfaces as ExceptionInInitializerError on
			// the first use of the class.
			throw new IllegalStateException("Exception while obtaining DatatypeFactory instance", pDce);
		}
	}

	private DateUtils() {
		//RAS
	}
	public static XMLGregorianCalendar toXMLGregorianCalendar(final Date pDate) {
		if (pDate == null) {
			return null;
		}
		// The new calendar takes the JVM default time zone, which sets the offset the result
		// carries.
		GregorianCalendar gCalendar = new GregorianCalendar();
		gCalendar.setTimeInMillis(pDate.getTime());
		return dFactory.newXMLGregorianCalendar(gCalendar);
	}
}
