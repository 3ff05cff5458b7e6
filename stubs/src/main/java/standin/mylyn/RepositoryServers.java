/*
 * Stand-in helper, not Mylyn code: starts the Bugzilla and Trac stand-in servers of this package
 * on loopback and keeps them running until the process is stopped.
 *
 *   java -cp <stubs classes and dependencies> standin.mylyn.RepositoryServers [bugzillaPort] [tracPort]
 *
 * (ports default to 18120 and 18121; 0 takes free ones). It prints the repository URLs and logins
 * to give a synchronization connector.
 */
package standin.mylyn;

public class RepositoryServers {

	public static void main(String[] args) throws Exception {
		int bugzillaPort = args.length > 0 ? Integer.parseInt(args[0]) : 18120;
		int tracPort = args.length > 1 ? Integer.parseInt(args[1]) : 18121;
		final BugzillaServer bugzilla = (BugzillaServer) new BugzillaServer(bugzillaPort).start();
		final TracServer trac = (TracServer) new TracServer(tracPort).start();
		Runtime.getRuntime().addShutdownHook(new Thread() {
			public void run() {
				bugzilla.stop();
				trac.stop();
			}
		});
		System.out.println("Bugzilla stand-in: " + bugzilla.getUrl() + " (login " + BugzillaServer.DEFAULT_USER
				+ " / " + BugzillaServer.DEFAULT_PASSWORD + ")");
		System.out.println("Trac stand-in:     " + trac.getUrl() + " (login " + TracServer.DEFAULT_USER + " / "
				+ TracServer.DEFAULT_PASSWORD + ")");
		Thread.currentThread().join();
	}
}
