/*
 * Serves the accounting SOAP port. The qualified name of the first body element is matched to an
 * opcode from 0 to 31, which is stored on the request held by StreamingHandlerState.
 * readFirstBodyElement switches on that opcode to deserialize the matching request struct into the
 * request body. processingHook switches on it again to run an invoke_ method, which calls the
 * endpoint target and sets either a literal response or a SOAP fault as the response body. The
 * constructor builds the type mapping registry, initialize caches serializers from it in fields,
 * and getMethodForOpcode maps the same opcodes to reflected endpoint methods.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException;
import com.sun.xml.rpc.streaming.XMLReader;

import java.lang.reflect.Method;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

import org.evtetro.bugwerk.naggregator.accounting.bean.BankAccountBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.CountryBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.MoneybookersAccountBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordStateBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionStateBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionTypeBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.ProductGroupBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.SalutationBean;
import org.evtetro.bugwerk.naggregator.accounting.util.AccountingConfigurationBean;
import org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.CountryBeanArray;
import org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBeanArray;
import org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordStateBeanArray;
import org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionBeanArray;
import org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionStateBeanArray;
import org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionTypeBeanArray;
import org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.ProductGroupBeanArray;
import org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBeanArray;
import org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.SalutationBeanArray;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * Server-side tie for the accounting endpoint. It maps the first SOAP body element to an opcode and
 * deserializes the matching request struct. It then calls the target and writes either a literal
 * response or a fault as the body. Operations without a fault serializer of their own (they declare
 * only UnexpectedCommandExecutionException) share the getAllCountries one, which writes that
 * exception.
 */
public class AccountingWebserviceEndpoint_Tie extends TieBase implements SerializerConstants {

	/**
	 * Runs opcode 0. It reads the request struct that deserialize_getAccountingConfiguration left
	 * in the request body, calls the no-argument getAccountingConfiguration on the target, and
	 * sets a response body whose wrapper holds the returned bean. The struct carries no argument
	 * that reaches the target. A failure ends in one of two fault bodies.
	 */
	private void invoke_getAccountingConfiguration(StreamingHandlerState state) throws Exception {
		AccountingWebserviceEndpoint_getAccountingConfiguration_RequestStruct params = null;
		// The value is whatever deserialize_getAccountingConfiguration passed to
		// SOAPBlockInfo.setValue. The code below accepts either the finished struct or a
		// SOAPDeserializationState that still holds it.
		Object param = state.getRequest().getBody().getValue();

		// A SOAPDeserializationState is unwrapped through getInstance and anything else is cast
		// directly. Both casts rely on readFirstBodyElement having used the same stored opcode to
		// choose the deserializer, so the body's type matches this handler.
		if (param instanceof SOAPDeserializationState) {
			params = (AccountingWebserviceEndpoint_getAccountingConfiguration_RequestStruct) ((SOAPDeserializationState) param).getInstance();
		} else {
			params = (AccountingWebserviceEndpoint_getAccountingConfiguration_RequestStruct) param;
		}
		// Only the declared application exception and SOAPFaultException are turned into fault
		// bodies below. Any other exception from the target, such as a RuntimeException, leaves
		// through throws Exception with no response body set here, and the caller decides what is
		// sent.
		try {
			// If the target throws, this wrapper is discarded and only the matching catch sets a
			// response body, so a partly built result never reaches the client.
			AccountingWebserviceEndpoint_getAccountingConfiguration_ResponseStruct resultWrapper = new AccountingWebserviceEndpoint_getAccountingConfiguration_ResponseStruct();
			// getTarget returns the implementation object held by TieBase. The cast fails with
			// ClassCastException if that object does not implement AccountingWebserviceEndpoint. A
			// null bean from the target is stored in the wrapper unchanged, and the response
			// serializer decides how it is written.
			AccountingConfigurationBean result = ((AccountingWebserviceEndpoint) getTarget()).getAccountingConfiguration();
			resultWrapper.setResult(result);
			// The response element is named by the operation's Response QName in the port
			// namespace. This is a different name from the type QName that initialize used to look
			// up the serializer.
			SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_getAccountingConfiguration_getAccountingConfigurationResponse_QNAME);
			responseBlockInfo.setValue(resultWrapper);
			// This serializer field is filled by initialize during construction. The handler does
			// no null check, so it depends on the constructor having completed.
			responseBlockInfo.setSerializer(ns2_myAccountingWebserviceEndpoint_getAccountingConfiguration_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(responseBlockInfo);
		} catch (UnexpectedCommandExecutionException javaEx) {
			// The fault uses the server fault code, the fully qualified exception class name as
			// fault string, no actor, and the caught exception itself as the detail the fault
			// serializer writes.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_getAllCountries_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			// setFailure is called after the body has been replaced. The response therefore
			// carries both the fault body and the failure flag, and dropping either would leave
			// them out of step.
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException javaEx) {
			// A SOAPFaultException thrown by the target is passed through as is: its fault code,
			// string, actor and detail become the SOAP fault without change.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(javaEx.getFaultCode(), javaEx.getFaultString(),
					javaEx.getFaultActor(), javaEx.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			// A new serializer is built for each such fault, and its second argument is derived
			// from whether getDetail returned null. No registry lookup is involved, so this branch
			// works for any detail the exception carries.
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, javaEx.getDetail() == null));
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		}
	}

	/**
	 * Runs opcode 1. It passes the configuration bean from the request struct to
	 * setAccountingConfiguration. The call returns nothing, so a normal return sends an empty
	 * response wrapper. Each declared exception becomes a fault written by this operation's own
	 * fault serializer.
	 */
	private void invoke_setAccountingConfiguration(StreamingHandlerState state) throws Exception {
		AccountingWebserviceEndpoint_setAccountingConfiguration_RequestStruct params = null;
		// This is the body set by deserialize_setAccountingConfiguration. It is the only place the
		// handler gets the argument from.
		Object param = state.getRequest().getBody().getValue();

		// Same unwrapping as the other handlers: deserialization may hand back a
		// SOAPDeserializationState rather than the struct itself.
		if (param instanceof SOAPDeserializationState) {
			params = (AccountingWebserviceEndpoint_setAccountingConfiguration_RequestStruct) ((SOAPDeserializationState) param).getInstance();
		} else {
			params = (AccountingWebserviceEndpoint_setAccountingConfiguration_RequestStruct) param;
		}
		// getAccountingConfigurationBean_1 is read inside the try. A null or incomplete bean
		// therefore reaches the target unchanged, and any check on it, along with the resulting
		// InvalidCommandArgumentException, belongs to the target.
		try {
			// There is no result to store. An empty response element is still written, so a normal
			// return always yields a response body rather than none.
			AccountingWebserviceEndpoint_setAccountingConfiguration_ResponseStruct resultWrapper = new AccountingWebserviceEndpoint_setAccountingConfiguration_ResponseStruct();
			((AccountingWebserviceEndpoint) getTarget()).setAccountingConfiguration(params.getAccountingConfigurationBean_1());
			// Named by setAccountingConfigurationResponse in the port namespace, which is the
			// element a caller receives after a successful set.
			SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_setAccountingConfiguration_setAccountingConfigurationResponse_QNAME);
			responseBlockInfo.setValue(resultWrapper);
			responseBlockInfo.setSerializer(ns2_myAccountingWebserviceEndpoint_setAccountingConfiguration_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(responseBlockInfo);
		} catch (InvalidCommandArgumentException javaEx) {
			// InvalidCommandArgumentException gets its own catch, ahead of
			// UnexpectedCommandExecutionException. Both use the same fault serializer, and the two
			// faults differ only in the class name placed in the fault string.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			// This per-operation serializer was prepared by initialize through its Initializable
			// cast. It writes the caught exception held as the fault detail.
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_setAccountingConfiguration_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (UnexpectedCommandExecutionException javaEx) {
			// Example: if the target throws UnexpectedCommandExecutionException, the body becomes
			// a fault with server code, the string naming that class, a null actor and the
			// exception as detail, and the response is flagged as failed.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_setAccountingConfiguration_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException javaEx) {
			// Reached when the target throws a SOAPFaultException itself. The fault values come
			// from the exception rather than from this tie.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(javaEx.getFaultCode(), javaEx.getFaultString(),
					javaEx.getFaultActor(), javaEx.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, javaEx.getDetail() == null));
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		}
	}

	/**
	 * Runs opcode 2. It calls getAllCountries and wraps the returned CountryBean array in a
	 * CountryBeanArray for the literal response. This operation's fault serializer is also the one
	 * reused by getAccountingConfiguration, getBankAccount, doExpireOrderWithdrawal and
	 * getBalance.
	 */
	private void invoke_getAllCountries(StreamingHandlerState state) throws Exception {
		AccountingWebserviceEndpoint_getAllCountries_RequestStruct params = null;
		// The body holds the getAllCountries request struct, which carries no argument for the
		// target call.
		Object param = state.getRequest().getBody().getValue();

		// The same two-way unwrapping as every handler. A struct of the wrong class could only
		// arrive if the opcode and the body had come from different requests.
		if (param instanceof SOAPDeserializationState) {
			params = (AccountingWebserviceEndpoint_getAllCountries_RequestStruct) ((SOAPDeserializationState) param).getInstance();
		} else {
			params = (AccountingWebserviceEndpoint_getAllCountries_RequestStruct) param;
		}
		try {
			AccountingWebserviceEndpoint_getAllCountries_ResponseStruct resultWrapper = new AccountingWebserviceEndpoint_getAllCountries_ResponseStruct();
			// The target returns a plain Java array. The response struct does not take that array;
			// it takes the wrapper built on the next line.
			CountryBean[] result = ((AccountingWebserviceEndpoint) getTarget()).getAllCountries();
			// setResult takes a CountryBeanArray, so the array is wrapped first. A null array is
			// handed to the wrapper as is, and an empty array becomes an empty wrapper.
			resultWrapper.setResult(new CountryBeanArray(result));
			// Response element getAllCountriesResponse in the port namespace. The literal
			// serializer on the next lines writes the wrapper beneath it.
			SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_getAllCountries_getAllCountriesResponse_QNAME);
			responseBlockInfo.setValue(resultWrapper);
			responseBlockInfo.setSerializer(ns2_myAccountingWebserviceEndpoint_getAllCountries_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(responseBlockInfo);
		} catch (UnexpectedCommandExecutionException javaEx) {
			// The only declared exception for this operation. Its fault detail is the exception
			// object, written by the fault serializer below.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			// This is the shared fault serializer. A change to it affects the faults of all five
			// handlers that reference it.
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_getAllCountries_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException javaEx) {
			// Faults raised by the target as SOAPFaultException bypass the per-operation
			// serializers and are described entirely by the exception's own fields.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(javaEx.getFaultCode(), javaEx.getFaultString(),
					javaEx.getFaultActor(), javaEx.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, javaEx.getDetail() == null));
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		}
	}

	/**
	 * Runs opcode 3. It returns every SalutationBean from getAllSalutations, wrapped in a
	 * SalutationBeanArray. Unlike the five handlers that share the getAllCountries fault
	 * serializer, this one uses its own, even though it also declares only
	 * UnexpectedCommandExecutionException.
	 */
	private void invoke_getAllSalutations(StreamingHandlerState state) throws Exception {
		AccountingWebserviceEndpoint_getAllSalutations_RequestStruct params = null;
		// The struct read here carries no argument; getAllSalutations takes none.
		Object param = state.getRequest().getBody().getValue();

		// Unwraps a SOAPDeserializationState if deserialization returned one, otherwise casts the
		// value directly.
		if (param instanceof SOAPDeserializationState) {
			params = (AccountingWebserviceEndpoint_getAllSalutations_RequestStruct) ((SOAPDeserializationState) param).getInstance();
		} else {
			params = (AccountingWebserviceEndpoint_getAllSalutations_RequestStruct) param;
		}
		try {
			AccountingWebserviceEndpoint_getAllSalutations_ResponseStruct resultWrapper = new AccountingWebserviceEndpoint_getAllSalutations_ResponseStruct();
			// The array from the target is not copied by this handler. It is only placed inside
			// the wrapper below.
			SalutationBean[] result = ((AccountingWebserviceEndpoint) getTarget()).getAllSalutations();
			// Wrapping is needed because the response struct's result is typed as
			// SalutationBeanArray. Passing the raw array would not compile.
			resultWrapper.setResult(new SalutationBeanArray(result));
			SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_getAllSalutations_getAllSalutationsResponse_QNAME);
			responseBlockInfo.setValue(resultWrapper);
			// Cached in initialize from the registry lookup for the getAllSalutationsResponse
			// type.
			responseBlockInfo.setSerializer(ns2_myAccountingWebserviceEndpoint_getAllSalutations_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(responseBlockInfo);
		} catch (UnexpectedCommandExecutionException javaEx) {
			// Server fault carrying the UnexpectedCommandExecutionException class name as string
			// and the exception as detail.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			// This operation's own fault serializer, one of the 28 that initialize prepares.
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_getAllSalutations_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException javaEx) {
			// This branch sits after the application exception catch. SOAPFaultException is
			// handled the same way in every handler, so moving it would not change the body
			// written.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(javaEx.getFaultCode(), javaEx.getFaultString(),
					javaEx.getFaultActor(), javaEx.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, javaEx.getDetail() == null));
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		}
	}

	/**
	 * Runs opcode 4. It calls isProjectDeletable with the long read from the request struct and
	 * returns the primitive boolean in the response wrapper. Because the result is primitive,
	 * there is no null case to pass to the serializer.
	 */
	private void invoke_isProjectDeletable(StreamingHandlerState state) throws Exception {
		AccountingWebserviceEndpoint_isProjectDeletable_RequestStruct params = null;
		// This body holds the struct produced by deserialize_isProjectDeletable, whose only field
		// is read through getLong_1.
		Object param = state.getRequest().getBody().getValue();

		// Same unwrapping as the other handlers. If it were dropped, a SOAPDeserializationState
		// would fail the direct cast.
		if (param instanceof SOAPDeserializationState) {
			params = (AccountingWebserviceEndpoint_isProjectDeletable_RequestStruct) ((SOAPDeserializationState) param).getInstance();
		} else {
			params = (AccountingWebserviceEndpoint_isProjectDeletable_RequestStruct) param;
		}
		try {
			AccountingWebserviceEndpoint_isProjectDeletable_ResponseStruct resultWrapper = new AccountingWebserviceEndpoint_isProjectDeletable_ResponseStruct();
			// getLong_1 supplies the argument. internalGetMethodForOpcode resolves the same method
			// with long.class, so the endpoint signature is isProjectDeletable(long).
			boolean result = ((AccountingWebserviceEndpoint) getTarget()).isProjectDeletable(params.getLong_1());
			// The boolean goes straight into the wrapper; no array wrapping is needed for a scalar
			// result.
			resultWrapper.setResult(result);
			// Response element isProjectDeletableResponse in the port namespace.
			SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_isProjectDeletable_isProjectDeletableResponse_QNAME);
			responseBlockInfo.setValue(resultWrapper);
			responseBlockInfo.setSerializer(ns2_myAccountingWebserviceEndpoint_isProjectDeletable_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(responseBlockInfo);
		} catch (UnexpectedCommandExecutionException javaEx) {
			// Reached only for UnexpectedCommandExecutionException, the operation's single
			// declared exception.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			// This is the operation's own fault serializer, not the shared getAllCountries one.
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_isProjectDeletable_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException javaEx) {
			// A SOAPFaultException from the target keeps its own code and actor instead of the
			// server code used above.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(javaEx.getFaultCode(), javaEx.getFaultString(),
					javaEx.getFaultActor(), javaEx.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, javaEx.getDetail() == null));
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		}
	}

	/**
	 * Runs opcode 5. It fetches the account bean through the no-argument getter, wraps it in the
	 * response struct and returns it. It has its own fault serializer although it declares only
	 * UnexpectedCommandExecutionException, so the fault for this opcode is written separately from
	 * the shared one.
	 */
	private void invoke_getMoneybookersAccount(StreamingHandlerState state) throws Exception {
		AccountingWebserviceEndpoint_getMoneybookersAccount_RequestStruct params = null;
		// Holds the struct set by the matching deserialize_ method for opcode 5. Its contents are
		// not passed to the target.
		Object param = state.getRequest().getBody().getValue();

		// Unwraps the deserialization state when present; readFirstBodyElement chose the
		// deserializer with the same opcode.
		if (param instanceof SOAPDeserializationState) {
			params = (AccountingWebserviceEndpoint_getMoneybookersAccount_RequestStruct) ((SOAPDeserializationState) param).getInstance();
		} else {
			params = (AccountingWebserviceEndpoint_getMoneybookersAccount_RequestStruct) param;
		}
		try {
			AccountingWebserviceEndpoint_getMoneybookersAccount_ResponseStruct resultWrapper = new AccountingWebserviceEndpoint_getMoneybookersAccount_ResponseStruct();
			// A single bean, not an array, so the result is stored directly without a wrapper
			// class.
			MoneybookersAccountBean result = ((AccountingWebserviceEndpoint) getTarget()).getMoneybookersAccount();
			// A null bean from the target is stored as is, and the literal response serializer
			// decides how an absent bean is written.
			resultWrapper.setResult(result);
			// Response element for opcode 5 in the port namespace.
			SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_getMoneybookersAccount_getMoneybookersAccountResponse_QNAME);
			responseBlockInfo.setValue(resultWrapper);
			responseBlockInfo.setSerializer(ns2_myAccountingWebserviceEndpoint_getMoneybookersAccount_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(responseBlockInfo);
		} catch (UnexpectedCommandExecutionException javaEx) {
			// Built the same way as the other UnexpectedCommandExecutionException faults: server
			// code, class name, no actor, exception as detail.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			// This operation's own fault serializer, prepared by initialize.
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_getMoneybookersAccount_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException javaEx) {
			// SOAPFaultException is passed through with its own fields.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(javaEx.getFaultCode(), javaEx.getFaultString(),
					javaEx.getFaultActor(), javaEx.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, javaEx.getDetail() == null));
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		}
	}

	/**
	 * Runs opcode 6. It passes the account bean from the request struct to the create method,
	 * which returns nothing, so success sends an empty response wrapper. An invalid argument and
	 * an unexpected failure each become a server fault named after the exception class.
	 */
	private void invoke_createMoneybookersAccount(StreamingHandlerState state) throws Exception {
		AccountingWebserviceEndpoint_createMoneybookersAccount_RequestStruct params = null;
		// The request struct's single field is read through getMoneybookersAccountBean_1, which is
		// the only input to the create call.
		Object param = state.getRequest().getBody().getValue();

		// Unwraps a SOAPDeserializationState to the struct, or casts the value directly.
		if (param instanceof SOAPDeserializationState) {
			params = (AccountingWebserviceEndpoint_createMoneybookersAccount_RequestStruct) ((SOAPDeserializationState) param).getInstance();
		} else {
			params = (AccountingWebserviceEndpoint_createMoneybookersAccount_RequestStruct) param;
		}
		// The bean is read and passed inside the try, so a missing bean reaches the target and any
		// resulting InvalidCommandArgumentException becomes a fault below.
		try {
			// The wrapper is empty by design of the call: create returns void, so nothing is set
			// on it before it is sent.
			AccountingWebserviceEndpoint_createMoneybookersAccount_ResponseStruct resultWrapper = new AccountingWebserviceEndpoint_createMoneybookersAccount_ResponseStruct();
			((AccountingWebserviceEndpoint) getTarget()).createMoneybookersAccount(params.getMoneybookersAccountBean_1());
			// Response element for opcode 6. Its presence in a non-fault response is the success
			// signal.
			SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_createMoneybookersAccount_createMoneybookersAccountResponse_QNAME);
			responseBlockInfo.setValue(resultWrapper);
			responseBlockInfo.setSerializer(ns2_myAccountingWebserviceEndpoint_createMoneybookersAccount_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(responseBlockInfo);
		} catch (InvalidCommandArgumentException javaEx) {
			// InvalidCommandArgumentException yields a server fault naming that class. The caught
			// exception becomes the detail that the operation's fault serializer writes.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			// The same fault serializer handles both declared exceptions of this operation.
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_createMoneybookersAccount_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (UnexpectedCommandExecutionException javaEx) {
			// Example: an UnexpectedCommandExecutionException from the create call gives a fault
			// with server code, that class name, no actor, and the failure flag set on the
			// response.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_createMoneybookersAccount_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException javaEx) {
			// SOAPFaultException is copied field by field; no per-operation serializer is
			// involved.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(javaEx.getFaultCode(), javaEx.getFaultString(),
					javaEx.getFaultActor(), javaEx.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, javaEx.getDetail() == null));
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		}
	}

	/**
	 * Runs opcode 7. It passes the account bean to the modify method. The flow matches opcode 6:
	 * empty wrapper on success, and a server fault for either declared exception, written by this
	 * operation's own serializer.
	 */
	private void invoke_modifyMoneybookersAccount(StreamingHandlerState state) throws Exception {
		AccountingWebserviceEndpoint_modifyMoneybookersAccount_RequestStruct params = null;
		// The body set by the opcode 7 deserializer; its bean is read through
		// getMoneybookersAccountBean_1 in the try below.
		Object param = state.getRequest().getBody().getValue();

		// Same unwrapping step as every handler.
		if (param instanceof SOAPDeserializationState) {
			params = (AccountingWebserviceEndpoint_modifyMoneybookersAccount_RequestStruct) ((SOAPDeserializationState) param).getInstance();
		} else {
			params = (AccountingWebserviceEndpoint_modifyMoneybookersAccount_RequestStruct) param;
		}
		// The bean reaches the target exactly as deserialized; validation belongs to the target
		// and surfaces here as InvalidCommandArgumentException.
		try {
			// No result to store; the wrapper stays empty.
			AccountingWebserviceEndpoint_modifyMoneybookersAccount_ResponseStruct resultWrapper = new AccountingWebserviceEndpoint_modifyMoneybookersAccount_ResponseStruct();
			((AccountingWebserviceEndpoint) getTarget()).modifyMoneybookersAccount(params.getMoneybookersAccountBean_1());
			// Response element for opcode 7 in the port namespace.
			SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_modifyMoneybookersAccount_modifyMoneybookersAccountResponse_QNAME);
			responseBlockInfo.setValue(resultWrapper);
			responseBlockInfo.setSerializer(ns2_myAccountingWebserviceEndpoint_modifyMoneybookersAccount_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(responseBlockInfo);
		} catch (InvalidCommandArgumentException javaEx) {
			// Argument errors from the target become a server fault naming
			// InvalidCommandArgumentException.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			// The operation's own fault serializer, used for both declared exceptions.
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_modifyMoneybookersAccount_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (UnexpectedCommandExecutionException javaEx) {
			// Unexpected failures become a server fault naming
			// UnexpectedCommandExecutionException.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_modifyMoneybookersAccount_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException javaEx) {
			// SOAPFaultException passes through with its own code, string, actor and detail.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(javaEx.getFaultCode(), javaEx.getFaultString(),
					javaEx.getFaultActor(), javaEx.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, javaEx.getDetail() == null));
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		}
	}

	/**
	 * Runs opcode 8. It returns the bank account bean from the no-argument getBankAccount. It has
	 * no fault serializer of its own, so its UnexpectedCommandExecutionException fault is written
	 * by the shared getAllCountries serializer.
	 */
	private void invoke_getBankAccount(StreamingHandlerState state) throws Exception {
		AccountingWebserviceEndpoint_getBankAccount_RequestStruct params = null;
		// The opcode 8 request struct carries no argument for the target.
		Object param = state.getRequest().getBody().getValue();

		// Unwraps the deserialization state or casts directly, as in the other handlers.
		if (param instanceof SOAPDeserializationState) {
			params = (AccountingWebserviceEndpoint_getBankAccount_RequestStruct) ((SOAPDeserializationState) param).getInstance();
		} else {
			params = (AccountingWebserviceEndpoint_getBankAccount_RequestStruct) param;
		}
		try {
			AccountingWebserviceEndpoint_getBankAccount_ResponseStruct resultWrapper = new AccountingWebserviceEndpoint_getBankAccount_ResponseStruct();
			// A single bean result; a null from the target is stored in the wrapper unchanged.
			BankAccountBean result = ((AccountingWebserviceEndpoint) getTarget()).getBankAccount();
			resultWrapper.setResult(result);
			// Response element getBankAccountResponse in the port namespace.
			SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_getBankAccount_getBankAccountResponse_QNAME);
			responseBlockInfo.setValue(resultWrapper);
			responseBlockInfo.setSerializer(ns2_myAccountingWebserviceEndpoint_getBankAccount_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(responseBlockInfo);
		} catch (UnexpectedCommandExecutionException javaEx) {
			// Server fault naming UnexpectedCommandExecutionException, with the exception as
			// detail.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			// The shared serializer described on the class. It is initialized in initialize along
			// with the per-operation ones.
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_getAllCountries_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException javaEx) {
			// SOAPFaultException is passed through unchanged.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(javaEx.getFaultCode(), javaEx.getFaultString(),
					javaEx.getFaultActor(), javaEx.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, javaEx.getDetail() == null));
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		}
	}

	/**
	 * Runs opcode 9. It hands the BankAccountBean from the request struct to createBankAccount.
	 * The call is void, so success sends an empty response wrapper. Both declared exceptions
	 * become server faults through this operation's own fault serializer.
	 */
	private void invoke_createBankAccount(StreamingHandlerState state) throws Exception {
		AccountingWebserviceEndpoint_createBankAccount_RequestStruct params = null;
		// The body holds the opcode 9 struct; getBankAccountBean_1 yields the bean inside the try.
		Object param = state.getRequest().getBody().getValue();

		// Standard unwrapping of a possible SOAPDeserializationState.
		if (param instanceof SOAPDeserializationState) {
			params = (AccountingWebserviceEndpoint_createBankAccount_RequestStruct) ((SOAPDeserializationState) param).getInstance();
		} else {
			params = (AccountingWebserviceEndpoint_createBankAccount_RequestStruct) param;
		}
		// The bean is read inside the try, so a bad bean can surface as
		// InvalidCommandArgumentException and be reported as a fault rather than escaping.
		try {
			// Empty wrapper: createBankAccount returns nothing.
			AccountingWebserviceEndpoint_createBankAccount_ResponseStruct resultWrapper = new AccountingWebserviceEndpoint_createBankAccount_ResponseStruct();
			((AccountingWebserviceEndpoint) getTarget()).createBankAccount(params.getBankAccountBean_1());
			// Response element for opcode 9 in the port namespace.
			SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_createBankAccount_createBankAccountResponse_QNAME);
			responseBlockInfo.setValue(resultWrapper);
			responseBlockInfo.setSerializer(ns2_myAccountingWebserviceEndpoint_createBankAccount_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(responseBlockInfo);
		} catch (InvalidCommandArgumentException javaEx) {
			// InvalidCommandArgumentException from the target becomes a server fault naming that
			// class.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			// This operation's own fault serializer, used for both catches.
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_createBankAccount_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (UnexpectedCommandExecutionException javaEx) {
			// UnexpectedCommandExecutionException becomes a server fault naming that class.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_createBankAccount_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException javaEx) {
			// A SOAPFaultException keeps the values the target gave it.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(javaEx.getFaultCode(), javaEx.getFaultString(),
					javaEx.getFaultActor(), javaEx.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, javaEx.getDetail() == null));
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		}
	}

	/**
	 * Runs opcode 10. It passes the BankAccountBean to modifyBankAccount. The shape matches opcode
	 * 9: empty wrapper on success, and server faults for the two declared exceptions.
	 */
	private void invoke_modifyBankAccount(StreamingHandlerState state) throws Exception {
		AccountingWebserviceEndpoint_modifyBankAccount_RequestStruct params = null;
		// The opcode 10 struct, whose bean is read through getBankAccountBean_1.
		Object param = state.getRequest().getBody().getValue();

		// Unwrapping as in every handler; the class cast matches because the same opcode selected
		// the deserializer.
		if (param instanceof SOAPDeserializationState) {
			params = (AccountingWebserviceEndpoint_modifyBankAccount_RequestStruct) ((SOAPDeserializationState) param).getInstance();
		} else {
			params = (AccountingWebserviceEndpoint_modifyBankAccount_RequestStruct) param;
		}
		// The bean is passed as deserialized, so field validation is left to the target.
		try {
			// Empty wrapper; modifyBankAccount returns void.
			AccountingWebserviceEndpoint_modifyBankAccount_ResponseStruct resultWrapper = new AccountingWebserviceEndpoint_modifyBankAccount_ResponseStruct();
			((AccountingWebserviceEndpoint) getTarget()).modifyBankAccount(params.getBankAccountBean_1());
			// Response element modifyBankAccountResponse.
			SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_modifyBankAccount_modifyBankAccountResponse_QNAME);
			responseBlockInfo.setValue(resultWrapper);
			responseBlockInfo.setSerializer(ns2_myAccountingWebserviceEndpoint_modifyBankAccount_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(responseBlockInfo);
		} catch (InvalidCommandArgumentException javaEx) {
			// InvalidCommandArgumentException becomes a server fault naming that class.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			// The operation's own fault serializer.
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_modifyBankAccount_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (UnexpectedCommandExecutionException javaEx) {
			// UnexpectedCommandExecutionException becomes a server fault naming that class.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_modifyBankAccount_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException javaEx) {
			// SOAPFaultException passes through unchanged.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(javaEx.getFaultCode(), javaEx.getFaultString(),
					javaEx.getFaultActor(), javaEx.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, javaEx.getDetail() == null));
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		}
	}

	/**
	 * Runs opcode 11. It passes the PaymentTransactionBean from the request to
	 * createPaymentTransaction. Success returns an empty wrapper, and either declared exception
	 * becomes a server fault through this operation's serializer.
	 */
	private void invoke_createPaymentTransaction(StreamingHandlerState state) throws Exception {
		AccountingWebserviceEndpoint_createPaymentTransaction_RequestStruct params = null;
		// The opcode 11 struct; the transaction bean is read through getPaymentTransactionBean_1.
		Object param = state.getRequest().getBody().getValue();

		// Unwraps a SOAPDeserializationState when deserialization returned one.
		if (param instanceof SOAPDeserializationState) {
			params = (AccountingWebserviceEndpoint_createPaymentTransaction_RequestStruct) ((SOAPDeserializationState) param).getInstance();
		} else {
			params = (AccountingWebserviceEndpoint_createPaymentTransaction_RequestStruct) param;
		}
		// The argument is read inside the try, so an InvalidCommandArgumentException caused by it
		// is reported as a fault.
		try {
			// Nothing is returned by the call, so the wrapper is sent empty.
			AccountingWebserviceEndpoint_createPaymentTransaction_ResponseStruct resultWrapper = new AccountingWebserviceEndpoint_createPaymentTransaction_ResponseStruct();
			((AccountingWebserviceEndpoint) getTarget()).createPaymentTransaction(params.getPaymentTransactionBean_1());
			// Response element for opcode 11 in the port namespace.
			SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_createPaymentTransaction_createPaymentTransactionResponse_QNAME);
			responseBlockInfo.setValue(resultWrapper);
			responseBlockInfo.setSerializer(ns2_myAccountingWebserviceEndpoint_createPaymentTransaction_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(responseBlockInfo);
		} catch (InvalidCommandArgumentException javaEx) {
			// An argument error from the target becomes a server fault naming
			// InvalidCommandArgumentException.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			// This operation's own fault serializer.
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_createPaymentTransaction_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (UnexpectedCommandExecutionException javaEx) {
			// An unexpected failure becomes a server fault naming
			// UnexpectedCommandExecutionException.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_createPaymentTransaction_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException javaEx) {
			// SOAPFaultException from the target is copied field by field.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(javaEx.getFaultCode(), javaEx.getFaultString(),
					javaEx.getFaultActor(), javaEx.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, javaEx.getDetail() == null));
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		}
	}

	/**
	 * Runs opcode 12. It passes the PaymentTransactionBean to modifyPaymentTransaction, with the
	 * same success and fault handling as opcode 11.
	 */
	private void invoke_modifyPaymentTransaction(StreamingHandlerState state) throws Exception {
		AccountingWebserviceEndpoint_modifyPaymentTransaction_RequestStruct params = null;
		// The opcode 12 struct, whose bean is read through getPaymentTransactionBean_1.
		Object param = state.getRequest().getBody().getValue();

		// Standard unwrapping step.
		if (param instanceof SOAPDeserializationState) {
			params = (AccountingWebserviceEndpoint_modifyPaymentTransaction_RequestStruct) ((SOAPDeserializationState) param).getInstance();
		} else {
			params = (AccountingWebserviceEndpoint_modifyPaymentTransaction_RequestStruct) param;
		}
		// The bean reaches the target as deserialized; the target decides whether it is valid.
		try {
			// Empty wrapper for a void call.
			AccountingWebserviceEndpoint_modifyPaymentTransaction_ResponseStruct resultWrapper = new AccountingWebserviceEndpoint_modifyPaymentTransaction_ResponseStruct();
			((AccountingWebserviceEndpoint) getTarget()).modifyPaymentTransaction(params.getPaymentTransactionBean_1());
			// Response element modifyPaymentTransactionResponse.
			SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_modifyPaymentTransaction_modifyPaymentTransactionResponse_QNAME);
			responseBlockInfo.setValue(resultWrapper);
			responseBlockInfo.setSerializer(ns2_myAccountingWebserviceEndpoint_modifyPaymentTransaction_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(responseBlockInfo);
		} catch (InvalidCommandArgumentException javaEx) {
			// Argument errors become a server fault naming InvalidCommandArgumentException.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			// The operation's own fault serializer, shared by both catches.
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_modifyPaymentTransaction_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (UnexpectedCommandExecutionException javaEx) {
			// Unexpected failures become a server fault naming
			// UnexpectedCommandExecutionException.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_modifyPaymentTransaction_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException javaEx) {
			// SOAPFaultException passes through with its own fields.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(javaEx.getFaultCode(), javaEx.getFaultString(),
					javaEx.getFaultActor(), javaEx.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, javaEx.getDetail() == null));
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		}
	}

	/**
	 * Runs opcode 13. It lists payment transactions through the no-argument getPaymentTransactions
	 * and returns them wrapped in a PaymentTransactionBeanArray. The same wrapper type is used by
	 * opcodes 14 and 15.
	 */
	private void invoke_getPaymentTransactions(StreamingHandlerState state) throws Exception {
		AccountingWebserviceEndpoint_getPaymentTransactions_RequestStruct params = null;
		// The opcode 13 struct carries no argument.
		Object param = state.getRequest().getBody().getValue();

		// Unwraps the deserialization state or casts the struct directly.
		if (param instanceof SOAPDeserializationState) {
			params = (AccountingWebserviceEndpoint_getPaymentTransactions_RequestStruct) ((SOAPDeserializationState) param).getInstance();
		} else {
			params = (AccountingWebserviceEndpoint_getPaymentTransactions_RequestStruct) param;
		}
		try {
			AccountingWebserviceEndpoint_getPaymentTransactions_ResponseStruct resultWrapper = new AccountingWebserviceEndpoint_getPaymentTransactions_ResponseStruct();
			// The plain array from the target is placed into the wrapper below without copying.
			PaymentTransactionBean[] result = ((AccountingWebserviceEndpoint) getTarget()).getPaymentTransactions();
			// The wrapper is required by setResult's parameter type. An empty array gives an empty
			// list element and a null array is passed through as is.
			resultWrapper.setResult(new PaymentTransactionBeanArray(result));
			// Response element getPaymentTransactionsResponse.
			SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_getPaymentTransactions_getPaymentTransactionsResponse_QNAME);
			responseBlockInfo.setValue(resultWrapper);
			responseBlockInfo.setSerializer(ns2_myAccountingWebserviceEndpoint_getPaymentTransactions_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(responseBlockInfo);
		} catch (UnexpectedCommandExecutionException javaEx) {
			// Server fault naming UnexpectedCommandExecutionException, the only declared exception
			// here.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			// This operation's own fault serializer, not the shared one.
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_getPaymentTransactions_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException javaEx) {
			// SOAPFaultException passes through unchanged.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(javaEx.getFaultCode(), javaEx.getFaultString(),
					javaEx.getFaultActor(), javaEx.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, javaEx.getDetail() == null));
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		}
	}

	/**
	 * Runs opcode 14. It filters payment transactions by the String read from the request struct
	 * and returns the matches wrapped like opcode 13. Unlike opcode 13, it also declares
	 * InvalidCommandArgumentException, presumably for an unacceptable state value.
	 */
	private void invoke_getPaymentTransactionsByState(StreamingHandlerState state) throws Exception {
		AccountingWebserviceEndpoint_getPaymentTransactionsByState_RequestStruct params = null;
		// The opcode 14 struct; its one field is read through getString_1.
		Object param = state.getRequest().getBody().getValue();

		// Standard unwrapping.
		if (param instanceof SOAPDeserializationState) {
			params = (AccountingWebserviceEndpoint_getPaymentTransactionsByState_RequestStruct) ((SOAPDeserializationState) param).getInstance();
		} else {
			params = (AccountingWebserviceEndpoint_getPaymentTransactionsByState_RequestStruct) param;
		}
		try {
			AccountingWebserviceEndpoint_getPaymentTransactionsByState_ResponseStruct resultWrapper = new AccountingWebserviceEndpoint_getPaymentTransactionsByState_ResponseStruct();
			// The string goes to the target unchanged. Whether null or an unknown value raises
			// InvalidCommandArgumentException or returns an empty array is up to the target.
			PaymentTransactionBean[] result = ((AccountingWebserviceEndpoint) getTarget()).getPaymentTransactionsByState(params.getString_1());
			// Wrapped in PaymentTransactionBeanArray exactly as in opcode 13, so both responses
			// share one array type.
			resultWrapper.setResult(new PaymentTransactionBeanArray(result));
			// Response element getPaymentTransactionsByStateResponse.
			SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_getPaymentTransactionsByState_getPaymentTransactionsByStateResponse_QNAME);
			responseBlockInfo.setValue(resultWrapper);
			responseBlockInfo.setSerializer(ns2_myAccountingWebserviceEndpoint_getPaymentTransactionsByState_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(responseBlockInfo);
		} catch (InvalidCommandArgumentException javaEx) {
			// An argument error from the target becomes a server fault naming
			// InvalidCommandArgumentException.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			// The operation's own fault serializer, used for both declared exceptions.
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_getPaymentTransactionsByState_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (UnexpectedCommandExecutionException javaEx) {
			// An unexpected failure becomes a server fault naming
			// UnexpectedCommandExecutionException.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_getPaymentTransactionsByState_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException javaEx) {
			// SOAPFaultException is passed through.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(javaEx.getFaultCode(), javaEx.getFaultString(),
					javaEx.getFaultActor(), javaEx.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, javaEx.getDetail() == null));
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		}
	}

	/**
	 * Runs opcode 15. It passes the String from the request struct to
	 * getPaymentTransactionsForUser and returns the transactions wrapped in a
	 * PaymentTransactionBeanArray. The exception handling matches opcode 14.
	 */
	private void invoke_getPaymentTransactionsForUser(StreamingHandlerState state) throws Exception {
		AccountingWebserviceEndpoint_getPaymentTransactionsForUser_RequestStruct params = null;
		// The opcode 15 struct, with a single String field read through getString_1.
		Object param = state.getRequest().getBody().getValue();

		// Unwraps a SOAPDeserializationState when present.
		if (param instanceof SOAPDeserializationState) {
			params = (AccountingWebserviceEndpoint_getPaymentTransactionsForUser_RequestStruct) ((SOAPDeserializationState) param).getInstance();
		} else {
			params = (AccountingWebserviceEndpoint_getPaymentTransactionsForUser_RequestStruct) param;
		}
		try {
			AccountingWebserviceEndpoint_getPaymentTransactionsForUser_ResponseStruct resultWrapper = new AccountingWebserviceEndpoint_getPaymentTransactionsForUser_ResponseStruct();
			// The string is not checked here; an empty or null value reaches the target as is.
			PaymentTransactionBean[] result = ((AccountingWebserviceEndpoint) getTarget()).getPaymentTransactionsForUser(params.getString_1());
			// The same array wrapper as opcodes 13 and 14.
			resultWrapper.setResult(new PaymentTransactionBeanArray(result));
			// Response element getPaymentTransactionsForUserResponse.
			SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_getPaymentTransactionsForUser_getPaymentTransactionsForUserResponse_QNAME);
			responseBlockInfo.setValue(resultWrapper);
			responseBlockInfo.setSerializer(ns2_myAccountingWebserviceEndpoint_getPaymentTransactionsForUser_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(responseBlockInfo);
		} catch (InvalidCommandArgumentException javaEx) {
			// Argument errors become a server fault naming InvalidCommandArgumentException.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			// The operation's own fault serializer.
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_getPaymentTransactionsForUser_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (UnexpectedCommandExecutionException javaEx) {
			// Unexpected failures become a server fault naming
			// UnexpectedCommandExecutionException.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_getPaymentTransactionsForUser_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException javaEx) {
			// SOAPFaultException passes through unchanged.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(javaEx.getFaultCode(), javaEx.getFaultString(),
					javaEx.getFaultActor(), javaEx.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, javaEx.getDetail() == null));
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		}
	}

	/**
	 * Runs opcode 16. It passes the OrderRecordBean from the request to createOrder. Success
	 * yields an empty wrapper and both declared exceptions become server faults.
	 */
	private void invoke_createOrder(StreamingHandlerState state) throws Exception {
		AccountingWebserviceEndpoint_createOrder_RequestStruct params = null;
		// The opcode 16 struct, whose bean is read through getOrderRecordBean_1.
		Object param = state.getRequest().getBody().getValue();

		// Standard unwrapping of the request body.
		if (param instanceof SOAPDeserializationState) {
			params = (AccountingWebserviceEndpoint_createOrder_RequestStruct) ((SOAPDeserializationState) param).getInstance();
		} else {
			params = (AccountingWebserviceEndpoint_createOrder_RequestStruct) param;
		}
		// The bean is read inside the try, so an argument error it causes is reported as a fault.
		try {
			// Empty wrapper; createOrder returns void.
			AccountingWebserviceEndpoint_createOrder_ResponseStruct resultWrapper = new AccountingWebserviceEndpoint_createOrder_ResponseStruct();
			((AccountingWebserviceEndpoint) getTarget()).createOrder(params.getOrderRecordBean_1());
			// Response element createOrderResponse.
			SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_createOrder_createOrderResponse_QNAME);
			responseBlockInfo.setValue(resultWrapper);
			responseBlockInfo.setSerializer(ns2_myAccountingWebserviceEndpoint_createOrder_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(responseBlockInfo);
		} catch (InvalidCommandArgumentException javaEx) {
			// InvalidCommandArgumentException becomes a server fault naming that class.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			// This operation's own fault serializer.
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_createOrder_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (UnexpectedCommandExecutionException javaEx) {
			// UnexpectedCommandExecutionException becomes a server fault naming that class.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_createOrder_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException javaEx) {
			// SOAPFaultException passes through.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(javaEx.getFaultCode(), javaEx.getFaultString(),
					javaEx.getFaultActor(), javaEx.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, javaEx.getDetail() == null));
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		}
	}

	/**
	 * Runs opcode 17. It passes the OrderRecordBean to modifyOrder, with the same handling as
	 * opcode 16.
	 */
	private void invoke_modifyOrder(StreamingHandlerState state) throws Exception {
		AccountingWebserviceEndpoint_modifyOrder_RequestStruct params = null;
		// The opcode 17 struct, read through getOrderRecordBean_1.
		Object param = state.getRequest().getBody().getValue();

		// Standard unwrapping.
		if (param instanceof SOAPDeserializationState) {
			params = (AccountingWebserviceEndpoint_modifyOrder_RequestStruct) ((SOAPDeserializationState) param).getInstance();
		} else {
			params = (AccountingWebserviceEndpoint_modifyOrder_RequestStruct) param;
		}
		// The bean reaches the target as deserialized.
		try {
			// Empty wrapper for the void modifyOrder.
			AccountingWebserviceEndpoint_modifyOrder_ResponseStruct resultWrapper = new AccountingWebserviceEndpoint_modifyOrder_ResponseStruct();
			((AccountingWebserviceEndpoint) getTarget()).modifyOrder(params.getOrderRecordBean_1());
			// Response element modifyOrderResponse.
			SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_modifyOrder_modifyOrderResponse_QNAME);
			responseBlockInfo.setValue(resultWrapper);
			responseBlockInfo.setSerializer(ns2_myAccountingWebserviceEndpoint_modifyOrder_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(responseBlockInfo);
		} catch (InvalidCommandArgumentException javaEx) {
			// Argument errors become a server fault naming InvalidCommandArgumentException.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			// The operation's own fault serializer, shared by both catches.
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_modifyOrder_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (UnexpectedCommandExecutionException javaEx) {
			// Unexpected failures become a server fault naming
			// UnexpectedCommandExecutionException.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_modifyOrder_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException javaEx) {
			// SOAPFaultException passes through unchanged.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(javaEx.getFaultCode(), javaEx.getFaultString(),
					javaEx.getFaultActor(), javaEx.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, javaEx.getDetail() == null));
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		}
	}

	/**
	 * Runs opcode 18. It passes the ProductItemBean from the request to createProduct. Success
	 * gives an empty wrapper, and both declared exceptions become server faults.
	 */
	private void invoke_createProduct(StreamingHandlerState state) throws Exception {
		AccountingWebserviceEndpoint_createProduct_RequestStruct params = null;
		// The opcode 18 struct, whose bean is read through getProductItemBean_1.
		Object param = state.getRequest().getBody().getValue();

		// Unwraps a SOAPDeserializationState when present.
		if (param instanceof SOAPDeserializationState) {
			params = (AccountingWebserviceEndpoint_createProduct_RequestStruct) ((SOAPDeserializationState) param).getInstance();
		} else {
			params = (AccountingWebserviceEndpoint_createProduct_RequestStruct) param;
		}
		// The argument is read inside the try, so argument errors are reported as faults.
		try {
			// Empty wrapper; createProduct returns nothing.
			AccountingWebserviceEndpoint_createProduct_ResponseStruct resultWrapper = new AccountingWebserviceEndpoint_createProduct_ResponseStruct();
			((AccountingWebserviceEndpoint) getTarget()).createProduct(params.getProductItemBean_1());
			// Response element createProductResponse.
			SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_createProduct_createProductResponse_QNAME);
			responseBlockInfo.setValue(resultWrapper);
			responseBlockInfo.setSerializer(ns2_myAccountingWebserviceEndpoint_createProduct_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(responseBlockInfo);
		} catch (InvalidCommandArgumentException javaEx) {
			// InvalidCommandArgumentException becomes a server fault naming that class.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			// This operation's own fault serializer.
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_createProduct_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (UnexpectedCommandExecutionException javaEx) {
			// UnexpectedCommandExecutionException becomes a server fault naming that class.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_createProduct_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException javaEx) {
			// SOAPFaultException passes through.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(javaEx.getFaultCode(), javaEx.getFaultString(),
					javaEx.getFaultActor(), javaEx.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, javaEx.getDetail() == null));
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		}
	}

	/**
	 * Runs opcode 19. It triggers doExpireOrderWithdrawal, which takes no argument and returns
	 * nothing, so the request struct supplies no input and success sends an empty wrapper. Its one
	 * declared exception is written by the shared getAllCountries fault serializer.
	 */
	private void invoke_doExpireOrderWithdrawal(StreamingHandlerState state) throws Exception {
		AccountingWebserviceEndpoint_doExpireOrderWithdrawal_RequestStruct params = null;
		// The opcode 19 struct carries no argument for the target.
		Object param = state.getRequest().getBody().getValue();

		// Standard unwrapping.
		if (param instanceof SOAPDeserializationState) {
			params = (AccountingWebserviceEndpoint_doExpireOrderWithdrawal_RequestStruct) ((SOAPDeserializationState) param).getInstance();
		} else {
			params = (AccountingWebserviceEndpoint_doExpireOrderWithdrawal_RequestStruct) param;
		}
		// The only effect of this handler on success is the empty response set below; whatever
		// work the call does happens entirely in the target.
		try {
			// Empty wrapper for the void call.
			AccountingWebserviceEndpoint_doExpireOrderWithdrawal_ResponseStruct resultWrapper = new AccountingWebserviceEndpoint_doExpireOrderWithdrawal_ResponseStruct();
			((AccountingWebserviceEndpoint) getTarget()).doExpireOrderWithdrawal();
			// Response element doExpireOrderWithdrawalResponse.
			SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_doExpireOrderWithdrawal_doExpireOrderWithdrawalResponse_QNAME);
			responseBlockInfo.setValue(resultWrapper);
			responseBlockInfo.setSerializer(ns2_myAccountingWebserviceEndpoint_doExpireOrderWithdrawal_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(responseBlockInfo);
		} catch (UnexpectedCommandExecutionException javaEx) {
			// Server fault naming UnexpectedCommandExecutionException.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			// The shared serializer described on the class.
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_getAllCountries_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException javaEx) {
			// SOAPFaultException passes through unchanged.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(javaEx.getFaultCode(), javaEx.getFaultString(),
					javaEx.getFaultActor(), javaEx.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, javaEx.getDetail() == null));
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		}
	}

	/**
	 * Runs opcode 20. It passes the ProductItemBean to modifyProduct, with the same handling as
	 * opcode 18.
	 */
	private void invoke_modifyProduct(StreamingHandlerState state) throws Exception {
		AccountingWebserviceEndpoint_modifyProduct_RequestStruct params = null;
		// The opcode 20 struct, read through getProductItemBean_1.
		Object param = state.getRequest().getBody().getValue();

		// Standard unwrapping.
		if (param instanceof SOAPDeserializationState) {
			params = (AccountingWebserviceEndpoint_modifyProduct_RequestStruct) ((SOAPDeserializationState) param).getInstance();
		} else {
			params = (AccountingWebserviceEndpoint_modifyProduct_RequestStruct) param;
		}
		// The bean reaches the target as deserialized; the target does any validation.
		try {
			// Empty wrapper for the void modifyProduct.
			AccountingWebserviceEndpoint_modifyProduct_ResponseStruct resultWrapper = new AccountingWebserviceEndpoint_modifyProduct_ResponseStruct();
			((AccountingWebserviceEndpoint) getTarget()).modifyProduct(params.getProductItemBean_1());
			// Response element modifyProductResponse.
			SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_modifyProduct_modifyProductResponse_QNAME);
			responseBlockInfo.setValue(resultWrapper);
			responseBlockInfo.setSerializer(ns2_myAccountingWebserviceEndpoint_modifyProduct_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(responseBlockInfo);
		} catch (InvalidCommandArgumentException javaEx) {
			// Argument errors become a server fault naming InvalidCommandArgumentException.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			// The operation's own fault serializer.
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_modifyProduct_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (UnexpectedCommandExecutionException javaEx) {
			// Unexpected failures become a server fault naming
			// UnexpectedCommandExecutionException.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_modifyProduct_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException javaEx) {
			// SOAPFaultException passes through.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(javaEx.getFaultCode(), javaEx.getFaultString(),
					javaEx.getFaultActor(), javaEx.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, javaEx.getDetail() == null));
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		}
	}

	/**
	 * Runs opcode 21. It passes the String from the request struct to deleteProduct. This is the
	 * only product operation keyed by a String, so it shares getString_1 access with getProduct,
	 * opcode 28.
	 */
	private void invoke_deleteProduct(StreamingHandlerState state) throws Exception {
		AccountingWebserviceEndpoint_deleteProduct_RequestStruct params = null;
		// The opcode 21 struct, with one String field.
		Object param = state.getRequest().getBody().getValue();

		// Standard unwrapping.
		if (param instanceof SOAPDeserializationState) {
			params = (AccountingWebserviceEndpoint_deleteProduct_RequestStruct) ((SOAPDeserializationState) param).getInstance();
		} else {
			params = (AccountingWebserviceEndpoint_deleteProduct_RequestStruct) param;
		}
		// The string reaches the target unchecked; an unknown or null key is reported by the
		// target, which would surface below as InvalidCommandArgumentException.
		try {
			// Empty wrapper; deleteProduct returns void.
			AccountingWebserviceEndpoint_deleteProduct_ResponseStruct resultWrapper = new AccountingWebserviceEndpoint_deleteProduct_ResponseStruct();
			((AccountingWebserviceEndpoint) getTarget()).deleteProduct(params.getString_1());
			// Response element deleteProductResponse.
			SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_deleteProduct_deleteProductResponse_QNAME);
			responseBlockInfo.setValue(resultWrapper);
			responseBlockInfo.setSerializer(ns2_myAccountingWebserviceEndpoint_deleteProduct_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(responseBlockInfo);
		} catch (InvalidCommandArgumentException javaEx) {
			// InvalidCommandArgumentException becomes a server fault naming that class.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			// This operation's own fault serializer.
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_deleteProduct_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (UnexpectedCommandExecutionException javaEx) {
			// UnexpectedCommandExecutionException becomes a server fault naming that class.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_deleteProduct_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException javaEx) {
			// SOAPFaultException passes through unchanged.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(javaEx.getFaultCode(), javaEx.getFaultString(),
					javaEx.getFaultActor(), javaEx.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, javaEx.getDetail() == null));
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		}
	}

	/**
	 * Runs opcode 22. It lists orders through the no-argument getOrders and returns them wrapped
	 * in an OrderRecordBeanArray, the same wrapper as opcode 23.
	 */
	private void invoke_getOrders(StreamingHandlerState state) throws Exception {
		AccountingWebserviceEndpoint_getOrders_RequestStruct params = null;
		// The opcode 22 struct carries no argument.
		Object param = state.getRequest().getBody().getValue();

		// Unwraps a SOAPDeserializationState when present.
		if (param instanceof SOAPDeserializationState) {
			params = (AccountingWebserviceEndpoint_getOrders_RequestStruct) ((SOAPDeserializationState) param).getInstance();
		} else {
			params = (AccountingWebserviceEndpoint_getOrders_RequestStruct) param;
		}
		try {
			AccountingWebserviceEndpoint_getOrders_ResponseStruct resultWrapper = new AccountingWebserviceEndpoint_getOrders_ResponseStruct();
			// The array is not copied; it goes straight into the wrapper below.
			OrderRecordBean[] result = ((AccountingWebserviceEndpoint) getTarget()).getOrders();
			// The wrapper matches setResult's parameter type. A null array is handed over as is.
			resultWrapper.setResult(new OrderRecordBeanArray(result));
			// Response element getOrdersResponse.
			SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_getOrders_getOrdersResponse_QNAME);
			responseBlockInfo.setValue(resultWrapper);
			responseBlockInfo.setSerializer(ns2_myAccountingWebserviceEndpoint_getOrders_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(responseBlockInfo);
		} catch (UnexpectedCommandExecutionException javaEx) {
			// Server fault naming UnexpectedCommandExecutionException.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			// This operation's own fault serializer.
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_getOrders_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException javaEx) {
			// SOAPFaultException passes through.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(javaEx.getFaultCode(), javaEx.getFaultString(),
					javaEx.getFaultActor(), javaEx.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, javaEx.getDetail() == null));
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		}
	}

	/**
	 * Runs opcode 23. It filters orders by the String read from the request and returns them
	 * wrapped like opcode 22. It adds InvalidCommandArgumentException to the declared exceptions.
	 */
	private void invoke_getOrdersByState(StreamingHandlerState state) throws Exception {
		AccountingWebserviceEndpoint_getOrdersByState_RequestStruct params = null;
		// The opcode 23 struct, with one String read through getString_1.
		Object param = state.getRequest().getBody().getValue();

		// Standard unwrapping.
		if (param instanceof SOAPDeserializationState) {
			params = (AccountingWebserviceEndpoint_getOrdersByState_RequestStruct) ((SOAPDeserializationState) param).getInstance();
		} else {
			params = (AccountingWebserviceEndpoint_getOrdersByState_RequestStruct) param;
		}
		try {
			AccountingWebserviceEndpoint_getOrdersByState_ResponseStruct resultWrapper = new AccountingWebserviceEndpoint_getOrdersByState_ResponseStruct();
			// Example trace: a request whose first body element is getOrdersByState in the port
			// namespace maps to opcode 23, is deserialized by deserialize_getOrdersByState, and
			// arrives here with its string passed unchanged to the target.
			OrderRecordBean[] result = ((AccountingWebserviceEndpoint) getTarget()).getOrdersByState(params.getString_1());
			// The same OrderRecordBeanArray wrapper as opcode 22.
			resultWrapper.setResult(new OrderRecordBeanArray(result));
			// Response element getOrdersByStateResponse.
			SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_getOrdersByState_getOrdersByStateResponse_QNAME);
			responseBlockInfo.setValue(resultWrapper);
			responseBlockInfo.setSerializer(ns2_myAccountingWebserviceEndpoint_getOrdersByState_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(responseBlockInfo);
		} catch (InvalidCommandArgumentException javaEx) {
			// Argument errors become a server fault naming InvalidCommandArgumentException.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			// The operation's own fault serializer.
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_getOrdersByState_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (UnexpectedCommandExecutionException javaEx) {
			// Unexpected failures become a server fault naming
			// UnexpectedCommandExecutionException.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_getOrdersByState_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException javaEx) {
			// SOAPFaultException passes through unchanged.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(javaEx.getFaultCode(), javaEx.getFaultString(),
					javaEx.getFaultActor(), javaEx.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, javaEx.getDetail() == null));
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		}
	}

	/**
	 * Runs opcode 24. It returns the long from the no-argument getBalance. Like getBankAccount, it
	 * has no fault serializer of its own and uses the shared getAllCountries one.
	 */
	private void invoke_getBalance(StreamingHandlerState state) throws Exception {
		AccountingWebserviceEndpoint_getBalance_RequestStruct params = null;
		// The opcode 24 struct carries no argument.
		Object param = state.getRequest().getBody().getValue();

		// Standard unwrapping.
		if (param instanceof SOAPDeserializationState) {
			params = (AccountingWebserviceEndpoint_getBalance_RequestStruct) ((SOAPDeserializationState) param).getInstance();
		} else {
			params = (AccountingWebserviceEndpoint_getBalance_RequestStruct) param;
		}
		try {
			AccountingWebserviceEndpoint_getBalance_ResponseStruct resultWrapper = new AccountingWebserviceEndpoint_getBalance_ResponseStruct();
			// A primitive long, so there is no null result; the full long range is passed to the
			// wrapper unchanged.
			long result = ((AccountingWebserviceEndpoint) getTarget()).getBalance();
			resultWrapper.setResult(result);
			// Response element getBalanceResponse.
			SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_getBalance_getBalanceResponse_QNAME);
			responseBlockInfo.setValue(resultWrapper);
			responseBlockInfo.setSerializer(ns2_myAccountingWebserviceEndpoint_getBalance_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(responseBlockInfo);
		} catch (UnexpectedCommandExecutionException javaEx) {
			// Server fault naming UnexpectedCommandExecutionException.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			// The shared serializer described on the class.
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_getAllCountries_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException javaEx) {
			// SOAPFaultException passes through.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(javaEx.getFaultCode(), javaEx.getFaultString(),
					javaEx.getFaultActor(), javaEx.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, javaEx.getDetail() == null));
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		}
	}

	/**
	 * Runs opcode 25. It passes the String from the request to getBalanceForAccount and returns
	 * the long result. Unlike getBalance, it declares InvalidCommandArgumentException and has its
	 * own fault serializer.
	 */
	private void invoke_getBalanceForAccount(StreamingHandlerState state) throws Exception {
		AccountingWebserviceEndpoint_getBalanceForAccount_RequestStruct params = null;
		// The opcode 25 struct, with one String read through getString_1.
		Object param = state.getRequest().getBody().getValue();

		// Standard unwrapping.
		if (param instanceof SOAPDeserializationState) {
			params = (AccountingWebserviceEndpoint_getBalanceForAccount_RequestStruct) ((SOAPDeserializationState) param).getInstance();
		} else {
			params = (AccountingWebserviceEndpoint_getBalanceForAccount_RequestStruct) param;
		}
		try {
			AccountingWebserviceEndpoint_getBalanceForAccount_ResponseStruct resultWrapper = new AccountingWebserviceEndpoint_getBalanceForAccount_ResponseStruct();
			// The string reaches the target unchecked; an unknown account value is for the target
			// to reject through InvalidCommandArgumentException.
			long result = ((AccountingWebserviceEndpoint) getTarget()).getBalanceForAccount(params.getString_1());
			// The primitive long is stored directly.
			resultWrapper.setResult(result);
			// Response element getBalanceForAccountResponse.
			SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_getBalanceForAccount_getBalanceForAccountResponse_QNAME);
			responseBlockInfo.setValue(resultWrapper);
			responseBlockInfo.setSerializer(ns2_myAccountingWebserviceEndpoint_getBalanceForAccount_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(responseBlockInfo);
		} catch (InvalidCommandArgumentException javaEx) {
			// Argument errors become a server fault naming InvalidCommandArgumentException.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			// The operation's own fault serializer.
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_getBalanceForAccount_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (UnexpectedCommandExecutionException javaEx) {
			// Unexpected failures become a server fault naming
			// UnexpectedCommandExecutionException.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_getBalanceForAccount_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException javaEx) {
			// SOAPFaultException passes through unchanged.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(javaEx.getFaultCode(), javaEx.getFaultString(),
					javaEx.getFaultActor(), javaEx.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, javaEx.getDetail() == null));
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		}
	}

	/**
	 * Runs opcode 26. It lists products through the no-argument getProducts and returns them
	 * wrapped in a ProductItemBeanArray.
	 */
	private void invoke_getProducts(StreamingHandlerState state) throws Exception {
		AccountingWebserviceEndpoint_getProducts_RequestStruct params = null;
		// The opcode 26 struct carries no argument.
		Object param = state.getRequest().getBody().getValue();

		// Unwraps a SOAPDeserializationState when present.
		if (param instanceof SOAPDeserializationState) {
			params = (AccountingWebserviceEndpoint_getProducts_RequestStruct) ((SOAPDeserializationState) param).getInstance();
		} else {
			params = (AccountingWebserviceEndpoint_getProducts_RequestStruct) param;
		}
		try {
			AccountingWebserviceEndpoint_getProducts_ResponseStruct resultWrapper = new AccountingWebserviceEndpoint_getProducts_ResponseStruct();
			// The array from the target is placed in the wrapper without copying.
			ProductItemBean[] result = ((AccountingWebserviceEndpoint) getTarget()).getProducts();
			// Wrapped because the response struct holds a ProductItemBeanArray; a null array is
			// passed through as is.
			resultWrapper.setResult(new ProductItemBeanArray(result));
			// Response element getProductsResponse.
			SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_getProducts_getProductsResponse_QNAME);
			responseBlockInfo.setValue(resultWrapper);
			responseBlockInfo.setSerializer(ns2_myAccountingWebserviceEndpoint_getProducts_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(responseBlockInfo);
		} catch (UnexpectedCommandExecutionException javaEx) {
			// Server fault naming UnexpectedCommandExecutionException.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			// This operation's own fault serializer.
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_getProducts_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException javaEx) {
			// SOAPFaultException passes through.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(javaEx.getFaultCode(), javaEx.getFaultString(),
					javaEx.getFaultActor(), javaEx.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, javaEx.getDetail() == null));
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		}
	}

	/**
	 * Runs opcode 27. It lists product groups through getProductGroups and returns them wrapped in
	 * a ProductGroupBeanArray.
	 */
	private void invoke_getProductGroups(StreamingHandlerState state) throws Exception {
		AccountingWebserviceEndpoint_getProductGroups_RequestStruct params = null;
		// The opcode 27 struct carries no argument.
		Object param = state.getRequest().getBody().getValue();

		// Standard unwrapping.
		if (param instanceof SOAPDeserializationState) {
			params = (AccountingWebserviceEndpoint_getProductGroups_RequestStruct) ((SOAPDeserializationState) param).getInstance();
		} else {
			params = (AccountingWebserviceEndpoint_getProductGroups_RequestStruct) param;
		}
		try {
			AccountingWebserviceEndpoint_getProductGroups_ResponseStruct resultWrapper = new AccountingWebserviceEndpoint_getProductGroups_ResponseStruct();
			// A plain array result, wrapped below.
			ProductGroupBean[] result = ((AccountingWebserviceEndpoint) getTarget()).getProductGroups();
			// The wrapper type follows setResult's parameter. An empty array yields an empty list.
			resultWrapper.setResult(new ProductGroupBeanArray(result));
			// Response element getProductGroupsResponse.
			SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_getProductGroups_getProductGroupsResponse_QNAME);
			responseBlockInfo.setValue(resultWrapper);
			responseBlockInfo.setSerializer(ns2_myAccountingWebserviceEndpoint_getProductGroups_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(responseBlockInfo);
		} catch (UnexpectedCommandExecutionException javaEx) {
			// Server fault naming UnexpectedCommandExecutionException.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			// This operation's own fault serializer.
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_getProductGroups_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException javaEx) {
			// SOAPFaultException passes through unchanged.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(javaEx.getFaultCode(), javaEx.getFaultString(),
					javaEx.getFaultActor(), javaEx.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, javaEx.getDetail() == null));
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		}
	}

	/**
	 * Runs opcode 28. It looks up a single ProductItemBean by the String from the request struct.
	 * It returns the bean directly, not wrapped, and declares both application exceptions.
	 */
	private void invoke_getProduct(StreamingHandlerState state) throws Exception {
		AccountingWebserviceEndpoint_getProduct_RequestStruct params = null;
		// The opcode 28 struct, with one String read through getString_1.
		Object param = state.getRequest().getBody().getValue();

		// Standard unwrapping.
		if (param instanceof SOAPDeserializationState) {
			params = (AccountingWebserviceEndpoint_getProduct_RequestStruct) ((SOAPDeserializationState) param).getInstance();
		} else {
			params = (AccountingWebserviceEndpoint_getProduct_RequestStruct) param;
		}
		try {
			AccountingWebserviceEndpoint_getProduct_ResponseStruct resultWrapper = new AccountingWebserviceEndpoint_getProduct_ResponseStruct();
			// The key string reaches the target unchecked. Whether a missing product gives null or
			// InvalidCommandArgumentException is up to the target.
			ProductItemBean result = ((AccountingWebserviceEndpoint) getTarget()).getProduct(params.getString_1());
			// A single bean; a null from the target is stored as is.
			resultWrapper.setResult(result);
			// Response element getProductResponse.
			SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_getProduct_getProductResponse_QNAME);
			responseBlockInfo.setValue(resultWrapper);
			responseBlockInfo.setSerializer(ns2_myAccountingWebserviceEndpoint_getProduct_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(responseBlockInfo);
		} catch (InvalidCommandArgumentException javaEx) {
			// Argument errors become a server fault naming InvalidCommandArgumentException.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			// The operation's own fault serializer.
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_getProduct_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (UnexpectedCommandExecutionException javaEx) {
			// Unexpected failures become a server fault naming
			// UnexpectedCommandExecutionException.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_getProduct_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException javaEx) {
			// SOAPFaultException passes through.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(javaEx.getFaultCode(), javaEx.getFaultString(),
					javaEx.getFaultActor(), javaEx.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, javaEx.getDetail() == null));
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		}
	}

	/**
	 * Runs opcode 29. It returns the payment transaction types from getPaymentTypes, wrapped in a
	 * PaymentTransactionTypeBeanArray.
	 */
	private void invoke_getPaymentTypes(StreamingHandlerState state) throws Exception {
		AccountingWebserviceEndpoint_getPaymentTypes_RequestStruct params = null;
		// The opcode 29 struct carries no argument.
		Object param = state.getRequest().getBody().getValue();

		// Standard unwrapping.
		if (param instanceof SOAPDeserializationState) {
			params = (AccountingWebserviceEndpoint_getPaymentTypes_RequestStruct) ((SOAPDeserializationState) param).getInstance();
		} else {
			params = (AccountingWebserviceEndpoint_getPaymentTypes_RequestStruct) param;
		}
		try {
			AccountingWebserviceEndpoint_getPaymentTypes_ResponseStruct resultWrapper = new AccountingWebserviceEndpoint_getPaymentTypes_ResponseStruct();
			// A plain array result, wrapped below.
			PaymentTransactionTypeBean[] result = ((AccountingWebserviceEndpoint) getTarget()).getPaymentTypes();
			// Wrapped to fit setResult's parameter type; a null array is passed through.
			resultWrapper.setResult(new PaymentTransactionTypeBeanArray(result));
			// Response element getPaymentTypesResponse.
			SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_getPaymentTypes_getPaymentTypesResponse_QNAME);
			responseBlockInfo.setValue(resultWrapper);
			responseBlockInfo.setSerializer(ns2_myAccountingWebserviceEndpoint_getPaymentTypes_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(responseBlockInfo);
		} catch (UnexpectedCommandExecutionException javaEx) {
			// Server fault naming UnexpectedCommandExecutionException.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			// This operation's own fault serializer.
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_getPaymentTypes_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException javaEx) {
			// SOAPFaultException passes through unchanged.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(javaEx.getFaultCode(), javaEx.getFaultString(),
					javaEx.getFaultActor(), javaEx.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, javaEx.getDetail() == null));
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		}
	}

	/**
	 * Runs opcode 30. It returns the payment transaction states from getPaymentStates, wrapped in
	 * a PaymentTransactionStateBeanArray.
	 */
	private void invoke_getPaymentStates(StreamingHandlerState state) throws Exception {
		AccountingWebserviceEndpoint_getPaymentStates_RequestStruct params = null;
		// The opcode 30 struct carries no argument.
		Object param = state.getRequest().getBody().getValue();

		// Standard unwrapping.
		if (param instanceof SOAPDeserializationState) {
			params = (AccountingWebserviceEndpoint_getPaymentStates_RequestStruct) ((SOAPDeserializationState) param).getInstance();
		} else {
			params = (AccountingWebserviceEndpoint_getPaymentStates_RequestStruct) param;
		}
		try {
			AccountingWebserviceEndpoint_getPaymentStates_ResponseStruct resultWrapper = new AccountingWebserviceEndpoint_getPaymentStates_ResponseStruct();
			// A plain array result, wrapped below.
			PaymentTransactionStateBean[] result = ((AccountingWebserviceEndpoint) getTarget()).getPaymentStates();
			// Wrapped to fit setResult's parameter type.
			resultWrapper.setResult(new PaymentTransactionStateBeanArray(result));
			// Response element getPaymentStatesResponse.
			SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_getPaymentStates_getPaymentStatesResponse_QNAME);
			responseBlockInfo.setValue(resultWrapper);
			responseBlockInfo.setSerializer(ns2_myAccountingWebserviceEndpoint_getPaymentStates_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(responseBlockInfo);
		} catch (UnexpectedCommandExecutionException javaEx) {
			// Server fault naming UnexpectedCommandExecutionException.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			// This operation's own fault serializer.
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_getPaymentStates_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException javaEx) {
			// SOAPFaultException passes through.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(javaEx.getFaultCode(), javaEx.getFaultString(),
					javaEx.getFaultActor(), javaEx.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, javaEx.getDetail() == null));
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		}
	}

	/**
	 * Runs opcode 31, the highest opcode. It returns the order states from getOrderStates, wrapped
	 * in an OrderRecordStateBeanArray.
	 */
	private void invoke_getOrderStates(StreamingHandlerState state) throws Exception {
		AccountingWebserviceEndpoint_getOrderStates_RequestStruct params = null;
		// The opcode 31 struct carries no argument.
		Object param = state.getRequest().getBody().getValue();

		// Standard unwrapping.
		if (param instanceof SOAPDeserializationState) {
			params = (AccountingWebserviceEndpoint_getOrderStates_RequestStruct) ((SOAPDeserializationState) param).getInstance();
		} else {
			params = (AccountingWebserviceEndpoint_getOrderStates_RequestStruct) param;
		}
		try {
			AccountingWebserviceEndpoint_getOrderStates_ResponseStruct resultWrapper = new AccountingWebserviceEndpoint_getOrderStates_ResponseStruct();
			// A plain array result, wrapped below.
			OrderRecordStateBean[] result = ((AccountingWebserviceEndpoint) getTarget()).getOrderStates();
			// Wrapped to fit setResult's parameter type; a null array is passed through.
			resultWrapper.setResult(new OrderRecordStateBeanArray(result));
			// Response element getOrderStatesResponse.
			SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_getOrderStates_getOrderStatesResponse_QNAME);
			responseBlockInfo.setValue(resultWrapper);
			responseBlockInfo.setSerializer(ns2_myAccountingWebserviceEndpoint_getOrderStates_ResponseStruct_LiteralSerializer);
			state.getResponse().setBody(responseBlockInfo);
		} catch (UnexpectedCommandExecutionException javaEx) {
			// Server fault naming UnexpectedCommandExecutionException.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
					"org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException"
					, null, javaEx);
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			// This operation's own fault serializer.
			faultBlockInfo.setSerializer(myAccountingWebserviceEndpoint_getOrderStates_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		} catch (SOAPFaultException javaEx) {
			// SOAPFaultException passes through unchanged.
			SOAPFaultInfo soapFaultInfo = new SOAPFaultInfo(javaEx.getFaultCode(), javaEx.getFaultString(),
					javaEx.getFaultActor(), javaEx.getDetail());
			SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlockInfo.setValue(soapFaultInfo);
			faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, javaEx.getDetail() == null));
			state.getResponse().setBody(faultBlockInfo);
			state.getResponse().setFailure(true);
		}
	}

	/**
	 * First step of request handling. It reads only the name of the first body element, without
	 * consuming its content, and records the matching opcode on the request. readFirstBodyElement
	 * and processingHook both switch on the stored value, so a wrong opcode here would make them
	 * pick the wrong deserializer and handler together.
	 */
	protected void peekFirstBodyElement(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state
	) throws Exception {
		// Example: a first body element named getBalance in the port namespace gives 24. A name in
		// another namespace, or with another local part, falls through to TieBase's lookup.
		int opcode = getOpcodeForFirstBodyElementName(bodyReader.getName());
		// -1 is the value getOpcodeForFirstBodyElementName returns for a null name. Rejecting it
		// here stops processing before any deserializer runs, and the element name goes into the
		// exception text.
		if (opcode == -1) {
			throw new SOAPProtocolViolationException("soap.operation.unrecognized",
					bodyReader.getName().toString());
		}
		// Stored on the request rather than in a field, so each request carries its own opcode
		// through the later steps.
		state.getRequest().setOperationCode(opcode);
	}

	/**
	 * Second step. It picks the request deserializer by the opcode stored in peekFirstBodyElement,
	 * and each deserialize_ method places its struct into the request body for processingHook.
	 * Example: opcode 14 runs deserialize_getPaymentTransactionsByState. An opcode from TieBase's
	 * fallback lookup that is not 0 to 31 reaches the default branch.
	 */
	protected void readFirstBodyElement(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state
	) throws Exception {
		// Read back from the request; nothing in this method recomputes it from the XML name.
		int operationCode = state.getRequest().getOperationCode();

		switch (operationCode) {
			// The case order mirrors the opcode numbering 0 to 31. It matches processingHook and
			// internalGetMethodForOpcode, and a new operation needs a case in all three plus a
			// name test in getOpcodeForFirstBodyElementName.
			case getAccountingConfiguration_OPCODE:
				deserialize_getAccountingConfiguration(bodyReader, deserializationContext, state);
				break;
			case setAccountingConfiguration_OPCODE:
				deserialize_setAccountingConfiguration(bodyReader, deserializationContext, state);
				break;
			case getAllCountries_OPCODE:
				deserialize_getAllCountries(bodyReader, deserializationContext, state);
				break;
			case getAllSalutations_OPCODE:
				deserialize_getAllSalutations(bodyReader, deserializationContext, state);
				break;
			case isProjectDeletable_OPCODE:
				deserialize_isProjectDeletable(bodyReader, deserializationContext, state);
				break;
			case getMoneybookersAccount_OPCODE:
				deserialize_getMoneybookersAccount(bodyReader, deserializationContext, state);
				break;
			case createMoneybookersAccount_OPCODE:
				deserialize_createMoneybookersAccount(bodyReader, deserializationContext, state);
				break;
			case modifyMoneybookersAccount_OPCODE:
				deserialize_modifyMoneybookersAccount(bodyReader, deserializationContext, state);
				break;
			case getBankAccount_OPCODE:
				deserialize_getBankAccount(bodyReader, deserializationContext, state);
				break;
			case createBankAccount_OPCODE:
				deserialize_createBankAccount(bodyReader, deserializationContext, state);
				break;
			case modifyBankAccount_OPCODE:
				deserialize_modifyBankAccount(bodyReader, deserializationContext, state);
				break;
			case createPaymentTransaction_OPCODE:
				deserialize_createPaymentTransaction(bodyReader, deserializationContext, state);
				break;
			case modifyPaymentTransaction_OPCODE:
				deserialize_modifyPaymentTransaction(bodyReader, deserializationContext, state);
				break;
			case getPaymentTransactions_OPCODE:
				deserialize_getPaymentTransactions(bodyReader, deserializationContext, state);
				break;
			case getPaymentTransactionsByState_OPCODE:
				deserialize_getPaymentTransactionsByState(bodyReader, deserializationContext, state);
				break;
			case getPaymentTransactionsForUser_OPCODE:
				deserialize_getPaymentTransactionsForUser(bodyReader, deserializationContext, state);
				break;
			case createOrder_OPCODE:
				deserialize_createOrder(bodyReader, deserializationContext, state);
				break;
			case modifyOrder_OPCODE:
				deserialize_modifyOrder(bodyReader, deserializationContext, state);
				break;
			case createProduct_OPCODE:
				deserialize_createProduct(bodyReader, deserializationContext, state);
				break;
			case doExpireOrderWithdrawal_OPCODE:
				deserialize_doExpireOrderWithdrawal(bodyReader, deserializationContext, state);
				break;
			case modifyProduct_OPCODE:
				deserialize_modifyProduct(bodyReader, deserializationContext, state);
				break;
			case deleteProduct_OPCODE:
				deserialize_deleteProduct(bodyReader, deserializationContext, state);
				break;
			case getOrders_OPCODE:
				deserialize_getOrders(bodyReader, deserializationContext, state);
				break;
			case getOrdersByState_OPCODE:
				deserialize_getOrdersByState(bodyReader, deserializationContext, state);
				break;
			case getBalance_OPCODE:
				deserialize_getBalance(bodyReader, deserializationContext, state);
				break;
			case getBalanceForAccount_OPCODE:
				deserialize_getBalanceForAccount(bodyReader, deserializationContext, state);
				break;
			case getProducts_OPCODE:
				deserialize_getProducts(bodyReader, deserializationContext, state);
				break;
			case getProductGroups_OPCODE:
				deserialize_getProductGroups(bodyReader, deserializationContext, state);
				break;
			case getProduct_OPCODE:
				deserialize_getProduct(bodyReader, deserializationContext, state);
				break;
			case getPaymentTypes_OPCODE:
				deserialize_getPaymentTypes(bodyReader, deserializationContext, state);
				break;
			case getPaymentStates_OPCODE:
				deserialize_getPaymentStates(bodyReader, deserializationContext, state);
				break;
			case getOrderStates_OPCODE:
				deserialize_getOrderStates(bodyReader, deserializationContext, state);
				break;
			default:
				// The decimal opcode is used as the exception text. Example: an opcode of 40 would
				// report 40.
				throw new SOAPProtocolViolationException("soap.operation.unrecognized",
						Integer.toString(operationCode));
		}
	}

	/**
	 * Deserializes the opcode 0 request. The literal serializer reads the element from bodyReader
	 * under the request element name and wraps the result in a body block whose name matches.
	 * invoke_getAccountingConfiguration later reads that block back from the request.
	 */
	private void deserialize_getAccountingConfiguration(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state
	) throws Exception {
		// The returned object may be the struct or a SOAPDeserializationState, which is why every
		// invoke_ method checks for both.
		Object params = ns3_myAccountingWebserviceEndpoint_getAccountingConfiguration_RequestStruct_LiteralSerializer
				.deserialize(ns1_getAccountingConfiguration_getAccountingConfiguration_QNAME, bodyReader, deserializationContext);

		// The block takes the same element name used for deserialization, so request and body
		// agree.
		SOAPBlockInfo bodyBlockInfo = new SOAPBlockInfo(ns1_getAccountingConfiguration_getAccountingConfiguration_QNAME);
		bodyBlockInfo.setValue(params);
		// Replaces the request body. processingHook relies on this value being present for the
		// same opcode.
		state.getRequest().setBody(bodyBlockInfo);
	}

	/**
	 * Deserializes the opcode 1 request, carrying the configuration bean, into the request body
	 * for invoke_setAccountingConfiguration.
	 */
	private void deserialize_setAccountingConfiguration(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state
	) throws Exception {
		// The serializer cached by initialize for the setAccountingConfiguration request type.
		Object params = ns3_myAccountingWebserviceEndpoint_setAccountingConfiguration_RequestStruct_LiteralSerializer
				.deserialize(ns1_setAccountingConfiguration_setAccountingConfiguration_QNAME, bodyReader, deserializationContext);

		SOAPBlockInfo bodyBlockInfo = new SOAPBlockInfo(ns1_setAccountingConfiguration_setAccountingConfiguration_QNAME);
		bodyBlockInfo.setValue(params);
		// The body now holds what invoke_setAccountingConfiguration unwraps.
		state.getRequest().setBody(bodyBlockInfo);
	}

	/**
	 * Deserializes the opcode 2 request, which has no arguments, into the request body.
	 */
	private void deserialize_getAllCountries(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state
	) throws Exception {
		// Uses the serializer looked up for the getAllCountries request type in initialize.
		Object params = ns3_myAccountingWebserviceEndpoint_getAllCountries_RequestStruct_LiteralSerializer
				.deserialize(ns1_getAllCountries_getAllCountries_QNAME, bodyReader, deserializationContext);

		SOAPBlockInfo bodyBlockInfo = new SOAPBlockInfo(ns1_getAllCountries_getAllCountries_QNAME);
		bodyBlockInfo.setValue(params);
		state.getRequest().setBody(bodyBlockInfo);
	}

	/**
	 * Deserializes the opcode 3 request into the request body for invoke_getAllSalutations.
	 */
	private void deserialize_getAllSalutations(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state
	) throws Exception {
		// Reads the element named getAllSalutations with the matching request struct serializer.
		Object params = ns3_myAccountingWebserviceEndpoint_getAllSalutations_RequestStruct_LiteralSerializer
				.deserialize(ns1_getAllSalutations_getAllSalutations_QNAME, bodyReader, deserializationContext);

		SOAPBlockInfo bodyBlockInfo = new SOAPBlockInfo(ns1_getAllSalutations_getAllSalutations_QNAME);
		bodyBlockInfo.setValue(params);
		state.getRequest().setBody(bodyBlockInfo);
	}

	/**
	 * Deserializes the opcode 4 request, whose struct carries the long later read through
	 * getLong_1.
	 */
	private void deserialize_isProjectDeletable(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state
	) throws Exception {
		// The literal serializer for the isProjectDeletable request struct turns the element's
		// content into that long field.
		Object params = ns3_myAccountingWebserviceEndpoint_isProjectDeletable_RequestStruct_LiteralSerializer
				.deserialize(ns1_isProjectDeletable_isProjectDeletable_QNAME, bodyReader, deserializationContext);

		SOAPBlockInfo bodyBlockInfo = new SOAPBlockInfo(ns1_isProjectDeletable_isProjectDeletable_QNAME);
		bodyBlockInfo.setValue(params);
		state.getRequest().setBody(bodyBlockInfo);
	}

	/**
	 * Deserializes the opcode 5 request, which carries no argument, into the request body.
	 */
	private void deserialize_getMoneybookersAccount(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state
	) throws Exception {
		// Serializer cached in initialize for the opcode 5 request type.
		Object params = ns3_myAccountingWebserviceEndpoint_getMoneybookersAccount_RequestStruct_LiteralSerializer
				.deserialize(ns1_getMoneybookersAccount_getMoneybookersAccount_QNAME, bodyReader, deserializationContext);

		SOAPBlockInfo bodyBlockInfo = new SOAPBlockInfo(ns1_getMoneybookersAccount_getMoneybookersAccount_QNAME);
		bodyBlockInfo.setValue(params);
		state.getRequest().setBody(bodyBlockInfo);
	}

	/**
	 * Deserializes the opcode 6 request, carrying the account bean for the create call.
	 */
	private void deserialize_createMoneybookersAccount(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state
	) throws Exception {
		// Serializer cached in initialize for the opcode 6 request type.
		Object params = ns3_myAccountingWebserviceEndpoint_createMoneybookersAccount_RequestStruct_LiteralSerializer
				.deserialize(ns1_createMoneybookersAccount_createMoneybookersAccount_QNAME, bodyReader, deserializationContext);

		SOAPBlockInfo bodyBlockInfo = new SOAPBlockInfo(ns1_createMoneybookersAccount_createMoneybookersAccount_QNAME);
		bodyBlockInfo.setValue(params);
		state.getRequest().setBody(bodyBlockInfo);
	}

	/**
	 * Deserializes the opcode 7 request, carrying the account bean for the modify call.
	 */
	private void deserialize_modifyMoneybookersAccount(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state
	) throws Exception {
		// Serializer cached in initialize for the opcode 7 request type.
		Object params = ns3_myAccountingWebserviceEndpoint_modifyMoneybookersAccount_RequestStruct_LiteralSerializer
				.deserialize(ns1_modifyMoneybookersAccount_modifyMoneybookersAccount_QNAME, bodyReader, deserializationContext);

		SOAPBlockInfo bodyBlockInfo = new SOAPBlockInfo(ns1_modifyMoneybookersAccount_modifyMoneybookersAccount_QNAME);
		bodyBlockInfo.setValue(params);
		state.getRequest().setBody(bodyBlockInfo);
	}

	/**
	 * Deserializes the opcode 8 request into the request body for invoke_getBankAccount.
	 */
	private void deserialize_getBankAccount(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state
	) throws Exception {
		// Reads the getBankAccount element with its request struct serializer.
		Object params = ns3_myAccountingWebserviceEndpoint_getBankAccount_RequestStruct_LiteralSerializer
				.deserialize(ns1_getBankAccount_getBankAccount_QNAME, bodyReader, deserializationContext);

		SOAPBlockInfo bodyBlockInfo = new SOAPBlockInfo(ns1_getBankAccount_getBankAccount_QNAME);
		bodyBlockInfo.setValue(params);
		state.getRequest().setBody(bodyBlockInfo);
	}

	/**
	 * Deserializes the opcode 9 request, carrying the BankAccountBean for createBankAccount.
	 */
	private void deserialize_createBankAccount(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state
	) throws Exception {
		// The request struct serializer for createBankAccount from initialize.
		Object params = ns3_myAccountingWebserviceEndpoint_createBankAccount_RequestStruct_LiteralSerializer
				.deserialize(ns1_createBankAccount_createBankAccount_QNAME, bodyReader, deserializationContext);

		SOAPBlockInfo bodyBlockInfo = new SOAPBlockInfo(ns1_createBankAccount_createBankAccount_QNAME);
		bodyBlockInfo.setValue(params);
		state.getRequest().setBody(bodyBlockInfo);
	}

	/**
	 * Deserializes the opcode 10 request, carrying the BankAccountBean for modifyBankAccount.
	 */
	private void deserialize_modifyBankAccount(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state
	) throws Exception {
		// The request struct serializer for modifyBankAccount from initialize.
		Object params = ns3_myAccountingWebserviceEndpoint_modifyBankAccount_RequestStruct_LiteralSerializer
				.deserialize(ns1_modifyBankAccount_modifyBankAccount_QNAME, bodyReader, deserializationContext);

		SOAPBlockInfo bodyBlockInfo = new SOAPBlockInfo(ns1_modifyBankAccount_modifyBankAccount_QNAME);
		bodyBlockInfo.setValue(params);
		state.getRequest().setBody(bodyBlockInfo);
	}

	/**
	 * Deserializes the opcode 11 request, carrying the PaymentTransactionBean for
	 * createPaymentTransaction.
	 */
	private void deserialize_createPaymentTransaction(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state
	) throws Exception {
		// The request struct serializer for createPaymentTransaction from initialize.
		Object params = ns3_myAccountingWebserviceEndpoint_createPaymentTransaction_RequestStruct_LiteralSerializer
				.deserialize(ns1_createPaymentTransaction_createPaymentTransaction_QNAME, bodyReader, deserializationContext);

		SOAPBlockInfo bodyBlockInfo = new SOAPBlockInfo(ns1_createPaymentTransaction_createPaymentTransaction_QNAME);
		bodyBlockInfo.setValue(params);
		state.getRequest().setBody(bodyBlockInfo);
	}

	/**
	 * Deserializes the opcode 12 request, carrying the PaymentTransactionBean for
	 * modifyPaymentTransaction.
	 */
	private void deserialize_modifyPaymentTransaction(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state
	) throws Exception {
		// The request struct serializer for modifyPaymentTransaction from initialize.
		Object params = ns3_myAccountingWebserviceEndpoint_modifyPaymentTransaction_RequestStruct_LiteralSerializer
				.deserialize(ns1_modifyPaymentTransaction_modifyPaymentTransaction_QNAME, bodyReader, deserializationContext);

		SOAPBlockInfo bodyBlockInfo = new SOAPBlockInfo(ns1_modifyPaymentTransaction_modifyPaymentTransaction_QNAME);
		bodyBlockInfo.setValue(params);
		state.getRequest().setBody(bodyBlockInfo);
	}

	/**
	 * Deserializes the opcode 13 request, which has no arguments.
	 */
	private void deserialize_getPaymentTransactions(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state
	) throws Exception {
		// The request struct serializer for getPaymentTransactions from initialize.
		Object params = ns3_myAccountingWebserviceEndpoint_getPaymentTransactions_RequestStruct_LiteralSerializer
				.deserialize(ns1_getPaymentTransactions_getPaymentTransactions_QNAME, bodyReader, deserializationContext);

		SOAPBlockInfo bodyBlockInfo = new SOAPBlockInfo(ns1_getPaymentTransactions_getPaymentTransactions_QNAME);
		bodyBlockInfo.setValue(params);
		state.getRequest().setBody(bodyBlockInfo);
	}

	/**
	 * Deserializes the opcode 14 request, carrying the String filter passed to
	 * getPaymentTransactionsByState.
	 */
	private void deserialize_getPaymentTransactionsByState(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state
	) throws Exception {
		// The request struct serializer for getPaymentTransactionsByState from initialize.
		Object params = ns3_myAccountingWebserviceEndpoint_getPaymentTransactionsByState_RequestStruct_LiteralSerializer
				.deserialize(ns1_getPaymentTransactionsByState_getPaymentTransactionsByState_QNAME, bodyReader, deserializationContext);

		SOAPBlockInfo bodyBlockInfo = new SOAPBlockInfo(ns1_getPaymentTransactionsByState_getPaymentTransactionsByState_QNAME);
		bodyBlockInfo.setValue(params);
		state.getRequest().setBody(bodyBlockInfo);
	}

	/**
	 * Deserializes the opcode 15 request, carrying the String passed to
	 * getPaymentTransactionsForUser.
	 */
	private void deserialize_getPaymentTransactionsForUser(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state
	) throws Exception {
		// The request struct serializer for getPaymentTransactionsForUser from initialize.
		Object params = ns3_myAccountingWebserviceEndpoint_getPaymentTransactionsForUser_RequestStruct_LiteralSerializer
				.deserialize(ns1_getPaymentTransactionsForUser_getPaymentTransactionsForUser_QNAME, bodyReader, deserializationContext);

		SOAPBlockInfo bodyBlockInfo = new SOAPBlockInfo(ns1_getPaymentTransactionsForUser_getPaymentTransactionsForUser_QNAME);
		bodyBlockInfo.setValue(params);
		state.getRequest().setBody(bodyBlockInfo);
	}

	/**
	 * Deserializes the opcode 16 request, carrying the OrderRecordBean for createOrder.
	 */
	private void deserialize_createOrder(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state
	) throws Exception {
		// The request struct serializer for createOrder from initialize.
		Object params = ns3_myAccountingWebserviceEndpoint_createOrder_RequestStruct_LiteralSerializer
				.deserialize(ns1_createOrder_createOrder_QNAME, bodyReader, deserializationContext);

		SOAPBlockInfo bodyBlockInfo = new SOAPBlockInfo(ns1_createOrder_createOrder_QNAME);
		bodyBlockInfo.setValue(params);
		state.getRequest().setBody(bodyBlockInfo);
	}

	/**
	 * Deserializes the opcode 17 request, carrying the OrderRecordBean for modifyOrder.
	 */
	private void deserialize_modifyOrder(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state
	) throws Exception {
		// The request struct serializer for modifyOrder from initialize.
		Object params = ns3_myAccountingWebserviceEndpoint_modifyOrder_RequestStruct_LiteralSerializer
				.deserialize(ns1_modifyOrder_modifyOrder_QNAME, bodyReader, deserializationContext);

		SOAPBlockInfo bodyBlockInfo = new SOAPBlockInfo(ns1_modifyOrder_modifyOrder_QNAME);
		bodyBlockInfo.setValue(params);
		state.getRequest().setBody(bodyBlockInfo);
	}

	/**
	 * Deserializes the opcode 18 request, carrying the ProductItemBean for createProduct.
	 */
	private void deserialize_createProduct(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state
	) throws Exception {
		// The request struct serializer for createProduct from initialize.
		Object params = ns3_myAccountingWebserviceEndpoint_createProduct_RequestStruct_LiteralSerializer
				.deserialize(ns1_createProduct_createProduct_QNAME, bodyReader, deserializationContext);

		SOAPBlockInfo bodyBlockInfo = new SOAPBlockInfo(ns1_createProduct_createProduct_QNAME);
		bodyBlockInfo.setValue(params);
		state.getRequest().setBody(bodyBlockInfo);
	}

	/**
	 * Deserializes the opcode 19 request, which has no arguments.
	 */
	private void deserialize_doExpireOrderWithdrawal(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state
	) throws Exception {
		// The request struct serializer for doExpireOrderWithdrawal from initialize.
		Object params = ns3_myAccountingWebserviceEndpoint_doExpireOrderWithdrawal_RequestStruct_LiteralSerializer
				.deserialize(ns1_doExpireOrderWithdrawal_doExpireOrderWithdrawal_QNAME, bodyReader, deserializationContext);

		SOAPBlockInfo bodyBlockInfo = new SOAPBlockInfo(ns1_doExpireOrderWithdrawal_doExpireOrderWithdrawal_QNAME);
		bodyBlockInfo.setValue(params);
		state.getRequest().setBody(bodyBlockInfo);
	}

	/**
	 * Deserializes the opcode 20 request, carrying the ProductItemBean for modifyProduct.
	 */
	private void deserialize_modifyProduct(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state
	) throws Exception {
		// The request struct serializer for modifyProduct from initialize.
		Object params = ns3_myAccountingWebserviceEndpoint_modifyProduct_RequestStruct_LiteralSerializer
				.deserialize(ns1_modifyProduct_modifyProduct_QNAME, bodyReader, deserializationContext);

		SOAPBlockInfo bodyBlockInfo = new SOAPBlockInfo(ns1_modifyProduct_modifyProduct_QNAME);
		bodyBlockInfo.setValue(params);
		state.getRequest().setBody(bodyBlockInfo);
	}

	/**
	 * Deserializes the opcode 21 request, carrying the String passed to deleteProduct.
	 */
	private void deserialize_deleteProduct(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state
	) throws Exception {
		// The request struct serializer for deleteProduct from initialize.
		Object params = ns3_myAccountingWebserviceEndpoint_deleteProduct_RequestStruct_LiteralSerializer
				.deserialize(ns1_deleteProduct_deleteProduct_QNAME, bodyReader, deserializationContext);

		SOAPBlockInfo bodyBlockInfo = new SOAPBlockInfo(ns1_deleteProduct_deleteProduct_QNAME);
		bodyBlockInfo.setValue(params);
		state.getRequest().setBody(bodyBlockInfo);
	}

	/**
	 * Deserializes the opcode 22 request, which has no arguments.
	 */
	private void deserialize_getOrders(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state
	) throws Exception {
		// The request struct serializer for getOrders from initialize.
		Object params = ns3_myAccountingWebserviceEndpoint_getOrders_RequestStruct_LiteralSerializer
				.deserialize(ns1_getOrders_getOrders_QNAME, bodyReader, deserializationContext);

		SOAPBlockInfo bodyBlockInfo = new SOAPBlockInfo(ns1_getOrders_getOrders_QNAME);
		bodyBlockInfo.setValue(params);
		state.getRequest().setBody(bodyBlockInfo);
	}

	/**
	 * Deserializes the opcode 23 request, carrying the String passed to getOrdersByState.
	 */
	private void deserialize_getOrdersByState(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state
	) throws Exception {
		// The request struct serializer for getOrdersByState from initialize.
		Object params = ns3_myAccountingWebserviceEndpoint_getOrdersByState_RequestStruct_LiteralSerializer
				.deserialize(ns1_getOrdersByState_getOrdersByState_QNAME, bodyReader, deserializationContext);

		SOAPBlockInfo bodyBlockInfo = new SOAPBlockInfo(ns1_getOrdersByState_getOrdersByState_QNAME);
		bodyBlockInfo.setValue(params);
		state.getRequest().setBody(bodyBlockInfo);
	}

	/**
	 * Deserializes the opcode 24 request, which has no arguments.
	 */
	private void deserialize_getBalance(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state
	) throws Exception {
		// The request struct serializer for getBalance from initialize.
		Object params = ns3_myAccountingWebserviceEndpoint_getBalance_RequestStruct_LiteralSerializer
				.deserialize(ns1_getBalance_getBalance_QNAME, bodyReader, deserializationContext);

		SOAPBlockInfo bodyBlockInfo = new SOAPBlockInfo(ns1_getBalance_getBalance_QNAME);
		bodyBlockInfo.setValue(params);
		state.getRequest().setBody(bodyBlockInfo);
	}

	/**
	 * Deserializes the opcode 25 request, carrying the String passed to getBalanceForAccount.
	 */
	private void deserialize_getBalanceForAccount(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state
	) throws Exception {
		// The request struct serializer for getBalanceForAccount from initialize.
		Object params = ns3_myAccountingWebserviceEndpoint_getBalanceForAccount_RequestStruct_LiteralSerializer
				.deserialize(ns1_getBalanceForAccount_getBalanceForAccount_QNAME, bodyReader, deserializationContext);

		SOAPBlockInfo bodyBlockInfo = new SOAPBlockInfo(ns1_getBalanceForAccount_getBalanceForAccount_QNAME);
		bodyBlockInfo.setValue(params);
		state.getRequest().setBody(bodyBlockInfo);
	}

	/**
	 * Deserializes the opcode 26 request, which has no arguments.
	 */
	private void deserialize_getProducts(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state
	) throws Exception {
		// The request struct serializer for getProducts from initialize.
		Object params = ns3_myAccountingWebserviceEndpoint_getProducts_RequestStruct_LiteralSerializer
				.deserialize(ns1_getProducts_getProducts_QNAME, bodyReader, deserializationContext);

		SOAPBlockInfo bodyBlockInfo = new SOAPBlockInfo(ns1_getProducts_getProducts_QNAME);
		bodyBlockInfo.setValue(params);
		state.getRequest().setBody(bodyBlockInfo);
	}

	/**
	 * Deserializes the opcode 27 request, which has no arguments.
	 */
	private void deserialize_getProductGroups(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state
	) throws Exception {
		// The request struct serializer for getProductGroups from initialize.
		Object params = ns3_myAccountingWebserviceEndpoint_getProductGroups_RequestStruct_LiteralSerializer
				.deserialize(ns1_getProductGroups_getProductGroups_QNAME, bodyReader, deserializationContext);

		SOAPBlockInfo bodyBlockInfo = new SOAPBlockInfo(ns1_getProductGroups_getProductGroups_QNAME);
		bodyBlockInfo.setValue(params);
		state.getRequest().setBody(bodyBlockInfo);
	}

	/**
	 * Deserializes the opcode 28 request, carrying the String passed to getProduct.
	 */
	private void deserialize_getProduct(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state
	) throws Exception {
		// The request struct serializer for getProduct from initialize.
		Object params = ns3_myAccountingWebserviceEndpoint_getProduct_RequestStruct_LiteralSerializer
				.deserialize(ns1_getProduct_getProduct_QNAME, bodyReader, deserializationContext);

		SOAPBlockInfo bodyBlockInfo = new SOAPBlockInfo(ns1_getProduct_getProduct_QNAME);
		bodyBlockInfo.setValue(params);
		state.getRequest().setBody(bodyBlockInfo);
	}

	/**
	 * Deserializes the opcode 29 request, which has no arguments.
	 */
	private void deserialize_getPaymentTypes(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state
	) throws Exception {
		// The request struct serializer for getPaymentTypes from initialize.
		Object params = ns3_myAccountingWebserviceEndpoint_getPaymentTypes_RequestStruct_LiteralSerializer
				.deserialize(ns1_getPaymentTypes_getPaymentTypes_QNAME, bodyReader, deserializationContext);

		SOAPBlockInfo bodyBlockInfo = new SOAPBlockInfo(ns1_getPaymentTypes_getPaymentTypes_QNAME);
		bodyBlockInfo.setValue(params);
		state.getRequest().setBody(bodyBlockInfo);
	}

	/**
	 * Deserializes the opcode 30 request, which has no arguments.
	 */
	private void deserialize_getPaymentStates(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state
	) throws Exception {
		// The request struct serializer for getPaymentStates from initialize.
		Object params = ns3_myAccountingWebserviceEndpoint_getPaymentStates_RequestStruct_LiteralSerializer
				.deserialize(ns1_getPaymentStates_getPaymentStates_QNAME, bodyReader, deserializationContext);

		SOAPBlockInfo bodyBlockInfo = new SOAPBlockInfo(ns1_getPaymentStates_getPaymentStates_QNAME);
		bodyBlockInfo.setValue(params);
		state.getRequest().setBody(bodyBlockInfo);
	}

	/**
	 * Deserializes the opcode 31 request, the last opcode, which has no arguments.
	 */
	private void deserialize_getOrderStates(
		XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		StreamingHandlerState state
	) throws Exception {
		// The request struct serializer for getOrderStates from initialize.
		Object params = ns3_myAccountingWebserviceEndpoint_getOrderStates_RequestStruct_LiteralSerializer
				.deserialize(ns1_getOrderStates_getOrderStates_QNAME, bodyReader, deserializationContext);

		SOAPBlockInfo bodyBlockInfo = new SOAPBlockInfo(ns1_getOrderStates_getOrderStates_QNAME);
		bodyBlockInfo.setValue(params);
		state.getRequest().setBody(bodyBlockInfo);
	}

	/**
	 * Third step. It dispatches to the invoke_ method for the opcode stored on the request, so the
	 * handler's cast of the body matches the struct that readFirstBodyElement put there. Each
	 * handler sets the response body itself, and this method adds nothing after it returns.
	 */
	protected void processingHook(StreamingHandlerState state) throws Exception {
		// The same stored opcode that readFirstBodyElement used, read again from the request.
		int opcode = state.getRequest().getOperationCode();
		switch (opcode) {
			// Case labels follow opcodes 0 to 31 in order, the same as the deserialization switch.
			case getAccountingConfiguration_OPCODE:
				invoke_getAccountingConfiguration(state);
				break;
			case setAccountingConfiguration_OPCODE:
				invoke_setAccountingConfiguration(state);
				break;
			case getAllCountries_OPCODE:
				invoke_getAllCountries(state);
				break;
			case getAllSalutations_OPCODE:
				invoke_getAllSalutations(state);
				break;
			case isProjectDeletable_OPCODE:
				invoke_isProjectDeletable(state);
				break;
			case getMoneybookersAccount_OPCODE:
				invoke_getMoneybookersAccount(state);
				break;
			case createMoneybookersAccount_OPCODE:
				invoke_createMoneybookersAccount(state);
				break;
			case modifyMoneybookersAccount_OPCODE:
				invoke_modifyMoneybookersAccount(state);
				break;
			case getBankAccount_OPCODE:
				invoke_getBankAccount(state);
				break;
			case createBankAccount_OPCODE:
				invoke_createBankAccount(state);
				break;
			case modifyBankAccount_OPCODE:
				invoke_modifyBankAccount(state);
				break;
			case createPaymentTransaction_OPCODE:
				invoke_createPaymentTransaction(state);
				break;
			case modifyPaymentTransaction_OPCODE:
				invoke_modifyPaymentTransaction(state);
				break;
			case getPaymentTransactions_OPCODE:
				invoke_getPaymentTransactions(state);
				break;
			case getPaymentTransactionsByState_OPCODE:
				invoke_getPaymentTransactionsByState(state);
				break;
			case getPaymentTransactionsForUser_OPCODE:
				invoke_getPaymentTransactionsForUser(state);
				break;
			case createOrder_OPCODE:
				invoke_createOrder(state);
				break;
			case modifyOrder_OPCODE:
				invoke_modifyOrder(state);
				break;
			case createProduct_OPCODE:
				invoke_createProduct(state);
				break;
			case doExpireOrderWithdrawal_OPCODE:
				invoke_doExpireOrderWithdrawal(state);
				break;
			case modifyProduct_OPCODE:
				invoke_modifyProduct(state);
				break;
			case deleteProduct_OPCODE:
				invoke_deleteProduct(state);
				break;
			case getOrders_OPCODE:
				invoke_getOrders(state);
				break;
			case getOrdersByState_OPCODE:
				invoke_getOrdersByState(state);
				break;
			case getBalance_OPCODE:
				invoke_getBalance(state);
				break;
			case getBalanceForAccount_OPCODE:
				invoke_getBalanceForAccount(state);
				break;
			case getProducts_OPCODE:
				invoke_getProducts(state);
				break;
			case getProductGroups_OPCODE:
				invoke_getProductGroups(state);
				break;
			case getProduct_OPCODE:
				invoke_getProduct(state);
				break;
			case getPaymentTypes_OPCODE:
				invoke_getPaymentTypes(state);
				break;
			case getPaymentStates_OPCODE:
				invoke_getPaymentStates(state);
				break;
			case getOrderStates_OPCODE:
				invoke_getOrderStates(state);
				break;
			default:
				// Unreachable for opcodes 0 to 31. The text is the decimal opcode, re-read from
				// the request.
				throw new SOAPProtocolViolationException("soap.operation.unrecognized",
						Integer.toString(state.getRequest().getOperationCode()));
		}
	}

	/**
	 * Returns null instead of an encoding style URI. Every body in this tie is read and written by
	 * literal serializers.
	 */
	protected String getDefaultEnvelopeEncodingStyle() {
		return null;
	}

	public String getImplicitEnvelopeEncodingStyle() {
		return "";
	}

	/**
	 * Maps a body element's qualified name to an opcode. QName.equals compares namespace URI and
	 * local part but not prefix, so any prefix bound to the port namespace matches. Example: local
	 * part createOrder in the port namespace gives 16.
	 */
	public int getOpcodeForFirstBodyElementName(QName name) {
		// A null name gives -1, which peekFirstBodyElement turns into an unrecognized-operation
		// exception.
		if (name == null) {
			return -1;
		} else if (name.equals(ns1_getAccountingConfiguration_getAccountingConfiguration_QNAME)) {
			return getAccountingConfiguration_OPCODE;
		} else if (name.equals(ns1_setAccountingConfiguration_setAccountingConfiguration_QNAME)) {
			return setAccountingConfiguration_OPCODE;
		} else if (name.equals(ns1_getAllCountries_getAllCountries_QNAME)) {
			return getAllCountries_OPCODE;
		} else if (name.equals(ns1_getAllSalutations_getAllSalutations_QNAME)) {
			return getAllSalutations_OPCODE;
		} else if (name.equals(ns1_isProjectDeletable_isProjectDeletable_QNAME)) {
			return isProjectDeletable_OPCODE;
		} else if (name.equals(ns1_getMoneybookersAccount_getMoneybookersAccount_QNAME)) {
			return getMoneybookersAccount_OPCODE;
		} else if (name.equals(ns1_createMoneybookersAccount_createMoneybookersAccount_QNAME)) {
			return createMoneybookersAccount_OPCODE;
		} else if (name.equals(ns1_modifyMoneybookersAccount_modifyMoneybookersAccount_QNAME)) {
			return modifyMoneybookersAccount_OPCODE;
		} else if (name.equals(ns1_getBankAccount_getBankAccount_QNAME)) {
			return getBankAccount_OPCODE;
		} else if (name.equals(ns1_createBankAccount_createBankAccount_QNAME)) {
			return createBankAccount_OPCODE;
		} else if (name.equals(ns1_modifyBankAccount_modifyBankAccount_QNAME)) {
			return modifyBankAccount_OPCODE;
		} else if (name.equals(ns1_createPaymentTransaction_createPaymentTransaction_QNAME)) {
			return createPaymentTransaction_OPCODE;
		} else if (name.equals(ns1_modifyPaymentTransaction_modifyPaymentTransaction_QNAME)) {
			return modifyPaymentTransaction_OPCODE;
		} else if (name.equals(ns1_getPaymentTransactions_getPaymentTransactions_QNAME)) {
			return getPaymentTransactions_OPCODE;
		} else if (name.equals(ns1_getPaymentTransactionsByState_getPaymentTransactionsByState_QNAME)) {
			return getPaymentTransactionsByState_OPCODE;
		} else if (name.equals(ns1_getPaymentTransactionsForUser_getPaymentTransactionsForUser_QNAME)) {
			return getPaymentTransactionsForUser_OPCODE;
		} else if (name.equals(ns1_createOrder_createOrder_QNAME)) {
			return createOrder_OPCODE;
		} else if (name.equals(ns1_modifyOrder_modifyOrder_QNAME)) {
			return modifyOrder_OPCODE;
		} else if (name.equals(ns1_createProduct_createProduct_QNAME)) {
			return createProduct_OPCODE;
		} else if (name.equals(ns1_doExpireOrderWithdrawal_doExpireOrderWithdrawal_QNAME)) {
			return doExpireOrderWithdrawal_OPCODE;
		} else if (name.equals(ns1_modifyProduct_modifyProduct_QNAME)) {
			return modifyProduct_OPCODE;
		} else if (name.equals(ns1_deleteProduct_deleteProduct_QNAME)) {
			return deleteProduct_OPCODE;
		} else if (name.equals(ns1_getOrders_getOrders_QNAME)) {
			return getOrders_OPCODE;
		} else if (name.equals(ns1_getOrdersByState_getOrdersByState_QNAME)) {
			return getOrdersByState_OPCODE;
		} else if (name.equals(ns1_getBalance_getBalance_QNAME)) {
			return getBalance_OPCODE;
		} else if (name.equals(ns1_getBalanceForAccount_getBalanceForAccount_QNAME)) {
			return getBalanceForAccount_OPCODE;
		} else if (name.equals(ns1_getProducts_getProducts_QNAME)) {
			return getProducts_OPCODE;
		} else if (name.equals(ns1_getProductGroups_getProductGroups_QNAME)) {
			return getProductGroups_OPCODE;
		} else if (name.equals(ns1_getProduct_getProduct_QNAME)) {
			return getProduct_OPCODE;
		} else if (name.equals(ns1_getPaymentTypes_getPaymentTypes_QNAME)) {
			return getPaymentTypes_OPCODE;
		} else if (name.equals(ns1_getPaymentStates_getPaymentStates_QNAME)) {
			return getPaymentStates_OPCODE;
		} else if (name.equals(ns1_getOrderStates_getOrderStates_QNAME)) {
			return getOrderStates_OPCODE;
		}
		// Names matching none of the 32 request elements are passed to TieBase. Its result is what
		// peekFirstBodyElement checks against -1.
		return super.getOpcodeForFirstBodyElementName(name);
	}

	/**
	 * Resolves the endpoint interface method for an opcode through Class.getMethod, by public name
	 * and exact parameter types. Example: opcode 4 looks up isProjectDeletable with long.class;
	 * Long.class would not match a long parameter. NoSuchMethodException propagates if the
	 * interface lacks the signature.
	 */
	private Method internalGetMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
		// Stays null for an opcode with no case; getMethodForOpcode bounds its input to 0 to 31,
		// all of which have cases.
		Method method = null;
		Class cls;

		// Cases mirror the opcode constants. The parameter classes must match the endpoint
		// interface's declared signatures exactly.
		switch (opcode) {
			case getAccountingConfiguration_OPCODE:
				cls = AccountingWebserviceEndpoint.class;
				method = cls.getMethod("getAccountingConfiguration", new Class[] {  });
				break;
			case setAccountingConfiguration_OPCODE:
				cls = AccountingWebserviceEndpoint.class;
				method = cls.getMethod("setAccountingConfiguration", new Class[] { org.evtetro.bugwerk.naggregator.accounting.util.AccountingConfigurationBean.class });
				break;
			case getAllCountries_OPCODE:
				cls = AccountingWebserviceEndpoint.class;
				method = cls.getMethod("getAllCountries", new Class[] {  });
				break;
			case getAllSalutations_OPCODE:
				cls = AccountingWebserviceEndpoint.class;
				method = cls.getMethod("getAllSalutations", new Class[] {  });
				break;
			case isProjectDeletable_OPCODE:
				cls = AccountingWebserviceEndpoint.class;
				method = cls.getMethod("isProjectDeletable", new Class[] { long.class });
				break;
			case getMoneybookersAccount_OPCODE:
				cls = AccountingWebserviceEndpoint.class;
				method = cls.getMethod("getMoneybookersAccount", new Class[] {  });
				break;
			case createMoneybookersAccount_OPCODE:
				cls = AccountingWebserviceEndpoint.class;
				method = cls.getMethod("createMoneybookersAccount", new Class[] { org.evtetro.bugwerk.naggregator.accounting.bean.MoneybookersAccountBean.class });
				break;
			case modifyMoneybookersAccount_OPCODE:
				cls = AccountingWebserviceEndpoint.class;
				method = cls.getMethod("modifyMoneybookersAccount", new Class[] { org.evtetro.bugwerk.naggregator.accounting.bean.MoneybookersAccountBean.class });
				break;
			case getBankAccount_OPCODE:
				cls = AccountingWebserviceEndpoint.class;
				method = cls.getMethod("getBankAccount", new Class[] {  });
				break;
			case createBankAccount_OPCODE:
				cls = AccountingWebserviceEndpoint.class;
				method = cls.getMethod("createBankAccount", new Class[] { org.evtetro.bugwerk.naggregator.accounting.bean.BankAccountBean.class });
				break;
			case modifyBankAccount_OPCODE:
				cls = AccountingWebserviceEndpoint.class;
				method = cls.getMethod("modifyBankAccount", new Class[] { org.evtetro.bugwerk.naggregator.accounting.bean.BankAccountBean.class });
				break;
			case createPaymentTransaction_OPCODE:
				cls = AccountingWebserviceEndpoint.class;
				method = cls.getMethod("createPaymentTransaction", new Class[] { org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionBean.class });
				break;
			case modifyPaymentTransaction_OPCODE:
				cls = AccountingWebserviceEndpoint.class;
				method = cls.getMethod("modifyPaymentTransaction", new Class[] { org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionBean.class });
				break;
			case getPaymentTransactions_OPCODE:
				cls = AccountingWebserviceEndpoint.class;
				method = cls.getMethod("getPaymentTransactions", new Class[] {  });
				break;
			case getPaymentTransactionsByState_OPCODE:
				cls = AccountingWebserviceEndpoint.class;
				method = cls.getMethod("getPaymentTransactionsByState", new Class[] { String.class });
				break;
			case getPaymentTransactionsForUser_OPCODE:
				cls = AccountingWebserviceEndpoint.class;
				method = cls.getMethod("getPaymentTransactionsForUser", new Class[] { String.class });
				break;
			case createOrder_OPCODE:
				cls = AccountingWebserviceEndpoint.class;
				method = cls.getMethod("createOrder", new Class[] { org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBean.class });
				break;
			case modifyOrder_OPCODE:
				cls = AccountingWebserviceEndpoint.class;
				method = cls.getMethod("modifyOrder", new Class[] { org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBean.class });
				break;
			case createProduct_OPCODE:
				cls = AccountingWebserviceEndpoint.class;
				method = cls.getMethod("createProduct", new Class[] { org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBean.class });
				break;
			case doExpireOrderWithdrawal_OPCODE:
				cls = AccountingWebserviceEndpoint.class;
				method = cls.getMethod("doExpireOrderWithdrawal", new Class[] {  });
				break;
			case modifyProduct_OPCODE:
				cls = AccountingWebserviceEndpoint.class;
				method = cls.getMethod("modifyProduct", new Class[] { org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBean.class });
				break;
			case deleteProduct_OPCODE:
				cls = AccountingWebserviceEndpoint.class;
				method = cls.getMethod("deleteProduct", new Class[] { String.class });
				break;
			case getOrders_OPCODE:
				cls = AccountingWebserviceEndpoint.class;
				method = cls.getMethod("getOrders", new Class[] {  });
				break;
			case getOrdersByState_OPCODE:
				cls = AccountingWebserviceEndpoint.class;
				method = cls.getMethod("getOrdersByState", new Class[] { String.class });
				break;
			case getBalance_OPCODE:
				cls = AccountingWebserviceEndpoint.class;
				method = cls.getMethod("getBalance", new Class[] {  });
				break;
			case getBalanceForAccount_OPCODE:
				cls = AccountingWebserviceEndpoint.class;
				method = cls.getMethod("getBalanceForAccount", new Class[] { String.class });
				break;
			case getProducts_OPCODE:
				cls = AccountingWebserviceEndpoint.class;
				method = cls.getMethod("getProducts", new Class[] {  });
				break;
			case getProductGroups_OPCODE:
				cls = AccountingWebserviceEndpoint.class;
				method = cls.getMethod("getProductGroups", new Class[] {  });
				break;
			case getProduct_OPCODE:
				cls = AccountingWebserviceEndpoint.class;
				method = cls.getMethod("getProduct", new Class[] { String.class });
				break;
			case getPaymentTypes_OPCODE:
				cls = AccountingWebserviceEndpoint.class;
				method = cls.getMethod("getPaymentTypes", new Class[] {  });
				break;
			case getPaymentStates_OPCODE:
				cls = AccountingWebserviceEndpoint.class;
				method = cls.getMethod("getPaymentStates", new Class[] {  });
				break;
			case getOrderStates_OPCODE:
				cls = AccountingWebserviceEndpoint.class;
				method = cls.getMethod("getOrderStates", new Class[] {  });
				break;
		}
		// Returned uncached; getMethodForOpcode does the caching.
		return method;
	}

	/**
	 * Lazily filled cache indexed by opcode. Its 32 slots cover opcodes 0 to 31, and a slot stays
	 * null until getMethodForOpcode first resolves it.
	 */
	private Method[] methodMap = new Method[32];

	/**
	 * Returns the endpoint method for an opcode, resolving it once and caching it. Example: opcode
	 * 25 finds slot 25 empty, resolves getBalanceForAccount(String), stores it, and later calls
	 * return the stored Method. -1 and anything from 32 up return null without touching the array.
	 */
	public Method getMethodForOpcode(int opcode)
		throws ClassNotFoundException, NoSuchMethodException {

		// Catches -1, the unrecognized-name value, before it could index the array.
		if (opcode <= -1)
			return null;
		// 32 is one past the last opcode and the array length, so this prevents
		// ArrayIndexOutOfBoundsException.
		if (opcode >= 32)
			return null;
		// A null slot means not yet resolved. Two threads reaching this together may both resolve,
		// and both store an equal Method.
		if (methodMap[opcode] == null)
			methodMap[opcode] = internalGetMethodForOpcode(opcode);
		return methodMap[opcode];
	}

	/**
	 * Supplies the prefix and URI pairs from myNamespace_declarations.
	 */
	protected String[] getNamespaceDeclarations() {
		return myNamespace_declarations;
	}

	/**
	 * Supplies understoodHeaderNames, which has no entries.
	 */
	public QName[] getUnderstoodHeaders() {
		return understoodHeaderNames;
	}

	/**
	 * Builds the tie. The registry from AccountingWebservice_SerializerRegistry is passed to
	 * TieBase, then initialize reads serializers from internalTypeMappingRegistry, a field
	 * inherited from TieBase. Any lookup or initialization failure propagates as an exception and
	 * the tie is not created.
	 */
	public AccountingWebserviceEndpoint_Tie() throws Exception {
		// The super call must come first in a Java constructor; the field initializers that create
		// the fault serializers run right after it.
		super(new AccountingWebservice_SerializerRegistry().getRegistry());
		// By this point the fault serializer fields already exist, because Java runs instance
		// field initializers after super returns and before this statement.
		initialize(internalTypeMappingRegistry);
	}

	/**
	 * Fills every request and response serializer field and initializes the fault serializers. The
	 * invoke_ and deserialize_ methods use these fields without null checks, so the whole method
	 * must finish before any request is handled. Each lookup passes the struct's Java class and
	 * type QName, and the cast to CombinedSerializer throws ClassCastException if the registry
	 * returns another kind of serializer.
	 */
	private void initialize(InternalTypeMappingRegistry registry) throws Exception {
		// Request serializers are looked up by the ns3 type names in the types namespace. Those
		// names are distinct from the ns1 element names the serializers later read.
		ns3_myAccountingWebserviceEndpoint_getAccountingConfiguration_RequestStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_getAccountingConfiguration_RequestStruct.class, ns3_getAccountingConfiguration_TYPE_QNAME);
		// Response serializers are looked up by the ns2 type names, each pairing with the ns1
		// Response element name used when the body block is built.
		ns2_myAccountingWebserviceEndpoint_getAccountingConfiguration_ResponseStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_getAccountingConfiguration_ResponseStruct.class, ns2_getAccountingConfigurationResponse_TYPE_QNAME);
		ns3_myAccountingWebserviceEndpoint_setAccountingConfiguration_RequestStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_setAccountingConfiguration_RequestStruct.class, ns3_setAccountingConfiguration_TYPE_QNAME);
		ns2_myAccountingWebserviceEndpoint_setAccountingConfiguration_ResponseStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_setAccountingConfiguration_ResponseStruct.class, ns2_setAccountingConfigurationResponse_TYPE_QNAME);
		ns3_myAccountingWebserviceEndpoint_getAllCountries_RequestStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_getAllCountries_RequestStruct.class, ns3_getAllCountries_TYPE_QNAME);
		ns2_myAccountingWebserviceEndpoint_getAllCountries_ResponseStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_getAllCountries_ResponseStruct.class, ns2_getAllCountriesResponse_TYPE_QNAME);
		ns3_myAccountingWebserviceEndpoint_getAllSalutations_RequestStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_getAllSalutations_RequestStruct.class, ns3_getAllSalutations_TYPE_QNAME);
		ns2_myAccountingWebserviceEndpoint_getAllSalutations_ResponseStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_getAllSalutations_ResponseStruct.class, ns2_getAllSalutationsResponse_TYPE_QNAME);
		ns3_myAccountingWebserviceEndpoint_isProjectDeletable_RequestStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_isProjectDeletable_RequestStruct.class, ns3_isProjectDeletable_TYPE_QNAME);
		ns2_myAccountingWebserviceEndpoint_isProjectDeletable_ResponseStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_isProjectDeletable_ResponseStruct.class, ns2_isProjectDeletableResponse_TYPE_QNAME);
		ns3_myAccountingWebserviceEndpoint_getMoneybookersAccount_RequestStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_getMoneybookersAccount_RequestStruct.class, ns3_getMoneybookersAccount_TYPE_QNAME);
		ns2_myAccountingWebserviceEndpoint_getMoneybookersAccount_ResponseStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_getMoneybookersAccount_ResponseStruct.class, ns2_getMoneybookersAccountResponse_TYPE_QNAME);
		ns3_myAccountingWebserviceEndpoint_createMoneybookersAccount_RequestStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_createMoneybookersAccount_RequestStruct.class, ns3_createMoneybookersAccount_TYPE_QNAME);
		ns2_myAccountingWebserviceEndpoint_createMoneybookersAccount_ResponseStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_createMoneybookersAccount_ResponseStruct.class, ns2_createMoneybookersAccountResponse_TYPE_QNAME);
		ns3_myAccountingWebserviceEndpoint_modifyMoneybookersAccount_RequestStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_modifyMoneybookersAccount_RequestStruct.class, ns3_modifyMoneybookersAccount_TYPE_QNAME);
		ns2_myAccountingWebserviceEndpoint_modifyMoneybookersAccount_ResponseStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_modifyMoneybookersAccount_ResponseStruct.class, ns2_modifyMoneybookersAccountResponse_TYPE_QNAME);
		ns3_myAccountingWebserviceEndpoint_getBankAccount_RequestStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_getBankAccount_RequestStruct.class, ns3_getBankAccount_TYPE_QNAME);
		ns2_myAccountingWebserviceEndpoint_getBankAccount_ResponseStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_getBankAccount_ResponseStruct.class, ns2_getBankAccountResponse_TYPE_QNAME);
		ns3_myAccountingWebserviceEndpoint_createBankAccount_RequestStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_createBankAccount_RequestStruct.class, ns3_createBankAccount_TYPE_QNAME);
		ns2_myAccountingWebserviceEndpoint_createBankAccount_ResponseStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_createBankAccount_ResponseStruct.class, ns2_createBankAccountResponse_TYPE_QNAME);
		ns3_myAccountingWebserviceEndpoint_modifyBankAccount_RequestStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_modifyBankAccount_RequestStruct.class, ns3_modifyBankAccount_TYPE_QNAME);
		ns2_myAccountingWebserviceEndpoint_modifyBankAccount_ResponseStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_modifyBankAccount_ResponseStruct.class, ns2_modifyBankAccountResponse_TYPE_QNAME);
		ns3_myAccountingWebserviceEndpoint_createPaymentTransaction_RequestStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_createPaymentTransaction_RequestStruct.class, ns3_createPaymentTransaction_TYPE_QNAME);
		ns2_myAccountingWebserviceEndpoint_createPaymentTransaction_ResponseStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_createPaymentTransaction_ResponseStruct.class, ns2_createPaymentTransactionResponse_TYPE_QNAME);
		ns3_myAccountingWebserviceEndpoint_modifyPaymentTransaction_RequestStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_modifyPaymentTransaction_RequestStruct.class, ns3_modifyPaymentTransaction_TYPE_QNAME);
		ns2_myAccountingWebserviceEndpoint_modifyPaymentTransaction_ResponseStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_modifyPaymentTransaction_ResponseStruct.class, ns2_modifyPaymentTransactionResponse_TYPE_QNAME);
		ns3_myAccountingWebserviceEndpoint_getPaymentTransactions_RequestStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_getPaymentTransactions_RequestStruct.class, ns3_getPaymentTransactions_TYPE_QNAME);
		ns2_myAccountingWebserviceEndpoint_getPaymentTransactions_ResponseStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_getPaymentTransactions_ResponseStruct.class, ns2_getPaymentTransactionsResponse_TYPE_QNAME);
		ns3_myAccountingWebserviceEndpoint_getPaymentTransactionsByState_RequestStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_getPaymentTransactionsByState_RequestStruct.class, ns3_getPaymentTransactionsByState_TYPE_QNAME);
		ns2_myAccountingWebserviceEndpoint_getPaymentTransactionsByState_ResponseStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_getPaymentTransactionsByState_ResponseStruct.class, ns2_getPaymentTransactionsByStateResponse_TYPE_QNAME);
		ns3_myAccountingWebserviceEndpoint_getPaymentTransactionsForUser_RequestStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_getPaymentTransactionsForUser_RequestStruct.class, ns3_getPaymentTransactionsForUser_TYPE_QNAME);
		ns2_myAccountingWebserviceEndpoint_getPaymentTransactionsForUser_ResponseStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_getPaymentTransactionsForUser_ResponseStruct.class, ns2_getPaymentTransactionsForUserResponse_TYPE_QNAME);
		ns3_myAccountingWebserviceEndpoint_createOrder_RequestStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_createOrder_RequestStruct.class, ns3_createOrder_TYPE_QNAME);
		ns2_myAccountingWebserviceEndpoint_createOrder_ResponseStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_createOrder_ResponseStruct.class, ns2_createOrderResponse_TYPE_QNAME);
		ns3_myAccountingWebserviceEndpoint_modifyOrder_RequestStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_modifyOrder_RequestStruct.class, ns3_modifyOrder_TYPE_QNAME);
		ns2_myAccountingWebserviceEndpoint_modifyOrder_ResponseStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_modifyOrder_ResponseStruct.class, ns2_modifyOrderResponse_TYPE_QNAME);
		ns3_myAccountingWebserviceEndpoint_createProduct_RequestStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_createProduct_RequestStruct.class, ns3_createProduct_TYPE_QNAME);
		ns2_myAccountingWebserviceEndpoint_createProduct_ResponseStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_createProduct_ResponseStruct.class, ns2_createProductResponse_TYPE_QNAME);
		ns3_myAccountingWebserviceEndpoint_doExpireOrderWithdrawal_RequestStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_doExpireOrderWithdrawal_RequestStruct.class, ns3_doExpireOrderWithdrawal_TYPE_QNAME);
		ns2_myAccountingWebserviceEndpoint_doExpireOrderWithdrawal_ResponseStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_doExpireOrderWithdrawal_ResponseStruct.class, ns2_doExpireOrderWithdrawalResponse_TYPE_QNAME);
		ns3_myAccountingWebserviceEndpoint_modifyProduct_RequestStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_modifyProduct_RequestStruct.class, ns3_modifyProduct_TYPE_QNAME);
		ns2_myAccountingWebserviceEndpoint_modifyProduct_ResponseStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_modifyProduct_ResponseStruct.class, ns2_modifyProductResponse_TYPE_QNAME);
		ns3_myAccountingWebserviceEndpoint_deleteProduct_RequestStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_deleteProduct_RequestStruct.class, ns3_deleteProduct_TYPE_QNAME);
		ns2_myAccountingWebserviceEndpoint_deleteProduct_ResponseStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_deleteProduct_ResponseStruct.class, ns2_deleteProductResponse_TYPE_QNAME);
		ns3_myAccountingWebserviceEndpoint_getOrders_RequestStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_getOrders_RequestStruct.class, ns3_getOrders_TYPE_QNAME);
		ns2_myAccountingWebserviceEndpoint_getOrders_ResponseStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_getOrders_ResponseStruct.class, ns2_getOrdersResponse_TYPE_QNAME);
		ns3_myAccountingWebserviceEndpoint_getOrdersByState_RequestStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_getOrdersByState_RequestStruct.class, ns3_getOrdersByState_TYPE_QNAME);
		ns2_myAccountingWebserviceEndpoint_getOrdersByState_ResponseStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_getOrdersByState_ResponseStruct.class, ns2_getOrdersByStateResponse_TYPE_QNAME);
		ns3_myAccountingWebserviceEndpoint_getBalance_RequestStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_getBalance_RequestStruct.class, ns3_getBalance_TYPE_QNAME);
		ns2_myAccountingWebserviceEndpoint_getBalance_ResponseStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_getBalance_ResponseStruct.class, ns2_getBalanceResponse_TYPE_QNAME);
		ns3_myAccountingWebserviceEndpoint_getBalanceForAccount_RequestStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_getBalanceForAccount_RequestStruct.class, ns3_getBalanceForAccount_TYPE_QNAME);
		ns2_myAccountingWebserviceEndpoint_getBalanceForAccount_ResponseStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_getBalanceForAccount_ResponseStruct.class, ns2_getBalanceForAccountResponse_TYPE_QNAME);
		ns3_myAccountingWebserviceEndpoint_getProducts_RequestStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_getProducts_RequestStruct.class, ns3_getProducts_TYPE_QNAME);
		ns2_myAccountingWebserviceEndpoint_getProducts_ResponseStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_getProducts_ResponseStruct.class, ns2_getProductsResponse_TYPE_QNAME);
		ns3_myAccountingWebserviceEndpoint_getProductGroups_RequestStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_getProductGroups_RequestStruct.class, ns3_getProductGroups_TYPE_QNAME);
		ns2_myAccountingWebserviceEndpoint_getProductGroups_ResponseStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_getProductGroups_ResponseStruct.class, ns2_getProductGroupsResponse_TYPE_QNAME);
		ns3_myAccountingWebserviceEndpoint_getProduct_RequestStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_getProduct_RequestStruct.class, ns3_getProduct_TYPE_QNAME);
		ns2_myAccountingWebserviceEndpoint_getProduct_ResponseStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_getProduct_ResponseStruct.class, ns2_getProductResponse_TYPE_QNAME);
		ns3_myAccountingWebserviceEndpoint_getPaymentTypes_RequestStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_getPaymentTypes_RequestStruct.class, ns3_getPaymentTypes_TYPE_QNAME);
		ns2_myAccountingWebserviceEndpoint_getPaymentTypes_ResponseStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_getPaymentTypes_ResponseStruct.class, ns2_getPaymentTypesResponse_TYPE_QNAME);
		ns3_myAccountingWebserviceEndpoint_getPaymentStates_RequestStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_getPaymentStates_RequestStruct.class, ns3_getPaymentStates_TYPE_QNAME);
		ns2_myAccountingWebserviceEndpoint_getPaymentStates_ResponseStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_getPaymentStates_ResponseStruct.class, ns2_getPaymentStatesResponse_TYPE_QNAME);
		ns3_myAccountingWebserviceEndpoint_getOrderStates_RequestStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_getOrderStates_RequestStruct.class, ns3_getOrderStates_TYPE_QNAME);
		// After this last response lookup, each of the 28 fault serializers is cast to
		// Initializable and given the same registry. The four operations without their own fault
		// serializer rely on the getAllCountries one being initialized here.
		ns2_myAccountingWebserviceEndpoint_getOrderStates_ResponseStruct_LiteralSerializer = (CombinedSerializer)
				registry.getSerializer("", AccountingWebserviceEndpoint_getOrderStates_ResponseStruct.class, ns2_getOrderStatesResponse_TYPE_QNAME);
		((Initializable) myAccountingWebserviceEndpoint_setAccountingConfiguration_Fault_SOAPSerializer).initialize(registry);
		((Initializable) myAccountingWebserviceEndpoint_getAllCountries_Fault_SOAPSerializer).initialize(registry);
		((Initializable) myAccountingWebserviceEndpoint_getAllSalutations_Fault_SOAPSerializer).initialize(registry);
		((Initializable) myAccountingWebserviceEndpoint_isProjectDeletable_Fault_SOAPSerializer).initialize(registry);
		((Initializable) myAccountingWebserviceEndpoint_getMoneybookersAccount_Fault_SOAPSerializer).initialize(registry);
		((Initializable) myAccountingWebserviceEndpoint_createMoneybookersAccount_Fault_SOAPSerializer).initialize(registry);
		((Initializable) myAccountingWebserviceEndpoint_modifyMoneybookersAccount_Fault_SOAPSerializer).initialize(registry);
		((Initializable) myAccountingWebserviceEndpoint_createBankAccount_Fault_SOAPSerializer).initialize(registry);
		((Initializable) myAccountingWebserviceEndpoint_modifyBankAccount_Fault_SOAPSerializer).initialize(registry);
		((Initializable) myAccountingWebserviceEndpoint_createPaymentTransaction_Fault_SOAPSerializer).initialize(registry);
		((Initializable) myAccountingWebserviceEndpoint_modifyPaymentTransaction_Fault_SOAPSerializer).initialize(registry);
		((Initializable) myAccountingWebserviceEndpoint_getPaymentTransactions_Fault_SOAPSerializer).initialize(registry);
		((Initializable) myAccountingWebserviceEndpoint_getPaymentTransactionsByState_Fault_SOAPSerializer).initialize(registry);
		((Initializable) myAccountingWebserviceEndpoint_getPaymentTransactionsForUser_Fault_SOAPSerializer).initialize(registry);
		((Initializable) myAccountingWebserviceEndpoint_createOrder_Fault_SOAPSerializer).initialize(registry);
		((Initializable) myAccountingWebserviceEndpoint_modifyOrder_Fault_SOAPSerializer).initialize(registry);
		((Initializable) myAccountingWebserviceEndpoint_createProduct_Fault_SOAPSerializer).initialize(registry);
		((Initializable) myAccountingWebserviceEndpoint_modifyProduct_Fault_SOAPSerializer).initialize(registry);
		((Initializable) myAccountingWebserviceEndpoint_deleteProduct_Fault_SOAPSerializer).initialize(registry);
		((Initializable) myAccountingWebserviceEndpoint_getOrders_Fault_SOAPSerializer).initialize(registry);
		((Initializable) myAccountingWebserviceEndpoint_getOrdersByState_Fault_SOAPSerializer).initialize(registry);
		((Initializable) myAccountingWebserviceEndpoint_getBalanceForAccount_Fault_SOAPSerializer).initialize(registry);
		((Initializable) myAccountingWebserviceEndpoint_getProducts_Fault_SOAPSerializer).initialize(registry);
		((Initializable) myAccountingWebserviceEndpoint_getProductGroups_Fault_SOAPSerializer).initialize(registry);
		((Initializable) myAccountingWebserviceEndpoint_getProduct_Fault_SOAPSerializer).initialize(registry);
		((Initializable) myAccountingWebserviceEndpoint_getPaymentTypes_Fault_SOAPSerializer).initialize(registry);
		((Initializable) myAccountingWebserviceEndpoint_getPaymentStates_Fault_SOAPSerializer).initialize(registry);
		((Initializable) myAccountingWebserviceEndpoint_getOrderStates_Fault_SOAPSerializer).initialize(registry);
	}

	// fields
	private static final QName portName = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "AccountingWebserviceEndpoint");

	/**
	 * Opcodes are dense from 0 to 31. They serve as case labels in the three switches, as return
	 * values of getOpcodeForFirstBodyElementName, and as indexes into methodMap.
	 */
	private static final int getAccountingConfiguration_OPCODE = 0;
	private static final int setAccountingConfiguration_OPCODE = 1;
	private static final int getAllCountries_OPCODE = 2;
	private static final int getAllSalutations_OPCODE = 3;
	/**
	 * Example: opcode 4 is the only operation taking a primitive long argument.
	 */
	private static final int isProjectDeletable_OPCODE = 4;
	private static final int getMoneybookersAccount_OPCODE = 5;
	private static final int createMoneybookersAccount_OPCODE = 6;
	private static final int modifyMoneybookersAccount_OPCODE = 7;
	private static final int getBankAccount_OPCODE = 8;
	private static final int createBankAccount_OPCODE = 9;
	private static final int modifyBankAccount_OPCODE = 10;
	private static final int createPaymentTransaction_OPCODE = 11;
	private static final int modifyPaymentTransaction_OPCODE = 12;
	private static final int getPaymentTransactions_OPCODE = 13;
	private static final int getPaymentTransactionsByState_OPCODE = 14;
	/**
	 * Opcodes 13 to 15 share the PaymentTransactionBeanArray response wrapper.
	 */
	private static final int getPaymentTransactionsForUser_OPCODE = 15;
	private static final int createOrder_OPCODE = 16;
	private static final int modifyOrder_OPCODE = 17;
	private static final int createProduct_OPCODE = 18;
	private static final int doExpireOrderWithdrawal_OPCODE = 19;
	private static final int modifyProduct_OPCODE = 20;
	private static final int deleteProduct_OPCODE = 21;
	/**
	 * Opcodes 22 and 23 share the OrderRecordBeanArray response wrapper.
	 */
	private static final int getOrders_OPCODE = 22;
	private static final int getOrdersByState_OPCODE = 23;
	private static final int getBalance_OPCODE = 24;
	private static final int getBalanceForAccount_OPCODE = 25;
	private static final int getProducts_OPCODE = 26;
	private static final int getProductGroups_OPCODE = 27;
	private static final int getProduct_OPCODE = 28;
	private static final int getPaymentTypes_OPCODE = 29;
	private static final int getPaymentStates_OPCODE = 30;
	/**
	 * Highest opcode. A new one would need methodMap grown and the bound in getMethodForOpcode
	 * raised to match.
	 */
	private static final int getOrderStates_OPCODE = 31;

	/**
	 * Fault serializers are created in field initializers. Each per-operation fault serializer is
	 * wrapped in a ReferenceableSerializerImpl and stored as a CombinedSerializer, and all 28 are
	 * passed to initialize through Initializable casts before use.
	 */
	private final CombinedSerializer myAccountingWebserviceEndpoint_setAccountingConfiguration_Fault_SOAPSerializer =
			new ReferenceableSerializerImpl(false, new AccountingWebserviceEndpoint_setAccountingConfiguration_Fault_SOAPSerializer(true, false));
	/**
	 * Used by five handlers: getAllCountries plus getAccountingConfiguration, getBankAccount,
	 * doExpireOrderWithdrawal and getBalance. Changing it changes the faults of all five.
	 */
	private final CombinedSerializer myAccountingWebserviceEndpoint_getAllCountries_Fault_SOAPSerializer =
			new ReferenceableSerializerImpl(false, new AccountingWebserviceEndpoint_getAllCountries_Fault_SOAPSerializer(true, false));
	/**
	 * Used only by invoke_getAllSalutations.
	 */
	private final CombinedSerializer myAccountingWebserviceEndpoint_getAllSalutations_Fault_SOAPSerializer =
			new ReferenceableSerializerImpl(false, new AccountingWebserviceEndpoint_getAllSalutations_Fault_SOAPSerializer(true, false));
	/**
	 * Used only by invoke_isProjectDeletable.
	 */
	private final CombinedSerializer myAccountingWebserviceEndpoint_isProjectDeletable_Fault_SOAPSerializer =
			new ReferenceableSerializerImpl(false, new AccountingWebserviceEndpoint_isProjectDeletable_Fault_SOAPSerializer(true, false));
	/**
	 * Used only by the opcode 5 handler, which has no argument and one declared exception.
	 */
	private final CombinedSerializer myAccountingWebserviceEndpoint_getMoneybookersAccount_Fault_SOAPSerializer =
			new ReferenceableSerializerImpl(false, new AccountingWebserviceEndpoint_getMoneybookersAccount_Fault_SOAPSerializer(true, false));
	/**
	 * Used by both fault catches of the opcode 6 handler.
	 */
	private final CombinedSerializer myAccountingWebserviceEndpoint_createMoneybookersAccount_Fault_SOAPSerializer =
			new ReferenceableSerializerImpl(false, new AccountingWebserviceEndpoint_createMoneybookersAccount_Fault_SOAPSerializer(true, false));
	/**
	 * Used by both fault catches of the opcode 7 handler.
	 */
	private final CombinedSerializer myAccountingWebserviceEndpoint_modifyMoneybookersAccount_Fault_SOAPSerializer =
			new ReferenceableSerializerImpl(false, new AccountingWebserviceEndpoint_modifyMoneybookersAccount_Fault_SOAPSerializer(true, false));
	/**
	 * Used by both fault catches of invoke_createBankAccount.
	 */
	private final CombinedSerializer myAccountingWebserviceEndpoint_createBankAccount_Fault_SOAPSerializer =
			new ReferenceableSerializerImpl(false, new AccountingWebserviceEndpoint_createBankAccount_Fault_SOAPSerializer(true, false));
	/**
	 * Used by both fault catches of invoke_modifyBankAccount.
	 */
	private final CombinedSerializer myAccountingWebserviceEndpoint_modifyBankAccount_Fault_SOAPSerializer =
			new ReferenceableSerializerImpl(false, new AccountingWebserviceEndpoint_modifyBankAccount_Fault_SOAPSerializer(true, false));
	/**
	 * Used by both fault catches of invoke_createPaymentTransaction.
	 */
	private final CombinedSerializer myAccountingWebserviceEndpoint_createPaymentTransaction_Fault_SOAPSerializer =
			new ReferenceableSerializerImpl(false, new AccountingWebserviceEndpoint_createPaymentTransaction_Fault_SOAPSerializer(true, false));
	/**
	 * Used by both fault catches of invoke_modifyPaymentTransaction.
	 */
	private final CombinedSerializer myAccountingWebserviceEndpoint_modifyPaymentTransaction_Fault_SOAPSerializer =
			new ReferenceableSerializerImpl(false, new AccountingWebserviceEndpoint_modifyPaymentTransaction_Fault_SOAPSerializer(true, false));
	/**
	 * Used by invoke_getPaymentTransactions for its single declared exception.
	 */
	private final CombinedSerializer myAccountingWebserviceEndpoint_getPaymentTransactions_Fault_SOAPSerializer =
			new ReferenceableSerializerImpl(false, new AccountingWebserviceEndpoint_getPaymentTransactions_Fault_SOAPSerializer(true, false));
	/**
	 * Used by both fault catches of invoke_getPaymentTransactionsByState.
	 */
	private final CombinedSerializer myAccountingWebserviceEndpoint_getPaymentTransactionsByState_Fault_SOAPSerializer =
			new ReferenceableSerializerImpl(false, new AccountingWebserviceEndpoint_getPaymentTransactionsByState_Fault_SOAPSerializer(true, false));
	/**
	 * Used by both fault catches of invoke_getPaymentTransactionsForUser.
	 */
	private final CombinedSerializer myAccountingWebserviceEndpoint_getPaymentTransactionsForUser_Fault_SOAPSerializer =
			new ReferenceableSerializerImpl(false, new AccountingWebserviceEndpoint_getPaymentTransactionsForUser_Fault_SOAPSerializer(true, false));
	/**
	 * Used by both fault catches of invoke_createOrder.
	 */
	private final CombinedSerializer myAccountingWebserviceEndpoint_createOrder_Fault_SOAPSerializer =
			new ReferenceableSerializerImpl(false, new AccountingWebserviceEndpoint_createOrder_Fault_SOAPSerializer(true, false));
	/**
	 * Used by both fault catches of invoke_modifyOrder.
	 */
	private final CombinedSerializer myAccountingWebserviceEndpoint_modifyOrder_Fault_SOAPSerializer =
			new ReferenceableSerializerImpl(false, new AccountingWebserviceEndpoint_modifyOrder_Fault_SOAPSerializer(true, false));
	/**
	 * Used by both fault catches of invoke_createProduct.
	 */
	private final CombinedSerializer myAccountingWebserviceEndpoint_createProduct_Fault_SOAPSerializer =
			new ReferenceableSerializerImpl(false, new AccountingWebserviceEndpoint_createProduct_Fault_SOAPSerializer(true, false));
	/**
	 * Used by both fault catches of invoke_modifyProduct.
	 */
	private final CombinedSerializer myAccountingWebserviceEndpoint_modifyProduct_Fault_SOAPSerializer =
			new ReferenceableSerializerImpl(false, new AccountingWebserviceEndpoint_modifyProduct_Fault_SOAPSerializer(true, false));
	/**
	 * Used by both fault catches of invoke_deleteProduct.
	 */
	private final CombinedSerializer myAccountingWebserviceEndpoint_deleteProduct_Fault_SOAPSerializer =
			new ReferenceableSerializerImpl(false, new AccountingWebserviceEndpoint_deleteProduct_Fault_SOAPSerializer(true, false));
	/**
	 * Used by invoke_getOrders for its single declared exception.
	 */
	private final CombinedSerializer myAccountingWebserviceEndpoint_getOrders_Fault_SOAPSerializer =
			new ReferenceableSerializerImpl(false, new AccountingWebserviceEndpoint_getOrders_Fault_SOAPSerializer(true, false));
	/**
	 * Used by both fault catches of invoke_getOrdersByState.
	 */
	private final CombinedSerializer myAccountingWebserviceEndpoint_getOrdersByState_Fault_SOAPSerializer =
			new ReferenceableSerializerImpl(false, new AccountingWebserviceEndpoint_getOrdersByState_Fault_SOAPSerializer(true, false));
	/**
	 * Used by both fault catches of invoke_getBalanceForAccount; getBalance uses the shared one
	 * instead.
	 */
	private final CombinedSerializer myAccountingWebserviceEndpoint_getBalanceForAccount_Fault_SOAPSerializer =
			new ReferenceableSerializerImpl(false, new AccountingWebserviceEndpoint_getBalanceForAccount_Fault_SOAPSerializer(true, false));
	/**
	 * Used by invoke_getProducts.
	 */
	private final CombinedSerializer myAccountingWebserviceEndpoint_getProducts_Fault_SOAPSerializer =
			new ReferenceableSerializerImpl(false, new AccountingWebserviceEndpoint_getProducts_Fault_SOAPSerializer(true, false));
	/**
	 * Used by invoke_getProductGroups.
	 */
	private final CombinedSerializer myAccountingWebserviceEndpoint_getProductGroups_Fault_SOAPSerializer =
			new ReferenceableSerializerImpl(false, new AccountingWebserviceEndpoint_getProductGroups_Fault_SOAPSerializer(true, false));
	/**
	 * Used by both fault catches of invoke_getProduct.
	 */
	private final CombinedSerializer myAccountingWebserviceEndpoint_getProduct_Fault_SOAPSerializer =
			new ReferenceableSerializerImpl(false, new AccountingWebserviceEndpoint_getProduct_Fault_SOAPSerializer(true, false));
	/**
	 * Used by invoke_getPaymentTypes.
	 */
	private final CombinedSerializer myAccountingWebserviceEndpoint_getPaymentTypes_Fault_SOAPSerializer =
			new ReferenceableSerializerImpl(false, new AccountingWebserviceEndpoint_getPaymentTypes_Fault_SOAPSerializer(true, false));
	/**
	 * Used by invoke_getPaymentStates.
	 */
	private final CombinedSerializer myAccountingWebserviceEndpoint_getPaymentStates_Fault_SOAPSerializer =
			new ReferenceableSerializerImpl(false, new AccountingWebserviceEndpoint_getPaymentStates_Fault_SOAPSerializer(true, false));
	/**
	 * Used by invoke_getOrderStates.
	 */
	private final CombinedSerializer myAccountingWebserviceEndpoint_getOrderStates_Fault_SOAPSerializer =
			new ReferenceableSerializerImpl(false, new AccountingWebserviceEndpoint_getOrderStates_Fault_SOAPSerializer(true, false));

	/**
	 * Request element name for opcode 0 in the port namespace. It is matched in
	 * getOpcodeForFirstBodyElementName and names the element the request serializer reads. Each
	 * operation below has the same set of six members.
	 */
	private static final QName ns1_getAccountingConfiguration_getAccountingConfiguration_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "getAccountingConfiguration");
	/**
	 * Type name in the types namespace, used only as the lookup key for the request struct
	 * serializer in initialize.
	 */
	private static final QName ns3_getAccountingConfiguration_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "getAccountingConfiguration");
	/**
	 * Request struct serializer, assigned in initialize and read by
	 * deserialize_getAccountingConfiguration.
	 */
	private CombinedSerializer ns3_myAccountingWebserviceEndpoint_getAccountingConfiguration_RequestStruct_LiteralSerializer;
	/**
	 * Element name of the successful response body built in invoke_getAccountingConfiguration.
	 */
	private static final QName ns1_getAccountingConfiguration_getAccountingConfigurationResponse_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "getAccountingConfigurationResponse");
	/**
	 * Lookup key for the response struct serializer in initialize.
	 */
	private static final QName ns2_getAccountingConfigurationResponse_TYPE_QNAME = new QName(
			"", "getAccountingConfigurationResponse");
	/**
	 * Response struct serializer, assigned in initialize and set on the response block in
	 * invoke_getAccountingConfiguration.
	 */
	private CombinedSerializer ns2_myAccountingWebserviceEndpoint_getAccountingConfiguration_ResponseStruct_LiteralSerializer;

	/**
	 * Request element name for opcode 1.
	 */
	private static final QName ns1_setAccountingConfiguration_setAccountingConfiguration_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "setAccountingConfiguration");
	private static final QName ns3_setAccountingConfiguration_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "setAccountingConfiguration");
	private CombinedSerializer ns3_myAccountingWebserviceEndpoint_setAccountingConfiguration_RequestStruct_LiteralSerializer;
	/**
	 * Response element name for opcode 1; its wrapper is always empty.
	 */
	private static final QName ns1_setAccountingConfiguration_setAccountingConfigurationResponse_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "setAccountingConfigurationResponse");
	private static final QName ns2_setAccountingConfigurationResponse_TYPE_QNAME = new QName(
			"", "setAccountingConfigurationResponse");
	private CombinedSerializer ns2_myAccountingWebserviceEndpoint_setAccountingConfiguration_ResponseStruct_LiteralSerializer;

	/**
	 * Request element name for opcode 2.
	 */
	private static final QName ns1_getAllCountries_getAllCountries_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "getAllCountries");
	private static final QName ns3_getAllCountries_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "getAllCountries");
	private CombinedSerializer ns3_myAccountingWebserviceEndpoint_getAllCountries_RequestStruct_LiteralSerializer;
	/**
	 * Response element name for opcode 2, carrying the CountryBeanArray.
	 */
	private static final QName ns1_getAllCountries_getAllCountriesResponse_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "getAllCountriesResponse");
	private static final QName ns2_getAllCountriesResponse_TYPE_QNAME = new QName(
			"", "getAllCountriesResponse");
	private CombinedSerializer ns2_myAccountingWebserviceEndpoint_getAllCountries_ResponseStruct_LiteralSerializer;

	/**
	 * Request element name for opcode 3.
	 */
	private static final QName ns1_getAllSalutations_getAllSalutations_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "getAllSalutations");
	private static final QName ns3_getAllSalutations_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "getAllSalutations");
	private CombinedSerializer ns3_myAccountingWebserviceEndpoint_getAllSalutations_RequestStruct_LiteralSerializer;
	/**
	 * Response element name for opcode 3, carrying the SalutationBeanArray.
	 */
	private static final QName ns1_getAllSalutations_getAllSalutationsResponse_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "getAllSalutationsResponse");
	private static final QName ns2_getAllSalutationsResponse_TYPE_QNAME = new QName(
			"", "getAllSalutationsResponse");
	private CombinedSerializer ns2_myAccountingWebserviceEndpoint_getAllSalutations_ResponseStruct_LiteralSerializer;

	/**
	 * Request element name for opcode 4.
	 */
	private static final QName ns1_isProjectDeletable_isProjectDeletable_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "isProjectDeletable");
	private static final QName ns3_isProjectDeletable_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "isProjectDeletable");
	private CombinedSerializer ns3_myAccountingWebserviceEndpoint_isProjectDeletable_RequestStruct_LiteralSerializer;
	/**
	 * Response element name for opcode 4, carrying the boolean.
	 */
	private static final QName ns1_isProjectDeletable_isProjectDeletableResponse_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "isProjectDeletableResponse");
	private static final QName ns2_isProjectDeletableResponse_TYPE_QNAME = new QName(
			"", "isProjectDeletableResponse");
	private CombinedSerializer ns2_myAccountingWebserviceEndpoint_isProjectDeletable_ResponseStruct_LiteralSerializer;

	/**
	 * Request element name for opcode 5.
	 */
	private static final QName ns1_getMoneybookersAccount_getMoneybookersAccount_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "getMoneybookersAccount");
	private static final QName ns3_getMoneybookersAccount_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "getMoneybookersAccount");
	private CombinedSerializer ns3_myAccountingWebserviceEndpoint_getMoneybookersAccount_RequestStruct_LiteralSerializer;
	/**
	 * Response element name for opcode 5, carrying the account bean.
	 */
	private static final QName ns1_getMoneybookersAccount_getMoneybookersAccountResponse_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "getMoneybookersAccountResponse");
	private static final QName ns2_getMoneybookersAccountResponse_TYPE_QNAME = new QName(
			"", "getMoneybookersAccountResponse");
	private CombinedSerializer ns2_myAccountingWebserviceEndpoint_getMoneybookersAccount_ResponseStruct_LiteralSerializer;

	/**
	 * Request element name for opcode 6.
	 */
	private static final QName ns1_createMoneybookersAccount_createMoneybookersAccount_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "createMoneybookersAccount");
	private static final QName ns3_createMoneybookersAccount_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "createMoneybookersAccount");
	private CombinedSerializer ns3_myAccountingWebserviceEndpoint_createMoneybookersAccount_RequestStruct_LiteralSerializer;
	/**
	 * Response element name for opcode 6; empty wrapper.
	 */
	private static final QName ns1_createMoneybookersAccount_createMoneybookersAccountResponse_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "createMoneybookersAccountResponse");
	private static final QName ns2_createMoneybookersAccountResponse_TYPE_QNAME = new QName(
			"", "createMoneybookersAccountResponse");
	private CombinedSerializer ns2_myAccountingWebserviceEndpoint_createMoneybookersAccount_ResponseStruct_LiteralSerializer;

	/**
	 * Request element name for opcode 7.
	 */
	private static final QName ns1_modifyMoneybookersAccount_modifyMoneybookersAccount_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "modifyMoneybookersAccount");
	private static final QName ns3_modifyMoneybookersAccount_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "modifyMoneybookersAccount");
	private CombinedSerializer ns3_myAccountingWebserviceEndpoint_modifyMoneybookersAccount_RequestStruct_LiteralSerializer;
	/**
	 * Response element name for opcode 7; empty wrapper.
	 */
	private static final QName ns1_modifyMoneybookersAccount_modifyMoneybookersAccountResponse_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "modifyMoneybookersAccountResponse");
	private static final QName ns2_modifyMoneybookersAccountResponse_TYPE_QNAME = new QName(
			"", "modifyMoneybookersAccountResponse");
	private CombinedSerializer ns2_myAccountingWebserviceEndpoint_modifyMoneybookersAccount_ResponseStruct_LiteralSerializer;

	/**
	 * Request element name for opcode 8.
	 */
	private static final QName ns1_getBankAccount_getBankAccount_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "getBankAccount");
	private static final QName ns3_getBankAccount_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "getBankAccount");
	private CombinedSerializer ns3_myAccountingWebserviceEndpoint_getBankAccount_RequestStruct_LiteralSerializer;
	/**
	 * Response element name for opcode 8, carrying the BankAccountBean.
	 */
	private static final QName ns1_getBankAccount_getBankAccountResponse_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "getBankAccountResponse");
	private static final QName ns2_getBankAccountResponse_TYPE_QNAME = new QName(
			"", "getBankAccountResponse");
	private CombinedSerializer ns2_myAccountingWebserviceEndpoint_getBankAccount_ResponseStruct_LiteralSerializer;

	/**
	 * Request element name for opcode 9.
	 */
	private static final QName ns1_createBankAccount_createBankAccount_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "createBankAccount");
	private static final QName ns3_createBankAccount_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "createBankAccount");
	private CombinedSerializer ns3_myAccountingWebserviceEndpoint_createBankAccount_RequestStruct_LiteralSerializer;
	/**
	 * Response element name for opcode 9; empty wrapper.
	 */
	private static final QName ns1_createBankAccount_createBankAccountResponse_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "createBankAccountResponse");
	private static final QName ns2_createBankAccountResponse_TYPE_QNAME = new QName(
			"", "createBankAccountResponse");
	private CombinedSerializer ns2_myAccountingWebserviceEndpoint_createBankAccount_ResponseStruct_LiteralSerializer;

	/**
	 * Request element name for opcode 10.
	 */
	private static final QName ns1_modifyBankAccount_modifyBankAccount_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "modifyBankAccount");
	private static final QName ns3_modifyBankAccount_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "modifyBankAccount");
	private CombinedSerializer ns3_myAccountingWebserviceEndpoint_modifyBankAccount_RequestStruct_LiteralSerializer;
	/**
	 * Response element name for opcode 10; empty wrapper.
	 */
	private static final QName ns1_modifyBankAccount_modifyBankAccountResponse_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "modifyBankAccountResponse");
	private static final QName ns2_modifyBankAccountResponse_TYPE_QNAME = new QName(
			"", "modifyBankAccountResponse");
	private CombinedSerializer ns2_myAccountingWebserviceEndpoint_modifyBankAccount_ResponseStruct_LiteralSerializer;

	/**
	 * Request element name for opcode 11.
	 */
	private static final QName ns1_createPaymentTransaction_createPaymentTransaction_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "createPaymentTransaction");
	private static final QName ns3_createPaymentTransaction_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "createPaymentTransaction");
	private CombinedSerializer ns3_myAccountingWebserviceEndpoint_createPaymentTransaction_RequestStruct_LiteralSerializer;
	/**
	 * Response element name for opcode 11; empty wrapper.
	 */
	private static final QName ns1_createPaymentTransaction_createPaymentTransactionResponse_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "createPaymentTransactionResponse");
	private static final QName ns2_createPaymentTransactionResponse_TYPE_QNAME = new QName(
			"", "createPaymentTransactionResponse");
	private CombinedSerializer ns2_myAccountingWebserviceEndpoint_createPaymentTransaction_ResponseStruct_LiteralSerializer;

	/**
	 * Request element name for opcode 12.
	 */
	private static final QName ns1_modifyPaymentTransaction_modifyPaymentTransaction_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "modifyPaymentTransaction");
	private static final QName ns3_modifyPaymentTransaction_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "modifyPaymentTransaction");
	private CombinedSerializer ns3_myAccountingWebserviceEndpoint_modifyPaymentTransaction_RequestStruct_LiteralSerializer;
	/**
	 * Response element name for opcode 12; empty wrapper.
	 */
	private static final QName ns1_modifyPaymentTransaction_modifyPaymentTransactionResponse_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "modifyPaymentTransactionResponse");
	private static final QName ns2_modifyPaymentTransactionResponse_TYPE_QNAME = new QName(
			"", "modifyPaymentTransactionResponse");
	private CombinedSerializer ns2_myAccountingWebserviceEndpoint_modifyPaymentTransaction_ResponseStruct_LiteralSerializer;

	/**
	 * Request element name for opcode 13.
	 */
	private static final QName ns1_getPaymentTransactions_getPaymentTransactions_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "getPaymentTransactions");
	private static final QName ns3_getPaymentTransactions_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "getPaymentTransactions");
	private CombinedSerializer ns3_myAccountingWebserviceEndpoint_getPaymentTransactions_RequestStruct_LiteralSerializer;
	/**
	 * Response element name for opcode 13, carrying the PaymentTransactionBeanArray.
	 */
	private static final QName ns1_getPaymentTransactions_getPaymentTransactionsResponse_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "getPaymentTransactionsResponse");
	private static final QName ns2_getPaymentTransactionsResponse_TYPE_QNAME = new QName(
			"", "getPaymentTransactionsResponse");
	private CombinedSerializer ns2_myAccountingWebserviceEndpoint_getPaymentTransactions_ResponseStruct_LiteralSerializer;

	/**
	 * Request element name for opcode 14.
	 */
	private static final QName ns1_getPaymentTransactionsByState_getPaymentTransactionsByState_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "getPaymentTransactionsByState");
	private static final QName ns3_getPaymentTransactionsByState_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "getPaymentTransactionsByState");
	private CombinedSerializer ns3_myAccountingWebserviceEndpoint_getPaymentTransactionsByState_RequestStruct_LiteralSerializer;
	/**
	 * Response element name for opcode 14.
	 */
	private static final QName ns1_getPaymentTransactionsByState_getPaymentTransactionsByStateResponse_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "getPaymentTransactionsByStateResponse");
	private static final QName ns2_getPaymentTransactionsByStateResponse_TYPE_QNAME = new QName(
			"", "getPaymentTransactionsByStateResponse");
	private CombinedSerializer ns2_myAccountingWebserviceEndpoint_getPaymentTransactionsByState_ResponseStruct_LiteralSerializer;

	/**
	 * Request element name for opcode 15.
	 */
	private static final QName ns1_getPaymentTransactionsForUser_getPaymentTransactionsForUser_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "getPaymentTransactionsForUser");
	private static final QName ns3_getPaymentTransactionsForUser_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "getPaymentTransactionsForUser");
	private CombinedSerializer ns3_myAccountingWebserviceEndpoint_getPaymentTransactionsForUser_RequestStruct_LiteralSerializer;
	/**
	 * Response element name for opcode 15.
	 */
	private static final QName ns1_getPaymentTransactionsForUser_getPaymentTransactionsForUserResponse_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "getPaymentTransactionsForUserResponse");
	private static final QName ns2_getPaymentTransactionsForUserResponse_TYPE_QNAME = new QName(
			"", "getPaymentTransactionsForUserResponse");
	private CombinedSerializer ns2_myAccountingWebserviceEndpoint_getPaymentTransactionsForUser_ResponseStruct_LiteralSerializer;

	/**
	 * Request element name for opcode 16.
	 */
	private static final QName ns1_createOrder_createOrder_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "createOrder");
	private static final QName ns3_createOrder_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "createOrder");
	private CombinedSerializer ns3_myAccountingWebserviceEndpoint_createOrder_RequestStruct_LiteralSerializer;
	/**
	 * Response element name for opcode 16; empty wrapper.
	 */
	private static final QName ns1_createOrder_createOrderResponse_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "createOrderResponse");
	private static final QName ns2_createOrderResponse_TYPE_QNAME = new QName(
			"", "createOrderResponse");
	private CombinedSerializer ns2_myAccountingWebserviceEndpoint_createOrder_ResponseStruct_LiteralSerializer;

	/**
	 * Request element name for opcode 17.
	 */
	private static final QName ns1_modifyOrder_modifyOrder_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "modifyOrder");
	private static final QName ns3_modifyOrder_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "modifyOrder");
	private CombinedSerializer ns3_myAccountingWebserviceEndpoint_modifyOrder_RequestStruct_LiteralSerializer;
	/**
	 * Response element name for opcode 17; empty wrapper.
	 */
	private static final QName ns1_modifyOrder_modifyOrderResponse_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "modifyOrderResponse");
	private static final QName ns2_modifyOrderResponse_TYPE_QNAME = new QName(
			"", "modifyOrderResponse");
	private CombinedSerializer ns2_myAccountingWebserviceEndpoint_modifyOrder_ResponseStruct_LiteralSerializer;

	/**
	 * Request element name for opcode 18.
	 */
	private static final QName ns1_createProduct_createProduct_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "createProduct");
	private static final QName ns3_createProduct_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "createProduct");
	private CombinedSerializer ns3_myAccountingWebserviceEndpoint_createProduct_RequestStruct_LiteralSerializer;
	/**
	 * Response element name for opcode 18; empty wrapper.
	 */
	private static final QName ns1_createProduct_createProductResponse_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "createProductResponse");
	private static final QName ns2_createProductResponse_TYPE_QNAME = new QName(
			"", "createProductResponse");
	private CombinedSerializer ns2_myAccountingWebserviceEndpoint_createProduct_ResponseStruct_LiteralSerializer;

	/**
	 * Request element name for opcode 19.
	 */
	private static final QName ns1_doExpireOrderWithdrawal_doExpireOrderWithdrawal_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "doExpireOrderWithdrawal");
	private static final QName ns3_doExpireOrderWithdrawal_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "doExpireOrderWithdrawal");
	private CombinedSerializer ns3_myAccountingWebserviceEndpoint_doExpireOrderWithdrawal_RequestStruct_LiteralSerializer;
	/**
	 * Response element name for opcode 19; empty wrapper.
	 */
	private static final QName ns1_doExpireOrderWithdrawal_doExpireOrderWithdrawalResponse_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "doExpireOrderWithdrawalResponse");
	private static final QName ns2_doExpireOrderWithdrawalResponse_TYPE_QNAME = new QName(
			"", "doExpireOrderWithdrawalResponse");
	private CombinedSerializer ns2_myAccountingWebserviceEndpoint_doExpireOrderWithdrawal_ResponseStruct_LiteralSerializer;

	/**
	 * Request element name for opcode 20.
	 */
	private static final QName ns1_modifyProduct_modifyProduct_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "modifyProduct");
	private static final QName ns3_modifyProduct_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "modifyProduct");
	private CombinedSerializer ns3_myAccountingWebserviceEndpoint_modifyProduct_RequestStruct_LiteralSerializer;
	/**
	 * Response element name for opcode 20; empty wrapper.
	 */
	private static final QName ns1_modifyProduct_modifyProductResponse_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "modifyProductResponse");
	private static final QName ns2_modifyProductResponse_TYPE_QNAME = new QName(
			"", "modifyProductResponse");
	private CombinedSerializer ns2_myAccountingWebserviceEndpoint_modifyProduct_ResponseStruct_LiteralSerializer;

	/**
	 * Request element name for opcode 21.
	 */
	private static final QName ns1_deleteProduct_deleteProduct_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "deleteProduct");
	private static final QName ns3_deleteProduct_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "deleteProduct");
	private CombinedSerializer ns3_myAccountingWebserviceEndpoint_deleteProduct_RequestStruct_LiteralSerializer;
	/**
	 * Response element name for opcode 21; empty wrapper.
	 */
	private static final QName ns1_deleteProduct_deleteProductResponse_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "deleteProductResponse");
	private static final QName ns2_deleteProductResponse_TYPE_QNAME = new QName(
			"", "deleteProductResponse");
	private CombinedSerializer ns2_myAccountingWebserviceEndpoint_deleteProduct_ResponseStruct_LiteralSerializer;

	/**
	 * Request element name for opcode 22.
	 */
	private static final QName ns1_getOrders_getOrders_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "getOrders");
	private static final QName ns3_getOrders_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "getOrders");
	private CombinedSerializer ns3_myAccountingWebserviceEndpoint_getOrders_RequestStruct_LiteralSerializer;
	/**
	 * Response element name for opcode 22, carrying the OrderRecordBeanArray.
	 */
	private static final QName ns1_getOrders_getOrdersResponse_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "getOrdersResponse");
	private static final QName ns2_getOrdersResponse_TYPE_QNAME = new QName(
			"", "getOrdersResponse");
	private CombinedSerializer ns2_myAccountingWebserviceEndpoint_getOrders_ResponseStruct_LiteralSerializer;

	/**
	 * Request element name for opcode 23.
	 */
	private static final QName ns1_getOrdersByState_getOrdersByState_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "getOrdersByState");
	private static final QName ns3_getOrdersByState_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "getOrdersByState");
	private CombinedSerializer ns3_myAccountingWebserviceEndpoint_getOrdersByState_RequestStruct_LiteralSerializer;
	/**
	 * Response element name for opcode 23.
	 */
	private static final QName ns1_getOrdersByState_getOrdersByStateResponse_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "getOrdersByStateResponse");
	private static final QName ns2_getOrdersByStateResponse_TYPE_QNAME = new QName(
			"", "getOrdersByStateResponse");
	private CombinedSerializer ns2_myAccountingWebserviceEndpoint_getOrdersByState_ResponseStruct_LiteralSerializer;

	/**
	 * Request element name for opcode 24.
	 */
	private static final QName ns1_getBalance_getBalance_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "getBalance");
	private static final QName ns3_getBalance_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "getBalance");
	private CombinedSerializer ns3_myAccountingWebserviceEndpoint_getBalance_RequestStruct_LiteralSerializer;
	/**
	 * Response element name for opcode 24, carrying the long balance.
	 */
	private static final QName ns1_getBalance_getBalanceResponse_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "getBalanceResponse");
	private static final QName ns2_getBalanceResponse_TYPE_QNAME = new QName(
			"", "getBalanceResponse");
	private CombinedSerializer ns2_myAccountingWebserviceEndpoint_getBalance_ResponseStruct_LiteralSerializer;

	/**
	 * Request element name for opcode 25.
	 */
	private static final QName ns1_getBalanceForAccount_getBalanceForAccount_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "getBalanceForAccount");
	private static final QName ns3_getBalanceForAccount_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "getBalanceForAccount");
	private CombinedSerializer ns3_myAccountingWebserviceEndpoint_getBalanceForAccount_RequestStruct_LiteralSerializer;
	/**
	 * Response element name for opcode 25, carrying the long result.
	 */
	private static final QName ns1_getBalanceForAccount_getBalanceForAccountResponse_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "getBalanceForAccountResponse");
	private static final QName ns2_getBalanceForAccountResponse_TYPE_QNAME = new QName(
			"", "getBalanceForAccountResponse");
	private CombinedSerializer ns2_myAccountingWebserviceEndpoint_getBalanceForAccount_ResponseStruct_LiteralSerializer;

	/**
	 * Request element name for opcode 26.
	 */
	private static final QName ns1_getProducts_getProducts_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "getProducts");
	private static final QName ns3_getProducts_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "getProducts");
	private CombinedSerializer ns3_myAccountingWebserviceEndpoint_getProducts_RequestStruct_LiteralSerializer;
	/**
	 * Response element name for opcode 26, carrying the ProductItemBeanArray.
	 */
	private static final QName ns1_getProducts_getProductsResponse_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "getProductsResponse");
	private static final QName ns2_getProductsResponse_TYPE_QNAME = new QName(
			"", "getProductsResponse");
	private CombinedSerializer ns2_myAccountingWebserviceEndpoint_getProducts_ResponseStruct_LiteralSerializer;

	/**
	 * Request element name for opcode 27.
	 */
	private static final QName ns1_getProductGroups_getProductGroups_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "getProductGroups");
	private static final QName ns3_getProductGroups_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "getProductGroups");
	private CombinedSerializer ns3_myAccountingWebserviceEndpoint_getProductGroups_RequestStruct_LiteralSerializer;
	/**
	 * Response element name for opcode 27, carrying the ProductGroupBeanArray.
	 */
	private static final QName ns1_getProductGroups_getProductGroupsResponse_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "getProductGroupsResponse");
	private static final QName ns2_getProductGroupsResponse_TYPE_QNAME = new QName(
			"", "getProductGroupsResponse");
	private CombinedSerializer ns2_myAccountingWebserviceEndpoint_getProductGroups_ResponseStruct_LiteralSerializer;

	/**
	 * Request element name for opcode 28.
	 */
	private static final QName ns1_getProduct_getProduct_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "getProduct");
	private static final QName ns3_getProduct_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "getProduct");
	private CombinedSerializer ns3_myAccountingWebserviceEndpoint_getProduct_RequestStruct_LiteralSerializer;
	/**
	 * Response element name for opcode 28, carrying a single ProductItemBean.
	 */
	private static final QName ns1_getProduct_getProductResponse_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "getProductResponse");
	private static final QName ns2_getProductResponse_TYPE_QNAME = new QName(
			"", "getProductResponse");
	private CombinedSerializer ns2_myAccountingWebserviceEndpoint_getProduct_ResponseStruct_LiteralSerializer;

	/**
	 * Request element name for opcode 29.
	 */
	private static final QName ns1_getPaymentTypes_getPaymentTypes_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "getPaymentTypes");
	private static final QName ns3_getPaymentTypes_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "getPaymentTypes");
	private CombinedSerializer ns3_myAccountingWebserviceEndpoint_getPaymentTypes_RequestStruct_LiteralSerializer;
	/**
	 * Response element name for opcode 29, carrying the PaymentTransactionTypeBeanArray.
	 */
	private static final QName ns1_getPaymentTypes_getPaymentTypesResponse_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "getPaymentTypesResponse");
	private static final QName ns2_getPaymentTypesResponse_TYPE_QNAME = new QName(
			"", "getPaymentTypesResponse");
	private CombinedSerializer ns2_myAccountingWebserviceEndpoint_getPaymentTypes_ResponseStruct_LiteralSerializer;

	/**
	 * Request element name for opcode 30.
	 */
	private static final QName ns1_getPaymentStates_getPaymentStates_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "getPaymentStates");
	private static final QName ns3_getPaymentStates_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "getPaymentStates");
	private CombinedSerializer ns3_myAccountingWebserviceEndpoint_getPaymentStates_RequestStruct_LiteralSerializer;
	/**
	 * Response element name for opcode 30, carrying the PaymentTransactionStateBeanArray.
	 */
	private static final QName ns1_getPaymentStates_getPaymentStatesResponse_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "getPaymentStatesResponse");
	private static final QName ns2_getPaymentStatesResponse_TYPE_QNAME = new QName(
			"", "getPaymentStatesResponse");
	private CombinedSerializer ns2_myAccountingWebserviceEndpoint_getPaymentStates_ResponseStruct_LiteralSerializer;

	/**
	 * Request element name for opcode 31, the last name tested in
	 * getOpcodeForFirstBodyElementName.
	 */
	private static final QName ns1_getOrderStates_getOrderStates_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "getOrderStates");
	private static final QName ns3_getOrderStates_TYPE_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "getOrderStates");
	private CombinedSerializer ns3_myAccountingWebserviceEndpoint_getOrderStates_RequestStruct_LiteralSerializer;
	/**
	 * Response element name for opcode 31, carrying the OrderRecordStateBeanArray.
	 */
	private static final QName ns1_getOrderStates_getOrderStatesResponse_QNAME = new QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/accounting", "getOrderStatesResponse");
	private static final QName ns2_getOrderStatesResponse_TYPE_QNAME = new QName(
			"", "getOrderStatesResponse");
	private CombinedSerializer ns2_myAccountingWebserviceEndpoint_getOrderStates_ResponseStruct_LiteralSerializer;

	/**
	 * Flat list of alternating prefix and namespace URI. It holds one pair, binding ns0 to the
	 * types namespace used by the request type names, and getNamespaceDeclarations returns it.
	 */
	private static final String[] myNamespace_declarations = {
		"ns0", "http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
	};

	/**
	 * No header names are listed, so getUnderstoodHeaders reports none for this port.
	 */
	private static final QName[] understoodHeaderNames = {
	};
}
