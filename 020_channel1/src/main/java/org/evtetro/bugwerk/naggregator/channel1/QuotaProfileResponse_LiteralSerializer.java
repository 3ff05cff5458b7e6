/*
 * Reads and writes a QuotaProfileResponse as a literal element whose unqualified children are, in
 * fixed order, message, returnCode, success, attachmentQuota, incidentSlotCount, propertySlotCount
 * and ticketSlotCount. initialize looks up the string, int and boolean serializers in the
 * registry, and it must run first, because both directions use them. doDeserialize walks the
 * children in that order. Each child may be absent but none may be reordered, and the values are
 * set on a new instance through its setters. doSerialize writes all seven children.
 */
package org.evtetro.bugwerk.naggregator.channel1;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

import org.evtetro.bugwerk.naggregator.channel.reponse.WSResponse;

public class QuotaProfileResponse_LiteralSerializer extends LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {

  //constructors
    public QuotaProfileResponse_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        // Defaults encodeType to false.
        this(type, encodingStyle, false);
    }

    public QuotaProfileResponse_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    //initialize contained objects
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws Exception
    {
        // All three lookups use an empty encoding style. The single int serializer is shared by
        // returnCode and the four counts.
        ns2_myns2_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
                "", 
                String.class, 
                ns2_string_TYPE_QNAME);
        ns2_myns2__int__int_Int_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
                "", 
                Integer.TYPE, 
                ns2_int_TYPE_QNAME);
        ns2_myns2__boolean__boolean_Boolean_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
                "", 
                Boolean.TYPE, 
                ns2_boolean_TYPE_QNAME);
    }

    //deserialize
    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
	com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
        throws Exception 
    {
        // Any child that is missing from the input leaves its field at the value the no-arg
        // constructor gives, so each count stays 0.
        QuotaProfileResponse instance = new QuotaProfileResponse();
        Object member=null; 
        QName elementQName=null; 

        //Deserialize member: message
        reader.nextElementContent();
        elementQName=reader.getName();
        // Each block needs both a START state and an exact name match. On a mismatch the block is
        // skipped and the reader stays where it is for the next check. Example: an input holding
        // only returnCode and ticketSlotCount sets just those two values, and every other field
        // keeps its default.
        if (reader.getState()==XMLReader.START && elementQName.equals(ns1_message_QNAME)) {
        ((WSResponse) (instance)).setMessage(
                (String)
                (ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
                    ns1_message_QNAME, 
                    reader, 
                    context)));
            // Steps past the consumed element so that the next block sees the following sibling.
            reader.nextElementContent();
        }

        //Deserialize member: returnCode
        elementQName=reader.getName();
	
        if (reader.getState()==XMLReader.START && elementQName.equals(ns1_returnCode_QNAME)) {
            member=null; 
            member = 
                (ns2_myns2__int__int_Int_Serializer.deserialize(
                    ns1_returnCode_QNAME, 
                    reader, 
                    context));
            // A null value is refused for every int and boolean member, so a child that is present
            // must carry a value.
            if (member != null) {
                ((WSResponse) (instance)).setReturnCode((Integer) 
                    member);
            }
            else
                throw new DeserializationException("literal.unexpectedNull");
            reader.nextElementContent();
        }

        //Deserialize member: success
        elementQName=reader.getName();
	
        if (reader.getState()==XMLReader.START && elementQName.equals(ns1_success_QNAME)) {
            member=null; 
            member = 
                (ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(
                    ns1_success_QNAME, 
                    reader, 
                    context));
            // Same rule for the flag: a present but null success element raises
            // DeserializationException instead of leaving the default.
            if (member != null) {
                ((WSResponse) (instance)).setSuccess((Boolean) 
                    member);
            }
            else
                throw new DeserializationException("literal.unexpectedNull");
            reader.nextElementContent();
        }

        //Deserialize member: attachmentQuota
        elementQName=reader.getName();
	
        if (reader.getState()==XMLReader.START && elementQName.equals(ns1_attachmentQuota_QNAME)) {
            member=null; 
            member = 
                (ns2_myns2__int__int_Int_Serializer.deserialize(
                    ns1_attachmentQuota_QNAME, 
                    reader, 
                    context));
            if (member != null) {
                // The setter takes an int, so the Integer returned by the serializer is unboxed
                // here.
                instance.setAttachmentQuota((Integer) 
                    member);
            }
            else
                throw new DeserializationException("literal.unexpectedNull");
            reader.nextElementContent();
        }

        //Deserialize member: incidentSlotCount
        elementQName=reader.getName();
	
        if (reader.getState()==XMLReader.START && elementQName.equals(ns1_incidentSlotCount_QNAME)) {
            member=null; 
            member = 
                (ns2_myns2__int__int_Int_Serializer.deserialize(
                    ns1_incidentSlotCount_QNAME, 
                    reader, 
                    context));
            if (member != null) {
                instance.setIncidentSlotCount((Integer) 
                    member);
            }
            else
                throw new DeserializationException("literal.unexpectedNull");
            reader.nextElementContent();
        }

        //Deserialize member: propertySlotCount
        elementQName=reader.getName();
	
        if (reader.getState()==XMLReader.START && elementQName.equals(ns1_propertySlotCount_QNAME)) {
            member=null; 
            member = 
                (ns2_myns2__int__int_Int_Serializer.deserialize(
                    ns1_propertySlotCount_QNAME, 
                    reader, 
                    context));
            if (member != null) {
                instance.setPropertySlotCount((Integer) 
                    member);
            }
            else
                throw new DeserializationException("literal.unexpectedNull");
            reader.nextElementContent();
        }

        //Deserialize member: ticketSlotCount
        elementQName=reader.getName();
	
        // Last optional member. After it, only the wrapper's end tag may follow.
        if (reader.getState()==XMLReader.START && elementQName.equals(ns1_ticketSlotCount_QNAME)) {
            member=null; 
            member = 
                (ns2_myns2__int__int_Int_Serializer.deserialize(
                    ns1_ticketSlotCount_QNAME, 
                    reader, 
                    context));
            if (member != null) {
                instance.setTicketSlotCount((Integer) 
                    member);
            }
            else
                throw new DeserializationException("literal.unexpectedNull");
            reader.nextElementContent();
        }

        // Rejects unknown or out-of-order children. For example, if ticketSlotCount comes before
        // attachmentQuota, the attachment, incident and property blocks are skipped and
        // ticketSlotCount is read. The reader is then at the attachmentQuota START rather than
        // END, so this check throws.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (Object)instance;
    }



    //serialize attributes
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws Exception 
    {
        // Writes no attributes; every value is emitted as a child element by doSerialize.
        QuotaProfileResponse instance = (QuotaProfileResponse)obj;
    }

    //serialize instance
    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws Exception 
    {
        // The write order here must stay the same as the read order in doDeserialize, or this
        // class cannot read back what it writes.
        QuotaProfileResponse instance = (QuotaProfileResponse)obj;
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            (instance).getMessage(), 
            ns1_message_QNAME, 
            null, 
            writer, 
            context);

        // The primitive values are boxed because the serializers take an Object.
        ns2_myns2__int__int_Int_Serializer.serialize(
            new Integer(((WSResponse) (instance)).getReturnCode()), 
            ns1_returnCode_QNAME, 
            null, 
            writer, 
            context);

        ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(
            new Boolean(((WSResponse) (instance)).isSuccess()), 
            ns1_success_QNAME, 
            null, 
            writer, 
            context);

        ns2_myns2__int__int_Int_Serializer.serialize(
            new Integer((instance).getAttachmentQuota()), 
            ns1_attachmentQuota_QNAME, 
            null, 
            writer, 
            context);

        ns2_myns2__int__int_Int_Serializer.serialize(
            new Integer((instance).getIncidentSlotCount()), 
            ns1_incidentSlotCount_QNAME, 
            null, 
            writer, 
            context);

        ns2_myns2__int__int_Int_Serializer.serialize(
            new Integer((instance).getPropertySlotCount()), 
            ns1_propertySlotCount_QNAME, 
            null, 
            writer, 
            context);

        ns2_myns2__int__int_Int_Serializer.serialize(
            new Integer((instance).getTicketSlotCount()), 
            ns1_ticketSlotCount_QNAME, 
            null, 
            writer, 
            context);
    }
    /**
     * XML Schema type names, used only to look up serializers in initialize.
     */
    private static final QName ns2_string_TYPE_QNAME =
        SchemaConstants.QNAME_TYPE_STRING;

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

    /**
     * Child names use the empty namespace, so they are unqualified. Renaming one changes the XML
     * on the wire and breaks matching in doDeserialize.
     */
    private static final QName ns1_message_QNAME = new QName("","message");

    private static final QName ns2_int_TYPE_QNAME =
        SchemaConstants.QNAME_TYPE_INT;

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2__int__int_Int_Serializer;

    private static final QName ns1_returnCode_QNAME = new QName("","returnCode");

    private static final QName ns2_boolean_TYPE_QNAME =
        SchemaConstants.QNAME_TYPE_BOOLEAN;

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2__boolean__boolean_Boolean_Serializer;

    private static final QName ns1_success_QNAME = new QName("","success");

    private static final QName ns1_attachmentQuota_QNAME = new QName("","attachmentQuota");

    private static final QName ns1_incidentSlotCount_QNAME = new QName("","incidentSlotCount");

    private static final QName ns1_propertySlotCount_QNAME = new QName("","propertySlotCount");

    private static final QName ns1_ticketSlotCount_QNAME = new QName("","ticketSlotCount");

}
