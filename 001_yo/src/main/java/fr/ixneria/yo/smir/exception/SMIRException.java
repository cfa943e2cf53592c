/*
 * Specialises DESIRException with the same two constructor forms, passing the message, the
 * optional cause, the error code and the label straight to the parent.
 */
package fr.ixneria.yo.smir.exception;

public class SMIRException extends DESIRException {

	private static final long serialVersionUID = 1L;

	public SMIRException(String pMsg, String pCodeErreur, String pLibErreur) {
		super(pMsg, pCodeErreur, pLibErreur);
	}

	public SMIRException(String pMsg, Throwable pCause, String pCodeErreur, String pLibErreur) {
		super(pMsg, pCause, pCodeErreur, pLibErreur);
	}

	@Override
	public String toString() {
		return "SMIRException(super=" + super.toString() + ")";
	}

}
