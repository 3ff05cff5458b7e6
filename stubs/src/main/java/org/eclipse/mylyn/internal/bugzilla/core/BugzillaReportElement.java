/*
 * Stand-in for Mylyn's Bugzilla class of the same name (not served by any registry): the bug
 * fields the connector sets, each with its Bugzilla field name.
 */
package org.eclipse.mylyn.internal.bugzilla.core;

public enum BugzillaReportElement {
	COMPONENT("component"), LONG_DESC("description"), OP_SYS("op_sys"), PRODUCT("product"),
	REP_PLATFORM("platform"), SHORT_DESC("summary"), VERSION("version");

	private final String keyString;

	BugzillaReportElement(String keyString) {
		this.keyString = keyString;
	}

	public String getKeyString() {
		return keyString;
	}
}
