package fr.ixneria.yo.service.ws.obteniroperationcible.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ObtenirOperationCibleResponseType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * <complexType name="ObtenirOperationCibleResponseType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="serviceCible" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="operationCible" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="versionContratEnVigueur" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ObtenirOperationCibleResponseType", propOrder = {
		"serviceCible", "operationCible", "versionContratEnVigueur" })
@XmlRootElement(name = "TypeResponseObtenirOperationCible")
public class TypeResponseObtenirOperationCible {

	// required=true only shapes the schema; JAXB does not reject a response missing this element,
	// so the getter can return null.
	@XmlElement(required = true)
	protected String serviceCible;
	// As with serviceCible, a missing element unmarshals to null rather than failing.
	@XmlElement(required = true)
	protected String operationCible;
	// Same rule: absent in the XML means null here, so callers check before use.
	@XmlElement(required = true)
	protected String versionContratEnVigueur;

	/**
	 * Gets the value of the serviceCible property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getServiceCible() {
		return serviceCible;
	}

	/**
	 * Sets the value of the serviceCible property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setServiceCible(String value) {
		this.serviceCible = value;
	}

	/**
	 * Gets the value of the operationCible property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOperationCible() {
		return operationCible;
	}

	/**
	 * Sets the value of the operationCible property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOperationCible(String value) {
		this.operationCible = value;
	}

	/**
	 * Gets the value of the versionContratEnVigueur property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVersionContratEnVigueur() {
		return versionContratEnVigueur;
	}

	/**
	 * Sets the value of the versionContratEnVigueur property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVersionContratEnVigueur(String value) {
		this.versionContratEnVigueur = value;
	}

}
