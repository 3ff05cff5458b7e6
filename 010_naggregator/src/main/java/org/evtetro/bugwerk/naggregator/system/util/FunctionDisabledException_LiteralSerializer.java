/*
 * Reads and writes a FunctionDisabledException as a literal XML element whose only child is an
 * unqualified message string. initialize fetches from the type mapping registry the string
 * serializer that both doSerialize and doDeserialize delegate to, so it must run before either of
 * them. doSerialize writes getMessage() as the message child, and doDeserialize reads that child
 * back, if present, into a new exception.
 */
package org.evtetro.bugwerk.naggregator.system.util;

import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

public class FunctionDisabledException_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable
{
  private static final javax.xml.namespace.QName MESSAGE_QNAME =
      new javax.xml.namespace.QName("", "message");
  private static final javax.xml.namespace.QName STRING_TYPE_QNAME =
      SchemaConstants.QNAME_TYPE_STRING;
  /**
   * Assigned only in initialize and shared by reading and writing; until then it is null, and
   * doSerialize or doDeserialize would fail with a NullPointerException.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;

  /**
   * Delegates to the three-argument constructor with encodeType set to false.
   */
  public FunctionDisabledException_LiteralSerializer(
      javax.xml.namespace.QName type,
      java.lang.String encodingStyle) {
    this(type, encodingStyle, false);
  }

  public FunctionDisabledException_LiteralSerializer(
      javax.xml.namespace.QName type,
      java.lang.String encodingStyle,
      boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }

  /**
   * Looks up the serializer registered for String and the schema string type; the cast throws
   * ClassCastException if the registry returns anything other than a CombinedSerializer.
   */
  @Override
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    stringSerializer =
        (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",
            java.lang.String.class,
            STRING_TYPE_QNAME);
  }

  @Override
  public java.lang.Object doDeserialize(XMLReader reader,
                                        SOAPDeserializationContext context) throws Exception {
    FunctionDisabledException instance = null;
    java.lang.String messageInstance = null;

    reader.nextElementContent();
    javax.xml.namespace.QName elementQName = reader.getName();
    // The message element is optional: when the first child is missing or has another name,
    // messageInstance stays null and the exception is built with a null message.
    if ((reader.getState() == XMLReader.START)
        && elementQName.equals(MESSAGE_QNAME)) {
      messageInstance = (java.lang.String)
          stringSerializer.deserialize(MESSAGE_QNAME, reader, context);
      reader.nextElementContent();
    }

    instance = new FunctionDisabledException(messageInstance);

    // Fails unless the reader is now on the closing tag of the outer element, so an extra child,
    // or a message that follows some other element, makes deserialization throw.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return (java.lang.Object) instance;
  }

  /**
   * Writes no attributes; the cast only rejects an instance of the wrong type with a
   * ClassCastException.
   */
  @Override
  public void doSerializeAttributes(java.lang.Object instance,
                                    XMLWriter writer,
                                    SOAPSerializationContext context) throws Exception {
    FunctionDisabledException instanceCasted =
        (FunctionDisabledException) instance;

  }

  @Override
  public void doSerialize(java.lang.Object instance,
                          XMLWriter writer,
                          SOAPSerializationContext context) throws Exception {
    FunctionDisabledException instanceCasted =
        (FunctionDisabledException) instance;

    stringSerializer.serialize(instanceCasted.getMessage(),
        MESSAGE_QNAME,
        null,
        writer,
        context);

  }

}
