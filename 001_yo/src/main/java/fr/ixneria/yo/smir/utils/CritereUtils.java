/*
 * Converts between a routing context's list of label/value criteria and a map. One method merges a
 * map into the list, and the other reads the list back as a map. Both key by label, so when labels
 * repeat, only the last one read is kept.
 */
package fr.ixneria.yo.smir.utils;

import fr.ixneria.yo.smir.contexte.factory.FactoryStaticObject;
import fr.ixneria.yo.util.CollectionUtils;
import fr.ixneria.yo.util.StringUtils;
import fr.ixneria.yoh.p4.contexte.siram.ContexteRoutage;
import fr.ixneria.yoh.p4.contexte.siram.CritereCTXROUTAGE;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CritereUtils {
	private static final Logger LOG = LoggerFactory.getLogger(CritereUtils.class);
    private CritereUtils() {
       //vide
    }
    
    /**
     * Ajoute ou met a jour les criteres de routage du contexte avec ceux de la map.
     * 
     * @param pContexteRoutage contexte de routage a completer
     * @param pMap criteres a ajouter (libelle, valeur)
     */
  public static void ajouterCritereRoutage(final ContexteRoutage pContexteRoutage, final Map<String, String> pMap) {
    // Merge buffer keyed by label. Existing criteria go in first, so entries from pMap then
    // override them.
    Map<String, String> mapAllItems = new HashMap<String, String>();
    if (pContexteRoutage.getROUTAGE() == null) {
      // Creating the routing block here means the criteria list can be read from it below, even
      // for a context that had none.
      pContexteRoutage.setROUTAGE(FactoryStaticObject.GLOBAL_FACTORY.createRoutageCTXROUTAGE());
    }
    List<CritereCTXROUTAGE> listeCriteresUnitaires = pContexteRoutage.getROUTAGE().getCRITEREUNITAIRES();
    if (CollectionUtils.isNotEmpty(listeCriteresUnitaires)) {
      for (CritereCTXROUTAGE critereCTXROUTAGE : listeCriteresUnitaires) {
        mapAllItems.put(critereCTXROUTAGE.getLibelle(), critereCTXROUTAGE.getValeur());
      }
    }
  
    // pMap must not be null. Example: the list holds A=1 and B=2, and pMap holds B=3 and C=4, so
    // the map ends as A=1, B=3, C=4.
    for (Map.Entry<String, String> entry : pMap.entrySet()) {
      if (mapAllItems.containsKey(entry.getKey())) {
    	  LOG.debug("Mise a jour du critere {} = {}", entry.getKey(),entry.getValue());
      } else {
    	  LOG.debug("Creation du critere {} = {}", entry.getKey(),entry.getValue());
      }
      mapAllItems.put(entry.getKey(), entry.getValue());
    }
    
    // The live list is emptied and refilled rather than replaced, so it must be mutable. The
    // rebuilt order follows HashMap iteration, not the former order of the list.
    listeCriteresUnitaires.clear();
    
    for (Map.Entry<String, String> entry : mapAllItems.entrySet()) {
      CritereCTXROUTAGE critereCTXRoutage = FactoryStaticObject.GLOBAL_FACTORY.createCritereCTXROUTAGE();
      critereCTXRoutage.setLibelle(entry.getKey());
      critereCTXRoutage.setValeur(entry.getValue());
      listeCriteresUnitaires.add(critereCTXRoutage);
    }
  }
  
  /**
   * Retourne les criteres de routage du contexte dont le libelle et la valeur sont renseignes.
   */
  
  public static Map<String, String> obtenirCritereRoutage(final ContexteRoutage pContexteRoutage) {
    Map<String, String> mapCreation = new HashMap<String, String>();
    
    if (pContexteRoutage.getROUTAGE() == null) {
      return mapCreation;
    }
    
    List<CritereCTXROUTAGE> listeCriteresUnitaires = pContexteRoutage.getROUTAGE().getCRITEREUNITAIRES();
    
    if (CollectionUtils.isEmpty(listeCriteresUnitaires)) {
      return mapCreation;
    }
    
    for (CritereCTXROUTAGE critereCTXROUTAGE : listeCriteresUnitaires) {
      // Criteria whose label or value fails StringUtils.isNotEmpty are left out here, although
      // ajouterCritereRoutage stores values as given. The debug line below still logs every
      // criterion.
      if(StringUtils.isNotEmpty(critereCTXROUTAGE.getLibelle()) && StringUtils.isNotEmpty(critereCTXROUTAGE.getValeur())) {
        mapCreation.put(critereCTXROUTAGE.getLibelle(), critereCTXROUTAGE.getValeur());
      }
      LOG.debug("Recuperation du critere {} = {}", critereCTXROUTAGE.getLibelle(),critereCTXROUTAGE.getValeur());
    }
    LOG.debug("Nombre total de criteres recuperes depuis le ContexteRoutage : {}", mapCreation.size());
    return mapCreation;
  }
}
