/*
 * Scheduled job bean that, each time perform runs, logs in, asks a locally looked-up EJB to
 * request global project synchronization, and logs out. The EJB reference is created in start or
 * startService and cleared in stop.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.mbean;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncTriggerJMSBeanLocal;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncTriggerJMSBeanLocalHome;
import org.evtetro.bugwerk.naggregator.system.mbean.AbstractQuartzJobBean;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

public class SynchronizationTrigger extends AbstractQuartzJobBean implements SynchronizationTriggerMBean {

	private static final Log logger = LogFactory.getLog(SynchronizationTrigger.class);

	private SyncTriggerJMSBeanLocal syncTriggerLocal;
	
	
	public SynchronizationTrigger() {
		// The last argument, read as a Quartz seconds-first cron expression, fires at second zero
		// of every minute.
		super("SynchronizationTriggerJob", 
				"SynchronizationTriggerCronTrigger", 
				"SYNCHRONIZATION_MODULE_JOBS", 
				"evtetro.bugwerk.naggregator:synchronization.job=SynchronizationTrigger",
				"0 * * ? * *");
	}
	
	@Override
	public void start() throws Exception {
		// The reference is set before super.start runs, so it already exists when the base class
		// starts.
		syncTriggerLocal = ((SyncTriggerJMSBeanLocalHome)ServiceLocator.getEjbLocalHome(SyncTriggerJMSBeanLocalHome.JNDI_NAME)).create();
		super.start();
	}
	
	@Override
	public void stop() {
		super.stop();
		// Cleared after super.stop; a later perform would fail on null, and that failure is caught
		// and logged.
		syncTriggerLocal = null;
	}
	
	@Override
	protected void startService() throws Exception {
		syncTriggerLocal = ((SyncTriggerJMSBeanLocalHome)ServiceLocator.getEjbLocalHome(SyncTriggerJMSBeanLocalHome.JNDI_NAME)).create();
		super.startService();
	}
	
	public void perform() {
		try {
			logger.info("Triggering global project synchronization.");
			login();
			syncTriggerLocal.requestGlobalSynchronization();
			logout();
		} catch (Exception e) {
			logger.error("Problem triggering global project synchronization.", e);
			// Logout also runs on failure, but an exception thrown by this call is not caught.
			logout();
		}
	}
}
