/*
 * Converts a createUser request to and from literal XML that holds exactly one child element,
 * UserBean_1, with no namespace. The child is handled by the UserBean serializer that initialize
 * looks up in the registry. A missing child, a null bean, or a wrongly named child stops the call
 * with an exception.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

import org.evtetro.bugwerk.naggregator.user.bean.UserBean;

public class PublicUserWebserviceEndpoint_createUser_RequestStruct_LiteralSerializer
		extends LiteralObjectSerializerBase implements Initializable {

	private static final QName USER_BEAN_1_QNAME = new QName("", "UserBean_1");
	private static final QName USER_BEAN_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/user/types",
			"UserBean");

	private CombinedSerializer userBeanSerializer;

	public PublicUserWebserviceEndpoint_createUser_RequestStruct_LiteralSerializer(
			QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public PublicUserWebserviceEndpoint_createUser_RequestStruct_LiteralSerializer(
			QName type, String encodingStyle, boolean isNullable) {
		super(type, true, encodingStyle, isNullable);
	}

	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
		// Must run before either direction; until then userBeanSerializer is null.
		userBeanSerializer = (CombinedSerializer) registry.getSerializer("",
				UserBean.class, USER_BEAN_TYPE_QNAME);
	}

	public Object doDeserialize(XMLReader reader,
			SOAPDeserializationContext context) throws Exception {
		PublicUserWebserviceEndpoint_createUser_RequestStruct instance = new PublicUserWebserviceEndpoint_createUser_RequestStruct();
		Object value = null;

		// Moves to the first child; a request with no children leaves the reader on an end tag
		// rather than a start tag (state 1) and fails at the final throw.
		reader.nextElementContent();

		QName elementName = reader.getName();

		if (reader.getState() == 1) {
			if (elementName.equals(USER_BEAN_1_QNAME)) {
				value = userBeanSerializer.deserialize(USER_BEAN_1_QNAME,
						reader, context);
				// A null bean makes the request invalid, so deserialization fails here instead of
				// returning an empty struct.
				if (value == null) {
					throw new DeserializationException("literal.unexpectedNull");
				}

				instance.setUserBean_1((UserBean) value);

				// After the single member the reader must reach the wrapper's end tag (state 2); a
				// second child element fails this check.
				reader.nextElementContent();
				XMLReaderUtil.verifyReaderState(reader, 2);
				return instance;
			}
			// A start tag with any other name is reported along with the expected UserBean_1 name.
			throw new DeserializationException("literal.unexpectedElementName",
					new Object[] { USER_BEAN_1_QNAME, reader.getName() });
		}

		throw new DeserializationException("literal.expectedElementName",
				reader.getName().toString());
	}

	public void doSerializeAttributes(Object obj, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		// The request carries no attributes, so nothing is written here.
		PublicUserWebserviceEndpoint_createUser_RequestStruct instance = (PublicUserWebserviceEndpoint_createUser_RequestStruct) obj;
	}

	public void doSerialize(Object obj, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		PublicUserWebserviceEndpoint_createUser_RequestStruct instance = (PublicUserWebserviceEndpoint_createUser_RequestStruct) obj;

		// A null bean is refused on writing as well, matching the check made when reading.
		if (instance.getUserBean_1() == null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		userBeanSerializer.serialize(instance.getUserBean_1(),
				USER_BEAN_1_QNAME, null, writer, context);
	}
}
