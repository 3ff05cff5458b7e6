/*
 * Reads and writes the createUser request as a literal element that holds exactly one UserBean_1
 * child. The bean's content is handled by a UserBean serializer that initialize obtains from the
 * registry.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

import org.evtetro.bugwerk.naggregator.user.bean.UserBean;

public class UserWebserviceEndpoint_createUser_RequestStruct_LiteralSerializer
  extends LiteralObjectSerializerBase
  implements Initializable
{
  private static final QName UserBean_1_QNAME = new QName("", "UserBean_1");
  private static final QName UserBean_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "UserBean");
  private com.sun.xml.rpc.encoding.CombinedSerializer userBeanLiteralSerializer;
  
  /**
   * Defaults encodeType to false.
   */
  public UserWebserviceEndpoint_createUser_RequestStruct_LiteralSerializer(QName type, String encodingStyle)
  {
    this(type, encodingStyle, false);
  }
  
  public UserWebserviceEndpoint_createUser_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
  {
    super(type, true, encodingStyle, encodeType);
  }
  
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // The UserBean serializer is found by Java class and type QName. doDeserialize and doSerialize
    // both use it, so this must run before either of them.
    userBeanLiteralSerializer = ((com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", UserBean.class, UserBean_TYPE_QNAME));
  }
  

  /**
   * Expects the next element to be UserBean_1 holding a non-null bean; a different name, a null
   * bean or a reader not in state 1 throws DeserializationException. After that single child the
   * reader must reach state 2, so a second child element fails verifyReaderState.
   */
  public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    UserWebserviceEndpoint_createUser_RequestStruct obj = new UserWebserviceEndpoint_createUser_RequestStruct();
    Object member = null;
    QName elementName = null;
    
    reader.nextElementContent();
    elementName = reader.getName();
    if (reader.getState() == 1)
    {

      if (elementName.equals(UserBean_1_QNAME))
      {
        Object tmp = userBeanLiteralSerializer.deserialize(UserBean_1_QNAME, reader, context);
        if (tmp == null) {
          throw new DeserializationException("literal.unexpectedNull");
        }
        obj.setUserBean_1((UserBean)tmp);
      }
      else
      {
        throw new DeserializationException("literal.unexpectedElementName", new Object[] { UserBean_1_QNAME, reader.getName() });
      }
      reader.nextElementContent();
      com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, 2);
      
      return obj;
    }
    throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
  }
  

  /**
   * The request has no attributes, so nothing is written here.
   */
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    UserWebserviceEndpoint_createUser_RequestStruct instance = (UserWebserviceEndpoint_createUser_RequestStruct)obj;
  }
  
  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    UserWebserviceEndpoint_createUser_RequestStruct instance = (UserWebserviceEndpoint_createUser_RequestStruct)obj;
    // A null bean is refused, so the written request always holds the UserBean_1 element that
    // doDeserialize requires when reading it back.
    if (instance.getUserBean_1() == null) {
      throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
    }
    userBeanLiteralSerializer.serialize(instance.getUserBean_1(), UserBean_1_QNAME, null, writer, context);
  }
}
