package fr.ixneria.yoh.p4.contexte.siram;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ContextePSInterne element (urn:siram:psinterne:ctxpsinterne).
 *
 * <pre>
 * <element name="ContextePSInterne">
 *   <complexType>
 *     <attribute name="Version" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *   </complexType>
 * </element>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "ContextePSInterne", namespace = "urn:siram:psinterne:ctxpsinterne")
public class ContextePSInterne {

	/**
	 * This is the only content of this root element. With version null it marshals as an empty
	 * ContextePSInterne element.
	 */
	@XmlAttribute(name = "Version")
	protected String version;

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
