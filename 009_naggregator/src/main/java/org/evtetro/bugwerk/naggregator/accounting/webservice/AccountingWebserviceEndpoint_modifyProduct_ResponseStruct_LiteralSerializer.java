/*
 * Handles the empty modifyProduct response in literal XML. Reading yields a new
 * AccountingWebserviceEndpoint_modifyProduct_ResponseStruct only when the wrapper element has no
 * children, because the reader state check requires its end tag right after the start. Writing
 * contributes no attributes and no content. No nested serializers are looked up, so initialize is
 * empty.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class AccountingWebserviceEndpoint_modifyProduct_ResponseStruct_LiteralSerializer
		extends LiteralObjectSerializerBase
		implements Initializable {
	/**
	 * Shorthand that passes encodeType as false to the three-argument constructor.
	 */
	public AccountingWebserviceEndpoint_modifyProduct_ResponseStruct_LiteralSerializer(QName xmlType, String encodingStyle) {
		this(xmlType, encodingStyle, false);
	}

	public AccountingWebserviceEndpoint_modifyProduct_ResponseStruct_LiteralSerializer(
			QName xmlType, String encodingStyle, boolean encodeType) 
	{
		super(xmlType, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
	}

	public Object doDeserialize(XMLReader reader,
		SOAPDeserializationContext context) throws Exception {
		// A fresh instance per call, with no data to read into it.
		AccountingWebserviceEndpoint_modifyProduct_ResponseStruct instance = new AccountingWebserviceEndpoint_modifyProduct_ResponseStruct();
		Object member = null;
		// the struct has no members, so the next item must be the end tag
		reader.nextElementContent();
		
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		
		return instance;
	}
	

	/**
	 * Adds no attributes to the wrapper element.
	 */
	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		AccountingWebserviceEndpoint_modifyProduct_ResponseStruct instance = (AccountingWebserviceEndpoint_modifyProduct_ResponseStruct)obj;
	}
	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		AccountingWebserviceEndpoint_modifyProduct_ResponseStruct instance = (AccountingWebserviceEndpoint_modifyProduct_ResponseStruct)obj;
	}
}
