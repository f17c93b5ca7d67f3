/*
 * JUnit rule that sends both standard streams into one in-memory buffer while a test runs and
 * restores the saved streams afterwards, so tests can assert on printed text.
 */
package com.lanvebex.enovia.callextws;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.rules.ExternalResource;

/**
 * Test helper: collects what System.out and System.err print while a test runs.
 */
public class CapturedOutput extends ExternalResource {

    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private PrintStream out;
    private PrintStream err;

    protected void before() {
        out = System.out;
        err = System.err;
        // Autoflush makes each println reach the buffer at once.
        PrintStream captured = new PrintStream(bytes, true);
        System.setOut(captured);
        System.setErr(captured);
    }

    protected void after() {
        System.setOut(out);
        System.setErr(err);
    }

    public String toString() {
        return bytes.toString();
    }
}
