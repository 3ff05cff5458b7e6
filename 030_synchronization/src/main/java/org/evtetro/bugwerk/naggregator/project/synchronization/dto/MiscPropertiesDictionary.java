/*
 * Holds the shared key names for the operating-system and platform properties.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.dto;

import java.io.Serializable;

public interface MiscPropertiesDictionary extends Serializable {
	public final static String OS_NAME = "os";
	public final static String PLATFORM = "platform";
}
