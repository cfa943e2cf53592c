package fr.ixneria.yoh.p4.contexte.siram;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CouvertureCTXBAMINTERNE complex type: the coverage of the client, empty until
 * filled by the BAM.
 *
 * <pre>
 * <complexType name="CouvertureCTXBAMINTERNE"/>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CouvertureCTXBAMINTERNE")
public class CouvertureCTXBAMINTERNE {

}
