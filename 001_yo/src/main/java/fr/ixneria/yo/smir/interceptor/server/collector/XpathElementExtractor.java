package fr.ixneria.yo.smir.interceptor.server.collector;

import fr.ixneria.yo.smir.HeaderConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Classe utilitaire permettant d'extraire certaines informations relatives
 * au header WS SOAP.
 */
public class XpathElementExtractor {

	private static final Logger LOG = LoggerFactory.getLogger(XpathElementExtractor.class);
	private static final String CONTEXTE = "Contexte";
	  
	private XpathElementExtractor() {}
	/**
	 * Recuperation des elements contexte header de la requete Desir.
	 * @param pNode noeud du message de la requete.
	 * @return Une collection de node des elements contexte.  
	 */
	public static final List<Node> evaluateContexte(final Node pNode) {
		List<Node> list = new ArrayList<Node>();

		if (pNode == null) {
			return list;
		}
		// The whole owner document is searched, so pNode only chooses the document; only the first
		// Header element found is used.
		NodeList header = pNode.getOwnerDocument().getElementsByTagNameNS("*", "Header");
		if (header == null || header.getLength() == 0) {
			return list;
		}
		NodeList childNodes = header.item(0).getChildNodes();
		for (int j = 0; j < childNodes.getLength(); j++) {
			Node headerChild = childNodes.item(j);
			// Matches by local-name prefix, so any header child whose name starts with "Contexte"
			// is kept; text and comment nodes have a null local name and are skipped.
			if (headerChild.getLocalName() != null && headerChild.getLocalName().startsWith(CONTEXTE)) {
				// Deep clones are detached from the request, so callers can change or move them
				// without touching the message.
				list.add(headerChild.cloneNode(true));
			}
		}

		return list;
	}
	
  
  /**
   * Recuperation les noeuds <code>wsa</code> de la requête
   * 
   * @param pDoc noeud enveloppe du message
   * 
   * @return les valeurs des noeuds MessageID et Action, indexees par nom local
   */
  public static final Map<String, String> evaluateDefault(final Node pDoc) {
    Map<String, String> ret = new HashMap<String, String>();
    Node header = null;
    // pDoc must not be null; unlike evaluateContexte there is no null guard here.
    NodeList children = pDoc.getChildNodes();
    // le Header n'est recherche que parmi les deux premiers enfants de l'enveloppe
    int length = 2;
    // Only the first two children are tried because whitespace text nodes can come before the
    // Header; item() returns null past the end, hence the null check.
    for (int i = 0; i < length; i++) {
      if (children.item(i) != null) {
        Node node = children.item(i);
        if ("Header".equals(node.getLocalName())) {
          header = node;
          break;
        }
      }
    }
    if (header == null)
      return ret;
    children = header.getChildNodes();
    length = children.getLength();
    for (int i = 0; i < length; i++) {
      Node node = children.item(i);
      String localName = node.getLocalName();
      if (HeaderConstants.MESSAGEID.getLocalPart().equals(localName)
          || HeaderConstants.WSA_ACTION_QNAME.getLocalPart().equals(localName)) {
        // A repeated MessageID or Action keeps the text of the last one in document order.
        ret.put(localName, node.getTextContent());
      }
    }
    
    return ret;
  }
}
