/*
 * Drives the timetable, proxy lecture, activity, event and event attendance screens through
 * scripted commands, and checks both the text dump of the views and the request log the server
 * keeps. Each test logs in as a parent, teacher or administrator and issues tap, pick, type and
 * back commands in order. It then asserts on quoted texts and view ids in the dump, and on
 * endpoint names and form fields in the log. Some tests copy the served data, rewrite or delete
 * one JSON reply and call serve, so the app meets an altered, empty or failing answer. settle is
 * called between steps whose results load later, while now drains only the work already posted, so
 * short-lived messages are still visible.
 */
package com.bravonia.bharadschools.calendar;

import static org.junit.Assert.assertTrue;

import com.bravonia.bharadschools.start.JobsTestBase;
import com.bravonia.bharadschools.start.Screen;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Calendar, events, activities and timetables, each run from the home screen against
 * the server stand-in.
 */
public class CalendarJobsTest extends JobsTestBase {

    /** Posted work only, no clock: a snackbar is still up. */
    private static String now(Screen screen) {
        // idleMainLooper runs the tasks already queued on the main thread without moving the
        // clock, so a delayed step such as a snackbar's timed dismissal has not happened when the
        // dump is taken.
        ShadowLooper.idleMainLooper();
        // Each dump line holds a view id, its widget class and its quoted text, each separated by
        // two spaces; the checks below search for those pieces.
        return screen.dump();
    }

    @Test
    public void studentTimetableShowsADayTabPerSchoolDay() {
        // logIn returns the screen after running the trailing commands, so tapping Mon leaves
        // Monday's lectures in the dump.
        String shown = logIn("parent1", "parent123", "tap Time Table", "tap Mon").dump();
        // The escaped quotes match only a whole label: the tabs must run up to Saturday and have
        // no Sunday tab for this student.
        assertTrue(shown, shown.contains("\"Mon\"") && shown.contains("\"Sat\"") && !shown.contains("\"Sun\""));
        assertTrue(shown, shown.contains("\"English\"") && shown.contains("\"Mathematics\""));
        // Passing server.log as the message prints every recorded request when the check fails;
        // StudentId ties the timetable call to the logged-in child.
        assertTrue(server.log(), server.log().contains("student/mytimetablev3") && server.log().contains("StudentId=5001"));
    }

    @Test
    public void studentTimetableShowsTheSavedWeekWhenTheServerFails() throws Exception {
        Path data = copyOfData();
        serve(data);
        // The first visit happens while the reply still exists, and back returns home so the next
        // tap asks the server again.
        logIn("parent1", "parent123", "tap Time Table", "back");
        // Deleting the reply file makes the next timetable request fail.
        Files.delete(data.resolve("api/student/mytimetablev3.json"));
        // OK dismisses the error; the day tabs still appear, so the week shown is the one kept
        // from the first visit.
        String shown = run("tap Time Table", "tap OK");
        assertTrue(shown, shown.contains("\"Mon\"") && shown.contains("\"Sat\""));
        // run issues commands on the current screen and returns the dump.
        shown = run("tap Mon");
        assertTrue(shown, shown.contains("\"English\"") && shown.contains("\"Mathematics\""));
    }

    @Test
    public void teacherTimetableLoadsTheFirstSchema() {
        String shown = logIn("teacher1", "teacher123", "tap Time Table", "tap Mon").dump();
        // This pins the schema spinner to the first title of the default schema list, chosen
        // without any pick.
        assertTrue(shown, shown.contains("spnSchema  AppCompatSpinner  \"Regular Schema\""));
        assertTrue(shown, shown.contains("\"Class 5-A English\""));
        // The lecture request carries that first schema's id.
        assertTrue(server.log(), server.log().contains("employeetimetablev4") && server.log().contains("TimeTableSchemaId=401"));
    }

    @Test
    public void teacherSwitchesToASchemaThatTeachesOnSunday() throws Exception {
        // The first schema has Sunday off; the second has none and a one-letter lecture on Sunday.
        Path data = copyOfData();
        // Two schemas are listed so the spinner has a second one to pick.
        Files.write(data.resolve("api/employee/timetableschema.json"), ("{\"StatusCode\": 1, \"Message\": \"Success\", \"TimeTableSchemaList\": ["
                + "{\"Id\": \"401\", \"Title\": \"Regular Schema\"}, {\"Id\": \"402\", \"Title\": \"Weekend Schema\"}]}").getBytes());
        // The reply for a request carrying a field lives in a folder named after the endpoint,
        // with one file per field=value, so the folder is created before the file is written.
        Files.createDirectories(data.resolve("api/employee/employeetimetablev4"));
        // An empty WeekOffs leaves no day off, so a Sun tab must exist; the one-letter second
        // lecture checks that very short entries are still shown.
        Files.write(data.resolve("api/employee/employeetimetablev4/TimeTableSchemaId=402.json"), ("{\"StatusCode\": 1, \"Message\": \"Success\", \"WeekOffs\": \"\", \"MyTimeTableList\": ["
                + "{\"LectureNumber\": 1, \"Monday\": \"\", \"Tuesday\": \"\", \"Wednesday\": \"\", \"Thursday\": \"\", \"Friday\": \"\", \"Saturday\": \"\", \"Sunday\": \"Class 8-D Music\"},"
                + "{\"LectureNumber\": 2, \"Monday\": \"\", \"Tuesday\": \"\", \"Wednesday\": \"\", \"Thursday\": \"\", \"Friday\": \"\", \"Saturday\": \"\", \"Sunday\": \"X\"}]}").getBytes());
        serve(data);
        // Picking by title reloads the lectures with the second schema's id, and the Sun tab can
        // be tapped only because WeekOffs is empty.
        String shown = logIn("teacher1", "teacher123", "tap Time Table", "pick spnSchema Weekend Schema", "tap Sun").dump();
        assertTrue(shown, shown.contains("\"Class 8-D Music\"") && shown.contains("\"X\""));
        assertTrue(server.log(), server.log().contains("TimeTableSchemaId=402"));
    }

    @Test
    public void teacherSeesTodaysProxyLectures() {
        // actvMyProxy opens the proxy lectures of the current day.
        String shown = logIn("teacher1", "teacher123", "tap Time Table", "tap actvMyProxy").dump();
        assertTrue(shown, shown.contains("\"Class 7-C\"") && shown.contains("\"Mathematics\""));
        assertTrue(server.log(), server.log().contains("employee/employeeproxy"));
    }

    @Test
    public void teacherAssignsAProxyAndMustPickAnEmployee() {
        // ic_input_add is matched by its icon name and opens the proxy settings, where Assign
        // Proxy opens the dialog for the first lecture row.
        Screen screen = logIn("teacher1", "teacher123", "tap Time Table", "tap actvMyProxy", "tap ic_input_add", "tap Assign Proxy");
        // Saving with no employee chosen must show a message and send nothing.
        screen.command("tap acbSave");
        // now is used instead of settle so the message is still on screen when dumped.
        String shown = now(screen);
        assertTrue(shown, shown.contains("Please select empolyee"));
        // No addproxysetting entry proves the check stopped the save before any request.
        assertTrue(server.log(), !server.log().contains("addproxysetting"));
        // settle drains the remaining work before the dialog is opened again.
        screen.settle();
        screen.command("tap Assign Proxy");
        screen.settle();
        screen.command("pick acsEmployee Rohan Verma");
        screen.command("pick acsSubject English");
        screen.command("tap acbSave");
        screen.settle();
        // The form pairs the chosen employee's and subject's ids with the lecture's division, 51
        // in the default proxy data.
        assertTrue(server.log(), server.log().contains("addproxysetting") && server.log().contains("ProxyEmployeeId=7003, DivisionId=51, ProxySubjectId=61"));
    }

    @Test
    public void teacherOpensALectureWithNoFreeTeacherAfterAnother() throws Exception {
        Path data = copyOfData();
        // Two lectures on the same day, lecture 1 in division 51 and lecture 4 in division 62,
        // both still without a proxy.
        Files.write(data.resolve("api/employee/getproxysetting.json"), ("{\"StatusCode\": 1, \"Message\": \"Success\", \"ProxySettingList\": ["
                + "{\"TimeTableId\": 501, \"DayId\": 2, \"LectureNumber\": 1, \"ClassDivisionName\": \"Class 5-A\", \"DivisionId\": 51, \"SubjectTitle\": \"English\", \"ProxyEmployeeTitle\": \"\", \"ProxySubjectTitle\": \"\"},"
                + "{\"TimeTableId\": 503, \"DayId\": 2, \"LectureNumber\": 4, \"ClassDivisionName\": \"Class 6-B\", \"DivisionId\": 62, \"SubjectTitle\": \"English\", \"ProxyEmployeeTitle\": \"\", \"ProxySubjectTitle\": \"\"}]}").getBytes());
        // The dropdown reply for lecture 4 is a success with empty lists, so the dialog has no
        // employee or subject to offer.
        Files.createDirectories(data.resolve("api/employee/getproxysettingdropdown"));
        Files.write(data.resolve("api/employee/getproxysettingdropdown/LectureNo=4.json"),
                "{\"StatusCode\": 1, \"Message\": \"No teacher is free\", \"EmployeeList\": [], \"SubjectList\": []}".getBytes());
        serve(data);
        logIn("teacher1", "teacher123", "tap Time Table", "tap actvMyProxy", "tap ic_input_add");
        // Picking in the first lecture's dialog and then cancelling leaves lecture 1's choices
        // loaded, which the next dialog must not keep.
        run("tap Assign Proxy", "pick acsEmployee Rohan Verma", "tap acbCancel");
        // tapInRow taps the assign control inside the row showing Class 6-B, that is lecture 4.
        tapInRow("Class 6-B", "actvAssignProxy");
        // Lecture 4 offers nobody: the first lecture's teachers are gone from the dialog.
        String shown = screen.dump();
        // A spinner line that ends right after its class name carries no selected text, so none of
        // lecture 1's choices remain.
        assertTrue(shown, shown.contains("acsEmployee  AppCompatSpinner\n") && shown.contains("acsSubject  AppCompatSpinner\n"));
        screen.command("tap acbSave");
        shown = now(screen);
        // Saving with nothing to pick shows an error, and the proxy list with Class 5-A stays
        // behind the dialog.
        assertTrue(shown, shown.contains("Something went wrong") && shown.contains("\"Class 5-A\""));
        assertTrue(server.log(), !server.log().contains("addproxysetting"));
    }

    @Test
    public void parentOpensMyActivitiesAndAnActivitysDetail() {
        Screen screen = logIn("parent1", "parent123", "tap Activity");
        String shown = screen.dump();
        assertTrue(shown, shown.contains("\"Science Exhibition\"") && shown.contains("\"20/12/2026\""));
        // UserSourceId carries the child's id 5001, the same id the timetable sends as StudentId.
        assertTrue(server.log(), server.log().contains("activity/myactivitylistv3") && server.log().contains("UserSourceId=5001"));
        // Tapping the title opens its detail, headed Activity Detail and showing the entry's
        // remark.
        screen.command("tap Science Exhibition");
        screen.settle();
        shown = screen.dump();
        assertTrue(shown, shown.contains("\"Activity Detail\"") && shown.contains("Team lead for the solar model"));
    }

    @Test
    public void anActivityOnTheTimelineOpensTheActivities() {
        // The timeline entry is matched by its title with its date text; tapping it opens the
        // activities list, where the activity's type is shown.
        Screen screen = logIn("parent1", "parent123", "tap TimeLine", "tap Science Exhibition on 20 December");
        String shown = screen.dump();
        assertTrue(shown, shown.contains("\"Science Exhibition\"") && shown.contains("\"Exhibition\""));
        assertTrue(server.log(), server.log().contains("activity/myactivitylistv3"));
    }

    @Test
    public void schoolCalendarShowsTodaysEventAndItsDetailEnrols() {
        // launch starts the app and logIn signs in with no further commands, leaving the home
        // screen.
        Screen.launch().logIn("parent1", "parent123");
        // Screen number 1 is the school calendar, as its schedule and event-list requests in the
        // log show.
        Screen screen = restored(1);
        String shown = screen.dump();
        assertTrue(shown, shown.contains("\"Winter Carnival\""));
        // Both the school schedule and the user's own events are fetched before the calendar shows
        // the day's event.
        assertTrue(server.log(), server.log().contains("activity/eventschedulelistv2") && server.log().contains("activity/myeventlistv2"));
        screen.command("tap Winter Carnival");
        screen.settle();
        shown = screen.dump();
        // The detail shows the event's start date as dd/MM/yyyy after the From label.
        assertTrue(shown, shown.contains("tvEventTitle  AppCompatTextView  \"Winter Carnival\"") && shown.contains("From : 01/04/2026"));
        // Enroll posts the enrolment, and the screen confirms it once settled.
        screen.command("tap Enroll");
        screen.settle();
        assertTrue(server.log(), server.log().contains("activity/eventenrollment"));
        assertTrue(screen.dump(), screen.dump().contains("You are enrolled"));
    }

    @Test
    public void myEventsListOpensAnEventsDetail() {
        Screen.launch().logIn("parent1", "parent123");
        // Screen number 23 is the user's own event list, fetched with the child's id.
        Screen screen = restored(23);
        String shown = screen.dump();
        assertTrue(shown, shown.contains("\"Winter Carnival\""));
        assertTrue(server.log(), server.log().contains("activity/myeventlistv2") && server.log().contains("UserSourceId=5001"));
        screen.command("tap Winter Carnival");
        screen.settle();
        shown = screen.dump();
        // The detail shows the event's description under its title.
        assertTrue(shown, shown.contains("tvEventTitle  AppCompatTextView  \"Winter Carnival\"") && shown.contains("Games and food stalls"));
    }

    @Test
    public void adminSeesAClassTimetable() {
        // The administrator's timetable opens in class mode, loading the schema and class lists
        // before the first class's lectures.
        String shown = logIn("admin1", "admin123", "tap Admin Time Table").dump();
        assertTrue(shown, shown.contains("\"Geography\""));
        assertTrue(server.log(), server.log().contains("admintimetableschema") && server.log().contains("classdivisionlistV2"));
        // 51 is the division id the class timetable request carries.
        assertTrue(server.log(), server.log().contains("GetMyTimeTableStudentWisev3") && server.log().contains("51"));
    }

    @Test
    public void adminSeesAnEmployeesTimetable() {
        // Employee mode fills the department spinner with employees and removes the class spinner
        // from the screen.
        String shown = logIn("admin1", "admin123", "tap Admin Time Table", "tap radioEmployee", "pick spnnerDeptList Rohan Verma").dump();
        assertTrue(shown, shown.contains("spnnerDeptList  AppCompatSpinner  \"Rohan Verma\"") && !shown.contains("spnnerClassDivision"));
        // pick on the tabs view selects the Mon tab by its label.
        shown = run("pick tabs Mon");
        assertTrue(shown, shown.contains("\"Class 7-C Mathematics\""));
        // The employee list is fetched first, then the timetable of the picked employee, id 7003.
        assertTrue(server.log(), server.log().contains("communication/employeelistv2") && server.log().contains("EmployeeId=7003"));
    }

    @Test
    public void parentUnEnrolsFromAnEvent() {
        Screen.launch().logIn("parent1", "parent123");
        Screen screen = restored(23);
        screen.command("tap Science Fair");
        screen.settle();
        String shown = screen.dump();
        // The trailing space matches only a dump line for the enrol button, so its absence proves
        // the button is hidden for an event the user is enrolled in.
        assertTrue(shown, shown.contains("Solar model with two friends") && !shown.contains("btnEnroll "));
        screen.command("tap Un-Enroll");
        screen.settle();
        assertTrue(screen.dump(), screen.dump().contains("You are un-enrolled"));
        // Un-enrolling sends the enrolment's own id, 8801, not the event's.
        assertTrue(server.log(), server.log().contains("activity/eventunenrollment") && server.log().contains("EventEnrollmentId=8801"));
    }

    @Test
    public void parentSeesTheEventAttendanceReportAndTheEventsMissed() {
        Screen screen = logIn("parent1", "parent123", "tap Event Attendance");
        String shown = screen.dump();
        // The counts must add up: 2 present plus 1 absent is the total of 3.
        assertTrue(shown, shown.contains("\"Total : 3\"") && shown.contains("\"Present : 2\"") && shown.contains("\"Absent : 1\""));
        assertTrue(server.log(), server.log().contains("eventattendancestudentwiselist") && server.log().contains("AcademicId=9001"));
        // Tapping the absent count opens the detail list for absences only.
        screen.command("tap Absent : 1");
        screen.settle();
        shown = screen.dump();
        // Sports Day must not appear, since only absent events are listed.
        assertTrue(shown, shown.contains("\"Winter Carnival\"") && shown.contains("\"Absent\"") && !shown.contains("Sports Day"));
        // IsPresentAbsent=0 asks the server for the absences of that user type.
        assertTrue(server.log(), server.log().contains("eventattendancestudentdetailslist") && server.log().contains("UserTypeId=2003, IsPresentAbsent=0"));
    }

    @Test
    public void teacherMarksEventAttendanceOfAClass() {
        Screen.launch().logIn("teacher1", "teacher123");
        Screen screen = restored(23);
        screen.command("tap Winter Carnival");
        screen.settle();
        screen.command("tap Event Attendance");
        screen.settle();
        String shown = screen.dump();
        // The first assigned class is preselected and its students are listed.
        assertTrue(shown, shown.contains("acsClass  AppCompatSpinner  \"Class 5-A\"") && shown.contains("\"Aarav Sharma\"") && shown.contains("\"Kabir Rao\""));
        // The attendance list request pairs the event schedule id with the selected class's
        // division.
        assertTrue(server.log(), server.log().contains("assignedclassanddepartmentlist") && server.log().contains("eventattendancelist")
                && server.log().contains("EventScheduleId=7101, DivisionId=5101"));
        // Ticking all and then unticking the first student leaves only the second marked present.
        screen.command("tap chckAllStudent");
        screen.command("tap chckStudent");
        screen.command("tap Submit");
        screen.settle();
        assertTrue(screen.dump(), screen.dump().contains("Attendance saved"));
        // The body is JSON with one entry per student in list order, carrying the tick as
        // IsSelfPresent: false for the first student, true for the second.
        assertTrue(server.log(), server.log().contains("createeventattendanceV2") && server.log().contains("body{\"EventScheduleId\":7101")
                && server.log().contains("\"SourceId\":5001,\"Name\":\"Aarav Sharma\",\"RollNo\":1,\"Code\":\"GF-5001\",\"IsSelfPresent\":false")
                && server.log().contains("\"SourceId\":5002,\"Name\":\"Kabir Rao\",\"RollNo\":2,\"Code\":\"GF-5002\",\"IsSelfPresent\":true"));
        // Ok on the confirmation returns to the event detail.
        screen.command("tap Ok");
        screen.settle();
        assertTrue(screen.dump(), screen.dump().contains("tvEventTitle"));
    }

    @Test
    public void teacherDeletesAnAssignedProxy() {
        // The delete icon on a proxy row asks for confirmation before anything is sent.
        Screen screen = logIn("teacher1", "teacher123", "tap Time Table", "tap actvMyProxy", "tap ic_input_add", "tap ic_menu_delete");
        assertTrue(screen.dump(), screen.dump().contains("Are you sure you want to delete assigned proxy?"));
        screen.command("tap Yes");
        screen.settle();
        // Yes sends the delete with that row's timetable id, division and lecture number.
        assertTrue(server.log(), server.log().contains("deleteproxysetting header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{TimeTableId=502, DivisionId=51, LectureNo=3"));
        String shown = screen.dump();
        assertTrue(shown, shown.contains("\"Proxy deleted successfully\""));
    }
}
