package fr.ixneria.yoh.p4.contexte.siram;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CritereCTXROUTAGE complex type.
 *
 * <pre>
 * <complexType name="CritereCTXROUTAGE">
 *   <sequence>
 *     <element name="libelle" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *     <element name="valeur" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *   </sequence>
 * </complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CritereCTXROUTAGE", propOrder = { "libelle", "valeur" })
public class CritereCTXROUTAGE {

	// There is no @XmlElement here, so field access binds these under their field names, and
	// renaming a field renames the XML element. The schema requires both, yet a null value is
	// simply left out unless a schema is set for validation.
	protected String libelle;
	protected String valeur;

	/**
	 * Gets the value of the libelle property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getLibelle() {
		return libelle;
	}

	/**
	 * Sets the value of the libelle property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setLibelle(String value) {
		this.libelle = value;
	}

	/**
	 * Gets the value of the valeur property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getValeur() {
		return valeur;
	}

	/**
	 * Sets the value of the valeur property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setValeur(String value) {
		this.valeur = value;
	}

}
