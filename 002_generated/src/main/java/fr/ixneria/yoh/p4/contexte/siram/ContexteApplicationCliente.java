package fr.ixneria.yoh.p4.contexte.siram;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ContexteApplicationCliente element
 * (urn:siram:applicationcliente:ctxapplicationcliente).
 *
 * <pre>
 * <element name="ContexteApplicationCliente">
 *   <complexType>
 *     <sequence>
 *       <element name="CANAL" type="ApplicationGeneriqueCTXAPPLICATIONCLIENTE" minOccurs="0"/>
 *       <element name="CLIENTS" type="ClientDesirCTXAPPLICATIONCLIENTE" maxOccurs="unbounded" minOccurs="0"/>
 *     </sequence>
 *     <attribute name="Nature" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *     <attribute name="Version" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *     <attribute name="MessageId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *   </complexType>
 * </element>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "canal", "clients" })
@XmlRootElement(name = "ContexteApplicationCliente", namespace = "urn:siram:applicationcliente:ctxapplicationcliente")
public class ContexteApplicationCliente {

	// propOrder lists Java field names, not XML names, so renaming canal or clients means updating
	// it, or JAXB rejects the class. CANAL is written before CLIENTS.
	@XmlElement(name = "CANAL")
	protected ApplicationGeneriqueCTXAPPLICATIONCLIENTE canal;
	// Each item becomes one CLIENTS element, in list order. A null list and an empty one both give
	// no CLIENTS element. There is no setter, so fill the list through getCLIENTS().
	@XmlElement(name = "CLIENTS")
	protected List<ClientDesirCTXAPPLICATIONCLIENTE> clients;
	// Nature, Version and MessageId are attributes of the root element, and a null value leaves
	// its attribute out.
	@XmlAttribute(name = "Nature")
	protected String nature;
	@XmlAttribute(name = "Version")
	protected String version;
	@XmlAttribute(name = "MessageId")
	protected String messageId;

	/**
	 * Gets the value of the canal property.
	 * 
	 * @return possible object is {@link ApplicationGeneriqueCTXAPPLICATIONCLIENTE }
	 */
	public ApplicationGeneriqueCTXAPPLICATIONCLIENTE getCANAL() {
		return canal;
	}

	/**
	 * Sets the value of the canal property.
	 * 
	 * @param value
	 *            allowed object is {@link ApplicationGeneriqueCTXAPPLICATIONCLIENTE }
	 */
	public void setCANAL(ApplicationGeneriqueCTXAPPLICATIONCLIENTE value) {
		this.canal = value;
	}

	/**
	 * Gets the value of the clients property: the live list, not a snapshot.
	 * 
	 * @return the list of {@link ClientDesirCTXAPPLICATIONCLIENTE }
	 */
	public List<ClientDesirCTXAPPLICATIONCLIENTE> getCLIENTS() {
		// The list is created on first access. Nothing here sets the field back to null
		// afterwards.
		if (clients == null) {
			clients = new ArrayList<ClientDesirCTXAPPLICATIONCLIENTE>();
		}
		return this.clients;
	}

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

	/**
	 * Sets the value of the messageId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setMessageId(String value) {
		this.messageId = value;
	}

}
