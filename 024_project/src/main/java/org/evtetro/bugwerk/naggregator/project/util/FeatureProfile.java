/*
 * Describes a serializable feature profile by name, weight and feature type.
 */
package org.evtetro.bugwerk.naggregator.project.util;

import java.io.Serializable;

public interface FeatureProfile extends Serializable
{
    public String getProfileName();

    public Short getWeight();

    public String getFeatureType();
}
