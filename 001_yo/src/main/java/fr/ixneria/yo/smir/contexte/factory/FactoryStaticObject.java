/*
 * Holds one shared instance of each of three ObjectFactory classes, each from a different package,
 * as public constants so callers reuse them rather than creating their own.
 */
package fr.ixneria.yo.smir.contexte.factory;

import fr.ixneria.yoh.p4.contexte.partenaire.ObjectFactory;

public final class FactoryStaticObject {

	/**
	 * Private, so the class cannot be instantiated; it only holds static constants.
	 */
	private FactoryStaticObject() {
		super();
	}

	/**
	 * Context User
	 */
	public static final ObjectFactory CTX_USER = new ObjectFactory();

	/**
	 * Global Factory
	 */
	public static final fr.ixneria.yoh.p4.contexte.siram.ObjectFactory GLOBAL_FACTORY = new fr.ixneria.yoh.p4.contexte.siram.ObjectFactory();

	/**
	 * Référentiel P4 V1
	 */
	public static final fr.ixneria.yo.service.ws.obteniroperationcible.generated.ObjectFactory REF_DESIR_P4V1 = new fr.ixneria.yo.service.ws.obteniroperationcible.generated.ObjectFactory();

}
