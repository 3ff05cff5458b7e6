/*
 * Plain mutable holder for one product-group effect: a Short id plus two strings naming what is
 * affected and what effect applies. The setters do no checking, so any string or null is kept.
 */
package org.evtetro.bugwerk.naggregator.accounting.dto;

public class ProductGroupEffectDTO {
  
  public static final String AFFECTED_OBJECT_PROJECT = "project";
  
  /**
   * Effect kinds a caller can store in effect; setEffect does not restrict the field to these
   * values.
   */
  public static final String QUOTA_EFFECT_TYPE = "quota";
  public static final String NOTIFICATION_EFFECT_TYPE = "notification";
  public static final String SYNC_EFFECT_TYPE = "synchronization";
  
  private Short productGroupEffectId;
  private String affectedObject;
  private String effect;
  
  public Short getProductGroupEffectId() {
    return productGroupEffectId;
  }
  
  public void setProductGroupEffectId(Short productGroupEffectId) {
    this.productGroupEffectId = productGroupEffectId;
  }
  
  public String getAffectedObject() {
    return affectedObject;
  }
  
  public void setAffectedObject(String affectedObject) {
    this.affectedObject = affectedObject;
  }
  
  public String getEffect() {
    return effect;
  }
  
  public void setEffect(String effect) {
    this.effect = effect;
  }

}
