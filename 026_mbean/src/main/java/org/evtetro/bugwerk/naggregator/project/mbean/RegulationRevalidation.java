/*
 * Runs the project facade's global regulation revalidation as a scheduled JBoss MBean job. Both
 * start paths create the facade through the service locator before handing over to the superclass,
 * and stop clears it again. perform wraps revalidation in a login and logout, and logs rather than
 * throws any failure.
 */
package org.evtetro.bugwerk.naggregator.project.mbean;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.mbean.AbstractQuartzJobBean;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

/**
 * Scheduled job that makes the project facade revalidate the global regulations.
 */
public class RegulationRevalidation extends AbstractQuartzJobBean implements RegulationRevalidationMBean {

    private static final Log log = LogFactory.getLog( RegulationRevalidation.class );
    
    /**
     * Shared by the start paths and perform; null before start and after stop.
     */
    private ProjectFacadeLocal projectFacadeLocal;
    
    public RegulationRevalidation() {
    	super( "GlobalRegulationRevalidationJob", "GlobalRegulationRevalidationCronTrigger", "PROJECT_MODULE_JOBS", "evtetro.bugwerk.naggregator:project.job=GlobalRegulationRevalidation", "0 1 * ? * *" );
    }
    
    public void start() throws Exception {
    	this.projectFacadeLocal = ((ProjectFacadeLocalHome) ServiceLocator.getEjbLocalHome( ProjectFacadeLocalHome.JNDI_NAME )).create();
    	super.start();
    }
    
    public void stop() {
    	// The superclass stops first, then the facade is dropped; a later perform would throw
    	// NullPointerException, which its catch logs.
    	super.stop();
    	this.projectFacadeLocal = null;
    }
    
    protected void startService() throws Exception {
    	this.projectFacadeLocal = ((ProjectFacadeLocalHome) ServiceLocator.getEjbLocalHome( ProjectFacadeLocalHome.JNDI_NAME )).create();
    	super.startService();
    }
    
    public void perform() {
        try {
        	log.info( "Performing global project regulations revalidation." );
        	// Runs under the background-job login, as the other jobs do: the revalidation reads
        	// the projects with the caller's project_background_job role.
        	this.login();
        	try {
                projectFacadeLocal.revalidateGlobalRegulations();
        	}
        	finally {
                // In finally, so the login is undone even when revalidation throws.
                this.logout();
        	}
        }
        catch (Exception e) {
        	// Login and revalidation failures end here, so perform never throws.
        	log.error( "Problem performing global project regulations revalidation.", e );
        }
    }
    
}
