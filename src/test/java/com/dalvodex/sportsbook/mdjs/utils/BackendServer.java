/*
 * Runs the backend program, class backend.Backend, as a child JVM for tests, on the REST and live
 * ports taken from the app's base URLs, and blocks until the REST port accepts connections. One
 * static Process is shared: start ends any earlier child before launching, stop ends it and clears
 * the field, and forEachTest wraps both as a JUnit rule around each test. start and stop are
 * synchronized, so concurrent callers take turns.
 */
package com.dalvodex.sportsbook.mdjs.utils;

import android.content.Context;
import android.net.Uri;

import com.dalvodex.sportsbook.mdjs.R;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the backend stand-in (stubs/backend) in its own JVM on the ports of the app's settings
 * (R.string.api_base_url, R.string.live_base_url), fresh from its data file each time, and stops it.
 */
public final class BackendServer {

    /**
     * The running child, or null when none runs; it is read and written only inside the
     * synchronized start and stop.
     */
    private static Process process;

    private BackendServer() {
    }

    public static synchronized void start(Context context, boolean gatewayPaid) throws IOException, InterruptedException {
        // true becomes the single option "--gateway-paid"; false passes no options.
        start(context, gatewayPaid ? new String[]{"--gateway-paid"} : new String[0]);
    }

    /**
     * With the stand-in's own options, e.g. "--gateway-paid" or "--min-build=130".
     */
    public static synchronized void start(Context context, String... options) throws IOException, InterruptedException {
        // Ends any earlier child first, so this class never leaves two running.
        stop();
        // Only the port of each URL is passed on; the child is given no host.
        int restPort = Uri.parse(context.getString(R.string.api_base_url)).getPort();
        int livePort = Uri.parse(context.getString(R.string.live_base_url)).getPort();
        // a stand-in another test class just stopped may hold the port a little longer
        long free = System.currentTimeMillis() + 10000;
        // Polls every 100 ms for up to 10 seconds until nothing answers on the REST port; the live
        // port is not checked.
        while (listening(restPort)) {
            if (System.currentTimeMillis() > free) {
                throw new IllegalStateException("port " + restPort + " is in use: stop the backend stand-in started by hand first");
            }
            Thread.sleep(100);
        }
        // Under Maven Surefire the test class path sits in surefire.test.class.path; otherwise the
        // JVM's own class path is used, and it has to hold backend.Backend for the child to start.
        String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        List<String> command = new ArrayList<>();
        // The child runs on the same Java installation as the tests.
        command.add(new File(System.getProperty("java.home"), "bin/java").getPath());
        command.add("-cp");
        command.add(classPath);
        // Arguments follow in this order: main class, REST port, live port, data file path, then
        // the extra options.
        command.add("backend.Backend");
        command.add(String.valueOf(restPort));
        command.add(String.valueOf(livePort));
        command.add("stubs/backend/data.json");
        command.addAll(java.util.Arrays.asList(options));
        // Output and errors of the child are merged into one log file under target, so the failure
        // messages below point there.
        process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(new File("target/backend-stand-in.log")).start();
        long end = System.currentTimeMillis() + 30000;
        // Waits up to 30 seconds for the REST port to open; a child that has already exited fails
        // at once instead of waiting out the time.
        while (!listening(restPort)) {
            if (!process.isAlive() || System.currentTimeMillis() > end) {
                throw new IllegalStateException("the backend stand-in did not start: see target/backend-stand-in.log");
            }
            Thread.sleep(100);
        }
    }

    /**
     * A fresh stand-in for each test of a class: {@code @Rule public final TestRule backend = BackendServer.forEachTest();}
     */
    public static TestRule forEachTest() {
        return new ExternalResource() {
            @Override
            protected void before() throws Throwable {
                // Takes the ports from the Robolectric application's resources and passes no
                // options.
                start(RuntimeEnvironment.getApplication(), false);
            }

            @Override
            protected void after() {
                try {
                    stop();
                } catch (InterruptedException e) {
                    // after() may not throw InterruptedException, so the thread's interrupt flag
                    // is set again instead.
                    Thread.currentThread().interrupt();
                }
            }
        };
    }

    public static synchronized void stop() throws InterruptedException {
        if (process != null) {
            // waitFor blocks until the child has exited; the port wait in start covers the time
            // the socket may stay open after that.
            process.destroy();
            process.waitFor();
            process = null;
        }
    }

    private static boolean listening(int port) {
        try (Socket socket = new Socket("127.0.0.1", port)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
