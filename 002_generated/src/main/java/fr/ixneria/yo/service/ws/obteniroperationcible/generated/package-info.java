/**
 * Puts this package's elements, including local ones, in the urn:siram:desir:route namespace.
 */
@XmlSchema(namespace = "urn:siram:desir:route", elementFormDefault = XmlNsForm.QUALIFIED)
package fr.ixneria.yo.service.ws.obteniroperationcible.generated;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
