/*
 * Receives HTTP POST requests and writes the body to standard error one line at a time, sending
 * nothing back. GET does nothing, and PUT is passed on to the base HttpServlet.
 */
package com.lanvebex.enovia.callextws;

import java.io.IOException;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

////////////////////////////////////////////////////////////////////////
// THIS SAMPLE IS A DUMMY SERVLET 
// it logs each line of the incoming POST messages
////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////

public class ExternalTestServlet extends HttpServlet implements
        Servlet {

    /**
     * This caps the read buffer. A line longer than this comes back from readLine in several
     * chunks, and each chunk is logged as its own line.
     */
    private static final int LINE_BUFFER_SIZE = 8192;

    public ExternalTestServlet() {
        super();
    }

    protected void doGet(HttpServletRequest request,
            HttpServletResponse response) throws ServletException,
            IOException {
        
    }

    protected void doPost(HttpServletRequest iRequest,
            HttpServletResponse oResponse) throws ServletException,
            IOException {
        
        // getContentLength returns -1 when the length is unknown, and the buffer sizing below
        // covers that case.
        int size = iRequest.getContentLength();       
        System.err.println("TestServlet doPost size: " + size);
        
        // The buffer matches the body when its length is known and below the cap, and otherwise
        // uses the cap. For example, a 300-byte body gets 300 bytes, while -1, 0 or 10000 all get
        // 8192.
        byte[]buffer = new byte[(size > 0 && size < LINE_BUFFER_SIZE) ? size : LINE_BUFFER_SIZE];
        ServletInputStream iStream = iRequest.getInputStream();
        
        // readLine stops after a newline or when the buffer fills, and returns -1 at end of
        // stream, which ends the loop. x counts the bytes just read, including any newline.
        int x = iStream.readLine(buffer,0,buffer.length);
        String tmpMsg = null;
        while (x > 0) {
            // Only the x bytes just read are copied, because the buffer still holds leftover bytes
            // from longer earlier lines. The String is decoded with the platform default charset.
            byte[] line = new byte[x];
            for (int i = 0; i < x ; i++) {
                line[i] = buffer[i];
            }
            tmpMsg = new String(line);
            System.err.println ("TestServlet read : " +  x + " bytes in message Line: " + tmpMsg);
            x = iStream.readLine(buffer,0,buffer.length);
        }
        
       
    }

    protected void doPut(HttpServletRequest request,
            HttpServletResponse response) throws ServletException,
            IOException {
        super.doPut(request, response);
    }

    public void init() throws ServletException {
        super.init();
    }
    
 
}
