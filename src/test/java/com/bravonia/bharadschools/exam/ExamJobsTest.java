package com.bravonia.bharadschools.exam;

import static org.junit.Assert.assertTrue;

import com.bravonia.bharadschools.start.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.SchoolServer;

/**
 * Results, exam schedules, marks entry and e-tests run from the home screen against the server
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamJobsTest {

    private SchoolServer server;
    private Screen screen;

    @Before
    public void start() throws Exception {
        server = SchoolServer.start();
    }

    @After
    public void stop() throws Exception {
        server.close();
    }

    private String open(String user, String password, String tile) {
        screen = Screen.launch().logIn(user, password);
        screen.command("tap Dashboard");
        screen.command("tap " + tile);
        screen.settle();
        return screen.dump();
    }

    private String run(String... commands) {
        for (String c : commands) {
            screen.command(c);
            screen.settle();
        }
        return screen.dump();
    }

    @Test
    public void parentSeesExamResultsWithSubjectMarks() {
        String shown = open("parent1", "parent123", "Results");
        assertTrue(shown, shown.contains("Term 1 Examination") && shown.contains("Unit Test 2"));
        shown = run("tap Term 1 Examination");
        assertTrue(shown, shown.contains("MATH") && shown.contains("87") && shown.contains("B+"));
        assertTrue(server.log(), server.log().contains("genralassessment/myresultdetailv2") && server.log().contains("ExamId=301"));
    }
}
