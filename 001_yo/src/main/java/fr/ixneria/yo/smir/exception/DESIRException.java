package fr.ixneria.yo.smir.exception;

public class DESIRException extends RuntimeException {

	private static final long serialVersionUID = -4772237289970246694L;

	/**
	 * Error code and label may be null; the getters below substitute placeholder text so callers
	 * and toString never see null.
	 */
	private final String codeErreur;
	private final String libErreur;
	private final String causeMsg;

	/**
	 * Constructor
	 * 
	 * @param pMsg
	 *            le message
	 * @param pCodeErreur
	 *            le code erreur
	 * @param pLibErreur
	 *            le libele erreur
	 */
	public DESIRException(String pMsg, String pCodeErreur, String pLibErreur) {
		super(pMsg);
		this.codeErreur = pCodeErreur;
		this.libErreur = pLibErreur;
		// The message is kept separately so getCauseMsg returns it even when getMessage is
		// overridden in a subclass.
		this.causeMsg = pMsg;
	}

	/**
	 * Constructor
	 * 
	 * @param pMsg
	 *            le message
	 * @param pCause
	 *            la cause de l'exception
	 * @param pCodeErreur
	 *            le code erreur
	 * @param pLibErreur
	 *            le libele erreur
	 */
	public DESIRException(String pMsg, Throwable pCause, String pCodeErreur, String pLibErreur) {
		super(pMsg, pCause);
		this.codeErreur = pCodeErreur;
		this.libErreur = pLibErreur;
		this.causeMsg = pMsg;
	}

	/**
	 * @return the codeErreur
	 */
	public final String getCodeErreur() {
		// A null code yields the fixed text "pas de code erreur", so callers cannot tell a missing
		// code from that literal.
		if (this.codeErreur == null) {
			return "pas de code erreur";
		}
		return this.codeErreur;
	}

	/**
	 * @return the libErreur
	 */
	public final String getLibErreur() {
		if (this.libErreur == null) {
			return "pas de lib erreur";
		}
		return this.libErreur;
	}

	/**
	 * @return the causeMsg
	 */
	public final String getCauseMsg() {
		return this.causeMsg;
	}

	@Override
	public String toString() {
		// Uses the getters, so null code or label appear as their placeholder text rather than
		// "null".
		return "DESIRException(super=" + super.toString() + ", codeErreur=" + getCodeErreur() + ", libErreur=" + getLibErreur() + ", causeMsg=" + getCauseMsg() + ")";
	}
}
