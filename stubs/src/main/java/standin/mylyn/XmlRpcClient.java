/*
 * Stand-in helper, not Mylyn code: the XML-RPC calls of the Bugzilla and Trac client stand-ins in
 * this module, handed to the Apache XML-RPC client. It sends one methodCall per request, with HTTP
 * basic authentication when a user is given, and answers arrays as lists.
 *
 * Setting (system property) standin.mylyn.repositories: repository addresses that are to be
 * reached elsewhere, e.g. on this machine, as "from=to" pairs separated by spaces or commas; an
 * endpoint URL that starts with a "from" is called with that part replaced by its "to", e.g.
 * http://landfill.bugzilla.org/=http://127.0.0.1:18152/
 */
package standin.mylyn;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;

public class XmlRpcClient {

	/** Fault answer of the server: its faultCode and faultString. */
	public static class Fault extends IOException {
		public Fault(XmlRpcException e) {
			super(e.getMessage(), e);
		}
	}

	private final org.apache.xmlrpc.client.XmlRpcClient client = new org.apache.xmlrpc.client.XmlRpcClient();

	/** The proxy is not used: the repositories are reached directly. */
	public XmlRpcClient(URL endpoint, String user, String password, Proxy proxy) {
		XmlRpcClientConfigImpl config = new XmlRpcClientConfigImpl();
		config.setServerURL(redirected(endpoint));
		if (user != null && user.length() > 0) {
			config.setBasicUserName(user);
			config.setBasicPassword(password);
		}
		client.setConfig(config);
	}

	/**
	 * Calls the method with the given parameters (String, Integer, Boolean, byte[], Map, List or
	 * Object[]) and returns the result, arrays as lists.
	 */
	public Object call(String method, Object... params) throws IOException {
		try {
			return lists(client.execute(method, params));
		} catch (XmlRpcException e) {
			if (e.linkedException instanceof IOException) {
				throw (IOException) e.linkedException;
			}
			throw new Fault(e);
		}
	}

	/** The endpoint as the setting standin.mylyn.repositories maps it. */
	private static URL redirected(URL endpoint) {
		String url = endpoint.toString();
		String[] pairs = System.getProperty("standin.mylyn.repositories", "").trim().split("[\\s,]+");
		for (int i = 0; i < pairs.length; i++) {
			int eq = pairs[i].indexOf('=');
			if (eq > 0 && url.startsWith(pairs[i].substring(0, eq))) {
				try {
					return new URL(pairs[i].substring(eq + 1) + url.substring(eq));
				} catch (MalformedURLException e) {
					throw new IllegalArgumentException("standin.mylyn.repositories: " + pairs[i], e);
				}
			}
		}
		return endpoint;
	}

	private static Object lists(Object value) {
		if (value instanceof Object[]) {
			List list = new ArrayList(Arrays.asList((Object[]) value));
			for (int i = 0; i < list.size(); i++) {
				list.set(i, lists(list.get(i)));
			}
			return list;
		}
		if (value instanceof Map) {
			for (Iterator i = ((Map) value).entrySet().iterator(); i.hasNext();) {
				Map.Entry entry = (Map.Entry) i.next();
				entry.setValue(lists(entry.getValue()));
			}
		}
		return value;
	}
}
