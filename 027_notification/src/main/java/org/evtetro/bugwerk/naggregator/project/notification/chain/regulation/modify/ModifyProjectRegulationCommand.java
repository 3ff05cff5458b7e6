/*
 * Supplies the notification-specific storage steps for the inherited regulation modification
 * command. It reads and writes notification regulation records through a new NotificationDAO on
 * each call, and asks the notification facade to revalidate the project's regulations. The base
 * class decides when these hooks run, and each hook turns any exception into
 * UnexpectedCommandExecutionException.
 */
package org.evtetro.bugwerk.naggregator.project.notification.chain.regulation.modify;

import org.evtetro.bugwerk.naggregator.project.dto.FeatureRegulationRecord;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationDAO;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * Notification specific variant of the regulation modification command, storing
 * and revalidating notification regulation records.
 */
public class ModifyProjectRegulationCommand extends org.evtetro.bugwerk.naggregator.project.chain.regulation.modify.ModifyProjectRegulationCommand {

    /**
     * Looked up lazily on the first revalidation and then kept for the life of this command
     * instance.
     */
    private NotificationFacadeLocal notificationFacadeLocal;

    protected FeatureRegulationRecord getStoredRegulationRecord(Long regulationId) throws UnexpectedCommandExecutionException {
        try {
            NotificationDAO dao = new NotificationDAO();
            return dao.findNotificationRegulationRecord(regulationId);
        }
        catch (Exception e) {
            throw new UnexpectedCommandExecutionException(e);
        }
    }

    protected void storeRegulationRecord(FeatureRegulationRecord regulationRecord) throws UnexpectedCommandExecutionException {
        try {
            NotificationDAO dao = new NotificationDAO();
            // The cast requires a NotificationRegulationRecordDTO; any other
            // FeatureRegulationRecord fails with ClassCastException, which the catch below wraps
            // like a DAO failure.
            dao.createOrUpdate((NotificationRegulationRecordDTO) regulationRecord);
        }
        catch (Exception e) {
            throw new UnexpectedCommandExecutionException(e);
        }
    }

    protected void revalidateRegulations(ProjectDTO projectDTO) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        try {
            if(notificationFacadeLocal == null) {
                notificationFacadeLocal = ((NotificationFacadeLocalHome)ServiceLocator.getEjbLocalHome(NotificationFacadeLocalHome.JNDI_NAME)).create();
            }
            // The single project is wrapped in a one-element array because the facade method takes
            // an array of projects.
            notificationFacadeLocal.revalidateRegulationRecords(new ProjectDTO[] { projectDTO });

        }
        catch (Exception e) {
            // Wraps everything, so even an InvalidCommandArgumentException raised by the lookup or
            // the facade reaches the caller as UnexpectedCommandExecutionException.
            throw new UnexpectedCommandExecutionException(e);
        }
    }
}
