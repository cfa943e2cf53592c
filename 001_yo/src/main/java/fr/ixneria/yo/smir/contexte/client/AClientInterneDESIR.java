package fr.ixneria.yo.smir.contexte.client;

import fr.ixneria.yo.smir.contexte.ATypeClientDESIR;

/**
 * The Class AClientInterneDESIR.
 *
 */
public abstract class AClientInterneDESIR extends ATypeClientDESIR {

}
