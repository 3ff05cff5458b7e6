/*
 * Stand-in for the JBoss AS 4 client login module of the "client-login" configuration: after the
 * login modules before it have filled the Subject, it makes that user and those roles the caller
 * identity of the current thread (for the EJB calls of a background job), until logout.
 */
package standin.host.security;

import java.security.Principal;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

public class ClientLoginModule implements LoginModule {

	private Subject subject;
	private boolean pushed;

	public void initialize(Subject subject, CallbackHandler callbackHandler, Map<String, ?> sharedState,
			Map<String, ?> options) {
		this.subject = subject;
	}

	public boolean login() throws LoginException {
		return true;
	}

	public boolean commit() throws LoginException {
		Principal user = null;
		Set<String> roles = new HashSet<String>();
		for (Principal principal : subject.getPrincipals()) {
			if (principal instanceof RolePrincipal) {
				roles.add(principal.getName());
			} else if (principal instanceof UserPrincipal) {
				user = principal;
			}
		}
		if (user == null) {
			throw new LoginException("No user in the subject");
		}
		CallerIdentity.push(new CallerIdentity(user, roles));
		pushed = true;
		return true;
	}

	public boolean abort() throws LoginException {
		return logout();
	}

	public boolean logout() throws LoginException {
		if (pushed) {
			CallerIdentity.pop();
			pushed = false;
		}
		return true;
	}
}
