package fr.ixneria.yoh.p4.contexte.siram;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ContexteRoutage element (urn:siram:routage:ctxroutage).
 *
 * <pre>
 * <element name="ContexteRoutage">
 *   <complexType>
 *     <sequence>
 *       <element name="ROUTAGE" type="RoutageCTXROUTAGE" minOccurs="0"/>
 *     </sequence>
 *   </complexType>
 * </element>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "routage" })
@XmlRootElement(name = "ContexteRoutage", namespace = "urn:siram:routage:ctxroutage")
public class ContexteRoutage {

	// This is the only content of the routing context, and the criteria sit one level down in
	// RoutageCTXROUTAGE. Null leaves ROUTAGE out, so the context then carries no criteria at all.
	@XmlElement(name = "ROUTAGE")
	protected RoutageCTXROUTAGE routage;

	/**
	 * Gets the value of the routage property.
	 * 
	 * @return possible object is {@link RoutageCTXROUTAGE }
	 */
	public RoutageCTXROUTAGE getROUTAGE() {
		return routage;
	}

	/**
	 * Sets the value of the routage property.
	 * 
	 * @param value
	 *            allowed object is {@link RoutageCTXROUTAGE }
	 */
	public void setROUTAGE(RoutageCTXROUTAGE value) {
		this.routage = value;
	}

}
