package org.evtetro.bugwerk.naggregator.user.web.bean.user;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.user.dto.SessionRecordDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserRoleReferenceDTO;
import org.evtetro.bugwerk.naggregator.user.web.AbstractWebBeanCacheProfile;
import org.evtetro.bugwerk.naggregator.user.web.profile.UserWebBeanCachingFeatures;

/**
 * Containts all the information for a specific user. Depending on the cacheProfile specified while construction,
 * some details will be omitted (for size reasons).
 */
public class UserWebBean {

//..................................................................................................................................

	private static final Log logger = LogFactory.getLog(UserWebBean.class);
	
//..................................................................................................................................
	
	/**
	 * Web-view of the user's registered user name. Nothing else.
	 */
	private String userName;
	
	/**
	 * There is a general mail address that is not bound to any particular role. Use this mail address to communicate
	 * anything that is not role-specific. For example, the user's account has been suspended due to ... etc.
	 */
	private String generalMailAddress;
	
	/**
	 * The user has a preferred locale that is interesting whenever its server-side data is rendered in a displayable
	 * format. Example ordered enums or countries.
	 */
	protected Locale locale;

	/**
	 * Information about the previous session. Can be null.
	 */
	protected SessionRecordWebBean previousSessionBean;

	/**
	 * Information about the current session. Can be null.
	 */
	protected SessionRecordWebBean currentSessionBean;

	/**
	 * For rendering purposes only, here us the user's preferred contact data.
	 */
	protected UserContactDataWebBean userContactDataBean;

	/**
	 * For rendering purposes only, here us the user's activation record (registration / activation date etc pp)
	 */
	protected UserActivationRecordWebBean userActivationRecordBean;
	
	/**
	 * The user can have several or a single role, represented here by references with additional information.
	 */
	protected UserRoleWebBean[] userRoleBeanArray;
	
//..................................................................................................................................

	public UserWebBean(UserDTO userDTO, SessionRecordDTO currentSessionRecordDTO, AbstractWebBeanCacheProfile cacheProfile) {
		
		/*
		 * Add locale. We're assuming the UserDTO has a non-null locale!
		 */
		this.locale = userDTO.getLocaleLinkDTO().getLocaleDTO().getAsLocale();

		/*
		 * Add user name and general mail address
		 */
		this.userName = userDTO.getUserName();
		this.generalMailAddress = userDTO.getGeneralMailAddress();
		
		/*
		 * Add contact data, session records and activation record ... if wanted.
		 */
		if (cacheProfile.isFeatureEnabled(UserWebBeanCachingFeatures.CONTACT_DATA_CACHED)) {
			// Built after the locale is set, because the contact bean renders with the user's
			// locale. Without this feature the field stays null.
			this.userContactDataBean = new UserContactDataWebBean(locale,userDTO.getUserContactData());
		}
		if (cacheProfile.isFeatureEnabled(UserWebBeanCachingFeatures.ACTIVATION_RECORD_CACHED)) {
			// Gated by the "SESSIONS_CACHED" feature. When it is off, getUserActivationRecordBean
			// returns null.
			this.userActivationRecordBean = new UserActivationRecordWebBean(userDTO.getUserActivationRecord());
		}
		// Session beans are built whatever the cache profile says. A previous session bean exists
		// only if a current one does.
		if (currentSessionRecordDTO != null) {
			this.currentSessionBean = new SessionRecordWebBean(locale,currentSessionRecordDTO);
			if (currentSessionRecordDTO.getPreviousSessionRecordDTO() != null) {
				// Only one level back is followed. Older sessions in the chain are not wrapped.
				this.previousSessionBean = new SessionRecordWebBean(locale,currentSessionRecordDTO.getPreviousSessionRecordDTO());
			}
		}
		
		/*
		 * Assign user roles ("user reference"). We just copy the references over and must not recursively
		 * resolve the target objects.
		 */
		ArrayList userRoleBeans = new ArrayList();
		// getUserRoleReferencesSet must be non-null. The references are wrapped as they are, and
		// their targets are not resolved.
		for (Iterator i = userDTO.getUserRoleReferencesSet().iterator(); i.hasNext(); ) {
			
			UserRoleReferenceDTO userRoleReferenceDTO = (UserRoleReferenceDTO) i.next();
			userRoleBeans.add(new UserRoleWebBean(userRoleReferenceDTO));
		}
		// Array order follows the collection's iteration order. No roles gives a zero-length
		// array, never null.
		this.userRoleBeanArray = (UserRoleWebBean[]) userRoleBeans.toArray(new UserRoleWebBean[0]);
	}

//..................................................................................................................................

	public SessionRecordWebBean getCurrentSessionBean() {
		return currentSessionBean;
	}

	public void setCurrentSessionBean(SessionRecordWebBean currentSessionBean) {
		this.currentSessionBean = currentSessionBean;
	}

	public String getGeneralMailAddress() {
		return generalMailAddress;
	}

	public void setGeneralMailAddress(String generalMailAddress) {
		this.generalMailAddress = generalMailAddress;
	}

	public SessionRecordWebBean getPreviousSessionBean() {
		return previousSessionBean;
	}

	public void setPreviousSessionBean(SessionRecordWebBean previousSessionBean) {
		this.previousSessionBean = previousSessionBean;
	}

	public UserActivationRecordWebBean getUserActivationRecordBean() {
		return userActivationRecordBean;
	}

	public void setUserActivationRecordBean(UserActivationRecordWebBean userActivationRecord) {
		this.userActivationRecordBean = userActivationRecord;
	}

	public UserContactDataWebBean getUserContactDataBean() {
		return userContactDataBean;
	}

	public void setUserContactDataBean(UserContactDataWebBean userContactData) {
		this.userContactDataBean = userContactData;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Locale getLocale() {
		return locale;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	public String getLocaleLang() {
		// Throws NullPointerException if setLocale was given null.
		return locale.getLanguage();
	}

	public UserRoleWebBean[] getUserRoleBeanArray() {
		return userRoleBeanArray;
	}

	public void setUserRoleBeanArray(UserRoleWebBean[] userRoleWebBeans) {
		this.userRoleBeanArray = userRoleWebBeans;
	}
}
