/*
 * Converts Channel2SignatureResponse to and from literal XML. doSerialize writes message,
 * returnCode and success, then one signatureArray element per string. doDeserialize reads the
 * elements back in that same order, and each one is optional. initialize must run first, because
 * it fills in the string, int and boolean serializers that both methods use. The inherited fields
 * are reached through WSResponse casts.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2;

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

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.evtetro.bugwerk.naggregator.project.ticket.webservice.reponse.WSResponse;

public class Channel2SignatureResponse_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    private static final QName MESSAGE_QNAME = new QName("", "message");
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private static final QName RETURN_CODE_QNAME = new QName("", "returnCode");
    private static final QName INT_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
    private CombinedSerializer intSerializer;
    private static final QName SUCCESS_QNAME = new QName("", "success");
    private static final QName BOOLEAN_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
    private CombinedSerializer booleanSerializer;
    /**
     * The array has no wrapper element: each entry is its own repeated element with this name.
     */
    private static final QName SIGNATURE_ARRAY_QNAME =
        new QName("", "signatureArray");

    public Channel2SignatureResponse_LiteralSerializer(
        QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public Channel2SignatureResponse_LiteralSerializer(
        QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Looks up the literal serializers for xsd:string, xsd:int and xsd:boolean; until this runs
     * those fields are null, and serializing or deserializing would throw NullPointerException.
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {

        stringSerializer = (CombinedSerializer)registry.getSerializer("",
            java.lang.String.class,
            STRING_TYPE_QNAME);
        intSerializer = (CombinedSerializer)registry.getSerializer("",
            int.class,
            INT_TYPE_QNAME);
        booleanSerializer = (CombinedSerializer)registry.getSerializer("",
            boolean.class,
            BOOLEAN_TYPE_QNAME);
    }

    /**
     * Elements are matched strictly in order. For example, if returnCode arrives before message,
     * the message check is skipped, returnCode and the following fields are read, and the leftover
     * message element leaves the reader at a start tag, so the final end-state check throws.
     */
    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {

        org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2SignatureResponse instance = new org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2SignatureResponse();
        Object member = null;

        // reader is on parent element
        reader.nextElementContent();
        // reader is on element

        QName elementName = reader.getName();
        // A missing message element leaves the message unset on the new instance.
        if (reader.getState() == XMLReader.START && 
            elementName.equals(MESSAGE_QNAME)) {
            ((WSResponse)instance).setMessage(((String)stringSerializer.deserialize(MESSAGE_QNAME, reader, context)));
            reader.nextElementContent();
        } 
            
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && 
            elementName.equals(RETURN_CODE_QNAME)) {
            member = intSerializer.deserialize(RETURN_CODE_QNAME, reader, context);
            // returnCode and success are stored as primitives, so a nil value cannot be kept and
            // is rejected instead.
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            ((WSResponse)instance).setReturnCode(((Integer)member).intValue());
            reader.nextElementContent();
        } 
            
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && 
            elementName.equals(SUCCESS_QNAME)) {
            member = booleanSerializer.deserialize(SUCCESS_QNAME, reader, context);
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            ((WSResponse)instance).setSuccess(((Boolean)member).booleanValue());
            reader.nextElementContent();
        } 
            
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && 
            elementName.equals(SIGNATURE_ARRAY_QNAME)) {
            // Collects consecutive signatureArray elements until another element or the parent's
            // end tag appears; for example, three such elements give a String[] of length 3, in
            // document order.
            List values = new ArrayList();
            while (true) {
                elementName = reader.getName();
                if (reader.getState() != XMLReader.START || 
                    !elementName.equals(SIGNATURE_ARRAY_QNAME)) {
                    break;
                }
                member = stringSerializer.deserialize(SIGNATURE_ARRAY_QNAME, reader, context);
                // A nil entry is added as null, so the array can contain null strings.
                values.add(member);
                reader.nextElementContent();
            }
            instance.setSignatureArray((String[])(String[])values.toArray(new String[values.size()]));
        } else {
            // When no signatureArray element is present, the array becomes empty rather than null.
            instance.setSignatureArray(new String[0]);
        }
                
        // Requires the reader to be on the parent's end tag; any unrecognized trailing element
        // makes this throw.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return instance;
    }

    /**
     * The type has no XML attributes, so nothing is written here.
     */
    public void doSerializeAttributes(Object obj, 
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {

        org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2SignatureResponse instance = (org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2SignatureResponse)obj;
        
    }

    public void doSerialize(Object obj, 
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {

        org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2SignatureResponse instance = (org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2SignatureResponse)obj;

        stringSerializer.serialize(((WSResponse)instance).getMessage(), 
            MESSAGE_QNAME,
            null,
            writer, 
            context);
        // The primitive return code and success flag are boxed because the nested serializers take
        // objects.
        intSerializer.serialize(new Integer(((WSResponse)instance).getReturnCode()),
            RETURN_CODE_QNAME,
            null,
            writer, 
            context);
        booleanSerializer.serialize(new Boolean(((WSResponse)instance).isSuccess()),
        		SUCCESS_QNAME,
            null,
            writer, 
            context);
        // A null array and an empty array both write no elements, so either one reads back as an
        // empty array.
        if (instance.getSignatureArray() != null) {
            for (int i = 0; i < instance.getSignatureArray().length; i++) {
                stringSerializer.serialize(instance.getSignatureArray()[i],
                    SIGNATURE_ARRAY_QNAME,
                    null,
                    writer, 
                    context);
            }
        }
    }
}
