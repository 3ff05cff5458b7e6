/*
 * A servlet for accountant actions on orders, payment transactions and product definitions. Each
 * request looks up a fresh accounting admin facade and maps the path-info action to one private
 * handler. The handler calls the facade, stores beans as request attributes and returns a JSP path
 * under the user's language directory. Handlers that change data end by calling a viewing handler,
 * which rebuilds the page after the change: the overview, the filtered transaction view (which
 * itself ends in the overview) or the product details. Any exception from a handler is logged,
 * answered with status 500 and an errorMessage attribute, and forwarded to the error page.
 */
package org.evtetro.bugwerk.naggregator.web;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.web.bean.UserWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.accounting.AccountingConfigurationWebBean;
import org.evtetro.bugwerk.naggregator.accounting.web.bean.management.EnteredPaymentTransactionWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.accounting.OrderRecordWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.accounting.ProductCatalogWebBean;
import org.evtetro.bugwerk.naggregator.accounting.web.bean.ProductGroupWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.accounting.ProductItemWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.notification.NotificationConstantsWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.sync.SyncConstantsWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.system.ApplicationConfigurationWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.ticket.TicketConstantsWebBean;

public class AccountingAccountantServlet extends AbstractWebServlet {
    private static final Log logger = LogFactory.getLog(AccountingAccountantServlet.class);

    private static final String VIEW_OVERVIEW = "overview";
    private static final String DO_FILTER_USER_TRANSACTION_VIEW = "doFilterUserTransactionView";
    private static final String DO_VIEW_ORDER_SUMMARY = "doViewOrderSummary";
    private static final String DO_VIEW_PRODUCT_DETAILS = "doViewProductDetails";
    private static final String DO_REVIEW_ORDER = "doReviewOrder";
    private static final String DO_ENTER_TRANSACTION = "doEnterTransaction";
    /**
     * The URL action for this constant is "doReviewTransaction". It handles both committing and
     * deleting a transaction draft.
     */
    private static final String DO_COMMIT_TRANSACTION = "doReviewTransaction";
    private static final String DO_MODIFY_PRODUCT_L10N = "doModifyProductLocalisation";
    private static final String DO_DRAFT_PRODUCT = "doDraftProduct";
    private static final String DO_MODIFY_DRAFT_PRODUCT = "doModifyProductDraft";
    private static final String DO_MODIFY_PRODUCT = "doModifyProduct";

    protected void processRequest(HttpServletRequest request,
                                  HttpServletResponse response) throws ServletException, IOException {

        // For "/overview" this gives "overview", and a bare "/" gives "", which counts as an
        // unknown command. A missing path info is treated the same way.
        String actionName = getActionName(request);
        // If a handler throws, this assignment is never replaced, so both the unknown-command
        // branch and both catch blocks forward to the error page.
        String destinationPage = ERROR_PAGE;

        AccountingAdminWebFacadeLocal accountingAdminActionFacade = null;
        try {
            // A failed lookup or create is rethrown as ServletException. It leaves before the
            // dispatch and catch blocks, so no errorMessage is set and nothing is forwarded.
            accountingAdminActionFacade = ((AccountingAdminWebFacadeLocalHome) ServiceLocator.getEjbLocalHome(AccountingAdminWebFacadeLocal.class.getSimpleName())).create();
        } catch (Exception e) {
            throw new ServletException(e);
        }

        try {
            if (VIEW_OVERVIEW.equals(actionName)) {
                destinationPage = handleOpenOverview(request, accountingAdminActionFacade);
            } else if (DO_REVIEW_ORDER.equals(actionName)) {
                destinationPage = handleReviewOrder(request, accountingAdminActionFacade);
            } else if (DO_COMMIT_TRANSACTION.equals(actionName)) {
                destinationPage = handleCommitTransaction(request, accountingAdminActionFacade);
            } else if (DO_ENTER_TRANSACTION.equals(actionName)) {
                destinationPage = handleEnterTransaction(request, accountingAdminActionFacade);
            } else if (DO_VIEW_ORDER_SUMMARY.equals(actionName)) {
                destinationPage = handleViewOrderSummary(request, accountingAdminActionFacade);
            } else if (DO_FILTER_USER_TRANSACTION_VIEW.equals(actionName)) {
                destinationPage = handleFilterUserTransactionView(request, accountingAdminActionFacade);
            } else if (DO_VIEW_PRODUCT_DETAILS.equals(actionName)) {
                destinationPage = handleViewProductDetails(request, accountingAdminActionFacade);
            } else if (DO_MODIFY_PRODUCT_L10N.equals(actionName)) {
                destinationPage = handleModifyProductLocalisation(request, accountingAdminActionFacade);
            } else if (DO_DRAFT_PRODUCT.equals(actionName)) {
                destinationPage = handleDraftProduct(request, accountingAdminActionFacade);
            } else if (DO_MODIFY_DRAFT_PRODUCT.equals(actionName)) {
                destinationPage = handleModifyDraftProduct(request, accountingAdminActionFacade);
            } else if (DO_MODIFY_PRODUCT.equals(actionName)) {
                destinationPage = handleModifyProduct(request, accountingAdminActionFacade);
            } else {
                request.setAttribute("errorMessage", "Unknown command: " + actionName);
            }
        } catch (UnexpectedCommandExecutionException ucee) {
            logger.error("Unexpected command execution problem", ucee);
            request.setAttribute("errorMessage", "Internal error occurred while executing your request: " + getExceptionMessage(ucee));
            response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        } catch (Exception e) {
            logger.error("Internal error", e);
            request.setAttribute("errorMessage", "Internal error occurred: " + getExceptionMessage(e));
            response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        }

        if (destinationPage != null) {
            RequestDispatcher dispatcher = getServletContext().getRequestDispatcher(destinationPage);
            dispatcher.forward(request, response);
        }
    }

    /**
     * Takes the message of the direct cause when there is one, since a wrapped exception carries
     * the meaningful text there. For example, an exception caused by one with message "x" gives
     * "x". Only one level of cause is examined, and a null message yields null.
     */
    private String getExceptionMessage(Exception e) {
        String message;

        if (e.getCause() != null) {
            message = e.getCause().getMessage();
        } else {
            message = e.getMessage();
        }

        return message;
    }

    /**
     * Gathers the data for the overview page. The overview counts of orders pending review and of
     * unconfirmed transactions are stored as Integer attributes. The transactions themselves are
     * reduced to the distinct names of their users. The returned path uses only the locale's
     * language, so a "de" locale gives "/de/accounting/management/overview.jsp".
     */
    private String handleOpenOverview(HttpServletRequest request, AccountingAdminWebFacadeLocal accountingFacade) throws Exception {
        Locale userLocale = accountingFacade.getUserLocale();

        OrderRecordWebBean[] orderBeans = accountingFacade.getReviewPendingOrderRecordWebBeans();
        EnteredPaymentTransactionWebBean[] transactionBeans = accountingFacade.getUnconfirmedTransactionWebBeans();

        ProductCatalogWebBean catalogBean = accountingFacade.getProductCatalogWebBean(userLocale);
        AccountingConfigurationWebBean accountingControl = accountingFacade.getAccountingConfigurationWebBean();
        ApplicationConfigurationWebBean systemControl = accountingFacade.getSystemControlWebBean();

        request.setAttribute("reviewOrderRecordBeanArray", orderBeans);
        request.setAttribute("reviewOrderRecordBeanArraySize", new Integer(orderBeans.length));
        request.setAttribute("draftedTransactionUserNames", getUniqueUserNamesForTransactions(transactionBeans));
        request.setAttribute("enteredTransactionBeanArraySize", new Integer(transactionBeans.length));
        request.setAttribute("catalogBean", catalogBean);
        request.setAttribute("accountingControl", accountingControl);
        request.setAttribute("systemControlBean", systemControl);

        return "/" + userLocale.getLanguage() + "/accounting/management/overview.jsp";
    }

    /**
     * The facade receives the raw parameter strings, so any parsing or validation happens there.
     * The overview is then rebuilt so the reviewed order's new state is shown.
     */
    private String handleReviewOrder(HttpServletRequest request, AccountingAdminWebFacadeLocal accountingFacade) throws Exception {
        accountingFacade.doReviewOrder(request.getParameter("orderId"),
                request.getParameter("orderComment"),
                request.getParameter("orderState"));

        return handleOpenOverview(request, accountingFacade);
    }

    /**
     * All date, amount and currency fields are passed on as unparsed strings. The userNameFilter
     * parameter both names the transaction's user and, through the filter view below, selects the
     * user shown afterwards.
     */
    private String handleEnterTransaction(HttpServletRequest request, AccountingAdminWebFacadeLocal accountingFacade) throws Exception {
        accountingFacade.doEnterTransaction(request.getParameter("receivedDateDay"),
                request.getParameter("receivedDateMonth"),
                request.getParameter("receivedDateYear"),
                request.getParameter("amount"),
                request.getParameter("currency"),
                request.getParameter("userNameFilter"),
                request.getParameter("paymentType"),
                request.getParameter("externalId"),
                request.getParameter("comment"));

        return handleFilterUserTransactionView(request, accountingFacade);
    }

    private String handleCommitTransaction(HttpServletRequest request, AccountingAdminWebFacadeLocal accountingFacade) throws Exception {
        // A missing or unrecognised operationType throws a plain Exception, which processRequest
        // answers with status 500 and the error page.
        if ("delete".equals(request.getParameter("operationType"))) {
            accountingFacade.doDeleteTransaction(request.getParameter("transactionId"));
        } else if ("commit".equals(request.getParameter("operationType"))) {
            accountingFacade.doCommitTransaction(request.getParameter("transactionId"));
        } else {
            throw new Exception("Unknown operation on transaction draft: '" + request.getParameter("operationType") + "'.");
        }

        return handleFilterUserTransactionView(request, accountingFacade);
    }

    /**
     * The order record id is passed to the facade as a string, without being parsed here.
     */
    private String handleViewOrderSummary(HttpServletRequest request, AccountingAdminWebFacadeLocal accountingFacade) throws Exception {
        String orderRecordId = request.getParameter("orderRecordId");

        Locale userLocale = accountingFacade.getUserLocale();

        OrderRecordWebBean orderRecordBean = accountingFacade.getOrderSummary(orderRecordId);

        request.setAttribute("orderRecordBean", orderRecordBean);

        return "/" + userLocale.getLanguage() + "/accounting/management/orderSummary.jsp";
    }

    /**
     * Looks up the product by the productName parameter and then its group by the product's
     * category. A missing product or group stops the request with InvalidCommandArgumentException.
     * The ticket, notification and synchronisation constants beans are loaded in the user's locale
     * so the details page can render them.
     */
    private String handleViewProductDetails(HttpServletRequest request, AccountingAdminWebFacadeLocal accountingFacade) throws Exception {
        String selectedProductItem = request.getParameter("productName");

        Locale userLocale = accountingFacade.getUserLocale();

        ProductItemWebBean productBean = accountingFacade.getProductItemWebBean(userLocale, selectedProductItem);
        if (productBean == null) {
            throw new InvalidCommandArgumentException("No such product item: '" + selectedProductItem + "'.");
        }
        ProductGroupWebBean productGroupBean = accountingFacade.getProductGroupWebBean(userLocale, productBean.getProductCategory());
        if (productGroupBean == null) {
            throw new InvalidCommandArgumentException("No such product group: '" + productBean.getProductCategory() + "'.");
        }

        TicketConstantsWebBean ticketConstantsBean = accountingFacade.getTicketConstantsWebBean(userLocale);
        NotificationConstantsWebBean notificationConstantsBean = accountingFacade.getNotificationConstantsWebBean(userLocale);
        SyncConstantsWebBean synchronizationConstantsBean = accountingFacade.getSyncConstantsWebBean(userLocale);

        request.setAttribute("notificationConstantsBean", notificationConstantsBean);
        request.setAttribute("synchronizationConstantsBean", synchronizationConstantsBean);
        request.setAttribute("ticketConstantsBean", ticketConstantsBean);
        request.setAttribute("productGroupBean", productGroupBean);
        request.setAttribute("productBean", productBean);

        return "/" + userLocale.getLanguage() + "/accounting/management/productDetails.jsp";
    }


    private String handleFilterUserTransactionView(HttpServletRequest request, AccountingAdminWebFacadeLocal accountingFacade) throws Exception {
        // A missing filter parameter becomes "", so the facade and the userNameFilter attribute
        // never receive null.
        String userIdentifier = (request.getParameter("userNameFilter") == null ? "" : request.getParameter("userNameFilter"));
        String filterMode = request.getParameter("userFilterMode");

        UserWebBean filteredUserBean = accountingFacade.getFilteredUserTransactionView(userIdentifier, filterMode);

        request.setAttribute("userNameFilter", userIdentifier);
        request.setAttribute("filteredUserBean", filteredUserBean);

        // The overview attributes are added on top of the filter result, so one page shows both.
        return handleOpenOverview(request, accountingFacade);
    }

    /**
     * After the change, the product details are reloaded through handleViewProductDetails. That
     * handler reads productName from the same request, so the form must send it along with the
     * localisation fields.
     */
    private String handleModifyProductLocalisation(HttpServletRequest request, AccountingAdminWebFacadeLocal accountingFacade) throws Exception {
        String languageCode = request.getParameter("languageCode");
        String type = request.getParameter("type");
        String value = request.getParameter("value");
        String l10nKey = request.getParameter("l10nKey");

        accountingFacade.doModifyLocalisation(l10nKey, languageCode, type, value);

        request.setAttribute("infoMessage", "Localisation modified.");

        return handleViewProductDetails(request, accountingFacade);
    }

    private String handleDraftProduct(HttpServletRequest request, AccountingAdminWebFacadeLocal accountingFacade) throws Exception {
        String productGroup = request.getParameter("productGroup");
        String productName = request.getParameter("productName");

        Locale userLocale = accountingFacade.getUserLocale();

        ProductGroupWebBean productGroupBean = accountingFacade.getProductGroupWebBean(userLocale, productGroup);
        // The group is checked before doDraftProduct, so no draft is requested for an unknown
        // group.
        if (productGroupBean == null) {
            throw new InvalidCommandArgumentException("No such product group: '" + productGroup + "'.");
        }
        ProductItemWebBean productItemBean = accountingFacade.doDraftProduct(productGroup, productName);

        TicketConstantsWebBean ticketConstantsBean = accountingFacade.getTicketConstantsWebBean(userLocale);
        NotificationConstantsWebBean notificationConstantsBean = accountingFacade.getNotificationConstantsWebBean(userLocale);
        SyncConstantsWebBean synchronizationConstantsBean = accountingFacade.getSyncConstantsWebBean(userLocale);

        request.setAttribute("notificationConstantsBean", notificationConstantsBean);
        request.setAttribute("synchronizationConstantsBean", synchronizationConstantsBean);
        request.setAttribute("ticketConstantsBean", ticketConstantsBean);
        request.setAttribute("productGroupBean", productGroupBean);
        request.setAttribute("productBean", productItemBean);
        // A string flag the details page reads to show the product as a draft instead of an
        // existing product.
        request.setAttribute("isDraft", "true");
        request.setAttribute("infoMessage", "Product Draft Created.");

        return "/" + userLocale.getLanguage() + "/accounting/management/productDetails.jsp";
    }

    private String handleModifyDraftProduct(HttpServletRequest request, AccountingAdminWebFacadeLocal accountingFacade) throws Exception {
        String productGroup = request.getParameter("productGroup");
        String productName = request.getParameter("productName");

        // Both values are parsed before any facade call, so a malformed interval or price aborts
        // the request whether the draft is being saved or only re-drafted. For example, a
        // monthlyPrice of "12.50" becomes 1250 cents.
        Short intervalLength = parseShort(request.getParameter("intervalLength"));
        Long monthlyPrice = parseCent(request.getParameter("monthlyPrice"));
        // Each flag is true when the parameter is present with any value, and false when it is
        // absent. This matches a checkbox, which sends nothing when unchecked.
        boolean bookable = request.getParameter("bookable") != null;
        boolean comparable = request.getParameter("comparable") != null;
        String productEffect = request.getParameter("productEffect");
        boolean approveDraft = request.getParameter("save") != null;
        boolean remodifyDraft = request.getParameter("draft") != null;

        Locale userLocale = accountingFacade.getUserLocale();

        // A present save parameter wins over draft, and any request without save takes the draft
        // path below. The product-group check that follows applies only to that draft path.
        if (approveDraft) {
            accountingFacade.doCreateProduct(productGroup, productName, intervalLength, monthlyPrice, productEffect, comparable, bookable);

            // The new product is shown by reading productName from the request again.
            return handleViewProductDetails(request, accountingFacade);
        }

        ProductGroupWebBean productGroupBean = accountingFacade.getProductGroupWebBean(userLocale, productGroup);
        if (productGroupBean == null) {
            throw new InvalidCommandArgumentException("No such product group: '" + productGroup + "'.");
        }
        ProductItemWebBean productItemBean = accountingFacade.doDraftProduct(productGroup, productName, intervalLength, monthlyPrice, productEffect, comparable, bookable);

        TicketConstantsWebBean ticketConstantsBean = accountingFacade.getTicketConstantsWebBean(userLocale);
        NotificationConstantsWebBean notificationConstantsBean = accountingFacade.getNotificationConstantsWebBean(userLocale);
        SyncConstantsWebBean synchronizationConstantsBean = accountingFacade.getSyncConstantsWebBean(userLocale);

        request.setAttribute("notificationConstantsBean", notificationConstantsBean);
        request.setAttribute("synchronizationConstantsBean", synchronizationConstantsBean);
        request.setAttribute("ticketConstantsBean", ticketConstantsBean);
        request.setAttribute("productGroupBean", productGroupBean);
        request.setAttribute("productBean", productItemBean);
        request.setAttribute("isDraft", "true");
        request.setAttribute("infoMessage", "Product draft modified.");

        return "/" + userLocale.getLanguage() + "/accounting/management/productDetails.jsp";
    }

    private String handleModifyProduct(HttpServletRequest request, AccountingAdminWebFacadeLocal accountingFacade) throws Exception {
        String productName = request.getParameter("productName");

        // Only these two flags can change on an existing product. The interval, price and effect
        // are fixed once the draft is saved.
        boolean bookable = request.getParameter("bookable") != null;
        boolean comparable = request.getParameter("comparable") != null;

        accountingFacade.doModifyProduct(productName, comparable, bookable);

        request.setAttribute("infoMessage", "Product modified.");

        return handleViewProductDetails(request, accountingFacade);
    }

    /**
     * A HashSet removes duplicate names, so transactions for users a, b, a give two names. The
     * order of the returned array is not defined, and an empty input gives an empty array.
     */
    private String[] getUniqueUserNamesForTransactions(EnteredPaymentTransactionWebBean[] paymentTransactionWebBeans) {
        HashSet names = new HashSet();

        for (Iterator beans = Arrays.asList(paymentTransactionWebBeans).iterator(); beans.hasNext(); ) {
            names.add(((EnteredPaymentTransactionWebBean) beans.next()).getUserName());
        }

        return (String[]) names.toArray(new String[0]);
    }


}
