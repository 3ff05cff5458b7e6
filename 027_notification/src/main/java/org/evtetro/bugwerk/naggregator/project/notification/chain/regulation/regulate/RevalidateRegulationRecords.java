/*
 * Plugs notification regulation records into the shared revalidation logic of
 * AbstractRevalidateRegulationRecords. Reads go through the notification facade, which is looked
 * up once and cached in a field that both read hooks share. Saves and deletes go straight to a new
 * NotificationDAO. The abstract base decides the order in which records are read, changed, saved
 * or deleted.
 */
package org.evtetro.bugwerk.naggregator.project.notification.chain.regulation.regulate;

import java.util.Arrays;
import java.util.Iterator;

import javax.ejb.CreateException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.chain.regulation.regulate.AbstractRevalidateRegulationRecords;
import org.evtetro.bugwerk.naggregator.project.dto.FeatureRegulationRecord;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationDAO;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class RevalidateRegulationRecords extends AbstractRevalidateRegulationRecords {
    private static final Log logger = LogFactory.getLog(RevalidateRegulationRecords.class);

    /**
     * Created by whichever read hook runs first and reused by the other one afterwards.
     */
    private NotificationFacadeLocal notificationFacadeLocal;


    protected FeatureRegulationRecord[] getRegulationRecords(Long projectId) throws CreateException, InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        if(notificationFacadeLocal == null) {
            // A CreateException from the home reaches the caller unwrapped, as the method
            // signature declares.
            notificationFacadeLocal = ((NotificationFacadeLocalHome)ServiceLocator.getEjbLocalHome(NotificationFacadeLocalHome.JNDI_NAME)).create();
        }
        return notificationFacadeLocal.getRegulationRecords(projectId);
    }


    protected FeatureRegulationRecord getActiveRegulationRecord(Long projectId) throws CreateException, InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        if(notificationFacadeLocal == null) {
            notificationFacadeLocal = ((NotificationFacadeLocalHome)ServiceLocator.getEjbLocalHome(NotificationFacadeLocalHome.JNDI_NAME)).create();
        }
        return notificationFacadeLocal.getActiveRegulationRecord(projectId);
    }
    
    protected void saveChangedRegulationRecords(FeatureRegulationRecord[] records) throws DAOException {
        NotificationDAO notificationDAO = new NotificationDAO();
        Iterator i = Arrays.asList(records).iterator();
        while(i.hasNext()) {
            // Saves records one by one in array order; if the DAO fails on one, the earlier ones
            // have already been passed to saveOrUpdate and the later ones are not.
            notificationDAO.saveOrUpdate((NotificationRegulationRecordDTO)i.next());
        }
    }

    protected void deleteRegulation(FeatureRegulationRecord record) throws DAOException {
        NotificationDAO notificationDAO = new NotificationDAO();
        // The record must be a NotificationRegulationRecordDTO, otherwise the cast throws
        // ClassCastException before the DAO is called.
        notificationDAO.delete((NotificationRegulationRecordDTO)record);
    }

}
