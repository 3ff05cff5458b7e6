/*
 * Maps a UserLocaleLinkBean to and from a literal XML element with one optional, unqualified
 * locale child that carries a LocaleBean. initialize fetches the LocaleBean serializer from the
 * registry, and doSerialize and doDeserialize both delegate the locale element to it, so
 * initialize has to run first. doDeserialize sets the locale only when that child is present.
 */
package org.evtetro.bugwerk.naggregator.user.bean;

import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBean;

public class UserLocaleLinkBean_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable
{
  private static final javax.xml.namespace.QName LOCALE_QNAME =
      new javax.xml.namespace.QName("", "locale");
  /**
   * Pairs the LocaleBean class from the l10n package with a type name in the same namespace as the
   * user bean types.
   */
  private static final javax.xml.namespace.QName LOCALE_BEAN_TYPE_QNAME =
      new javax.xml.namespace.QName(
          "http://www.evtetro.org/bugwerk/naggregator/ws/user/types",
          "LocaleBean");
  /**
   * Set only by initialize; until then, both reading and writing would fail on a null serializer.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer localeBeanSerializer;

  /**
   * Delegates to the three-argument constructor with encodeType set to false.
   */
  public UserLocaleLinkBean_LiteralSerializer(
      javax.xml.namespace.QName type,
      java.lang.String encodingStyle) {
    this(type, encodingStyle, false);
  }

  public UserLocaleLinkBean_LiteralSerializer(
      javax.xml.namespace.QName type,
      java.lang.String encodingStyle,
      boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }

  @Override
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    localeBeanSerializer =
        (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",
            LocaleBean.class,
            LOCALE_BEAN_TYPE_QNAME);
  }

  @Override
  public java.lang.Object doDeserialize(XMLReader reader,
                                        SOAPDeserializationContext context) throws Exception {
    UserLocaleLinkBean instance = new UserLocaleLinkBean();
    java.lang.Object memberValue = null;

    // Puts the reader on the first child, or on the outer end tag for an empty element, in which
    // case the locale stays unset.
    reader.nextElementContent();
    javax.xml.namespace.QName elementQName = reader.getName();
    if ((reader.getState() == XMLReader.START)
        && elementQName.equals(LOCALE_QNAME)) {
      memberValue =
          localeBeanSerializer.deserialize(LOCALE_QNAME,
              reader,
              context);
      instance.setLocale((LocaleBean) memberValue);
      // Steps past the locale element so that the check below can find the outer end tag.
      reader.nextElementContent();
    }

    // Any second child, including a repeated locale, keeps the reader off the end tag and makes
    // this throw.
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
    UserLocaleLinkBean instanceCasted =
        (UserLocaleLinkBean) instance;

  }

  /**
   * Writes the locale child through the LocaleBean serializer, even when getLocale returns null.
   */
  @Override
  public void doSerialize(java.lang.Object instance,
                          XMLWriter writer,
                          SOAPSerializationContext context) throws Exception {
    UserLocaleLinkBean instanceCasted =
        (UserLocaleLinkBean) instance;

    localeBeanSerializer.serialize(instanceCasted.getLocale(),
        LOCALE_QNAME,
        null,
        writer,
        context);

  }

}
