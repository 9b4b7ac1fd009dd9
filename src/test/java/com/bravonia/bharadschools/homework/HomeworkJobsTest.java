/*
 * Exercises homework, classwork and assignments from the home screen in Robolectric, for student,
 * teacher and admin logins. Each test drives a Screen with text commands, waits with settle where
 * background work follows, and asserts on the dumped view tree and on server's request log. File
 * picking is played out in two ways: a temp file exposed through the DeviceDocuments content
 * provider is returned to the app's picker intent via ShadowActivity, or it is handed over
 * directly with the file command. Some tests first edit a copy of the served replies with
 * copyOfData and serve, to check that screens cope with missing or extra data. Others rebuild the
 * app with recreateWithScreens and check that lists come back.
 */
package com.bravonia.bharadschools.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.List;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import com.bravonia.bharadschools.start.DeviceDocuments;
import com.bravonia.bharadschools.start.JobsTestBase;
import com.bravonia.bharadschools.start.Screen;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Homework, classwork and assignments run from the home screen against the server stand-in.
 */
public class HomeworkJobsTest extends JobsTestBase {

    /** The device's documents provider holds one document with this name and content, as the system's picker hands it on. */
    private static void pickedDocument(String name, String content) throws IOException {
        // The temp file's name is what the upload later reports as FileName, so each test picks
        // the name it expects in the log.
        DeviceDocuments.file = new File(System.getProperty("java.io.tmpdir"), name);
        // The content is written with getBytes, and its length shows up in the upload log;
        // "%PDF-1.4 fractions\n" is 8 + 1 + 9 + 1 = 19 bytes.
        Files.write(DeviceDocuments.file.toPath(), content.getBytes());
        Robolectric.setupContentProvider(DeviceDocuments.class, "device.documents");
    }

    @Test
    public void studentSeesTheDaysHomeworkAndItsDetail() {
        // These tests keep the Screen in a local and call settle after each step that loads data.
        Screen screen = Screen.launch().logIn("parent1", "parent123");
        screen.command("tap Homework");
        screen.settle();
        String shown = screen.dump();
        assertTrue(shown, shown.contains("\"Mathematics\"") && shown.contains("\"Assigned\""));
        assertTrue(server.log(), server.log().contains("myclassworklistv6 form{BatchId=24"));
        // Picking the subject row opens its detail; the log then shows the view being recorded and
        // the attachment list being loaded.
        screen.command("pick rvHomeWork Mathematics");
        screen.settle();
        shown = screen.dump();
        assertTrue(shown, shown.contains("Fractions: halves and quarters") && shown.contains("Workbook page 12, sums 1 to 5"));
        assertTrue(shown, shown.contains("aarav-sums.jpg"));
        assertTrue(server.log(), server.log().contains("ClassworkViewAdd form{AcademicId=9001, ClassworkId=7101"));
        assertTrue(server.log(), server.log().contains("classworkattachmentlistv4"));
    }

    @Test
    public void studentSeesHomeworkWhenOneItemHasNoStartDate() throws Exception {
        Path data = copyOfData();
        Path reply = data.resolve("api/activity/myclassworklistv6.json");
        String list = new String(Files.readAllBytes(reply), StandardCharsets.UTF_8);
        // Takes everything from the first '{' to the last '}', which is the one object in the
        // reply only if the served list holds a single item.
        String item = list.substring(list.indexOf('{'), list.lastIndexOf('}') + 1);
        // Writes a two-item array: the original, plus a copy with a new id, subject English and no
        // WorkStartDate; that replace removes the pair only if its exact text, spacing and comma
        // included, is in the file.
        Files.write(reply, ("[" + item + ",\n" + item.replace("\"7101\"", "\"7102\"").replace("Mathematics", "English")
                .replace("\"WorkStartDate\": \"2026-12-14\",", "") + "]").getBytes(StandardCharsets.UTF_8));
        // The edited data has to be served before launch so that the list request gets the
        // two-item reply.
        serve(data);
        Screen screen = Screen.launch().logIn("parent1", "parent123");
        screen.command("tap Homework");
        screen.settle();
        String shown = screen.dump();
        // Both rows must be listed, so the item without a start date does not stop the list from
        // showing.
        assertTrue(shown, shown.contains("\"Mathematics\"") && shown.contains("\"English\""));
    }

    @Test
    public void studentHasTheHomeworkReadAloud() throws Exception {
        Screen screen = Screen.launch().logIn("parent1", "parent123");
        screen.command("tap Homework");
        screen.settle();
        screen.command("pick rvHomeWork Mathematics");
        screen.settle();
        // The spoken text is read back from the activity's cache directory.
        File cache = screen.activity().getCacheDir();
        // Each .wav file is read as text and trimmed, and must hold the subject followed by the
        // classwork or homework text in the shown form.
        assertEquals("Subject: Mathematics. ClassWork: Fractions: halves and quarters",
                new String(Files.readAllBytes(new File(cache, "speaking_classwork_des.wav").toPath())).trim());
        assertEquals("Subject: Mathematics. HomeWork: Workbook page 12, sums 1 to 5",
                new String(Files.readAllBytes(new File(cache, "speaking_homework_des.wav").toPath())).trim());
        String shown = screen.dump();
        // Both play controls are present once the texts are ready.
        assertTrue(shown, shown.contains("play  ") && shown.contains("homeworkPlay  "));
    }

    @Test
    public void studentPlaysTheClassworkAloudAndPausesItAfterOpeningItsSheet() {
        Screen screen = Screen.launch().logIn("parent1", "parent123");
        screen.command("tap Homework");
        screen.settle();
        screen.command("pick rvHomeWork Mathematics");
        screen.settle();
        screen.command("tap play");
        String shown = screen.dump();
        // The leading newline matches only a line that starts with the id, so "homeworkPlay  "
        // does not count as "play  ".
        assertTrue(shown, shown.contains("\npause  ") && !shown.contains("\nplay  "));
        screen.command("tap fractions-sheet.pdf");
        screen.follow();
        screen.settle();
        screen.command("back");
        screen.follow();
        screen.settle();
        // Playback must still be running after the sheet has been opened and closed, since pause
        // is still there to tap and turns back into play.
        screen.command("tap pause");
        shown = screen.dump();
        assertTrue(shown, shown.contains("\nplay  ") && !shown.contains("\npause  "));
    }

    @Test
    public void studentSeesTheWeekAndMonthOfHomework() {
        Screen screen = Screen.launch().logIn("parent1", "parent123");
        screen.command("tap Homework");
        screen.settle();
        screen.command("tap ic_menu_month");
        screen.command("tap Week View");
        screen.settle();
        // pages from this week to the one of the stand-in's homework (13-19 Dec 2026)
        Calendar sunday = Calendar.getInstance();
        sunday.setFirstDayOfWeek(Calendar.SUNDAY);
        sunday.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        Calendar target = Calendar.getInstance();
        target.set(2026, Calendar.DECEMBER, 13);
        // Divides by 604,800,000 ms per week and rounds, so a daylight-saving hour does not change
        // the count: a difference of 1,209,600,000 ms is 2.0 weeks, meaning two taps of btnNext.
        long weeks = Math.round((target.getTimeInMillis() - sunday.getTimeInMillis()) / (7 * 86400000.0));
        // A negative count taps btnPrevious instead; a zero count taps nothing, because the
        // current week already holds the homework.
        for (long i = 0; i < Math.abs(weeks); i++) {
            screen.command(weeks > 0 ? "tap btnNext" : "tap btnPrevious");
            screen.settle();
        }
        String shown = screen.dump();
        assertTrue(shown, shown.contains("txtSubject  AppCompatTextView  \"Mathematics\"")
                && shown.contains("txtTitle  AppCompatTextView  \"Workbook page 12, sums 1 to 5\""));
        // The week request must span that week's Sunday to its Saturday.
        assertTrue(server.log(), server.log().contains("myclassworklistv6 form{BatchId=24, FromDate=2026-12-13, ToDate=2026-12-19"));
        screen.command("tap Workbook page 12, sums 1 to 5");
        screen.settle();
        assertTrue(screen.dump(), screen.dump().contains("\"Fractions: halves and quarters\""));
        screen.command("back");
        // Two Backs lead back to the screen whose ic_menu_month is tapped next.
        screen.command("back");
        screen.settle();
        screen.command("tap ic_menu_month");
        screen.command("tap Month View");
        screen.settle();
        Calendar now = Calendar.getInstance();
        // Month view asks for the current month with slashes and an unpadded month; Calendar.MONTH
        // counts from 0, so an index of 2 gives "/3/1".
        assertTrue(server.log(), server.log().contains("FromDate=" + now.get(Calendar.YEAR) + "/" + (now.get(Calendar.MONTH) + 1) + "/1, ToDate="));
        shown = screen.dump();
        // The day cell's date line must be directly followed by its count line for the same cell.
        assertTrue(shown, shown.contains("actvDate  AppCompatTextView  \"16\"\nactvCount  AppCompatTextView  \"1\""));
        // Picking the day cell opens the homework due on that day.
        screen.command("pick rvCalendarMonthView 16");
        screen.settle();
        shown = screen.dump();
        assertTrue(shown, shown.contains("Homework due on 16") && shown.contains("\"Mathematics\"") && shown.contains("\"Assigned\""));
    }

    @Test
    public void studentUploadsWorkForTheirHomework() throws Exception {
        // Media permissions are granted up front, so the attachment flow is reached without a
        // permission step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        pickedDocument("diya-fractions.pdf", "%PDF-1.4 fractions\n");
        Screen screen = Screen.launch().logIn("parent1", "parent123");
        screen.command("tap Homework");
        screen.settle();
        screen.command("pick rvHomeWork Mathematics");
        screen.settle();
        screen.command("tap Add Attachment");
        assertTrue(screen.dump(), screen.dump().contains("\"Add Attachments\""));
        screen.command("tap Documents");
        // ShadowActivity records the activity that the app starts for a result when Documents is
        // tapped.
        ShadowActivity device = shadowOf(screen.activity());
        ShadowActivity.IntentForResult picker = device.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // The result is delivered as the system picker would: RESULT_OK with the provider's
        // document URI as the data.
        device.receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://device.documents/document/42")));
        screen.settle();
        String log = server.log();
        // (?s) lets .* span the whole multi-line log, while each [^\n]* keeps the fields inside
        // the single upload line; the fields must appear in this order, and the file size must be
        // 19 bytes.
        assertTrue(log, log.matches("(?s).*uploadclassworkhomeworksubmittedlist [^\n]*multipart\\[OrgId=11, OrgGroupId=101, ClassworkId=7101, "
                + "[^\n]*FileName=diya-fractions.pdf, SourceId=5001, [^\n]*UploadedFile\\(file [^,]+\\.pdf, 19 bytes\\)\\].*"));
        // Searching from the upload's position shows that the submitted list is fetched again
        // after the upload.
        assertTrue(log, log.indexOf("getstudentclassworkhomeworksumittedlist", log.indexOf("uploadclassworkhomeworksubmittedlist")) > 0);
        // The submissions list is shown again after the upload.
        assertTrue(screen.dump(), screen.dump().contains("\"aarav-sums.jpg\""));
    }

    @Test
    public void teacherSeesTheDaysClassesAndCreatesClasswork() {
        Screen screen = Screen.launch().logIn("teacher1", "teacher123");
        screen.command("tap Create Homework");
        screen.settle();
        String shown = screen.dump();
        // The teacher's day lists classes with both Create and Created states, and its request
        // carries the classwork date.
        assertTrue(shown, shown.contains("\"Class 5 - A\"") && shown.contains("\"Create\"") && shown.contains("\"Created\""));
        assertTrue(server.log(), server.log().contains("classworklistv5 form{ClassworkDate="));
        screen.command("pick rvHomeWork Mathematics");
        screen.settle();
        screen.command("tap btn_submit");
        // The snackbar is read without settling because the empty-form check happens on the tap
        // itself.
        assertEquals("Please Fill Required field", screen.snackbar());
        // Ticking homework and typing classwork text is enough for the save to go through.
        screen.command("tap chkHomework");
        screen.command("type etClassWork Fractions with paper strips");
        screen.command("tap btn_submit");
        screen.settle();
        assertTrue(screen.dump(), screen.dump().contains("Homework saved"));
        assertTrue(server.log(), server.log().contains("Classwork=Fractions with paper strips"));
        screen.command("tap OK");
        screen.settle();
        // After OK the list shows the class as Created.
        assertTrue(screen.dump(), screen.dump().contains("\"Created\""));
    }

    @Test
    public void teacherOpensAClassAndAnAssignmentWhoseRepliesLackAField() throws Exception {
        // The stand-in's data with no school name on the day's classes and no attachment count on the assignment.
        Path data = copyOfData();
        // Each pair names a reply file and one key with its value; cutting the trailing comma too
        // keeps the JSON valid, e.g. {"A": "x", "B": 1} becomes {"B": 1}.
        for (String[] cut : new String[][]{{"api/academicdetail/classworklistv5.json", "\"OrgTitle\": \"Greenfield Primary\","},
                {"api/communication/employeeassignmentlistv3/AssignedDate=2026-12-10.json", "\"AttachmentCount\": \"1\","}}) {
            Path reply = data.resolve(cut[0]);
            Files.write(reply, new String(Files.readAllBytes(reply), StandardCharsets.UTF_8).replace(cut[1], "").getBytes(StandardCharsets.UTF_8));
        }
        // The cut data is served before launch so that both screens read the shortened replies.
        serve(data);
        Screen screen = Screen.launch().logIn("teacher1", "teacher123");
        screen.command("tap Create Homework");
        screen.settle();
        screen.command("pick rvHomeWork Science");
        screen.settle();
        // Back waits until the editor's attachments have come (their progress dialog takes no Back).
        String shown = screen.waitFor("\"leaf-outline.pdf\"");
        assertTrue(shown, shown.contains("etHomeWork  AppCompatEditText  \"Draw a leaf\"") && shown.contains("\"leaf-outline.pdf\""));
        screen.command("back");
        screen.settle();
        screen.command("back");
        screen.settle();
        screen.command("tap Create Assignment");
        screen.settle();
        // The same session then opens the assignment whose reply lacks the attachment count, and
        // it must still show in the editor.
        openAssignmentOf10December(screen);
        assertTrue(screen.dump(), screen.dump().contains("\"Edit Assignment\"") && screen.dump().contains("etAsgTitle  AppCompatEditText  \"Water cycle poster\""));
    }

    @Test
    public void teacherGivesClassworkToTwoDivisionsAndEditsHomeworkWithAnAttachment() throws Exception {
        pickedDocument("diya-fractions.pdf", "%PDF-1.4 fractions\n");
        Screen screen = Screen.launch().logIn("teacher1", "teacher123");
        screen.command("tap Create Homework");
        screen.settle();
        screen.command("pick rvHomeWork Mathematics");
        screen.settle();
        assertTrue(screen.dump(), screen.dump().contains("txtDivisionName  AppCompatTextView  \"Class 5 - C\""));
        // Tapping a second division adds it to the same save, which shows as both division ids in
        // DivisionIds.
        screen.command("tap Class 5 - C");
        screen.command("tap chkHomework");
        screen.command("type etClassWork Fractions with paper strips");
        screen.command("tap btn_submit");
        screen.settle();
        // A new classwork is saved with ClassworkId=0; the dump is prepended to the message so a
        // failure shows the screen too.
        assertTrue(screen.dump() + server.log(), server.log().contains("ClassworkId=0, DivisionId=41, DivisionIds=41,43,"));
        screen.command("tap OK");
        screen.settle();
        screen.command("pick rvHomeWork Science");
        screen.settle();
        assertTrue(screen.dump(), screen.dump().contains("etHomeWork  AppCompatEditText  \"Draw a leaf\""));
        // For the teacher, Add Attachment starts the picker directly, without the Documents choice
        // that the student sees.
        screen.command("tap Add Attachment");
        ShadowActivity device = shadowOf(screen.activity());
        ShadowActivity.IntentForResult picker = device.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        device.receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://device.documents/document/42")));
        screen.settle();
        // The new file is listed next to the homework's existing attachment.
        assertTrue(screen.dump(), screen.dump().contains("\"diya-fractions.pdf\"") && screen.dump().contains("\"leaf-outline.pdf\""));
        assertTrue(server.log(), server.log().matches("(?s).*uploadclassworkattachmentv3 [^\n]*multipart\\[[^\n]*ClassworkId=7101, [^\n]*FileName=diya-fractions.pdf.*"));
        screen.command("type etHomeWork Draw and label a leaf");
        screen.command("tap btn_submit");
        screen.settle();
        assertTrue(screen.dump(), screen.dump().contains("Homework saved"));
        // Saving the edit keeps the existing classwork id and its single division.
        assertTrue(server.log(), server.log().contains("ClassworkId=7101, DivisionId=42, DivisionIds=42,"));
        assertTrue(server.log(), server.log().contains("Homework=Draw and label a leaf"));
        // the save carries the UniqueText the file was uploaded under
        String uniqueText = server.log().replaceAll("(?s).*uploadclassworkattachmentv3 [^\n]*UniqueText=([^,]+),.*", "$1");
        // The save must name the same UniqueText as the upload, directly followed by the user id.
        assertTrue(server.log(), server.log().contains("ClassworkId=7101, DivisionId=42, DivisionIds=42, ") && server.log().contains("UniqueText=" + uniqueText + ", UserId=2001"));
    }

    @Test
    public void teacherSeesTheHomeworkStudentsSubmitted() {
        Screen screen = Screen.launch().logIn("teacher1", "teacher123");
        screen.command("tap Create Homework");
        screen.settle();
        screen.command("pick rvHomeWork Science");
        screen.settle();
        assertTrue(screen.dump(), screen.dump().contains("\"leaf-outline.pdf\""));
        screen.command("tap Uploaded");
        screen.settle();
        String shown = screen.dump();
        // Name, roll label and roll number must be consecutive lines of one submission row.
        assertTrue(shown, shown.contains("actvStudentName  AppCompatTextView  \"Aarav Sharma\"\n-  AppCompatTextView  \"Roll No:\"\nactvRollNumber  AppCompatTextView  \"12\"")
                && shown.contains("actvFileName  AppCompatTextView  \"aarav-leaf.pdf\""));
        // The submitted-list request carries the classwork id of the opened homework and the
        // teacher's user id.
        assertTrue(server.log(), server.log().contains("getclassworkhomeworksubmittedlistV2 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{OrgId=11, OrgGroupId=101, OrgGroupBatchId=501, ClassworkId=7101, UserId=2001}"));
    }

    @Test
    public void teacherApprovesHomeworkAndRejectsAnAssignmentFromTheQueues() {
        Screen screen = Screen.launch().logIn("teacher1", "teacher123");
        screen.command("tap Create Homework");
        screen.settle();
        screen.command("tap Queue");
        screen.settle();
        String shown = screen.dump();
        assertTrue(shown, shown.contains("tvSubject  AppCompatTextView  \"English\"\ntvClass  AppCompatTextView  \"Class 5 - A\"")
                && shown.contains("\"Write five new words\"") && shown.contains("txtStatus  AppCompatTextView  \"Pending\""));
        // The queue search starts with zero for class, division and employee, i.e. no filter
        // picked.
        assertTrue(server.log(), server.log().contains("ClassWorkHomeWorkQueueSearchV2 form{ClassId=0, DivisionId=0, EmployeeId=0, FromDate="));
        screen.command("tap Approve");
        screen.settle();
        // Approve sends the queued classwork id with StatusId=550.
        assertTrue(server.log(), server.log().contains("ClassWorkHomeWorkApprovedRejected form{ClassworkId=7201, StatusId=550, UserId=2001}"));
        screen.command("back");
        screen.settle();
        screen.command("tap Create Assignment");
        screen.settle();
        screen.command("tap Queue");
        screen.settle();
        shown = screen.dump();
        assertTrue(shown, shown.contains("tvTitle  AppCompatTextView  \"Solar system model\"\ntxtRemark  AppCompatTextView  \"Use recycled material\""));
        assertTrue(server.log(), server.log().contains("AssignmentQueueSearch form{BatchId=24, FromDate="));
        screen.command("tap Solar system model");
        screen.settle();
        // Opening a queued assignment loads its attachment list; Back returns to the queue before
        // Reject is tapped.
        assertTrue(screen.dump(), screen.dump().contains("actvAttachmentName  AppCompatTextView  \"solar-system-brief.pdf\""));
        assertTrue(server.log(), server.log().contains("employeeassignmentattachmentlistv3 form{AssignmentId=8201"));
        screen.command("back");
        screen.settle();
        screen.command("tap Reject");
        screen.settle();
        String log = server.log();
        assertTrue(log, log.contains("AssignmentApprovedRejected form{AssignmentId=8201, StatusId=551, UserId=2001}"));
        // The assignment queue is searched again after the reject, so the list is refreshed.
        assertTrue(log, log.indexOf("AssignmentQueueSearch", log.indexOf("AssignmentApprovedRejected")) > 0);
    }

    @Test
    public void studentOpensAnAssignmentAndSendsARemark() {
        Screen screen = Screen.launch().logIn("parent1", "parent123");
        screen.command("tap Assignment");
        screen.settle();
        assertTrue(screen.dump(), screen.dump().contains("\"Water cycle poster\""));
        assertTrue(server.log(), server.log().contains("assigmentlistv5 form{BatchId=24"));
        screen.command("pick rv_circular Water cycle poster");
        screen.settle();
        String shown = screen.dump();
        assertTrue(shown, shown.contains("Draw and label the water cycle") && shown.contains("water-cycle.pdf"));
        assertTrue(server.log(), server.log().contains("assignmentviewadd form{AssignmentId=8101"));
        screen.command("tap btn_SubmissionRemarks");
        // An empty remark is refused before any request is made.
        assertEquals("Please enter remarks", screen.snackbar());
        screen.command("type etRemarks Poster finished");
        screen.command("tap btn_SubmissionRemarks");
        screen.settle();
        assertTrue(screen.dump(), screen.dump().contains("Remark submitted"));
        // The remark request carries the assignment id and the typed text.
        assertTrue(server.log(), server.log().contains("assignmentremarkadd form{AssignmentId=8101, Remark=Poster finished"));
    }

    @Test
    public void studentListsTheDaysAssignmentsUnderThatDay() {
        Screen screen = Screen.launch().logIn("parent1", "parent123");
        screen.command("tap Assignment");
        screen.settle();
        screen.command("tap Day");
        screen.settle();
        // Both this format and the date shown on screen come from the default locale and the
        // device clock, so the Day header must read today's date.
        assertTrue(screen.dump(), screen.dump().contains("txtSingle  AppCompatTextView  \"" + new SimpleDateFormat("dd MMM, yyyy").format(new java.util.Date()) + "\""));
    }

    @Test
    public void teacherOpensANewAssignmentAndAnEmptyFormIsRefused() {
        Screen screen = Screen.launch().logIn("teacher1", "teacher123");
        screen.command("tap Create Assignment");
        screen.settle();
        // Opening Create Assignment first lists the teacher's assignments for the batch.
        assertTrue(server.log(), server.log().contains("employeeassignmentlistv3 form{OrgGroupBatchId=501"));
        screen.command("tap ib_add");
        screen.settle();
        assertTrue(screen.dump(), screen.dump().contains("\"Create Assignment\""));
        // The new form loads its scope list with AssignmentId=0.
        assertTrue(server.log(), server.log().contains("assignmentscopelistv2 form{OrgId=11, AssignmentId=0"));
        screen.command("tap Submit");
        assertEquals("Please Fill Required field", screen.snackbar());
        // The snackbar is read first, then the test settles before the subject dialog is opened.
        screen.settle();
        screen.command("tap Subject");
        screen.settle();
        assertTrue(screen.dump(), screen.dump().contains("\"Science\""));
    }

    @Test
    public void teacherSavesANewAssignment() {
        Screen screen = Screen.launch().logIn("teacher1", "teacher123");
        screen.command("tap Create Assignment");
        screen.settle();
        screen.command("tap ib_add");
        screen.settle();
        screen.command("type etAsgTitle Leaf collection");
        screen.command("type etAsgRemark Collect five leaves");
        screen.command("tap Subject");
        screen.command("tap Science");
        screen.command("tap Done");
        screen.command("tap Due Date");
        // The date command sets the picker, and OK confirms it.
        screen.command("date 21/12/2026");
        screen.command("tap OK");
        screen.command("tap btnScope");
        // Picks a row inside the scope dialog's list before Done, which sets the button text to
        // the number of items picked.
        screen.command("pick select_dialog_listview Class 5 - A");
        screen.command("tap Done");
        String shown = screen.dump();
        assertTrue(shown, shown.contains("btnScope  AppCompatTextView  \"1 item selected\"") && shown.contains("tvEndDate  AppCompatTextView  \"21/12/2026\""));
        screen.command("tap Submit");
        screen.settle();
        assertTrue(screen.dump(), screen.dump().contains("\"Assignment saved\""));
        // The body fields are matched as fixed runs in this order: AssignedDate is today in
        // yyyy-MM-dd and AssignmentId is "0" for a new assignment.
        assertTrue(server.log(), server.log().contains("createassignmentv4 body{\"AssignedDate\":\"" + new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())
                + "\",\"AssignmentId\":\"0\",\"BatchId\":\"24\",\"DueDate\":\"2026-12-21\""));
        assertTrue(server.log(), server.log().contains("\"Remark\":\"Collect five leaves\",\"SubjectId\":\"62\",\"Title\":\"Leaf collection\""));
        assertTrue(server.log(), server.log().contains("\"Scope\":[{\"SourceId\":\"41\",\"SourceTypeId\":\"2\",\"IsChecked\":\"true\"}]"));
        screen.command("tap OK");
        screen.settle();
        // After OK the assignment list is back and the editing form is gone.
        assertTrue(screen.dump(), screen.dump().contains("tbAssignment") && !screen.dump().contains("etAsgTitle"));
    }

    @Test
    public void teacherListsTheAssignmentsGivenOnAPickedDay() {
        Screen screen = Screen.launch().logIn("teacher1", "teacher123");
        screen.command("tap Create Assignment");
        screen.settle();
        // The default day does not list the served assignment; it appears only once its day is
        // picked.
        assertTrue(screen.dump(), !screen.dump().contains("Water cycle poster"));
        screen.command("tap tvDate");
        screen.command("date 10/12/2026");
        screen.command("tap OK");
        screen.settle();
        String shown = screen.dump();
        assertTrue(shown, shown.contains("tvDate  AppCompatTextView  \"10 Dec, 2026\"")
                && shown.contains("\"Water cycle poster\"") && shown.contains("\"20/12/2026\""));
        assertTrue(server.log(), server.log().contains("employeeassignmentlistv3 form{OrgGroupBatchId=501, OrgGroupId=101, BatchId=24, OrgId=11, AssignedDate=2026-12-10, UserId=2001}"));
    }

    @Test
    public void teacherEditsAndDeletesAnAssignment() {
        Screen screen = Screen.launch().logIn("teacher1", "teacher123");
        screen.command("tap Create Assignment");
        screen.settle();
        openAssignmentOf10December(screen);
        String shown = screen.dump();
        assertTrue(shown, shown.contains("\"Edit Assignment\"") && shown.contains("etAsgTitle  AppCompatEditText  \"Water cycle poster\"")
                && shown.contains("btnScope  AppCompatTextView  \"1 item selected\"") && shown.contains("tvAttachmentName  AppCompatTextView  \"water-cycle.pdf\""));
        screen.command("type etAsgTitle Water cycle chart");
        screen.command("tap Submit");
        screen.settle();
        assertTrue(screen.dump(), screen.dump().contains("\"Assignment saved\""));
        String log = server.log();
        // Editing keeps the assignment's id and its original assigned date in the save body.
        assertTrue(log, log.contains("createassignmentv4 body{\"AssignedDate\":\"2026-12-10\",\"AssignmentId\":\"8101\""));
        assertTrue(log, log.contains("\"Title\":\"Water cycle chart\""));
        screen.command("tap OK");
        screen.settle();
        // The assignment is opened again after the edit, so the delete starts from a fresh editor.
        openAssignmentOf10December(screen);
        screen.command("tap Delete Assignment");
        screen.command("tap Yes");
        screen.settle();
        assertTrue(screen.dump(), screen.dump().contains("\"Assignment deleted\""));
        assertTrue(server.log(), server.log().contains("deleteassignmentv2 form{AssignmentId=8101"));
    }

    @Test
    public void teacherAttachesAFileToAnAssignmentAndDeletesIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        pickedDocument("water-cycle-key.pdf", "%PDF-1.4 water cycle key\n");
        Screen screen = Screen.launch().logIn("teacher1", "teacher123");
        screen.command("tap Create Assignment");
        screen.settle();
        openAssignmentOf10December(screen);
        screen.command("tap Add Attachment");
        screen.command("tap Documents");
        // Hands the temp file over through the Screen's file command instead of returning a picker
        // result.
        screen.command("file " + DeviceDocuments.file);
        screen.settle();
        // The upload is keyed by the opened assignment's id and names the picked file.
        assertTrue(server.log(), server.log().matches("(?s).*uploadassignmentattachmentv3 [^\n]*multipart\\[AssignmentId=8101, [^\n]*FileName=water-cycle-key.pdf.*"));
        assertTrue(screen.dump(), screen.dump().contains("tvAttachmentName  AppCompatTextView  \"water-cycle-key.pdf\""));
        // The assignment's own water-cycle.pdf is listed above it: the finger goes to this row's Delete.
        ((android.view.View) screen.find("water-cycle-key.pdf").getParent()).findViewById(com.bravonia.bharadschools.R.id.rlA22).performClick();
        screen.command("tap Yes");
        screen.settle();
        // The delete body is a JSON array that names the file by FullFileName.
        assertTrue(server.log(), server.log().contains("deleteassignmentattachmentlistv2 body[{") && server.log().contains("\"FullFileName\":\"water-cycle-key.pdf\"}]"));
        assertTrue(screen.dump(), !screen.dump().contains("water-cycle-key.pdf"));
    }

    @Test
    public void teacherSeesWhoViewedAndWhoSubmittedAnAssignment() {
        Screen screen = Screen.launch().logIn("teacher1", "teacher123");
        screen.command("tap Create Assignment");
        screen.settle();
        openAssignmentOf10December(screen);
        screen.command("tap Uploaded");
        screen.settle();
        String shown = screen.dump();
        assertTrue(shown, shown.contains("actvStudentName  AppCompatTextView  \"Aarav Sharma\"\n-  AppCompatTextView  \"Roll No:\"\nactvRollNumber  AppCompatTextView  \"12\"")
                && shown.contains("\"Poster finished\"") && shown.contains("actvFileName  AppCompatTextView  \"aarav-poster.jpg\""));
        assertTrue(server.log(), server.log().contains("assignmentdocumumentlistv2 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{AssignmentId=8101, OrgId=11"));
        screen.command("tap ib_View");
        screen.settle();
        shown = screen.dump();
        // ib_View opens the viewers list and loads it with the assignment id.
        assertTrue(shown, shown.contains("txtName  AppCompatTextView  \"Aarav Sharma\"") && shown.contains("\"S5001\"") && shown.contains("11/12/2026"));
        assertTrue(server.log(), server.log().contains("assignmentviewget form{AssignmentId=8101}"));
    }

    @Test
    public void submittedAssignmentsComeBackAfterTheSystemRecreatesTheApp() throws Exception {
        screen = Screen.launch().logIn("teacher1", "teacher123");
        screen.command("tap Create Assignment");
        screen.settle();
        openAssignmentOf10December(screen);
        screen.command("tap Uploaded");
        screen.settle();
        // After the app is rebuilt, Back and a fresh Uploaded tap must still show the submission.
        recreateWithScreens();
        String shown = run("back", "tap Uploaded");
        assertTrue(shown, shown.contains("actvFileName  AppCompatTextView  \"aarav-poster.jpg\""));
    }

    @Test
    public void teacherWhoRefusedMediaAtTheStartIsAskedAgainToOpenASubmittedAssignment() {
        screen = Screen.launch();
        // Refusing at the start makes the later file tap request the media permissions again.
        run("deny");
        // Once refused, the system lets the app ask again with its own dialog.
        for (String p : new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}) {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
        }
        screen.logIn("teacher1", "teacher123");
        screen.command("tap Create Assignment");
        screen.settle();
        openAssignmentOf10December(screen);
        // The first tap on the file raises the request, allow answers it, and the second tap opens
        // the file.
        String shown = run("tap Uploaded", "tap aarav-poster.jpg", "allow", "tap aarav-poster.jpg");
        assertTrue(shown, shown.contains("<ic_view_attachment>"));
        assertTrue(server.log(), server.log().contains("aarav-poster.jpg"));
    }

    /** Picks 10 Dec 2026 in the teacher's assignment list and opens its assignment. */
    private static void openAssignmentOf10December(Screen screen) {
        // The assignment is listed only under its assigned day, so the date is picked before its
        // title is tapped.
        screen.command("tap tvDate");
        screen.command("date 10/12/2026");
        screen.command("tap OK");
        screen.settle();
        screen.command("tap Water cycle poster");
        screen.settle();
    }

    @Test
    public void adminSearchesClassworkAndHomework() throws Exception {
        Screen screen = Screen.launch().logIn("admin1", "admin123");
        screen.command("tap Dashboards");
        screen.settle();
        // The admin reaches the search screens through these two tile ids, the second one choosing
        // the classwork and homework search.
        screen.tapTile("30662");
        screen.tapTile("20561");
        assertTrue(screen.dump(), screen.dump().contains("spnTeacherList  AppCompatSpinner  \"--All--\""));
        assertTrue(server.log(), server.log().contains("ClassWorkHomeWorkTeacherList header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{UserSourceTypeId=95, OrgId=11"));
        screen.command("tap Search");
        // Search is refused until a From date is set.
        assertEquals("Please Select From Date", screen.snackbar());
        screen.command("tap acetFromDate");
        screen.command("date 01/12/2026");
        screen.command("tap OK");
        screen.command("tap acetToDate");
        screen.command("date 14/12/2026");
        screen.command("tap OK");
        screen.command("tap Search");
        screen.settle();
        String shown = screen.dump();
        assertTrue(shown, shown.contains("\"CW/HW Search List\"") && shown.contains("txtHomeWork  AppCompatTextView  \"Draw a leaf\"")
                && shown.contains("txtTeacherName  AppCompatTextView  \"Meera Iyer\""));
        // Unset filters are sent as 0, next to the picked date range and the batch group.
        assertTrue(server.log(), server.log().contains("ClassWorkHomeWorkSearchV3 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{ClassId=0, DivisionId=0, EmployeeId=0, FromDate=2026-12-01, OrgGroupBatchId=501, OrgId=0, SubjectId=0, ToDate=2026-12-14"));
        screen.command("tap Draw a leaf");
        screen.settle();
        shown = screen.dump();
        assertTrue(shown, shown.contains("tvClassworkDetails  AppCompatTextView  \"Plants and sunlight\"") && shown.contains("\"leaf-outline.pdf\""));
        // Opening a result loads that classwork's attachments with its organisation ids.
        assertTrue(server.log(), server.log().contains("classworkattachmentlistv3 form{OrgGroupBatchId=501, OrgId=11, OrgGroupId=101, ClassworkId=7101}"));
    }

    @Test
    public void adminPlaysTheClassworkOfASearchResultAfterOpeningItsFile() throws Exception {
        Screen screen = Screen.launch().logIn("admin1", "admin123");
        screen.command("tap Dashboards");
        screen.settle();
        screen.tapTile("30662");
        screen.tapTile("20561");
        // Unlike the search test above, this one settles after every command, including each date
        // and OK step.
        for (String c : new String[]{"tap acetFromDate", "date 01/12/2026", "tap OK", "tap acetToDate", "date 14/12/2026", "tap OK",
                "tap Search", "tap Draw a leaf"}) {
            screen.command(c);
            screen.settle();
        }
        screen.command("tap play");
        String shown = screen.dump();
        // Playback is running once play is tapped, so only pause is shown.
        assertTrue(shown, shown.contains("\npause  ") && !shown.contains("\nplay  "));
        // the file opens in the PDF viewer over the screen, and Back returns to it
        screen.command("tap leaf-outline.pdf");
        screen.follow();
        screen.settle();
        screen.command("back");
        screen.follow();
        screen.settle();
        screen.command("tap pause");
        shown = screen.dump();
        assertTrue(shown, shown.contains("\nplay  ") && !shown.contains("\npause  "));
    }

    @Test
    public void adminSearchesAssignments() throws Exception {
        Screen screen = Screen.launch().logIn("admin1", "admin123");
        screen.command("tap Dashboards");
        screen.settle();
        screen.tapTile("30662");
        // This tile opens the assignment search rather than the classwork one.
        screen.tapTile("20094");
        assertTrue(screen.dump(), screen.dump().contains("\"Assignment Search\""));
        screen.command("pick spnSubject Science");
        screen.command("type edtTitle poster");
        screen.command("tap acetFromDate");
        screen.command("date 01/12/2026");
        screen.command("tap OK");
        screen.command("tap acetToDate");
        screen.command("date 14/12/2026");
        screen.command("tap OK");
        screen.command("tap Search");
        screen.settle();
        String shown = screen.dump();
        assertTrue(shown, shown.contains("txtAssignment  AppCompatTextView  \"Water cycle poster\"\ntxtSubject  AppCompatTextView  \"Science\"")
                && shown.contains("txtStartDate  AppCompatTextView  \"10/12/2026\""));
        assertTrue(server.log(), server.log().contains("assignmentsubjectlist form{OrgId=11}"));
        // The search carries the picked subject's id, the typed title and the date range.
        assertTrue(server.log(), server.log().contains("AssignmentSearch header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{AssignmentTitle=poster, SubjectId=62, FromDate=2026-12-01, ToDate=2026-12-14, TokenKey=YOUR_API_AUTH, BatchId=24}"));
    }

    @Test
    public void teacherSeesWhoViewedAndCheckedHomeworkAndDeletesIt() {
        Screen screen = Screen.launch().logIn("teacher1", "teacher123");
        screen.command("tap Create Homework");
        screen.settle();
        screen.command("pick rvHomeWork Science");
        screen.settle();
        screen.command("tap View");
        screen.settle();
        String shown = screen.dump();
        // View lists each viewer with their id and the date they viewed it.
        assertTrue(shown, shown.contains("\"Viewed By\"") && shown.contains("\"Aarav Sharma (S5001) 14/12/2026\""));
        screen.command("tap OK");
        screen.command("tap Check");
        screen.settle();
        // Check lists each student's checked status and remark on a single line.
        assertTrue(screen.dump(), screen.dump().contains("\"12. Aarav Sharma (Class 5 - B): Complete - Neatly drawn\""));
        screen.command("tap OK");
        screen.command("tap Delete");
        screen.command("tap Yes");
        screen.settle();
        assertTrue(screen.dump(), screen.dump().contains("\"Homework deleted\""));
        // Delete sends the classwork id with its organisation ids, and OK then returns to the
        // day's list.
        assertTrue(server.log(), server.log().contains("deleteclassworkv3 form{ClassworkId=7101, OrgId=11, OrgGroupBatchId=501, OrgGroupId=101}"));
        screen.command("tap OK");
        screen.settle();
        shown = screen.dump();
        assertTrue(shown, shown.contains("\"Create Homework\"") && shown.contains("rvHomeWork"));
    }

    @Test
    public void searchedClassworkAndHomeworkComeBackAfterTheSystemRecreatesTheApp() throws Exception {
        screen = Screen.launch().logIn("admin1", "admin123");
        run("tap Dashboards");
        tapTile("30662");
        tapTile("20561");
        run("tap acetFromDate", "date 01/12/2026", "tap OK", "tap acetToDate", "date 14/12/2026", "tap OK", "tap Search");
        // The results screen must survive the rebuild and come back on Back, still able to open a
        // result.
        recreateWithScreens();
        String shown = run("back");
        assertTrue(shown, shown.contains("\"CW/HW Search List\"") && shown.contains("txtHomeWork  AppCompatTextView  \"Draw a leaf\""));
        shown = run("tap Draw a leaf");
        assertTrue(shown, shown.contains("tvClassworkDetails  AppCompatTextView  \"Plants and sunlight\""));
    }

    @Test
    public void searchedAssignmentsComeBackAfterTheSystemRecreatesTheApp() throws Exception {
        screen = Screen.launch().logIn("admin1", "admin123");
        run("tap Dashboards");
        tapTile("30662");
        tapTile("20094");
        run("tap acetFromDate", "date 01/12/2026", "tap OK", "tap acetToDate", "date 14/12/2026", "tap OK", "tap Search");
        recreateWithScreens();
        String shown = run("back");
        assertTrue(shown, shown.contains("\"Assignment List\"") && shown.contains("txtAssignment  AppCompatTextView  \"Water cycle poster\""));
    }

    @Test
    public void aQueuedHomeworkComesBackAfterTheSystemRecreatesTheApp() throws Exception {
        screen = Screen.launch().logIn("teacher1", "teacher123");
        // Opens a queued item before the rebuild, so Back afterwards must show that item's detail.
        run("tap Create Homework", "tap Queue", "tap Write five new words");
        recreateWithScreens();
        String shown = run("back");
        assertTrue(shown, shown.contains("actvClasswork  AppCompatTextView  \"Reading: The Lost Kite\"") && shown.contains("actvClass  AppCompatTextView  \"Class 5 - A\""));
    }

    @Test
    public void adminSearchesTheHomeworkOfANamedTeacher() throws Exception {
        Screen screen = Screen.launch().logIn("admin1", "admin123");
        screen.command("tap Dashboards");
        screen.settle();
        screen.tapTile("30662");
        screen.tapTile("20561");
        for (String c : new String[]{"tap radioTeacher", "pick spnTeacherList Meera Iyer", "pick spnOrgList Greenfield Primary",
                "tap acetFromDate", "date 01/12/2026", "tap OK", "tap acetToDate", "date 14/12/2026", "tap OK", "tap Search"}) {
            screen.command(c);
            screen.settle();
        }
        assertTrue(server.log(), server.log().contains("ClassWorkHomeWorkOrganizationList header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{EmployeeId=7001"));
        // The search carries both the picked teacher's employee id and the picked organisation's
        // id.
        assertTrue(server.log(), server.log().contains("ClassWorkHomeWorkSearchV3 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{ClassId=0, DivisionId=0, EmployeeId=7001, FromDate=2026-12-01, OrgGroupBatchId=501, OrgId=11"));
        String shown = screen.dump();
        assertTrue(shown, shown.contains("\"CW/HW Search List\"") && shown.contains("txtTeacherName  AppCompatTextView  \"Meera Iyer\""));
    }

    @Test
    public void adminSearchesTheHomeworkOfATeacherOfAnOrganisation() throws Exception {
        Screen screen = Screen.launch().logIn("admin1", "admin123");
        screen.command("tap Dashboards");
        screen.settle();
        screen.tapTile("30662");
        screen.tapTile("20561");
        // Here the organisation is picked first, and the teacher list is loaded for it.
        for (String c : new String[]{"tap radioOrganization", "pick spnOrgListForOrg Greenfield Primary", "pick spnTeacherListForOrg Meera Iyer",
                "tap acetFromDate", "date 01/12/2026", "tap OK", "tap acetToDate", "date 14/12/2026", "tap OK", "tap Search"}) {
            screen.command(c);
            screen.settle();
        }
        assertTrue(server.log(), server.log().contains("ClassWorkHomeWorkTeacherListOrgWise header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{UserSourceTypeId=95, OrgId=11"));
        // The teacher list is loaded for the organisation, and the search then carries that
        // teacher's id.
        assertTrue(server.log(), server.log().contains("ClassWorkHomeWorkSearchV3 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{ClassId=0, DivisionId=0, EmployeeId=7001, FromDate=2026-12-01, OrgGroupBatchId=501, OrgId=11"));
        String shown = screen.dump();
        assertTrue(shown, shown.contains("\"CW/HW Search List\"") && shown.contains("txtHomeWork  AppCompatTextView  \"Draw a leaf\""));
    }
}
