/*
 * Runs a daily Quartz job that asks the user facade EJB to sanitize stored user records. The
 * constructor passes the job, trigger, group, MBean name and cron expression to
 * AbstractQuartzJobBean. start and startService create the facade before delegating to the
 * superclass, and stop clears it afterwards.
 */
package org.evtetro.bugwerk.naggregator.user.mbean;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.system.mbean.AbstractQuartzJobBean;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;

public class UserRecordSanitizing
    extends AbstractQuartzJobBean
    implements UserRecordSanitizingMBean {

	private static final Log log = LogFactory.getLog(UserRecordSanitizing.class);
    
    private UserFacadeLocal userFacadeLocal;

    public UserRecordSanitizing() {
        // In Quartz cron syntax, "0 50 6 ? * *" fires at 06:50:00 every day.
        super("UserRecordSanitizingJob",
              "UserRecordSanitizingCronTrigger",
              "USER_MODULE_JOBS",
              "evtetro.bugwerk.naggregator:user.job=UserRecordSanitizing",
              "0 50 6 ? * *");
    }

    public void start()
        throws Exception {

        userFacadeLocal =
                ((UserFacadeLocalHome)ServiceLocator.getEjbLocalHome("UserFacadeLocal")).create();
				
		super.start();
    }
    
    public void stop() {
    	super.stop();
    	// A later perform call dereferences null here, and perform catches and logs the resulting
    	// NullPointerException.
    	userFacadeLocal = null;
    }
    
    protected void startService()
        throws Exception {

        userFacadeLocal =
                ((UserFacadeLocalHome)ServiceLocator.getEjbLocalHome("UserFacadeLocal")).create();			

		super.startService();
    }

    public void perform() {

        // Errors are logged, not rethrown, so a failed run does not reach the caller.
        try {
        	
            log.info("Performing scheduled user record base sanitizing...");
            
    		userFacadeLocal.sanitizeUserRecords();
    		
        } catch (Exception e) {
        	
            log.error("Problem performing scheduled user record base sanitizing..", e);
            
        }

    }
         
}
