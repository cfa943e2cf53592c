package fr.ixneria.yoh.p4.contexte.siram;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ContexteVitale element (urn:siram:vitale:ctxvitale).
 *
 * <pre>
 * <element name="ContexteVitale">
 *   <complexType/>
 * </element>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "ContexteVitale", namespace = "urn:siram:vitale:ctxvitale")
public class ContexteVitale {

}
