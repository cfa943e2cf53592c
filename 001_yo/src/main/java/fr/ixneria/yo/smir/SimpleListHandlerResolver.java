package fr.ixneria.yo.smir;

import java.util.Collections;
import java.util.List;

import javax.xml.ws.handler.Handler;
import javax.xml.ws.handler.HandlerResolver;
import javax.xml.ws.handler.PortInfo;

/**
 * Resolver simple de handler.
 * permettant d'assigner une liste static de handlers.
 */
public class SimpleListHandlerResolver implements HandlerResolver {
    /** liste de handler.*/
    private List<Handler> listHandler;

    /**
     * setter de la liste de handler.
     * @param pListHandler la liste de handler.
     */
    public void setListHandler(List<Handler> pListHandler) {
        // Only a read-only view is kept, so later changes made through the caller's list are still
        // seen here.
        this.listHandler = Collections.unmodifiableList(pListHandler);
    }

    /** {@inheritDoc} */
    @Override
    public List<Handler> getHandlerChain(PortInfo portInfo) {
        // Throws NullPointerException if setListHandler has not been called first.
        return Collections.unmodifiableList(listHandler);
    }
}
