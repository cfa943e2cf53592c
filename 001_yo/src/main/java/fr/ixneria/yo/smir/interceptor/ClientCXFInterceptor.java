/*
 * CXF client interceptor that overwrites the WS-Addressing MessageID of an outgoing SOAP message
 * with the message ID held by the thread's current ContexteLocal. It reads the outbound addressing
 * properties already attached to the message and changes their MessageID value in place. If there
 * are no addressing properties, nothing happens; if there is no MessageID, only a debug line is
 * logged.
 */
package fr.ixneria.yo.smir.interceptor;

import fr.ixneria.yo.smir.ContexteLocal;
import fr.ixneria.yo.smir.HeaderConstants;

import javax.xml.namespace.QName;

import org.apache.cxf.binding.soap.SoapMessage;
import org.apache.cxf.binding.soap.interceptor.AbstractSoapInterceptor;
import org.apache.cxf.interceptor.Fault;
import org.apache.cxf.phase.Phase;
import org.apache.cxf.ws.addressing.AddressingProperties;
import org.apache.cxf.ws.addressing.AttributedURIType;
import org.apache.cxf.ws.addressing.ContextUtils;
import org.apache.cxf.ws.addressing.soap.MAPCodec;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClientCXFInterceptor extends AbstractSoapInterceptor {
	/**
	 * logger
	 */
	private static final Logger LOG = LoggerFactory.getLogger(ClientCXFInterceptor.class);

	/**
	 * Constructeur
	 */
	public ClientCXFInterceptor() {
		// Runs in the pre-protocol phase, and within that phase it is ordered after MAPCodec.
		super(Phase.PRE_PROTOCOL);
		this.addAfter(MAPCodec.class.getName());
	}

	public static final QName MESSAGEID = new QName(HeaderConstants.URI_ADDRESSING, "MessageID", HeaderConstants.PREFIX_ADDRESSING);

	/**
	 * Traitement du message
	 * 
	 * @param message
	 *            message
	 */
	@Override
	public void handleMessage(SoapMessage message) throws Fault {
		// The arguments false and true select the client-side, outbound addressing properties; the
		// result may be null.
		final AddressingProperties theMaps = ContextUtils.retrieveMAPs(message, false, true);
		if (theMaps != null) {
			AttributedURIType messageID = theMaps.getMessageID();
			if (messageID != null) {
				LOG.debug("Replace MessageID {} by {}", messageID.getValue(), ContexteLocal.current().getMessageID());
				messageID.setValue(ContexteLocal.current().getMessageID());
			} else {
				LOG.debug("No MessageID to replace by {}", ContexteLocal.current().getMessageID());
			}
		}
	}

}
