/*
 * Runs CallExternalWebService against a local VPLMStatusChangeEventServer, which is started once
 * on a free port and stopped after all tests. The tests check the return code and what the server
 * prints. An OK answer must give 0; any other answer, or an address that cannot be parsed, must
 * give -1.
 */
package com.lanvebex.enovia.callextws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.apache.axis.transport.http.SimpleAxisServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;

public class CallExternalWebServiceTest {

    private static SimpleAxisServer standIn;
    private static String serviceUrl;

    @Rule
    public CapturedOutput output = new CapturedOutput();

    @BeforeClass
    public static void startStandIn() throws Exception {
        // Port 0 lets the system pick a free port, so the real port is read back from the socket
        // to build the service address.
        standIn = VPLMStatusChangeEventServer.start(0);
        serviceUrl = "http://localhost:" + standIn.getServerSocket().getLocalPort()
                + "/axis/services/JpoVplmserviceVPLMStatusChangeEvent";
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Test
    public void eventIsSentWithItsCredentialsAndOkGivesZero() {
        CallExternalWebService service = new CallExternalWebService(null, null, "Released", "VPLMAdmin",
                "<replica id=\"42\"/>", null, "alice", "secret");
        // If the constructor's values were held in shared state, this instance would overwrite
        // them and the assertions below would see nulls.
        new CallExternalWebService(); // a later instance keeps its own settings

        assertEquals(0, service.call(serviceUrl, "message"));
        String printed = output.toString();
        assertTrue(printed, printed.contains("changeStatus event: Released, profile: VPLMAdmin, user: alice"));
        assertTrue(printed, printed.contains("changeStatus replicaXML: <replica id=\"42\"/>"));
    }

    @Test
    public void answerOtherThanOkGivesMinusOne() {
        // A default instance sends no event, so the server answers No event given instead of OK.
        assertEquals(-1, new CallExternalWebService().call(serviceUrl, "message"));
        assertTrue(output.toString(), output.toString().contains("VPLMStatusChangeEvent says No event given"));
    }

    @Test
    public void malformedUrlGivesMinusOne() {
        // The text cannot be parsed as a URL, so the call fails before any request is made.
        assertEquals(-1, new CallExternalWebService().call("no protocol here", "message"));
    }
}
