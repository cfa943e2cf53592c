package fr.ixneria.yoh.p4.contexte.siram;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ClientDesirCTXAPPLICATIONCLIENTE complex type.
 *
 * <pre>
 * <complexType name="ClientDesirCTXAPPLICATIONCLIENTE">
 *   <sequence>
 *     <element name="APPLICATIONSOURCE" type="ApplicationGeneriqueCTXAPPLICATIONCLIENTE" minOccurs="0"/>
 *   </sequence>
 *   <attribute name="Sequence" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 * </complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClientDesirCTXAPPLICATIONCLIENTE", propOrder = { "applicationsource" })
public class ClientDesirCTXAPPLICATIONCLIENTE {

	// Field access: JAXB reads and writes this field directly, so the XML name comes from this
	// annotation, not from the getter name. Null leaves APPLICATIONSOURCE out, as minOccurs="0"
	// allows.
	@XmlElement(name = "APPLICATIONSOURCE")
	protected ApplicationGeneriqueCTXAPPLICATIONCLIENTE applicationsource;
	// xs:integer maps to BigInteger, which has no upper bound. Null leaves the Sequence attribute
	// out.
	@XmlAttribute(name = "Sequence")
	protected BigInteger sequence;

	/**
	 * Gets the value of the applicationsource property.
	 * 
	 * @return possible object is {@link ApplicationGeneriqueCTXAPPLICATIONCLIENTE }
	 */
	public ApplicationGeneriqueCTXAPPLICATIONCLIENTE getAPPLICATIONSOURCE() {
		return applicationsource;
	}

	/**
	 * Sets the value of the applicationsource property.
	 * 
	 * @param value
	 *            allowed object is {@link ApplicationGeneriqueCTXAPPLICATIONCLIENTE }
	 */
	public void setAPPLICATIONSOURCE(ApplicationGeneriqueCTXAPPLICATIONCLIENTE value) {
		this.applicationsource = value;
	}

	/**
	 * Sets the value of the sequence property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 */
	public void setSequence(BigInteger value) {
		this.sequence = value;
	}

}
