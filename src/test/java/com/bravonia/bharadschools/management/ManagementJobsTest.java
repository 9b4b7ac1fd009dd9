package com.bravonia.bharadschools.management;

import static org.junit.Assert.assertTrue;

import com.bravonia.bharadschools.start.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.SchoolServer;

/**
 * The administrator's management jobs from the home tiles against the server stand-in: Student 360,
 * the dashboards hub and the screens it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagementJobsTest {

    private SchoolServer server;
    private Screen screen;

    @Before
    public void start() throws Exception {
        server = SchoolServer.start();
        screen = Screen.launch().logIn("admin1", "admin123");
    }

    @After
    public void stop() throws Exception {
        server.close();
    }

    private String run(String... commands) {
        for (String c : commands) {
            screen.command(c);
            screen.settle();
        }
        return screen.dump();
    }

    @Test
    public void student360FindsAStudentByNameAndShowsItsTabs() {
        String shown = run("tap Student 360", "tap btnSearch");
        assertTrue("an empty search sends nothing: " + shown, !server.log().contains("studentautosearch"));
        shown = run("type edtSearch Aarav", "tap btnSearch");
        assertTrue(shown, shown.contains("\"Class 3 - A\"") && shown.contains("\"Greenfield Primary School\""));
        assertTrue(server.log(), server.log().contains("CommonSearch=Aarav"));
        shown = run("tap Aarav Sharma");
        assertTrue(shown, shown.contains("\"Family Information\"") && shown.contains("\"2026-2027\""));
        shown = run("tap btnAttendance");
        assertTrue(shown, shown.contains("\"June, 2026\"") && shown.contains("\"90.91\""));
        shown = run("tap btnAssessment");
        assertTrue(shown, shown.contains("\"Unit Test 1\"") && shown.contains("\"172\""));
        shown = run("tap btnFee");
        assertTrue(shown, shown.contains("\"Tuition Fee Term 1\"") && shown.contains("\"R-1045\""));
        shown = run("tap btnLibrary");
        assertTrue(shown, shown.contains("\"The Jungle Book\""));
        shown = run("tap btnActivity");
        assertTrue(shown, shown.contains("\"Inter-school Chess\""));
        shown = run("tap btnAlert");
        assertTrue(shown, shown.contains("\"Term 1 fee of 5000 is due\""));
        assertTrue(server.log(), server.log().contains("student360feedetailsV2") && server.log().contains("StudentId=5001"));
    }
}
