/*
 * Axis client service that builds SOAP stubs for a single port,
 * JpoVplmserviceVPLMStatusChangeEvent. The endpoint address and the WSDD port name are instance
 * fields; the address has a built-in default that setEndpointAddress can replace. The no-argument
 * getter and getPort(Class) build stubs against the stored address, while the URL overload uses
 * the caller's address. setEndpointAddress accepts only that one port name and throws for any
 * other.
 */
package com.lanvebex.enovia.callextws;

public class VPLMStatusChangeEventServiceLocator extends org.apache.axis.client.Service implements com.lanvebex.enovia.callextws.VPLMStatusChangeEventService {

    public VPLMStatusChangeEventServiceLocator() {
    }


    public VPLMStatusChangeEventServiceLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    public VPLMStatusChangeEventServiceLocator(java.lang.String wsdlLoc, javax.xml.namespace.QName sName) throws javax.xml.rpc.ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for JpoVplmserviceVPLMStatusChangeEvent
    private java.lang.String JpoVplmserviceVPLMStatusChangeEvent_address = "http://vplm-server.example:8180/ematrix/services/JpoVplmserviceVPLMStatusChangeEvent";

    /**
     * CallExternalWebService falls back to this address when it is given a null URL.
     */
    public java.lang.String getJpoVplmserviceVPLMStatusChangeEventAddress() {
        return JpoVplmserviceVPLMStatusChangeEvent_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String JpoVplmserviceVPLMStatusChangeEventWSDDServiceName = "JpoVplmserviceVPLMStatusChangeEvent";

    public java.lang.String getJpoVplmserviceVPLMStatusChangeEventWSDDServiceName() {
        return JpoVplmserviceVPLMStatusChangeEventWSDDServiceName;
    }

    public void setJpoVplmserviceVPLMStatusChangeEventWSDDServiceName(java.lang.String name) {
        JpoVplmserviceVPLMStatusChangeEventWSDDServiceName = name;
    }

    /**
     * Reads the stored address at call time, so a later setEndpointAddress affects later calls. A
     * malformed address surfaces as a ServiceException wrapping the MalformedURLException.
     */
    public com.lanvebex.enovia.callextws.VPLMStatusChangeEvent getJpoVplmserviceVPLMStatusChangeEvent() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(JpoVplmserviceVPLMStatusChangeEvent_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getJpoVplmserviceVPLMStatusChangeEvent(endpoint);
    }

    /**
     * Uses the given URL instead of the stored address and names the stub's port from the WSDD
     * service name. If the stub constructor throws AxisFault, this returns null rather than an
     * exception.
     */
    public com.lanvebex.enovia.callextws.VPLMStatusChangeEvent getJpoVplmserviceVPLMStatusChangeEvent(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            JpoVplmserviceVPLMStatusChangeEventSoapBindingStub _stub = new JpoVplmserviceVPLMStatusChangeEventSoapBindingStub(portAddress, this);
            _stub.setPortName(getJpoVplmserviceVPLMStatusChangeEventWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    public void setJpoVplmserviceVPLMStatusChangeEventEndpointAddress(java.lang.String address) {
        JpoVplmserviceVPLMStatusChangeEvent_address = address;
    }


    // Use to get a proxy class for JpoVplmserviceVPLMStatusChangeEvent
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        // Matches VPLMStatusChangeEvent or any subtype of it; any other type falls through to the
        // ServiceException below. A null type, a malformed address or a stub failure throws inside
        // the try and comes out wrapped in a ServiceException.
        try {
            if (com.lanvebex.enovia.callextws.VPLMStatusChangeEvent.class.isAssignableFrom(serviceEndpointInterface)) {
                JpoVplmserviceVPLMStatusChangeEventSoapBindingStub _stub = new JpoVplmserviceVPLMStatusChangeEventSoapBindingStub(new java.net.URL(JpoVplmserviceVPLMStatusChangeEvent_address), this);
                _stub.setPortName(getJpoVplmserviceVPLMStatusChangeEventWSDDServiceName());
                return _stub;
            }
        }
        catch (java.lang.Throwable t) {
            throw new javax.xml.rpc.ServiceException(t);
        }
        throw new javax.xml.rpc.ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        // A null port name falls back to matching by interface alone.
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        java.lang.String inputPortName = portName.getLocalPart();
        // Only the local part is compared, so the QName's namespace is ignored.
        if ("JpoVplmserviceVPLMStatusChangeEvent".equals(inputPortName)) {
            return getJpoVplmserviceVPLMStatusChangeEvent();
        }
        else  {
            // For other names the stub is built by interface and then renamed to the given QName.
            // getPort throws when the interface is unsupported, so the cast only ever sees a stub.
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public javax.xml.namespace.QName getServiceName() {
        return new javax.xml.namespace.QName("http://localhost:8180/ematrix/services/JpoVplmserviceVPLMStatusChangeEvent", "VPLMStatusChangeEventService");
    }

   
    /**
     * getPorts fills this lazily with the single port QName, without synchronization.
     */
    private java.util.HashSet ports = null;

    public java.util.Iterator getPorts() {
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("http://localhost:8180/ematrix/services/JpoVplmserviceVPLMStatusChangeEvent", "JpoVplmserviceVPLMStatusChangeEvent"));
        }
        return ports.iterator();
    }

    public void setEndpointAddress(java.lang.String portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        
// Matching is exact and case sensitive. The new address is read by later calls to the no-argument
// getter and to getPort(Class).
if ("JpoVplmserviceVPLMStatusChangeEvent".equals(portName)) {
            setJpoVplmserviceVPLMStatusChangeEventEndpointAddress(address);
        }
        else 
{ // Unknown Port Name
            throw new javax.xml.rpc.ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    public void setEndpointAddress(javax.xml.namespace.QName portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        // Delegates using only the local part, so the namespace is ignored; a null QName throws
        // NullPointerException here.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
