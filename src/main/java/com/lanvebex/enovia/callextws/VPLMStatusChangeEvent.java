/*
 * Remote contract for changeStatus, which takes event, profile and replica XML strings and returns
 * one string answer.
 */
package com.lanvebex.enovia.callextws;

public interface VPLMStatusChangeEvent extends java.rmi.Remote {
    public java.lang.String changeStatus(java.lang.String event, java.lang.String profile, java.lang.String replicaXML) throws java.rmi.RemoteException;
}
