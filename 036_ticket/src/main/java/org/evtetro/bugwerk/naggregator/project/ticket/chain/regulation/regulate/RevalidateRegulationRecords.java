/*
 * Supplies the storage hooks of the abstract regulation-revalidation step for quota regulation
 * records. Reads go through the ticket facade, which is fetched lazily and cached in a field.
 * Writes and deletes go through a new TicketDAO on each call. Unlike the modify command, these
 * hooks do not wrap exceptions: CreateException, DAOException and the command exceptions reach the
 * caller unchanged.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.chain.regulation.regulate;

import java.util.Arrays;
import java.util.Iterator;

import javax.ejb.CreateException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.chain.regulation.regulate.AbstractRevalidateRegulationRecords;
import org.evtetro.bugwerk.naggregator.project.dto.FeatureRegulationRecord;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketDAO;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.QuotaRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class RevalidateRegulationRecords extends AbstractRevalidateRegulationRecords
{
   private static final Log logger = LogFactory.getLog(RevalidateRegulationRecords.class);
   /**
    * Shared by both read hooks, so whichever of them runs first does the JNDI lookup and create,
    * and the other reuses the result.
    */
   private TicketFacadeLocal ticketFacadeLocal;
   
   protected FeatureRegulationRecord[] getRegulationRecords(Long projectId) throws CreateException, InvalidCommandArgumentException, UnexpectedCommandExecutionException
   {
      // The same lazy lookup block as in getActiveRegulationRecord; a CreateException here leaves
      // the field null.
      if (ticketFacadeLocal == null)
      {
         TicketFacadeLocalHome ticketFacadeLocalHome = (TicketFacadeLocalHome)ServiceLocator.getEjbLocalHome(TicketFacadeLocalHome.JNDI_NAME);
         ticketFacadeLocal = ticketFacadeLocalHome.create();
      }
      // Returns whatever array the facade returns for the project id, with no filtering or copying
      // here.
      return ticketFacadeLocal.getRegulationRecords(projectId);
   }

   protected FeatureRegulationRecord getActiveRegulationRecord(Long projectId) throws CreateException, InvalidCommandArgumentException, UnexpectedCommandExecutionException 
   {
      if (ticketFacadeLocal == null)
      {
         TicketFacadeLocalHome ticketFacadeLocalHome = (TicketFacadeLocalHome)ServiceLocator.getEjbLocalHome(TicketFacadeLocalHome.JNDI_NAME);
         ticketFacadeLocal = ticketFacadeLocalHome.create();
      }
      return ticketFacadeLocal.getActiveRegulationRecord(projectId);
   }

   protected void saveChangedRegulationRecords(FeatureRegulationRecord[] records) throws DAOException
   {
      TicketDAO ticketDAO = new TicketDAO();
      // Records are saved one at a time, in array order. An empty array saves nothing, and a null
      // array makes Arrays.asList throw a NullPointerException before any save. If one save
      // throws, the records before it have already been passed to saveOrupdate.
      for (Iterator i = Arrays.asList(records).iterator(); i.hasNext(); )
      {
         // Every element must be a QuotaRegulationRecordDTO; any other record type stops the loop
         // with a ClassCastException.
         QuotaRegulationRecordDTO regulationRecordDTO = (QuotaRegulationRecordDTO)i.next();
         ticketDAO.saveOrupdate(regulationRecordDTO);
      }
   }

   protected void deleteRegulation(FeatureRegulationRecord record) throws DAOException
   {
      TicketDAO ticketDAO = new TicketDAO();
      // Takes a single record and casts it the same way, so a record of any other type fails
      // before the DAO is called.
      ticketDAO.delete((QuotaRegulationRecordDTO)record);
   }
}
