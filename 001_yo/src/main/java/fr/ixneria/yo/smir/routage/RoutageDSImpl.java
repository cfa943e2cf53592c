/*
 * Builds an operation-resolution request from a service, an operation, a version and the current
 * date. It sends the request through the injected web-service client and returns the response. A
 * fault from that client is rethrown as an SMIRException.
 */
package fr.ixneria.yo.smir.routage;

import fr.ixneria.yo.service.ws.obteniroperationcible.generated.ErreurFault;
import fr.ixneria.yo.service.ws.obteniroperationcible.generated.ObtenirOperationCibleWS;
import fr.ixneria.yo.service.ws.obteniroperationcible.generated.TypeRequestObtenirOperationCible;
import fr.ixneria.yo.service.ws.obteniroperationcible.generated.TypeResponseObtenirOperationCible;
import fr.ixneria.yo.smir.RoutageDS;
import fr.ixneria.yo.smir.contexte.factory.FactoryStaticObject;
import fr.ixneria.yo.smir.exception.SMIRException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RoutageDSImpl implements RoutageDS {

	/**
	 * Must be set through the setter before obtenirOperationCible is called. Being transient, it
	 * is left out of Java serialization.
	 */
	private transient ObtenirOperationCibleWS obtenirOperationCibleWS;
    
	public void setObtenirOperationCibleWS(ObtenirOperationCibleWS pObtenirOperationCibleWS) {
		this.obtenirOperationCibleWS = pObtenirOperationCibleWS;
    }

    @Override
    public TypeResponseObtenirOperationCible obtenirOperationCible(final String pService, final String pOperation,
                    final String pVersion) {
        try {
            TypeRequestObtenirOperationCible request = FactoryStaticObject.REF_DESIR_P4V1.createTypeRequestObtenirOperationCible();
            request.setService(pService);
            request.setOperation(pOperation);
            request.setVersion(pVersion);
            // A new formatter is made on each call, so the SimpleDateFormat, which is not
            // thread-safe, is never shared. The date uses the JVM default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            request.setDateEvaluation(sdf.format(new Date()));
            
            return obtenirOperationCibleWS.obtenirOperationCible(request);
        } catch (ErreurFault pErreurFault) {
            throw new SMIRException("Echec de l'appel de l'operation de la resolution de la version", pErreurFault, "yoh_106", "Veuillez verifier les informations du wsa:action et le contexte de routage");
        }
    }
}
