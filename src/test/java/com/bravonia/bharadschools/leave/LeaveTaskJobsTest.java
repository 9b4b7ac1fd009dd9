/*
 * Drives the leave, leave-approval, task and approval-request screens as teacher, parent and admin
 * users. Each test logs in and opens a home-screen item with open, issues screen commands with run
 * or tapAndRead, then checks both the returned screen text and server.log(). Failure paths copy
 * the served data, change or delete one JSON response, and serve the copy before logging in. The
 * screen and server fields are shared by every step of a test, so a later check sees everything
 * the earlier commands sent. Three tests recreate the app on a detail screen and then check that
 * its fields still hold their values.
 */
package com.bravonia.bharadschools.leave;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.bravonia.bharadschools.start.JobsTestBase;
import com.bravonia.bharadschools.start.Screen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Leaves, tasks and approval requests run from the home screen against the server stand-in.
 */
public class LeaveTaskJobsTest extends JobsTestBase {

    /** The device's document picker (GetContent) hands back a document the person chose. */
    private void pickDocument(String name) throws Exception {
        // The file goes in the JVM temp directory under the given name, so a later call with the
        // same name overwrites it; the body starts with a PDF header string.
        File file = new File(System.getProperty("java.io.tmpdir"), name);
        Files.write(file.toPath(), "%PDF-1.4 task forms".getBytes());
        // The "file" command hands the path to the screen as the chosen document; settle follows
        // so the caller's next command sees the screen after the pick is handled.
        screen.command("file " + file);
        screen.settle();
    }

    @Test
    public void teacherSeesMyLeavesWithDetailAndDeletesOne() {
        // open signs in with the given credentials, opens the named home-screen item and returns
        // the screen text; both leave types and a Pending status must be listed.
        String shown = open("teacher1", "teacher123", "My Leave");
        assertTrue(shown, shown.contains("Casual Leave") && shown.contains("Sick Leave") && shown.contains("Pending"));
        shown = run("tap llUser");
        assertTrue(shown, shown.contains("Leave Details") && shown.contains("Family function") && shown.contains("invitation.pdf"));
        // The first delete icon belongs to the Casual Leave row: the request must carry
        // LeaveId=801, and only Casual Leave may leave the list while Sick Leave stays.
        shown = run("back", "tap ic_menu_delete", "tap Delete");
        assertTrue(server.log(), server.log().contains("employee/deleteleavev2") && server.log().contains("LeaveId=801"));
        assertTrue(shown, !shown.contains("Casual Leave") && shown.contains("Sick Leave"));
    }

    @Test
    public void teacherStillSeesHerLeavesWhenADeleteFails() throws Exception {
        // Deleting the delete response from a private copy of the data makes that request fail
        // without touching the data other tests serve; both leaves must still be listed
        // afterwards.
        Path data = copyOfData();
        Files.delete(data.resolve("api/employee/deleteleavev2.json"));
        serve(data);
        open("teacher1", "teacher123", "My Leave");
        String shown = run("tap ic_menu_delete", "tap Delete");
        assertTrue(server.log(), server.log().contains("employee/deleteleavev2"));
        assertTrue(shown, shown.contains("Casual Leave") && shown.contains("Sick Leave"));
    }

    @Test
    public void teacherAppliesForALeaveWithAFileAndEditsIt() throws Exception {
        open("teacher1", "teacher123", "My Leave");
        run("tap ib_add");
        String shown = tapAndRead("acbSubmit");
        assertTrue(shown, shown.contains("Apply Leave") && shown.contains("Please select leave type"));
        run("pick acsLeaveType Casual Leave", "tap acetFromDate");
        // While the date picker is open, a tap on the form must throw IllegalArgumentException;
        // reaching fail means the form behind the picker took the tap.
        try {
            screen.command("tap acbSubmit");
            fail("the form under the open date picker took a tap");
        } catch (IllegalArgumentException expected) {
            // only the picker's window takes taps
        }
        // The from date 20/12/2026 comes after the to date 18/12/2026 on purpose, so the submit
        // below must be refused with the date-order message.
        run("date 20/12/2026", "tap OK", "tap acetToDate", "date 18/12/2026", "tap OK", "type acetReason Sister wedding");
        shown = tapAndRead("acbSubmit");
        assertTrue(shown, shown.contains("To date should not be before from date"));
        screen.command("tap Add Attachment");
        pickFile("wedding-card.pdf");
        // Moving the to date to 21/12/2026 puts the range in order; the log checks below test only
        // that each call is present, not the order of the calls.
        shown = run("tap acetToDate", "date 21/12/2026", "tap OK", "tap acbSubmit");
        String log = server.log();
        assertTrue(log, log.contains("employee/uploadleaveattachment") && log.contains("employee/employeeavilableleave"));
        // Dates typed as dd/MM/yyyy reach the JSON body as yyyy-MM-dd, so 20/12/2026 becomes
        // "2026-12-20"; LeaveId "0" is sent for this new leave.
        assertTrue(log, log.contains("employee/createorupdateemployeeleavev2") && log.contains("\"LeaveTypeId\":\"1\"")
                && log.contains("\"FromDate\":\"2026-12-20\"") && log.contains("\"LeaveReson\":\"Sister wedding\"") && log.contains("\"LeaveId\":\"0\""));
        // Edit opens the stored leave 801 with its reason and attachment, so the resubmitted body
        // must carry LeaveId "801" and the changed reason.
        shown = run("tap ic_menu_edit");
        assertTrue(shown, shown.contains("Edit Leave") && shown.contains("Family function") && shown.contains("invitation.pdf"));
        run("type acetReason Family function, two days", "tap acbSubmit");
        assertTrue(server.log(), server.log().contains("\"LeaveId\":\"801\"") && server.log().contains("two days"));
    }

    @Test
    public void parentSeesLeaveRequestsWithDetailAndDeletesOne() {
        String shown = open("parent1", "parent123", "Leave");
        assertTrue(shown, shown.contains("Visiting grandparents") && shown.contains("Dental appointment"));
        // The parent's confirm button is "Yes", unlike the teacher's "Delete"; the delete request
        // is keyed by AcademicId=9001.
        run("tap ic_menu_delete", "tap Yes");
        assertTrue(server.log(), server.log().contains("student/deleteleavev2") && server.log().contains("AcademicId=9001"));
        assertTrue(screen.dump(), !screen.dump().contains("Visiting grandparents"));
        // Opening the remaining row must fetch its attachment list, which shows train-ticket.pdf
        // next to the Dental appointment reason.
        shown = run("tap llLeaveList");
        assertTrue(server.log(), server.log().contains("student/StudentLeaveAttachmentListv2"));
        assertTrue(shown, shown.contains("Dental appointment") && shown.contains("train-ticket.pdf"));
        // After back, the greeting shows and neither the detail's attachment nor its reason is
        // left on screen.
        shown = run("back");
        assertTrue(shown, shown.contains("Hi, Aarav Sharma") && !shown.contains("train-ticket.pdf") && !shown.contains("Dental appointment"));
    }

    @Test
    public void parentBackFromANewLeaveSeesTheLeavesOfTheFilteredDates() {
        open("parent1", "parent123", "Leave");
        // The filter is set to November 2026, then the add screen is opened and left with back, so
        // the list has to reload with that filter.
        String shown = run("tap cvFilter", "tap acetFromDate", "date 01/11/2026", "tap OK", "tap acetToDate", "date 30/11/2026", "tap OK",
                "tap Apply Criteria", "tap ib_add", "back");
        assertTrue(shown, shown.contains("01/11/2026-30/11/2026"));
        // last starts at the final list request; with split limit -1 a log ending in the marker
        // still counts, and four or more pieces mean at least three list requests were logged.
        String log = server.log(), last = log.substring(log.lastIndexOf("student/StudentLeaveRequestGetV2 "));
        assertTrue(log, log.split("student/StudentLeaveRequestGetV2 ", -1).length >= 4
                && last.contains("FromDate=2026-11-01") && last.contains("ToDate=2026-11-30"));
    }

    @Test
    public void parentAppliesForAStudentLeave() throws Exception {
        open("parent1", "parent123", "Leave");
        // Dates are typed straight into the fields without the picker, and the reason is left
        // empty so submit is refused.
        run("tap ib_add", "type acetFromDate 22/12/2026", "type acetToDate 23/12/2026");
        String shown = tapAndRead("acbSubmit");
        assertTrue(shown, shown.contains("Please enter leave reason"));
        screen.command("tap Add Attachment");
        pickFile("doctor-note.pdf");
        run("type acetReason Doctor advised rest", "tap acbSubmit");
        String log = server.log();
        assertTrue(log, log.contains("student/uploadleaveattachment") && log.contains("student/StudentLeaveRequestAddv2")
                && log.contains("LeaveFromDate=2026-12-22") && log.contains("LeaveReason=Doctor advised rest") && log.contains("AcademicId=9001"));
    }

    @Test
    public void parentKeepsAnAttachmentTheSchoolDidNotDelete() throws Exception {
        // The delete-attachment response is replaced by a StatusId "0" body in a private data
        // copy, so removing an attachment is refused by the server.
        Path data = copyOfData();
        Files.write(data.resolve("api/student/deleteleaveattachmentlistv2.json"),
                "{\"StatusId\": \"0\", \"StatusText\": \"Attachment could not be deleted\"}".getBytes());
        serve(data);
        open("parent1", "parent123", "Leave");
        run("tap ib_add", "type acetFromDate 22/12/2026", "type acetToDate 23/12/2026");
        screen.command("tap Add Attachment");
        pickFile("doctor-note.pdf");
        String shown = run("tap remove");
        assertTrue(server.log(), server.log().contains("student/deleteleaveattachmentlistv2"));
        // The attachment row must stay on screen and the server's StatusText must be shown to the
        // user.
        assertTrue(shown, shown.contains("actvAttachmentName") && shown.contains("Attachment could not be deleted"));
    }

    @Test
    public void adminApprovesAndRejectsEmployeeLeaves() {
        String shown = open("admin1", "admin123", "Leave Approval");
        assertTrue(shown, shown.contains("Rahul Verma") && shown.contains("Moving house") && shown.contains("Anita Desai"));
        // Approve acts on the first listed leave; its confirmation must be dismissed with Ok
        // before Reject is tapped.
        shown = run("tap Approve");
        assertTrue(shown, shown.contains("Leave status updated"));
        run("tap Ok", "tap Reject", "tap Ok");
        String log = server.log();
        // Both status values must reach the leave-approval endpoint; the check does not tie either
        // value to Approve or Reject.
        assertTrue(log, log.contains("employee/leaveapprovedrejected") && log.contains("LeaveId=811") && log.contains("StatusId=550")
                && log.contains("StatusId=551"));
    }

    @Test
    public void adminApprovesALeaveAtItsHierarchyLevel() {
        String shown = open("admin1", "admin123", "Leave Approval");
        // Kiran Rao's leave appears only after switching to the Hierarchywise tab, not on the
        // default one.
        assertTrue(shown, shown.contains("Hierarchywise") && !shown.contains("Kiran Rao"));
        shown = run("tap Hierarchywise");
        assertTrue(shown, shown.contains("Kiran Rao") && shown.contains("Bank work"));
        // tapInRow taps the approve control inside the row that shows Kiran Rao, so the tap cannot
        // land on another leave's row.
        tapInRow("Kiran Rao", "actvApprove");
        shown = screen.dump();
        assertTrue(shown, shown.contains("Leave approved at your level"));
        assertTrue(server.log(), server.log().contains("employee/leavehierarchyapprovedrejected") && server.log().contains("LeaveId=821"));
    }

    @Test
    public void adminNarrowsTheHierarchywiseLeavesToOneSchool() {
        open("admin1", "admin123", "Leave Approval");
        run("tap Hierarchywise", "pick sp_org Greenfield High School");
        // (?s) lets .* span lines, [^\n]* keeps the match inside the listing line, and OrgId=12
        // must sit between "{" or space and "," or "}", so a value such as OrgId=120 does not
        // match.
        assertTrue(server.log(), server.log().matches("(?s).*employee/leavehierarchylisting [^\n]*[{ ]OrgId=12[,}].*"));
    }

    @Test
    public void adminApprovesAHierarchyLeaveFromItsDetail() {
        open("admin1", "admin123", "Leave Approval");
        String shown = run("tap Hierarchywise", "tap Kiran Rao");
        assertTrue(shown, shown.contains("Leave Hierarchywise Details") && shown.contains("Bank work"));
        shown = run("tap Approve");
        assertTrue(shown, shown.contains("Leave approved at your level"));
        assertTrue(server.log(), server.log().contains("employee/leavehierarchyapprovedrejected") && server.log().contains("LeaveId=821"));
    }

    @Test
    public void adminStillSeesAHierarchyLeavesDetailAfterTheSystemRecreatesTheApp() throws Exception {
        open("admin1", "admin123", "Leave Approval");
        run("tap Hierarchywise", "tap Kiran Rao");
        // The app is recreated while the hierarchy detail is open; the dump read after back must
        // still show the employee and reason fields with their values.
        recreateWithScreens();
        String shown = run("back");
        assertTrue(shown, shown.contains("actvEmployeeName  AppCompatTextView  \"Kiran Rao\"") && shown.contains("actvLeaveReason  AppCompatTextView  \"Bank work\""));
    }

    @Test
    public void leaveDetailsStillShowTheirLeaveAfterTheSystemRecreatesTheApp() throws Exception {
        open("admin1", "admin123", "Leave Approval");
        run("tap Moving house");
        recreateWithScreens();
        String shown = run("back");
        assertTrue(shown, shown.contains("actvEmployeeName  AppCompatTextView  \"Rahul Verma\"") && shown.contains("actvLeaveType  AppCompatTextView  \"Casual Leave\""));
        // Logging out through the drawer lets the next open sign in as another role; the same
        // recreate check is then run on the teacher's and the parent's leave detail.
        run("drawer nav_logout");
        open("teacher1", "teacher123", "My Leave");
        run("tap Casual Leave");
        recreateWithScreens();
        shown = run("back");
        assertTrue(shown, shown.contains("actvLeaveType  AppCompatTextView  \"Casual Leave\"") && shown.contains("actvLeaveReason  AppCompatTextView  \"Family function\""));
        run("drawer nav_logout");
        open("parent1", "parent123", "Leave");
        run("tap Dental appointment");
        recreateWithScreens();
        shown = run("back");
        assertTrue(shown, shown.contains("actvLeaveReason  AppCompatTextView  \"Dental appointment\""));
    }

    @Test
    public void teacherApprovesAndRejectsStudentLeaves() {
        String shown = open("teacher1", "teacher123", "Student Leave");
        assertTrue(shown, shown.contains("Aarav Sharma") && shown.contains("Visiting grandparents") && shown.contains("5-A"));
        shown = run("tap Approve");
        assertTrue(shown, shown.contains("Student leave updated"));
        run("tap Reject");
        String log = server.log();
        // The status values are matched as "=550" and "=551" without a field name, so only their
        // presence is checked.
        assertTrue(log, log.contains("student/StudentLeaveApprovedRejected") && log.contains("AcademicId=9001") && log.contains("=550") && log.contains("=551"));
    }

    @Test
    public void teacherApprovesAStudentLeaveAndTheListKeepsTheFilteredDates() {
        open("teacher1", "teacher123", "Student Leave");
        // rl_Filter is the teacher's filter control; after Approve, the last student-leave list
        // request must still carry the November dates.
        run("tap rl_Filter", "tap acetFromDate", "date 01/11/2026", "tap OK", "tap acetToDate", "date 30/11/2026", "tap OK",
                "tap Apply Criteria", "tap Approve");
        String log = server.log(), last = log.substring(log.lastIndexOf("student/StudentLeaveListGetv3 "));
        assertTrue(log, log.contains("student/StudentLeaveApprovedRejected")
                && last.contains("FromDate=2026-11-01") && last.contains("ToDate=2026-11-30"));
    }

    @Test
    public void teacherSeesTasksToAndByHerAndCompletesOne() {
        String shown = open("teacher1", "teacher123", "Assign Task");
        assertTrue(shown, shown.contains("Prepare science fair list") && shown.contains("Principal Rao"));
        shown = run("tap By Me");
        assertTrue(shown, shown.contains("Bring the signed consent form") && shown.contains("Aarav Sharma"));
        run("tap To Me");
        // The completed checkbox is ticked in the To Me row and confirmed; the log line is matched
        // exactly, so key order and values must be AssignTaskId=901, IsCompleted=true,
        // UserId=2001.
        tapInRow("Prepare science fair list", "accbIsCompleted");
        run("tap Complete");
        assertTrue(server.log(), server.log().contains("communication/assigntaskiscompleted form{AssignTaskId=901, IsCompleted=true, UserId=2001}"));
    }

    @Test
    public void teacherFiltersHerTasksFromTheMenu() {
        open("teacher1", "teacher123", "Assign Task");
        // Choosing llCompleted from the menu must hide the pending task and close the menu, so
        // llMenuMain is no longer in the dump.
        String shown = run("tap fabCreateTask", "tap llCompleted");
        assertTrue(shown, !shown.contains("Prepare science fair list") && !shown.contains("llMenuMain"));
    }

    @Test
    public void teacherCreatesATaskWithAFileAndEditsOne() throws Exception {
        // Media permissions are granted up front so adding an attachment later does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        open("teacher1", "teacher123", "Assign Task");
        // The student is chosen through the search screen; the name field, the GP-1001 value and
        // the Employee option switched off must then show on the form.
        String shown = run("tap ib_add", "tap acrbStudent", "tap acibSearchId", "type acetFirstName Aarav", "tap acbSearch", "tap Aarav Sharma");
        assertTrue(shown, shown.contains("acetName  AppCompatEditText  \"Aarav Sharma\"") && shown.contains("GP-1001") && shown.contains("\"Employee (off)\""));
        run("type acetRemark Collect the science fair forms");
        // With no due date set, saving must be refused with the date message.
        shown = tapAndRead("acbSave");
        assertTrue(shown, shown.contains("Please select a due date on or after the start date"));
        run("tap llAttachment", "tap Documents");
        pickDocument("fair-forms.pdf");
        SimpleDateFormat day = new SimpleDateFormat("dd/MM/yyyy");
        // Dates come from the current clock: today, and today plus 7 × 86,400,000 ms (seven days),
        // so the due date always falls after the start date whatever day the test runs.
        String today = day.format(new Date()), due = day.format(new Date(System.currentTimeMillis() + 7 * 86400000L));
        shown = run("type acetDueDate " + due);
        assertTrue(shown, shown.contains("fair-forms.pdf"));
        shown = run("tap acbSave");
        assertTrue(shown, shown.contains("Task saved successfully"));
        String log = server.log();
        assertTrue(log, log.contains("communication/uploadtaskattachment") && log.contains("TaskFileUpload") && log.contains("FileName=fair-forms.pdf"));
        assertTrue(log, log.contains("communication/createassigntaskv4 form{AssignTaskId=0") && log.contains("Remark=Collect the science fair forms"));
        run("tap Ok", "tap By Me");
        // The edit icon in the By Me row opens task 902; the start date is retyped as today so the
        // due date stays after it.
        tapInRow("Bring the signed consent form", "acivEdit");
        shown = run("type acetStartDate " + today, "type acetDueDate " + due, "type acetRemark Bring the signed consent form today");
        assertTrue(shown, shown.contains("acetName  AppCompatEditText  \"Aarav Sharma\"") && shown.contains("fair-list.pdf"));
        run("tap acbSave");
        // Editing must first load the task's attachments for TaskId=902, and the save must then
        // resend AssignTaskId=902 with the new remark.
        assertTrue(server.log(), server.log().contains("gettaskattachment header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{TaskId=902"));
        assertTrue(server.log(), server.log().contains("createassigntaskv4 form{AssignTaskId=902") && server.log().contains("consent form today"));
    }

    @Test
    public void teacherWhoRefusedMediaAtTheStartIsAskedAgainWhenAttachingToATask() {
        // A fresh screen is launched without open, so the startup permission request can be
        // refused with "deny" before logging in.
        screen = Screen.launch();
        run("deny");
        // Once refused, the system lets the app ask again with its own dialog.
        for (String p : new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}) {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
        }
        screen.logIn("teacher1", "teacher123");
        // The first attachment tap asks for media access, which "allow" grants; the second tap
        // must then open the Add Attachments choice.
        String shown = run("tap Assign Task", "tap ib_add", "tap llAttachment", "allow", "tap llAttachment");
        assertTrue(shown, shown.contains("Add Attachments"));
    }

    @Test
    public void parentSeesAssignedTasksAndMarksOneCompleted() {
        String shown = open("parent1", "parent123", "My Tasks");
        assertTrue(shown, shown.contains("Prepare science fair list"));
        // The parent's completion request must carry the parent's UserId=1001.
        run("tap accbIsCompleted", "tap Complete");
        assertTrue(server.log(), server.log().contains("communication/assigntaskiscompleted") && server.log().contains("UserId=1001"));
    }

    @Test
    public void parentAddsEditsAndDeletesApprovalRequests() {
        String shown = open("parent1", "parent123", "My Requests");
        assertTrue(shown, shown.contains("Bonafide certificate for passport"));
        run("tap ib_add");
        // Submitting an empty request must be refused with the reason-selection message.
        shown = tapAndRead("Submit");
        assertTrue(shown, shown.contains("Please select Request Reason"));
        shown = run("pick acsRequestFor Transfer Certificate", "type etRequestReason Moving to another city", "tap Submit");
        assertTrue(shown, shown.contains("Request saved"));
        assertTrue(server.log(), server.log().contains("communication/myapprovalrequestadd") && server.log().contains("Moving to another city"));
        // Tapping an existing request opens it for edit; Update sends the changed reason and Ok
        // dismisses the confirmation.
        run("tap Ok", "tap Bonafide certificate for passport", "type etRequestReason Bonafide certificate for visa", "tap Update", "tap Ok");
        assertTrue(server.log(), server.log().contains("Bonafide certificate for visa"));
        run("tap Bonafide certificate for passport", "tap Delete", "tap Yes");
        assertTrue(server.log(), server.log().contains("communication/myapprovalrequestdelete"));
    }

    @Test
    public void parentUpdatesARequestLeftAtSelectAndItKeepsItsRequestType() {
        open("parent1", "parent123", "My Requests");
        // The type is reset to --Select-- before Update, yet the request must keep Id=31 and
        // WorkflowFunctionalityId=2; the trailing comma stops a longer id such as 20 from
        // matching.
        run("tap Bonafide certificate for passport", "pick acsRequestFor --Select--", "type etRequestReason Bonafide certificate for visa", "tap Update");
        assertTrue(server.log(), server.log().contains("communication/myapprovalrequestadd") && server.log().contains("Id=31, WorkflowFunctionalityId=2,"));
    }
}
