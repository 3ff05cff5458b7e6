/*
 * Converts ProjectGroupIdentifierBean, which carries a single string, to and from literal XML for
 * the JAX-RPC runtime. initialize fetches the string serializer from the registry. doSerialize
 * writes one projectGroupIdentifier child with that serializer, and doDeserialize reads that
 * optional child back into a new bean, so initialize must run first.
 */
package org.evtetro.bugwerk.naggregator.project.bean;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class ProjectGroupIdentifierBean_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Child element name in the empty namespace. It is the name written on output, and an incoming
     * child must match it exactly to be read.
     */
    private static final QName ns0_projectGroupIdentifier_QNAME;
    private static final QName ns1_string_QNAME;
    /**
     * Null until initialize sets it.
     */
    private CombinedSerializer ns1_string_LString_Serializer_nillable;

    public ProjectGroupIdentifierBean_LiteralSerializer(final QName type, final String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public ProjectGroupIdentifierBean_LiteralSerializer(final QName type, final String encodingStyle, final boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    @Override
    public void initialize(final InternalTypeMappingRegistry registry) throws Exception {
        this.ns1_string_LString_Serializer_nillable = (CombinedSerializer) registry.getSerializer("", String.class, ProjectGroupIdentifierBean_LiteralSerializer.ns1_string_QNAME);
    }

    @Override
    public Object doDeserialize(final XMLReader reader, final SOAPDeserializationContext context) throws Exception {
        final ProjectGroupIdentifierBean instance = new ProjectGroupIdentifierBean();
        Object member = null;
        QName elementName = null;
        // Steps into the bean's children. If the first child is not projectGroupIdentifier at
        // state 1, the property is left unset and the reader does not move.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(ProjectGroupIdentifierBean_LiteralSerializer.ns0_projectGroupIdentifier_QNAME)) {
            instance.setProjectGroupIdentifier((String) this.ns1_string_LString_Serializer_nillable.deserialize(ProjectGroupIdentifierBean_LiteralSerializer.ns0_projectGroupIdentifier_QNAME, reader, context));
            reader.nextElementContent();
        }
        // Requires state 2 after the optional child. An extra or differently named child leaves
        // the reader elsewhere and fails here.
        XMLReaderUtil.verifyReaderState(reader, 2);
        return instance;
    }

    @Override
    public void doSerializeAttributes(final Object obj, final XMLWriter writer, final SOAPSerializationContext context) throws Exception {
        final ProjectGroupIdentifierBean instance = (ProjectGroupIdentifierBean) obj;
    }

    @Override
    public void doSerialize(final Object obj, final XMLWriter writer, final SOAPSerializationContext context) throws Exception {
        final ProjectGroupIdentifierBean instance = (ProjectGroupIdentifierBean) obj;
        // Writes the bean's single string under projectGroupIdentifier, the same name
        // doDeserialize looks for.
        this.ns1_string_LString_Serializer_nillable.serialize(instance.getProjectGroupIdentifier(), ProjectGroupIdentifierBean_LiteralSerializer.ns0_projectGroupIdentifier_QNAME, null, writer, context);
    }

    static {
        ns0_projectGroupIdentifier_QNAME = new QName("", "projectGroupIdentifier");
        ns1_string_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    }
}
