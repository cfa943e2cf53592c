package fr.ixneria.yoh.p4.contexte.siram;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for RoutageCTXROUTAGE complex type.
 *
 * <pre>
 * <complexType name="RoutageCTXROUTAGE">
 *   <sequence>
 *     <element name="CRITEREUNITAIRES" type="CritereCTXROUTAGE" maxOccurs="unbounded" minOccurs="0"/>
 *   </sequence>
 * </complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoutageCTXROUTAGE", propOrder = { "critereunitaires" })
public class RoutageCTXROUTAGE {

	// Each criterion becomes one CRITEREUNITAIRES element, in list order, and duplicates are kept.
	// There is no setter, so add criteria through getCRITEREUNITAIRES().
	@XmlElement(name = "CRITEREUNITAIRES")
	protected List<CritereCTXROUTAGE> critereunitaires;

	/**
	 * Gets the value of the critereunitaires property: the live list, never null.
	 * 
	 * @return the list of {@link CritereCTXROUTAGE }
	 */
	public List<CritereCTXROUTAGE> getCRITEREUNITAIRES() {
		// The list is created on first access, so callers never get null.
		if (critereunitaires == null) {
			critereunitaires = new ArrayList<CritereCTXROUTAGE>();
		}
		return this.critereunitaires;
	}

}
