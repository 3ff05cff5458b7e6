/*
 * Holds one localisation key with its array of values, offering a deep copy, a lookup of a single
 * value by language and type, and integrity checks. Both checks require a non-null key and then
 * delegate to every value, so one failing value aborts the whole key's check with that value's
 * message.
 */
package org.evtetro.bugwerk.naggregator.system.l10n.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityRevisableBean;

/**
 * Bean holding meta information about an L10N entry.
 *
 */
public class L10NKeyBean implements Serializable, IntegrityRevisableBean {

  private String       l10NKey;
  /**
   * Starts as an empty array, so the lookup and both checks simply loop zero times for a bean made
   * by the no-argument or String constructor; after setL10NValues(null) they throw
   * NullPointerException from Arrays.asList.
   */
  private L10NValueBean[] l10NValues = new L10NValueBean[0];

  public L10NKeyBean() {}
  
  /**
   * Copy constructor; the values are copied as well.
   * @param original
   */
  public L10NKeyBean(L10NKeyBean original) {
    setL10NKey(original.getL10NKey());
    ArrayList list = new ArrayList();
    // Each value goes through its own copy constructor, so editing the copy's values, types or
    // locales leaves the original untouched; the key string itself is shared.
    Iterator i = Arrays.asList(original.getL10NValues()).iterator();
    while(i.hasNext()) {
      L10NValueBean valueBean = (L10NValueBean) i.next();
      list.add(new L10NValueBean(valueBean));
    }
    this.l10NValues = (L10NValueBean[]) list.toArray(new L10NValueBean[0]);
  }
  
  public L10NKeyBean(String key) {
    l10NKey = key;
  }
  
  /**
   * Finds a value for a given locale and type.
   * @param locale
   * @param type
   * @return the result or <code>null</code> if not found.
   */
  public L10NValueBean getLocalisedValue(Locale locale, String type) {
    // Returns the first value whose type name equals type and whose language code equals the
    // locale's language; country and variant are ignored, so Locale("de","AT") matches a value
    // stored for "de". A value with a null type or locale throws NullPointerException here.
    Iterator i = Arrays.asList(getL10NValues()).iterator();
    while(i.hasNext()) {
      L10NValueBean valueBean = (L10NValueBean) i.next();
      if(valueBean.getType().getL10NType().equals(type) &&
      valueBean.getLocale().getLanguageCode().equals(locale.getLanguage())) {
        return valueBean;
      }
    }
    return null;
  }
  
  public String getL10NKey() {
    return l10NKey;
  }

  public void setL10NKey(String key) {
    l10NKey = key;
  }

  public L10NValueBean[] getL10NValues() {
    return l10NValues;
  }

  public void setL10NValues(L10NValueBean[] values) {
    l10NValues = values;
  }

  /*
   * (non-Javadoc)
   * @see org.evtetro.bugwerk.naggregator.system.util.IntegrityRevisableBean#checkNewEntityIntegrity()
   */
  public void checkNewEntityIntegrity() throws IntegrityCheckException {
    if (getL10NKey() == null)
      throw new IntegrityCheckException("L10N Key: no key specified.");
    Iterator i = Arrays.asList(getL10NValues()).iterator();
    while(i.hasNext()) {
      L10NValueBean value = (L10NValueBean) i.next();
      value.checkNewEntityIntegrity();
    }
  }

  /*
   * (non-Javadoc)
   * @see org.evtetro.bugwerk.naggregator.system.util.IntegrityRevisableBean#checkExistingEntityIntegrity()
   */
  public void checkExistingEntityIntegrity() throws IntegrityCheckException {
    // Runs the new-entity rules first, then each value's existing-entity check on top.
    checkNewEntityIntegrity();
    Iterator i = Arrays.asList(getL10NValues()).iterator();
    while(i.hasNext()) {
      L10NValueBean value = (L10NValueBean) i.next();
      value.checkExistingEntityIntegrity();
    }
  } 
  
  public String toString() {
    return new ToStringBuilder(this)
      .append("l10NKey", getL10NKey())
      .append("l10NValues", getL10NValues())
      .toString();
  }
  
}
