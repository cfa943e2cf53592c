package fr.ixneria.yo.smir;

import fr.ixneria.yo.smir.contexte.ContexteLocalImpl;
import fr.ixneria.yo.smir.contexte.client.ClientExterneDESIREspacePRO;
import fr.ixneria.yo.smir.contexte.client.ClientInterneDESIRSMIR;

/**
 * Fabrique des contextes locaux.
 */
public class FactoryContexteLocal {

    /**
     * factory pour les contexte client externe.
     *
     * @return un nouveau contexte  defaut
     */
    public ContexteLocal newExternalContexteLocal() {
        // Building the context also registers it as the calling thread's current context, through
        // the ContexteLocalImpl constructor.
        final ContexteLocalImpl contexte = new ContexteLocalImpl(new ClientExterneDESIREspacePRO());

        // forcage de l'identifiant de message
        contexte.generateMessageID();
        // External contexts always carry a random UUID message ID; internal ones start with a null
        // ID until setMessageID is called.
        return contexte;
    }

    /**
     * factory pour les contexte client interne.
     *
     * @return un nouveau contexte interne
     */
    public ContexteLocal newInternalContexteLocal() {
        // Also replaces the calling thread's current context as a side effect of the constructor.
        return new ContexteLocalImpl(new ClientInterneDESIRSMIR());
    }
}
