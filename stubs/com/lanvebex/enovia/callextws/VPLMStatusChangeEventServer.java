// STAND-IN for the PLM server's status-change SOAP service, which can't be had here. It is not
// the PLM server: it deploys this class as the JpoVplmserviceVPLMStatusChangeEvent service on
// Axis 1.4's SimpleAxisServer, prints what each changeStatus call receives and answers "OK" when
// an event name was given. Start: mvn test-compile exec:java -Dexec.classpathScope=test
//   -Dexec.mainClass=com.lanvebex.enovia.callextws.VPLMStatusChangeEventServer [-Dexec.args=PORT]
package com.lanvebex.enovia.callextws;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.apache.axis.MessageContext;
import org.apache.axis.configuration.XMLStringProvider;
import org.apache.axis.transport.http.SimpleAxisServer;

public class VPLMStatusChangeEventServer implements VPLMStatusChangeEvent {

    private static final String WSDD =
        "<deployment xmlns=\"http://xml.apache.org/axis/wsdd/\" xmlns:java=\"http://xml.apache.org/axis/wsdd/providers/java\">"
        + "<service name=\"JpoVplmserviceVPLMStatusChangeEvent\" provider=\"java:RPC\">"
        + "<parameter name=\"className\" value=\"" + VPLMStatusChangeEventServer.class.getName() + "\"/>"
        + "<parameter name=\"allowedMethods\" value=\"changeStatus\"/>"
        + "</service></deployment>";

    public String changeStatus(String event, String profile, String replicaXML) {
        System.out.println("changeStatus event: " + event + ", profile: " + profile
                + ", user: " + MessageContext.getCurrentContext().getUsername());
        System.out.println("changeStatus replicaXML: " + replicaXML);
        return event != null ? "OK" : "No event given";
    }

    /**
     * Starts the service on the loopback port given (0: a free one), at
     * http://localhost:PORT/axis/services/JpoVplmserviceVPLMStatusChangeEvent.
     */
    public static SimpleAxisServer start(int port) throws Exception {
        SimpleAxisServer server = new SimpleAxisServer();
        server.setMyConfig(new XMLStringProvider(WSDD));
        server.setServerSocket(new ServerSocket(port, 50, InetAddress.getLoopbackAddress()));
        server.start(false);
        return server;
    }

    public static void main(String[] args) throws Exception {
        SimpleAxisServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8180);
        System.out.println("VPLMStatusChangeEvent stand-in at http://localhost:" + server.getServerSocket().getLocalPort()
                + "/axis/services/JpoVplmserviceVPLMStatusChangeEvent");
    }
}
