package fr.ixneria.yo.service.ws.obteniroperationcible.generated;

import fr.ixneria.yoh.p4.contexte.siram.ContexteRoutage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ObtenirOperationCibleRequestType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * <complexType name="ObtenirOperationCibleRequestType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="service" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="operation" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="version" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="dateEvaluation" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element ref="{urn:siram:routage:ctxroutage}ContexteRoutage" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ObtenirOperationCibleRequestType", propOrder = {
		"service", "operation", "version", "dateEvaluation", "contexteRoutage" })
@XmlRootElement(name = "TypeRequestObtenirOperationCible")
public class TypeRequestObtenirOperationCible {

	// propOrder fixes the element order on the wire. required only shapes the schema: without
	// schema validation, a null value is simply left out when marshalling.
	@XmlElement(required = true)
	protected String service;
	@XmlElement(required = true)
	protected String operation;
	@XmlElement(required = true)
	protected String version;
	// Date d'evaluation de la route, au format dd/MM/yyyy.
	@XmlElement(required = true)
	protected String dateEvaluation;
	// Contexte de routage recopie dans la requete par SMIRClientSOAPHandler.
	@XmlElement(name = "ContexteRoutage", namespace = "urn:siram:routage:ctxroutage")
	protected ContexteRoutage contexteRoutage;

	/**
	 * Gets the value of the service property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getService() {
		return service;
	}

	/**
	 * Sets the value of the service property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setService(String value) {
		this.service = value;
	}

	/**
	 * Gets the value of the operation property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOperation() {
		return operation;
	}

	/**
	 * Sets the value of the operation property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOperation(String value) {
		this.operation = value;
	}

	/**
	 * Gets the value of the version property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * Sets the value of the version property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVersion(String value) {
		this.version = value;
	}

	/**
	 * Gets the value of the dateEvaluation property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDateEvaluation() {
		return dateEvaluation;
	}

	/**
	 * Sets the value of the dateEvaluation property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDateEvaluation(String value) {
		this.dateEvaluation = value;
	}

	/**
	 * Gets the value of the contexteRoutage property.
	 * 
	 * @return possible object is {@link ContexteRoutage }
	 * 
	 */
	public ContexteRoutage getContexteRoutage() {
		// There is no setter. With FIELD access, JAXB fills the field directly when unmarshalling,
		// and null means the optional ContexteRoutage element (minOccurs=0) was absent.
		return contexteRoutage;
	}

}
