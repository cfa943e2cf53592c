package fr.ixneria.yo.service.ws.obteniroperationcible.generated;

/**
 * Permet de récupérer le contrat de service en fonction d'un type de flux émis par l'assuré.
 * Ce contrat de service ne permet pas de solliciter le service, il a uniquement pour rôle d'informer de l'opération à appeler et de la version du XSD en vigueur.
 *
 */
@SuppressWarnings("PMD.MethodName")
public interface ObtenirOperationCibleWSAsyncHandler {

}
