/*
 * Declares a class with no fields, constructors or methods of its own.
 */
package org.evtetro.bugwerk.naggregator.web.bean.sync.bugzilla;

public class VersionMappingWebBean {

}
