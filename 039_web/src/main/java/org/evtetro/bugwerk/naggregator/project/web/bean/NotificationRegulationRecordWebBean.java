/*
 * Turns a notification regulation record DTO into a page-ready bean. It copies the record id,
 * activation date and validity period, and wraps the linked notification profile and regulation
 * state in their own locale-aware beans. It also precomputes a formatted activation date string.
 * All derived values are fixed at construction. The setters change fields one at a time, so
 * setting the activation date later does not refresh the formatted string.
 */
package org.evtetro.bugwerk.naggregator.project.web.bean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.project.dto.NotificationRegulationRecordDTO;

public class NotificationRegulationRecordWebBean {

	private Long 								    notificationRegulationRecordId;
	private Date 								    activationDate;
	/**
	 * A count of days, copied as-is from the DTO; nothing here combines it with the activation
	 * date.
	 */
	private Short                                   validityInDays;

	private String								    visibleActivationDate; // <- activation date formatted for display

	private RegulationStateWebBean 					regulationStateBean;
	private NotificationProfileWebBean 				notificationProfileBean;
	
	public NotificationRegulationRecordWebBean(){}
	
	public NotificationRegulationRecordWebBean( final Locale                         locale, 
												final NotificationRegulationRecordDTO notificationRegulationRecordDTO ) 
	throws Exception {
		// The plain fields are copied before the nested beans are built.
		notificationRegulationRecordId = notificationRegulationRecordDTO.getNotificationRegulationRecordId();
		activationDate                 = notificationRegulationRecordDTO.getActivationDate();
        validityInDays                 = notificationRegulationRecordDTO.getValidityInDays();

		// Building the profile bean can throw, which is why this constructor declares Exception. A
		// failure here aborts the whole record bean.
		notificationProfileBean = new NotificationProfileWebBean( locale, notificationRegulationRecordDTO.getNotificationProfileDTO() );
		regulationStateBean     = new RegulationStateWebBean( locale, notificationRegulationRecordDTO.getRegulationRecordStateDTO() );

		// With no activation date the display string stays null. Otherwise the pattern yields a
		// four-digit year, then two-digit month and day, joined by dots.
		if( activationDate != null )
			visibleActivationDate = new SimpleDateFormat( "yyyy.MM.dd", locale ).format( activationDate );
	}

	public Date getActivationDate() {
		return activationDate;
	}

	public void setActivationDate(final Date activationDate) {
		this.activationDate = activationDate;
	}

	public NotificationProfileWebBean getNotificationProfileBean() {
		return notificationProfileBean;
	}

	public void setNotificationProfileBean(final NotificationProfileWebBean notificationProfileBean) {
		this.notificationProfileBean = notificationProfileBean;
	}
	
	public Long getNotificationRegulationRecordId() {
		return notificationRegulationRecordId;
	}
	public void setNotificationRegulationRecordId(final Long notificationRegulationRecordId) {
		this.notificationRegulationRecordId = notificationRegulationRecordId;
	}

	public RegulationStateWebBean getRegulationStateBean() {
		return regulationStateBean;
	}

	public void setRegulationStateBean( final RegulationStateWebBean regulationStateBean ) {
		this.regulationStateBean = regulationStateBean;
	}

	public Short getValidityInDays() {
		return validityInDays;
	}

	public void setValidityInDays(Short validityInDays) {
		this.validityInDays = validityInDays;
	}

	public String getVisibleActivationDate() {
		return visibleActivationDate;
	}

	public void setVisibleActivationDate(String visibleActivationDate) {
		this.visibleActivationDate = visibleActivationDate;
	}
}
