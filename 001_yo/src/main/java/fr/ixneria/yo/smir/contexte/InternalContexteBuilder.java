/*
 * Converts SMIR context objects to DOM elements and back through JAXB. It uses one JAXBContext per
 * context class, built once when the class loads and looked up by a string key such as
 * "ContexteRoutage". toNode and toContexte take the same keys, and both wrap any failure in an
 * SMIRException with code yoh_102. Callers can check isInitialized to learn whether every context
 * was built.
 */
package fr.ixneria.yo.smir.contexte;

import fr.ixneria.yo.smir.exception.SMIRException;
import fr.ixneria.yoh.p4.contexte.partenaire.ContexteUser;
import fr.ixneria.yoh.p4.contexte.siram.ContexteApplicationCliente;
import fr.ixneria.yoh.p4.contexte.siram.ContexteBAMInterne;
import fr.ixneria.yoh.p4.contexte.siram.ContextePSInterne;
import fr.ixneria.yoh.p4.contexte.siram.ContexteRoutage;
import fr.ixneria.yoh.p4.contexte.siram.ContexteVitale;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * utilitaire des marhsallers.
 */
public class InternalContexteBuilder {

    /**
     * Le logger.
     */
    private static final Logger LOG = LoggerFactory.getLogger(InternalContexteBuilder.class);
    /**
     * message public.
     */
    private static final String MESSAGE = "Le flux SOAP de sortie n'est pas correcte";

    /** validation des marshallers {@link JAXBContext}*/
    private static boolean initialized;

    /** code valeur erreur. */
    private static final String CODE = "yoh_102";

    /**cause de l'erreur.*/
    private static final String CAUSE = "Erreur dans le flux envoye";
    /**
     * les JAXBContext cres au demarrage de l'application.
     */
    private static Map<String, JAXBContext> marshallers = new HashMap<String, JAXBContext>();

    static {
        // If one newInstance call fails, the contexts put before it stay in the map, the later
        // keys stay absent, and initialized is false. For example, a failure on ContexteBAMInterne
        // leaves only the first two keys.
        try {
            marshallers.put("ContexteApplicationCliente", JAXBContext.newInstance(ContexteApplicationCliente.class));
            marshallers.put("ContexteRoutage", JAXBContext.newInstance(ContexteRoutage.class));
            marshallers.put("ContexteBAMInterne", JAXBContext.newInstance(ContexteBAMInterne.class));
            marshallers.put("ContextePSInterne", JAXBContext.newInstance(ContextePSInterne.class));
            marshallers.put("ContexteUser", JAXBContext.newInstance(ContexteUser.class));
            marshallers.put("ContexteVitale", JAXBContext.newInstance(ContexteVitale.class));
            initialized = true;
        } catch (JAXBException e) {
            LOG.error("Problème lors de la création des JAXBContext", e);
            initialized = false;
        }
    }

    private InternalContexteBuilder() throws JAXBException {
        super();
    }

    /**
     * permet d'obtenir l'element du nodes.
     *
     * @param pClass  la clef de marchaller
     * @param pObject l'objet à marchaller
     * @return les nodes
     */
    public static Node toNode(final String pClass, final Object pObject) {
        try {
            final DOMResult result = new DOMResult();
            // An unknown key gives null here, so the next line throws a NullPointerException,
            // which the catch turns into the same SMIRException as a marshalling error.
            final JAXBContext jaxbContext = marshallers.get(pClass);
            final Marshaller marshaller = jaxbContext.createMarshaller();
            // With no node given, the DOMResult receives a new Document built by the marshaller,
            // and its root element is the marshalled context.
            marshaller.marshal(pObject, result);
            final Document document = (Document) result.getNode();
            return document.getDocumentElement();
        } catch (Exception pException) {
            throw new SMIRException(MESSAGE, pException, CODE, CAUSE);
        }
    }

    /**
     * permet d'obtenir le contexte a partir d'un noeud.
     *
     * @param pClass la clef de marchaller
     * @param pNode  le noeud à demarchaller
     * @return le contexte
     */
    public static Object toContexte(final String pClass, final Node pNode) {
        try {
            final DOMSource dom = new DOMSource(pNode);
            // Uses the same key lookup as toNode; the unmarshalled result is returned as Object,
            // so the caller has to cast it.
            final JAXBContext jaxbContext = marshallers.get(pClass);
            final Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
            return unmarshaller.unmarshal(dom);
        } catch (Exception pException) {
            throw new SMIRException(MESSAGE, pException, CODE, CAUSE);
        }
    }

    /**
     * True only when all six contexts were created; false otherwise.
     */
    public static boolean isInitialized() {
        return initialized;
    }
}
