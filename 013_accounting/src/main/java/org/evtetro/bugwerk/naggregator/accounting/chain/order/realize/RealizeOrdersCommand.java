/*
 * Realizes one order taken from the chain context. If the order is in the processable state, each
 * of its items becomes a project resource regulation request for a quota, synchronization or
 * notification profile, and the order is then stored as processed with the current execution date.
 * execute obtains the facades and stores the resource request facade in a field that
 * processOrderItem reads. It passes the other facades down as parameters, together with three
 * lists. The return value tells the chain whether to stop, and failures surface as
 * InvalidCommandArgumentException or UnexpectedCommandExecutionException.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.order.realize;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.accounting.AccountingDAO;
import org.evtetro.bugwerk.naggregator.accounting.ProjectResourceRequestFacadeLocal;
import org.evtetro.bugwerk.naggregator.accounting.ProjectResourceRequestFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordStateBean;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderItemDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.ProductGroupEffectDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.ProductItemDTO;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.RegulationRecordStateDTO;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationProfileDTO;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationProfileDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.QuotaProfileDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.QuotaRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * Realizes the order stored in $context[ORDER_RECORD_DTO] and adjusts
 * resource consumption of the current project as appropriate.
 * 
 */
public class RealizeOrdersCommand
	implements Command {

	private static final Log logger = LogFactory.getLog(RealizeOrdersCommand.class);
	
	/**
	 * Set by each execute call before processOrderRecord runs; processOrderItem uses it without a
	 * null check, so it must not be reached before execute has assigned it.
	 */
	ProjectResourceRequestFacadeLocal projectResourceRequestFacadeLocal = null;
	
	/**
	 * Reads the order from the ORDER_RECORD_DTO key; a missing order makes the state check throw,
	 * and that is reported as unexpected.
	 */
	public boolean execute(Context context) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		
		try {
			/*
			 * define all the stuff we need... 
			 * 
			 */
			OrderRecordDTO orderRecord = (OrderRecordDTO) context.get(DefaultAccountingActionContext.ORDER_RECORD_DTO);

			/*
			 * Obtain local facades...
			 *  
			 */
			ProjectFacadeLocal projectFacadeLocal = ((ProjectFacadeLocalHome) ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create();
			// Every facade is created up front, even when the order is not processable and none of
			// them is used.
			NotificationFacadeLocal notificationFacadeLocal = ((NotificationFacadeLocalHome) ServiceLocator.getEjbLocalHome(NotificationFacadeLocalHome.JNDI_NAME)).create();
			SyncFacadeLocal syncFacadeLocal = ((SyncFacadeLocalHome) ServiceLocator.getEjbLocalHome(SyncFacadeLocalHome.JNDI_NAME)).create();
			TicketFacadeLocal ticketFacadeLocal = ((TicketFacadeLocalHome) ServiceLocator.getEjbLocalHome(TicketFacadeLocalHome.JNDI_NAME)).create();
			projectResourceRequestFacadeLocal = ((ProjectResourceRequestFacadeLocalHome) ServiceLocator.getEjbLocalHome(ProjectResourceRequestFacadeLocalHome.JNDI_NAME)).create();

			// Handed down to processOrderItem and read afterwards to choose the chain result.
			ArrayList touchedQuotaRegulationRecords = new ArrayList();
			ArrayList touchedNotificationRegulationRecords = new ArrayList();
			ArrayList touchedSyncRegulationRecords = new ArrayList();

			// Only processable orders are realized, and any other state leaves the order
			// untouched. The constant is the receiver of equals, so a null state name counts as
			// not processable instead of failing.
			if (OrderRecordStateBean.PROCESSABLE_STATE.equals(orderRecord.getOrderState().getOrderState()))
				processOrderRecord (
						projectFacadeLocal,
						syncFacadeLocal,
						notificationFacadeLocal,
						ticketFacadeLocal,
						orderRecord,
						touchedQuotaRegulationRecords,
						touchedNotificationRegulationRecords,
						touchedSyncRegulationRecords);


			// With either the quota or the notification list non-empty the chain goes on; the sync
			// list plays no part in this choice.
			if (touchedQuotaRegulationRecords.size() != 0 ||
				touchedNotificationRegulationRecords.size() != 0) {

				// false is the Commons Chain value of CONTINUE_PROCESSING, so later commands in
				// the chain still run.
				return false; // continue processing
			}

			// PROCESSING_COMPLETE is true, which ends the chain after this command.
			return PROCESSING_COMPLETE;

		}
		
		catch (InvalidCommandArgumentException icae) { throw icae; }
		
		catch (UnexpectedCommandExecutionException ucee) { throw ucee; }

		
		catch (Exception e) { throw new UnexpectedCommandExecutionException (e); }
	}	
	
	/**
	 * Realizes every item first and only then sets the processed state, so an item that throws
	 * leaves the order stored in its previous state; items already realized before it are not
	 * rolled back here.
	 */
	private void processOrderRecord (
			ProjectFacadeLocal projectFacadeLocal,
			SyncFacadeLocal syncFacadeLocal,
			NotificationFacadeLocal notificationFacadeLocal,
			TicketFacadeLocal ticketFacadeLocal,
			OrderRecordDTO orderRecordDTO,
			ArrayList touchedQuotaRegulationRecords,
			ArrayList touchedNotificationRegulationRecords,
			ArrayList touchedSyncRegulationRecords)
		throws InvalidCommandArgumentException, UnexpectedCommandExecutionException
	{
		
		AccountingDAO orderDAO = new AccountingDAO();	
		
		Iterator orderItems = orderRecordDTO.getOrderItemSet().iterator();
					
		// The project is fetched again for each item through the project facade, using the order's
		// project id.
		while (orderItems.hasNext()) {
			
			OrderItemDTO orderItem = (OrderItemDTO) orderItems.next();
		
			// realize the resources of each ordered item
			processOrderItem (
				projectFacadeLocal,
				syncFacadeLocal,
				notificationFacadeLocal,
				ticketFacadeLocal,
				projectFacadeLocal.getProject(orderRecordDTO.getProjectId()),
				orderItem,
				(ProductItemDTO) orderItem.getProductItem(),
				touchedQuotaRegulationRecords,
				touchedNotificationRegulationRecords,
				touchedSyncRegulationRecords);
		}
		
		// Any failure in the state lookup or the update is reported as unexpected rather than as
		// an argument error.
		try {
			orderRecordDTO.setOrderState(orderDAO.findOrderStateByName(OrderRecordStateBean.PROCESSED_STATE));
			// The execution date records when realization finished and is taken only after all
			// items have succeeded.
			orderRecordDTO.setExecutionDate(new Date());
			orderDAO.update(orderRecordDTO);
		}
		
		catch (Exception e) {
			throw new UnexpectedCommandExecutionException (e);
		}
	}
	
	/**
	 * Supports only the effect target "project", with the effect types "quota", "synchronization"
	 * and "notification". Anything else aborts with an argument error. A failing resource request
	 * aborts the order, so it is not marked processed.
	 */
	private void processOrderItem (
			ProjectFacadeLocal projectFacadeLocal,
			SyncFacadeLocal syncFacadeLocal,
			NotificationFacadeLocal notificationFacadeLocal,
			TicketFacadeLocal ticketFacadeLocal,
			ProjectDTO projectDTO,
			OrderItemDTO orderItem,
			ProductItemDTO productItem,
			ArrayList touchedQuotaRegulationRecords,
			ArrayList touchedNotificationRegulationRecords,
			ArrayList touchedSyncRegulationRecords
			)
		throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
	
			// The effect target is checked before the effect type, so a product aimed at a
			// non-project object fails with the target message even when its type is known.
			if (productItem.getProductGroup().getEffectTarget().equals(ProductGroupEffectDTO.AFFECTED_OBJECT_PROJECT)) {
				
				// Check quotas
				if (productItem.getProductGroup().getEffectType().equals(ProductGroupEffectDTO.QUOTA_EFFECT_TYPE)) {
					
					QuotaProfileDTO orderedQuotaProfileDTO = null;
					// Each regulation record starts in the NEW regulation state, which is looked
					// up again for each item.
					RegulationRecordStateDTO initialRegulationState = projectFacadeLocal.getRegulationRecordStateByName(RegulationRecordStateBean.NEW_STATE);
					
					// The product effect string serves as the profile name, and the result goes
					// into the record as returned.
					orderedQuotaProfileDTO = ticketFacadeLocal.getQuotaProfileByName(productItem.getProductEffect());
									
					try {
						// shortValue keeps only the low 16 bits of the interval length, so 40000
						// days, for example, would arrive as -25536.
						projectResourceRequestFacadeLocal.requestProjectResourceRegulation(new QuotaRegulationRecordDTO(
								orderedQuotaProfileDTO,
								initialRegulationState,
								projectDTO,
								orderItem.getCompleteIntervalLengthInDays().shortValue()));
					}
					
					catch (Exception e) {
						// Logged and rethrown, so the order is not marked processed.
						logger.error(e,e);
						// Wrapping the request failure aborts the loop in processOrderRecord, so
						// the order keeps its state; execute rethrows this exception unchanged.
						throw new UnexpectedCommandExecutionException (e);
					}
				}
				else if (productItem.getProductGroup().getEffectType().equals(ProductGroupEffectDTO.SYNC_EFFECT_TYPE)) {
					
					SynchronizationProfileDTO orderedSyncProfileDTO = null;
					RegulationRecordStateDTO initialRegulationState = projectFacadeLocal.getRegulationRecordStateByName(RegulationRecordStateBean.NEW_STATE);
					
					// Looks up the synchronization profile keyed by the product effect and passes
					// it to the record as returned.
					orderedSyncProfileDTO = syncFacadeLocal.getSynchronizationProfile(productItem.getProductEffect());

					try {
						projectResourceRequestFacadeLocal.requestProjectResourceRegulation(new SynchronizationRegulationRecordDTO(
								orderedSyncProfileDTO,
								initialRegulationState,
								projectDTO,
								orderItem.getCompleteIntervalLengthInDays().shortValue()));
					}
					
					catch (Exception e) {
						// Logged with its stack trace before wrapping, the same handling as in the
						// quota branch.
						logger.error(e,e);
						throw new UnexpectedCommandExecutionException (e);
					}
					
				}
				// Check notifications.
				else if (productItem.getProductGroup().getEffectType().equals(ProductGroupEffectDTO.NOTIFICATION_EFFECT_TYPE)) {
					
					NotificationProfileDTO orderedNotificationProfileDTO = null;
					
					orderedNotificationProfileDTO = notificationFacadeLocal.getNotificationProfileByName(productItem.getProductEffect());

					RegulationRecordStateDTO initialRegulationState = projectFacadeLocal.getRegulationRecordStateByName(RegulationRecordStateBean.NEW_STATE);

					// An unknown notification profile is an argument error and stops the order
					// before any resource request is made for this item.
					if (orderedNotificationProfileDTO == null)
						throw new InvalidCommandArgumentException ("No such notification profile: '" + productItem.getProductEffect() + "'.");
					
					try {
						projectResourceRequestFacadeLocal.requestProjectResourceRegulation(new NotificationRegulationRecordDTO(
								orderedNotificationProfileDTO,
								initialRegulationState,
								projectDTO,
								orderItem.getCompleteIntervalLengthInDays().shortValue()));
						
					}
					
					catch (Exception e) {
						logger.error(e, e);
						throw new UnexpectedCommandExecutionException (e);
					}
				}
				else
					throw new InvalidCommandArgumentException ("Cannot process order, unknown product effect type '" + productItem.getProductGroup().getEffectType() + "'.");
				
			}
			else
				throw new InvalidCommandArgumentException ("Cannot process order, unknown product affected object type '" + productItem.getProductGroup().getEffectTarget() + "'.");
		}
	}
