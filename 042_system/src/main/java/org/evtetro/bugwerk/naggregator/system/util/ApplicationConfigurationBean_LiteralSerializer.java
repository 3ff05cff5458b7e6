/*
 * Converts an ApplicationConfigurationBean to and from a literal XML element that holds six child
 * elements in a fixed order: loginAllowed, mailingEnabled, messageOfTheDay, nonPersistentMode,
 * projectVersion, webContextUrl. The JAX-RPC runtime must call initialize first, because that call
 * looks up the shared boolean and string serializers that both directions use. Reading accepts any
 * subset of the children as long as they keep that order, and fails at the closing check
 * otherwise. Writing always emits all six in the same order.
 */
package org.evtetro.bugwerk.naggregator.system.util;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

public class ApplicationConfigurationBean_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {

    /**
     * Child element names use an empty namespace, so they are written unqualified. Each name
     * serves both to recognise the field when reading and to name it when writing.
     */
    private static final javax.xml.namespace.QName LOGIN_ALLOWED_QNAME = new javax.xml.namespace.QName("", "loginAllowed");
    private static final javax.xml.namespace.QName BOOLEAN_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
    /**
     * Shared by the three boolean fields and set only by initialize. It is null before that call,
     * so any earlier serialize or deserialize call fails.
     */
    private CombinedSerializer booleanSerializer;
    private static final javax.xml.namespace.QName MAILING_ENABLED_QNAME = new javax.xml.namespace.QName("", "mailingEnabled");
    private static final javax.xml.namespace.QName MESSAGE_OF_THE_DAY_QNAME = new javax.xml.namespace.QName("", "messageOfTheDay");
    private static final javax.xml.namespace.QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Shared by the three string fields and, like the boolean serializer, set only by initialize.
     */
    private CombinedSerializer stringSerializer;
    private static final javax.xml.namespace.QName NON_PERSISTENT_MODE_QNAME = new javax.xml.namespace.QName("", "nonPersistentMode");
    private static final javax.xml.namespace.QName PROJECT_VERSION_QNAME = new javax.xml.namespace.QName("", "projectVersion");
    private static final javax.xml.namespace.QName WEB_CONTEXT_URL_QNAME = new javax.xml.namespace.QName("", "webContextUrl");

    /**
     * Delegates with encodeType false, so callers that leave out the flag get that setting.
     */
    public ApplicationConfigurationBean_LiteralSerializer(
        javax.xml.namespace.QName encodingStyle,
        String targetNamespace) {

        this(encodingStyle,
            targetNamespace,
            false);
    }

    public ApplicationConfigurationBean_LiteralSerializer(
        javax.xml.namespace.QName encodingStyle,
        String targetNamespace,
        boolean encodeType) {

        super(encodingStyle,
            true,
            targetNamespace,
            encodeType);
    }

    /**
     * Must run once with the type mapping registry before either direction is used. Both lookups
     * use an empty namespace with the XML Schema boolean and string type names, and the casts fail
     * if the registry returns something that is not a CombinedSerializer.
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {

        booleanSerializer = (CombinedSerializer)registry.getSerializer(
            "",
            boolean.class,
            BOOLEAN_TYPE_QNAME);
        stringSerializer = (CombinedSerializer)registry.getSerializer(
            "",
            java.lang.String.class,
            STRING_TYPE_QNAME);
    }

    /**
     * Builds a new bean, then tests each expected child in order, reading it only if the reader is
     * on its start tag. Example: for a body of mailingEnabled then webContextUrl, the loginAllowed
     * test fails and mailingEnabled is read. The messageOfTheDay, nonPersistentMode and
     * projectVersion tests then fail, webContextUrl is read, and the reader ends on the closing
     * tag. Fields that were not sent keep whatever the bean's constructor gave them.
     */
    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext ctx)
        throws Exception {

        org.evtetro.bugwerk.naggregator.system.util.ApplicationConfigurationBean instance = new org.evtetro.bugwerk.
            naggregator.system.util.ApplicationConfigurationBean();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName = null;

        // Moves from the bean's own start tag to its first child, or to its end tag when the
        // element has no children.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(LOGIN_ALLOWED_QNAME)) {
            member = booleanSerializer.deserialize(
                LOGIN_ALLOWED_QNAME,
                reader,
                ctx);
            // The boolean setters take primitives, so a null result cannot be stored and is
            // rejected rather than unboxed.
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setLoginAllowed(((java.lang.Boolean)member).booleanValue());
            // Steps past the field just read, so the next test sees the following sibling or the
            // closing tag.
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(MAILING_ENABLED_QNAME)) {
            member = booleanSerializer.deserialize(
                MAILING_ENABLED_QNAME,
                reader,
                ctx);
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setMailingEnabled(((java.lang.Boolean)member).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(MESSAGE_OF_THE_DAY_QNAME)) {
            // String fields accept null, so unlike the boolean fields there is no null check here.
            instance.setMessageOfTheDay((java.lang.String)stringSerializer
                .deserialize(MESSAGE_OF_THE_DAY_QNAME, reader, ctx));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(NON_PERSISTENT_MODE_QNAME)) {
            member = booleanSerializer.deserialize(
                NON_PERSISTENT_MODE_QNAME,
                reader,
                ctx);
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setNonPersistentMode(((java.lang.Boolean)member).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(PROJECT_VERSION_QNAME)) {
            instance.setProjectVersion((java.lang.String)stringSerializer
                .deserialize(PROJECT_VERSION_QNAME, reader, ctx));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(WEB_CONTEXT_URL_QNAME)) {
            instance.setWebContextUrl((java.lang.String)stringSerializer
                .deserialize(WEB_CONTEXT_URL_QNAME, reader, ctx));
            reader.nextElementContent();
        }
        // Passes only if every child was consumed in order. For example, if loginAllowed arrives
        // after webContextUrl, its test has already been passed over, the reader is left on its
        // start tag, and this check fails.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext ctx)
        throws Exception {

        // The bean maps to no XML attributes, so nothing is written here.
        ApplicationConfigurationBean instance = (ApplicationConfigurationBean)obj;
    }

    /**
     * Always writes all six children in the order doDeserialize expects. The primitive booleans
     * are boxed for the shared boolean serializer, and null strings are handed to the string
     * serializer unchanged.
     */
    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext ctx)
        throws Exception {

        ApplicationConfigurationBean instance = (ApplicationConfigurationBean)obj;
        booleanSerializer.serialize(
            new java.lang.Boolean(instance.getLoginAllowed()),
            LOGIN_ALLOWED_QNAME,
            null,
            writer,
            ctx);
        booleanSerializer.serialize(
            new java.lang.Boolean(instance.getMailingEnabled()),
            MAILING_ENABLED_QNAME,
            null,
            writer,
            ctx);
        stringSerializer.serialize(
            instance.getMessageOfTheDay(),
            MESSAGE_OF_THE_DAY_QNAME,
            null,
            writer,
            ctx);
        booleanSerializer.serialize(
            new java.lang.Boolean(instance.getNonPersistentMode()),
            NON_PERSISTENT_MODE_QNAME,
            null,
            writer,
            ctx);
        stringSerializer.serialize(
            instance.getProjectVersion(),
            PROJECT_VERSION_QNAME,
            null,
            writer,
            ctx);
        stringSerializer.serialize(
            instance.getWebContextUrl(),
            WEB_CONTEXT_URL_QNAME,
            null,
            writer,
            ctx);
    }
}
