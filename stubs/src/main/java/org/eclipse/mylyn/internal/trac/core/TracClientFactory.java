/*
 * Stand-in for Mylyn's Trac client factory of the same name (not served by any registry). It probes
 * and creates clients that call the Trac XML-RPC interface of the repository URL
 * (<url>/login/xmlrpc with a user, <url>/xmlrpc without).
 */
package org.eclipse.mylyn.internal.trac.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.mylyn.internal.trac.core.model.TracComponent;
import org.eclipse.mylyn.internal.trac.core.model.TracTicket;
import org.eclipse.mylyn.internal.trac.core.model.TracVersion;

import standin.mylyn.XmlRpcClient;

public class TracClientFactory {

	private TracClientFactory() {
	}

	/**
	 * Asks the instance for its XML-RPC API version; an instance that answers offers XML_RPC.
	 */
	public static ITracClient.Version probeClient(String location, String user, String password, Proxy proxy)
			throws MalformedURLException, TracException {
		// This stub probes only XML-RPC and lets its TracException through; Mylyn's probe falls
		// back to the web client when XML-RPC does not answer.
		XmlRpcTracClient client = new XmlRpcTracClient(endpoint(location, user), user, password, proxy);
		client.validate();
		return ITracClient.Version.XML_RPC;
	}

	public static ITracClient createClient(String location, ITracClient.Version version, String user,
			String password, Proxy proxy) throws MalformedURLException {
		// The version argument is ignored in this stub, which builds an XML-RPC client for any
		// value, null included; Mylyn's factory instead picks the web or the XML-RPC client by
		// version.
		return new XmlRpcTracClient(endpoint(location, user), user, password, proxy);
	}

	private static URL endpoint(String location, String user) throws MalformedURLException {
		String base = location.endsWith("/") ? location.substring(0, location.length() - 1) : location;
		return new URL(base + (user != null && user.length() > 0 ? "/login/xmlrpc" : "/xmlrpc"));
	}

	private static class XmlRpcTracClient implements ITracClient {

		private final XmlRpcClient rpc;

		XmlRpcTracClient(URL endpoint, String user, String password, Proxy proxy) {
			this.rpc = new XmlRpcClient(endpoint, user, password, proxy);
		}

		private Object call(String method, Object... params) throws TracException {
			try {
				return rpc.call(method, params);
			} catch (IOException e) {
				throw new TracException(method + " failed: " + e.getMessage(), e);
			}
		}

		public void validate() throws TracException {
			call("system.getAPIVersion");
		}

		public TracComponent[] getComponents() throws TracException {
			List names = (List) call("ticket.component.getAll");
			TracComponent[] components = new TracComponent[names.size()];
			for (int i = 0; i < components.length; i++) {
				components[i] = new TracComponent(String.valueOf(names.get(i)));
			}
			return components;
		}

		public TracVersion[] getVersions() throws TracException {
			List names = (List) call("ticket.version.getAll");
			TracVersion[] versions = new TracVersion[names.size()];
			for (int i = 0; i < versions.length; i++) {
				versions[i] = new TracVersion(String.valueOf(names.get(i)));
			}
			return versions;
		}

		public int createTicket(TracTicket ticket) throws TracException {
			Map attributes = ticket.getValues();
			String summary = (String) attributes.remove(TracTicket.Key.SUMMARY.getKey());
			String description = (String) attributes.remove(TracTicket.Key.DESCRIPTION.getKey());
			return ((Integer) call("ticket.create", summary == null ? "" : summary,
					description == null ? "" : description, attributes)).intValue();
		}

		public TracTicket getTicket(int id) throws TracException {
			List answer = (List) call("ticket.get", Integer.valueOf(id));
			TracTicket ticket = new TracTicket(id);
			Map attributes = (Map) answer.get(answer.size() - 1);
			for (Iterator i = attributes.entrySet().iterator(); i.hasNext();) {
				Map.Entry entry = (Map.Entry) i.next();
				TracTicket.Key key = TracTicket.Key.fromKey((String) entry.getKey());
				if (key != null) {
					ticket.putBuiltinValue(key, String.valueOf(entry.getValue()));
				} else {
					ticket.putCustomValue((String) entry.getKey(), String.valueOf(entry.getValue()));
				}
			}
			return ticket;
		}

		public void updateTicket(TracTicket ticket, String comment) throws TracException {
			call("ticket.update", Integer.valueOf(ticket.getId()), comment, ticket.getValues());
		}

		public void putAttachmentData(int id, String name, String description, InputStream in)
				throws TracException {
			try {
				ByteArrayOutputStream data = new ByteArrayOutputStream();
				byte[] chunk = new byte[4096];
				for (int n; (n = in.read(chunk)) > 0;) {
					data.write(chunk, 0, n);
				}
				call("ticket.putAttachment", Integer.valueOf(id), name, description, data.toByteArray(),
						Boolean.TRUE);
			} catch (IOException e) {
				throw new TracException(e);
			}
		}
	}
}
