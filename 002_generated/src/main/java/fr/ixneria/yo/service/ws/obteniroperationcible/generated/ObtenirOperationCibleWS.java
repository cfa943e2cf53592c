package fr.ixneria.yo.service.ws.obteniroperationcible.generated;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Permet de récupérer le contrat de service en fonction d'un type de flux émis par l'assuré.
 * Ce contrat de service ne permet pas de solliciter le service, il a uniquement pour rôle d'informer de l'opération à appeler et de la version du XSD en vigueur.
 *
 */
@WebService(name = "ObtenirOperationCibleWS", targetNamespace = "urn:siram:desir:routage")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({fr.ixneria.yoh.p4.contexte.partenaire.ObjectFactory.class, ObjectFactory.class})
public interface ObtenirOperationCibleWS {

    /**
     * Obtenir le contrat de service du routage à appeler
     */
    @WebMethod(action = "urn:ServiceInterneIRDesir:4.1.0:obtenirOperationCible")
    @WebResult(name = "TypeResponseObtenirOperationCible", targetNamespace = "urn:siram:desir:route", partName = "TypeResponseObtenirOperationCible")
    public TypeResponseObtenirOperationCible obtenirOperationCible(
            @WebParam(partName = "TypeRequestObtenirOperationCible", name = "TypeRequestObtenirOperationCible", targetNamespace = "urn:siram:desir:route")
            final TypeRequestObtenirOperationCible typeRequest)
            throws ErreurFault;
}
