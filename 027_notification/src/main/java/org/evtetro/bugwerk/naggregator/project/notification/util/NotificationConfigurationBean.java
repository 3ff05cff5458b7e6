package org.evtetro.bugwerk.naggregator.project.notification.util;

import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityRevisableBean;

/** Value object holding the default notification configuration for projects. */
public class NotificationConfigurationBean implements IntegrityRevisableBean {

	/*internal state*/
	private String projectDefaultNotification;
	private String ossProjectDefaultNotification;
	/**
	 * Both flags start false. A bean from the no-argument constructor therefore has special
	 * treatment off and both products null, and it fails checkNewEntityIntegrity until the
	 * products are set.
	 */
	private boolean ossProjectSpecialTreatment = false;
	private boolean ossProjectSpecialTreatmentAdminApproval = false;

	/** Default constructor, freshly initializing the value object. */
	public NotificationConfigurationBean() throws Exception {}

	/** Constructor.
	 * @param defaultNotification default notification product for new projects
	 * @param ossDefaultNotification default notification product for new OSS projects
	 * @param ossProjectSpecialTreatment whether OSS projects are treated specially
	 * @param ossProjectSpecialTreatmentAdminApproval whether the special treatment of OSS projects needs admin approval
	 */
	public NotificationConfigurationBean(
			final String defaultNotification,
			final String ossDefaultNotification,
			final boolean ossProjectSpecialTreatment,
			final boolean ossProjectSpecialTreatmentAdminApproval) throws Exception {

		// The setters store values as given, without validation, so null or empty products are
		// accepted here and are only rejected by the integrity checks.
		this.setProjectDefaultNotification(defaultNotification);
		this.setOssProjectDefaultNotification(ossDefaultNotification);
		this.setOssProjectSpecialTreatment(ossProjectSpecialTreatment);
		this.setOssProjectSpecialTreatmentAdminApproval(ossProjectSpecialTreatmentAdminApproval);
	}

	/** Returns the default notification product for new projects.
	 * @return String notification product
	 */
	public String getProjectDefaultNotification() {
		return projectDefaultNotification;
	}

	/** Sets the default notification product.
	 * @param projectInitialNotificationProduct String notification product
	 */
	public void setProjectDefaultNotification(final String projectInitialNotificationProduct) {
		projectDefaultNotification = projectInitialNotificationProduct;
	}

	/** Returns the default OSS notification product.
	 * @return String notification product
	 */
	public String getOssProjectDefaultNotification() {
		return ossProjectDefaultNotification;
	}

	/** Sets the default notification product for new OSS projects
	 * @param ossProjectInitialNotificationProduct String notification product
	 */
	public void setOssProjectDefaultNotification(final String ossProjectInitialNotificationProduct) {
		ossProjectDefaultNotification = ossProjectInitialNotificationProduct;
	}

	public boolean isOssProjectSpecialTreatment() {
		return ossProjectSpecialTreatment;
	}

	public void setOssProjectSpecialTreatment(boolean ossProjectSpecialTreatment) {
		this.ossProjectSpecialTreatment = ossProjectSpecialTreatment;
	}

	public boolean isOssProjectSpecialTreatmentAdminApproval() {
		return ossProjectSpecialTreatmentAdminApproval;
	}

	public void setOssProjectSpecialTreatmentAdminApproval(boolean ossProjectSpecialTreatmentAdminApproval) {
		this.ossProjectSpecialTreatmentAdminApproval = ossProjectSpecialTreatmentAdminApproval;
	}

	@Override
	public void checkExistingEntityIntegrity() throws IntegrityCheckException {
		// Existing entities are held to exactly the same rules as new ones.
		this.checkNewEntityIntegrity();
	}

	@Override
	public void checkNewEntityIntegrity() throws IntegrityCheckException {
		// Both notification products must be non-null and non-empty. The project default is
		// checked first, so when both are missing only its message is reported. The two flags are
		// never checked.
		if (this.getProjectDefaultNotification() == null || this.getProjectDefaultNotification().length() == 0) {
			throw new IntegrityCheckException("No default notification profile specified.");
		}
		if (this.getOssProjectDefaultNotification() == null || this.getOssProjectDefaultNotification().length() == 0) {
			throw new IntegrityCheckException("No OSS project notification profile specified.");
		}
	}
}
