/*
 * Converts ProjectBean to and from literal XML for the JAX-RPC runtime. initialize pulls one
 * serializer per member type from the type-mapping registry, including those for the nested
 * ProjectAccessLevelBean, ProjectGroupIdentifierBean, SoftwareLicenseBean and UserProjectLinkBean
 * types, so the registry must map each of them. doSerialize writes children under nine element
 * names in a fixed order. doDeserialize reads them back in that same order, each optional, with
 * userProjectLinks allowed to repeat and gathered into an array. Both methods use the fields
 * initialize sets.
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

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.namespace.QName;

public class ProjectBean_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    /**
     * Names starting with F0 are child element names in the empty namespace and must equal the
     * incoming element exactly. The F1 and F2 names are schema type names used only to pick a
     * serializer from the registry.
     */
    private static final QName F0_creationDate_QNAME;
    private static final QName F1_dateTime_QNAME;
    /**
     * This field and the other serializer fields stay null until initialize runs.
     */
    private CombinedSerializer F1_dateTime_LDate_Serializer;
    private static final QName F0_description_QNAME;
    private static final QName F2_string_QNAME;
    private CombinedSerializer F2_string_LString_Serializer_nillable;
    private static final QName F0_projectAccessLevel_QNAME;
    private static final QName F1_ProjectAccessLevelBean_QNAME;
    private CombinedSerializer f1_ProjectAccessLevelBean_CProjectAccessLevelBean_Serializer_nillable;
    private static final QName F0_projectGroupIdentifier_QNAME;
    private static final QName F1_ProjectGroupIdentifierBean_QNAME;
    private CombinedSerializer f1_ProjectGroupIdentifierBean_CProjectGroupIdentifierBean_Serializer_nillable;
    private static final QName F0_projectId_QNAME;
    private static final QName F2_long_QNAME;
    private CombinedSerializer F2_long_LLong_Serializer_nillable;
    private static final QName F0_projectName_QNAME;
    private static final QName F0_projectPageURL_QNAME;
    private static final QName F0_softwareLicense_QNAME;
    private static final QName F1_SoftwareLicenseBean_QNAME;
    private CombinedSerializer f1_SoftwareLicenseBean_CSoftwareLicenseBean_Serializer_nillable;
    private static final QName F0_userProjectLinks_QNAME;
    private static final QName F1_UserProjectLinkBean_QNAME;
    private CombinedSerializer f1_UserProjectLinkBean_CUserProjectLinkBean_Serializer_nillable;

    public ProjectBean_LiteralSerializer(final QName type, final String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public ProjectBean_LiteralSerializer(final QName type, final String encodingStyle, final boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(final InternalTypeMappingRegistry registry) throws Exception {
        // Date is mapped through the schema dateTime type, so creationDate is read and written as
        // that schema type.
        this.F1_dateTime_LDate_Serializer = (CombinedSerializer) registry.getSerializer("", Date.class, ProjectBean_LiteralSerializer.F1_dateTime_QNAME);
        this.F2_string_LString_Serializer_nillable = (CombinedSerializer) registry.getSerializer("", String.class, ProjectBean_LiteralSerializer.F2_string_QNAME);
        this.f1_ProjectAccessLevelBean_CProjectAccessLevelBean_Serializer_nillable = (CombinedSerializer) registry.getSerializer("", ProjectAccessLevelBean.class, ProjectBean_LiteralSerializer.F1_ProjectAccessLevelBean_QNAME);
        this.f1_ProjectGroupIdentifierBean_CProjectGroupIdentifierBean_Serializer_nillable = (CombinedSerializer) registry.getSerializer("", ProjectGroupIdentifierBean.class, ProjectBean_LiteralSerializer.F1_ProjectGroupIdentifierBean_QNAME);
        // The Long wrapper class is requested, so projectId is handled as an object rather than a
        // primitive long.
        this.F2_long_LLong_Serializer_nillable = (CombinedSerializer) registry.getSerializer("", Long.class, ProjectBean_LiteralSerializer.F2_long_QNAME);
        this.f1_SoftwareLicenseBean_CSoftwareLicenseBean_Serializer_nillable = (CombinedSerializer) registry.getSerializer("", SoftwareLicenseBean.class, ProjectBean_LiteralSerializer.F1_SoftwareLicenseBean_QNAME);
        this.f1_UserProjectLinkBean_CUserProjectLinkBean_Serializer_nillable = (CombinedSerializer) registry.getSerializer("", UserProjectLinkBean.class, ProjectBean_LiteralSerializer.F1_UserProjectLinkBean_QNAME);
    }

    public Object doDeserialize(final XMLReader reader, final SOAPDeserializationContext context) throws Exception {
        final ProjectBean instance = new ProjectBean();
        Object member = null;
        QName elementName = null;
        // Moves into the first child. Each following block matches at most one expected element
        // and advances past it, so a missing element is skipped and its property keeps whatever
        // the new bean holds.
        reader.nextElementContent();
        elementName = reader.getName();
        // Elements must arrive in the order of these checks. A name is tested once, so an element
        // that turns up after its slot is not read and trips the final verifyReaderState.
        if (reader.getState() == 1 && elementName.equals(ProjectBean_LiteralSerializer.F0_creationDate_QNAME)) {
            instance.setCreationDate((Date) this.F1_dateTime_LDate_Serializer.deserialize(ProjectBean_LiteralSerializer.F0_creationDate_QNAME, reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(ProjectBean_LiteralSerializer.F0_description_QNAME)) {
            instance.setDescription((String) this.F2_string_LString_Serializer_nillable.deserialize(ProjectBean_LiteralSerializer.F0_description_QNAME, reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(ProjectBean_LiteralSerializer.F0_projectAccessLevel_QNAME)) {
            // Hands the whole nested element to the serializer registered for
            // ProjectAccessLevelBean and stores the bean it returns.
            instance.setProjectAccessLevel((ProjectAccessLevelBean) this.f1_ProjectAccessLevelBean_CProjectAccessLevelBean_Serializer_nillable.deserialize(ProjectBean_LiteralSerializer.F0_projectAccessLevel_QNAME, reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(ProjectBean_LiteralSerializer.F0_projectGroupIdentifier_QNAME)) {
            instance.setProjectGroupIdentifier((ProjectGroupIdentifierBean) this.f1_ProjectGroupIdentifierBean_CProjectGroupIdentifierBean_Serializer_nillable.deserialize(ProjectBean_LiteralSerializer.F0_projectGroupIdentifier_QNAME, reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(ProjectBean_LiteralSerializer.F0_projectId_QNAME)) {
            instance.setProjectId((Long) this.F2_long_LLong_Serializer_nillable.deserialize(ProjectBean_LiteralSerializer.F0_projectId_QNAME, reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(ProjectBean_LiteralSerializer.F0_projectName_QNAME)) {
            instance.setProjectName((String) this.F2_string_LString_Serializer_nillable.deserialize(ProjectBean_LiteralSerializer.F0_projectName_QNAME, reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(ProjectBean_LiteralSerializer.F0_projectPageURL_QNAME)) {
            instance.setProjectPageURL((String) this.F2_string_LString_Serializer_nillable.deserialize(ProjectBean_LiteralSerializer.F0_projectPageURL_QNAME, reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(ProjectBean_LiteralSerializer.F0_softwareLicense_QNAME)) {
            instance.setSoftwareLicense((SoftwareLicenseBean) this.f1_SoftwareLicenseBean_CSoftwareLicenseBean_Serializer_nillable.deserialize(ProjectBean_LiteralSerializer.F0_softwareLicense_QNAME, reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // userProjectLinks is the only child that may repeat. Consecutive elements with this name
        // are collected until a different name or state appears.
        if (reader.getState() == 1 && elementName.equals(ProjectBean_LiteralSerializer.F0_userProjectLinks_QNAME)) {
            member = new ArrayList();
            // The first matching element is still unread when the loop starts. Each pass
            // deserializes one element, advances and re-reads the name. Example: three adjacent
            // userProjectLinks siblings give a list of size 3 and an array of length 3.
            while ((reader.getState() == 1) && elementName.equals(ProjectBean_LiteralSerializer.F0_userProjectLinks_QNAME)) {
                ((List) member).add(this.f1_UserProjectLinkBean_CUserProjectLinkBean_Serializer_nillable.deserialize(ProjectBean_LiteralSerializer.F0_userProjectLinks_QNAME, reader, context));
                reader.nextElementContent();
                elementName = reader.getName();
            }
            // Copies the raw list into a UserProjectLinkBean array of exactly the list's size.
            instance.setUserProjectLinks((UserProjectLinkBean[]) ((List) member).toArray(new UserProjectLinkBean[((List) member).size()]));
        } else {
            // With no userProjectLinks elements the setter gets an empty array, so both branches
            // pass a non-null array.
            instance.setUserProjectLinks(new UserProjectLinkBean[0]);
        }
        // State 2 is required after the last optional child. A leftover, unknown or out-of-order
        // element fails here.
        XMLReaderUtil.verifyReaderState(reader, 2);
        return instance;
    }

    public void doSerializeAttributes(final Object obj, final XMLWriter writer, final SOAPSerializationContext context) throws Exception {
        final ProjectBean instance = (ProjectBean) obj;
    }

    public void doSerialize(final Object obj, final XMLWriter writer, final SOAPSerializationContext context) throws Exception {
        final ProjectBean instance = (ProjectBean) obj;
        // Writes the children in the order doDeserialize checks them. Reordering these calls would
        // stop this class from reading its own output.
        this.F1_dateTime_LDate_Serializer.serialize(instance.getCreationDate(), ProjectBean_LiteralSerializer.F0_creationDate_QNAME, null, writer, context);
        this.F2_string_LString_Serializer_nillable.serialize(instance.getDescription(), ProjectBean_LiteralSerializer.F0_description_QNAME, null, writer, context);
        this.f1_ProjectAccessLevelBean_CProjectAccessLevelBean_Serializer_nillable.serialize(instance.getProjectAccessLevel(), ProjectBean_LiteralSerializer.F0_projectAccessLevel_QNAME, null, writer, context);
        this.f1_ProjectGroupIdentifierBean_CProjectGroupIdentifierBean_Serializer_nillable.serialize(instance.getProjectGroupIdentifier(), ProjectBean_LiteralSerializer.F0_projectGroupIdentifier_QNAME, null, writer, context);
        this.F2_long_LLong_Serializer_nillable.serialize(instance.getProjectId(), ProjectBean_LiteralSerializer.F0_projectId_QNAME, null, writer, context);
        this.F2_string_LString_Serializer_nillable.serialize(instance.getProjectName(), ProjectBean_LiteralSerializer.F0_projectName_QNAME, null, writer, context);
        this.F2_string_LString_Serializer_nillable.serialize(instance.getProjectPageURL(), ProjectBean_LiteralSerializer.F0_projectPageURL_QNAME, null, writer, context);
        this.f1_SoftwareLicenseBean_CSoftwareLicenseBean_Serializer_nillable.serialize(instance.getSoftwareLicense(), ProjectBean_LiteralSerializer.F0_softwareLicense_QNAME, null, writer, context);
        // A null array and an empty array both produce no userProjectLinks elements, and reading
        // either back yields an empty array, so null does not survive a round trip.
        if (instance.getUserProjectLinks() != null) {
            // Each array entry becomes its own userProjectLinks element with no wrapping element,
            // which is the shape the deserialize loop expects.
            for (int i = 0; i < instance.getUserProjectLinks().length; ++i) {
                this.f1_UserProjectLinkBean_CUserProjectLinkBean_Serializer_nillable.serialize(instance.getUserProjectLinks()[i], ProjectBean_LiteralSerializer.F0_userProjectLinks_QNAME, null, writer, context);
            }
        }
    }

    static {
        F0_creationDate_QNAME = new QName("", "creationDate");
        F1_dateTime_QNAME = SchemaConstants.QNAME_TYPE_DATE_TIME;
        F0_description_QNAME = new QName("", "description");
        F2_string_QNAME = SchemaConstants.QNAME_TYPE_STRING;
        F0_projectAccessLevel_QNAME = new QName("", "projectAccessLevel");
        F1_ProjectAccessLevelBean_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types", "ProjectAccessLevelBean");
        F0_projectGroupIdentifier_QNAME = new QName("", "projectGroupIdentifier");
        F1_ProjectGroupIdentifierBean_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types", "ProjectGroupIdentifierBean");
        F0_projectId_QNAME = new QName("", "projectId");
        F2_long_QNAME = SchemaConstants.QNAME_TYPE_LONG;
        F0_projectName_QNAME = new QName("", "projectName");
        F0_projectPageURL_QNAME = new QName("", "projectPageURL");
        F0_softwareLicense_QNAME = new QName("", "softwareLicense");
        F1_SoftwareLicenseBean_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types", "SoftwareLicenseBean");
        F0_userProjectLinks_QNAME = new QName("", "userProjectLinks");
        F1_UserProjectLinkBean_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types", "UserProjectLinkBean");
    }

}
