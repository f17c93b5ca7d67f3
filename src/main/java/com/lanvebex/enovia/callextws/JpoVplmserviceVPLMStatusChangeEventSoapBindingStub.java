/*
 * Client side of a SOAP RPC call with one operation, changeStatus, which sends three strings and
 * receives one string. The static block describes the operation once for all instances, and the
 * constructor stores the endpoint and service. Each changeStatus call builds a fresh Call through
 * createCall, which copies settings kept on the Stub base class, and then invokes it.
 */
package com.lanvebex.enovia.callextws;

public class JpoVplmserviceVPLMStatusChangeEventSoapBindingStub extends org.apache.axis.client.Stub implements com.lanvebex.enovia.callextws.VPLMStatusChangeEvent {

    /**
     * Shared by every instance; index 0 holds changeStatus, the only entry.
     */
    static org.apache.axis.description.OperationDesc [] _operations;

    static {
        _operations = new org.apache.axis.description.OperationDesc[1];
        org.apache.axis.description.OperationDesc oper = new org.apache.axis.description.OperationDesc();
        oper.setName("changeStatus");
        // Parameter order must match the argument array passed to invoke in changeStatus: event,
        // profile, replicaXML, each an xsd:string carried in the body rather than a header.
        oper.addParameter(new javax.xml.namespace.QName("", "event"), new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, org.apache.axis.description.ParameterDesc.IN, false, false);
        oper.addParameter(new javax.xml.namespace.QName("", "profile"), new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, org.apache.axis.description.ParameterDesc.IN, false, false);
        oper.addParameter(new javax.xml.namespace.QName("", "replicaXML"), new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, org.apache.axis.description.ParameterDesc.IN, false, false);
        oper.setReturnType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        oper.setReturnClass(java.lang.String.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "changeStatusReturn"));
        // RPC style with encoded use has to agree with how the service is deployed, or the server
        // cannot read the arguments.
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[0] = oper;
    }

    /**
     * Only stores the endpoint; no connection is opened until a call is made.
     */
    public JpoVplmserviceVPLMStatusChangeEventSoapBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super.service = service;
        super.cachedEndpoint = endpointURL;
    }

    protected org.apache.axis.client.Call createCall() throws java.rmi.RemoteException {
        try {
            org.apache.axis.client.Call _call = super._createCall();
            // Each setting is copied only if it was set on the stub, so unset values keep the
            // Call's own defaults.
            if (super.maintainSessionSet) {
                _call.setMaintainSession(super.maintainSession);
            }
            if (super.cachedUsername != null) {
                _call.setUsername(super.cachedUsername);
            }
            if (super.cachedPassword != null) {
                _call.setPassword(super.cachedPassword);
            }
            if (super.cachedEndpoint != null) {
                _call.setTargetEndpointAddress(super.cachedEndpoint);
            }
            if (super.cachedPortName != null) {
                _call.setPortName(super.cachedPortName);
            }
            return _call;
        }
        catch (java.lang.Throwable _t) {
            // Any failure, checked or not, is wrapped in an AxisFault, which is itself a
            // RemoteException.
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", _t);
        }
    }

    public java.lang.String changeStatus(java.lang.String event, java.lang.String profile, java.lang.String replicaXML) throws java.rmi.RemoteException {
        // Fails before any network attempt when the stub was built with a null endpoint.
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[0]);
        // The SOAPAction header is sent, but with an empty value.
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        // The namespace of the operation element is fixed here and does not follow the endpoint
        // the stub was given.
        _call.setOperationName(new javax.xml.namespace.QName("http://localhost:8180/ematrix/services/JpoVplmserviceVPLMStatusChangeEvent", "changeStatus"));

        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {event, profile, replicaXML});
        // A RemoteException returned as the response is thrown here, so it never reaches the
        // String cast as a ClassCastException.
        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        return (java.lang.String) _resp;
    }

}
