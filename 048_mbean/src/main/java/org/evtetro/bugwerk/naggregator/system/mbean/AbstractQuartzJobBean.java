package org.evtetro.bugwerk.naggregator.system.mbean;

import java.text.ParseException;

import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.security.auth.login.LoginContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jboss.system.ServiceMBeanSupport;
import org.quartz.CronTrigger;
import org.quartz.JobDetail;
import org.quartz.Scheduler;
import org.quartz.jobs.ee.jmx.JMXInvokerJob;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

/**
 * <p>
 * This is the logic shell any Quartz job in naggregator apps should have. It
 * manages a Quartz job and a cron trigger, which means all you need to do is
 * write your business logic and you're done.
 */
public abstract class AbstractQuartzJobBean extends ServiceMBeanSupport {

	private static final Log logger = LogFactory
			.getLog(AbstractQuartzJobBean.class);

	protected final String QUARTZ_JOB_NAME;

	protected final String CRON_TRIGGER_NAME;

	protected final String CRON_TRIGGER_GROUP;

	protected final String JMX_OBJECT_NAME;

	protected final String DEFAULT_CRONTAB;

	protected String cronTab;

	private LoginContext loginContext;

	protected AbstractQuartzJobBean(String quartzJobName, String cronTriggerName,
			String cronTriggerGroup, String jmxObjectName, String defaultCronTab) {
		this.QUARTZ_JOB_NAME = quartzJobName;
		this.CRON_TRIGGER_NAME = cronTriggerName;
		this.CRON_TRIGGER_GROUP = cronTriggerGroup;
		this.JMX_OBJECT_NAME = jmxObjectName;
		this.DEFAULT_CRONTAB = defaultCronTab;
		// The cron expression starts at the default, so scheduling before any setCronTab call uses
		// DEFAULT_CRONTAB.
		this.cronTab = DEFAULT_CRONTAB;
	}

	public void start() throws Exception {
		scheduleJob();
	}

	/**
	 * Any failure is logged and swallowed, so stopping the bean never throws.
	 */
	public void stop() {
		try {
			unscheduleJob();
		} catch (Exception e) {
			logger.error("Failed to stop JobBean '" + QUARTZ_JOB_NAME + "'.", e);
		}
	}

	protected void startService() throws Exception {
		scheduleJob();
	}

	public String getCronTab() {
		return cronTab;
	}

	/**
	 * <p>
	 * Dynamic setter for the cron tab of the following job runs. Reschedules
	 * the job if the scheduler is already available.
	 * 
	 * @param cronSetting
	 */
	public void setCronTab(String cronSetting) {
		String previousCronTab = cronTab;
		try {
			cronTab = cronSetting;
			// Before the scheduler is bound in JNDI, the new value is only stored and is used by
			// scheduleJob on start.
			if (isSchedulerReady()) {
				rescheduleJob();
			}
		} catch (Exception e) {
			cronTab = previousCronTab;
			logger.error("Failed to reschedule JobBean '" + QUARTZ_JOB_NAME + "'.", e);
			throw new RuntimeException("Failed to reschedule JobBean '" + QUARTZ_JOB_NAME + "'.", e);
		}
	}

	protected void scheduleJob() throws Exception {
		logger.debug("Scheduling job ...");
		getScheduler().scheduleJob(createJobDetail(),
				createCronTrigger(getCronTab()));
	}

	protected void rescheduleJob() throws Exception {
		logger.debug("Rescheduling job ...");

		// The new trigger has the same name and group as the one scheduleJob added, so Quartz
		// replaces that trigger.
		getScheduler().rescheduleJob(CRON_TRIGGER_NAME, CRON_TRIGGER_GROUP,
				createCronTrigger(getCronTab()));
	}

	protected void unscheduleJob() throws Exception {
		logger.debug("Unscheduling job ...");
		getScheduler().unscheduleJob(CRON_TRIGGER_NAME, CRON_TRIGGER_GROUP);
	}

	public abstract void perform() throws Exception;

	/**
	 * <p>
	 * Takes care of creating the quartz jobdetails that are needed for adding
	 * jobs to the scheduler.
	 * 
	 * @return the job detail invoking {@code perform} via JMX
	 */
	protected JobDetail createJobDetail() {
		// The job uses CRON_TRIGGER_GROUP as its group, and createCronTrigger points at
		// QUARTZ_JOB_NAME in that group, so both must stay in step.
		JobDetail job = new JobDetail(QUARTZ_JOB_NAME, CRON_TRIGGER_GROUP,
				JMXInvokerJob.class);
		// JMXInvokerJob reads these two keys to call perform() on the MBean named JMX_OBJECT_NAME,
		// so renaming perform stops the job from running.
		job.getJobDataMap().put("JMX_OBJECTNAME", JMX_OBJECT_NAME);
		job.getJobDataMap().put("JMX_METHOD", "perform");
		return job;
	}

	/**
	 * <p>
	 * Helper that loads the quartz scheduler service from JNDI.
	 * 
	 * @return the quartz scheduler
	 * @throws Exception
	 */
	protected Scheduler getScheduler() throws Exception {
		InitialContext initialContext = null;
		try {
			// JBoss scheduling service is named "Quartz"
			initialContext = new InitialContext();
			return (Scheduler) initialContext.lookup("Quartz");
		} finally {
			// The context is closed on every path, including a failed lookup or a failed cast.
			if (initialContext != null) {
				initialContext.close();
			}
		}
	}

	/**
	 * <p>
	 * This method is invoked when {@link #setCronTab(String)} is called via JMX.
	 * Chances are we are completely bootstrapped at that point.
	 * 
	 * @return whether the scheduler can be looked up
	 */
	private boolean isSchedulerReady() {
		// A missing binding just means not ready and returns false quietly, while other naming
		// errors are logged and also give false.
		InitialContext initialContext = null;
		try {
			initialContext = new InitialContext();
			Scheduler scheduler = (Scheduler) initialContext.lookup("Quartz");
			return scheduler != null;
		} catch (NameNotFoundException nfe) {
			// Scheduler not bound yet, treat it as not ready.
			return false;
		} catch (NamingException ne) {
			logger.error(ne, ne);
			return false;
		} finally {
			if (initialContext != null) {
				try {
					initialContext.close();
				} catch (NamingException ne) {
					logger.error(ne, ne);
				}
			}
		}
	}

	/**
	 * <p>
	 * Takes care of creating the quartz cron trigger that is needed for adding
	 * jobs to the scheduler. Will always return a cron trigger. If the given
	 * cronTab is valid, it will use it. Otherwise, it will cloack the exception
	 * and return a cron trigger based on the invariant {@link #DEFAULT_CRONTAB}.
	 * 
	 * @return the cron trigger
	 * @throws ParseException
	 */
	protected CronTrigger createCronTrigger(String customCronTab)
			throws ParseException {
		CronTrigger cronTrigger;
		try {
			// A bad customCronTab falls back to DEFAULT_CRONTAB, but if that one is invalid too,
			// the ParseException reaches the caller.
			cronTrigger = new CronTrigger(CRON_TRIGGER_NAME, CRON_TRIGGER_GROUP,
					QUARTZ_JOB_NAME, CRON_TRIGGER_GROUP, customCronTab);
		} catch (ParseException pe) {
			logger.warn("Invalid crontab given: '" + customCronTab + "', using internal default: '"
					+ DEFAULT_CRONTAB + "'.");
			cronTrigger = new CronTrigger(CRON_TRIGGER_NAME, CRON_TRIGGER_GROUP,
					QUARTZ_JOB_NAME, CRON_TRIGGER_GROUP, DEFAULT_CRONTAB);
		}
		return cronTrigger;
	}

	protected void login() {
		try {
			// One login context is built lazily and reused across runs, and it is reset to null
			// after a failure so the next call builds a fresh one.
			if (loginContext == null) {
				loginContext = ServiceLocator.initBackgroundJobLoginContext();
			}
			logger.debug(QUARTZ_JOB_NAME + ", logging in.");
			loginContext.login();
		} catch (Exception e) {
			logger.error(e, e);
			loginContext = null;
		}
	}

	protected void logout() {
		try {
			// Nothing happens without a prior successful login, and the context is cleared either
			// way so login() starts over.
			if (loginContext != null) {
				logger.debug(QUARTZ_JOB_NAME + ", logging out.");
				loginContext.logout();
				loginContext = null;
			}
		} catch (Exception e) {
			logger.error(e, e);
			loginContext = null;
		}
	}
}
