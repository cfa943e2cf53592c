package fr.ixneria.yoh.p4.contexte.partenaire;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the fr.ixneria.yoh.p4.contexte.partenaire package.
 */
@XmlRegistry
public class ObjectFactory {

	public ContexteUser createContexteUser() {
		return new ContexteUser();
	}

	public Erreur createErreur() {
		return new Erreur();
	}

}
