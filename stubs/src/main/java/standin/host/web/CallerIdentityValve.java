/*
 * Stand-in for the JBoss AS 4 web security integration (the valve that hands the web login on to
 * the EJB container): placed after Tomcat's authenticator, it makes the user and roles of the
 * request's login the caller identity of the request thread, for
 * SessionContext.getCallerPrincipal()/isCallerInRole() of the EJB calls the request makes.
 */
package standin.host.web;

import java.io.IOException;
import java.security.Principal;
import java.util.Arrays;
import java.util.HashSet;

import javax.servlet.ServletException;

import org.apache.catalina.connector.Request;
import org.apache.catalina.connector.Response;
import org.apache.catalina.realm.GenericPrincipal;
import org.apache.catalina.valves.ValveBase;

import standin.host.security.CallerIdentity;
import standin.host.security.UserPrincipal;

public class CallerIdentityValve extends ValveBase {

	public CallerIdentityValve() {
		super(true);
	}

	public void invoke(Request request, Response response) throws IOException, ServletException {
		Principal principal = request.getUserPrincipal();
		if (principal == null) {
			getNext().invoke(request, response);
			return;
		}
		HashSet<String> roles = new HashSet<String>();
		// the request hands out the login's user principal; the roles stand in the realm's principal
		if (request.getPrincipal() instanceof GenericPrincipal) {
			roles.addAll(Arrays.asList(((GenericPrincipal) request.getPrincipal()).getRoles()));
		}
		CallerIdentity.push(new CallerIdentity(new UserPrincipal(principal.getName()), roles));
		try {
			getNext().invoke(request, response);
		} finally {
			CallerIdentity.pop();
		}
	}
}
