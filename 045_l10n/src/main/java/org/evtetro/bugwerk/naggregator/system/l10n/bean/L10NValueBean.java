/*
 * Represents one localised text: an id, the text, its type and its locale. The copy constructor
 * duplicates the type and locale beans, equality depends only on language code and type name, and
 * both integrity checks demand non-null text, type and locale.
 */
package org.evtetro.bugwerk.naggregator.system.l10n.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityRevisableBean;

/**
 * L10N Value entity.
 *
 */
public class L10NValueBean implements Serializable, IntegrityRevisableBean {
  
  private Long      id;
  private String    value;
  private L10NTypeBean type;
  private LocaleBean   locale;
  
  public L10NValueBean() {}
  
  /**
   * Copy constructor; type and locale are copied as well.
   * @param original
   */
  public L10NValueBean(L10NValueBean original) {
    setId(original.getId());
    setValue(original.getValue());
    // Type and locale are rebuilt through their copy constructors, so the original must have both
    // set or NullPointerException follows.
    setType(new L10NTypeBean(original.getType()));
    setLocale(new LocaleBean(original.getLocale()));
  }
  
  public L10NValueBean(String l10nKey, String languageCode, String l10nType, String l10nValue) {
    // Builds a value with the id left null, a locale holding only the language code and a type
    // holding only the type name.
    setLocale(new LocaleBean(languageCode));
    L10NTypeBean typeBean = new L10NTypeBean();
    typeBean.setL10NType(l10nType);
    setType(typeBean);
    setValue(l10nValue);
  }
  
  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public L10NTypeBean getType() {
    return type;
  }

  public void setType(L10NTypeBean type) {
    this.type = type;
  }
  
  public LocaleBean getLocale() {
    return locale;
  }

  public void setLocale(LocaleBean localeDTO) {
    this.locale = localeDTO;
  }

  /*
   * (non-Javadoc)
   * @see org.evtetro.bugwerk.naggregator.system.util.IntegrityRevisableBean#checkNewEntityIntegrity()
   */
  public void checkNewEntityIntegrity() throws IntegrityCheckException {
    // Checks run text, then type, then locale, so the message names the first missing field.
    if (getValue() == null)
      throw new IntegrityCheckException("L10N Value: no value string specified.");
    if (getType() == null)
      throw new IntegrityCheckException("L10N Value: no type specified.");
    if (getLocale() == null)
      throw new IntegrityCheckException("L10N Value: no locale specified.");
  }

  /*
   * (non-Javadoc)
   * @see org.evtetro.bugwerk.naggregator.system.util.IntegrityRevisableBean#checkExistingEntityIntegrity()
   */
  public void checkExistingEntityIntegrity() throws IntegrityCheckException {
    // Existing entities get no extra rule; in particular the id is not required.
    checkNewEntityIntegrity();
  }
  
  /**
   * Text and id are ignored: a value "Bug" and a value "Fehler" for the same language and type are
   * equal, which is how ModifyL10NCommand detects a locale/type pair that already exists.
   */
  public boolean equals(Object o) {
    return o instanceof L10NValueBean && 
      ((L10NValueBean)o).getLocale().equals(getLocale()) &&
      ((L10NValueBean)o).getType().equals(getType());
  }
  
  public String toString() {
    return new ToStringBuilder(this)
        .append("id", getId())
        .append("l10NValue", getValue())
      .append("type", getType())
      .append("locale", getLocale())
      .toString();
  }
  
}
