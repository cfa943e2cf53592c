/*
 * JAXB registry of this package: each method returns a new instance of one bound class with every
 * field null, for code that builds the context documents before marshalling them. A JAXB context
 * created on this package finds its classes through this registry.
 */
package fr.ixneria.yoh.p4.contexte.siram;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the fr.ixneria.yoh.p4.contexte.siram package.
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * The CLIENTS list of the new object stays null until the first getCLIENTS call creates it.
	 */
	public ContexteApplicationCliente createContexteApplicationCliente() {
		return new ContexteApplicationCliente();
	}

	public ApplicationGeneriqueCTXAPPLICATIONCLIENTE createApplicationGeneriqueCTXAPPLICATIONCLIENTE() {
		return new ApplicationGeneriqueCTXAPPLICATIONCLIENTE();
	}

	public ClientDesirCTXAPPLICATIONCLIENTE createClientDesirCTXAPPLICATIONCLIENTE() {
		return new ClientDesirCTXAPPLICATIONCLIENTE();
	}

	public ContexteBAMInterne createContexteBAMInterne() {
		return new ContexteBAMInterne();
	}

	public CouvertureCTXBAMINTERNE createCouvertureCTXBAMINTERNE() {
		return new CouvertureCTXBAMINTERNE();
	}

	public ContextePSInterne createContextePSInterne() {
		return new ContextePSInterne();
	}

	public ContexteVitale createContexteVitale() {
		return new ContexteVitale();
	}

	public ContexteRoutage createContexteRoutage() {
		return new ContexteRoutage();
	}

	public RoutageCTXROUTAGE createRoutageCTXROUTAGE() {
		return new RoutageCTXROUTAGE();
	}

	public CritereCTXROUTAGE createCritereCTXROUTAGE() {
		return new CritereCTXROUTAGE();
	}

}
