/*
 * Stand-in for the JBoss AS 4 security association (SecurityAssociation): the identity of the
 * caller on the current thread, as SessionContext.getCallerPrincipal()/isCallerInRole() answer
 * it. The web layer pushes the Tomcat login of a request, ClientLoginModule pushes the
 * background-job login; with nothing pushed the caller is the unauthenticated identity.
 */
package standin.host.security;

import java.security.Principal;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

public final class CallerIdentity {

	/** Name of the caller when nobody logged in (public web services, MDB deliveries). */
	public static final String UNAUTHENTICATED_NAME = "anonymous";

	private static final CallerIdentity UNAUTHENTICATED = new CallerIdentity(new UserPrincipal(UNAUTHENTICATED_NAME),
			Collections.<String> emptySet());

	private static final ThreadLocal<Deque<CallerIdentity>> STACK = new ThreadLocal<Deque<CallerIdentity>>() {
		protected Deque<CallerIdentity> initialValue() {
			return new ArrayDeque<CallerIdentity>();
		}
	};

	private final Principal principal;
	private final Set<String> roles;

	public CallerIdentity(Principal principal, Set<String> roles) {
		this.principal = principal;
		this.roles = Collections.unmodifiableSet(new HashSet<String>(roles));
	}

	public Principal getPrincipal() {
		return principal;
	}

	public boolean isInRole(String role) {
		return roles.contains(role);
	}

	public static CallerIdentity current() {
		CallerIdentity identity = STACK.get().peek();
		return identity != null ? identity : UNAUTHENTICATED;
	}

	public static void push(CallerIdentity identity) {
		STACK.get().push(identity);
	}

	public static void pop() {
		STACK.get().poll();
	}
}
