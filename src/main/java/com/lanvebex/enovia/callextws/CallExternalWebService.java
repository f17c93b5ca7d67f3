package com.lanvebex.enovia.callextws;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.rpc.ServiceException;

////////////////////////////////////////////////////////////////////////
//
// This class interfaces with a WEBSERVICE compiled with WSDD, the
// compilation gives thoses classes :
//   - STUB   com.lanvebex.enovia.callextws.VPLMStatusChangeEventServiceLocator
//   - SERVERSIDE interface com.lanvebex.enovia.callextws.VPLMStatusChangeEvent
//
// The only method is
//
// int call(String stringURL,String actionURI)
//
// with a stringURL being the location to the WebService
// and actionURI the message to send to WebService
//
// It uses the STUB to connect to any external service compiled via AXIS. 
//   
/////////////////////////////////////////////////////////////////////////
// Test Harness from command line
//
///////////////////////////////////////////////////////////////////////// 


public class CallExternalWebService {
    
 // Common attributes for ENOVIA->EXTWS message state change
 protected String _targetObjectURI = null;
 protected String _fullTargetObjectURI = null;
 protected String _methodName = null;
 protected String _eventName = null;
 protected String _profile = null;
 protected String _encodingStyleURI = null;
 protected String _replicaXML = null;
 protected String _userName = null;
 protected String _auth = null;

 private boolean DEBUG =  false;
 
 /**
  * Constructors
  */
 public CallExternalWebService(String targetObjectURI,String methodName,
         String EventValue, String ProfileValue,
         String ReplicaXMLValue,
         String encodingStyleURI,
         String username,
         String auth) {
     super();
     // Each instance keeps its own values; call() sends the ones this instance was built with.
     _targetObjectURI=targetObjectURI;
     _methodName=methodName;
     _eventName=EventValue;
     _profile=ProfileValue;
     _encodingStyleURI=encodingStyleURI;
     _replicaXML = ReplicaXMLValue;
     _userName = username;
     _auth = auth;
   
 }

 
 /**
  * Test constructor: only the user name and password are set, so changeStatus receives null for
  * the event, profile and replica.
  */
 public CallExternalWebService() {
     this(null, null, null, null,
             null, null, "Test Everything", "");
 }
 
    
    /**
     * Returns 0 only when the service answers "OK", and -1 for any other answer or for the caught
     * exceptions. Runtime exceptions are not caught and reach the caller.
     */
    public int call(String stringURL,String actionURI) {
        
        int  responseCode=0;
        
        try {
            
            // Methods from JPOVPLMStatusChangeEvent made by WSDD 
            VPLMStatusChangeEventServiceLocator serviceLocator = new VPLMStatusChangeEventServiceLocator();          
            String theURL = stringURL;
            // A null URL falls back to the address built into the locator.
            if (theURL ==  null)
                theURL=serviceLocator.getJpoVplmserviceVPLMStatusChangeEventAddress();
            // The casts below rely on the locator creating the generated SOAP binding stub, the
            // only stub type it builds. setMaintainSession asks Axis to keep the HTTP session for
            // calls made on this stub.
            VPLMStatusChangeEvent jpo =  serviceLocator.getJpoVplmserviceVPLMStatusChangeEvent(new URL(theURL));
            ((JpoVplmserviceVPLMStatusChangeEventSoapBindingStub)jpo).setMaintainSession(true);
            
            // Add credential infos            
            ((JpoVplmserviceVPLMStatusChangeEventSoapBindingStub)jpo).setUsername(_userName);
            ((JpoVplmserviceVPLMStatusChangeEventSoapBindingStub)jpo).setPassword(_auth);      
            
            ////////////////////////////////////////////////////////////
            // This is the service call to the changeStatus method that
            // returns a String for response
            // 
            ////////////////////////////////////////////////////////////
            String statusString = jpo.changeStatus(
                    _eventName,_profile,_replicaXML);
            // The match ignores case, so "ok" or "Ok" also succeed. A null answer or any other
            // text gives -1.
            if ( (statusString != null) && ( statusString.equalsIgnoreCase("OK") ))
                responseCode=0;
            else
                responseCode=-1;
            
            // Only failures print the service answer, which may print as "null".
            if (responseCode != 0) 
                System.err.println("VPLMStatusChangeEvent says " + statusString);
       
        } catch (ServiceException se) {                
            responseCode = -1;
            se.printStackTrace();
        } catch (MalformedURLException mue) {
            // This handler must stay ahead of the IOException one. MalformedURLException is a
            // subclass, so a later catch would not compile.
            responseCode = -1;
            mue.printStackTrace();
        } catch (IOException iex) {
            // RemoteException thrown by changeStatus is an IOException and ends up here.
            responseCode = -1;
            iex.printStackTrace();
        }
        // Every failure path returns the same -1, so the caller cannot tell which kind of failure
        // occurred.
        return responseCode;
        
    }
    


/**
 * TEST HARNESS
 * @param args
 */
public static void main(String[] args) {
    // Command line harness against a local servlet. The returned code is not checked.
    CallExternalWebService testObj = new  CallExternalWebService();
    testObj.call(
        
            "http://localhost:19080/IntR17SP4_M1/ExternalTestServlet/", // URL
          
        testMsg);
    
}

/**
 * The sample envelope that main passes as the message.
 */
private static final String testMsg = "<soapenv:Envelope xmlns:soapenc=\"http://schemas.xmlsoap.org/soap/encoding/\" xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">\n" +
"<soapenv:Header/>\n" +
"<soapenv:Body>\n" +
"<p244:queryResponse xmlns:p244=\"http://DefaultNamespace\">\n" +
"<p244:queryReturn>\n" +
"<p244:attributes xsi:nil=\"true\"/>\n" +
"<p244:oid>10554FB77900165020451D14300006F4720000000007454E4F564C52345C00000005446F63496430000104454E4F56085644656661756C741F003C44424D533E3C7264623E3C454E4F434F4D4D4F4E3E454E4F434F4D4D4F4E2000000080A2B3BD00000509384D10620005108D454E4F44525F444F4344495220202020</p244:oid>\n" +
"<p244:type>type_ENOVIA_VPMDocumentRevision</p244:type>\n" +
"<p244:created xsi:nil=\"true\"/>\n" +
"<p244:locker xsi:nil=\"true\"/>\n" +
"<p244:modified>2006.09.29.12.40.17</p244:modified>\n" +
"<p244:name>*</p244:name>\n" +
"<p244:owner xsi:nil=\"true\"/>\n" +
"<p244:policy>policy_ENOVIA_DOCDIR_STATUS</p244:policy>\n" +
"<p244:revision>---</p244:revision>\n" +
"<p244:state>InWork</p244:state>\n" +
"</p244:queryReturn>\n" +
"<p244:queryReturn>\n" +
"<p244:attributes xsi:nil=\"true\"/>\n" +
"<p244:oid>10554FB7790053904E456D5FF3000E7C2E0000000007454E4F564C52345C00000005446F63496430000104454E4F56085644656661756C741F003C44424D533E3C7264623E3C454E4F434F4D4D4F4E3E454E4F434F4D4D4F4E2000000080A2B3BD00000509384D10620005108D454E4F44525F444F4344495220202020</p244:oid>\n" +
"<p244:type>type_ENOVIA_VPMDocumentRevision</p244:type>\n" +
"<p244:created xsi:nil=\"true\"/>\n" +
"<p244:locker xsi:nil=\"true\"/>\n" +
"<p244:modified>2006.11.29.10.24.59</p244:modified>\n" +
"<p244:name>1111111111111111111111111111111</p244:name>\n" +
"<p244:owner xsi:nil=\"true\"/>\n" +
"<p244:policy>policy_ENOVIA_DOCDIR_STATUS</p244:policy>\n" +
"<p244:revision>---</p244:revision>\n" +
"<p244:state>InWork</p244:state>\n" +
"</p244:queryReturn>\n" +
"</p244:queryResponse>\n" +
"</soapenv:Body>\n" +
"</soapenv:Envelope>";

}
