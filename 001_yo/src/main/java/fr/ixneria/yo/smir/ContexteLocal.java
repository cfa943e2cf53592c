package fr.ixneria.yo.smir;

import com.rits.cloning.Cloner;

import fr.ixneria.yo.smir.contexte.ContexteLocalImpl;

import java.util.List;

import org.w3c.dom.Node;

/**
 * Objet permettant de stocker les contexte local du thread.
 * Ces contextes permettent d'envoyer des donnees au BAM
 */
public abstract class ContexteLocal {


    /**
     * variable thread local du contexte
     */
    private static final ThreadLocal<ContexteLocal> THREAD_CONTEXTE_LOCAL =
        new ThreadLocal<ContexteLocal>() {
            /** {@inheritDoc} */
            @Override
            protected ContexteLocal initialValue() {
                // No context is stored until a ContexteLocalImpl is built or setThreadContext is
                // called, so get() starts out null on every thread.
                return null;
            }
        };

    /**
     * constructeur.
     */
    protected ContexteLocal() {
        super();
    }

    /**
     * getter des contextes.
     *
     * @return le contexte en cours.
     */
    public static ContexteLocal current() {
        // When nothing is stored, the default external context built below has already put itself
        // into this thread's slot, through its constructor's call to set.
        ContexteLocal contexte = THREAD_CONTEXTE_LOCAL.get();
        if (contexte == null) {
            // basculement du contexte si null
            contexte = new FactoryContexteLocal().newExternalContexteLocal();

        }

        return contexte;
    }

    /**
     * setter pour le threadLocal.
     *
     * @param contexteLocal le contexte a ajouter
     */
    protected void set(ContexteLocal contexteLocal) {
        // This is instance-level but writes the shared static slot, so any subclass instance
        // replaces the context of whichever thread calls it.
        THREAD_CONTEXTE_LOCAL.set(contexteLocal);
    }

    /**
     * Libere les ressources.
     */
    public final void done() {
        // Clears the current thread's slot whichever instance it is called on; the next current()
        // call then builds a new external context with a new message ID.
        THREAD_CONTEXTE_LOCAL.remove();
    }

    /**
     * Recupere l'objet encapsulant les contextes DESIR.
     *
     * @return l'objet encapsulant les contextes DESIR
     */
    public abstract ContextesDESIR getContextesDESIR();

    /**
     * Recuperer la valeur de l'header wsa:Action ajoutee lors du header.
     *
     * @return l'action WSA
     */
    public abstract String getWsaAction();

    /**
     * Recuperer la valeur de l'identifiant du message.
     *
     * @return l'identifiant de message.
     */
    public abstract String getMessageID();

    /**
     * Renvoi la valeur a partir de sa cle.
     *
     * @param pKey la clef
     * @return la valeur
     */
    public abstract List<String> getValue(String pKey);

    /**
     * Affectation.
     * <p/>
     * Cette affectation clone le contexte fourni.
     */
    public static synchronized void setThreadContext(ContexteLocal pContexte) {
        // A new Cloner is built on every call; the deep clone gives the thread its own copy, so
        // later changes to pContexte do not reach it.
        final Cloner cloner = new Cloner();
        // The cast throws ClassCastException for any ContexteLocal that is not a
        // ContexteLocalImpl.
        final ContexteLocalImpl newContexteLocal = cloner.deepClone((ContexteLocalImpl) pContexte);
        // The clone is not built through the ContexteLocalImpl constructor, so its set(this) does
        // not run and this explicit set is required.
        THREAD_CONTEXTE_LOCAL.set(newContexteLocal);
    }

    public abstract List<Node> toNodes();
}
