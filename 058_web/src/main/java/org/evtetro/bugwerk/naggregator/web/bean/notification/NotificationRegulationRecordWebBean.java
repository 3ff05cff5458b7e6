package org.evtetro.bugwerk.naggregator.web.bean.notification;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.project.web.bean.RegulationStateWebBean;

/**
 * Display bean for one regulation record. It carries which notification profile applies, from
 * which activation date, for how many days, and in which state.
 */
public class NotificationRegulationRecordWebBean {

    /**
     * The primary key of this dto
     */
    private Long notificationRegulationRecordId;

    /**
     * The activation date of the NotificationProfile assigned by this NotificationRegulationRecord
     */
    private Date activationDate;

    /**
     * The validity in days of the NotificationProfile assigned by this NotificationRegulationRecord
     */
    private Short validityInDays;

    /**
     * The activation date in a string representation using the yyyy.MM.dd format
     */
    private String visibleActivationDate;

    /**
     * The current state of the referenced NotificationRegulationRecord
     */
    private RegulationStateWebBean regulationStateBean;

    /**
     * The associated notification profile
     */
    private NotificationProfileWebBean notificationProfileBean;

    /**
     * Default constructor
     */
    public NotificationRegulationRecordWebBean() {
        // Intentionally left blank
    }

    /**
     * Constructor
     * @param locale the requested locale
     * @param notificationRegulationRecordDTO The NotificationRegulationRecordDTO this DTO is based on
     */
    public NotificationRegulationRecordWebBean(Locale locale, NotificationRegulationRecordDTO notificationRegulationRecordDTO)
            throws UnexpectedCommandExecutionException {

        // The id, activation date and validity are copied straight from the DTO. The date and
        // validity may be null, and the date is checked below.
        notificationRegulationRecordId = notificationRegulationRecordDTO.getNotificationRegulationRecordId();
        activationDate = notificationRegulationRecordDTO.getActivationDate();
        validityInDays = notificationRegulationRecordDTO.getValidityInDays();
        // Building the profile bean also builds every linked report type bean, and each of those
        // performs an EJB lookup. A CreateException there surfaces as
        // UnexpectedCommandExecutionException from this constructor.
        notificationProfileBean = new NotificationProfileWebBean(locale, notificationRegulationRecordDTO.getNotificationProfile());
        regulationStateBean = new RegulationStateWebBean(locale, notificationRegulationRecordDTO.getRegulationRecordState());
        // Without an activation date, visibleActivationDate stays null, so pages rendering it must
        // allow null.
        if(activationDate != null) {
            // A new SimpleDateFormat is created per call because that class is not safe to share
            // between threads. The pattern gives a four-digit year, a two-digit month and a
            // two-digit day separated by dots, in the JVM default time zone.
            visibleActivationDate = new SimpleDateFormat("yyyy.MM.dd", locale).format(activationDate);
        }
    }

    /**
     * The activation date of the NotificationProfile assigned by this NotificationRegulationRecord
     * @return The activation date of the NotificationProfile assigned by this NotificationRegulationRecord
     */
    public Date getActivationDate() {
        return activationDate;
    }

    /**
     * The activation date of the NotificationProfile assigned by this NotificationRegulationRecord
     * @param activationDate The activation date of the NotificationProfile assigned by this NotificationRegulationRecord
     */
    public void setActivationDate(Date activationDate) {
        // Does not update visibleActivationDate. After construction the two values are set
        // independently and can disagree.
        this.activationDate = activationDate;
    }

    /**
     * The associated NotificationProfile
     * @return The associated NotificationProfile
     */
    public NotificationProfileWebBean getNotificationProfileBean() {
        return notificationProfileBean;
    }

    /**
     * The associated NotificationProfile
     * @param notificationProfileBean The associated NotificationProfile
     */
    public void setNotificationProfileBean(NotificationProfileWebBean notificationProfileBean) {
        this.notificationProfileBean = notificationProfileBean;
    }

    /**
     * The primary key of this dto
     * @return The primary key of this dto
     */
    public Long getNotificationRegulationRecordId() {
        return notificationRegulationRecordId;
    }

    /**
     * The primary key of this dto
     * @param notificationRegulationRecordId The primary key of this dto
     */
    public void setNotificationRegulationRecordId(Long notificationRegulationRecordId) {
        this.notificationRegulationRecordId = notificationRegulationRecordId;
    }

    /**
     * The current state of the referenced NotificationRegulationRecord
     * @return The current state of the referenced NotificationRegulationRecord
     */
    public RegulationStateWebBean getRegulationStateBean() {
        return regulationStateBean;
    }

    /**
     * The current state of the referenced NotificationRegulationRecord
     * @param regulationStateBean The current state of the referenced NotificationRegulationRecord
     */
    public void setRegulationStateBean(RegulationStateWebBean regulationStateBean) {
        this.regulationStateBean = regulationStateBean;
    }

    /**
     * The validity in days of the NotificationProfile assigned by this NotificationRegulationRecord
     * @return The validity in days of the NotificationProfile assigned by this NotificationRegulationRecord
     */
    public Short getValidityInDays() {
        return validityInDays;
    }

    /**
     * The validity in days of the NotificationProfile assigned by this NotificationRegulationRecord
     * @param validityInDays The validity in days of the NotificationProfile assigned by this NotificationRegulationRecord
     */
    public void setValidityInDays(Short validityInDays) {
        this.validityInDays = validityInDays;
    }

    /**
     * The activation date in a string representation using the yyyy.MM.dd format
     * @return The activation date in a string representation using the yyyy.MM.dd format
     */
    public String getVisibleActivationDate() {
        return visibleActivationDate;
    }

    /**
     * The activation date in a string representation using the yyyy.MM.dd format
     * @param visibleActivationDate The activation date in a string representation using the yyyy.MM.dd format
     */
    public void setVisibleActivationDate(String visibleActivationDate) {
        // Not derived from activationDate. Whatever string is set here is shown as given.
        this.visibleActivationDate = visibleActivationDate;
    }
}
