package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

/**
 * Request wrapper for getTicketBySignature. It holds the long and the String parameters in call
 * order, named by their position.
 */
public class TicketWebserviceEndpoint_getTicketBySignature_RequestStruct  {


protected long long_1;

protected java.lang.String String_2;

public TicketWebserviceEndpoint_getTicketBySignature_RequestStruct () {}

public TicketWebserviceEndpoint_getTicketBySignature_RequestStruct (long long_1, java.lang.String string2) {
this.long_1 = long_1;
this.String_2 = string2;
}

/** 
 * Gets the value of long_1
 */
public long getLong_1 () {
return this.long_1;
}

/*
 * Sets the value of long_1
 */
public void setLong_1 (long value) {
this.long_1 = value;
}

/** 
 * Gets the value of String_2
 */
public java.lang.String getString_2 () {
return this.String_2;
}

/*
 * Sets the value of String_2
 */
public void setString_2 (java.lang.String value) {
this.String_2 = value;
}


}
