/*
 * Builds the page view of a user's link to a project. The constructor creates a project facade
 * through the service locator and wraps the link's role type. It then fetches the full project by
 * the link's project id and wraps it, and finally asks for the report subscription recipients.
 * Each piece is made by a protected factory method, so a subclass can supply its own beans by
 * overriding it. Here createSubscriptions returns null, so the recipient array stays null unless a
 * subclass or the setter fills it.
 */
package org.evtetro.bugwerk.naggregator.web.bean.project;

import java.util.Locale;

import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.project.web.bean.UserProjectRoleTypeWebBean;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.web.bean.notification.NotificationReportSubscriptionRecipientWebBean;

public class UserProjectLinkWebBean {

	/**
	 * Protected so that subclasses, including their overridden factory methods, can read and
	 * replace these beans directly.
	 */
	protected ProjectWebBean projectBean;
	protected UserProjectRoleTypeWebBean projectRoleTypeBean;
	protected NotificationReportSubscriptionRecipientWebBean[] reportSubscriptionRecipientBeanArray;

	public UserProjectLinkWebBean() {
	}

	/**
	 * Any failure in the facade lookup, creation, project fetch or a bean constructor propagates
	 * as Exception, and no bean is built. The factory methods run from this constructor, so a
	 * subclass override executes before that subclass's own field initialisers.
	 */
	public UserProjectLinkWebBean(Locale locale, UserProjectLinkDTO userProjectLinkDTO) throws Exception {

		// A new facade is created for each bean, from the EJB local home found under its JNDI
		// name.
		ProjectFacadeLocal projectFacadeLocal = ((ProjectFacadeLocalHome) ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create();

		this.projectRoleTypeBean = createUserProjectRoleTypeWebBean(locale, userProjectLinkDTO.getUserProjectRoleType());
		// The link DTO carries only the project id, so the project is fetched from the facade
		// before it is wrapped.
		this.projectBean = createProjectWebBean(locale, projectFacadeLocal.getProject(userProjectLinkDTO.getProjectId()));
		this.reportSubscriptionRecipientBeanArray = createSubscriptions(locale, userProjectLinkDTO);
	}

	protected ProjectWebBean createProjectWebBean(Locale locale, ProjectDTO projectDTO) throws Exception {
		return new ProjectWebBean(locale, projectDTO);
	}

	protected UserProjectRoleTypeWebBean createUserProjectRoleTypeWebBean(Locale locale, UserProjectRoleTypeBean userProjectRoleTypeDTO) {
		return new UserProjectRoleTypeWebBean(locale, userProjectRoleTypeDTO);
	}

	/**
	 * This base version returns null, and the constructor stores that null as the recipient array.
	 */
	protected NotificationReportSubscriptionRecipientWebBean[] createSubscriptions(Locale locale, UserProjectLinkDTO userProjectLinkDTO) throws InvalidCommandArgumentException,
			UnexpectedCommandExecutionException {
		return null;
	}

	public ProjectWebBean getProjectBean() {
		return projectBean;
	}

	public void setProjectBean(ProjectWebBean projectBean) {
		this.projectBean = projectBean;
	}

	public UserProjectRoleTypeWebBean getProjectRoleTypeBean() {
		return projectRoleTypeBean;
	}

	public void setProjectRoleTypeBean(UserProjectRoleTypeWebBean projectRoleTypeBean) {
		this.projectRoleTypeBean = projectRoleTypeBean;
	}

	public NotificationReportSubscriptionRecipientWebBean[] getReportSubscriptionRecipientBeanArray() {
		return reportSubscriptionRecipientBeanArray;
	}

	public void setReportSubscriptionRecipientBeanArray(NotificationReportSubscriptionRecipientWebBean[] reportSubscriptionRecipientBeanArray) {
		this.reportSubscriptionRecipientBeanArray = reportSubscriptionRecipientBeanArray;
	}

}
