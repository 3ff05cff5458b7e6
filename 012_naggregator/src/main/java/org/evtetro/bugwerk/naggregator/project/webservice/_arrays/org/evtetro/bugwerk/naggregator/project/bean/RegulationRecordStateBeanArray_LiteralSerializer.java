/*
 * Maps a RegulationRecordStateBeanArray to literal XML as a sequence of sibling value elements and
 * back. Each entry goes through the registry's RegulationRecordStateBean serializer. Call
 * initialize before either direction, since it fills the field that every element passes through.
 * On input, a missing or wrongly named first child leaves the wrapper with an empty array instead
 * of null.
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

public class RegulationRecordStateBeanArray_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
	private static final QName ns1_value_QNAME =new QName("", "value");
	private static final QName ns3_RegulationRecordStateBean_TYPE_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types", "RegulationRecordStateBean");
	/**
	 * Null until initialize fills it from the registry; doSerialize and doDeserialize both go
	 * through it.
	 */
	private CombinedSerializer ns3_myRegulationRecordStateBean_LiteralSerializer;

	/**
	 * Defaults encodeType to false.
	 */
	public RegulationRecordStateBeanArray_LiteralSerializer(QName xmlType,  String encodingStyle ) {
		this(xmlType, encodingStyle, false);
	}
	
	public RegulationRecordStateBeanArray_LiteralSerializer(QName xmlType, String encodingStyle, boolean encodeType ) {
		super(xmlType, true, encodingStyle, encodeType);
	}
	
	public void initialize(InternalTypeMappingRegistry registry) throws Exception { 
		ns3_myRegulationRecordStateBean_LiteralSerializer =(CombinedSerializer)registry.getSerializer("",org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean.class,ns3_RegulationRecordStateBean_TYPE_QNAME);
	} 
	
	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
		
		RegulationRecordStateBeanArray instance= new RegulationRecordStateBeanArray();
		Object member=null;
		List tmpList =null;
		
		
		// Advances from the wrapper's start tag to its first child, or to its end tag when there
		// are no children.
		reader.nextElementContent();
		QName elementName=reader.getName();
		
		// Deserialize "value"
		if(reader.getState()==XMLReader.START
		&& elementName.equals(ns1_value_QNAME)) {
			tmpList =new ArrayList();
			QName current=reader.getName();
			// One value element is consumed per pass, then the reader advances. The first
			// non-value token stops the loop, so four value children yield an array of length 4.
			while(reader.getState()==XMLReader.START && current.equals(ns1_value_QNAME)) {
				tmpList.add(ns3_myRegulationRecordStateBean_LiteralSerializer.deserialize(ns1_value_QNAME, reader, context));
				reader.nextElementContent();
				current=reader.getName();
			}
			instance.setValue((org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean[])tmpList.toArray(new org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean[tmpList.size()]));
		} else {
			instance.setValue(new org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean[0]);
		}
		
		// Throws unless the reader rests on the wrapper's end tag, so unexpected trailing children
		// cause a failure.
		XMLReaderUtil.verifyReaderState(reader,XMLReader.END);
		return instance;
	} 
	
	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		RegulationRecordStateBeanArray instance=(RegulationRecordStateBeanArray)obj;
	}
	
	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		RegulationRecordStateBeanArray instance=(RegulationRecordStateBeanArray)obj;
		
		int i;
		
		// Serialize "value"
		if(instance.getValue()!=null) {
			for (i=0;i<instance.getValue().length;++i){
				ns3_myRegulationRecordStateBean_LiteralSerializer.serialize(instance.getValue()[i], ns1_value_QNAME, null, writer, context);
			}
		}
	}
		
}
