/*
 * Describes a locale by its language code plus an associated key, converts it to a
 * java.util.Locale and compares instances by language code only.
 */
package org.evtetro.bugwerk.naggregator.system.l10n.bean;

import java.io.Serializable;
import java.util.Locale;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Bean holding meta information about an L10N entry's
 * locale.
 *
 */
public class LocaleBean implements Serializable {

  public static final String EN = "en";
  public static final String DE = "de";
  
  private String languageCode;
  private String l10NKey;
  
  public LocaleBean() {}
  
  /**
   * Copy constructor.
   * @param original
   */
  public LocaleBean(LocaleBean original) {
    setLanguageCode(original.getLanguageCode());
    setL10NKey(original.getL10NKey());
  }
  
  public LocaleBean(String languageCode) {
    this.languageCode = languageCode;
  }
  
  public String getLanguageCode() {
    return languageCode;
  }

  public void setLanguageCode(String code) {
    this.languageCode = code;
  }

  public String getL10NKey() {
    return l10NKey;
  }

  public void setL10NKey(String key) {
    l10NKey = key;
  }
  
  /**
   * The resulting Locale carries only the language, e.g. "de" becomes Locale("de") with an empty
   * country.
   */
  public Locale getAsLocale() {
    return new Locale(languageCode);
  }
  
  /**
   * The key is ignored in the comparison; a null language code on the argument throws
   * NullPointerException.
   */
  public boolean equals(Object o) {
    return o instanceof LocaleBean && 
    ((LocaleBean)o).getLanguageCode().equals(getLanguageCode());
  }
  
  public String toString() {
    return new ToStringBuilder(this)
      .append("languageCode", getLanguageCode())
      .append("l10nKey", getL10NKey())
      .toString();
  }
  
}
