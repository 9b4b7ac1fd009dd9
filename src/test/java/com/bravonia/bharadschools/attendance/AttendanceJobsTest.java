package com.bravonia.bharadschools.attendance;

import static org.junit.Assert.assertTrue;

import com.bravonia.bharadschools.start.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.SchoolServer;

/**
 * Attendance jobs run from the home screen against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceJobsTest {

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
    public void teacherTakesClassAttendanceWithAnAbsentReason() {
        String shown = open("teacher1", "teacher123", "Attendance");
        assertTrue(shown, shown.contains("Day Attendance") && shown.contains("Class 5 - A") && shown.contains("Not Taken"));
        shown = run("tap Class 5 - A");
        assertTrue(shown, shown.contains("Aarav Sharma") && shown.contains("Kabir Rao"));
        shown = run("tap Aarav Sharma", "tap iv_more", "pick lstType Sick", "tap acbOk", "tap cvSubmit");
        assertTrue(shown, shown.contains("Aarav Sharma ( 1 )"));
        shown = run("tap txtConfirm");
        assertTrue(shown, shown.contains("Attendance saved successfully"));
        String log = server.log();
        assertTrue(log, log.contains("studentregisterlistv7 form{AttendanceDate=") && log.contains("ClassId=51, DivisionId=61"));
        assertTrue(log, log.contains("createstudentregisterv4 body{") && log.contains(
                "{\"IsPresent\":\"False\",\"AcademicId\":\"7001\",\"AttendanceRemark\":\"\",\"AbsentReasonId\":\"1\",\"AttendanceTagId\":\"0\"}"));
        run("tap OK");
        assertTrue(screen.dump(), screen.dump().contains("tvAttType"));
    }

    @Test
    public void parentSeesTheAttendanceCalendarWithCountsAndFiltersByType() {
        String shown = open("parent1", "parent123", "Attendance");
        assertTrue(shown, shown.contains("actvPresent  AppCompatTextView  \"3\"") && shown.contains("actvAbsent  AppCompatTextView  \"1\"")
                && shown.contains("75.00%") && shown.contains("\"182\"") && shown.contains("\"190\""));
        assertTrue(server.log(), server.log().contains("studentattendance form{AttendanceTypeId=1, BatchId=24") && server.log().contains("AcademicId=9001"));
        run("tap ivFilter", "pick acsAttendanceType Afternoon Attendance", "tap filterOk");
        assertTrue(server.log(), server.log().contains("studentattendance form{AttendanceTypeId=2"));
    }

    @Test
    public void parentSeesSubjectwiseAttendance() {
        String shown = open("parent1", "parent123", "Subject Attendance");
        assertTrue(shown, shown.contains("Mathematics") && shown.contains("\"18\"") && shown.contains("90.0%") && shown.contains("\"36\""));
        assertTrue(server.log(), server.log().contains("studentsubjectwiseattendance header") && server.log().contains("UserSourceId=5001"));
    }
}
