/*
 * Updates a stored localisation key from a key bean in the chain context. The stored DTO is loaded
 * by key name, the bean's values are merged into it in memory, each incoming locale and type is
 * checked against the lists the L10N facade returns, and only then is the DTO written back.
 * Existing values are overwritten by locale/type pair, new pairs are added, and none are removed.
 */
package org.evtetro.bugwerk.naggregator.system.l10n.chain.modify;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.system.l10n.DefaultL10NActionContext;
import org.evtetro.bugwerk.naggregator.system.l10n.L10NDAO;
import org.evtetro.bugwerk.naggregator.system.l10n.L10NFacadeLocal;
import org.evtetro.bugwerk.naggregator.system.l10n.L10NFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NKeyBean;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NValueBean;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.L10NKeyDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.L10NValueDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/** 
 * Modifies an existing L10N key.
 * <br>Allowed modifications include:
 * <li> - add l10n value if unique (same locale&type)
 * <li> - modify l10n values
 * <li> 
 * Values with an already existing locale/type combination overwrite the existing value.
 * <br>When a value references an unknown locale or type, the modification fails.
 */
public class ModifyL10NCommand implements Command {

  public boolean execute(Context context) throws InvalidCommandArgumentException,
      UnexpectedCommandExecutionException {

    L10NKeyBean l10nKey = (L10NKeyBean) context.get(DefaultL10NActionContext.L10N_KEY_BEAN);

    try {
      // Failing integrity checks surface as InvalidCommandArgumentException before anything is
      // read from storage.
      l10nKey.checkExistingEntityIntegrity();
      
      L10NDAO dao = new L10NDAO();
      
      L10NKeyDTO keyDTO = dao.findL10NKey(l10nKey.getL10NKey());
      // Merging mutates only the loaded DTO; if a later locale or type check throws, dao.update is
      // never reached.
      mergeL10NKeys(keyDTO, l10nKey);
      
      // make sure types and locales are known
      L10NFacadeLocal l10nFacade = ((L10NFacadeLocalHome)ServiceLocator.getEjbLocalHome(L10NFacadeLocalHome.JNDI_NAME)).create();
      List locales = Arrays.asList(l10nFacade.getL10NLocales()); 
      List types = Arrays.asList(l10nFacade.getL10NTypes()); 
      if(l10nKey.getL10NValues().length > 0) {
        Iterator i = Arrays.asList(l10nKey.getL10NValues()).iterator();
        while(i.hasNext()) {
          L10NValueBean value = (L10NValueBean) i.next();
          // Membership uses equals of the incoming LocaleBean and L10NTypeBean, so only the
          // language code and the type name have to match an entry.
          if(!locales.contains(value.getLocale())) 
            throw new InvalidCommandArgumentException("Unknown locale referenced in l10n.");
          if(!types.contains(value.getType())) 
            throw new InvalidCommandArgumentException("Unknown l10n type specified in l10n.");
        }
      }
      
      dao.update(keyDTO);
    } catch (IllegalArgumentException iae) {
      throw new InvalidCommandArgumentException(iae.getMessage());
    } catch (IntegrityCheckException ice) {
      throw new InvalidCommandArgumentException(ice.getMessage());
    } catch (InvalidCommandArgumentException icae) {
      throw icae;
    } catch (Exception e) {
      throw new UnexpectedCommandExecutionException(e.getMessage());
    }
    
    return false;
  }

  /**
   * Update the dto passed with the bean passed.
   * @param dto
   * @param bean
   */
  private void mergeL10NKeys(L10NKeyDTO dto, L10NKeyBean bean) throws DAOException {   
    L10NDAO dao = new L10NDAO();
    // simplify creation/updation of l10n values by creating a map
    HashMap existingValues = new HashMap(); // "languageCode/type" -> value
    // Keys take the form languageCode/type, e.g. "de/label", so each locale and type pair maps to
    // exactly one value.
    Iterator i = dto.getL10NValueSet().iterator();
    while(i.hasNext()) {
      L10NValueBean valueBean = (L10NValueBean) i.next();
      existingValues.put(
          new StringBuffer()
          .append(valueBean.getLocale().getLanguageCode())
          .append("/")
          .append(valueBean.getType().getL10NType())
          .toString(), 
          valueBean);
    }
    i = Arrays.asList(bean.getL10NValues()).iterator();
    while(i.hasNext()) {
      L10NValueBean valueBean = (L10NValueBean) i.next();
      // contains calls the incoming bean's equals, which compares language code and type name
      // only, so a match means the key built below is present; the stored text is then replaced,
      // e.g. "de/label" goes from "Fehler" to "Bug".
      if(existingValues.values().contains(valueBean)) {
        L10NValueDTO valueDTO = (L10NValueDTO) existingValues.get(
            new StringBuffer()
            .append(valueBean.getLocale().getLanguageCode())
            .append("/")
            .append(valueBean.getType().getL10NType())
            .toString()
        );
        valueDTO.setValue(valueBean.getValue());
      } else {
        // An unseen pair becomes a new DTO tied to this key, with type and locale replaced by the
        // stored entities the DAO finds; putting it into the map means a later duplicate pair in
        // the same bean overwrites this one's text.
        L10NValueDTO valueDTO = new L10NValueDTO(valueBean);
        valueDTO.setL10NKey(dto.getL10NKey());
        valueDTO.setType(dao.findL10NType(valueBean.getType().getL10NType()));
        valueDTO.setLocale(dao.findLocale(valueBean.getLocale().getLanguageCode()));
        existingValues.put(
            new StringBuffer()
            .append(valueBean.getLocale().getLanguageCode())
            .append("/")
            .append(valueBean.getType().getL10NType())
            .toString(), 
             valueDTO);
      }
    }
    // The array is rebuilt from the map, so its order follows HashMap iteration and stored values
    // absent from the bean are kept.
    dto.setL10NValues((L10NValueDTO[]) existingValues.values().toArray(new L10NValueDTO[0])); 
  }

}
