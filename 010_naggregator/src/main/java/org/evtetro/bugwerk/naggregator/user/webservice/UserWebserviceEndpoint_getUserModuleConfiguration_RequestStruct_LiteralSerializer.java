/*
 * Reads and writes, as literal XML, the empty request wrapper for the module-configuration call.
 * Reading creates a new request object and insists that the element has no content. Writing emits
 * neither attributes nor children, and initialize needs nothing from the registry because the
 * wrapper holds no typed members.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

public class UserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

  // Constructors....

  public UserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct_LiteralSerializer(
    javax.xml.namespace.QName type,
    java.lang.String encodingStyle) {
    // Defaults encodeType to false when only the type and encoding style are given.
    this(type, encodingStyle, false);
  }

  public UserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct_LiteralSerializer(
    javax.xml.namespace.QName type,
    java.lang.String encodingStyle,
    boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
  }

  public java.lang.Object doDeserialize(
    XMLReader reader,
    SOAPDeserializationContext context) throws Exception {
    UserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct instance = new UserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct();
    java.lang.Object member = null;

    // The first step inside the element must reach its end tag. Any child element, for example an
    // unexpected parameter, makes the state check throw instead of being skipped.
    reader.nextElementContent();
    XMLReaderUtil.verifyReaderState(reader,
      XMLReader.END);
    return (java.lang.Object) instance;
  }

  public void doSerializeAttributes(
    Object obj,
    XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
    // The cast still runs, so passing an object of another type fails here with a
    // ClassCastException even though nothing is written.
    UserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct instance = (UserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct) obj;
  }

  public void doSerialize(
    java.lang.Object obj,
    XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
    UserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct instance = (UserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct) obj;
  }
}
