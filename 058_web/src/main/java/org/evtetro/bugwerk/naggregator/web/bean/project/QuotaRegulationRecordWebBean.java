/*
 * Turns a quota regulation record DTO into a bean the pages can show. The constructor copies the
 * record's id, activation date and validity, and formats the date as display text. It also wraps
 * the record's state and quota profile in their own web beans, built with the same locale. The
 * no-argument constructor leaves every field null for the setters to fill. The display text is
 * computed only once, so later changes to the date through the setter do not alter it.
 */
package org.evtetro.bugwerk.naggregator.web.bean.project;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.project.ticket.dto.QuotaRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.web.bean.RegulationStateWebBean;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class QuotaRegulationRecordWebBean {

	private Long quotaRegulationRecordId;
	private Date activationDate;
	private Short validityInDays;
	/**
	 * Display form of activationDate, using the pattern yyyy.MM.dd; stays null when the DTO had no
	 * activation date.
	 */
	private String visibleActivationDate;

	private RegulationStateWebBean stateBean;
	private QuotaProfileWebBean quotaProfileBean;

	public QuotaRegulationRecordWebBean() {
	}

	/**
	 * The copying and date formatting here throw no checked exceptions, so the declared
	 * UnexpectedCommandExecutionException can come only from the nested bean constructors. If one
	 * is thrown, no bean is returned.
	 */
	public QuotaRegulationRecordWebBean(Locale locale, QuotaRegulationRecordDTO quotaRegulationRecordDTO) throws UnexpectedCommandExecutionException {
		this.quotaRegulationRecordId = quotaRegulationRecordDTO.getQuotaRegulationRecordId();
		this.activationDate = quotaRegulationRecordDTO.getActivationDate();
		this.validityInDays = quotaRegulationRecordDTO.getValidityInDays();
		// A missing date is not formatted, so visibleActivationDate keeps its default of null.
		if(activationDate != null) {
			// A new formatter is made for each bean. For example, a date on the fifth day of the
			// third month gives text ending in 03.05.
			this.visibleActivationDate = new SimpleDateFormat("yyyy.MM.dd", locale).format(activationDate); 
		}
		this.stateBean = new RegulationStateWebBean(locale, quotaRegulationRecordDTO.getRegulationRecordState());
		this.quotaProfileBean = new QuotaProfileWebBean(locale, quotaRegulationRecordDTO.getQuotaProfile());
	}

	public Date getActivationDate() {
		return activationDate;
	}

	/**
	 * Changes only the raw date; visibleActivationDate keeps the text the constructor formatted.
	 */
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
