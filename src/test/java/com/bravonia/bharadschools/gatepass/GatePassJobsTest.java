/*
 * Drives the app's front-office screens under Robolectric as scripted steps. Each test logs in,
 * sends text commands (taps, spinner picks, typed values, date and time entries) to the current
 * screen, then checks two things: the dumped view tree, and the request log that the test server
 * keeps. Tests that need other server data copy the data directory, rewrite one JSON setting or
 * permission in the copy, and serve it before logging in. Scans and full-image views are handled
 * by building the started activity by hand from the intent the screen recorded. Report downloads
 * are delayed by holding the server's monitor while the main looper's clock moves on.
 */
package com.bravonia.bharadschools.gatepass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.bravonia.bharadschools.Fragments.lostAndFound.FullImageViewActivity;
import com.bravonia.bharadschools.QRCodeScannerActivity;
import com.bravonia.bharadschools.start.JobsTestBase;
import com.bravonia.bharadschools.start.Screen;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;

/**
 * Gate pass, visitor, admission inquiry and lost-and-found jobs run from the home screen against
 * the server stand-in. A QR scan comes back as the platform hands an activity result.
 */
public class GatePassJobsTest extends JobsTestBase {

    public GatePassJobsTest() {
        super(true);
    }

    /**
     * The scanner screen the app started reads a code (its camera is the host's stand-in, so the
     * decoded result is handed to it), and its result goes back as the platform hands one.
     */
    private void scan(String code) {
        ShadowActivity device = shadowOf(screen.activity());
        // This pops the start the screen recorded, so the scanner gets the same intent and extras
        // the app built. If nothing was started for a result, the call yields null and the test
        // fails on this line.
        Intent started = device.getNextStartedActivityForResult().intent;
        QRCodeScannerActivity scanner = Robolectric.buildActivity(QRCodeScannerActivity.class, started).setup().get();
        // Calling the scanner's result handler directly puts the code where a camera decode would
        // have put it.
        scanner.handleResult(new Result(code, null, null, BarcodeFormat.QR_CODE));
        // This checks that the scanner has set its result and closed, so the code and intent read
        // on the next line are the ones it chose.
        assertTrue(scanner.isFinishing());
        // This delivers the result to the screen's own result handler, matched to the intent it
        // started.
        device.receiveResult(started, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // Settling lets any work the screen begins on receiving the code, such as a lookup
        // request, finish before the caller checks anything.
        screen.settle();
    }

    @Test
    public void visitorLogMarkOutDeleteAndReport() {
        logIn("teacher1", "teacher123");
        String shown = run("tap Visitor Pass");
        assertTrue(shown, shown.contains("\"Ramesh Kulkarni\"") && shown.contains("\"Meeting the principal\""));
        // Marking out, deleting and downloading all act on the first row, so their order matters:
        // each dialog must be dismissed with OK before the next icon can be tapped.
        shown = run("tap Mark Out", "tap Yes");
        assertTrue(shown, shown.contains("Out time updated"));
        run("tap OK");
        shown = run("tap ic_menu_delete", "tap Yes");
        assertTrue(shown, shown.contains("Visitor entry deleted"));
        shown = run("tap OK", "tap ic_file_download_black_24dp");
        // The file name carries the visitor id 6101 that the later log checks also expect, so a
        // report written for another row would leave this file empty.
        File report = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "VisitorPass-6101.pdf");
        assertTrue(shown, !shown.contains("Please try again") && report.length() > 0);
        String log = server.log();
        assertTrue(log, log.contains("frontoffice/visitorlogouttimeget") && log.contains("VisitorId=6101"));
        // This checks that the delete request sends both the authentication header and a form
        // whose visitor id begins with 610.
        assertTrue(log, log.contains("frontoffice/visitorlogdelete header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{VisitorId=610"));
        assertTrue(log, log.contains("frontoffice/visitorlogreportget"));
    }

    @Test
    public void visitorReportOpensWhenItsDownloadTakesMoreThanTwoSeconds() throws Exception {
        logIn("teacher1", "teacher123");
        run("tap Visitor Pass");
        assertReportOpensWhenItsDownloadTakesMoreThanTwoSeconds("ic_file_download_black_24dp", "frontoffice/visitorlogreportget");
    }

    /**
     * Taps what downloads a report and holds its file back for 3 s of the device's clock: the stand-in
     * logs each request under its lock before it answers, so while the test holds that lock the file
     * is still coming. The report must then open, not be reported as failed.
     */
    private void assertReportOpensWhenItsDownloadTakesMoreThanTwoSeconds(String download, String request) throws Exception {
        // Only the tap is sent here; the loops below drive the main looper themselves while the
        // request is made.
        screen.command("tap " + download);
        // Each pass idles the main looper and then sleeps 10 ms. With at most 3000 passes, the
        // test waits about 30 s for the request to show up in the log.
        for (int i = 0; i < 3000 && !server.log().contains(request); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Taking the server's monitor here keeps the answer back until the block ends.
        synchronized (server) {
            // This waits, with the same 30 s cap, until a thread named with the Download- prefix
            // exists, so the download is really in flight before the clock moves.
            for (int i = 0; i < 3000 && Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith("Download-")); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // Three seconds of main-looper time pass while the answer is held, so any 2 s limit on
            // the main thread has run out before the file arrives.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        // After the monitor is released, settling lets the download finish and the screen act on
        // it.
        screen.settle();
        // The dump is joined with the follow output because the opened chooser intent is reported
        // there, not in the view tree.
        String shown = screen.dump() + screen.follow();
        assertTrue(shown, !shown.contains("Please try again") && shown.contains("opened android.intent.action.CHOOSER content://downloads/"));
    }

    @Test
    public void visitorRowShowsItsDetailsOnMoreAndHidesThemOnLess() {
        logIn("teacher1", "teacher123");
        String shown = run("tap Visitor Pass");
        // Before expanding, the row shows More, with no Less and no visit purpose.
        assertTrue(shown, shown.contains("\"More\"") && !shown.contains("\"Less\"") && !shown.contains("\"Admission query\""));
        shown = run("tap More");
        assertTrue(shown, shown.contains("\"Admission query\"") && shown.contains("\"Less\"") && !shown.contains("\"More\""));
        shown = run("tap Less");
        assertTrue(shown, shown.contains("\"More\"") && !shown.contains("\"Admission query\""));
    }

    @Test
    public void issueVisitorPassWithOtp() {
        logIn("teacher1", "teacher123");
        // The mobile number typed here is the one the OTP request must carry, as checked at the
        // end.
        run("tap Visitor Pass", "tap ic_input_add", "pick sp_visitortype Visitor", "type acetNoOfVisitor 1",
                "type edtMeetToOther Meera Iyer", "type edtContactNumber 9822000009");
        // This uses command with waitFor instead of run because the OTP message is shown only for
        // a short time and has to be caught while it is up.
        screen.command("tap Send OTP");
        String shown = screen.waitFor("You can generate new OTP after 15 minutes");
        assertTrue(shown, shown.contains("You can generate new OTP after 15 minutes"));
        // That message goes after its 2.75 s (the OTP stays valid for 15 min).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Saving without a visitor name must stop at validation, which shows that the form's
        // checks run even after an OTP has been sent.
        shown = tapAndRead("Save");
        assertTrue(shown, shown.contains("Please Enter Visitor Name"));
        screen.command("type acetVisitorName Kiran Patil");
        screen.command("type edtVisitorOtp 123456");
        screen.command("tap Save");
        shown = screen.waitFor("Visitor pass saved");
        assertTrue(shown, shown.contains("Visitor pass saved"));
        String log = server.log();
        assertTrue(log, log.contains("frontoffice/visitorlogotpv2") && log.contains("MobileNo=9822000009"));
        // The save request must carry the typed OTP together with the OTP id, in that order within
        // the form.
        assertTrue(log, log.contains("VisitorName=Kiran Patil") && log.contains("OTP=123456, OTPId=8801"));
    }

    @Test
    public void issueVisitorPassOfAParentAtThePickedDateAndTime() {
        logIn("teacher1", "teacher123");
        run("tap Visitor Pass", "tap ic_input_add", "pick sp_visitortype Parents", "tap acibSearchIdParent", "type acetIdNo GP-1001",
                "tap acbSearch", "tap Aarav Sharma", "type acetVisitorNameParent Sunita Sharma", "type acetNoOfVisitorParent 1",
                "type edtContactNumberParent 9876500005", "tap rlVisitorInDate", "date 20/11/2026", "tap OK",
                "tap rlVisitorInTime", "time 15:05", "tap OK");
        // The same OTP flow as the plain visitor form, but the code goes into the parent section's
        // own field.
        screen.command("tap Send OTP");
        screen.waitFor("You can generate new OTP after 15 minutes");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        screen.command("type edtParentsOtp 123456");
        screen.command("tap Save");
        String shown = screen.waitFor("Visitor pass saved");
        assertTrue(shown, shown.contains("Visitor pass saved"));
        String log = server.log();
        // The pickers' values are reformatted on the way out: the time 15:05 is sent in 12-hour
        // form as 03:05 PM, and the date picked as dd/MM/yyyy is sent as yyyy-MM-dd.
        assertTrue(log, log.contains("VisitorName=Sunita Sharma") && log.contains("InTime=03:05 PM") && log.contains("VisitDate=2026-11-20"));
    }

    @Test
    public void visitorPassFormChangesItsLanguage() {
        logIn("teacher1", "teacher123");
        String shown = run("tap Visitor Pass", "tap ivAdd", "tap ic_menu_sort_alphabetically", "tap Hindi", "tap Change Language");
        // The visitor-name label must now hold the Hindi text, and the English label must be gone
        // from the whole screen.
        assertTrue(shown, shown.contains("actvVisitorName  AppCompatTextView  \"आगंतुक का नाम\"") && !shown.contains("\"Visitor Name\""));
    }

    @Test
    public void editVisitorPass() {
        logIn("teacher1", "teacher123");
        String shown = run("tap Visitor Pass", "tap ic_menu_edit");
        assertTrue(shown, shown.contains("\"Ramesh Kulkarni\""));
        // Only the purpose changes here; the log check confirms that the other fields, such as the
        // name, are sent unchanged alongside it.
        shown = run("type edtVisitPurpose Admission meeting", "tap Save");
        assertTrue(shown, shown.contains("Visitor pass updated"));
        assertTrue(server.log(), server.log().contains("VisitorId=6101, VisitorName=Ramesh Kulkarni") && server.log().contains("PurposeOfVisit=Admission meeting"));
    }

    @Test
    public void editVisitorPassToMeetAScannedEmployee() {
        // The camera permission is granted before login so that tapping the scan button starts the
        // scanner rather than a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        logIn("teacher1", "teacher123");
        run("tap Visitor Pass", "tap ic_menu_edit", "tap acibScanId");
        scan("EMP7002");
        String shown = run("tap Save");
        assertTrue(shown, shown.contains("Visitor pass updated"));
        // The scanned code EMP7002 must end up as the whom-to-meet id 7002, with the matching name
        // looked up and sent with it.
        assertTrue(server.log(), server.log().contains("VisitorId=6101, VisitorName=Ramesh Kulkarni, WhomToMeetId=7002, WhomToMeetName=Rahul Verma"));
    }

    @Test
    public void editVisitorPassOfAParent() {
        logIn("teacher1", "teacher123");
        // The Out tab is chosen first because the parent's pass is listed there, and the edit link
        // is tapped inside that row, not in the first row.
        run("tap Visitor Pass", "tap radioOut");
        tapInRow("Sunita Sharma", "txtEdit");
        String shown = run("type edtVisitPurposeParent Collect the report card", "tap Save");
        assertTrue(shown, shown.contains("Visitor pass updated"));
        String log = server.log();
        assertTrue(log, log.contains("frontoffice/visitorlogstudentdetailget") && log.contains("VisitorId=6102, VisitorName=Sunita Sharma"));
        // The closing brace shows that the type id is the last field in the form.
        assertTrue(log, log.contains("PurposeOfVisit=Collect the report card, StudentId=5001") && log.contains("TypeId=1100002}"));
    }

    @Test
    public void approveVisitorPass() {
        logIn("teacher1", "teacher123");
        String shown = run("tap Visitor Pass", "tap Queue");
        assertTrue(shown, shown.contains("\"Anil Deshpande\""));
        shown = run("tap Approve");
        // Approving sends status 741 for the queued pass 6103.
        assertTrue(server.log(), server.log().contains("frontoffice/VisitorLogStatusUpdate") && server.log().contains("VisitorId=6103, StatusId=741"));
    }

    @Test
    public void visitorQueueFilterLeftWithCancelKeepsItsStatus() {
        logIn("teacher1", "teacher123");
        // A filter status is picked and then dropped with Cancel, and the approval that follows
        // reloads the list.
        run("tap Visitor Pass", "tap Queue", "tap cvFilter", "pick acsStatus Approved", "tap Cancel", "tap Approve");
        String log = server.log();
        // Cutting the log at the last listing request leaves only the reload made after the
        // approval.
        String reload = log.substring(log.lastIndexOf("frontoffice/VisitorLogListingGetV2 header"));
        // That reload must still ask for status 740, the status the queue had before the cancelled
        // filter.
        assertTrue(log, log.contains("frontoffice/VisitorLogStatusUpdate") && reload.contains("StatusId=740"));
    }

    @Test
    public void visitorQueueOffersNoApprovalWhenPassesNeedNone() throws Exception {
        Path data = copyOfData();
        Path settings = data.resolve("api/common/configurationlistv2.json");
        // The replace has to match the exact text, including the line break and indentation. If
        // the layout of the JSON differs, nothing changes and the test fails at its last
        // assertion.
        Files.writeString(settings, Files.readString(settings).replace(
                "\"FrontOffice.IsVisitorGatePassApprovalBased\",\n      \"ItemValue\": \"true\"", "\"FrontOffice.IsVisitorGatePassApprovalBased\",\n      \"ItemValue\": \"false\""));
        serve(data);
        logIn("teacher1", "teacher123");
        String shown = run("tap Visitor Pass", "tap Queue");
        assertTrue(shown, shown.contains("\"Anil Deshpande\"") && !shown.contains("\"Approve\""));
    }

    @Test
    public void studentGatePassLog() {
        logIn("teacher1", "teacher123");
        String shown = run("tap Student Gate Pass", "tap More");
        assertTrue(shown, shown.contains("\"Sunita Sharma\"") && shown.contains("\"Doctor's appointment\"") && shown.contains("\"Out\""));
        // Tapping In on the expanded row and confirming sends the time update for pass 7301.
        shown = run("tap txtIn", "tap Yes");
        assertTrue(shown, shown.contains("Gate pass time updated"));
        assertTrue(server.log(), server.log().contains("frontoffice/studentgatepassouttime") && server.log().contains("Id=7301"));
    }

    @Test
    public void studentGatePassReportIsDownloaded() {
        logIn("teacher1", "teacher123");
        String shown = run("tap Student Gate Pass", "tap txtDownload");
        // The file name uses 301 while the request carries id 7301, so both values are checked
        // separately.
        File report = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "GatePass-301.pdf");
        assertTrue(shown, !shown.contains("Please try again") && report.length() > 0);
        assertTrue(server.log(), server.log().contains("frontoffice/studentgatepassreportget") && server.log().contains("Id=7301"));
    }

    @Test
    public void studentGatePassReportOpensWhenItsDownloadTakesMoreThanTwoSeconds() throws Exception {
        logIn("teacher1", "teacher123");
        run("tap Student Gate Pass");
        assertReportOpensWhenItsDownloadTakesMoreThanTwoSeconds("txtDownload", "frontoffice/studentgatepassreportget");
    }

    @Test
    public void issueStudentGatePass() {
        logIn("teacher1", "teacher123");
        run("tap Student Gate Pass", "tap ic_input_add");
        String shown = tapAndRead("Save");
        assertTrue(shown, shown.contains("Please enter id number"));
        // A student is chosen by searching for the id number and tapping the matching row. The log
        // check below expects both the search request and the code lookup that follows it.
        run("tap acibSearchStudent", "type acetIdNo GP-1001", "tap acbSearch", "tap Aarav Sharma");
        shown = run("pick acsRelationship Father", "type acetRelation Father", "type acetVisitorName Rohit Sharma",
                "pick acsGatePassReason Family function", "pick acsEntryModeStatus Out", "type acetRemark Back by 2 pm", "tap Save");
        assertTrue(shown, shown.contains("Student gate pass saved"));
        String log = server.log();
        assertTrue(log, log.contains("common/studentcommonsearchlistv3") && log.contains("frontoffice/studentgatepasscodewisedatav2"));
        assertTrue(log, log.contains("frontoffice/studentgatepassadd") && log.contains("VisitorName=Rohit Sharma") && log.contains("Remark=Back by 2 pm"));
    }

    @Test
    public void studentGatePassLeftWithoutAnOrganizationIsNotSaved() {
        logIn("teacher1", "teacher123");
        // Every field is filled except the organisation, which is reset to its placeholder after
        // the student is picked.
        run("tap Student Gate Pass", "tap ic_input_add", "tap acibSearchStudent", "type acetIdNo GP-1001", "tap acbSearch", "tap Aarav Sharma",
                "pick acsOrganisation --Select--", "pick acsRelationship Father", "type acetRelation Father", "type acetVisitorName Rohit Sharma",
                "pick acsGatePassReason Family function", "pick acsEntryModeStatus Out", "type acetRemark Back by 2 pm");
        String shown = tapAndRead("Save");
        assertTrue(shown, shown.contains("Please Select Organization"));
        // Settling before reading the log makes sure that any add request the tap might have
        // started would already be recorded.
        screen.settle();
        assertTrue(server.log(), !server.log().contains("frontoffice/studentgatepassadd"));
    }

    @Test
    public void editStudentGatePass() {
        logIn("teacher1", "teacher123");
        String shown = run("tap Student Gate Pass", "tap ic_menu_edit");
        assertTrue(shown, shown.contains("\"Aarav Sharma\"") && shown.contains("\"Returns after lunch\""));
        // Opening a pass for editing must fill the editable visitor name and select the
        // relationship in the spinner.
        assertTrue(shown, shown.contains("acetVisitorName  AppCompatEditText  \"Sunita Sharma\"") && shown.contains("acsRelationship  AppCompatSpinner  \"Mother\""));
        shown = run("type acetRemark Returns at 3 pm", "tap Save");
        assertTrue(shown, shown.contains("Student gate pass updated"));
        assertTrue(server.log(), server.log().contains("frontoffice/studentgatepassadd") && server.log().contains("Remark=Returns at 3 pm"));
    }

    @Test
    public void hostelGatePassIssuedFromAScan() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        logIn("teacher1", "teacher123");
        String shown = run("tap Hostel Gate Pass");
        // The reason appears only after More is tapped.
        assertTrue(shown, shown.contains("\"Rohit Sharma\"") && !shown.contains("\"Weekend home visit\""));
        // A pass with no photos shows the default picture.
        assertTrue(shown, shown.contains("civVisitPhoto  CircleImageView  <user_circle>\ncivStudentPhoto  CircleImageView  <user_circle>"));
        shown = run("tap More");
        assertTrue(shown, shown.contains("\"Weekend home visit\"") && shown.contains("\"Less\""));
        run("tap Less");
        run("tap ic_input_add", "tap acibScanStudent");
        scan("GP-1001");
        run("pick acsGatePassReason Weekend home visit", "type acetRemark Sister's wedding", "tap rlVisitDate");
        // The return date, two days on, picked on the date dialog.
        Calendar back = Calendar.getInstance();
        // The return date is counted from the device's clock at run time, so the picked date
        // always lies after today.
        back.add(Calendar.DAY_OF_MONTH, 2);
        // The date is formatted as dd/MM/yyyy, which is the form the date command takes elsewhere
        // in this class.
        run("date " + new SimpleDateFormat("dd/MM/yyyy").format(back.getTime()), "tap OK", "tap rlVisitTime", "time 23:59", "tap OK");
        // The saved message is read when the tap happens and is joined with a fresh screen dump,
        // so it is caught whichever one shows it.
        shown = tapAndRead("Save") + run("screen");
        assertTrue(shown, shown.contains("Hostel gate pass saved"));
        shown = run("tap OK", "tap 2:In", "tap Yes");
        String log = server.log();
        // The scanned code must reach the server as the lookup code; the create request then
        // carries the visitor and the reason id 21 picked from the spinner.
        assertTrue(log, log.contains("Code=GP-1001"));
        assertTrue(log, log.contains("hostel/createHostelGatePass") && log.contains("VisitorName=Rohit Sharma") && log.contains("HostelGatePassReasonId=21"));
        assertTrue(log, log.contains("hostel/updateHostelGatePassInTime") && log.contains("Id=9101"));
    }

    @Test
    public void hostelGatePassesWithoutTheCreateRightOfferNoAddOrIn() throws Exception {
        Path data = copyOfData();
        Path rights = data.resolve("api/common/apppermission/UserId=2001.json");
        // Only the create right of task 20556 is turned off in the copied permissions. As with the
        // settings test, an exact-text match is needed or nothing changes.
        Files.writeString(rights, Files.readString(rights).replace("\"TaskId\": 20556,\n      \"Create\": true", "\"TaskId\": 20556,\n      \"Create\": false"));
        serve(data);
        String shown = open("teacher1", "teacher123", "Hostel Gate Pass");
        // Without that right, the pass is still listed, but neither the add button nor the In
        // action is shown.
        assertTrue(shown, shown.contains("\"Rohit Sharma\"") && !shown.contains("ivAdd") && !shown.contains("txtIn"));
    }

    @Test
    public void hostelGatePassOpensForEditing() {
        open("teacher1", "teacher123", "Hostel Gate Pass");
        String shown = run("tap acivEdit");
        assertTrue(shown, shown.contains("acetVisitorName  AppCompatEditText  \"Rohit Sharma\"") && shown.contains("acetRemark  AppCompatEditText  \"Back on Sunday\""));
    }

    @Test
    public void myGatePasses() {
        // A parent session is launched directly on the screen rather than through logIn, and then
        // replaces the field.
        screen = Screen.launch().logIn("parent1", "parent123");
        String shown = run("tap My Gate Pass", "tap More");
        assertTrue(shown, shown.contains("\"Nilgiri Boys Hostel\"") && shown.contains("\"Weekend home visit\""));
        // The list request must name hostel 41.
        assertTrue(server.log(), server.log().contains("hostel/hostelGatePassList") && server.log().contains("HostelId=41"));
    }

    @Test
    public void admissionInquiries() {
        logIn("teacher1", "teacher123");
        String shown = run("tap Admission Inquiry");
        // The inquiry date is shown as dd/MM/yyyy.
        assertTrue(shown, shown.contains("\"Ishaan Verma\"") && shown.contains("actvDateTime  AppCompatTextView  \"18/11/2024\""));
        shown = run("tap Ishaan Verma");
        assertTrue(shown, shown.contains("\"vikram.verma@example.com\""));
        // The edit form is opened from the list, after going back from the details page.
        run("back", "tap ic_menu_edit");
        shown = run("tap actvCreate");
        assertTrue(server.log(), server.log().contains("Admission/addupdateadmissioninquiry") && server.log().contains("AdmissionInquiryId=8801, FirstName=Ishaan"));
        shown = run("tap llSchedule");
        assertTrue(shown, shown.contains("Add Notes or Follow-Ups"));
        shown = run("back", "tap ic_input_add", "tap Male", "tap Female");
        // Tapping Female after Male leaves only Female checked, so the two act as one choice.
        assertTrue(shown, shown.contains("\"Male (off)\"") && shown.contains("\"Female (on)\""));
        // An empty new form must stop at the first-name check.
        shown = tapAndRead("actvCreate");
        assertTrue(shown, shown.contains("Please enter first name"));
    }

    @Test
    public void homeFromAnInquirysDetails() {
        // The extra steps given to logIn run straight after signing in and open an inquiry's
        // details before the drawer is used.
        logIn("admin1", "admin123", "tap Admission Inquiry", "tap Ishaan Verma");
        String shown = run("drawer nav_home");
        assertTrue(shown, shown.contains("\"Dashboard\"") && shown.contains("\"TimeLine\""));
    }

    @Test
    public void lostAndFoundWithFullImage() {
        logIn("teacher1", "teacher123");
        String shown = run("tap Lost And Found");
        assertTrue(shown, shown.contains("\"Water bottle\"") && shown.contains("\"Blue steel bottle found near the library\""));
        run("tap ivLostThing");
        // This pops the intent the tap recorded. The full-image activity is then built from that
        // intent, since it is not launched on its own.
        Intent full = shadowOf(screen.activity()).getNextStartedActivity();
        // The image address sent to the full view is checked exactly.
        assertEquals("https://greenfield.example/Content/11/LostFound/bottle.png", full.getStringExtra("ImageUrl"));
        Activity image = Robolectric.buildActivity(FullImageViewActivity.class, full).setup().get();
        assertTrue(new Screen(image).dump().contains("tv_close"));
        assertTrue(server.log(), server.log().contains("frontoffice/Applostfoundregisterv2"));
    }

    @Test
    public void lostAndFoundDayArrowGoesToTomorrowAndTheDayTabBackToToday() {
        logIn("teacher1", "teacher123");
        // This format matches the day label's text, so dates can be compared as strings.
        SimpleDateFormat day = new SimpleDateFormat("dd MMM, yyyy");
        Calendar cal = Calendar.getInstance();
        String today = day.format(cal.getTime());
        // Adding one day through Calendar carries across month and year ends, so the expected
        // tomorrow is right on any run date.
        cal.add(Calendar.DATE, 1);
        String tomorrow = day.format(cal.getTime());
        String shown = run("tap Lost And Found", "tap Day", "tap btnNextSingle");
        assertTrue(shown, shown.contains("txtSingle  AppCompatTextView  \"" + tomorrow + "\""));
        // Leaving the Day tab and coming back must reset the label to today, not keep the day the
        // arrow moved to.
        shown = run("tap Week", "tap Day");
        assertTrue(shown, shown.contains("txtSingle  AppCompatTextView  \"" + today + "\""));
    }
}
