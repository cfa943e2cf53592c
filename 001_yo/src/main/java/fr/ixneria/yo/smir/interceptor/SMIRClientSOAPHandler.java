/*
 * JAX-WS client handler that rebuilds the SOAP header of each outgoing request from the thread's
 * ContexteLocal. Inbound messages and faults pass through untouched. For an outbound message it
 * keeps the text of the existing WS-Addressing Action and discards the old header. It then writes
 * a fresh header with MessageID, Action and RelatesTo, and appends each node from
 * ContexteLocal.toNodes(). A routing context node is also copied into the body's operation-target
 * request element. Any failure is rethrown as SMIRException with code yoh_102.
 */
package fr.ixneria.yo.smir.interceptor;

import fr.ixneria.yo.smir.ContexteLocal;
import fr.ixneria.yo.smir.HeaderConstants;
import fr.ixneria.yo.smir.exception.SMIRException;
import fr.ixneria.yo.util.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SMIRClientSOAPHandler implements SOAPHandler<SOAPMessageContext> {
	/**
	 * logger
	 */
	private static final Logger LOG = LoggerFactory.getLogger(SMIRClientSOAPHandler.class);

	@Override
	public final Set<QName> getHeaders() {
		return Collections.emptySet();
	}

	@Override
	public final void close(MessageContext pMessageContext) {
	}

	@Override
	public final boolean handleFault(SOAPMessageContext pSOAPMessageContext) {
		return true;
	}

	@Override
	public boolean handleMessage(SOAPMessageContext pContext) {
		// Inbound responses return true at once, so the chain continues unchanged.
		final Boolean outbound = (Boolean) pContext.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);
		if (!outbound) {
			return true;
		}
		return internalHandleMessage(pContext);
	}

	public final boolean internalHandleMessage(SOAPMessageContext pContext) {
		if (LOG.isDebugEnabled()) {
			LOG.debug("SMIRClientSOAPHandler " + pContext);
		}
		try {
			String wsa = null;
			SOAPHeader soapHeader = pContext.getMessage().getSOAPHeader();
			if (soapHeader != null) {
				// Only the first Action element is read, and its text is kept because the header
				// is about to be replaced.
				Iterator<Element> iterator = soapHeader.getChildElements(HeaderConstants.ACTION_QNAME);
				if (iterator.hasNext()) {
					wsa = iterator.next().getTextContent();
				}
			}
			if (soapHeader != null) {
				// The old header is removed rather than edited, so any header element not rebuilt
				// below is dropped from the request.
				pContext.getMessage().getSOAPPart().getEnvelope().removeChild(soapHeader);
			}
			soapHeader = pContext.getMessage().getSOAPPart().getEnvelope().addHeader();
			soapHeader.addNamespaceDeclaration(HeaderConstants.PREFIX_ADDRESSING, HeaderConstants.URI_ADDRESSING);

			final SOAPElement wsaMessageId = soapHeader.addChildElement(HeaderConstants.MESSAGEID);
			wsaMessageId.addTextNode(ContexteLocal.current().getMessageID());

			SOAPElement wsaAction = soapHeader.addChildElement(HeaderConstants.WSA_ACTION_QNAME);
			wsaAction.addTextNode(wsa);

			// RelatesTo receives the same text as Action.
			SOAPElement wsaRelatesTo = soapHeader.addChildElement(HeaderConstants.WSA_RELATES_TO_QNAME);
			wsaRelatesTo.addTextNode(wsa);

			this.appendContextesNodes(pContext);
			if (LOG.isDebugEnabled()) {
				OutputStream out = new ByteArrayOutputStream();
				pContext.getMessage().writeTo(out);
				LOG.debug(out.toString());
			}
			// Reached only when the whole header was built; a failure skips this call and ends in
			// the SMIRException below.
			ContexteLocal.current().getContextesDESIR().done();
			return true;
		} catch (Exception pException) {
			throw new SMIRException("Le flux SOAP de sortie n'est pas correcte", pException, "yoh_102", "Erreur dans le flux envoye");
		}
	}

	private void appendContextesNodes(SOAPMessageContext pContext) throws SOAPException {
		LOG.debug("Debut de la generation des noeux SOAP");
		final SOAPMessage message = pContext.getMessage();
		final SOAPHeader soapHeader = message.getSOAPHeader();
		final SOAPBody soapBody = message.getSOAPBody();

		for (final Node noeud : ContexteLocal.current().toNodes()) {
			// Each context node is cloned and then imported into the header's own DOM document
			// before being appended.
			final Node node = noeud.cloneNode(true);
			soapHeader.appendChild(soapHeader.getOwnerDocument().importNode(node, true));

			// A routing context is placed twice: once in the header, and once inside the first
			// body element whose local name is the operation-target request type.
			if (StringUtils.equals(HeaderConstants.CONTEXTE_ROUTAGE, node.getLocalName())) {
				NodeList children = soapBody.getChildNodes();
				int length = children.getLength();
				for (int i = 0; i < length; i++) {
					Node elemt = children.item(i);
					if (StringUtils.equals(HeaderConstants.TYPE_REQUEST_OBTENIR_OPERATIONCIBLE, elemt.getLocalName()) && elemt.getNodeType() == Node.ELEMENT_NODE) {
						// A second clone is used so that the body copy is a separate node from the
						// one already put in the header.
						Node ctxRoutage = noeud.cloneNode(true);
						elemt.getOwnerDocument().adoptNode(ctxRoutage);
						elemt.appendChild(ctxRoutage);
						break;
					}
				}
			}
		}

		LOG.debug("Fin de la generation des noeux SOAP :OK");
	}

}
