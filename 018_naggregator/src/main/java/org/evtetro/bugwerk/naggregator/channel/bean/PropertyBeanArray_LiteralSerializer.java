/*
 * Reads and writes a PropertyBeanArray as a run of sibling properties elements. Each element is
 * handed to the PrimitivePropertyBean serializer that initialize fetches from the type mapping
 * registry. initialize has to run first; after that, doDeserialize and doSerialize share that one
 * field and nothing else.
 */
package org.evtetro.bugwerk.naggregator.channel.bean;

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

import org.evtetro.bugwerk.naggregator.ticket.pojo.PrimitivePropertyBean;

public class PropertyBeanArray_LiteralSerializer extends
		LiteralObjectSerializerBase implements Initializable {
	private static final QName PROPERTIES_QNAME = new QName("", "properties");
	private static final QName PRIMITIVE_PROPERTY_BEAN_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types",
			"PrimitivePropertyBean");
	/**
	 * Shared by doDeserialize and doSerialize, which make one call on it per array element.
	 */
	private CombinedSerializer primitivePropertyBeanSerializer;

	public PropertyBeanArray_LiteralSerializer(QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public PropertyBeanArray_LiteralSerializer(QName type,
			String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	/**
	 * Must run before either serialize method, because the element serializer field stays null
	 * until this lookup.
	 */
	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
		primitivePropertyBeanSerializer = (CombinedSerializer) registry
				.getSerializer(
						"",
						PrimitivePropertyBean.class,
						PRIMITIVE_PROPERTY_BEAN_TYPE_QNAME);
	}

	public Object doDeserialize(XMLReader reader,
			SOAPDeserializationContext context) throws Exception {
		PropertyBeanArray instance = new PropertyBeanArray();
		Object member = null;
		QName elementName = null;
		List values = null;

		// ########## START ELEMENT: properties
		reader.nextElementContent();
		elementName = reader.getName();
		CLINIT_1: {
			// Only a properties element seen in reader state 1 starts the list. Anything else,
			// including no child at all, leaves the bean with an empty array rather than null.
			if (reader.getState() == 1
					&& elementName.equals(PROPERTIES_QNAME)) {
				values = new ArrayList();
				// Collects consecutive properties elements: three of them run the body three times
				// and yield an array of length 3. The loop stops at the first element that is not
				// properties, or when the state is no longer 1.
				while (true) {
					elementName = reader.getName();
					if (reader.getState() != 1
							|| !elementName.equals(PROPERTIES_QNAME))
						break;
					member = primitivePropertyBeanSerializer.deserialize(
							PROPERTIES_QNAME, reader, context);
					values.add(member);
					// Moves past the element just read so that the next pass tests the following
					// sibling.
					reader.nextElementContent();
				}
				instance.setProperties((PrimitivePropertyBean[]) values
						.toArray(new PrimitivePropertyBean[values.size()]));
			} else {
				instance.setProperties(new PrimitivePropertyBean[0]);
				break CLINIT_1;
			}
		}
		// ########## END ELEMENT

		XMLReaderUtil.verifyReaderState(reader, 2);
		return instance;
	}

	public void doSerializeAttributes(Object instance, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		PropertyBeanArray objValue = (PropertyBeanArray) instance;
	}

	public void doSerialize(Object instance, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		PropertyBeanArray objValue = (PropertyBeanArray) instance;
		// PROCESSING FIELD: properties
		if (objValue.getProperties() != null)
			for (int i = 0; i < objValue.getProperties().length; i++)
				primitivePropertyBeanSerializer.serialize(objValue
						.getProperties()[i], PROPERTIES_QNAME, null, writer,
						context);
	}
}
