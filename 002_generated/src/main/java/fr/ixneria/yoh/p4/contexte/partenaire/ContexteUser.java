package fr.ixneria.yoh.p4.contexte.partenaire;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ContexteUser element (urn:siram:user:ctxuser).
 *
 * <pre>
 * <element name="ContexteUser">
 *   <complexType>
 *     <attribute name="Nature" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *     <attribute name="Version" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *   </complexType>
 * </element>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "ContexteUser", namespace = "urn:siram:user:ctxuser")
public class ContexteUser {

	/**
	 * Nature and Version are XML attributes, not child elements, and a null value leaves the
	 * attribute out. Since the type is anonymous, this class only appears as the ContexteUser root
	 * element in urn:siram:user:ctxuser.
	 */
	@XmlAttribute(name = "Nature")
	protected String nature;
	@XmlAttribute(name = "Version")
	protected String version;

	/**
	 * Sets the value of the nature property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setNature(String value) {
		this.nature = value;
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
