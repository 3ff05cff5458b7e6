/*
 * Converts the lookupProjectId response struct to and from literal XML holding one element,
 * result, which carries a Long. initialize fetches the long serializer from the registry and must
 * run before doDeserialize or doSerialize. Reading requires exactly the result element with a
 * non-null value, followed by the struct's end tag. Writing refuses a null result, and neither
 * direction handles attributes.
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

public class PublicTicketWebserviceEndpoint_lookupProjectId_ResponseStruct_LiteralSerializer extends
    LiteralObjectSerializerBase implements Initializable {
  /**
   * The element name is unqualified, so a result element in any namespace does not match.
   */
  private static final QName RESULT_QNAME = new QName("", "result");
  private static final QName LONG_TYPE_QNAME = SchemaConstants.QNAME_TYPE_LONG;
  private CombinedSerializer _result_Long_Serializer;

  public PublicTicketWebserviceEndpoint_lookupProjectId_ResponseStruct_LiteralSerializer(
      QName type, String encodingStyle) {
    this(type, encodingStyle, false);
  }

  public PublicTicketWebserviceEndpoint_lookupProjectId_ResponseStruct_LiteralSerializer(
      QName type, String encodingStyle, boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    // Looked up with the boxed Long class and the XML Schema long type.
    _result_Long_Serializer =
        (CombinedSerializer) registry.getSerializer("", Long.class, LONG_TYPE_QNAME);
  }

  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
      throws Exception {
    PublicTicketWebserviceEndpoint_lookupProjectId_ResponseStruct instance =
        new PublicTicketWebserviceEndpoint_lookupProjectId_ResponseStruct();
    Object member = null;
    QName elementQName = null;
    // Steps into the struct, so a response with no child elements fails the START check with
    // expectedElementName.
    reader.nextElementContent();
    elementQName = reader.getName();
    if (reader.getState() != XMLReader.START) {
      throw new DeserializationException("literal.expectedElementName", reader.getName()
          .toString());
    }
    if (elementQName.equals(RESULT_QNAME)) {
      member = _result_Long_Serializer.deserialize(RESULT_QNAME, reader, context);
      // A null value is rejected, so a deserialized struct always has its result set.
      if (member == null) {
        throw new DeserializationException("literal.unexpectedNull");
      }
      instance.setResult((Long) member);
      reader.nextElementContent();
    } else {
      throw new DeserializationException("literal.unexpectedElementName", new Object[] {
          RESULT_QNAME, reader.getName()});
    }
    // Only one child is allowed, so a second element after result makes this end-tag check throw.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return instance;
  }

  public void doSerializeAttributes(Object instance, XMLWriter writer,
      SOAPSerializationContext context) throws Exception {
    PublicTicketWebserviceEndpoint_lookupProjectId_ResponseStruct instance_ =
        (PublicTicketWebserviceEndpoint_lookupProjectId_ResponseStruct) instance;
  }

  public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context)
      throws Exception {
    PublicTicketWebserviceEndpoint_lookupProjectId_ResponseStruct instance_ =
        (PublicTicketWebserviceEndpoint_lookupProjectId_ResponseStruct) instance;
    // A struct whose result was never set cannot be written; the check throws before any output
    // for this field.
    if (instance_.getResult() == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    _result_Long_Serializer.serialize(instance_.getResult(), RESULT_QNAME, null, writer,
        context);
  }
}
