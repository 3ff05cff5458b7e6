/*
 * Stand-in helper, not Mylyn or Bugzilla/Trac code: the common part of the small Bugzilla and Trac
 * stand-in servers of this package. One XML-RPC server on a loopback port, handed to the Apache
 * XML-RPC server (its WebServer, which answers a POST on any path); every call goes to call() of
 * the subclass with the HTTP basic login, if any, that came with it.
 *
 * Setting (system property) standin.mylyn.latency: milliseconds each answer is held back, as a
 * repository reached over the network takes its time (default 0).
 */
package standin.mylyn;

import java.io.IOException;
import java.net.InetAddress;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.XmlRpcHandler;
import org.apache.xmlrpc.XmlRpcRequest;
import org.apache.xmlrpc.common.XmlRpcHttpRequestConfig;
import org.apache.xmlrpc.server.XmlRpcHandlerMapping;
import org.apache.xmlrpc.webserver.WebServer;

public abstract class RepositoryServer {

	private final WebServer webServer;

	/** A port of 0 takes a free one. */
	protected RepositoryServer(int port) throws IOException {
		webServer = new WebServer(port, InetAddress.getLoopbackAddress());
		webServer.getXmlRpcServer().setHandlerMapping(new XmlRpcHandlerMapping() {
			public XmlRpcHandler getHandler(final String method) {
				return new XmlRpcHandler() {
					public Object execute(XmlRpcRequest request) throws XmlRpcException {
						Object[] params = new Object[request.getParameterCount()];
						for (int i = 0; i < params.length; i++) {
							params[i] = request.getParameter(i);
						}
						XmlRpcHttpRequestConfig config = (XmlRpcHttpRequestConfig) request.getConfig();
						try {
							Thread.sleep(Long.getLong("standin.mylyn.latency", 0L).longValue());
						} catch (InterruptedException e) {
							Thread.currentThread().interrupt();
						}
						synchronized (RepositoryServer.this) {
							return call(method, params, config.getBasicUserName(), config.getBasicPassword());
						}
					}
				};
			}
		});
	}

	public RepositoryServer start() throws IOException {
		webServer.start();
		return this;
	}

	public void stop() {
		webServer.shutdown();
	}

	public int getPort() {
		return webServer.getPort();
	}

	/** The base URL of the repository, e.g. http://127.0.0.1:18120/bugzilla */
	public abstract String getUrl();

	/**
	 * Answers one XML-RPC call; an XmlRpcException becomes the fault answer.
	 *
	 * @param user the HTTP basic login, null without one
	 */
	protected abstract Object call(String method, Object[] params, String user, String password)
			throws XmlRpcException;

	protected static XmlRpcException fault(int code, String message) {
		return new XmlRpcException(code, message);
	}
}
