/*
 * JAX-RPC service view of the status-change port: it reports the configured address and hands out
 * the port, either at that address or at a caller-supplied one.
 */
package com.lanvebex.enovia.callextws;

public interface VPLMStatusChangeEventService extends javax.xml.rpc.Service {
    public java.lang.String getJpoVplmserviceVPLMStatusChangeEventAddress();

    public com.lanvebex.enovia.callextws.VPLMStatusChangeEvent getJpoVplmserviceVPLMStatusChangeEvent() throws javax.xml.rpc.ServiceException;

    public com.lanvebex.enovia.callextws.VPLMStatusChangeEvent getJpoVplmserviceVPLMStatusChangeEvent(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
