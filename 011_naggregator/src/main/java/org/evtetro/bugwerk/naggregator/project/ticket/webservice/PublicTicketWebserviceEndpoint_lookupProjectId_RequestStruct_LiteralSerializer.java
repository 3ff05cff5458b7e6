/*
 * Converts the lookupProjectId request struct to and from literal XML as a fixed sequence of two
 * elements, String_1 then String_2. initialize must run before either direction, because it
 * fetches the single string serializer that both elements share. doDeserialize demands each
 * element in that order with a non-null value and fills a new struct. doSerialize writes both
 * elements and refuses a null field. doSerializeAttributes writes nothing.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class PublicTicketWebserviceEndpoint_lookupProjectId_RequestStruct_LiteralSerializer extends
    LiteralObjectSerializerBase implements Initializable {
  /**
   * Element names have an empty namespace, so incoming elements must be unqualified to match.
   */
  private static final QName STRING_1_QNAME = new QName("", "String_1");
  private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  private CombinedSerializer _string_1_String_Serializer;
  private static final QName STRING_2_QNAME = new QName("", "String_2");

  public PublicTicketWebserviceEndpoint_lookupProjectId_RequestStruct_LiteralSerializer(QName type,
      String encodingStyle) {
    // encodeType defaults to false.
    this(type, encodingStyle, false);
  }

  public PublicTicketWebserviceEndpoint_lookupProjectId_RequestStruct_LiteralSerializer(QName type,
      String encodingStyle, boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    _string_1_String_Serializer =
        (CombinedSerializer) registry.getSerializer("", String.class, STRING_TYPE_QNAME);
  }

  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
      throws Exception {
    PublicTicketWebserviceEndpoint_lookupProjectId_RequestStruct instance =
        new PublicTicketWebserviceEndpoint_lookupProjectId_RequestStruct();
    Object member = null;
    QName elementQName = null;
    // Steps into the struct element. The first child must be a start tag; otherwise the error
    // names whatever the reader currently sits on.
    reader.nextElementContent();
    elementQName = reader.getName();
    if (reader.getState() != XMLReader.START) {
      throw new DeserializationException("literal.expectedElementName", reader.getName()
          .toString());
    }
    // Element order is fixed, so anything other than String_1 first throws unexpectedElementName
    // with the expected and actual names. For example, a request with String_2 before String_1
    // fails here.
    if (elementQName.equals(STRING_1_QNAME)) {
      member =
          _string_1_String_Serializer.deserialize(STRING_1_QNAME, reader, context);
      // A null from the string serializer is an error, so a deserialized struct never holds a null
      // field.
      if (member == null) {
        throw new DeserializationException("literal.unexpectedNull");
      }
      instance.setString_1((java.lang.String) member);
      // Advances to the next sibling so the checks below see String_2.
      reader.nextElementContent();
    } else {
      throw new DeserializationException("literal.unexpectedElementName", new Object[] {
          STRING_1_QNAME, reader.getName()});
    }
    elementQName = reader.getName();
    if (reader.getState() != XMLReader.START) {
      throw new DeserializationException("literal.expectedElementName", reader.getName()
          .toString());
    }
    if (elementQName.equals(STRING_2_QNAME)) {
      member =
          _string_1_String_Serializer.deserialize(STRING_2_QNAME, reader, context);
      if (member == null) {
        throw new DeserializationException("literal.unexpectedNull");
      }
      instance.setString_2((java.lang.String) member);
      reader.nextElementContent();
    } else {
      throw new DeserializationException("literal.unexpectedElementName", new Object[] {
          STRING_2_QNAME, reader.getName()});
    }
    // After String_2 the reader must be at the struct's end tag, so an extra trailing element
    // makes verifyReaderState throw.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return instance;
  }

  public void doSerializeAttributes(Object instance, XMLWriter writer,
      SOAPSerializationContext context) throws Exception {
    // The cast throws ClassCastException for any other object type, even though nothing is
    // written.
    PublicTicketWebserviceEndpoint_lookupProjectId_RequestStruct instance_ =
        (PublicTicketWebserviceEndpoint_lookupProjectId_RequestStruct) instance;
  }

  public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context)
      throws Exception {
    PublicTicketWebserviceEndpoint_lookupProjectId_RequestStruct instance_ =
        (PublicTicketWebserviceEndpoint_lookupProjectId_RequestStruct) instance;
    // Null checks run per field, so a null String_2 throws only after String_1 has already been
    // written.
    if (instance_.getString_1() == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    _string_1_String_Serializer.serialize(instance_.getString_1(), STRING_1_QNAME, null, writer,
        context);
    if (instance_.getString_2() == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    _string_1_String_Serializer.serialize(instance_.getString_2(), STRING_2_QNAME, null, writer,
        context);
  }
}
