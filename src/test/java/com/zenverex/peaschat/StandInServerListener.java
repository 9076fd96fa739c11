package com.zenverex.peaschat;

import com.zenverex.peaschat.server.StandInServer;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

/**
 * Starts the server stand-in once for the whole run of the tests or the start (surefire registers
 * it, pom.xml), before any test's Application comes up, and points the app's base URL setting
 * (peaschat.baseUrl) at it and the one-tap login SDK's (linkaccount.baseUrl) at its linkaccount/
 * paths: the SDK reads its setting once, when its Constants class is first loaded.
 */
public class StandInServerListener extends RunListener {
    private final StandInServer server = new StandInServer();

    @Override
    public void testRunStarted(Description description) throws Exception {
        // Both properties must be set before any Application starts and before the SDK's Constants
        // class loads, which is why this runs once at run start rather than per test.
        String baseUrl = server.start();
        System.setProperty("peaschat.baseUrl", baseUrl);
        // The SDK's paths are appended directly to baseUrl.
        System.setProperty("linkaccount.baseUrl", baseUrl + "linkaccount/");
    }

    @Override
    public void testRunFinished(Result result) {
        server.stop();
    }
}
