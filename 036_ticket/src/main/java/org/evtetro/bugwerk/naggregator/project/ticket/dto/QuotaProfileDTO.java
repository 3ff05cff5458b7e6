/*
 * Copies a quota profile bean as a transfer object, replacing its localization key with an
 * L10NKeyDTO wrapper. Its getters only return the inherited weight, quota, slot and name values.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.dto;

import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBean;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NKeyBean;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.L10NKeyDTO;

public class QuotaProfileDTO extends QuotaProfileBean
{
   public QuotaProfileDTO() { }

   public QuotaProfileDTO(QuotaProfileBean input) throws IllegalArgumentException
   {
      super(input);
      // Runs after the parent copy, so the key held afterwards is a new L10NKeyDTO built from the
      // input's key, not the input's own key object.
      setL10NKey(new L10NKeyDTO(input.getL10NKey()));
   }

   public String getProfileName()
   {
      return super.getProfileName();
   }

   public Short getWeight()
   {
      return super.getWeight();
   }

   public Integer getAttachmentQuota()
   {
      return super.getAttachmentQuota();
   }

   public Integer getIncidentSlots()
   {
      return super.getIncidentSlots();
   }

   public Integer getPropertySlots()
   {
      return super.getPropertySlots();
   }

   public Integer getTicketSlots()
   {
      return super.getTicketSlots();
   }

   public L10NKeyBean getL10NKey()
   {
      return super.getL10NKey();
   }
}
