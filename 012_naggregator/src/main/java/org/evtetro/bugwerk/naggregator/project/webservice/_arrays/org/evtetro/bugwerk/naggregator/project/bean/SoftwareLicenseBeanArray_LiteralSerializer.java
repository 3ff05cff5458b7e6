/*
 * Serializes a SoftwareLicenseBeanArray as literal XML, one sibling value element per entry, and
 * parses it back the same way. Each entry is delegated to the registry's SoftwareLicenseBean
 * serializer. initialize must run beforehand, because it sets the field that both directions use.
 * A first child that is missing or not named value gives an empty array on input, not null.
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

public class SoftwareLicenseBeanArray_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
	private static final QName ns1_value_QNAME =new QName("", "value");
	private static final QName ns3_SoftwareLicenseBean_TYPE_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types", "SoftwareLicenseBean");
	/**
	 * Remains null until initialize retrieves it; both serialization directions call through it.
	 */
	private CombinedSerializer ns3_mySoftwareLicenseBean_LiteralSerializer;

	/**
	 * Defaults encodeType to false.
	 */
	public SoftwareLicenseBeanArray_LiteralSerializer(QName xmlType,  String encodingStyle ) {
		this(xmlType, encodingStyle, false);
	}
	
	public SoftwareLicenseBeanArray_LiteralSerializer(QName xmlType, String encodingStyle, boolean encodeType ) {
		super(xmlType, true, encodingStyle, encodeType);
	}
	
	public void initialize(InternalTypeMappingRegistry registry) throws Exception { 
		ns3_mySoftwareLicenseBean_LiteralSerializer =(CombinedSerializer)registry.getSerializer("",org.evtetro.bugwerk.naggregator.project.bean.SoftwareLicenseBean.class,ns3_SoftwareLicenseBean_TYPE_QNAME);
	} 
	
	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
		
		SoftwareLicenseBeanArray instance= new SoftwareLicenseBeanArray();
		Object member=null;
		List tmpList =null;
		
		
		// Steps past the wrapper's start tag to the first child, or to the end tag when the
		// wrapper is empty.
		reader.nextElementContent();
		QName elementName=reader.getName();
		
		// Deserialize "value"
		if(reader.getState()==XMLReader.START
		&& elementName.equals(ns1_value_QNAME)) {
			tmpList =new ArrayList();
			QName current=reader.getName();
			// Consumes one value element per pass and then advances. The loop ends at the first
			// token that is not a value start tag, so a single value child yields an array of
			// length 1.
			while(reader.getState()==XMLReader.START && current.equals(ns1_value_QNAME)) {
				tmpList.add(ns3_mySoftwareLicenseBean_LiteralSerializer.deserialize(ns1_value_QNAME, reader, context));
				reader.nextElementContent();
				current=reader.getName();
			}
			instance.setValue((org.evtetro.bugwerk.naggregator.project.bean.SoftwareLicenseBean[])tmpList.toArray(new org.evtetro.bugwerk.naggregator.project.bean.SoftwareLicenseBean[tmpList.size()]));
		} else {
			instance.setValue(new org.evtetro.bugwerk.naggregator.project.bean.SoftwareLicenseBean[0]);
		}
		
		// Throws unless the reader is on the wrapper's end tag, which rejects any leftover child
		// elements.
		XMLReaderUtil.verifyReaderState(reader,XMLReader.END);
		return instance;
	} 
	
	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		SoftwareLicenseBeanArray instance=(SoftwareLicenseBeanArray)obj;
	}
	
	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		SoftwareLicenseBeanArray instance=(SoftwareLicenseBeanArray)obj;
		
		int i;
		
		// Serialize "value"
		if(instance.getValue()!=null) {
			for (i=0;i<instance.getValue().length;++i){
				ns3_mySoftwareLicenseBean_LiteralSerializer.serialize(instance.getValue()[i], ns1_value_QNAME, null, writer, context);
			}
		}
	}
		
}
