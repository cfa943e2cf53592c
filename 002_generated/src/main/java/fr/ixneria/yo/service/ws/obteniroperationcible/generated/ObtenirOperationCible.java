/*
 * Locates the WSDL of the routing service on the classpath and hands out typed JAX-WS proxies for
 * its single port. A static initializer resolves the WSDL URL once, when the class loads. The
 * no-argument constructor uses that URL with the fixed service name, while the other constructor
 * lets callers supply both. Each port getter builds the port QName and asks the JAX-WS runtime for
 * an ObtenirOperationCibleWS proxy, optionally configured with WebServiceFeatures.
 */
package fr.ixneria.yo.service.ws.obteniroperationcible.generated;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ObtenirOperationCible", targetNamespace = "urn:siram:desir:routage", wsdlLocation = "/wsdls/ObtenirOperationCible_v4.1.0.wsdl")
public class ObtenirOperationCible extends Service {

    private static final URL OBTENIROPERATIONCIBLE_WSDL_LOCATION;

    private static final Logger logger = Logger.getLogger(fr.ixneria.yo.service.ws.obteniroperationcible.generated.ObtenirOperationCible.class.getName());

    static {
        URL url = null;
        try {
            final URL baseUrl = fr.ixneria.yo.service.ws.obteniroperationcible.generated.ObtenirOperationCible.class.getResource("");
            // The leading slash makes the path absolute, so it replaces the package path of
            // baseUrl: a base of jar:file:app.jar!/fr/.../generated/ resolves to
            // jar:file:app.jar!/wsdls/ObtenirOperationCible_v4.1.0.wsdl.
            url = new URL(baseUrl, "/wsdls/ObtenirOperationCible_v4.1.0.wsdl");
        } catch (final MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: '/wsdls/ObtenirOperationCible_v4.1.0.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // Runs on every path so the final field is always assigned; it stays null when the URL
        // could not be built.
        OBTENIROPERATIONCIBLE_WSDL_LOCATION = url;
    }

    public ObtenirOperationCible(final URL wsdlLocation, final QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ObtenirOperationCible() {
        super(OBTENIROPERATIONCIBLE_WSDL_LOCATION, new QName("urn:siram:desir:routage", "ObtenirOperationCible"));
    }

    /**
     *
     * @return
     *     returns ObtenirOperationCibleWS
     */
    @WebEndpoint(name = "ObtenirOperationCibleWSPort")
    public ObtenirOperationCibleWS getObtenirOperationCibleWSPort() {
        // The namespace and local name must match the port declared in the WSDL for the runtime to
        // find it.
        return super.getPort(new QName("urn:siram:desir:routage", "ObtenirOperationCibleWSPort"), ObtenirOperationCibleWS.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ObtenirOperationCibleWS
     */
    @WebEndpoint(name = "ObtenirOperationCibleWSPort")
    public ObtenirOperationCibleWS getObtenirOperationCibleWSPort(final WebServiceFeature... features) {
        return super.getPort(new QName("urn:siram:desir:routage", "ObtenirOperationCibleWSPort"), ObtenirOperationCibleWS.class, features);
    }

}
