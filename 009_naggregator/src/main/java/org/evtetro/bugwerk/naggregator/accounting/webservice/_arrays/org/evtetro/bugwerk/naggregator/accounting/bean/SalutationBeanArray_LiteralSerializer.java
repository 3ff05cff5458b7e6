/*
 * Converts a SalutationBeanArray wrapper to and from literal XML in which each entry is one
 * unqualified "value" element, and hands every entry to the SalutationBean serializer taken from
 * the type-mapping registry. initialize must run first, because it is the only place that sets
 * that delegate. Reading gathers consecutive "value" elements into a list, and writing emits one
 * element per array entry.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean;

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

public class SalutationBeanArray_LiteralSerializer extends
		LiteralObjectSerializerBase implements Initializable {

	private static final javax.xml.namespace.QName valueQName = new javax.xml.namespace.QName(
			"", "value");
	private static final javax.xml.namespace.QName salutationBeanTypeQName = new javax.xml.namespace.QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
			"SalutationBean");
	private CombinedSerializer salutationBeanSerializer;

	public SalutationBeanArray_LiteralSerializer(javax.xml.namespace.QName type,
			java.lang.String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public SalutationBeanArray_LiteralSerializer(javax.xml.namespace.QName type,
			java.lang.String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	/**
	 * Without this call, both directions fail on a null delegate as soon as an entry is present.
	 */
	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
		salutationBeanSerializer = (CombinedSerializer) registry.getSerializer(
				"", org.evtetro.bugwerk.naggregator.accounting.bean.SalutationBean.class,
				salutationBeanTypeQName);
	}

	public java.lang.Object doDeserialize(XMLReader reader,
			SOAPDeserializationContext context) throws Exception {
		SalutationBeanArray instance = new SalutationBeanArray();
		java.lang.Object member = null;
		javax.xml.namespace.QName elementQName = null;

		reader.nextElementContent();
		elementQName = reader.getName();
		// With no leading "value" start tag the wrapper gets an empty array, not null, so a null
		// array that was written as nothing reads back with length zero.
		if (reader.getState() == XMLReader.START
				&& elementQName.equals(valueQName)) {
			java.util.List tmpList = new ArrayList();
			while (true) {
				elementQName = reader.getName();
				// The loop ends at the first sibling that is not a "value" start tag, such as the
				// wrapper's end tag; three entries give three reads and an array of length 3.
				if (reader.getState() != XMLReader.START
						|| !elementQName.equals(valueQName)) {
					break;
				}
				member = salutationBeanSerializer.deserialize(valueQName,
						reader, context);
				tmpList.add(member);
				// Moves past the entry just read so the next pass tests the following sibling.
				reader.nextElementContent();
			}
			instance.setValue((org.evtetro.bugwerk.naggregator.accounting.bean.SalutationBean[]) tmpList
					.toArray(new org.evtetro.bugwerk.naggregator.accounting.bean.SalutationBean[tmpList
							.size()]));
		} else {
			instance
					.setValue(new org.evtetro.bugwerk.naggregator.accounting.bean.SalutationBean[0]);
		}

		// Throws unless the reader is on the wrapper's end tag, so anything after the entries
		// makes the read fail.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return (java.lang.Object) instance;
	}

	public void doSerializeAttributes(java.lang.Object obj, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		SalutationBeanArray instance = (SalutationBeanArray) obj;
	}

	public void doSerialize(java.lang.Object obj, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		SalutationBeanArray instance = (SalutationBeanArray) obj;
		// A null array writes no child elements.
		if (instance.getValue() != null) {
			for (int i = 0; i < instance.getValue().length; ++i) {
				salutationBeanSerializer.serialize(
						((org.evtetro.bugwerk.naggregator.accounting.bean.SalutationBean) instance
								.getValue()[i]), valueQName, null, writer,
						context);
			}
		}
	}
}
