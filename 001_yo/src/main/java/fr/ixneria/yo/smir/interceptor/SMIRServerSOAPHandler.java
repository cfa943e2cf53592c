/*
 * JAX-WS server handler that builds a ContexteLocal from each incoming SOAP request and releases
 * the current one when the response or a fault goes out. Inbound, collectData extracts the
 * MessageID, the WS-Addressing Action and the context nodes from the whole envelope and stores
 * them in a new ContexteLocalImpl. Outbound and in handleFault, ContexteLocal.current().done() is
 * called instead. Errors in either direction are rethrown as SMIRException with code yoh_100.
 */
package fr.ixneria.yo.smir.interceptor;

import fr.ixneria.yo.smir.ContexteLocal;
import fr.ixneria.yo.smir.FactoryContexteLocal;
import fr.ixneria.yo.smir.HeaderConstants;
import fr.ixneria.yo.smir.contexte.ContexteLocalImpl;
import fr.ixneria.yo.smir.exception.SMIRException;
import fr.ixneria.yo.smir.interceptor.server.collector.XpathElementExtractor;
import fr.ixneria.yo.util.StringUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SMIRServerSOAPHandler implements SOAPHandler<SOAPMessageContext> {
	/**
	 * logger
	 */
	private static final Logger LOG = LoggerFactory.getLogger(SMIRServerSOAPHandler.class);

	/**
	 * Declaring WS-Addressing Action tells the JAX-WS runtime that this handler processes that
	 * header, so a mustUnderstand Action header is not rejected.
	 */
	@Override
	public final Set<QName> getHeaders() {
		final Set<QName> sets = new HashSet<>();
		sets.add(HeaderConstants.WSA_ACTION_QNAME);
		return sets;
	}

	@Override
	public void close(MessageContext pMessageContext) {
	}

	@Override
	public final boolean handleFault(SOAPMessageContext pSOAPMessageContext) {
		ContexteLocal.current().done();
		LOG.debug("Liberation du contexte local");
		return true;
	}

	@Override
	public final boolean handleMessage(SOAPMessageContext pSOAPMessageContext) {
		return internalHandleMessage(pSOAPMessageContext);
	}

	public final boolean internalHandleMessage(SOAPMessageContext pContexte) {
		final Boolean outbound = (Boolean) pContexte.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);
		try {
			// Outbound means the response is leaving, so the request's context is released here.
			if (outbound) {
				ContexteLocal.current().done();
				LOG.debug("Liberation du contexte local");
			} else {
				LOG.debug("Message SOAP recu : ");
				SOAPMessage soapMsg = pContexte.getMessage();
				// Starts from the envelope root, so the extractors can see both header and body.
				this.collectData(soapMsg.getSOAPPart().getDocumentElement());
				LOG.debug("Fin de la collection des informations du messages");
			}

			return true;
		} catch (Exception pException) {
			throw new SMIRException("Le flux SOAP recu a l'entree n'est pas correct", pException, "yoh_100", "Erreur dans le flux recu");
		}
	}

	/**
	 * Initialise le contexte local a partir du message recu.
	 * 
	 * @param element
	 *            element racine du message SOAP
	 */
	public final void collectData(Element element) {
		if (LOG.isDebugEnabled()) {
			LOG.debug("Initialisation du noeud DOM");
		}
		// The cast requires the factory to return a ContexteLocalImpl; otherwise a
		// ClassCastException is thrown, which internalHandleMessage turns into a SMIRException.
		ContexteLocalImpl ctx = (ContexteLocalImpl) new FactoryContexteLocal().newInternalContexteLocal();
		Map<String, String> hash = XpathElementExtractor.evaluateDefault(element);

		// Extracted values are keyed by the QName's local part; a missing or empty value makes the
		// context generate its own ID instead.
		String messageID = hash.get(HeaderConstants.MESSAGEID.getLocalPart());
		if (StringUtils.isEmpty(messageID)) {
			ctx.generateMessageID();
		} else {
			ctx.setMessageID(messageID);
		}

		List<Node> list = XpathElementExtractor.evaluateContexte(element);
		for (Node node : list) {
			// Each extracted context node is inserted in list order.
			ctx.getContextesDESIR().insert(node);
		}

		String wsaAction = hash.get(HeaderConstants.WSA_ACTION_QNAME.getLocalPart());
		// Action is stored only when it is non-empty; otherwise it is left unset here.
		if (!StringUtils.isEmpty(wsaAction)) {
			ctx.setWsaAction(wsaAction);
		}

		if (LOG.isDebugEnabled()) {
			StringBuilder sbuilder = new StringBuilder();
			sbuilder.append("MessageID =" + ctx.getMessageID() + "\t");
			sbuilder.append("WSA action =" + wsaAction + "\t");
			sbuilder.append("Creation du contexte local est OK");
			LOG.debug(sbuilder.toString());
		}
	}
}
