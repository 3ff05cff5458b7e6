/*
 * Reads and writes the detail of the SOAP fault raised by getOrdersByState, whose detail may be an
 * InvalidCommandArgumentException or an UnexpectedCommandExecutionException. initialize fetches a
 * literal serializer for each exception from the registry and keeps it with its innermost
 * serializer. Reading picks a serializer by the first detail entry's element name and type, and
 * writing picks one by the object's class, testing InvalidCommandArgumentException first in both.
 * Anything unmatched on reading goes to the base class's two-argument deserializeDetail.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class AccountingWebserviceEndpoint_getOrdersByState_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    public AccountingWebserviceEndpoint_getOrdersByState_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    /**
     * Base initialization runs first; the four serializer fields stay null until this runs, and
     * the detail methods dereference them.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);

        ns1_myUnexpectedCommandExecutionException_LiteralSerializer =
            (CombinedSerializer)registry.getSerializer("", UnexpectedCommandExecutionException.class, ns1_UnexpectedCommandExecutionException_TYPE_QNAME);
            // The innermost serializer is the one serializeDetail writes with, while reading goes
            // through the serializer as returned by the registry.
            ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer = (CombinedSerializer)ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getInnermostSerializer();
        ns1_myInvalidCommandArgumentException_LiteralSerializer =
            (CombinedSerializer)registry.getSerializer("", InvalidCommandArgumentException.class, ns1_InvalidCommandArgumentException_TYPE_QNAME);
            ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer = (CombinedSerializer)ns1_myInvalidCommandArgumentException_LiteralSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(
        SOAPDeserializationState state,
        XMLReader reader, 
        SOAPDeserializationContext context,
        SOAPFaultInfo faultInfo)
                                        throws Exception {
        Object caller = null;
        Object instance = null;
        Object member = null;
        Object memberValue = null;

        boolean continuing = true;

        // Moves from the detail start tag to its first child; an empty detail leaves the reader on
        // the end tag, and the base overload decides the result.
        reader.nextElementContent();

        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }

        XMLReaderUtil.verifyReaderState(
            reader, XMLReader.START);

        QName elementName = reader.getName();
        // The accepted types in both branches are a null type, the serializer's own XML type, or
        // the SOAP-encoded array type when the serializer is an array serializer.
        QName xmlType = getType(reader);
        // Dispatch is by element name first, so an InvalidCommandArgumentException entry is never
        // offered to the other serializer.
        if (elementName.equals(ns1_InvalidCommandArgumentException_QNAME)) {
            if (xmlType == null
                || xmlType.equals(ns1_myInvalidCommandArgumentException_LiteralSerializer.getXmlType())
                || (((ns1_myInvalidCommandArgumentException_LiteralSerializer instanceof ArraySerializerBase)
                     && (xmlType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))))) {
                instance =
                    ns1_myInvalidCommandArgumentException_LiteralSerializer.deserialize(ns1_InvalidCommandArgumentException_QNAME, reader, context);
                
                // Steps past the parsed entry and drops any further detail entries, so only the
                // first entry becomes the result; the reader must then sit on the detail end tag.
                reader.nextElementContent();

                skipRemainingDetailEntries(reader);

                XMLReaderUtil.verifyReaderState(
                    reader, XMLReader.END);

                // continuing is never cleared in this method, so the parsed invalid-argument
                // exception is what returns.
                return (continuing) ? instance : state;
            }
            else {
                // A matching name with a type outside the accepted set is not parsed here; the
                // base overload takes the whole detail.
                return deserializeDetail(reader, context);
            }
        }
        else if (elementName.equals(ns1_UnexpectedCommandExecutionException_QNAME)
            && (xmlType == null
                || xmlType.equals(ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getXmlType())
                || (((ns1_myUnexpectedCommandExecutionException_LiteralSerializer instanceof ArraySerializerBase)
                     && (xmlType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))))))
              {
            instance =
                ns1_myUnexpectedCommandExecutionException_LiteralSerializer.deserialize(ns1_UnexpectedCommandExecutionException_QNAME, reader, context);
            
            // Same steps as the first branch: skip past the entry, drop any others, then require
            // the detail end tag.
            reader.nextElementContent();

            skipRemainingDetailEntries(reader);

            XMLReaderUtil.verifyReaderState(
                reader, XMLReader.END);

            return (continuing) ? instance : state;
        }
        else {        
            // Any other first entry is left to the base overload.
            return deserializeDetail(reader, context);
        }
    }

    protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // A null detail is refused before the detail start tag is written, so no open element is
        // left behind.
        if (obj == null)
            throw new SerializationException("soap.unexpectedNull");

        writer.startElement(DETAIL_QNAME);
        
        boolean pushedEncodingStyle = false;
        // pushEncodingStyle reports whether it changed the context; the pop at the end runs only
        // in that case, keeping pushes and pops paired.
        if (encodingStyle != null) {
            pushedEncodingStyle = context.pushEncodingStyle(
                encodingStyle,
                writer);
        }

        // Checked first, so an object that was an instance of both exception classes would be
        // written as InvalidCommandArgumentException; an object of neither class yields an empty
        // detail element.
        if (obj instanceof InvalidCommandArgumentException) {
            ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer.serialize(obj, ns1_InvalidCommandArgumentException_QNAME, null, writer, context);
        }
        else if (obj instanceof UnexpectedCommandExecutionException) {
            ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer.serialize(obj, ns1_UnexpectedCommandExecutionException_QNAME, null, writer, context);
        }

        writer.endElement();
    
        if (pushedEncodingStyle)
            context.popEncodingStyle();
    }

    /**
     * Each exception's element name and type name share a namespace and local part; the element
     * names are matched and written, and the type names serve only the registry lookups in
     * initialize.
     */
    private static final QName ns1_UnexpectedCommandExecutionException_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "UnexpectedCommandExecutionException");
    private static final QName ns1_UnexpectedCommandExecutionException_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "UnexpectedCommandExecutionException");
    private CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer;
    private CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer;
    private static final QName ns1_InvalidCommandArgumentException_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "InvalidCommandArgumentException");
    private static final QName ns1_InvalidCommandArgumentException_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "InvalidCommandArgumentException");
    private CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer;
    private CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer;

    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;

}
