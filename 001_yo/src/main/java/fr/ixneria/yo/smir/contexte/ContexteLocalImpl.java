/*
 * Concrete thread context that holds a message ID, a WSA action and a map from keys to value
 * lists. It hands DESIR contexts and header nodes off to the client passed at construction.
 * Building an instance also makes it the current context of the calling thread.
 */
package fr.ixneria.yo.smir.contexte;

import fr.ixneria.yo.smir.ContexteLocal;
import fr.ixneria.yo.smir.ContextesDESIR;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.w3c.dom.Node;

/**
 * Implementation du ContexteLocal.
 */
public class ContexteLocalImpl extends ContexteLocal {

    private transient Map<String, List<String>> values = new HashMap<String, List<String>>();

    /** identifiant du message.*/
    private String messageID;

    /** action WSA. */
    private String wsaAction;

    /** variable client desir client.*/
    private final transient ATypeClientDESIR typeClientDESIR;

    /**
     * constructeur.
     *
     * @param typeClient le client
     */
    public ContexteLocalImpl(final ATypeClientDESIR typeClient) {
        // Registration in the thread-local happens inside the constructor, so creating an instance
        // replaces whatever context the thread had until done() is called.
        super();
        this.typeClientDESIR = typeClient;
        this.set(this);
    }

    /**
     * Generation de l'identifiant genere automatiquement.
     */
    public final void generateMessageID() {
        this.messageID = UUID.randomUUID().toString();
    }

    /** {@inheritDoc} */
    @Override
    public final List<String> getValue(final String pKey) {
        // Returns null for a key with no entry, and reads whichever map setValues last installed.
        return values.get(pKey);
    }

    /** {@inheritDoc} */
    @Override
    public final List<Node> toNodes() {
        // Copies the client's nodes into a new list that the caller may modify.
        List<Node> nodes = new ArrayList<Node>();
        nodes.addAll(typeClientDESIR.toNodes());
        return nodes;
    }

    /**
     * obtenir le contexte client.
     *
     * @return le contexte client.
     */
    @Override
    public ContextesDESIR getContextesDESIR() {
        return this.typeClientDESIR;
    }

    public void setValues(Map<String, List<String>> values) {
        this.values = values;
    }

    @Override
    public String getMessageID() {
        return messageID;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    @Override
    public String getWsaAction() {
        return wsaAction;
    }

    public void setWsaAction(String wsaAction) {
        this.wsaAction = wsaAction;
    }
}
