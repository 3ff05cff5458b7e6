/*
 * Stand-in of a Trac server with its XML-RPC plugin (not Trac code): a small working Trac XML-RPC
 * interface (<url>/login/xmlrpc with a login, <url>/xmlrpc without; any path is answered) on
 * loopback, holding its components, versions, tickets, comments and attachments in memory. It
 * answers the calls that the Trac client stand-in (org.eclipse.mylyn.internal.trac.core
 * .TracClientFactory) makes: system.getAPIVersion, ticket.component.getAll, ticket.version.getAll,
 * ticket.create, ticket.get, ticket.update and ticket.putAttachment. A wrong HTTP basic login is
 * fault 403; a component or version the instance does not hold is refused as Trac does.
 * Start it with RepositoryServers.
 */
package standin.mylyn;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.xmlrpc.XmlRpcException;

public class TracServer extends RepositoryServer {

	public static final String DEFAULT_USER = "tester";
	public static final String DEFAULT_PASSWORD = "password-placeholder";

	private final Map<String, String> users = new HashMap<String, String>();
	private final List<String> components = new ArrayList<String>();
	private final List<String> versions = new ArrayList<String>();
	private final List<Map<String, Object>> tickets = new ArrayList<Map<String, Object>>();

	/** A Trac with the default user, components component1 and component2, versions 1.0 and 2.0. */
	public TracServer(int port) throws IOException {
		super(port);
		users.put(DEFAULT_USER, DEFAULT_PASSWORD);
		components.addAll(Arrays.asList("component1", "component2"));
		versions.addAll(Arrays.asList("1.0", "2.0"));
	}

	public String getUrl() {
		return "http://127.0.0.1:" + getPort() + "/test-project-1";
	}

	/**
	 * The tickets created so far, in order (ticket n has id n), each its fields by Trac field name
	 * with "comments" and "attachments" (name to bytes).
	 */
	public synchronized List<Map<String, Object>> getTickets() {
		return new ArrayList<Map<String, Object>>(tickets);
	}

	protected Object call(String method, Object[] params, String user, String password) throws XmlRpcException {
		if (user != null && !(users.containsKey(user) && users.get(user).equals(password))) {
			throw fault(403, "Authentication failed for user '" + user + "'.");
		}
		if ("system.getAPIVersion".equals(method)) {
			return new Object[] { Integer.valueOf(1), Integer.valueOf(1), Integer.valueOf(0) };
		} else if ("ticket.component.getAll".equals(method)) {
			return components.toArray();
		} else if ("ticket.version.getAll".equals(method)) {
			return versions.toArray();
		} else if ("ticket.create".equals(method)) {
			Map<String, Object> ticket = new LinkedHashMap<String, Object>();
			ticket.put("summary", params[0]);
			ticket.put("description", params[1]);
			if (params.length > 2) {
				ticket.putAll(check((Map<String, Object>) params[2]));
			}
			ticket.put("status", "new");
			ticket.put("reporter", user == null ? "anonymous" : user);
			ticket.put("comments", new ArrayList<Object>());
			ticket.put("attachments", new LinkedHashMap<String, byte[]>());
			tickets.add(ticket);
			return Integer.valueOf(tickets.size());
		} else if ("ticket.get".equals(method)) {
			return answer(ticket(params[0]), params[0]);
		} else if ("ticket.update".equals(method)) {
			Map<String, Object> ticket = ticket(params[0]);
			ticket.putAll(check((Map<String, Object>) params[2]));
			((List<Object>) ticket.get("comments")).add(params[1]);
			return answer(ticket, params[0]);
		} else if ("ticket.putAttachment".equals(method)) {
			Map<String, Object> ticket = ticket(params[0]);
			((Map<String, byte[]>) ticket.get("attachments")).put((String) params[1], (byte[]) params[3]);
			return params[1];
		}
		throw fault(1, "RPC method \"" + method + "\" not found");
	}

	private Map<String, Object> check(Map<String, Object> attributes) throws XmlRpcException {
		if (attributes.get("component") != null && !components.contains(attributes.get("component"))) {
			throw fault(1, "Invalid ticket field: component '" + attributes.get("component") + "' does not exist.");
		}
		if (attributes.get("version") != null && !versions.contains(attributes.get("version"))) {
			throw fault(1, "Invalid ticket field: version '" + attributes.get("version") + "' does not exist.");
		}
		return attributes;
	}

	private Map<String, Object> ticket(Object id) throws XmlRpcException {
		int index = ((Integer) id).intValue() - 1;
		if (index < 0 || index >= tickets.size()) {
			throw fault(404, "Ticket " + id + " does not exist.");
		}
		return tickets.get(index);
	}

	/** [id, time created, time changed, attributes] as Trac answers a ticket. */
	private static Object[] answer(Map<String, Object> ticket, Object id) {
		Map<String, Object> attributes = new HashMap<String, Object>(ticket);
		attributes.remove("comments");
		attributes.remove("attachments");
		return new Object[] { id, new Date(), new Date(), attributes };
	}
}
