package com.bravonia.bharadschools.start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import server.SchoolServer;

/**
 * The device's and the user's part of a run: creates MainActivity, then reads one command a line
 * (see README, "The start") and prints the visible screen after each, with the addresses, pickers
 * and other activities the app opened.
 * Named so that surefire doesn't pick it up.
 */
@RunWith(RobolectricTestRunner.class)
public class StartSession {

    @Test
    public void run() throws Exception {
        try (SchoolServer server = SchoolServer.start()) {
            Screen screen = Screen.launch();
            System.out.print(screen.follow());
            System.out.println(screen.dump());
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty()) continue;
                if (line.equals("quit")) break;
                System.out.println("> " + line);
                try {
                    screen.command(line);
                } catch (RuntimeException e) {
                    System.out.println("! " + e);
                }
                screen.settle();
                try {
                    System.out.print(screen.follow());
                } catch (RuntimeException e) {
                    System.out.println("! " + e);
                }
                System.out.println(screen.dump());
            }
        }
    }
}
