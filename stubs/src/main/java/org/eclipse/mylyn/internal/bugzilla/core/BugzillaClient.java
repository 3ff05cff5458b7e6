/*
 * Stand-in for Mylyn's Bugzilla client class of the same name (not served by any registry), with
 * only the calls the Bugzilla connector makes. It talks to the Bugzilla XML-RPC interface of the
 * repository URL (<url>/xmlrpc.cgi); the .htaccess user, if any, goes in as HTTP basic
 * authentication, the Bugzilla login with every call.
 */
package org.eclipse.mylyn.internal.bugzilla.core;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.mylyn.tasks.core.RepositoryTaskData;

import standin.mylyn.XmlRpcClient;

public class BugzillaClient {

	private static final String PLUGIN_ID = "org.eclipse.mylyn.bugzilla";

	private final URL repositoryUrl;
	private final String username;
	private final String password;
	private final String htAuthUser;
	private final String htAuthPass;
	private final String characterEncoding;

	public BugzillaClient(URL repositoryUrl, String username, String password, String htAuthUser,
			String htAuthPass, String characterEncoding) {
		this.repositoryUrl = repositoryUrl;
		this.username = username;
		this.password = password;
		this.htAuthUser = htAuthUser;
		this.htAuthPass = htAuthPass;
		this.characterEncoding = characterEncoding;
	}

	/** The show_bug link of a bug, without any login. */
	public static String getBugUrlWithoutLogin(String repositoryUrl, String id) {
		String base = repositoryUrl.endsWith("/") ? repositoryUrl.substring(0, repositoryUrl.length() - 1) : repositoryUrl;
		return base + "/show_bug.cgi?id=" + id;
	}

	/** Logs in with the connector's user; a refused login is a CoreException. */
	public void authenticate() throws CoreException {
		try {
			Map params = new HashMap();
			params.put("login", username);
			params.put("password", password);
			rpc().call("User.login", params);
		} catch (IOException e) {
			throw new CoreException(new Status(IStatus.ERROR, PLUGIN_ID,
					"Login to " + repositoryUrl + " failed: " + e.getMessage(), e));
		}
	}

	public RepositoryConfiguration getRepositoryConfiguration() throws IOException, CoreException {
		RepositoryConfiguration configuration = new RepositoryConfiguration();
		configuration.getOSs().addAll(legalValues("op_sys"));
		configuration.getPlatforms().addAll(legalValues("platform"));

		Map ids = (Map) call("Product.get_accessible_products", new HashMap());
		Map query = new HashMap();
		query.put("ids", ids.get("ids"));
		Map answer = (Map) call("Product.get", query);
		for (Iterator i = ((List) answer.get("products")).iterator(); i.hasNext();) {
			Map product = (Map) i.next();
			configuration.addProduct((String) product.get("name"), names((List) product.get("components")),
					names((List) product.get("versions")));
		}
		return configuration;
	}

	/** Files a new bug from the task data and returns its id. */
	public String postTaskData(RepositoryTaskData taskData) throws IOException, CoreException {
		Map answer = (Map) call("Bug.create", new HashMap(taskData.getAttributes()));
		return String.valueOf(answer.get("id"));
	}

	/** Reads a bug back: its fields by Bugzilla field name. */
	public RepositoryTaskData getTaskData(int id) throws IOException, CoreException {
		Map params = new HashMap();
		List ids = new ArrayList();
		ids.add(Integer.valueOf(id));
		params.put("ids", ids);
		Map bug = (Map) ((List) ((Map) call("Bug.get", params)).get("bugs")).get(0);
		RepositoryTaskData taskData = new RepositoryTaskData();
		for (Iterator i = bug.entrySet().iterator(); i.hasNext();) {
			Map.Entry field = (Map.Entry) i.next();
			if (!(field.getValue() instanceof List)) {
				taskData.setAttributeValue((String) field.getKey(), String.valueOf(field.getValue()));
			}
		}
		return taskData;
	}

	/** Adds a comment to an existing bug. */
	public void postComment(String bugId, String comment) throws IOException, CoreException {
		Map params = new HashMap();
		params.put("id", Integer.valueOf(bugId));
		params.put("comment", comment);
		call("Bug.add_comment", params);
	}

	private List legalValues(String field) throws IOException, CoreException {
		Map params = new HashMap();
		params.put("field", field);
		Map answer = (Map) call("Bug.legal_values", params);
		return (List) answer.get("values");
	}

	private static List names(List items) {
		List names = new ArrayList();
		for (Iterator i = items.iterator(); i.hasNext();) {
			names.add(((Map) i.next()).get("name"));
		}
		return names;
	}

	/**
	 * One call with the Bugzilla login added to its parameters. A fault answer of the server is a
	 * CoreException, a transport failure an IOException.
	 */
	private Object call(String method, Map params) throws IOException, CoreException {
		params.put("Bugzilla_login", username);
		params.put("Bugzilla_password", password);
		try {
			return rpc().call(method, params);
		} catch (XmlRpcClient.Fault fault) {
			throw new CoreException(new Status(IStatus.ERROR, PLUGIN_ID, method + ": " + fault.getMessage(), fault));
		}
	}

	private XmlRpcClient rpc() throws MalformedURLException {
		String base = repositoryUrl.toString();
		base = base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
		return new XmlRpcClient(new URL(base + "/xmlrpc.cgi"), htAuthUser, htAuthPass, Proxy.NO_PROXY);
	}
}
