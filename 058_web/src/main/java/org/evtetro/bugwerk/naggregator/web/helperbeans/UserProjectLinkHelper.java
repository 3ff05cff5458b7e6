/*
 * Bundles a user-project link bean with its project helper and report recipient helpers, exposing
 * each through plain getters and setters that keep no other state and do no checks.
 */
package org.evtetro.bugwerk.naggregator.web.helperbeans;

import org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBean;

public class UserProjectLinkHelper {

	UserProjectLinkBean userProjectLink;

	ProjectHelper projectHelper;
	/**
	 * The array is stored and returned by reference, so changing its elements through one caller
	 * changes what others see.
	 */
	ReportRecipientHelper[] reportRecipientHelpers;

	public UserProjectLinkBean getUserProjectLink() {
		return userProjectLink;
	}

	public void setUserProjectLink(UserProjectLinkBean userProjectLink) {
		this.userProjectLink = userProjectLink;
	}

	public ProjectHelper getProjectHelper() {
		return projectHelper;
	}

	public void setProjectHelper(ProjectHelper project) {
		this.projectHelper = project;
	}

	public ReportRecipientHelper[] getReportRecipientHelpers() {
		return reportRecipientHelpers;
	}

	public void setReportRecipientHelpers(ReportRecipientHelper[] reportRecipientHelpers) {
		this.reportRecipientHelpers = reportRecipientHelpers;
	}

}
