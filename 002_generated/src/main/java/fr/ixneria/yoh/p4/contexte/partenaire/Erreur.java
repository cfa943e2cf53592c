package fr.ixneria.yoh.p4.contexte.partenaire;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Erreur element (urn:siram): the detail of the fault raised by the DESIR
 * services, carried by ErreurFault.
 *
 * <pre>
 * <element name="Erreur">
 *   <complexType/>
 * </element>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "Erreur", namespace = "urn:siram")
public class Erreur {

}
