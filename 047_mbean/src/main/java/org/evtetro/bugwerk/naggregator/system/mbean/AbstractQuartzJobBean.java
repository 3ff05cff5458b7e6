/*
 * Base for JBoss service MBeans that run their own perform method on a cron schedule through the
 * Quartz scheduler bound in JNDI under "Quartz". Subclasses pass fixed job, trigger, group and JMX
 * names plus a fallback cron expression to the constructor. The cronTab attribute is set first,
 * then start schedules a job whose trigger has Quartz invoke perform over JMX. Changing cronTab
 * afterwards reschedules the same trigger, and stop removes it.
 */
package org.evtetro.bugwerk.naggregator.system.mbean;

import java.text.ParseException;

import javax.naming.InitialContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jboss.system.ServiceMBeanSupport;
import org.quartz.CronTrigger;
import org.quartz.JobDetail;
import org.quartz.Scheduler;
import org.quartz.jobs.ee.jmx.JMXInvokerJob;

/**
 * Parent attributes for scheduling quartz jobs.
 * Part of the naggregator project.
 * 
 */
public abstract class AbstractQuartzJobBean extends ServiceMBeanSupport {

	private static final Log logger = LogFactory.getLog(AbstractQuartzJobBean.class);

	protected final String QUARTZ_JOB_NAME;
	protected final String CRON_TRIGGER_NAME;
	protected final String CRON_TRIGGER_GROUP;
	protected final String JMX_OBJECT_NAME;
	protected final String DEFAULT_CRONTAB;

	/**
	 * Null until first set; setCronTab treats null as "not yet scheduled", so setting null again
	 * makes the next call skip rescheduling.
	 */
	protected String cronTab;

	protected AbstractQuartzJobBean(
			String quartzJobName,
			String cronTriggerName,
			String cronTriggerGroup,
			String jmxObjectName,
			String defaultCronTab) {

		this.QUARTZ_JOB_NAME = quartzJobName;
		this.CRON_TRIGGER_NAME = cronTriggerName;
		this.CRON_TRIGGER_GROUP = cronTriggerGroup;
		this.JMX_OBJECT_NAME = jmxObjectName;
		this.DEFAULT_CRONTAB = defaultCronTab;
	}

	public void start() throws Exception {
		scheduleJob();
	};

	/**
	 * Unschedule failures are only logged, so shutdown of the service continues.
	 */
	public void stop() {
		try {
			unscheduleJob();
		} catch (Exception e) {
			logger.error("Failed to stop JobBean '" + QUARTZ_JOB_NAME + "'.", e);
		}
	};

	protected void startService() throws Exception {
		scheduleJob();
	}

	public String getCronTab() {
		return cronTab;
	}

	/**
	 * Contains the cron tab definition that defines when the job should be triggered.
	 *
	 * @jmx.managed-attribute
	 *   access="read-write"
	 *   description="Sets a new cron tab for this job."
	 */
	public void setCronTab(String cronSetting) {
		// Kept so a failed reschedule can restore the value that is still active in the scheduler.
		String previousCronTab = cronTab;
		try {
			// The first assignment comes from configuration before start, when no trigger exists
			// yet to reschedule.
			boolean isInitialCall = (cronTab == null);
			this.cronTab = cronSetting;
			if (!isInitialCall) {
				rescheduleJob();
			}
		} catch (Exception e) {
			this.cronTab = previousCronTab;
			logger.error("Failed to reschedule JobBean '" + QUARTZ_JOB_NAME + "'.", e);
			// Rethrown unchecked so the JMX caller sees the rejection; the attribute has already
			// been rolled back.
			throw new RuntimeException("Failed to reschedule JobBean '" + QUARTZ_JOB_NAME + "'.", e);
		}
	}

	protected void scheduleJob() throws Exception {
		logger.debug("Scheduling job ...");
		getScheduler().scheduleJob(createJobDetail(), createCronTrigger(getCronTab()));
	}

	protected void rescheduleJob() throws Exception {
		logger.debug("Rescheduling job ...");
		// Replaces the trigger by its fixed name and group, so the job itself stays registered.
		getScheduler().rescheduleJob(CRON_TRIGGER_NAME, CRON_TRIGGER_GROUP, createCronTrigger(cronTab));
	}

	protected void unscheduleJob() throws Exception {
		logger.debug("Unscheduling job ...");
		// Removing the only trigger by name and group; the job is not deleted explicitly here.
		getScheduler().unscheduleJob(CRON_TRIGGER_NAME, CRON_TRIGGER_GROUP);
	}

	/**
	 * The job implementation to be triggered by this quartz job bean.
	 * 
	 * @jmx.managed-operation
	 *   description="See the general description"  
	 */
	public abstract void perform() throws Exception;

	@SuppressWarnings("unchecked")
	protected JobDetail createJobDetail() {
		// The job group equals the trigger group, which is what lets createCronTrigger reference
		// this job by QUARTZ_JOB_NAME and CRON_TRIGGER_GROUP.
		JobDetail job = new JobDetail(
				QUARTZ_JOB_NAME,
				CRON_TRIGGER_GROUP,
				JMXInvokerJob.class);

		// The Quartz JMX invoker job reads these keys to call perform on the MBean registered
		// under JMX_OBJECT_NAME.
		job.getJobDataMap().put("JMX_OBJECTNAME", JMX_OBJECT_NAME);
		job.getJobDataMap().put("JMX_METHOD", "perform");
		return job;
	}

	/**
	 * A new JNDI context is opened per call and closed in finally even when the lookup throws.
	 */
	protected Scheduler getScheduler() throws Exception {
		InitialContext initialContext = null;
		try {
			initialContext = new InitialContext();
			Scheduler scheduler =
				(Scheduler) initialContext.lookup("Quartz");
			return scheduler;
		} finally {
			if (initialContext != null) {
				initialContext.close();
			}
		}
	}

	protected CronTrigger createCronTrigger(String customCronTab) throws ParseException {
		CronTrigger cronTrigger;
		try {
			cronTrigger = new CronTrigger(
					CRON_TRIGGER_NAME,
					CRON_TRIGGER_GROUP,
					QUARTZ_JOB_NAME,
					CRON_TRIGGER_GROUP,
					customCronTab);
		} catch (ParseException pe) {
			// An unparsable expression, null included, falls back to DEFAULT_CRONTAB; if that also
			// fails to parse, the ParseException propagates to the caller.
			logger.warn("Invalid crontab given: '" + customCronTab + "', using internal default: '" + DEFAULT_CRONTAB + "'.");
			cronTrigger = new CronTrigger(
					CRON_TRIGGER_NAME,
					CRON_TRIGGER_GROUP,
					QUARTZ_JOB_NAME,
					CRON_TRIGGER_GROUP,
					DEFAULT_CRONTAB);
		}
		return cronTrigger;
	}

}
