/*
 * Serves the webapp from src/main/webapp in embedded Jetty on a fixed port, under the context path
 * the harness targets. The tests then check what ExternalTestServlet prints for posted bodies. One
 * test drives the harness's main method with no arguments; the other posts a three-line body
 * directly.
 */
package com.lanvebex.enovia.callextws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;

public class ExternalTestServletTest {

    private static final String SERVLET_URL = "http://localhost:19080/IntR17SP4_M1/ExternalTestServlet/";

    private static Server jetty;

    @Rule
    public CapturedOutput output = new CapturedOutput();

    @BeforeClass
    public static void startServlet() throws Exception {
        // The port is fixed because SERVLET_URL hard-codes it and the main-method test relies on
        // main reaching this servlet with no arguments.
        jetty = new Server(19080);
        WebAppContext webapp = new WebAppContext("src/main/webapp", "/IntR17SP4_M1");
        // Parent-first loading makes the webapp use the classes already on the test classpath.
        webapp.setParentLoaderPriority(true);
        jetty.setHandler(webapp);
        jetty.start();
    }

    @AfterClass
    public static void stopServlet() throws Exception {
        jetty.stop();
    }

    @Test
    public void harnessPostsAChangeStatusRequestThatTheServletPrints() {
        CallExternalWebService.main(new String[0]);

        String printed = output.toString();
        // A leading digit from 1 to 9 only requires the printed size to be non-zero.
        assertTrue(printed, Pattern.compile("TestServlet doPost size: [1-9]").matcher(printed).find());
        assertTrue(printed, Pattern.compile("TestServlet read : .*changeStatus").matcher(printed).find());
    }

    @Test
    public void servletPrintsOneReadLineForEachLineOfTheBody() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(SERVLET_URL).openConnection();
        connection.setDoOutput(true);
        OutputStream body = connection.getOutputStream();
        body.write("first\nsecond\nthird\n".getBytes("UTF-8"));
        body.close();
        assertEquals(200, connection.getResponseCode());

        String printed = output.toString();
        // 19 is the byte length of the body: the words first, second and third have 5, 6 and 5
        // letters, plus three newlines.
        assertTrue(printed, printed.contains("TestServlet doPost size: 19"));
        // Gathers the word after Line: from each read message in print order; the expected string
        // ends in a space because one is appended after every word.
        Matcher reads = Pattern.compile("TestServlet read : \\d+ bytes in message Line: (\\w+)").matcher(printed);
        StringBuilder lines = new StringBuilder();
        while (reads.find()) {
            lines.append(reads.group(1)).append(' ');
        }
        assertEquals("first second third ", lines.toString());
    }
}
