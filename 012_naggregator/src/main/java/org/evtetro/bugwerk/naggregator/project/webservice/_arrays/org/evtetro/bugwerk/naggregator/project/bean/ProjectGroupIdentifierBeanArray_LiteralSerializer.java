/*
 * Reads and writes a ProjectGroupIdentifierBeanArray as consecutive literal XML elements named
 * value, one per entry, with each entry delegated to the registry's ProjectGroupIdentifierBean
 * serializer. initialize has to run first, because it sets the field that both directions use for
 * the entries. If the wrapper's first child is absent or not named value, deserializing yields an
 * empty array, never null.
 */
package org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class ProjectGroupIdentifierBeanArray_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
	private static final QName ns1_value_QNAME =new QName("", "value");
	private static final QName ns3_ProjectGroupIdentifierBean_TYPE_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types", "ProjectGroupIdentifierBean");
	/**
	 * Stays null until initialize looks it up in the registry; serialization and deserialization
	 * both depend on it.
	 */
	private CombinedSerializer ns3_myProjectGroupIdentifierBean_LiteralSerializer;

	/**
	 * Defaults encodeType to false.
	 */
	public ProjectGroupIdentifierBeanArray_LiteralSerializer(QName xmlType,  String encodingStyle ) {
		this(xmlType, encodingStyle, false);
	}
	
	public ProjectGroupIdentifierBeanArray_LiteralSerializer(QName xmlType, String encodingStyle, boolean encodeType ) {
		super(xmlType, true, encodingStyle, encodeType);
	}
	
	public void initialize(InternalTypeMappingRegistry registry) throws Exception { 
		ns3_myProjectGroupIdentifierBean_LiteralSerializer =(CombinedSerializer)registry.getSerializer("",org.evtetro.bugwerk.naggregator.project.bean.ProjectGroupIdentifierBean.class,ns3_ProjectGroupIdentifierBean_TYPE_QNAME);
	} 
	
	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
		
		ProjectGroupIdentifierBeanArray instance= new ProjectGroupIdentifierBeanArray();
		Object member=null;
		List tmpList =null;
		
		
		// Moves past the wrapper's start tag to the first child element, or to the wrapper's end
		// tag when the wrapper is empty.
		reader.nextElementContent();
		QName elementName=reader.getName();
		
		// Deserialize "value"
		if(reader.getState()==XMLReader.START
		&& elementName.equals(ns1_value_QNAME)) {
			tmpList =new ArrayList();
			QName current=reader.getName();
			// Every iteration deserializes one value element and advances to the next token. The
			// first token that is not a value start tag ends the loop, so two value children
			// produce an array of length 2.
			while(reader.getState()==XMLReader.START && current.equals(ns1_value_QNAME)) {
				tmpList.add(ns3_myProjectGroupIdentifierBean_LiteralSerializer.deserialize(ns1_value_QNAME, reader, context));
				reader.nextElementContent();
				current=reader.getName();
			}
			instance.setValue((org.evtetro.bugwerk.naggregator.project.bean.ProjectGroupIdentifierBean[])tmpList.toArray(new org.evtetro.bugwerk.naggregator.project.bean.ProjectGroupIdentifierBean[tmpList.size()]));
		} else {
			instance.setValue(new org.evtetro.bugwerk.naggregator.project.bean.ProjectGroupIdentifierBean[0]);
		}
		
		// Throws unless the reader is on the wrapper's closing tag, so content after the last
		// value element is rejected.
		XMLReaderUtil.verifyReaderState(reader,XMLReader.END);
		return instance;
	} 
	
	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		ProjectGroupIdentifierBeanArray instance=(ProjectGroupIdentifierBeanArray)obj;
	}
	
	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		ProjectGroupIdentifierBeanArray instance=(ProjectGroupIdentifierBeanArray)obj;
		
		int i;
		
		// Serialize "value"
		if(instance.getValue()!=null) {
			for (i=0;i<instance.getValue().length;++i){
				ns3_myProjectGroupIdentifierBean_LiteralSerializer.serialize(instance.getValue()[i], ns1_value_QNAME, null, writer, context);
			}
		}
	}
		
}
