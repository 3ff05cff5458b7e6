/*
 * Turns the detail of a createUser SOAP fault into one of three exceptions and back. initialize
 * fetches a serializer for each exception type from the type mapping registry, and both directions
 * rely on those fields, so it must run first. deserializeDetail picks a serializer by the first
 * detail entry's element name and xsi type, and otherwise hands the detail to the base class.
 * serializeDetail picks one by the exception's runtime class and wraps its output in a detail
 * element.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

import org.evtetro.bugwerk.naggregator.system.util.FunctionDisabledException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class UserWebserviceEndpoint_createUser_Fault_SOAPSerializer extends SOAPFaultInfoSerializer
{
  /**
   * Each exception has an element QName and a type QName with the same namespace and local name.
   * The element name drives dispatch in deserializeDetail and names the written element, while the
   * type name is the registry lookup key in initialize.
   */
  private static final QName UnexpectedCommandExecutionException_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "UnexpectedCommandExecutionException");
  private static final QName UnexpectedCommandExecutionException_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "UnexpectedCommandExecutionException");
  /**
   * Combined serializer for this exception, used for reading and for the getXmlType check; the
   * _Serializer field beside it holds its innermost serializer, which is used for writing.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer unexpectedCommandExecutionExceptionLiteralSerializer;
  private com.sun.xml.rpc.encoding.CombinedSerializer unexpectedCommandExecutionExceptionLiteralSerializer_Serializer;
  private static final QName FunctionDisabledException_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "FunctionDisabledException");
  private static final QName FunctionDisabledException_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "FunctionDisabledException");
  private com.sun.xml.rpc.encoding.CombinedSerializer functionDisabledExceptionLiteralSerializer;
  private com.sun.xml.rpc.encoding.CombinedSerializer functionDisabledExceptionLiteralSerializer_Serializer;
  private static final QName InvalidCommandArgumentException_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "InvalidCommandArgumentException");
  private static final QName InvalidCommandArgumentException_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "InvalidCommandArgumentException");
  private com.sun.xml.rpc.encoding.CombinedSerializer invalidCommandArgumentExceptionLiteralSerializer;
  private com.sun.xml.rpc.encoding.CombinedSerializer invalidCommandArgumentExceptionLiteralSerializer_Serializer;
  private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
  private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_FUNCTIONDISABLEDEXCEPTION_INDEX = 1;
  private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 2;
  
  public UserWebserviceEndpoint_createUser_Fault_SOAPSerializer(boolean encodeType, boolean isNullable)
  {
    super(encodeType, isNullable);
  }
  
  /**
   * Base initialization runs first. Then each exception's serializer is looked up by Java class
   * and type QName under an empty encoding style string, and its innermost serializer is cached as
   * well. Until this runs, every serializer field is null, so deserializeDetail and
   * serializeDetail would throw NullPointerException.
   */
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    super.initialize(registry);
    
    unexpectedCommandExecutionExceptionLiteralSerializer = ((com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", UnexpectedCommandExecutionException.class, UnexpectedCommandExecutionException_TYPE_QNAME));
    unexpectedCommandExecutionExceptionLiteralSerializer_Serializer = unexpectedCommandExecutionExceptionLiteralSerializer.getInnermostSerializer();
    functionDisabledExceptionLiteralSerializer = ((com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", FunctionDisabledException.class, FunctionDisabledException_TYPE_QNAME));
    functionDisabledExceptionLiteralSerializer_Serializer = functionDisabledExceptionLiteralSerializer.getInnermostSerializer();
    invalidCommandArgumentExceptionLiteralSerializer = ((com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", InvalidCommandArgumentException.class, InvalidCommandArgumentException_TYPE_QNAME));
    invalidCommandArgumentExceptionLiteralSerializer_Serializer = invalidCommandArgumentExceptionLiteralSerializer.getInnermostSerializer();
  }
  
  /**
   * Reads the first detail entry and returns the matching exception object. It delegates to the
   * base class's deserializeDetail(reader, context) in three cases: the reader is in state 2 at
   * once, no element name matches, or a name matches but its type fits neither the serializer's
   * type nor, for array serializers, the SOAP-encoded array type.
   */
  protected Object deserializeDetail(SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo fault)
    throws Exception
  {
    boolean faultChecked = true;
    Object obj1 = null;
    Object obj2 = null;
    Object obj3 = null;
    Object obj4 = null;
    
    reader.nextElementContent();
    if (reader.getState() == 2)
    {
      return deserializeDetail(reader, context);
    }
    
    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, 1);
    
    QName elemQName = reader.getName();
    // getType may return null when the entry carries no explicit type; each branch below accepts
    // null as a match.
    QName elemType = getType(reader);
    if (elemQName.equals(FunctionDisabledException_QNAME))
    {
      // Example: a FunctionDisabledException element with no xsi type, or with exactly the
      // registered type, is decoded here. The same element with any other type skips this block
      // and falls through to the final base-class call.
      if ((elemType == null) || (elemType.equals(functionDisabledExceptionLiteralSerializer.getXmlType())) || (((functionDisabledExceptionLiteralSerializer instanceof ArraySerializerBase)) && (elemType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))))
      {
        Object faultInfo = functionDisabledExceptionLiteralSerializer.deserialize(FunctionDisabledException_QNAME, reader, context);
        
        reader.nextElementContent();
        



        // Only the first entry is decoded; any further entries are skipped, and the reader must
        // then be in state 2 or verifyReaderState throws.
        skipRemainingDetailEntries(reader);
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, 2);
        
        return faultChecked == true ? faultInfo : state;
      }
      
    }
    else if (elemQName.equals(InvalidCommandArgumentException_QNAME))
    {
      if ((elemType == null) || (elemType.equals(invalidCommandArgumentExceptionLiteralSerializer.getXmlType())) || (((invalidCommandArgumentExceptionLiteralSerializer instanceof ArraySerializerBase)) && (elemType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))))
      {
        Object faultInfo = invalidCommandArgumentExceptionLiteralSerializer.deserialize(InvalidCommandArgumentException_QNAME, reader, context);
        
        reader.nextElementContent();
        



        skipRemainingDetailEntries(reader);
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, 2);
        
        return faultChecked == true ? faultInfo : state;
      }
      
    }
    else if (elemQName.equals(UnexpectedCommandExecutionException_QNAME))
    {
      if ((elemType == null) || (elemType.equals(unexpectedCommandExecutionExceptionLiteralSerializer.getXmlType())) || (((unexpectedCommandExecutionExceptionLiteralSerializer instanceof ArraySerializerBase)) && (elemType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))))
      {
        Object faultInfo = unexpectedCommandExecutionExceptionLiteralSerializer.deserialize(UnexpectedCommandExecutionException_QNAME, reader, context);
        
        reader.nextElementContent();
        



        skipRemainingDetailEntries(reader);
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, 2);
        
        return faultChecked == true ? faultInfo : state;
      }
    }
    

    // Reached when the entry's name or type matched none of the three exceptions, which leaves it
    // to the base class's generic detail handling.
    return deserializeDetail(reader, context);
  }
  
  /**
   * Writes objValue inside a detail element, and rejects null with a SerializationException before
   * anything is written.
   */
  protected void serializeDetail(Object objValue, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    if (objValue == null)
    {
      throw new SerializationException("soap.unexpectedNull");
    }
    
    writer.startElement(DETAIL_QNAME);
    
    boolean pushedEncodingStyle = false;
    
    // An encoding style pushed here is popped only after the detail element is closed, so the
    // element's whole content is written under it.
    if (encodingStyle != null)
    {
      pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
    }
    
    // The first instanceof that matches picks the serializer; an object of none of the three
    // classes still gets an empty detail element.
    if ((objValue instanceof FunctionDisabledException))
    {
      functionDisabledExceptionLiteralSerializer_Serializer.serialize(objValue, FunctionDisabledException_QNAME, null, writer, context);
    }
    else if ((objValue instanceof InvalidCommandArgumentException))
    {
      invalidCommandArgumentExceptionLiteralSerializer_Serializer.serialize(objValue, InvalidCommandArgumentException_QNAME, null, writer, context);
    }
    else if ((objValue instanceof UnexpectedCommandExecutionException))
    {
      unexpectedCommandExecutionExceptionLiteralSerializer_Serializer.serialize(objValue, UnexpectedCommandExecutionException_QNAME, null, writer, context);
    }
    
    writer.endElement();
    
    if (pushedEncodingStyle)
    {
      context.popEncodingStyle();
    }
  }
}
