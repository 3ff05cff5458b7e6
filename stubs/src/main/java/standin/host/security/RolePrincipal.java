/*
 * Stand-in for the JBoss AS 4 security principals (the "Roles" group): one role of a login, as
 * Tomcat's JAASRealm and the EJB container read them from the JAAS Subject.
 */
package standin.host.security;

public class RolePrincipal extends UserPrincipal {

	private static final long serialVersionUID = 1L;

	public RolePrincipal(String name) {
		super(name);
	}
}
