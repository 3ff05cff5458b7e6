/*
 * Holds the synchronization settings: a default profile name for ordinary projects, one for OSS
 * projects, and two OSS flags. The setters and constructors do no validation. Validity is checked
 * only by the integrity methods, which treat new and existing entities alike and require both
 * profile names to be non-empty. The flags are never checked.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.util;

import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityRevisableBean;

public class SynchronizationConfigurationBean implements IntegrityRevisableBean {
	/**
	 * Must be non-null and non-empty for either integrity check to pass.
	 */
	private String projectDefaultSynchronization;
	private String ossProjectDefaultSynchronization;
	/**
	 * Both flags start false and may take any value, since no check reads them.
	 */
	private boolean ossProjectSpecialTreatment = false;
	private boolean ossProjectSpecialTreatmentAdminApproval = false;
	/**
	 * Leaves both profile names null, so integrity checks fail until both setters are called.
	 */
	public SynchronizationConfigurationBean() throws Exception{}
	public SynchronizationConfigurationBean(
		String defaultSynchronization, 
		String ossDefaultSynchronization,
		boolean ossProjectSpecialTreatment, 
		boolean ossProjectSpecialTreatmentAdminApproval) throws Exception{
		
		// Values are stored through the setters, so any subclass override of them also applies
		// during construction.
		setProjectDefaultSynchronization(defaultSynchronization);
		setOssProjectDefaultSynchronization(ossDefaultSynchronization);
		setOssProjectSpecialTreatment(ossProjectSpecialTreatment);
		setOssProjectSpecialTreatmentAdminApproval(ossProjectSpecialTreatmentAdminApproval);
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
	public void setOssProjectDefaultSynchronization(String ossProjectDefaultSynchronization) {
		this.ossProjectDefaultSynchronization = ossProjectDefaultSynchronization;
	}
	public String getOssProjectDefaultSynchronization() {
		return ossProjectDefaultSynchronization;
	}
	public String getProjectDefaultSynchronization() {
		return projectDefaultSynchronization;
	}
	public void setProjectDefaultSynchronization(String projectDefaultSynchronization) {
		this.projectDefaultSynchronization = projectDefaultSynchronization;
	}
	/**
	 * An existing entity must meet the same rules as a new one.
	 */
	public void checkExistingEntityIntegrity() throws IntegrityCheckException {
		checkNewEntityIntegrity();		
	}
	public void checkNewEntityIntegrity() throws IntegrityCheckException {
		// The default profile is checked first, so with names "" and "x", or with both missing,
		// the exception names the default profile.
		if(getProjectDefaultSynchronization() == null || getProjectDefaultSynchronization().length() == 0){
			throw new IntegrityCheckException("No default synchronization profile specified.");
		}
		if(getOssProjectDefaultSynchronization() == null || getOssProjectDefaultSynchronization().length() == 0){
			throw new IntegrityCheckException("No OSS project synchronization profile specified.");
		}
	}
}
