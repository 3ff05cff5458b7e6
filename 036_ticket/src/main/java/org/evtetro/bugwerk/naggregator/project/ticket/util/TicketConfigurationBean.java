package org.evtetro.bugwerk.naggregator.project.ticket.util;

import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityRevisableBean;

/**
 * Ticket configuration containing the following info:
 * <p>
 * <ul>
 * <li> default quota profile to use for new projects
 * <li> default quota profile to use for new OSS projects
 * <li> if OSS projects get a special treatment
 * <li> if that special treatment requires admin approval
 * </ul>
 */
public class TicketConfigurationBean implements IntegrityRevisableBean {

	/**
	 * Must be non-empty; see checkNewEntityIntegrity.
	 */
	private String projectDefaultQuota;
	private String ossProjectDefaultQuota;
	/**
	 * Both flags are false unless set; the default constructor leaves them that way and both
	 * quotas null.
	 */
	private boolean ossProjectSpecialTreatment = false;
	/**
	 * Stored independently of ossProjectSpecialTreatment; no check ties the two together.
	 */
	private boolean ossProjectSpecialTreatmentAdminApproval = false;


	/**
	 * Default constructor.
	 */
	public TicketConfigurationBean() throws Exception {
	}

	/**
	 * @param projectDefaultQuota
	 * @param ossProjectDefaultQuota
	 * @param ossProjectSpecialTreatment
	 * @param ossProjectSpecialTreatmentAdminApproval
	 */
	public TicketConfigurationBean(String projectDefaultQuota, String ossProjectDefaultQuota, boolean ossProjectSpecialTreatment, boolean ossProjectSpecialTreatmentAdminApproval) throws Exception {
		// Goes through the public setters, so overrides in subclasses apply during construction.
		setProjectDefaultQuota(projectDefaultQuota);
		setOssProjectDefaultQuota(ossProjectDefaultQuota);
		setOssProjectSpecialTreatment(ossProjectSpecialTreatment);
		setOssProjectSpecialTreatmentAdminApproval(ossProjectSpecialTreatmentAdminApproval);
	}
	

	/**
	 * @return Returns the projectDefaultQuota.
	 */
	public String getProjectDefaultQuota() {
		return projectDefaultQuota;
	}

	/**
	 * @param projectDefaultQuota The projectDefaultQuota to set.
	 */
	public void setProjectDefaultQuota(String projectDefaultQuota) {
		this.projectDefaultQuota = projectDefaultQuota;
	}

	/**
	 * @return Returns the ossProjectDefaultQuota.
	 */
	public String getOssProjectDefaultQuota() {
		return ossProjectDefaultQuota;
	}

	/**
	 * @param ossProjectDefaultQuota The ossProjectDefaultQuota to set.
	 */
	public void setOssProjectDefaultQuota(String ossProjectDefaultQuota) {
		this.ossProjectDefaultQuota = ossProjectDefaultQuota;
	}

	/**
	 * @return Returns the ossProjectSpecialTreatment.
	 */
	public boolean isOssProjectSpecialTreatment() {
		return ossProjectSpecialTreatment;
	}

	/**
	 * @param ossProjectSpecialTreatment The ossProjectSpecialTreatment to set.
	 */
	public void setOssProjectSpecialTreatment(boolean ossProjectSpecialTreatment) {
		this.ossProjectSpecialTreatment = ossProjectSpecialTreatment;
	}

	/**
	 * @return Returns the ossProjectSpecialTreatmentAdminApproval.
	 */
	public boolean isOssProjectSpecialTreatmentAdminApproval() {
		return ossProjectSpecialTreatmentAdminApproval;
	}

	/**
	 * @param ossProjectSpecialTreatmentAdminApproval The ossProjectSpecialTreatmentAdminApproval to set.
	 */
	public void setOssProjectSpecialTreatmentAdminApproval(boolean ossProjectSpecialTreatmentAdminApproval) {
		this.ossProjectSpecialTreatmentAdminApproval = ossProjectSpecialTreatmentAdminApproval;
	}

	
	/**
	 * Existing entities are held to the same rules as new ones.
	 */
	public void checkExistingEntityIntegrity() throws IntegrityCheckException {
		checkNewEntityIntegrity();
	}
	
	public void checkNewEntityIntegrity() throws IntegrityCheckException {
		// An empty string counts as missing. Only the length is checked, so a whitespace-only name
		// passes.
		if (getProjectDefaultQuota() == null || getProjectDefaultQuota().length() == 0)
			throw new IntegrityCheckException("No default quota profile specified.");
		
		// Required even when ossProjectSpecialTreatment is false.
		if (getOssProjectDefaultQuota() == null || getOssProjectDefaultQuota().length() == 0)
			throw new IntegrityCheckException("No OSS project quota profile specified.");
	}
}
