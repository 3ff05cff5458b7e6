/*
 * Subclasses the regulation-modify command and supplies its hooks for quota regulation records. It
 * reads and updates single records through a fresh TicketDAO, and it revalidates a project through
 * the ticket facade, which it looks up over JNDI and caches. Every exception raised inside these
 * hooks reaches the caller as an UnexpectedCommandExecutionException, whatever its original type.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.chain.regulation.modify;

import org.evtetro.bugwerk.naggregator.project.dto.FeatureRegulationRecord;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketDAO;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.QuotaRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class ModifyProjectRegulationCommand extends org.evtetro.bugwerk.naggregator.project.chain.regulation.modify.ModifyProjectRegulationCommand
{
   /**
    * Stays null until the first revalidateRegulations call creates it; later calls on the same
    * command reuse that facade.
    */
   private TicketFacadeLocal ticketFacadeLocal;
   
   protected FeatureRegulationRecord getStoredRegulationRecord(Long qualityRegulationId) throws UnexpectedCommandExecutionException
   {
      try
      {
         // Each hook builds its own DAO, so no DAO state carries over from one call to the next.
         TicketDAO ticketDAO = new TicketDAO();
         return ticketDAO.findRegulationRecord(qualityRegulationId);
      }
      catch (Exception ex)
      {
         // Wraps any failure of the lookup, including a runtime exception, so callers see one
         // checked exception type.
         throw new UnexpectedCommandExecutionException(ex);
      }
   }
   
   protected void storeRegulationRecord(FeatureRegulationRecord regulation) throws UnexpectedCommandExecutionException
   {
      try
      {
         TicketDAO ticketDAO = new TicketDAO();
         // Only QuotaRegulationRecordDTO instances can be stored; any other
         // FeatureRegulationRecord fails this cast, and the ClassCastException reaches the caller
         // wrapped.
         ticketDAO.update((QuotaRegulationRecordDTO)regulation);
      }
      catch (Exception ex)
      {
         throw new UnexpectedCommandExecutionException(ex);
      }
   }
   
   protected void revalidateRegulations(ProjectDTO project) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException
   {
      try
      {
         // The lookup and create happen at most once per instance, unless create throws and leaves
         // the field null, in which case the next call tries again.
         if (ticketFacadeLocal == null)
         {
            TicketFacadeLocalHome ticketFacadeLocalHome = (TicketFacadeLocalHome)ServiceLocator.getEjbLocalHome(TicketFacadeLocalHome.JNDI_NAME);
            ticketFacadeLocal = ticketFacadeLocalHome.create();
         }
         // The facade takes an array, so the one project is wrapped as a single-element array.
         ticketFacadeLocal.revalidateRegulationRecords(new ProjectDTO[] { project });
      }
      catch (Exception ex)
      {
         throw new UnexpectedCommandExecutionException(ex);
      }
   }
}
