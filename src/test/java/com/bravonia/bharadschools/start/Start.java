package com.bravonia.bharadschools.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The start: runs {@link StartSession} (the app under Robolectric, with the server stand-in) outside
 * surefire, reading commands from standard input. See README, "The start".
 */
public class Start {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(StartSession.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
