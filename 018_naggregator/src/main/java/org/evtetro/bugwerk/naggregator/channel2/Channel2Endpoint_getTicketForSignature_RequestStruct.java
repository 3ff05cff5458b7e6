/*
 * Holds the three string arguments of getTicketForSignature. invoke_getTicketForSignature reads
 * String_1, String_2 and String_3 and passes them as the first, second and third arguments in that
 * order.
 */
package org.evtetro.bugwerk.naggregator.channel2;

public class Channel2Endpoint_getTicketForSignature_RequestStruct
{
  protected String String_1;
  protected String String_2;
  protected String String_3;
  
  /**
   * Leaves all three fields null until the setters run.
   */
  public Channel2Endpoint_getTicketForSignature_RequestStruct() {}
  
  public Channel2Endpoint_getTicketForSignature_RequestStruct(String string_1, String string_2, String string_3)
  {
    this.String_1 = string_1;
    this.String_2 = string_2;
    this.String_3 = string_3;
  }
  
  public String getString_1() {
    return this.String_1;
  }
  
  public void setString_1(String string_1) {
    this.String_1 = string_1;
  }
  
  public String getString_2() {
    return this.String_2;
  }
  
  public void setString_2(String string_2) {
    this.String_2 = string_2;
  }
  
  public String getString_3() {
    return this.String_3;
  }
  
  public void setString_3(String string_3) {
    this.String_3 = string_3;
  }
}
