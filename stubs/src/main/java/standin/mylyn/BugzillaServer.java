/*
 * Stand-in of a Bugzilla server (not Bugzilla code): a small working Bugzilla XML-RPC interface
 * (<url>/xmlrpc.cgi, any path is answered) on loopback, holding its users, products with their
 * components and versions, operating systems, platforms, bugs and comments in memory. It answers
 * the calls that the Bugzilla client stand-in (org.eclipse.mylyn.internal.bugzilla.core
 * .BugzillaClient) makes: User.login, Bug.legal_values, Product.get_accessible_products,
 * Product.get, Bug.create, Bug.add_comment and Bug.get. Each call but User.login carries the
 * Bugzilla login as Bugzilla_login / Bugzilla_password; a wrong login is fault 300, an unknown
 * product, component, version, operating system or platform fault 51-54 as in Bugzilla.
 * Start it with RepositoryServers.
 */
package standin.mylyn;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.xmlrpc.XmlRpcException;

public class BugzillaServer extends RepositoryServer {

	public static final String DEFAULT_USER = "sync.tester@example.com";
	public static final String DEFAULT_PASSWORD = "changeme";

	private final Map<String, String> users = new HashMap<String, String>();
	private final Map<String, List<String>[]> products = new LinkedHashMap<String, List<String>[]>();
	private final List<String> opSystems = new ArrayList<String>();
	private final List<String> platforms = new ArrayList<String>();
	private final List<Map<String, Object>> bugs = new ArrayList<Map<String, Object>>();
	private int comments;

	/** A Bugzilla with the default user and a few products (WorldControl, TestProduct). */
	public BugzillaServer(int port) throws IOException {
		super(port);
		addUser(DEFAULT_USER, DEFAULT_PASSWORD);
		addProduct("WorldControl", new String[] { "WeatherControl", "EarthControl" }, new String[] { "1.0", "2.0" });
		addProduct("TestProduct", new String[] { "TestComponent" }, new String[] { "unspecified" });
		opSystems.addAll(Arrays.asList("All", "Windows", "Linux", "Mac OS", "Other"));
		platforms.addAll(Arrays.asList("All", "PC", "Macintosh", "Sun", "Other"));
	}

	public String getUrl() {
		return "http://127.0.0.1:" + getPort() + "/bugzilla";
	}

	public synchronized void addUser(String login, String password) {
		users.put(login, password);
	}

	@SuppressWarnings("unchecked")
	public synchronized void addProduct(String name, String[] components, String[] versions) {
		products.put(name, new List[] { new ArrayList<String>(Arrays.asList(components)),
				new ArrayList<String>(Arrays.asList(versions)) });
	}

	/** The bugs filed so far, in order (bug n has id n), each its fields by Bugzilla field name. */
	public synchronized List<Map<String, Object>> getBugs() {
		return new ArrayList<Map<String, Object>>(bugs);
	}

	protected Object call(String method, Object[] params, String user, String password) throws XmlRpcException {
		Map<String, Object> in = params.length > 0 && params[0] instanceof Map ? (Map<String, Object>) params[0]
				: new HashMap<String, Object>();
		if ("User.login".equals(method)) {
			login(in.get("login"), in.get("password"));
			Map<String, Object> answer = new HashMap<String, Object>();
			answer.put("id", Integer.valueOf(new ArrayList<String>(users.keySet()).indexOf(in.get("login")) + 1));
			return answer;
		}
		login(in.get("Bugzilla_login"), in.get("Bugzilla_password"));
		Map<String, Object> answer = new HashMap<String, Object>();
		// Only op_sys and platform have legal values here. Bugzilla also answers Bug.legal_values
		// for other fields such as priority or bug_severity, where this stub gives fault 108.
		if ("Bug.legal_values".equals(method)) {
			Object field = in.get("field");
			if ("op_sys".equals(field)) {
				answer.put("values", opSystems.toArray());
			} else if ("platform".equals(field) || "rep_platform".equals(field)) {
				answer.put("values", platforms.toArray());
			} else {
				throw fault(108, "Can't use " + field + " as a field name.");
			}
		} else if ("Product.get_accessible_products".equals(method)) {
			Object[] ids = new Object[products.size()];
			for (int i = 0; i < ids.length; i++) {
				ids[i] = Integer.valueOf(i + 1);
			}
			answer.put("ids", ids);
		} else if ("Product.get".equals(method)) {
			List<Object> found = new ArrayList<Object>();
			List<String> names = new ArrayList<String>(products.keySet());
			for (Object id : (Object[]) in.get("ids")) {
				int index = ((Integer) id).intValue() - 1;
				if (index >= 0 && index < names.size()) {
					List<String>[] product = products.get(names.get(index));
					Map<String, Object> entry = new HashMap<String, Object>();
					entry.put("id", id);
					entry.put("name", names.get(index));
					entry.put("components", named(product[0]));
					entry.put("versions", named(product[1]));
					found.add(entry);
				}
			}
			answer.put("products", found.toArray());
		} else if ("Bug.create".equals(method)) {
			answer.put("id", Integer.valueOf(create(in)));
		} else if ("Bug.add_comment".equals(method)) {
			Map<String, Object> bug = bug(in.get("id"));
			((List<Object>) bug.get("comments")).add(in.get("comment"));
			answer.put("id", Integer.valueOf(++comments));
		} else if ("Bug.get".equals(method)) {
			List<Object> found = new ArrayList<Object>();
			for (Object id : (Object[]) in.get("ids")) {
				Map<String, Object> bug = new HashMap<String, Object>(bug(id));
				// Here each bug from Bug.get carries its comments as an array of the comment
				// texts; Bugzilla's Bug.get returns no comments and serves them through
				// Bug.comments.
				bug.put("comments", ((List<Object>) bug.get("comments")).toArray());
				found.add(bug);
			}
			answer.put("bugs", found.toArray());
			answer.put("faults", new Object[0]);
		} else {
			throw fault(32000, "The method '" + method + "' is not supported by this Bugzilla.");
		}
		return answer;
	}

	private void login(Object login, Object password) throws XmlRpcException {
		if (login == null || !users.containsKey(login) || !users.get(login).equals(password)) {
			throw fault(300, "The username or password you entered is not valid.");
		}
	}

	private int create(Map<String, Object> in) throws XmlRpcException {
		List<String>[] product = products.get(in.get("product"));
		if (product == null) {
			throw fault(51, "There is no product named '" + in.get("product") + "'.");
		}
		if (!product[0].contains(in.get("component"))) {
			throw fault(51, "There is no component named '" + in.get("component") + "' in '" + in.get("product") + "'.");
		}
		if (in.get("version") != null && !product[1].contains(in.get("version"))) {
			throw fault(54, "There is no version named '" + in.get("version") + "' in '" + in.get("product") + "'.");
		}
		if (in.get("op_sys") != null && !opSystems.contains(in.get("op_sys"))) {
			throw fault(54, "There is no operating system named '" + in.get("op_sys") + "'.");
		}
		if (in.get("platform") != null && !platforms.contains(in.get("platform"))) {
			throw fault(54, "There is no platform named '" + in.get("platform") + "'.");
		}
		if (in.get("summary") == null || ((String) in.get("summary")).trim().length() == 0) {
			throw fault(114, "You must enter a summary for this bug.");
		}
		// The bug is stored with exactly the fields of the request plus id and comments. Bugzilla
		// fills fields such as status, creator and creation_time itself and returns them from
		// Bug.get, which this stub does not.
		Map<String, Object> bug = new LinkedHashMap<String, Object>(in);
		bug.remove("Bugzilla_login");
		bug.remove("Bugzilla_password");
		bug.put("id", Integer.valueOf(bugs.size() + 1));
		bug.put("comments", new ArrayList<Object>());
		bugs.add(bug);
		return bugs.size();
	}

	private Map<String, Object> bug(Object id) throws XmlRpcException {
		int index = Integer.parseInt(String.valueOf(id)) - 1;
		if (index < 0 || index >= bugs.size()) {
			throw fault(101, "Bug #" + id + " does not exist.");
		}
		return bugs.get(index);
	}

	private static Object[] named(List<String> names) {
		Object[] items = new Object[names.size()];
		for (int i = 0; i < items.length; i++) {
			Map<String, Object> item = new HashMap<String, Object>();
			item.put("name", names.get(i));
			items[i] = item;
		}
		return items;
	}
}
