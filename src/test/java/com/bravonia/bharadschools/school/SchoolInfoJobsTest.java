/*
 * Robolectric tests that drive the school app through logins and text commands (open, run, tap,
 * pick, type), then check two records: the dumped screen text and the test server's request log.
 * Several tests first edit or delete reply files in a copy of the data directory and serve that
 * copy, which forces failures or other server states. Private helpers cover what the commands
 * cannot do: they register a browser on the device, feed an image back through the photo picker,
 * set a date picker, click nested grid tiles and restore the app from a saved bundle. The `screen`
 * and `server` fields are inherited from JobsTestBase, and several helpers reassign `screen`, so
 * they must run before the commands that read it.
 */
package com.bravonia.bharadschools.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.ImagePickerActivity;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.start.JobsTestBase;
import com.bravonia.bharadschools.start.Screen;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Feedback, forms, documents, photo upload, lesson plans, my class, staff, birthdays and useful
 * links/info run from the home screen against the server stand-in.
 */
public class SchoolInfoJobsTest extends JobsTestBase {

    @Test
    public void parentSeesMyClass() {
        // open logs in with these credentials and taps the named home entry, then returns the
        // dump; each assertion passes the dump or log as its message, so a failure prints what was
        // actually there.
        String shown = open("parent1", "parent123", "My Class");
        assertTrue(shown, shown.contains("Ishita Kapoor"));
        // The log check ties the shown entry to the request this screen sent, not just to text
        // that happens to be on screen.
        assertTrue(server.log(), server.log().contains("student/myclass"));
    }

    @Test
    public void parentSeesTheStaffDirectory() {
        String shown = open("parent1", "parent123", "Staff");
        assertTrue(shown, shown.contains("Meera Iyer") && !shown.contains("Suresh Nair"));
        assertTrue(server.log(), server.log().contains("employee/mystafflist"));
        // Picking the office department and the Non Teaching tab should swap the list, so both
        // checks test that one name is present and the other absent.
        shown = run("pick spDepartment Office", "tap Non Teaching");
        assertTrue(shown, shown.contains("Suresh Nair") && !shown.contains("Meera Iyer"));
    }

    @Test
    public void parentSeesTheChildsDocuments() {
        String shown = open("parent1", "parent123", "Documents");
        assertTrue(shown, shown.contains("Birth certificate"));
        assertTrue(server.log(), server.log().contains("communication/studentuploadeddocumentlistgetv2"));
    }

    @Test
    public void teacherSeesHerDocuments() {
        String shown = open("teacher1", "teacher123", "My Documents");
        assertTrue(shown, shown.contains("B.Ed degree"));
        assertTrue(server.log(), server.log().contains("employee/employeeuploadeddocumentlistget"));
    }

    @Test
    public void teacherWhoRefusedMediaAtTheStartIsAskedAgainToOpenHerDocument() {
        // The app is launched without logging in, so the first media prompt can be refused before
        // login.
        screen = Screen.launch();
        run("deny");
        // Once refused, the system lets the app ask again with its own dialog.
        for (String p : new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}) {
            // Robolectric's package manager is told to allow a rationale for each of the three
            // media permissions; this makes the later request take the path where the app asks
            // again.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
        }
        screen.logIn("teacher1", "teacher123");
        // The first tap on the document brings up the prompt, allow grants it, and only the second
        // tap opens the document.
        String shown = run("tap My Documents", "tap B.Ed degree", "allow", "tap B.Ed degree");
        // getNextStartedActivity returns the latest intent the activity started, or null if none;
        // the viewer must carry a "Pdf Url" extra ending in the document's file name.
        Intent viewer = shadowOf(screen.activity()).getNextStartedActivity();
        assertTrue(shown, viewer != null && viewer.getStringExtra("Pdf Url").endsWith("bed-degree.pdf"));
    }

    @Test
    public void parentSeesDigitalForms() {
        String shown = open("parent1", "parent123", "Digital Forms");
        assertTrue(shown, shown.contains("Annual day consent"));
        assertTrue(server.log(), server.log().contains("student/studentdigitalformlistget"));
        String url = openedInBrowser("Annual day consent");
        // Only the address up to AcademicId= is fixed; the value after it is not checked.
        assertTrue(url, url.startsWith("https://greenfield.example/Pages/StudentManagement/MMyDigitalForm.aspx?DigitalFormId=41&AcademicId="));
    }

    @Test
    public void teacherSeesEmployeeDigitalForms() {
        String shown = open("teacher1", "teacher123", "Employee Forms");
        assertTrue(shown, shown.contains("Staff address update"));
        assertTrue(server.log(), server.log().contains("employee/employeedigitalformlistget"));
        String url = openedInBrowser("Staff address update");
        assertTrue(url, url.startsWith("https://greenfield.example/Pages/Hrm/Employee/MMyDigitalForm.aspx?DigitalFormId=51&EmployeeId="));
    }

    /** Taps the form on a device that has a browser and returns the address the app opened in it. */
    private String openedInBrowser(String form) {
        // The Robolectric device starts with no browser, so this registers a browser activity with
        // an https VIEW filter before the form is tapped; that lets the app's https view intent
        // resolve to an activity.
        ComponentName browser = new ComponentName("com.android.browser", "com.android.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        ShadowPackageManager device = shadowOf(screen.activity().getPackageManager());
        // addActivityIfNotPresent leaves an existing entry alone, so calling this helper twice in
        // one test does not duplicate the browser.
        device.addActivityIfNotPresent(browser);
        device.addIntentFilterForActivity(browser, web);
        run("tap " + form);
        Intent opened = shadowOf(screen.activity()).getNextStartedActivity();
        // A missing or non-VIEW intent becomes a message string instead of an exception; the
        // caller's startsWith then fails and prints that message.
        return opened == null || !Intent.ACTION_VIEW.equals(opened.getAction()) ? "no page opened: " + opened : opened.getDataString();
    }

    @Test
    public void teacherMarksALessonPlanCompletedAndDeletesIt() {
        String shown = open("teacher1", "teacher123", "Lesson Plan");
        assertTrue(shown, shown.contains("Plants and photosynthesis") && shown.contains("5-A"));
        // Ticking the completed box asks for confirmation, and OK sends the update.
        shown = run("tap checkboxCompletedOrNot", "tap OK");
        assertTrue(shown, shown.contains("Lesson plan marked completed"));
        // The update body is logged as JSON, so the id is matched as a quoted field; the delete
        // below logs it in key=value form.
        assertTrue(server.log(), server.log().contains("academicdetail/GetIsCompletedUpdate") && server.log().contains("\"LessonPlanId\":\"301\""));
        // The first OK closes the success dialog, then the delete icon is tapped and the deletion
        // confirmed.
        run("tap OK", "tap ic_menu_delete", "tap Delete");
        assertTrue(server.log(), server.log().contains("academicdetail/GetLessonPlanDeleteV2") && server.log().contains("LessonPlanId=301"));
    }

    @Test
    public void teacherComesBackToLessonPlansAndTheyAreFetchedWithServerDates() {
        open("teacher1", "teacher123", "Lesson Plan");
        // Opening the edit form and going back should load the list again.
        run("tap ic_menu_edit", "back");
        String log = server.log();
        // Splitting with limit -1 keeps trailing empty pieces, so pieces equal matches plus one,
        // and 3 means exactly two list requests: the first open and the return. The regex rejects
        // any such request line whose FromDate starts with two digits and then a non-digit, as in
        // 05/12/2026, while 2026-12-07 passes because a digit follows its first two.
        assertTrue(log, log.split("GetSearchLessonPlanListv4 ", -1).length == 3
                && !log.matches("(?s).*GetSearchLessonPlanListv4[^\n]*FromDate=\\d\\d\\D.*"));
    }

    @Test
    public void teacherSeesNoCompleteBoxOnACompletedLessonPlan() throws Exception {
        Path data = copyOfData();
        Path reply = data.resolve("api/academicdetail/GetSearchLessonPlanListv4.json");
        // Every "IsCompleted": "false" in the list reply becomes "true", so each plan arrives
        // completed; the replace only matches the exact spacing used in the file.
        Files.write(reply, new String(Files.readAllBytes(reply), StandardCharsets.UTF_8)
                .replace("\"IsCompleted\": \"false\"", "\"IsCompleted\": \"true\"").getBytes(StandardCharsets.UTF_8));
        serve(data);
        String shown = open("teacher1", "teacher123", "Lesson Plan");
        // The dump must show the quoted "Completed" label and no view with the checkbox's id.
        assertTrue(shown, shown.contains("\"Completed\"") && !shown.contains("checkboxCompletedOrNot"));
    }

    @Test
    public void teacherKeepsTheLessonPlanListWhenADeleteFails() throws Exception {
        Path data = copyOfData();
        // With the delete reply file removed, the delete call fails and the list must keep the
        // plan.
        Files.delete(data.resolve("api/academicdetail/GetLessonPlanDeleteV2.json"));
        serve(data);
        open("teacher1", "teacher123", "Lesson Plan");
        String shown = run("tap ic_menu_delete", "tap Delete");
        assertTrue(shown, shown.contains("Plants and photosynthesis"));
    }

    @Test
    public void teacherIsToldWhenAnInquiryCannotBeLoaded() throws Exception {
        Path data = copyOfData();
        // Removing the detail reply makes the inquiry's detail request fail, and the dump must
        // show the error snackbar.
        Files.delete(data.resolve("api/Admission/getadmissioninquirydetaillist.json"));
        serve(data);
        open("teacher1", "teacher123", "Admission Inquiry");
        String shown = run("tap Ishaan Verma");
        assertTrue(shown, shown.contains("snackbar \"Something went wrong\""));
    }

    @Test
    public void teacherCancelsAStatusFilterAndTheInquiryListKeepsItsStatus() {
        open("teacher1", "teacher123", "Admission Inquiry");
        // Closed is picked in the filter and then cancelled; the later delete must still send
        // status 1 and never 3.
        run("tap cvFilter", "pick acsInquiryType Closed", "tap Cancel", "tap acivDeleteInquiry", "tap Delete");
        String log = server.log();
        assertTrue(log, log.contains("Admission/deleteadmissioninquiry") && log.contains("StatusId=1") && !log.contains("StatusId=3"));
    }

    @Test
    public void teacherClosesAnInquiryFromItsEditForm() {
        open("teacher1", "teacher123", "Admission Inquiry");
        run("tap ic_menu_edit", "pick acsInquiryType Closed", "tap actvCreate");
        // [^\n]* keeps the match on the request's own log line, and the comma after 3 keeps an id
        // such as 30 from matching.
        assertTrue(server.log(), server.log().matches("(?s).*Admission/addupdateadmissioninquiry [^\n]*InquiryStatusMasterId=3,.*"));
        // The two lookaheads require both fields on the same request line, in either order.
        assertTrue(server.log(), server.log().matches("(?s).*Admission/addupdateadmissioninquiry (?=[^\n]*ClassId=3,)(?=[^\n]*DateOfBirth=2016-06-12,).*"));
    }

    @Test
    public void officeStaffWithTheInquiryRightSavesAnInquiry() throws Exception {
        Path data = copyOfData();
        // These replies for user 4001 give the office account the Admission Inquiry group with
        // create rights, and task 20080 with create, read and update permission.
        Files.writeString(data.resolve("api/utilityframework/screengroupdatalist2/UserId=4001.json"),
                "[{\"Id\": \"20080\", \"Title\": \"Admission Inquiry\", \"IsCreate\": \"true\", \"IsMore\": \"false\"}]");
        Files.writeString(data.resolve("api/common/apppermission/UserId=4001.json"),
                "{\"StatusCode\": 1, \"Message\": \"\", \"AppPermissionList\": [{\"TaskId\": 20080, \"Create\": true, \"Read\": true, \"Update\": true}]}");
        serve(data);
        screen = Screen.launch();
        // The office user logs in by hand: allow the prompt, enter the school registration number,
        // then the credentials.
        run("allow", "type edt_reg_no 101", "tap btn_submit", "type edt_login office1", "type edt_old_password office123", "tap btn_login");
        // The home screen's task text is awaited before anything is tapped; OK then closes the
        // dialog that follows.
        screen.waitFor("Prepare science fair list");
        run("tap OK", "tap Admission Inquiry", "tap ic_menu_edit", "tap actvCreate");
        assertTrue(server.log(), server.log().contains("Admission/addupdateadmissioninquiry"));
    }

    @Test
    public void parentSeesLessonPlansWithFiles() {
        String shown = open("parent1", "parent123", "Lesson Plans");
        assertTrue(shown, shown.contains("Plants and photosynthesis"));
        shown = run("tap Topic: Plants and photosynthesis");
        assertTrue(shown, shown.contains("Explain how leaves make food") && shown.contains("photosynthesis.pdf"));
        assertTrue(server.log(), server.log().contains("academicdetail/GetLessonPlanAttachmentList"));
    }

    @Test
    public void inquiryFormComesBackAfterTheSystemRecreatesTheApp() throws Exception {
        open("teacher1", "teacher123", "Admission Inquiry");
        run("tap ic_menu_edit");
        recreateWithScreens();
        // the edit form, created again, asks for the same inquiry's details
        assertEquals(server.log(), 2, server.log().split("getadmissioninquirydetaillist[^\n]*AdmissionInquiryId=8801", -1).length - 1);
    }

    @Test
    public void lessonPlanComesBackAfterTheSystemRecreatesTheApp() throws Exception {
        open("parent1", "parent123", "Lesson Plans");
        run("tap Topic: Plants and photosynthesis");
        recreateWithScreens();
        // After the restore, going back must still show the plan's objective, so the back stack
        // survived recreation.
        String shown = run("back");
        assertTrue(shown, shown.contains("Explain how leaves make food"));
    }

    @Test
    public void parentOpensALessonPlanWhoseFilesFieldIsListedTwice() throws Exception {
        Path data = copyOfData();
        Path fields = data.resolve("api/academicdetail/GetDisplayFieldList.json");
        // A second, selected entry for field 1224 is put at the front of the field list; the split
        // length of 2 means the file name still appears exactly once.
        Files.write(fields, new String(Files.readAllBytes(fields), StandardCharsets.UTF_8)
                .replace("\"DisplayFieldList\": [", "\"DisplayFieldList\": [{\"DisplayFieldId\": \"1224\", \"Selected\": \"true\"},").getBytes(StandardCharsets.UTF_8));
        serve(data);
        open("parent1", "parent123", "Lesson Plans");
        String shown = run("tap Topic: Plants and photosynthesis");
        assertTrue(shown, shown.split("photosynthesis.pdf", -1).length == 2 && shown.contains("Explain how leaves make food"));
    }

    @Test
    public void parentOpensAFeedbackFormAndAnEmptyAnswerIsRefused() {
        String shown = open("parent1", "parent123", "Feedback");
        assertTrue(shown, shown.contains("Parents"));
        shown = run("tap cvMain");
        assertTrue(shown, shown.contains("How can the school improve?"));
        // Submitting with no answer typed must show the refusal text.
        shown = tapAndRead("Submit");
        assertTrue(shown, shown.contains("Please enter answer"));
    }

    @Test
    public void parentPutsAnOptionalChoiceBackToSelectAndTheOptionIsNotSent() throws Exception {
        Path data = copyOfData();
        Path forms = data.resolve("api/communication/feedbackforV3.json");
        // Making answers optional lets the form be submitted with the choice left unset.
        Files.write(forms, new String(Files.readAllBytes(forms), StandardCharsets.UTF_8)
                .replace("\"IsAllAnsRequired\": true", "\"IsAllAnsRequired\": false").getBytes(StandardCharsets.UTF_8));
        // The detail reply is replaced with one question of answer type 8, which has a single
        // option, 81.
        Files.write(data.resolve("api/communication/feedbackdetail.json"), ("{\"StatusCode\": 1, \"Message\": \"\", \"IsCompleted\": false,"
                + " \"FeedbackDetailList\": [{\"FeedbackTemplateQuestionId\": 501, \"FeedbackAnswerTypeId\": 8, \"Question\": \"How is the teaching?\", \"QuestionNumber\": 1}],"
                + " \"FeedBackAnswerGroupMasterList\": [{\"Id\": 1, \"FeedBackAnswerGroupMasterId\": 1, \"FeedbackAnswerTypeId\": 8, \"Title\": \"Rating\"}],"
                + " \"FeedbackAnswerTypeDetailList\": [{\"Id\": 81, \"FeedbackAnswerTypeId\": 8, \"Title\": \"Good\"}]}").getBytes(StandardCharsets.UTF_8));
        serve(data);
        open("parent1", "parent123", "Feedback");
        // Good is chosen and then set back to -Select-, so option 81 must not appear in the saved
        // answer.
        run("tap cvMain", "pick acsAnswer Good", "pick acsAnswer -Select-", "tap Submit", "tap Save");
        String log = server.log();
        assertTrue(log, log.contains("communication/createmyfeedback") && !log.contains("\"FeedbackAnswerTypeDetailId\":\"81\""));
    }

    @Test
    public void parentAnswersAndSubmitsFeedback() {
        open("parent1", "parent123", "Feedback");
        // The typed 5 must reach the server as the answer description for question 501.
        String shown = run("tap cvMain", "type acetAnswer 5", "tap Submit", "tap Save");
        assertTrue(shown, shown.contains("Feedback saved successfully"));
        assertTrue(server.log(), server.log().contains("communication/createmyfeedback")
                && server.log().contains("\"FeedbackAnswerDescription\":\"5\"") && server.log().contains("\"FeedbackTemplateQuestionId\":\"501\""));
    }

    @Test
    public void teacherSeesWhoSubmittedAClassForm() {
        String shown = open("teacher1", "teacher123", "Class Forms");
        assertTrue(shown, shown.contains("Annual day consent") && shown.contains("15"));
        shown = run("tap Annual day consent");
        assertTrue(server.log(), server.log().contains("student/digitalformstudentlistgetv2") && server.log().contains("41"));
        // Either student's name is accepted in the submitter list.
        assertTrue(shown, shown.contains("Aarav Sharma") || shown.contains("Ishita Kapoor"));
    }

    /** The app brought back by the system on the screen it last showed (MainActivity's FragIdentifier). */
    private String reopenOn(int fragIdentifier) {
        // A first launch logs the parent in, then a fresh MainActivity is built from a bundle
        // holding only FragIdentifier, as when the system restores the app; `screen` now points to
        // this new activity.
        Screen.launch().logIn("parent1", "parent123");
        Bundle saved = new Bundle();
        saved.putInt("FragIdentifier", fragIdentifier);
        // The bundle is passed to both create and postCreate, following the platform's restore
        // order of create, start, postCreate, resume.
        screen = new Screen(Robolectric.buildActivity(MainActivity.class).create(saved).start().postCreate(saved).resume().visible().get());
        // settle lets pending work finish before the dump is read.
        screen.settle();
        return screen.dump();
    }

    @Test
    public void usefulInfoWithDetail() {
        String shown = reopenOn(26);
        assertTrue(shown, shown.contains("School timings") && shown.contains("Uniform"));
        shown = run("tap School timings");
        assertTrue(shown, shown.contains("Classes run from 8:00 am"));
        assertTrue(server.log(), server.log().contains("communication/orginfolist"));
    }

    @Test
    public void usefulLinks() {
        String shown = reopenOn(25);
        assertTrue(shown, shown.contains("School website") && shown.contains("Reading club"));
        assertTrue(server.log(), server.log().contains("utility/usefullinks"));
    }

    @Test
    public void birthdaysOfAChosenDay() {
        reopenOn(22);
        // Month 3 is counted from 1, so the screen should show 05/03/2026 and the request should
        // carry zero-padded DayOfBirth=05 and MonthOfBirth=03.
        pickDate("etBirthDate", 2026, 3, 5);
        String shown = screen.dump();
        assertTrue(shown, shown.contains("05/03/2026") && shown.contains("Ishita Kapoor"));
        shown = run("tap Employees");
        assertTrue(shown, shown.contains("Suresh Nair"));
        assertTrue(server.log(), server.log().contains("communication/birthdaylist") && server.log().contains("DayOfBirth=05, MonthOfBirth=03"));
    }

    /** The photo picker (the app's own ImagePickerActivity) runs on a gallery that hands back a small image. */
    private void pickPhoto() throws Exception {
        // A 16 by 16 PNG is written to the temp directory to be handed back as the gallery's pick.
        File file = new File(System.getProperty("java.io.tmpdir"), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity device = shadowOf(screen.activity());
        // The intent the app started for a result is taken from its shadow and used to build the
        // real picker activity.
        Intent request = device.getNextStartedActivityForResult().intent;
        // setup runs the picker through create, start, postCreate, resume and visible.
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, request).setup().get();
        ShadowActivity gallery = shadowOf(picker);
        // The picker starts its own gallery request, which is answered with RESULT_OK and the
        // file's URI.
        gallery.receiveResult(gallery.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The picker's result is passed back against the app's original request, so the app
        // receives it as the reply to the request it started.
        device.receiveResult(request, gallery.getResultCode(), gallery.getResultIntent());
        screen.settle();
    }

    @Test
    public void adminUploadsAStudentPhotoAndDeletesAnEmployeePhoto() throws Exception {
        String shown = open("admin1", "admin123", "Photo Upload");
        // Comparing indexOf checks the order of the two students in the dump.
        assertTrue(shown, shown.contains("5-A") && shown.indexOf("Aarav Sharma") < shown.indexOf("Ishita Kapoor"));
        // Tapping the name itself must not bring up the delete question; the photo is changed
        // through the row's imgPhoto view instead.
        assertTrue(shown = run("tap Aarav Sharma"), !shown.contains("Are you sure want to delete?"));
        tapInRow("Aarav Sharma", "imgPhoto");
        run("tap Gallery");
        pickPhoto();
        assertTrue(server.log(), server.log().contains("common/UploadBulkPhotodatalistv2") && server.log().contains("SourceId=41"));
        assertTrue(server.log(), server.log().contains("common/addbulkphotolist") && server.log().contains("\"Id\":\"5001\",\"Photo\":\"/9j/"));
        shown = run("tap radioEmployee");
        assertTrue(shown, shown.contains("Primary Section") && shown.contains("Meera Iyer") && shown.contains("E102"));
        tapInRow("Meera Iyer", "rlDelete");
        run("tap Yes");
        assertTrue(server.log(), server.log().contains("common/deletestudentemployeephoto") && server.log().contains("SourceId=2001, SourceTypeId=95"));
    }

    /** Taps a date field and sets this day in the date picker it opens (month from 1). */
    private void pickDate(String field, int year, int month, int day) {
        screen.command("tap " + field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so one is subtracted: December, 12, becomes 11.
        picker.updateDate(year, month - 1, day);
        // Clicking the positive button runs the app's date listener, as a user's OK would.
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        screen.settle();
    }

    @Test
    public void teacherAddsALessonPlanWithAFile() throws Exception {
        open("teacher1", "teacher123", "Lesson Plan");
        run("tap ib_add");
        // Creating before choosing a class must be refused with the class message.
        String shown = tapAndRead("acbCreateLessonPlan");
        assertTrue(shown, shown.contains("Please Select Class"));
        run("pick acsClass Class 5", "pick acsDivision A", "pick acsSubject Science", "pick acsTopic Plants and photosynthesis");
        shown = run("pick acsSubTopic Parts of a leaf");
        // Choosing the subtopic should fill in its objective and show the B option.
        assertTrue(shown, shown.contains("Name the parts of a leaf") && shown.contains("B"));
        pickDate("acetFromDate", 2026, 12, 7);
        pickDate("acetToDate", 2026, 12, 9);
        run("tap B", "tap actvaddattachment");
        pickFile("leaf.pdf");
        run("tap acbCreateLessonPlan");
        String log = server.log();
        assertTrue(log, log.contains("academicdetail/uploadlessonplanattachment") && log.contains("UploadedFile"));
        // A new plan goes out with LessonPlanId=0 and dates in year-month-day form, while the edit
        // test below sends 301.
        assertTrue(log, log.contains("academicdetail/GetLessonPlanAddV3") && log.contains("LessonPlanId=0, TopicId=71, DivisionId=41,42")
                && log.contains("Objective=Name the parts of a leaf") && log.contains("StartDate=2026-12-07"));
        shown = run("tap OK");
        assertTrue(shown, shown.contains("Plants and photosynthesis") && !shown.contains("acbCreateLessonPlan"));
        assertTrue(server.log(), server.log().contains("Save_LessonPlan"));
    }

    @Test
    public void teacherEditsALessonPlan() {
        open("teacher1", "teacher123", "Lesson Plan");
        String shown = run("tap ic_menu_edit");
        assertTrue(shown, shown.contains("Explain how leaves make food") && shown.contains("Class 5") && shown.contains("photosynthesis.pdf"));
        run("type acedtObjective Explain photosynthesis", "tap Update");
        // The edit form first loads the plan's list data, then saves under the same id 301 with
        // the new objective.
        assertTrue(server.log(), server.log().contains("academicdetail/GetLessonPlanListV2") && server.log().contains("academicdetail/GetLessonPlanAddV3")
                && server.log().contains("LessonPlanId=301, TopicId=71, DivisionId=41,") && server.log().contains("Objective=Explain photosynthesis"));
    }

    /** Taps the picture tile at this place in a dashboard grid. */
    private void tapGridTile(int index) {
        // getChildAt only reaches tiles the RecyclerView has laid out, so the index counts the
        // children it currently shows.
        View tile = ((RecyclerView) screen.byId("rvMarketingDashboard")).getChildAt(index);
        // The loop follows each first child down until it reaches a clickable view, or a view with
        // no children, and clicks that.
        while (!tile.isClickable() && tile instanceof ViewGroup && ((ViewGroup) tile).getChildCount() > 0) {
            tile = ((ViewGroup) tile).getChildAt(0);
        }
        tile.performClick();
        screen.settle();
    }

    @Test
    public void adminSearchesLessonPlans() {
        screen = Screen.launch().logIn("admin1", "admin123");
        run("tap Dashboards");
        // The hub's fourth tile is data search; its tiles follow the admin's rows: circulars, then lesson plans.
        tapGridTile(3);
        tapGridTile(1);
        String shown = run("pick spnTeacherList Meera Iyer", "pick spnSubject Science");
        // The dump lists a view's id, class and quoted text, separated by two spaces.
        assertTrue(shown, shown.contains("Lesson Plan Search") && shown.contains("spnSubject  AppCompatSpinner  \"Science\""));
        shown = tapAndRead("Search");
        // Searching without dates must be refused with the From Date message.
        assertTrue(shown, shown.contains("Please Select From Date"));
        pickDate("acetFromDate", 2026, 12, 1);
        pickDate("acetToDate", 2026, 12, 31);
        // Ticking chkCompleted should add IsCompleted=true to the search request.
        shown = run("tap chkCompleted", "tap Search");
        assertTrue(server.log(), server.log().contains("academicdetail/lessonplansearchV3") && server.log().contains("EmployeeId=7001")
                && server.log().contains("FromDate=2026-12-01") && server.log().contains("SubjectId=12") && server.log().contains("IsCompleted=true"));
        assertTrue(shown, shown.contains("Plants and photosynthesis") && shown.contains("Meera Iyer"));
        shown = run("tap Plants and photosynthesis");
        assertTrue(shown, shown.contains("Bring leaves") && shown.contains("photosynthesis.pdf"));
    }

    @Test
    public void searchedLessonPlanComesBackAfterTheSystemRecreatesTheApp() throws Exception {
        screen = Screen.launch().logIn("admin1", "admin123");
        run("tap Dashboards");
        tapGridTile(3);
        tapGridTile(1);
        run("pick spnTeacherList Meera Iyer", "pick spnSubject Science");
        pickDate("acetFromDate", 2026, 12, 1);
        pickDate("acetToDate", 2026, 12, 31);
        run("tap Search", "tap Plants and photosynthesis");
        // The detail opened from a search result must come back when the back stack is restored.
        recreateWithScreens();
        String shown = run("back");
        assertTrue(shown, shown.contains("Bring leaves") && shown.contains("photosynthesis.pdf"));
    }
}
