/*
 * Maps a UserActivationStateBean to and from a literal XML element holding two unqualified string
 * children, l10nKey and state. Both children are handled by the one String serializer that
 * initialize fetches from the registry. initialize must run before doSerialize or doDeserialize,
 * which otherwise reach a null serializer. doSerialize writes l10nKey and then state, and
 * doDeserialize reads them in that order, leaving a member unset when its element is missing.
 */
package org.evtetro.bugwerk.naggregator.user.bean;

import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

public class UserActivationStateBean_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable
{
  private static final javax.xml.namespace.QName L10N_KEY_QNAME =
      new javax.xml.namespace.QName("", "l10nKey");
  private static final javax.xml.namespace.QName STRING_TYPE_QNAME =
      SchemaConstants.QNAME_TYPE_STRING;
  /**
   * Serves both members, since each is a plain string.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
  private static final javax.xml.namespace.QName STATE_QNAME =
      new javax.xml.namespace.QName("", "state");

  /**
   * Delegates to the three-argument constructor with encodeType set to false.
   */
  public UserActivationStateBean_LiteralSerializer(
      javax.xml.namespace.QName type,
      java.lang.String encodingStyle) {
    this(type, encodingStyle, false);
  }

  public UserActivationStateBean_LiteralSerializer(
      javax.xml.namespace.QName type,
      java.lang.String encodingStyle,
      boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }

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
    UserActivationStateBean instance = new UserActivationStateBean();
    java.lang.Object memberValue = null;

    // Puts the reader on the first child, or on the outer end tag for an empty element; in that
    // case neither branch runs and a bean with no setters called is returned.
    reader.nextElementContent();
    javax.xml.namespace.QName elementQName = reader.getName();
    if ((reader.getState() == XMLReader.START)
        && elementQName.equals(L10N_KEY_QNAME)) {
      memberValue =
          stringSerializer.deserialize(L10N_KEY_QNAME,
              reader,
              context);
      instance.setL10nKey((java.lang.String) memberValue);
      reader.nextElementContent();
    }

    elementQName = reader.getName();
    // Tested only after l10nKey. If state comes first, it is read here, but the l10nKey after it
    // stays unread and the end-state check below throws.
    if ((reader.getState() == XMLReader.START)
        && elementQName.equals(STATE_QNAME)) {
      memberValue =
          stringSerializer.deserialize(STATE_QNAME,
              reader,
              context);
      instance.setState((java.lang.String) memberValue);
      reader.nextElementContent();
    }

    // Passes only when the outer end tag follows the recognised children, so duplicates and
    // unknown elements make deserialization fail.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return (java.lang.Object) instance;
  }

  /**
   * Writes no attributes; the cast only rejects an instance of the wrong type.
   */
  @Override
  public void doSerializeAttributes(java.lang.Object instance,
                                    XMLWriter writer,
                                    SOAPSerializationContext context) throws Exception {
    UserActivationStateBean instanceCasted =
        (UserActivationStateBean) instance;

  }

  /**
   * Writes l10nKey before state, the order doDeserialize requires, with both going through the
   * same string serializer.
   */
  @Override
  public void doSerialize(java.lang.Object instance,
                          XMLWriter writer,
                          SOAPSerializationContext context) throws Exception {
    UserActivationStateBean instanceCasted =
        (UserActivationStateBean) instance;

    stringSerializer.serialize(instanceCasted.getL10nKey(),
        L10N_KEY_QNAME,
        null,
        writer,
        context);

    stringSerializer.serialize(instanceCasted.getState(),
        STATE_QNAME,
        null,
        writer,
        context);

  }

}
