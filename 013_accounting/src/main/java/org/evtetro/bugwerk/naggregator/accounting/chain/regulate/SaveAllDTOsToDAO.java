/*
 * Writes the regulation results that earlier commands left in a Commons Chain context back to
 * storage, and both regulation chains add it as their last command. It reads four DTO arrays under
 * fixed context keys and saves them in a fixed order: quota records through TicketDAO, then
 * notification records and report subscriptions through NotificationDAO, then synchronization
 * records through SyncDAO with createOrUpdate. Each DAO is created once per execution and used by
 * its loops.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.regulate;

import java.util.Arrays;
import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationDAO;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationReportSubscriptionDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncDAO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketDAO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.QuotaRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class SaveAllDTOsToDAO implements Command {
	
	public boolean execute(Context context) throws Exception {
		// Each cast throws ClassCastException if a key holds a value of another type. A missing
		// key gives null, which is handled below.
		QuotaRegulationRecordDTO[] quotaRegulationRecords = (QuotaRegulationRecordDTO[]) context.get("QUOTA_REGULATION_RECORD_DTO_ARRAY");
		NotificationRegulationRecordDTO[] notificationRegulationRecords = (NotificationRegulationRecordDTO[]) context.get("NOTIFICATION_REGULATION_RECORD_DTO_ARRAY");
		NotificationReportSubscriptionDTO[] notificationReportSubscriptions = (NotificationReportSubscriptionDTO[]) context.get("NOTIFICATION_REPORT_SUBSCRIPTION_DTO_ARRAY");
		SynchronizationRegulationRecordDTO[] syncRegulationRecords = (SynchronizationRegulationRecordDTO[]) context.get("SYNC_REGULATION_RECORD_DTO_ARRAY");
		
		// Returning true ends the chain. Only the quota and notification arrays decide this, so
		// when both are null or empty, any subscriptions or sync records in the context are not
		// written either.
		if((quotaRegulationRecords == null || quotaRegulationRecords.length == 0) && (notificationRegulationRecords == null || notificationRegulationRecords.length == 0))
			return true;
		
		try {
			SyncDAO syncDAO = new SyncDAO();
			TicketDAO ticketDAO = new TicketDAO();
			NotificationDAO notificationDAO = new NotificationDAO();
			
			// A null array is swapped for an empty one so that its loop runs zero times. The three
			// loops below do the same.
			Iterator quotaIt = Arrays.asList(quotaRegulationRecords == null ? new QuotaRegulationRecordDTO[0] : quotaRegulationRecords).iterator();
			while(quotaIt.hasNext())
				ticketDAO.update((QuotaRegulationRecordDTO) quotaIt.next());
			
			Iterator notificationIt = Arrays.asList(notificationRegulationRecords == null ? new NotificationRegulationRecordDTO[0] : notificationRegulationRecords).iterator();
			while(notificationIt.hasNext())
				notificationDAO.update((NotificationRegulationRecordDTO) notificationIt.next());
			
			Iterator subscriptionIt = Arrays.asList(notificationReportSubscriptions == null ? new NotificationReportSubscriptionDTO[0] : notificationReportSubscriptions).iterator();
			while(subscriptionIt.hasNext())
				notificationDAO.update((NotificationReportSubscriptionDTO) subscriptionIt.next());
			
			Iterator syncIt = Arrays.asList(syncRegulationRecords == null ? new SynchronizationRegulationRecordDTO[0] : syncRegulationRecords).iterator();
			while(syncIt.hasNext())
				syncDAO.createOrUpdate((SynchronizationRegulationRecordDTO) syncIt.next());
		}
		catch (IllegalArgumentException iae) {
			// Only these two exception types are translated, and any other exception leaves
			// execute unchanged. DAO calls made before the failure have already been issued.
			throw new InsufficientInstructionException(iae);
		}
		catch (DAOException daoe) {
			throw new UnexpectedCommandExecutionException(daoe);
		}
		
		// False lets the chain go on to any following command.
		return false;
	}

}
