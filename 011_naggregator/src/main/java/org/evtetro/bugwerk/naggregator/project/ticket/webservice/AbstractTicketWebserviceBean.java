/*
 * Implements the shared web-service operations over the project, ticket and user facades, which
 * subclasses supply through the abstract getters together with the session context and a facade
 * name. Ticket operations first record the caller's activity with touchSession, keyed by the
 * caller principal's name and the facade name, and then delegate to the ticket facade; the two
 * project lookups skip that step. Each bean result is replaced by a copy built with the current
 * user's locale, and arrays are rebuilt element by element. Null results and empty arrays are
 * returned unchanged.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.ejb.SessionContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.bean.ProjectBean;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaRegulationRecordBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean;
import org.evtetro.bugwerk.naggregator.project.util.ProjectAccessException;
import org.evtetro.bugwerk.naggregator.project.util.ResourceRegulationViolationException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;

public abstract class AbstractTicketWebserviceBean {

    private static final Log logger = LogFactory.getLog(AbstractTicketWebserviceBean.class);

    /**
     * Must return a usable facade before any operation is called, because each operation
     * dereferences it directly.
     */
    protected abstract UserFacadeLocal getUserFacade();

    protected abstract TicketFacadeLocal getTicketFacade();

    protected abstract ProjectFacadeLocal getProjectFacade();

    /**
     * Supplies the caller principal whose name is passed to touchSession.
     */
    protected abstract SessionContext getSessionContext();

    /**
     * Identifies the calling facade in every touchSession call.
     */
    protected abstract String getFacadeName();



    /*
     *  Project facade.
     */

    protected ProjectBean getProject(Long projectId)
            throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        // Entry and exit are logged as ToStringBuilder renderings. The string is built even when
        // debug logging is off, because it is built before logger.debug is called.
        logger.debug(new ToStringBuilder(this)
                .append("-->getProject")
                .append("projectId", projectId)
                .toString());
        // Does not call touchSession, unlike the ticket operations below.
        ProjectBean out = getProjectFacade().getProject(projectId);
        // The locale is reached through the current user's locale link, and each step of that
        // chain is dereferenced. A null user, link or locale therefore throws NullPointerException
        // here instead of the project being returned uncopied.
        if (out != null)
            out = new ProjectBean(out, getUserFacade().getUser().getLocaleLink().getLocale().getAsLocale());
        logger.debug(new ToStringBuilder(this)
                .append("<--getProject", out)
                .toString());
        return out;
    }

    /**
     * Public, unlike getProject, and it resolves the project by group and name instead of by id.
     * It returns null when the facade returns null.
     */
    public ProjectBean lookupProject(String projectGroup, String projectName)
            throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this)
                .append("-->lookupProject")
                .append("projectGroup", projectGroup)
                .append("projectName", projectName)
                .toString());
        ProjectBean out = getProjectFacade().getProject(projectGroup, projectName);
        if (out != null)
            out = new ProjectBean(out, getUserFacade().getUser().getLocaleLink().getLocale().getAsLocale());
        logger.debug(new ToStringBuilder(this)
                .append("<--lookupProject", out)
                .toString());
        return out;
    }


    /*
     *  Ticket facade.
     */

    public void issueTicketCreation(TicketBean ticketBean)
            throws ProjectAccessException, InvalidCommandArgumentException,
            ResourceRegulationViolationException, UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this)
                .append("-->issueTicketCreation")
                .append("ticketBean", ticketBean)
                .toString());
        // The touch comes before delegation, so it is recorded even when the facade then rejects
        // the ticket with one of the declared exceptions.
        getUserFacade().touchSession(getSessionContext().getCallerPrincipal().getName(), null, getFacadeName(), null, null, null);
        getTicketFacade().issueTicketCreation(ticketBean);
        logger.debug(new ToStringBuilder(this)
                .append("<--issueTicketCreation")
                .toString());
    }

    /**
     * Looks up the ticket of the given project that carries the given signature.
     */
    public TicketBean getTicketBySignature(long projectId, String signature)
            throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        // Logs under the same -->getTicket tag as getTicketById; the projectId and signature
        // fields tell the two apart.
        logger.debug(new ToStringBuilder(this)
                .append("-->getTicket")
                .append("projectId", projectId)
                .append("signature", signature)
                .toString());
        getUserFacade().touchSession(getSessionContext().getCallerPrincipal().getName(), null, getFacadeName(), null, null, null);
        TicketBean out = getTicketFacade().getTicket(projectId, signature);
        if (out != null)
            out = new TicketBean(out, getUserFacade().getUser().getLocaleLink().getLocale().getAsLocale());
        logger.debug(new ToStringBuilder(this)
                .append("<--getTicket", out)
                .toString());
        return out;
    }

    /**
     * Follows the same steps as getTicketBySignature, but is keyed by the ticket id alone.
     */
    public TicketBean getTicketById(long ticketId)
            throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this)
                .append("-->getTicket")
                .append("ticketId", ticketId)
                .toString());
        getUserFacade().touchSession(getSessionContext().getCallerPrincipal().getName(), null, getFacadeName(), null, null, null);
        TicketBean out = getTicketFacade().getTicket(ticketId);
        if (out != null)
            out = new TicketBean(out, getUserFacade().getUser().getLocaleLink().getLocale().getAsLocale());
        logger.debug(new ToStringBuilder(this)
                .append("<--getTicket", out)
                .toString());
        return out;
    }

    public long getTicketCount(long projectId)
            throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this)
                .append("-->getTicketCount")
                .append("projectId", projectId)
                .toString());
        getUserFacade().touchSession(getSessionContext().getCallerPrincipal().getName(), null, getFacadeName(), null, null, null);
        // The facade's count is returned unchanged, because a primitive result needs no locale
        // copy.
        long out = getTicketFacade().getTicketCount(projectId);
        logger.debug(new ToStringBuilder(this)
                .append("<--getTicketCount", out)
                .toString());
        return out;
    }

    public long getModifiedTicketCount(long projectId)
            throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this)
                .append("-->getModifiedTicketCount")
                .append("projectId", projectId)
                .toString());
        getUserFacade().touchSession(getSessionContext().getCallerPrincipal().getName(), null, getFacadeName(), null, null, null);
        // The primitive id is boxed because getTouchedTicketCount takes a Long. The overload
        // without a date is used here, and getModifiedTicketCountByDate uses the overload that
        // takes a Date.
        long out = getTicketFacade().getTouchedTicketCount(Long.valueOf(projectId));
        logger.debug(new ToStringBuilder(this)
                .append("<--getModifiedTicketCount", out)
                .toString());
        return out;
    }

    public long getModifiedTicketCountByDate(long projectId, Date date)
            throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this)
                .append("-->getModifiedTicketCountByDate")
                .append("projectId", projectId)
                .append("date", date)
                .toString());
        getUserFacade().touchSession(getSessionContext().getCallerPrincipal().getName(), null, getFacadeName(), null, null, null);
        // The date is passed on unchecked, null included.
        long out = getTicketFacade().getTouchedTicketCount(Long.valueOf(projectId), date);
        logger.debug(new ToStringBuilder(this)
                .append("<--getModifiedTicketCountByDate", out)
                .toString());
        return out;
    }

    /**
     * Takes no project id and declares no InvalidCommandArgumentException, unlike the other ticket
     * operations.
     */
    public QuotaProfileBean[] getQuotaProfiles()
            throws UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this)
                .append("-->getQuotaProfiles")
                .toString());
        getUserFacade().touchSession(getSessionContext().getCallerPrincipal().getName(), null, getFacadeName(), null, null, null);
        // The facade result is typed Object[], so each element is cast to QuotaProfileBean as it
        // is copied.
        Object[] out = getTicketFacade().getQuotaProfiles();
        if (out != null && out.length > 0) {
            List list = new ArrayList();
            // The user's locale is fetched again for each element, so three profiles lead to three
            // getUser calls.
            Iterator iterator = Arrays.asList(out).iterator();
            while (iterator.hasNext()) {
                list.add(new QuotaProfileBean((QuotaProfileBean) iterator.next(), getUserFacade().getUser().getLocaleLink().getLocale().getAsLocale()));
            }
            // toArray with a zero-length QuotaProfileBean array returns a new array of that
            // runtime type, sized to the list; three profiles give a three-element array.
            out = (QuotaProfileBean[]) list.toArray(new QuotaProfileBean[0]);
        }
        logger.debug(new ToStringBuilder(this)
                .append("<--getQuotaProfiles", out)
                .toString());
        return (QuotaProfileBean[]) out;
    }

    public QuotaRegulationRecordBean[] getRegulationRecords(long projectId)
            throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this)
                .append("-->getRegulationRecords")
                .append("projectId", projectId)
                .toString());
        getUserFacade().touchSession(getSessionContext().getCallerPrincipal().getName(), null, getFacadeName(), null, null, null);
        // Uses the same rebuild as getQuotaProfiles, but the facade already returns a typed array,
        // so out is reassigned without a widening variable.
        QuotaRegulationRecordBean[] out = getTicketFacade().getRegulationRecords(projectId);
        if (out != null && out.length > 0) {
            List list = new ArrayList();
            Iterator iterator = Arrays.asList(out).iterator();
            while (iterator.hasNext()) {
                list.add(new QuotaRegulationRecordBean((QuotaRegulationRecordBean) iterator.next(), getUserFacade().getUser().getLocaleLink().getLocale().getAsLocale()));
            }
            out = (QuotaRegulationRecordBean[]) list.toArray(new QuotaRegulationRecordBean[0]);
        }
        logger.debug(new ToStringBuilder(this)
                .append("<--getRegulationRecords", out)
                .toString());
        return out;
    }

    /**
     * Returns a single record, or null, and copies it with the user's locale just as
     * getRegulationRecords copies each element.
     */
    public QuotaRegulationRecordBean getActiveRegulationRecord(long projectId)
            throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this)
                .append("-->getActiveRegulationRecord")
                .append("projectId", projectId)
                .toString());
        getUserFacade().touchSession(getSessionContext().getCallerPrincipal().getName(), null, getFacadeName(), null, null, null);
        QuotaRegulationRecordBean out = getTicketFacade().getActiveRegulationRecord(projectId);
        if (out != null)
            out = new QuotaRegulationRecordBean(out, getUserFacade().getUser().getLocaleLink().getLocale().getAsLocale());
        logger.debug(new ToStringBuilder(this)
                .append("<--getActiveRegulationRecord", out)
                .toString());
        return out;
    }

    public TicketBean[] getTicketPage(long projectId, int pageIndex, int itemCount)
            throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this)
                .append("-->getTicketPage")
                .append("projectId", projectId)
                .append("pageIndex", pageIndex)
                .append("itemCount", itemCount)
                .toString());
        getUserFacade().touchSession(getSessionContext().getCallerPrincipal().getName(), null, getFacadeName(), null, null, null);
        // pageIndex and itemCount go to the facade unchecked, so the facade decides the indexing
        // base and how out-of-range pages are answered. A null or empty page comes back as the
        // facade returned it.
        TicketBean[] out = getTicketFacade().getTicketPage(projectId, pageIndex, itemCount);
        if (out != null && out.length > 0) {
            List list = new ArrayList();
            Iterator iterator = Arrays.asList(out).iterator();
            while (iterator.hasNext()) {
                list.add(new TicketBean((TicketBean) iterator.next(), getUserFacade().getUser().getLocaleLink().getLocale().getAsLocale()));
            }
            out = (TicketBean[]) list.toArray(new TicketBean[0]);
        }
        logger.debug(new ToStringBuilder(this)
                .append("<--getTicketPage", out)
                .toString());
        return out;
    }
}
