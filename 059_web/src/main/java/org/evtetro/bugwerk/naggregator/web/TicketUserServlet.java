/*
 * Serves the ticket pages of a logged-in user. processRequest creates a fresh ticket facade from
 * its EJB local home, picks a handler from the action name, and forwards to the JSP path that
 * handler returns. If the command is unknown or a handler throws, it forwards to ERROR_PAGE with
 * an errorMessage attribute instead. Each handler reads request parameters, asks the facade for
 * view beans, stores them as request attributes and builds a path under the user's language
 * folder. The attachment handler instead streams the file bytes itself and returns null, so no
 * forward follows.
 */
package org.evtetro.bugwerk.naggregator.web;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.util.Date;

import javax.ejb.CreateException;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.bean.SessionRecordBean;
import org.evtetro.bugwerk.naggregator.user.dto.SessionRecordDTO;
import org.evtetro.bugwerk.naggregator.web.bean.UserWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.project.ProjectWebBean;
import org.evtetro.bugwerk.naggregator.ticket.web.bean.AttachmentWebBean;
import org.evtetro.bugwerk.naggregator.web.helperbeans.UserProjectLinkHelper;

public class TicketUserServlet extends AbstractWebServlet {

    private static final Log logger = LogFactory.getLog(TicketUserServlet.class);

    /**
     * Action names matched with equals against getActionName, so they are case-sensitive; each
     * selects exactly one handler in processRequest.
     */
    private static final String VIEW_TICKET_DETAILS = "viewTicket";
    private static final String VIEW_TICKETS_FOR_PROJECT_ACTION = "viewTicketPage";
    private static final String VIEW_ATTACHMENT_ACTION = "viewAttachment";
    private static final String VIEW_QUOTA_CONFIGURATION_FORM_ACTION = "viewQuotationConfigurationForm";
    private static final String DO_TICKET_PAGE_ACTION_ACTION = "doTicketPageAction";

    @Override
    protected void processRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException,
            IOException {

        // Requires path info such as "/viewTicket", which becomes "viewTicket" here. Without path
        // info getPathInfo returns null, and the empty action name then falls to the unknown command case.
        String actionName = getActionName(request);
        // Starts as the error page so the unknown-command branch and every caught exception end in
        // a forward there; only a handler's return value replaces it.
        String destinationPage = ERROR_PAGE;
        TicketWebFacadeLocalHome facadeHome = (TicketWebFacadeLocalHome) ServiceLocator
                .getEjbLocalHome(TicketWebFacadeLocalHome.COMP_NAME);
        TicketWebFacadeLocal ticketFacadeLocal = null;
        try {

            // A new facade is created on every request; the servlet keeps none in a field.
            ticketFacadeLocal = facadeHome.create();
        }
        catch (CreateException ce) {

            // This sits outside the dispatch try block, so the failure never reaches the error
            // page, and only the message text is kept, not the original exception.
            throw new RuntimeException(ce.getMessage());
        }

        try {

            if (VIEW_TICKETS_FOR_PROJECT_ACTION.equals(actionName)) {

                destinationPage = handleViewTicketsForProject(request, ticketFacadeLocal);
            }
            else if (VIEW_ATTACHMENT_ACTION.equals(actionName)) {

                destinationPage = handleViewAttachment(request, response, ticketFacadeLocal);
            }
            else if (VIEW_TICKET_DETAILS.equals(actionName)) {

                destinationPage = handleViewTicketDetails(request, ticketFacadeLocal);
            }
            else if (DO_TICKET_PAGE_ACTION_ACTION.equals(actionName)) {

                destinationPage = handleModifyTicketListSelection(request, ticketFacadeLocal);
            }
            else if (VIEW_QUOTA_CONFIGURATION_FORM_ACTION.equals(actionName)) {

                destinationPage = handleOpenQuotationConfigurationForm(request, ticketFacadeLocal);
            }
            else {

                // The response status is left unchanged here; only the caught exceptions below set
                // 417 or 500.
                request.setAttribute("errorMessage", "Unknown command: " + actionName);
            }
        }
        catch (InvalidCommandArgumentException ice) {

            // The specific exception types are caught before the generic one; they differ only in
            // message prefix and status, 417 for argument problems and 500 otherwise.
            logger.error("Insufficient instructions", ice);
            request.setAttribute("errorMessage", "Insufficient instructions: " + getExceptionMessage(ice));
            response.setStatus(HttpServletResponse.SC_EXPECTATION_FAILED);
        }
        catch (UnexpectedCommandExecutionException ucee) {

            logger.error("Internal error", ucee);
            request.setAttribute("errorMessage", "Internal error occurred while executing your request: "
                    + getExceptionMessage(ucee));
            response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        }
        catch (Exception e) {

            logger.error("Internal error", e);
            request.setAttribute("errorMessage", "Internal error occurred: " + getExceptionMessage(e));
            response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        }

        // Null comes only from handleViewAttachment, which has already written and closed the
        // body, and a forward after that is not possible.
        if (destinationPage != null) {

            RequestDispatcher dispatcher = getServletContext().getRequestDispatcher(destinationPage);
            dispatcher.forward(request, response);
        }
    }

    /**
     * Prefers the direct cause's message, so a facade exception wrapping a lower-level one shows
     * the lower-level text; only one level is inspected and the result may be null.
     */
    private String getExceptionMessage(Exception e) {
        String message;
        if (e.getCause() != null) {

            message = e.getCause().getMessage();
        }
        else {

            message = e.getMessage();
        }

        return message;
    }

    private String handleViewTicketsForProject(HttpServletRequest request, TicketWebFacadeLocal ticketFacade)
            throws Exception {

        Long projectId = parseLong(request.getParameter("projectId"));
        // A missing page parameter means the first page: for ?projectId=7 the facade receives
        // project 7 and page index 0.
        Long pageIndex = request.getParameter("page") == null ? 0L : parseLong(request.getParameter("page"));

        final UserProjectLinkHelper projectLinkHelper = ticketFacade.getUserProjectLinkHelper(projectId, pageIndex);
        final SessionRecordBean previousSessionBean = ticketFacade.getPreviousSession();

        request.setAttribute("projectLinkHelper", projectLinkHelper);
        request.setAttribute("previousSessionBean", previousSessionBean);
        // The page sits under a folder named by the user's language code, so a German locale gives
        // /de/ticket/ticketPage.jsp.
        return "/" + ticketFacade.getUserLocale().getLanguage() + "/ticket/ticketPage.jsp";
    }

    private String handleViewTicketDetails(HttpServletRequest request, TicketWebFacadeLocal ticketFacade)
            throws Exception {

        Long ticketId = parseLong(request.getParameter("ticketId"));
        // incidentId stays null when the parameter is absent, whereas page below is always passed
        // to parseLong.
        Long incidentId = null;
        if (request.getParameter("incidentId") != null) {

            incidentId = parseLong(request.getParameter("incidentId"));
        }
        Long ticketPage = parseLong(request.getParameter("page"));

        final UserProjectLinkHelper projectLinkHelper = ticketFacade.getUserProjectLinkHelper(ticketId, incidentId,
                ticketPage);
        final SessionRecordBean previousSessionBean = ticketFacade.getPreviousSession();

        request.setAttribute("projectLinkHelper", projectLinkHelper);
        request.setAttribute("previousSessionBean", previousSessionBean);
        return "/" + ticketFacade.getUserLocale().getLanguage() + "/ticket/ticketDetails.jsp";
    }

    private String handleModifyTicketListSelection(HttpServletRequest request, TicketWebFacadeLocal ticketFacade)
            throws Exception {

        Long projectId = parseLong(request.getParameter("projectId"));
        String[] selectedTicketIds = request.getParameterValues("selectedTicketId");
        String requestedAction = request.getParameter("ticketListAction");

        // With no checkbox selected, getParameterValues returns null; the facade is then not
        // called at all, and only the info message differs.
        if (selectedTicketIds != null && selectedTicketIds.length > 0) {

            ticketFacade.doModifySelectedTicketSet(projectId, selectedTicketIds, requestedAction);
            request.setAttribute("infoMessage", "Action successfully performed");
        }
        else {

            request.setAttribute("infoMessage", "No ticket selected, nothing to be done.");
        }

        // Renders the list by reusing the project page handler, which reads projectId and page
        // again from this request; the infoMessage set above travels with the request.
        return handleViewTicketsForProject(request, ticketFacade);
    }

    private String handleOpenQuotationConfigurationForm(HttpServletRequest request, TicketWebFacadeLocal ticketFacade)
            throws Exception {

        Long projectId = parseLong(request.getParameter("projectId"));
        final UserProjectLinkHelper projectLinkHelper = ticketFacade.getUserProjectLinkHelper(projectId);
        request.setAttribute("projectLinkHelper", projectLinkHelper);

        return "/" + ticketFacade.getUserLocale().getLanguage() + "/ticket/quotationConfiguration.jsp";
    }

    private String handleViewAttachment(HttpServletRequest request, HttpServletResponse response,
            TicketWebFacadeLocal ticketFacade) throws Exception {

        Long projectId = parseLong(request.getParameter("projectId"));
        String ticketId = request.getParameter("ticketId");
        String incidentId = request.getParameter("incidentId");
        String attachmentId = request.getParameter("attachmentId");
        String pageIndex = request.getParameter("page");

        // getUserPrincipal must be non-null, which holds only for authenticated requests. If it is
        // null, the NullPointerException lies outside the inner try and ends as a 500.
        // getRemoteAddr yields an address literal, so getByName needs no host name lookup.
        SessionRecordDTO currentSessionDTO = ticketFacade.touchSession(request.getUserPrincipal().getName(), request
                .getSession().getId(), InetAddress.getByName(request.getRemoteAddr()), FACADE_NAME, new Date(request
                .getSession().getCreationTime()), new Date(request.getSession().getLastAccessedTime()));

        UserWebBean userWebBean = ticketFacade.doGetAttachment(currentSessionDTO, projectId, ticketId, incidentId,
                attachmentId, pageIndex);

        // Any NullPointerException in this block, such as from a missing selected project, ticket,
        // incident or attachment in the bean chain, becomes an invalid argument, which
        // processRequest answers with 417.
        try {

            ProjectWebBean decoratedProjectBean = userWebBean.getSelectedProjectLinkBean().getProjectBean();
            AttachmentWebBean attachment = decoratedProjectBean.getTicketPageBean().getSelectedTicketBean()
                    .getSelectedIncidentBean().getSelectedAttachmentBean();
            ByteArrayInputStream in = new ByteArrayInputStream(attachment.getData());

            byte[] buf = new byte[1024];
            int count = 0;

            ServletOutputStream out = response.getOutputStream();
            // Headers are set before the first byte is written; the length comes from
            // getDataLength, not from the array, so the two must agree.
            response.setContentLength(attachment.getDataLength());
            response.setHeader("Content-Type", attachment.getMimeType());
            response.setHeader("Content-Disposition", "attachment");
            response.setHeader("X-Content-Type-Options", "nosniff");
            response.setHeader("Cache-Control", "no-cache,must-revalidate");
            response.setHeader("Pragma", "no-cache");
            response.setHeader("Cache-Control", "no-store");
            response.setDateHeader("max-age", 0);
            response.setDateHeader("Expires", 0);

            // Copies in 1024-byte chunks until read returns -1, so 2500 bytes are written as 1024,
            // 1024 and 452.
            while ((count = in.read(buf)) >= 0) {

                out.write(buf, 0, count);
            }
            
            in.close();
            out.close();

            return null;
        }
        catch (NullPointerException npe) {

            throw new InvalidCommandArgumentException("Attachment not found...");
        }
    }

}
