/*
 * Turns the empty updateProject response wrapper into literal XML with no children, and back.
 * initialize has nothing to fetch, as the struct has no members. Reading accepts the element only
 * when its end tag follows the start tag with no child element between. Writing adds nothing
 * inside the element.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class ProjectWebserviceEndpoint_updateProject_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

  public ProjectWebserviceEndpoint_updateProject_ResponseStruct_LiteralSerializer(QName encodingStyle, String name) {
    this(encodingStyle, name, false);
  }

  public ProjectWebserviceEndpoint_updateProject_ResponseStruct_LiteralSerializer(QName encodingStyle, String name, boolean isNullable) {
    super(encodingStyle, true, name, isNullable);
  }

  @Override
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
  }

  @Override
  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
    // A fresh empty struct is returned; nothing from the XML is stored in it.
    ProjectWebserviceEndpoint_updateProject_ResponseStruct instance = new ProjectWebserviceEndpoint_updateProject_ResponseStruct();
    Object member = null;
    // Any child element leaves the reader at START rather than END, so the check below throws.
    reader.nextElementContent();
    XMLReaderUtil.verifyReaderState(reader, 2); // END
    return instance;
  }

  @Override
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_updateProject_ResponseStruct instance = (org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_updateProject_ResponseStruct) obj;

  }

  @Override
  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    // The struct has no fields, so there is nothing to write.
    org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_updateProject_ResponseStruct instance = (org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_updateProject_ResponseStruct) obj;
  }
}
