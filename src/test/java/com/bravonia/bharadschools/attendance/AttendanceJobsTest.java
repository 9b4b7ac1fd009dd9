/*
 * Runs attendance screens end to end with the JobsTestBase helpers. Each test calls open with a
 * user's credentials and a screen title, then replays taps, picks, typed text and permission
 * answers through run. It checks both the screen text these return and the request log. Tests that
 * need other server data copy the data directory, overwrite one JSON file and serve the copy
 * before opening. The expected month and follow-up date come from the device clock, so those
 * checks hold on any day.
 */
package com.bravonia.bharadschools.attendance;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.start.JobsTestBase;

import org.junit.Test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Attendance jobs run from the home screen against the server stand-in.
 */
public class AttendanceJobsTest extends JobsTestBase {

    @Test
    public void teacherTakesClassAttendanceWithAnAbsentReason() {
        String shown = open("teacher1", "teacher123", "Attendance");
        // Before anything is taken, the class row shows Not Taken under Day Attendance.
        assertTrue(shown, shown.contains("Day Attendance") && shown.contains("Class 5 - A") && shown.contains("Not Taken"));
        shown = run("tap Class 5 - A");
        assertTrue(shown, shown.contains("Aarav Sharma") && shown.contains("Kabir Rao"));
        // The first student is marked and given the Sick reason through the more menu. After
        // Submit the summary shows a count of 1 beside that student.
        shown = run("tap Aarav Sharma", "tap ic_menu_more", "pick lstType Sick", "tap acbOk", "tap Submit");
        assertTrue(shown, shown.contains("Aarav Sharma ( 1 )"));
        shown = run("tap Confirm");
        assertTrue(shown, shown.contains("Attendance saved successfully"));
        String log = server.log();
        // The register is fetched with the chosen class's ClassId 51 and DivisionId 61.
        assertTrue(log, log.contains("studentregisterlistv7 form{AttendanceDate=") && log.contains("ClassId=51, DivisionId=61"));
        // The saved body marks the student absent with AbsentReasonId 1, the reason picked on
        // screen.
        assertTrue(log, log.contains("createstudentregisterv4 body{") && log.contains(
                "{\"IsPresent\":\"False\",\"AcademicId\":\"7001\",\"AttendanceRemark\":\"\",\"AbsentReasonId\":\"1\",\"AttendanceTagId\":\"0\"}"));
        run("tap OK");
        // After OK the attendance list screen, with its type view, is shown again.
        assertTrue(screen.dump(), screen.dump().contains("tvAttType"));
    }

    @Test
    public void teacherOpensARegisterThatTheServerSendsEmpty() throws Exception {
        // The copy keeps the edit below from changing the data other tests are served.
        Path data = copyOfData();
        // A zero-byte body must show "No data found" and hide the submit card, not leave an empty
        // register that could be submitted.
        Files.write(data.resolve("api/attendance/studentregisterlistv7.json"), new byte[0]);
        serve(data);
        open("teacher1", "teacher123", "Attendance");
        String shown = run("tap Class 5 - A");
        assertTrue(shown, shown.contains("\"No data found\"") && !shown.contains("cvSubmit"));
    }

    @Test
    public void teacherWritesFollowupRemarksForATakenRegister() {
        String shown = open("teacher1", "teacher123", "Attendance");
        assertTrue(shown, shown.contains("Class 6 - B") && shown.contains("Follow-up"));
        shown = run("tap Follow-up");
        assertTrue(shown, shown.contains("Attendance Followup") && shown.contains("Class 6 - B") && shown.contains("Isha Nair"));
        // Filtering by Present keeps only present students, so the remark typed next goes to them
        // alone.
        shown = run("tap ib_filter", "pick acsStatus Present", "tap acbApply");
        assertTrue(shown, shown.contains("Kabir Rao") && !shown.contains("Isha Nair"));
        run("type edtRemark Came late twice", "tap Submit");
        assertTrue(screen.dump(), screen.dump().contains("Followup saved successfully"));
        String log = server.log();
        // The first list request asks for PresentStatus false. Only after the filter does the
        // saved body carry PresentStatus true.
        assertTrue(log, log.contains("DivisionId=62, OrgId=11") && log.contains("PresentStatus=false, FollowupDate="));
        // LocalDate.now() prints as yyyy-MM-dd, the form the follow-up date takes in the body.
        assertTrue(log, log.contains("\"FollowupDate\":\"" + java.time.LocalDate.now() + "\",\"PresentStatus\":true")
                && log.contains("[{\"AcademicId\":\"7002\",\"Remark\":\"Came late twice\"}]"));
    }

    @Test
    public void parentSeesTheAttendanceCalendarWithCountsAndFiltersByType() {
        // The calendar opens on the clock's month: inside batch 24 (April 2026 - March 2027) with its counts,
        // outside it "No data found"; its arrows then go to the nearest month of the batch.
        Calendar month = Calendar.getInstance();
        // Months are counted as year times 12 plus the zero-based month. In January 2026 now is
        // 24312 and the clamp gives April 2026, 24315, so taps is 3. In June 2027 the clamp gives
        // March 2027 and taps is -3. Inside the batch taps is 0.
        int now = month.get(Calendar.YEAR) * 12 + month.get(Calendar.MONTH);
        int taps = Math.max(2026 * 12 + Calendar.APRIL, Math.min(2027 * 12 + Calendar.MARCH, now)) - now;
        String shown = open("parent1", "parent123", "Attendance");
        // The header shows the clock's month. "No data found" must appear exactly when that month
        // is outside the batch, and the data layout exactly when it is inside.
        assertTrue(shown, shown.contains("tvMonthAndYear  AppCompatTextView  \"" + new SimpleDateFormat("MMMM, yyyy").format(month.getTime()) + "\"")
                && shown.contains("\"No data found\"") == (taps != 0) && shown.contains("llShowData") == (taps == 0));
        for (int i = 0; i < Math.abs(taps); i++) {
            shown = run(taps > 0 ? "tap ic_media_next" : "tap ic_media_previous");
        }
        // month now names the month the screen shows. ForMonth adds 1 because Calendar months
        // start at zero.
        month.add(Calendar.MONTH, taps);
        // Three present and one absent give 3 of 4 days, which is the 75.00% shown.
        assertTrue(shown, shown.contains("tvMonthAndYear  AppCompatTextView  \"" + new SimpleDateFormat("MMMM, yyyy").format(month.getTime()) + "\"")
                && shown.contains("actvPresent  AppCompatTextView  \"3\"") && shown.contains("actvAbsent  AppCompatTextView  \"1\"")
                && shown.contains("75.00%") && shown.contains("\"182\"") && shown.contains("\"190\""));
        assertTrue(server.log(), server.log().contains("studentattendance form{AttendanceTypeId=1, BatchId=24, ForMonth=" + (month.get(Calendar.MONTH) + 1)
                + ", ForYear=" + month.get(Calendar.YEAR) + ", AcademicId=9001"));
        // Picking the afternoon type must send a new request with AttendanceTypeId 2.
        run("tap ic_filter_new", "pick acsAttendanceType Afternoon Attendance", "tap filterOk");
        assertTrue(server.log(), server.log().contains("studentattendance form{AttendanceTypeId=2"));
        // Opened again and confirmed, the filter keeps the type she picked.
        int sent = server.log().lastIndexOf("studentattendance form{");
        run("tap ic_filter_new", "tap filterOk");
        assertTrue(server.log(), server.log().indexOf("studentattendance form{AttendanceTypeId=2", sent + 1) > 0);
    }

    @Test
    public void parentSeesSubjectwiseAttendance() {
        String shown = open("parent1", "parent123", "Subject Attendance");
        assertTrue(shown, shown.contains("Mathematics") && shown.contains("\"18\"") && shown.contains("90.0%") && shown.contains("\"36\""));
        assertTrue(server.log(), server.log().contains("studentsubjectwiseattendance header") && server.log().contains("UserSourceId=5001"));
        // The month grid: a tap on a blank cell before the 1st shows no day.
        run("tap Monthly");
        // The loop steps forward while the 1st falls on a Sunday, so the first cell of the grid is
        // a blank before the 1st.
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        while (first.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            run("tap btnNext");
            first.add(Calendar.MONTH, 1);
        }
        RecyclerView grid = (RecyclerView) screen.byId("rvCalendarMonthView");
        // Child 0 is that first blank cell. Its llMain is clicked directly, and settle lets the
        // screen finish updating before the dump.
        grid.getChildAt(0).findViewById(R.id.llMain).performClick();
        screen.settle();
        assertTrue(screen.dump(), !screen.dump().contains("rvPresentAbsent"));
    }

    @Test
    public void teacherTakesEmployeeAttendanceAndSeesHerSummary() {
        String shown = open("teacher1", "teacher123", "Employee Attendance");
        assertTrue(shown, shown.contains("Greenfield Primary School"));
        shown = run("tap Summary");
        // The summary counts 2 present out of 3 days and labels the week days, Sun among them.
        assertTrue(shown, shown.contains("Present: 2") && shown.contains("of 3 days") && shown.contains("\"Sun\""));
        shown = run("tap View", "tap btn_nextDropDown");
        assertTrue(shown, shown.contains("Meera Iyer") && shown.contains("EMP7001"));
        // The saved body for employee 7001 carries IsPresent false after these taps.
        shown = run("tap Present", "tap btn_submitDropDown", "tap Submit");
        assertTrue(shown, shown.contains("Employee attendance saved"));
        assertTrue(server.log(), server.log().contains("EmployeeRegisterGet form{AttendanceDate=") && server.log().contains(
                "TakeEmployeAttendance body{\"TakeAttendanceDetailList\":[{\"IsPresent\":\"false\",\"EmployeeId\":\"7001\""));
    }

    @Test
    public void employeeAttendanceComesBackAfterTheSystemRecreatesTheApp() throws Exception {
        open("teacher1", "teacher123", "Employee Attendance");
        run("tap View");
        // The activities are recreated as the system does after ending the app. back must return
        // to the organisation screen with its earlier choice still shown.
        recreateWithScreens();
        String shown = run("back");
        assertTrue(shown, shown.contains("spnOrganization  AppCompatSpinner  \"Greenfield Primary School\""));
    }

    @Test
    public void teacherMarksAnEmployeeAbsentAtASchoolWithoutDepartments() {
        open("teacher1", "teacher123", "Employee Attendance");
        // Picking the second school fetches that school's employee list with OrgId 12.
        String shown = run("tap View", "pick spnOrganization Greenfield High School", "tap btn_nextDropDown");
        assertTrue(shown, shown.contains("Meera Iyer") && shown.contains("EMP7001"));
        run("tap Present");
        // The row's more button opens a dialog, which filterOk then confirms before submitting.
        tapInRow("Meera Iyer", "iv_more_emp");
        shown = run("tap filterOk", "tap btn_submitDropDown", "tap Submit");
        assertTrue(shown, shown.contains("Employee attendance saved"));
        assertTrue(server.log(), server.log().contains("EmployeeDropDownListGet/OrgId=12.json")
                && server.log().contains("TakeEmployeAttendance body{\"TakeAttendanceDetailList\":[{\"IsPresent\":\"false\",\"EmployeeId\":\"7001\""));
    }

    @Test
    public void teacherTakesHostelAttendanceForARoom() {
        open("teacher1", "teacher123", "Hostel Attendance");
        // The room list appears only after an attendance type is picked.
        String shown = run("pick spnAttType Night Roll Call");
        assertTrue(shown, shown.contains("Room 101") && shown.contains("Create"));
        shown = run("tap llCreate");
        assertTrue(shown, shown.contains("Kabir Rao") && shown.contains("Isha Nair") && shown.contains("acivUser  CircleImageView  <user_circle>"));
        run("tap Present", "tap btnSubmitHostelAttndnc");
        assertTrue(server.log(), server.log().contains("hostelAttendanceRegisterlist") && server.log().contains("createAttendanceregister body{"));
    }

    @Test
    public void teacherStepsBackADayInHostelAttendanceBeforeChoosingTheType() {
        open("teacher1", "teacher123", "Hostel Attendance");
        // Stepping back a day before a type is chosen must neither show rooms nor request the room
        // list.
        String shown = run("tap ibPrevious");
        assertTrue(shown, !shown.contains("Room 101"));
        assertTrue(server.log(), !server.log().contains("hostelBuildingRoomlistv2"));
    }

    @Test
    public void teacherSeesHerTimeSheetAndChecksInWhereSheIs() {
        open("teacher1", "teacher123", "Time Sheet");
        // The sheet asks for the location as it opens; she declines for now.
        String shown = run("deny", "tap List");
        assertTrue(shown, shown.contains("In Time: 08:50 AM") && shown.contains("Status: Present"));
        assertTrue(server.log(), server.log().contains("employee/mytimesheet") && server.log().contains("EmployeeId=7001"));
        shown = run("tap CheckIn", "tap btnCheckIn");
        // The confirmation shows no location fields while permission is still denied.
        assertTrue(shown, shown.contains("Are you sure you want to check-in?") && !shown.contains("actvLatCheckIn"));
        // Kept so the check below can tell whether a new permission request was made after Yes.
        Object opened = shadowOf(screen.activity()).getLastRequestedPermission();
        run("tap Yes");
        // Without a location permission the punch asks for it again and sends nothing.
        assertTrue(shadowOf(screen.activity()).getLastRequestedPermission() != opened
                && shadowOf(screen.activity()).getLastRequestedPermission().requestedPermissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION));
        assertTrue(server.log(), !server.log().contains("employeemanualpunch") && !server.log().contains("employeepunchdetails"));
        // She allows it; with the permission, Play services' fused provider gives the device's
        // location, which the punch carries.
        shown = run("allow", "location 12.9352 77.6245", "tap btnCheckIn", "tap Yes");
        assertTrue(shown, shown.contains("My Time Sheet"));
        // With permission granted, the punch form carries exactly the coordinates given by the
        // location step.
        assertTrue(server.log(), server.log().contains("employeemanualpunchv2 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{OrgId=11, EmployeeId=7001, IsCheck=false, FileName=, Latitude=12.9352, Longitude=77.6245"));
        // She checks out; check-in is open again and check-out closed.
        run("tap btnCheckOut", "tap Yes");
        // After check-out, check-in is enabled again and check-out is disabled.
        assertTrue(screen.dump(), screen.activity().findViewById(R.id.btnCheckIn).isEnabled() && !screen.activity().findViewById(R.id.btnCheckOut).isEnabled());
    }

    @Test
    public void teacherSeesATimeSheetDayThatHasNoStatus() throws Exception {
        Path data = copyOfData();
        // The day in this file has no Status field. The sheet must still list it, with its in and
        // out times.
        Files.write(data.resolve("api/employee/mytimesheet.json"), ("{\"TotalDays\": \"1\", \"Message\": \"\", \"StatusCode\": 1, \"MyTimeSheetList\": ["
                + "{\"AttendanceDate\": \"2026-12-09T00:00:00\", \"Duration\": \"07:40\", \"Earlyby\": \"\", \"FirstIn\": \"09:05 AM\", \"LastOut\": \"04:45 PM\", \"LateBy\": \"\", \"OverTime\": \"\"}]}").getBytes());
        serve(data);
        open("teacher1", "teacher123", "Time Sheet");
        String shown = run("deny", "tap List");
        assertTrue(shown, shown.contains("In Time: 09:05 AM") && shown.contains("Out Time: 04:45 PM"));
    }

    @Test
    public void teacherTakesSubjectwiseAttendance() {
        String shown = open("teacher1", "teacher123", "Subject Attendance");
        assertTrue(shown, shown.contains("Greenfield Primary School") && shown.contains("acsClass"));
        shown = run("pick acsClass Class 5", "pick acsAttendanceGroup A", "pick acsSubject Mathematics", "pick acsPeriodNo Period 1", "tap Next");
        // Two students are counted, and no row has an empty name.
        assertTrue(shown, shown.contains("Class 5 - A") && shown.contains("Mathematics") && shown.contains("actvTotalStudent  AppCompatTextView  \"2\""));
        assertTrue(shown, shown.contains("actvName  AppCompatTextView  \"Aarav Sharma\"") && shown.contains("Roll No.: 1, ID No.: GF5001")
                && shown.contains("actvName  AppCompatTextView  \"Kabir Rao\"") && !shown.contains("actvName  AppCompatTextView  \"\""));
        shown = run("tap Submit");
        // Submitting with no student selected shows a snackbar and sends no save request.
        assertTrue(shown, shown.contains("snackbar \"Please select a student\"") && !server.log().contains("createsubjectwiseattendanceregisterv2"));
        shown = run("tap accbIsPresent", "tap ic_menu_more");
        assertTrue(shown, shown.contains("\"Absent Reason\"") && shown.contains("\"Sick\""));
        run("tap Sick", "tap Ok", "tap Select All", "tap Submit");
        String log = server.log();
        assertTrue(log, log.contains("subjectwiseattendanceregisterv3") && log.contains("ClassId=51") && log.contains("SubjectId=301"));
        assertTrue(log, log.contains("SubjectId=301, TokenKey=API_PASSWORD_PLACEHOLDER, UserId=2001, ExtraInParam=}"));
        // Here AcademicId and IsPresent are sent as a number and a boolean, not as the strings
        // used in class attendance.
        assertTrue(log, log.contains("createsubjectwiseattendanceregisterv2 body{")
                && log.contains("{\"AcademicId\":7001,\"IsPresent\":false,\"AttendanceTagId\":\"0\",\"AbsentReasonId\":\"1\"}"));
    }

    @Test
    public void teacherPicksAnAttendanceGroupThatNamesNoSubject() throws Exception {
        Path data = copyOfData();
        // An empty on-change list still leaves the subject picker on screen after the group is
        // picked.
        Files.write(data.resolve("api/attendance/attendancegrouponchange.json"),
                "{\"StatusCode\": 1, \"Message\": \"Success\", \"AttendanceGroupOnChangeList\": []}".getBytes());
        serve(data);
        open("teacher1", "teacher123", "Subject Attendance");
        String shown = run("tap Attendance Group", "pick acsAttendanceGroup Science Group");
        assertTrue(shown, shown.contains("\"Science Group\"") && shown.contains("acsSubject"));
        assertTrue(server.log(), server.log().contains("attendance/attendancegrouponchange"));
    }
}
