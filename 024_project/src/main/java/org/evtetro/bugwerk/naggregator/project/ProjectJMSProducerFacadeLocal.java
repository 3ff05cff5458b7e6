package org.evtetro.bugwerk.naggregator.project;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.project.bean.ProjectBean;

/**
 * A delegate between the domain layer and the asynchronous domain layer.
 * Forwards project creation and deletion requests, and announcements of stored projects, into
 * a JMS topic.
 */
public interface ProjectJMSProducerFacadeLocal extends EJBLocalObject {
    /**
     * Exceptions from sending propagate unchanged.
     */
    public void requestProjectCreation(ProjectBean projectBean) throws Exception;

    public void announceProjectRegistration(Long projectId) throws Exception;

    public void requestProjectDeletion(Long projectId) throws Exception;
}
