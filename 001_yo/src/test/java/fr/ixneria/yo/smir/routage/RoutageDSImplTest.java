/*
 * Runs RoutageDSImpl end to end against a real CXF endpoint, started once per class on a free
 * local port, with SMIRServerSOAPHandler and Observateur as server handlers. The test endpoint
 * echoes what it received in the response fields. The assertions compare the client context's
 * message ID and routing criterion REGIME=01 with what the server saw. On the client side, the
 * tests use either a CXF proxy with SMIRClientSOAPHandler, WS-Addressing and ClientCXFInterceptor,
 * or the generated service with a handler resolver.
 */
package fr.ixneria.yo.smir.routage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.fail;

import fr.ixneria.yo.service.ws.obteniroperationcible.generated.ErreurFault;
import fr.ixneria.yo.service.ws.obteniroperationcible.generated.ObtenirOperationCible;
import fr.ixneria.yo.service.ws.obteniroperationcible.generated.ObtenirOperationCibleWS;
import fr.ixneria.yo.service.ws.obteniroperationcible.generated.TypeRequestObtenirOperationCible;
import fr.ixneria.yo.service.ws.obteniroperationcible.generated.TypeResponseObtenirOperationCible;
import fr.ixneria.yo.smir.ContexteLocal;
import fr.ixneria.yo.smir.FactoryContexteLocal;
import fr.ixneria.yo.smir.SimpleListHandlerResolver;
import fr.ixneria.yo.smir.contexte.ContexteLocalImpl;
import fr.ixneria.yo.smir.exception.SMIRException;
import fr.ixneria.yo.smir.interceptor.ClientCXFInterceptor;
import fr.ixneria.yo.smir.interceptor.SMIRClientSOAPHandler;
import fr.ixneria.yo.smir.interceptor.SMIRServerSOAPHandler;
import fr.ixneria.yo.smir.utils.CritereUtils;
import fr.ixneria.yoh.p4.contexte.partenaire.Erreur;

import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.handler.Handler;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.apache.cxf.endpoint.Server;
import org.apache.cxf.frontend.ClientProxy;
import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;
import org.apache.cxf.jaxws.JaxWsServerFactoryBean;
import org.apache.cxf.ws.addressing.WSAddressingFeature;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Appel du routage en SOAP, de bout en bout, vers un point d'acces CXF de test portant
 * SMIRServerSOAPHandler.
 */
public class RoutageDSImplTest {

    /**
     * The wsa:Action the server is expected to see. No test sets it on the client context, so it
     * must be supplied on the way out by the client handler, the interceptor or RoutageDSImpl.
     */
    private static final String ACTION = "urn:ServiceInterneIRDesir:4.1.0:obtenirOperationCible";
    /** contexte du thread serveur pendant l'appel, puis une fois la reponse partie. */
    private static final AtomicReference<ContexteLocal> PENDANT = new AtomicReference<ContexteLocal>();
    /**
     * Written only on the outbound path by Observateur, just before that handler releases the
     * server thread's context.
     */
    private static final AtomicReference<ContexteLocal> APRES = new AtomicReference<ContexteLocal>();

    private static Server serveur;
    private static String adresse;

    /**
     * Rebuilt before each test by creerContexte; its message ID is what the server must echo in
     * serviceCible.
     */
    private ContexteLocalImpl contexte;

    /**
     * Point d'acces de test : la reponse reprend ce que le serveur a recu, requete et contexte du
     * thread.
     */
    public static class ObtenirOperationCibleTest implements ObtenirOperationCibleWS {
        @Override
        public TypeResponseObtenirOperationCible obtenirOperationCible(final TypeRequestObtenirOperationCible pRequete)
                throws ErreurFault {
            // The service name INCONNU raises ErreurFault; erreurFaultDevientSMIRException expects
            // RoutageDSImpl to turn it into a SMIRException with code yoh_106.
            if ("INCONNU".equals(pRequete.getService())) {
                throw new ErreurFault("Aucune route pour " + pRequete.getService(), new Erreur());
            }
            final ContexteLocal courant = ContexteLocal.current();
            PENDANT.set(courant);
            final TypeResponseObtenirOperationCible reponse = new TypeResponseObtenirOperationCible();
            // Each response field packs two received values separated by a space, so one assertion
            // checks both. Here that is the requested service, e.g. SRV, followed by the message
            // ID of the server thread's context.
            reponse.setServiceCible(pRequete.getService() + " " + courant.getMessageID());
            reponse.setOperationCible(courant.getWsaAction() + " "
                    + CritereUtils.obtenirCritereRoutage(courant.getContextesDESIR().getContexteRoutage()));
            // Unlike operationCible, whose criteria come from the server thread's context, this
            // field reads the date and the criteria from the request body. The criteria are the
            // ContexteRoutage copied into the request.
            reponse.setVersionContratEnVigueur(pRequete.getDateEvaluation() + " "
                    + CritereUtils.obtenirCritereRoutage(pRequete.getContexteRoutage()));
            return reponse;
        }
    }

    /**
     * Dernier handler de la chaine serveur : en sortie il passe apres SMIRServerSOAPHandler.
     */
    public static class Observateur implements SOAPHandler<SOAPMessageContext> {
        @Override
        public boolean handleMessage(final SOAPMessageContext pContexte) {
            // Inbound messages pass through untouched. On the outbound response this records the
            // current context and then releases it.
            if ((Boolean) pContexte.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY)) {
                APRES.set(ContexteLocal.current());
                ContexteLocal.current().done();
            }
            return true;
        }

        @Override
        public boolean handleFault(final SOAPMessageContext pContexte) {
            return true;
        }

        @Override
        public void close(final MessageContext pContexte) {
        }

        @Override
        public Set<QName> getHeaders() {
            // No extra header QNames are declared as understood by this handler.
            return null;
        }
    }

    @BeforeClass
    public static void demarrer() throws Exception {
        // Port 0 makes the system pick a free port. The socket is closed at once so that the CXF
        // server can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            adresse = "http://127.0.0.1:" + socket.getLocalPort() + "/ObtenirOperationCible";
        }
        final JaxWsServerFactoryBean factory = new JaxWsServerFactoryBean();
        factory.setServiceClass(ObtenirOperationCibleWS.class);
        factory.setServiceBean(new ObtenirOperationCibleTest());
        // The service and endpoint QNames below must match the names declared in this WSDL.
        factory.setWsdlLocation("/wsdls/ObtenirOperationCible_v4.1.0.wsdl");
        factory.setServiceName(new QName("urn:siram:desir:routage", "ObtenirOperationCible"));
        factory.setEndpointName(new QName("urn:siram:desir:routage", "ObtenirOperationCibleWSPort"));
        factory.setAddress(adresse);
        // On the inbound path SMIRServerSOAPHandler runs before the endpoint, so the thread
        // context is expected to be filled when obtenirOperationCible reads it.
        factory.setHandlers(Arrays.<Handler> asList(new SMIRServerSOAPHandler(), new Observateur()));
        serveur = factory.create();
    }

    @AfterClass
    public static void arreter() {
        serveur.destroy();
    }

    @Before
    public void creerContexte() {
        contexte = (ContexteLocalImpl) new FactoryContexteLocal().newInternalContexteLocal();
        // A message ID is generated so that verifierReponse can compare it with the one the server
        // echoes.
        contexte.generateMessageID();
        CritereUtils.ajouterCritereRoutage(contexte.getContextesDESIR().getContexteRoutage(),
                Collections.singletonMap("REGIME", "01"));
    }

    @After
    public void liberer() {
        // Releases the client thread's context; the server thread's context is released by
        // Observateur.
        ContexteLocal.current().done();
    }

    @Test
    public void appelAvecIntercepteurCXF() {
        verifierReponse(routage(clientCXF()).obtenirOperationCible("SRV", "OP", "1.0"));
        assertNotNull(PENDANT.get());
        // The context current during the call and the one current once the response leaves must
        // differ. So SMIRServerSOAPHandler is expected to release the thread context on the way
        // out, before Observateur runs.
        assertNotSame(PENDANT.get(), APRES.get());
    }

    @Test
    public void erreurFaultDevientSMIRException() {
        try {
            routage(clientCXF()).obtenirOperationCible("INCONNU", "OP", "1.0");
            fail("SMIRException attendue");
        } catch (final SMIRException pException) {
            assertEquals("yoh_106", pException.getCodeErreur());
        }
    }

    @Test
    public void appelParLeServiceGenere() {
        final ObtenirOperationCible service = new ObtenirOperationCible();
        final SimpleListHandlerResolver resolver = new SimpleListHandlerResolver();
        // Only the SOAP handler goes through the resolver. The CXF interceptor is added to the
        // port's client further down, and unlike clientCXF no WSAddressingFeature is added.
        resolver.setListHandler(Arrays.<Handler> asList(new SMIRClientSOAPHandler()));
        service.setHandlerResolver(resolver);
        // The port's WSDL address is then replaced with the test server's address before the call.
        final ObtenirOperationCibleWS port = service.getObtenirOperationCibleWSPort();
        ((BindingProvider) port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, adresse);
        ClientProxy.getClient(port).getOutInterceptors().add(new ClientCXFInterceptor());

        verifierReponse(routage(port).obtenirOperationCible("SRV", "OP", "1.0"));
    }

    private void verifierReponse(final TypeResponseObtenirOperationCible pReponse) {
        // The caller passes only service, operation and version. The endpoint must still receive
        // today's date as dd/MM/yyyy, so it is filled in before sending.
        final String date = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        assertEquals("SRV " + contexte.getMessageID(), pReponse.getServiceCible());
        // With REGIME=01 in the client context, the criterion map prints as {REGIME=01} in both
        // fields: once read from the server thread's context, once from the request body.
        assertEquals(ACTION + " {REGIME=01}", pReponse.getOperationCible());
        assertEquals(date + " {REGIME=01}", pReponse.getVersionContratEnVigueur());
    }

    private static ObtenirOperationCibleWS clientCXF() {
        final JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
        factory.setServiceClass(ObtenirOperationCibleWS.class);
        factory.setAddress(adresse);
        factory.getHandlers().add(new SMIRClientSOAPHandler());
        factory.getFeatures().add(new WSAddressingFeature());
        factory.getOutInterceptors().add(new ClientCXFInterceptor());
        return (ObtenirOperationCibleWS) factory.create();
    }

    /**
     * Wraps the given client in a new RoutageDSImpl, so every call builds its own instance.
     */
    private static RoutageDSImpl routage(final ObtenirOperationCibleWS pClient) {
        final RoutageDSImpl routage = new RoutageDSImpl();
        routage.setObtenirOperationCibleWS(pClient);
        return routage;
    }
}
