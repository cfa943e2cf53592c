package fr.ixneria.yoh.p4.contexte.siram;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for ApplicationGeneriqueCTXAPPLICATIONCLIENTE complex type.
 *
 * <pre>
 * <complexType name="ApplicationGeneriqueCTXAPPLICATIONCLIENTE">
 *   <sequence>
 *     <element name="type" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *     <element name="messageId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *     <element name="emetteur" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *     <element name="nom" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *     <element name="version" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *     <element name="instance" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *     <element name="dateRequeteClient" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *     <element name="dateReponseClient" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *     <element name="dateRequeteServeur" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *     <element name="dateReponseServeur" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *   </sequence>
 * </complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ApplicationGeneriqueCTXAPPLICATIONCLIENTE", propOrder = { "type", "messageId", "emetteur", "nom",
		"version", "instance", "dateRequeteClient", "dateReponseClient", "dateRequeteServeur", "dateReponseServeur" })
public class ApplicationGeneriqueCTXAPPLICATIONCLIENTE {

	// Every element is optional (minOccurs=0), so a null field is left out of the XML. There is no
	// @XmlRootElement, so this type is only marshalled inside an enclosing element, in propOrder
	// order.
	protected String type;
	protected String messageId;
	protected String emetteur;
	// nom, version and instance come from the segments of wsa:Action after the first.
	// "x:Appli:2.0:inst1" gives Appli, 2.0 and inst1, and all three stay null when the action does
	// not follow that pattern.
	protected String nom;
	protected String version;
	protected String instance;
	// The four dates are marshalled as xsd:dateTime. Each one is independent and stays absent
	// while it is null.
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar dateRequeteClient;
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar dateReponseClient;
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar dateRequeteServeur;
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar dateReponseServeur;

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setType(String value) {
		this.type = value;
	}

	/**
	 * Gets the value of the messageId property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getMessageId() {
		// This holds the message ID of the context that built it, for example id-1 after
		// setMessageID("id-1").
		return messageId;
	}

	/**
	 * Sets the value of the messageId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setMessageId(String value) {
		this.messageId = value;
	}

	/**
	 * Sets the value of the emetteur property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setEmetteur(String value) {
		this.emetteur = value;
	}

	/**
	 * Gets the value of the nom property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getNom() {
		return nom;
	}

	/**
	 * Sets the value of the nom property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setNom(String value) {
		this.nom = value;
	}

	/**
	 * Gets the value of the version property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getVersion() {
		return version;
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

	/**
	 * Gets the value of the instance property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getInstance() {
		return instance;
	}

	/**
	 * Sets the value of the instance property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setInstance(String value) {
		this.instance = value;
	}

	/**
	 * Sets the value of the dateRequeteClient property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 */
	public void setDateRequeteClient(XMLGregorianCalendar value) {
		this.dateRequeteClient = value;
	}

	/**
	 * Sets the value of the dateReponseClient property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 */
	public void setDateReponseClient(XMLGregorianCalendar value) {
		this.dateReponseClient = value;
	}

	/**
	 * Sets the value of the dateRequeteServeur property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 */
	public void setDateRequeteServeur(XMLGregorianCalendar value) {
		this.dateRequeteServeur = value;
	}

	/**
	 * Sets the value of the dateReponseServeur property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 */
	public void setDateReponseServeur(XMLGregorianCalendar value) {
		this.dateReponseServeur = value;
	}

}
