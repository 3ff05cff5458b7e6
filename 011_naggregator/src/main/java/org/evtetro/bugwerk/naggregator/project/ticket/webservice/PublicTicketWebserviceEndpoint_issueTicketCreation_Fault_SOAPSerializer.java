/*
 * Converts the fault detail of the ticket-creation operation between SOAP XML and four exception
 * types. initialize fetches one literal serializer per exception type from the registry and also
 * keeps the innermost serializer each one wraps. deserializeDetail matches the first detail
 * entry's element name against the four element QNames and reads it with the matching serializer.
 * serializeDetail chooses a serializer by the object's runtime class and writes the object inside
 * a detail element. initialize must run before either path, because both use the serializer fields
 * it fills.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class PublicTicketWebserviceEndpoint_issueTicketCreation_Fault_SOAPSerializer extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {
    /**
     * Each exception has an element QName and a type QName with the same namespace and local name.
     * The element QName is compared with incoming element names and used as the written element
     * name. The type QName is used only for the registry lookup.
     */
    private final static javax.xml.namespace.QName ns1_InvalidCommandArgumentException_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "InvalidCommandArgumentException");
    private final static javax.xml.namespace.QName ns1_InvalidCommandArgumentException_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "InvalidCommandArgumentException");
    /**
     * The outer serializer reads entries and supplies the XML type for the type check. The
     * matching _Serializer field holds its innermost serializer, which serializeDetail uses to
     * write.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer;
    private final static javax.xml.namespace.QName ns1_ResourceRegulationViolationException_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "ResourceRegulationViolationException");
    private final static javax.xml.namespace.QName ns1_ResourceRegulationViolationException_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "ResourceRegulationViolationException");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myResourceRegulationViolationException_LiteralSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myResourceRegulationViolationException_LiteralSerializer_Serializer;
    private final static javax.xml.namespace.QName ns1_ProjectAccessException_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "ProjectAccessException");
    private final static javax.xml.namespace.QName ns1_ProjectAccessException_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "ProjectAccessException");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myProjectAccessException_LiteralSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myProjectAccessException_LiteralSerializer_Serializer;
    private final static javax.xml.namespace.QName ns1_UnexpectedCommandExecutionException_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "UnexpectedCommandExecutionException");
    private final static javax.xml.namespace.QName ns1_UnexpectedCommandExecutionException_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "UnexpectedCommandExecutionException");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer;

    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 0;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_PROJECT_UTIL_RESOURCEREGULATIONVIOLATIONEXCEPTION_INDEX = 1;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_PROJECT_UTIL_PROJECTACCESSEXCEPTION_INDEX = 2;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 3;
    
    /**
     * Both flags are passed unchanged to the base fault-info serializer.
     */
    public PublicTicketWebserviceEndpoint_issueTicketCreation_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        // The base setup runs before the lookups, so its own state is ready before the subclass
        // adds its serializers.
        super.initialize(registry);
        
        // Each lookup passes an empty first argument, the exception class and its type QName. If a
        // lookup returns null, the getInnermostSerializer call on the next line throws
        // NullPointerException, so all four types must be registered.
        ns1_myInvalidCommandArgumentException_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException.class, ns1_InvalidCommandArgumentException_TYPE_QNAME);
        ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)ns1_myInvalidCommandArgumentException_LiteralSerializer.getInnermostSerializer();
        ns1_myResourceRegulationViolationException_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.project.util.ResourceRegulationViolationException.class, ns1_ResourceRegulationViolationException_TYPE_QNAME);
        ns1_myResourceRegulationViolationException_LiteralSerializer_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)ns1_myResourceRegulationViolationException_LiteralSerializer.getInnermostSerializer();
        ns1_myProjectAccessException_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.project.util.ProjectAccessException.class, ns1_ProjectAccessException_TYPE_QNAME);
        ns1_myProjectAccessException_LiteralSerializer_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)ns1_myProjectAccessException_LiteralSerializer.getInnermostSerializer();
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class, ns1_UnexpectedCommandExecutionException_TYPE_QNAME);
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getInnermostSerializer();
    }
    
    /**
     * The reader starts on the detail element. The method reads only the first entry and then
     * skips any others. If there is no entry, or the first one is not recognised, it hands off to
     * the base two-argument overload.
     */
    protected Object deserializeDetail(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo) throws Exception {
        boolean elementFound = true;
        QName memberType = null;
        QName elementName = null;
      
        Object instance = null;
      
        //advance to next element. this is our detail entry.
        reader.nextElementContent();
        
        //no detail entry: skip processing
        if (reader.getState() == XMLReader.END) {
            // An END state right after the detail start tag means the detail is empty, so the base
            // overload handles it.
            return deserializeDetail(reader, context);
        }
        
        // The entry must be a start tag before its name and type are read. memberType is null when
        // getType finds no type for the entry, and the checks below accept a null type.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.START);
        elementName = reader.getName();
        memberType = getType(reader);
        Object detailObject = null;
        // An entry is accepted when its element name matches and its type is one of three things:
        // absent, equal to the serializer's XML type, or the SOAP-encoding array QName when the
        // serializer is array based. For example, an InvalidCommandArgumentException element with
        // no type goes into this branch.
        if (elementName.equals(ns1_InvalidCommandArgumentException_QNAME)) {
            if (memberType == null || memberType.equals(ns1_myInvalidCommandArgumentException_LiteralSerializer.getXmlType()) || ((ns1_myInvalidCommandArgumentException_LiteralSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase && memberType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))) {
                // deserialize reads the whole entry, so the next call advances past its end tag.
                detailObject = (Object)ns1_myInvalidCommandArgumentException_LiteralSerializer.deserialize(ns1_InvalidCommandArgumentException_QNAME, reader, context);
            
                //skip over remaining detail entries
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                
                // After the skip, the reader must sit on the end of the detail element; otherwise
                // verifyReaderState throws.
                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                // elementFound is never set to false in this method, so the value returned is the
                // deserialized detail, not state.
                return elementFound ? detailObject : state;
            }
        } else if (elementName.equals(ns1_ProjectAccessException_QNAME)) {
            // This branch and the two after it use the same acceptance test and reading steps,
            // each with its own serializer. Element names are distinct, so the order of the
            // branches does not change which one matches.
            if (memberType == null || memberType.equals(ns1_myProjectAccessException_LiteralSerializer.getXmlType()) || ((ns1_myProjectAccessException_LiteralSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase && memberType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))) {
                detailObject = (Object)ns1_myProjectAccessException_LiteralSerializer.deserialize(ns1_ProjectAccessException_QNAME, reader, context);
            
                //skip over remaining detail entries
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                
                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                return elementFound ? detailObject : state;
            }
        } else if (elementName.equals(ns1_ResourceRegulationViolationException_QNAME)) {
            if (memberType == null || memberType.equals(ns1_myResourceRegulationViolationException_LiteralSerializer.getXmlType()) || ((ns1_myResourceRegulationViolationException_LiteralSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase && memberType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))) {
                detailObject = (Object)ns1_myResourceRegulationViolationException_LiteralSerializer.deserialize(ns1_ResourceRegulationViolationException_QNAME, reader, context);
            
                //skip over remaining detail entries
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                
                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                return elementFound ? detailObject : state;
            }
        } else if (elementName.equals(ns1_UnexpectedCommandExecutionException_QNAME)) {
            if (memberType == null || memberType.equals(ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getXmlType()) || ((ns1_myUnexpectedCommandExecutionException_LiteralSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase && memberType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))) {
                detailObject = (Object)ns1_myUnexpectedCommandExecutionException_LiteralSerializer.deserialize(ns1_UnexpectedCommandExecutionException_QNAME, reader, context);
            
                //skip over remaining detail entries
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                
                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                return elementFound ? detailObject : state;
            }
        }
        
        // The method reaches this line when the element name matches none of the four QNames, or
        // when the name matches but the type check fails. The reader is then still on the entry's
        // start tag, because nothing has been consumed yet.
        return deserializeDetail(reader, context);
    }
    
    /**
     * Writes a detail element holding one child element named after the exception type. A null
     * instance is rejected with the message key soap.unexpectedNull before anything is written.
     */
    protected void serializeDetail(Object inst, XMLWriter writer, SOAPSerializationContext context) throws Exception {
  
        if (inst == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
      
        writer.startElement(DETAIL_QNAME);
        boolean istypePushed = false;
        // The encoding style is pushed only when one is set. pushEncodingStyle's result records
        // whether a push happened, so the pop after endElement runs only in that case and keeps
        // the context's style stack balanced.
        if (encodingStyle != null) {
            istypePushed = context.pushEncodingStyle(encodingStyle, writer);
        }
        
        // The first instanceof that matches decides the element name, so if one of these classes
        // extended another, the order of these checks would matter. An object that matches none of
        // the four produces an empty detail element.
        if (inst instanceof org.evtetro.bugwerk.naggregator.project.util.ProjectAccessException) {
            // The innermost serializer writes the object under the element QName. The null
            // argument is the serializer's type parameter.
            ns1_myProjectAccessException_LiteralSerializer_Serializer.serialize(inst, ns1_ProjectAccessException_QNAME, null, writer, context);
        } else if (inst instanceof org.evtetro.bugwerk.naggregator.project.util.ResourceRegulationViolationException) {
            ns1_myResourceRegulationViolationException_LiteralSerializer_Serializer.serialize(inst, ns1_ResourceRegulationViolationException_QNAME, null, writer, context);
        } else if (inst instanceof org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException) {
            ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer.serialize(inst, ns1_InvalidCommandArgumentException_QNAME, null, writer, context);
        } else if (inst instanceof org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException) {
            ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer.serialize(inst, ns1_UnexpectedCommandExecutionException_QNAME, null, writer, context);
        }
        
        // The detail element is closed before the encoding style is popped, so the style covers
        // the whole element.
        writer.endElement();
        if (istypePushed) {
            context.popEncodingStyle();
        }
    }
}
