/*
 * Describes a localisation type by its type name and an associated key; equality looks at the type
 * name only.
 */
package org.evtetro.bugwerk.naggregator.system.l10n.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Bean holding meta information about an L10N entry's type.
 *
 */
public class L10NTypeBean implements Serializable {

  public static final String LABEL_TYPE = "label";
  public static final String DESCRIPTION_TYPE = "description";
  
  private String l10NType;
  private String l10NKey;

  public L10NTypeBean() {}
  
  /**
   * Copy constructor.
   * @param original
   */
  public L10NTypeBean(L10NTypeBean original) {
    // Both fields are Strings, so the copy shares them; a null original throws
    // NullPointerException.
    setL10NKey(original.getL10NKey());
    setL10NType(original.getL10NType());
  }
  
  public String getL10NType() {
    return l10NType;
  }

  public void setL10NType(String key) {
    l10NType = key;
  }

  public String getL10NKey() {
    return l10NKey;
  }

  public void setL10NKey(String key) {
    l10NKey = key;
  }

  /**
   * The key field is ignored, so two types with the same name but different keys are equal; a null
   * type name on the argument throws NullPointerException.
   */
  public boolean equals(Object o) {
    return o instanceof L10NTypeBean && 
    ((L10NTypeBean)o).getL10NType().equals(getL10NType());
  }
  
  public String toString() {
    return new ToStringBuilder(this)
      .append("l10NType", getL10NType())
      .append("l10nKey", getL10NKey())
      .toString();
  }
  
}
