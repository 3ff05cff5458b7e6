/*
 * Local view of the regulator facade, obtained through RegulatorFacadeLocalHome. The
 * message-driven beans use it to run project setup and deletion, user deletion and resource
 * regulation in-process.
 */
package org.evtetro.bugwerk.naggregator.regulator;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.project.dto.FeatureRegulationRecord;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public interface RegulatorFacadeLocal extends EJBLocalObject {

    /**
     * The two deletions declare only the unexpected-execution exception. The other three also
     * declare InvalidCommandArgumentException for rejected arguments.
     */
    void deleteProject(Long projectId)
            throws UnexpectedCommandExecutionException;

    void deleteUser(String userName)
            throws UnexpectedCommandExecutionException;

    void createResourceRegulation(FeatureRegulationRecord regulationRecord)
            throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    void regulateProject(ProjectDTO projectDTO)
            throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    void setupProject(ProjectDTO projectDTO)
            throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
}
