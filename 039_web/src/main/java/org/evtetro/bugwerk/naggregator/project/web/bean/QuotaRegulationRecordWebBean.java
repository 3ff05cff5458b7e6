/*
 * Adapts a quota regulation record DTO for display. It copies the id, activation date and validity
 * period, renders the activation date as text, and wraps the record's state and quota profile in
 * their own web beans, passing the locale on to each.
 */
package org.evtetro.bugwerk.naggregator.project.web.bean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.project.dto.QuotaRegulationRecordDTO;

public class QuotaRegulationRecordWebBean {

	private Long quotaRegulationRecordId; 
	
	private Date activationDate; 
	
	private Short validityInDays; 
	
	/**
	 * Null whenever activationDate is null; otherwise the date in the pattern yyyy.MM.dd, which is
	 * a four-digit year, a two-digit month and a two-digit day joined by dots.
	 */
	private String visibleActivationDate;

	private RegulationStateWebBean stateBean; 
	
	private QuotaProfileWebBean quotaProfileBean;
	
	public QuotaRegulationRecordWebBean() {
		
	}
	
	public QuotaRegulationRecordWebBean(Locale locale, QuotaRegulationRecordDTO quotaRegulationRecordDTO) throws Exception {
		quotaRegulationRecordId = quotaRegulationRecordDTO.getQuotaRegulationRecordId(); 
		activationDate = quotaRegulationRecordDTO.getActivationDate();
		validityInDays = quotaRegulationRecordDTO.getValidityInDays(); 
		if(activationDate != null) {
			// A new SimpleDateFormat is created on each call, and a later setActivationDate does
			// not refresh this string.
			visibleActivationDate = new SimpleDateFormat("yyyy.MM.dd", locale).format(activationDate);
		}
		stateBean = new RegulationStateWebBean(locale, quotaRegulationRecordDTO.getRegulationRecordStateDTO());
		// QuotaProfileWebBean reads the profile DTO's fields at once, so the record must carry a
		// profile.
		quotaProfileBean = new QuotaProfileWebBean(locale, quotaRegulationRecordDTO.getQuotaProfileDTO());
	}

	public Date getActivationDate() {
		return activationDate;
	}
	
	public void setActivationDate(Date activationDate) {
		this.activationDate = activationDate;
	}
	
	public QuotaProfileWebBean getQuotaProfileBean() {
		return quotaProfileBean;
	}
	
	public void setQuotaProfileBean(QuotaProfileWebBean quotaProfileBean) {
		this.quotaProfileBean = quotaProfileBean;
	}
	
	public Long getQuotaRegulationRecordId() {
		return quotaRegulationRecordId;
	}
	
	public void setQuotaRegulationRecordId(Long quotaRegulationRecordId) {
		this.quotaRegulationRecordId = quotaRegulationRecordId;
	}
	
	public RegulationStateWebBean getStateBean() {
		return stateBean;
	}
	
	public void setStateBean(RegulationStateWebBean stateBean) {
		this.stateBean = stateBean;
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
