/*
 * Persists the regulation records that earlier commands left in the chain context. Quota records
 * go through the ticket DAO, notification records through the notification DAO, and
 * synchronization records through the sync DAO, in that order. The command reads three arrays from
 * the context and is the last step of both regulation chains. A null array is treated as empty.
 * DAO and argument failures surface as the chain's own command exceptions.
 */
package org.evtetro.bugwerk.naggregator.regulator.chain.project.regulate;

import java.util.Arrays;
import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationDAO;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.DefaultSyncActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncDAO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketDAO;
import org.evtetro.bugwerk.naggregator.project.ticket.chain.DefaultTicketActionContext;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.QuotaRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class SaveAllDTOsToDAO implements Command {

	public boolean execute(Context context) throws Exception {
		QuotaRegulationRecordDTO[] quotaRegulationRecords = (QuotaRegulationRecordDTO[])context.get(DefaultTicketActionContext.QUOTA_REGULATION_RECORD_DTO_ARRAY);
		NotificationRegulationRecordDTO[] notificationRegulationRecords = (NotificationRegulationRecordDTO[])context.get(DefaultProjectActionContext.NOTIFICATION_REGULATION_RECORD_DTO_ARRAY);
		SynchronizationRegulationRecordDTO[] syncRegulationRecords = (SynchronizationRegulationRecordDTO[])context.get(DefaultSyncActionContext.SYNC_REGULATION_RECORD_DTO_ARRAY);
		
		// When both the quota and notification arrays are null or empty, returning true tells the
		// Commons Chain runner that processing is complete. In that case no DAO is created and no
		// later command runs.
		if( (quotaRegulationRecords == null || quotaRegulationRecords.length == 0)
				&& (notificationRegulationRecords == null || notificationRegulationRecords.length == 0) ) {
			return true;
		}
		
		try {
			SyncDAO syncDAO = new SyncDAO();
			TicketDAO ticketDAO = new TicketDAO();
			NotificationDAO notificationDAO = new NotificationDAO();
		    
			// Substituting a zero-length array for a null one lets the same loop run without a
			// null check. The one iterator variable is reused for all three arrays.
			Iterator i = Arrays.asList(quotaRegulationRecords == null ? new QuotaRegulationRecordDTO[0] : quotaRegulationRecords).iterator();
			while( i.hasNext() ) {
				ticketDAO.saveOrupdate( (QuotaRegulationRecordDTO)i.next() );
			}
			i = Arrays.asList(notificationRegulationRecords == null ? new NotificationRegulationRecordDTO[0] : notificationRegulationRecords).iterator();
			while( i.hasNext() ) {
				notificationDAO.saveOrUpdate( (NotificationRegulationRecordDTO)i.next() );
			}
			i = Arrays.asList(syncRegulationRecords == null ? new SynchronizationRegulationRecordDTO[0] : syncRegulationRecords).iterator();
			while( i.hasNext() ) {
				syncDAO.createOrUpdate( (SynchronizationRegulationRecordDTO)i.next() );
			}
		}
		catch(IllegalArgumentException iae) {
			throw new InvalidCommandArgumentException(iae);
		}
		catch(DAOException daoe) {
			throw new UnexpectedCommandExecutionException(daoe);
		}
		
		// Returning false lets the chain continue with any further command.
		return false;
	}
}
