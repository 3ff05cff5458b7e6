/*
 * Maps a UserProjectRoleTypeBeanArray wrapper to and from literal XML, writing each role type item
 * as an unqualified "value" element. The per-item serializer comes from the registry in initialize
 * and is used by both directions, so initialize is required before any read or write.
 * doDeserialize gathers matching children in document order until it meets a different element,
 * then copies them into a typed array. doSerialize walks the array and delegates each entry.
 */
package org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class UserProjectRoleTypeBeanArray_LiteralSerializer
        extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
        implements com.sun.xml.rpc.encoding.Initializable {

    /**
     * The same element name is used for every item in both directions, so reading and writing must
     * agree on it.
     */
    private static final javax.xml.namespace.QName _valueQName =
            new javax.xml.namespace.QName("", "value");
    /**
     * Null until initialize runs; every item in both directions passes through this serializer.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer _user_org_evtetro_bugwerk_naggregator_project_bean_UserProjectRoleTypeBean_x0024LiteralSerializer;
    /**
     * Schema type used as the registry key for the role type item serializer.
     */
    private static final javax.xml.namespace.QName _user_org_evtetro_bugwerk_naggregator_project_bean_UserProjectRoleTypeBean_TYPE_QNAME =
            new javax.xml.namespace.QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types", "UserProjectRoleTypeBean");

    public UserProjectRoleTypeBeanArray_LiteralSerializer(
            javax.xml.namespace.QName type, String encodingStyle) {
        // Passes encodeType as false.
        this(type, encodingStyle, false);
    }

    public UserProjectRoleTypeBeanArray_LiteralSerializer(
            javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * The registry result is cast to CombinedSerializer, so any other serializer type fails here
     * with a ClassCastException.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        _user_org_evtetro_bugwerk_naggregator_project_bean_UserProjectRoleTypeBean_x0024LiteralSerializer = (CombinedSerializer) registry
                .getSerializer(
                        "",
                        org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean.class,
                        _user_org_evtetro_bugwerk_naggregator_project_bean_UserProjectRoleTypeBean_TYPE_QNAME);
    }

    public Object doDeserialize(
            com.sun.xml.rpc.streaming.XMLReader reader,
            SOAPDeserializationContext context)
            throws Exception {
        org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBeanArray instance = new org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBeanArray();
        Object member = null;
        QName elementName;
        List values;
        // Steps into the wrapper, to its first child or straight to its end tag when it has no
        // children.
        reader.nextElementContent();
        elementName = reader.getName();

        // When no value element follows, the else branch sets an empty array, so a deserialized
        // wrapper holds a zero-length array here rather than null.
        if (reader.getState() == XMLReader.START &&
                elementName.equals(_valueQName)) {
            values = new ArrayList();
            // Each pass lets the item serializer consume one value element, then advances to the
            // next sibling. Example: two value children add 2 entries, the reader reaches the end
            // tag, the state is no longer START and the loop breaks.
            do {
                elementName = reader.getName();
                if (reader.getState() == XMLReader.START &&
                        elementName.equals(_valueQName)) {
                    member =
                            _user_org_evtetro_bugwerk_naggregator_project_bean_UserProjectRoleTypeBean_x0024LiteralSerializer
                                    .deserialize(_valueQName, reader, context);
                    values.add(member);
                } else {
                    break;
                }
                reader.nextElementContent();
                elementName = reader.getName();
            } while (true);
            // The array is sized from the list and has the bean component type, so toArray fills
            // it and the cast holds.
            org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean[] tmp =
                    new org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean[
                            values.size()];
            tmp = (org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean[])
                    values.toArray(tmp);
            instance.setValue(tmp);
        } else {
            instance.setValue(new org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean[0]);
        }
        // The reader must now be on the wrapper's end tag; an unexpected child element left unread
        // makes this check fail.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(
            Object obj,
            XMLWriter writer,
            SOAPSerializationContext context)
            throws Exception {
        org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBeanArray instance = (org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBeanArray) obj;
    }

    public void doSerialize(
            Object obj,
            XMLWriter writer,
            SOAPSerializationContext context)
            throws Exception {
        org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBeanArray instance = (org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBeanArray) obj;
        // A null array is written as no children at all, which reads back as an empty array.
        if (instance.getValue() != null) {
            int len = instance.getValue().length;
            for (int i = 0; i < len; ++i) {
                _user_org_evtetro_bugwerk_naggregator_project_bean_UserProjectRoleTypeBean_x0024LiteralSerializer
                        .serialize(
                                instance.getValue()[i],
                                _valueQName,
                                null,
                                writer,
                                context);
            }
        }
    }
}
