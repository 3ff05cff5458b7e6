/*
 * A base for request-dispatching servlets. GET and POST both go to a single abstract
 * processRequest, which each subclass implements by reading the action from the path info. The
 * subclass then converts request parameters with the parse helpers. Every parse helper turns a bad
 * number into InvalidCommandArgumentException, so a subclass can handle malformed input with one
 * exception type.
 */
package org.evtetro.bugwerk.naggregator.web;

import java.io.IOException;
import java.math.BigDecimal;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;

public abstract class AbstractWebServlet extends HttpServlet {
    /**
     * The page a subclass forwards to when no handler supplies a view.
     */
    protected static final String ERROR_PAGE = "/error.jsp";
    protected static final String FACADE_NAME = "nag-jsp";

    public void doGet(HttpServletRequest request,
                      HttpServletResponse response) throws IOException, ServletException {

        processRequest(request, response);
    }

    public void doPost(HttpServletRequest request,
                       HttpServletResponse response) throws IOException, ServletException {

        processRequest(request, response);
    }

    protected abstract void processRequest(HttpServletRequest request,
                                           HttpServletResponse response) throws ServletException, IOException;

    /**
     * The action of a request: its path info without the leading "/", so "/welcome" gives
     * "welcome". A request to the bare servlet mapping has no path info and gives "", which every
     * servlet answers as an unknown command.
     */
    protected String getActionName(HttpServletRequest request) {
        return request.getPathInfo() == null ? "" : request.getPathInfo().substring(1);
    }

    /**
     * Long.valueOf throws NumberFormatException for null, empty, non-numeric or out-of-range text,
     * so each of these becomes InvalidCommandArgumentException here.
     */
    protected Long parseLong(String string) throws InvalidCommandArgumentException {
        try {
            return Long.valueOf(string);
        } catch (NumberFormatException nfe) {
            throw new InvalidCommandArgumentException("Invalid argument, cannot process request.");
        }
    }

    protected Integer parseInteger(String string) throws InvalidCommandArgumentException {
        try {
            return Integer.valueOf(string);
        } catch (NumberFormatException nfe) {
            throw new InvalidCommandArgumentException("Invalid argument, cannot process request.");
        }
    }

    /**
     * The range is -32768 to 32767, so "40000" fails with NumberFormatException and is reported as
     * an invalid argument.
     */
    protected Short parseShort(String string) throws InvalidCommandArgumentException {
        try {
            return Short.valueOf(string);
        } catch (NumberFormatException nfe) {
            throw new InvalidCommandArgumentException("Invalid argument, cannot process request.");
        }
    }

    /**
     * Converts a decimal amount to cents. longValue truncates toward zero, so "12.345" gives 1234.
     * A null string raises InvalidCommandArgumentException.
     */
    protected Long parseCent(String string) throws InvalidCommandArgumentException {
        // The explicit check is needed because the BigDecimal constructor throws
        // NullPointerException for null, which the NumberFormatException catch below would not
        // intercept.
        if (string == null) throw new InvalidCommandArgumentException("Invalid argument, cannot process request.");
        try {
            // movePointRight(2) scales the amount to cents, so "9.99" becomes 999 and "5" becomes
            // 500.
            return new Long(new BigDecimal(string).movePointRight(2).longValue());
        } catch (NumberFormatException nfe) {
            throw new InvalidCommandArgumentException("Invalid argument, cannot process request.");
        }
    }
}
