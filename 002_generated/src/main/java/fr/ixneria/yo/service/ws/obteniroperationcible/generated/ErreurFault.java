package fr.ixneria.yo.service.ws.obteniroperationcible.generated;

import fr.ixneria.yoh.p4.contexte.partenaire.Erreur;

import javax.xml.ws.WebFault;

/**
 * The fault element name and namespace must match the WSDL fault declaration, or JAX-WS will not
 * map the SOAP fault detail onto this exception.
 */
@WebFault(name = "Erreur", targetNamespace = "urn:siram")
@SuppressWarnings("serial")
public class ErreurFault extends Exception {

	/**
	 * Detail de l'erreur renvoyee par le service.
	 */
	private Erreur faultInfo;

	/**
	 * @return Detail de l'erreur renvoyee par le service.
	 */
	public Erreur getFaultInfo() {
		return faultInfo;
	}

	/**
	 * @param message
	 *            Message d'erreur.
	 * @param faultInfo
	 *            Detail de l'erreur renvoyee par le service.
	 */
	public ErreurFault(final String message, final Erreur faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	/**
	 * @param message
	 *            Message d'erreur.
	 * @param faultInfo
	 *            Detail de l'erreur renvoyee par le service.
	 * @param cause
	 *            Cause du probleme.
	 */
	public ErreurFault(final String message, final Erreur faultInfo,
			final Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

}
