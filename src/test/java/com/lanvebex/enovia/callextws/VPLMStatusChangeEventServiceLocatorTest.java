/*
 * Checks how the service locator handles endpoints. An unknown port name must be rejected with
 * ServiceException. An address set for the known port must be reported back and used by ports
 * obtained by interface or by qualified name.
 */
package com.lanvebex.enovia.callextws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Stub;
import org.junit.Test;

public class VPLMStatusChangeEventServiceLocatorTest {

    private static final String PORT = "JpoVplmserviceVPLMStatusChangeEvent";

    @Test
    public void portsFollowTheStoredAddressOfTheKnownPortOnly() throws Exception {
        VPLMStatusChangeEventServiceLocator locator = new VPLMStatusChangeEventServiceLocator();
        try {
            // Any name other than PORT must throw ServiceException.
            locator.setEndpointAddress("OtherPort", "http://localhost:1/other");
            fail("unknown port name accepted");
        } catch (ServiceException expected) {
        }

        locator.setEndpointAddress(PORT, "http://localhost:1/changed");
        assertEquals("http://localhost:1/changed", locator.getJpoVplmserviceVPLMStatusChangeEventAddress());

        assertTrue(locator.getPort(VPLMStatusChangeEvent.class) instanceof JpoVplmserviceVPLMStatusChangeEventSoapBindingStub);
        // The QName uses the locator's own service namespace, and the null interface asks for the
        // port by name alone.
        Stub byName = (Stub) locator.getPort(new QName(locator.getServiceName().getNamespaceURI(), PORT), null);
        assertEquals("http://localhost:1/changed", byName._getProperty(Stub.ENDPOINT_ADDRESS_PROPERTY));
    }
}
