/*
 * Stand-in for the JBoss AS 4 database login module of the application's security domain: a JAAS
 * LoginModule that checks a user name and password against the user tables of the application
 * (read with the HQL queries given as options, through the Hibernate session factory bound in
 * JNDI) and puts the user and role principals into the Subject. Used by Tomcat's JAASRealm for
 * the web login and by the "client-login" configuration for the background-job login.
 *
 * Options: sessionFactory (JNDI name), passwordQuery and rolesQuery (HQL with the named parameter
 * :userName), hashAlgorithm (a MessageDigest name; none means plain text), hashEncoding (base64
 * or hex), cacheTimeout (seconds a login that passed is kept and not checked again, with the
 * roles it had, as the JBoss security domain's authentication cache did; none means no cache).
 */
package standin.host.security;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.Principal;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.InitialContext;
import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

public class DatabaseLoginModule implements LoginModule {

	/** Logins that passed: configuration, user name and hashed password to roles and expiry. */
	private static final Map<String, CachedLogin> CACHE = new ConcurrentHashMap<String, CachedLogin>();

	private static class CachedLogin {
		final List<String> roleNames;
		final long expires;

		CachedLogin(List<String> roleNames, long expires) {
			this.roleNames = roleNames;
			this.expires = expires;
		}
	}

	private Subject subject;
	private CallbackHandler callbackHandler;
	private Map<String, ?> options;

	private String userName;
	private List<String> roleNames;
	private final List<Principal> added = new ArrayList<Principal>();

	public void initialize(Subject subject, CallbackHandler callbackHandler, Map<String, ?> sharedState,
			Map<String, ?> options) {
		this.subject = subject;
		this.callbackHandler = callbackHandler;
		this.options = options;
	}

	public boolean login() throws LoginException {
		NameCallback nameCallback = new NameCallback("user name: ");
		PasswordCallback passwordCallback = new PasswordCallback("password: ", false);
		try {
			callbackHandler.handle(new Callback[] { nameCallback, passwordCallback });
		} catch (Exception e) {
			LoginException le = new LoginException("Callback failed: " + e);
			le.initCause(e);
			throw le;
		}
		String name = nameCallback.getName();
		char[] password = passwordCallback.getPassword();
		if (name == null || password == null) {
			throw new FailedLoginException("No user name or password");
		}
		try {
			String cacheKey = option("passwordQuery") + '\u0000' + name + '\u0000' + hash(new String(password));
			CachedLogin cached = CACHE.get(cacheKey);
			if (cached != null && cached.expires > System.currentTimeMillis()) {
				this.userName = name;
				this.roleNames = cached.roleNames;
				return true;
			}
			SessionFactory sessionFactory = (SessionFactory) new InitialContext().lookup(option("sessionFactory"));
			Session session = sessionFactory.openSession();
			try {
				List<?> stored = session.createQuery(option("passwordQuery")).setParameter("userName", name).list();
				if (stored.isEmpty() || stored.get(0) == null
						|| !stored.get(0).toString().equals(hash(new String(password)))) {
					throw new FailedLoginException("Wrong user name or password");
				}
				List<String> roles = new ArrayList<String>();
				for (Iterator<?> i = session.createQuery(option("rolesQuery")).setParameter("userName", name).list()
						.iterator(); i.hasNext();) {
					Object role = i.next();
					if (role != null) {
						roles.add(role.toString());
					}
				}
				this.userName = name;
				this.roleNames = roles;
				Object cacheTimeout = options.get("cacheTimeout");
				if (cacheTimeout != null) {
					CACHE.put(cacheKey, new CachedLogin(roles,
							System.currentTimeMillis() + 1000L * Long.parseLong(cacheTimeout.toString())));
				}
				return true;
			} finally {
				session.close();
			}
		} catch (LoginException le) {
			throw le;
		} catch (Exception e) {
			LoginException le = new LoginException("User store failed: " + e);
			le.initCause(e);
			throw le;
		}
	}

	public boolean commit() throws LoginException {
		if (userName == null) {
			return false;
		}
		added.add(new UserPrincipal(userName));
		for (String role : roleNames) {
			added.add(new RolePrincipal(role));
		}
		subject.getPrincipals().addAll(added);
		return true;
	}

	public boolean abort() throws LoginException {
		return logout();
	}

	public boolean logout() throws LoginException {
		subject.getPrincipals().removeAll(added);
		added.clear();
		userName = null;
		roleNames = null;
		return true;
	}

	private String option(String name) throws LoginException {
		Object value = options.get(name);
		if (value == null) {
			throw new LoginException("Login module option '" + name + "' is missing");
		}
		return value.toString();
	}

	private String hash(String password) throws Exception {
		Object algorithm = options.get("hashAlgorithm");
		if (algorithm == null) {
			return password;
		}
		byte[] digest = MessageDigest.getInstance(algorithm.toString()).digest(password.getBytes(Charset.defaultCharset()));
		if ("hex".equals(options.get("hashEncoding"))) {
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		}
		return Base64.getEncoder().encodeToString(digest);
	}
}
