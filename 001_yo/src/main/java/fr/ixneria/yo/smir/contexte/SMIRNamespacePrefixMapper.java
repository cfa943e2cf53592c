/*
 * Picks the namespace prefixes that JAXB writes for SMIR contexts.
 */
package fr.ixneria.yo.smir.contexte;

import com.sun.xml.bind.marshaller.NamespacePrefixMapper;

import fr.ixneria.yo.smir.HeaderConstants;
import fr.ixneria.yo.util.StringUtils;

/**
 * Mapper de prefixes specifique aux contexte du SMIR.
 *
 */
public class SMIRNamespacePrefixMapper extends NamespacePrefixMapper {

    /** {@inheritDoc} */
    public String getPreferredPrefix(String pNamespaceUri, String pSuggestion, boolean pRequirePrefix) {
        // A namespace that StringUtils.isEmpty judges empty is returned unchanged as the prefix.
        if (StringUtils.isEmpty(pNamespaceUri)) {
            return pNamespaceUri;
        }
        // Known URIs get their fixed prefix, so "urn:siram:routage:ctxroutage" gives "ctxroutage";
        // any other URI keeps JAXB's suggestion.
        if (HeaderConstants.getPrefix(pNamespaceUri) != null) {
            return HeaderConstants.getPrefix(pNamespaceUri);
        }
        return pSuggestion;
    }

}
