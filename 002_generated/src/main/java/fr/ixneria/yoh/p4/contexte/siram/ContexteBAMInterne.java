package fr.ixneria.yoh.p4.contexte.siram;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ContexteBAMInterne element (urn:siram:baminterne:ctxbaminterne).
 *
 * <pre>
 * <element name="ContexteBAMInterne">
 *   <complexType>
 *     <sequence>
 *       <element name="COUVERTURECLIENT" type="CouvertureCTXBAMINTERNE" minOccurs="0"/>
 *     </sequence>
 *     <attribute name="Version" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *   </complexType>
 * </element>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "couvertureclient" })
@XmlRootElement(name = "ContexteBAMInterne", namespace = "urn:siram:baminterne:ctxbaminterne")
public class ContexteBAMInterne {

	// This is the only child element, and null leaves COUVERTURECLIENT out.
	// CouvertureCTXBAMINTERNE has no fields, so even when set it marshals as an empty element.
	@XmlElement(name = "COUVERTURECLIENT")
	protected CouvertureCTXBAMINTERNE couvertureclient;
	// This is an attribute of the root element, and null omits it. There is only a setter, so
	// nothing here reads the value back.
	@XmlAttribute(name = "Version")
	protected String version;

	/**
	 * Gets the value of the couvertureclient property.
	 * 
	 * @return possible object is {@link CouvertureCTXBAMINTERNE }
	 */
	public CouvertureCTXBAMINTERNE getCOUVERTURECLIENT() {
		return couvertureclient;
	}

	/**
	 * Sets the value of the couvertureclient property.
	 * 
	 * @param value
	 *            allowed object is {@link CouvertureCTXBAMINTERNE }
	 */
	public void setCOUVERTURECLIENT(CouvertureCTXBAMINTERNE value) {
		this.couvertureclient = value;
	}

	/**
	 * Sets the value of the version property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setVersion(String value) {
		this.version = value;
	}

}
