/*
 * Reads and writes the empty createUser response. Deserialization yields a new response object
 * with no content, and serialization writes nothing inside the element.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class UserWebserviceEndpoint_createUser_ResponseStruct_LiteralSerializer
  extends LiteralObjectSerializerBase
  implements com.sun.xml.rpc.encoding.Initializable
{
  public UserWebserviceEndpoint_createUser_ResponseStruct_LiteralSerializer(QName type, String encodingStyle)
  {
    this(type, encodingStyle, false);
  }
  
  public UserWebserviceEndpoint_createUser_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
  {
    super(type, true, encodingStyle, encodeType);
  }
  
  /**
   * No nested serializers are needed because the response has no members.
   */
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {}
  
  /**
   * After one advance the reader must be in state 2, so any child element inside the response
   * makes verifyReaderState throw.
   */
  public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    UserWebserviceEndpoint_createUser_ResponseStruct obj = new UserWebserviceEndpoint_createUser_ResponseStruct();
    Object member = null;
    
    reader.nextElementContent();
    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, 2);
    
    return obj;
  }
  

  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    UserWebserviceEndpoint_createUser_ResponseStruct instance = (UserWebserviceEndpoint_createUser_ResponseStruct)obj;
  }
  
  /**
   * The cast is the only work done here: an object of another class fails with ClassCastException,
   * while a response writes no content.
   */
  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    UserWebserviceEndpoint_createUser_ResponseStruct instance = (UserWebserviceEndpoint_createUser_ResponseStruct)obj;
  }
}
