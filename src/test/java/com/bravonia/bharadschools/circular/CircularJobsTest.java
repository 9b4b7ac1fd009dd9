/*
 * Runs the circular workflows from a fresh launch: the teacher's circular list and detail, viewers
 * and queue, creating circulars, the administrator's delete and search, and the parent's circulars
 * reached from the timeline. Each test logs in, moves through the app by commands and checks the
 * dump and the request log, the intent that opens the PDF viewer, toasts, and the cached file that
 * holds the spoken text. Some tests change one JSON reply in a copied data folder before serving
 * it. Others recreate the activity to check that the shown screen and the one beneath it come
 * back.
 */
package com.bravonia.bharadschools.circular;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bravonia.bharadschools.PDFViewerActivity;
import com.bravonia.bharadschools.start.JobsTestBase;
import com.bravonia.bharadschools.start.Screen;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Circulars run from the start against the server stand-in: the teacher's circular tile (list,
 * detail, viewers, create, queue), the administrator's delete, and the parent's circulars from
 * the timeline.
 */
public class CircularJobsTest extends JobsTestBase {

    /**
     * Runs before every test, so each one starts from a newly launched app held in the inherited
     * screen field.
     */
    @Before
    public void launch() {
        screen = Screen.launch();
    }

    /** The teacher's circular tile, filtered to a day of the batch. */
    private void openCircularsOf(String user, String password) {
        // The caller's role decides what the list offers: teachers read their own circulars, and
        // the administrator also gets a delete control.
        screen.logIn(user, password);
        screen.command("tap Circular");
        screen.settle();
        // The filter icon opens the criteria; the date is typed as dd/MM/yyyy and reaches the
        // server as yyyy-MM-dd, as the first test's log check shows.
        screen.command("tap ic_filter_new");
        screen.command("type actvDate 18/11/2026");
        screen.command("tap acbApplyCriteria");
        // settle waits for the filtered list to load.
        screen.settle();
    }

    @Test
    public void teacherReadsHerCircularsOpensOneAndSeesWhoViewedIt() {
        openCircularsOf("teacher1", "teacher123");
        String list = screen.dump();
        // "1 Files" is the attachment count shown on the row.
        assertTrue(list, list.contains("Parent teacher meeting on 30 November") && list.contains("1 Files"));
        assertTrue(server.log(), server.log().contains("CircularStartDate=2026-11-18"));
        screen.command("tap Parent teacher meeting on 30 November");
        screen.settle();
        String detail = screen.dump();
        assertTrue(detail, detail.contains("Parents of classes 1 to 5 meet class teachers from 9 am.") && detail.contains("Aarav Sharma")
                && detail.contains("ptm-schedule.pdf"));
        // Tapping the file name starts the PDF viewer instead of showing the file inline;
        // getNextStartedActivity reads the intent Robolectric recorded.
        screen.command("tap ptm-schedule.pdf");
        screen.settle();
        assertEquals(PDFViewerActivity.class.getName(), shadowOf(screen.activity()).getNextStartedActivity().getComponent().getClassName());
        // The view status button lists who opened the circular, with their code and the time they
        // opened it.
        screen.command("tap acbViewStatus");
        screen.settle();
        String viewers = screen.dump();
        assertTrue(viewers, viewers.contains("GP-1001") && viewers.contains("18/11/2026 09:15 AM"));
        // The viewer request carries the opened circular's id, 304.
        assertTrue(server.log(), server.log().contains("circularviewget form{CircularId=304}"));
    }

    @Test
    public void teacherCreatesACircularWithScopeAndAttachment() throws Exception {
        screen.logIn("teacher1", "teacher123");
        screen.command("tap Circular");
        screen.settle();
        screen.command("tap Create Circular");
        screen.settle();
        // An empty form fails on the title first; snackbar reads the message before settle lets it
        // go.
        screen.command("tap acbSubmit");
        assertEquals("Please enter title", screen.snackbar());
        screen.settle();

        screen.command("type acetTitle Annual sports meet");
        screen.command("type acetRemarks Sports meet on 5 December");
        screen.command("type acetStartDate 18/11/2026");
        screen.command("pick acsOrganisation Greenfield Primary School");
        // Adding the picked organisation as scope gives the entry with source id 11 and type 2021
        // that the later body carries.
        screen.command("tap acbAddScope");
        screen.settle();
        screen.command("tap acbAddAttachment");
        // pickFile answers the file chooser the attachment button opened.
        pickFile("sports-meet.pdf");
        screen.command("tap acbSubmit");
        // One submit sends three requests, for scope, attachment upload and the circular itself,
        // and all three are checked below.
        screen.settle();

        String log = server.log();
        assertTrue(log, log.contains("createcircularscopev2") && log.contains("\"SourceId\":\"11\",\"SourceTypeId\":\"2021\""));
        assertTrue(log, log.contains("uploadcircularattachment") && log.contains("UploadedFile(file "));
        // CircularId=0 marks a new circular, and the typed start date reaches the form in ISO
        // order.
        assertTrue(log, log.contains("createcircularv4") && log.contains("AssigneeId=1, CircularId=0, CircularTypeId=1")
                && log.contains("Remark=Sports meet on 5 December, StartDate=2026-11-18") && log.contains("Title=Annual sports meet"));
        // After saving the app is back on the Circular screen.
        assertTrue(screen.dump(), screen.dump().contains("\"Circular\""));
    }

    @Test
    public void teacherOpensAQueuedCircularThenApprovesAndRejects() {
        screen.logIn("teacher1", "teacher123");
        screen.command("tap Circular");
        screen.settle();
        screen.command("tap Queue");
        screen.settle();
        String queue = screen.dump();
        // The queue lists circulars waiting for a decision, each with its status.
        assertTrue(queue, queue.contains("Annual day rehearsal timings") && queue.contains("Pending"));
        screen.command("tap Annual day rehearsal timings");
        screen.settle();
        String detail = screen.dump();
        assertTrue(detail, detail.contains("Rehearsals after school from 2 to 4 pm.") && detail.contains("ptm-schedule.pdf"));
        // Opening a queued circular fetches its attachments by its id, 306.
        assertTrue(server.log(), server.log().contains("employeecircularattachmentlistv3 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{CircularId=306"));
        // back returns to the queue, where the Approve and Reject buttons sit on the row.
        screen.command("back");
        screen.settle();
        screen.command("tap Approve");
        screen.settle();
        screen.command("tap Reject");
        screen.settle();
        String log = server.log();
        // Approve sends status 550 and Reject 551, both for the same circular and user.
        assertTrue(log, log.contains("CircularApprovedRejected form{CircularId=306, StatusId=550, UserId=2001}"));
        assertTrue(log, log.contains("CircularApprovedRejected form{CircularId=306, StatusId=551, UserId=2001}"));
    }

    @Test
    public void aQueuedCircularComesBackAfterTheSystemRecreatesTheApp() throws Exception {
        screen.logIn("teacher1", "teacher123");
        // run leaves the queued circular's detail open.
        run("tap Circular", "tap Queue", "tap Annual day rehearsal timings");
        // recreateWithScreens rebuilds the activity from its saved state.
        recreateWithScreens();
        String shown = run("back");
        // The remarks view must still hold the queued circular's text, so its data survived the
        // recreation.
        assertTrue(shown, shown.contains("actvRemarks  AppCompatTextView  \"Rehearsals after school from 2 to 4 pm.\""));
    }

    @Test
    public void teacherOpensTheFileOfAQueuedCircular() {
        screen.logIn("teacher1", "teacher123");
        screen.command("tap Circular");
        screen.settle();
        screen.command("tap Queue");
        screen.settle();
        screen.command("tap Annual day rehearsal timings");
        screen.settle();
        screen.command("tap ptm-schedule.pdf");
        screen.settle();
        // The intent's extra under "Pdf Url" carries the attachment's full address, built from the
        // school's content folder and the file name.
        Intent pdf = shadowOf(screen.activity()).getNextStartedActivity();
        assertEquals(PDFViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("https://greenfield.example/Content/11/circular/ptm-schedule.pdf", pdf.getStringExtra("Pdf Url"));
    }

    @Test
    public void aQueuedCircularWithoutScopeShowsNoScope() throws Exception {
        Path data = copyOfData();
        // A successful reply with an empty scope list.
        Files.write(data.resolve("api/communication/getcircularscopeV2.json"),
                "{\"StatusCode\": 1, \"Message\": \"\", \"GetCircularScopeList\": []}".getBytes());
        serve(data);
        screen.logIn("teacher1", "teacher123");
        screen.command("tap Circular");
        screen.settle();
        screen.command("tap Queue");
        screen.settle();
        screen.command("tap Annual day rehearsal timings");
        screen.settle();
        String detail = screen.dump();
        // With no scope entries the Scope heading must not be drawn at all.
        assertTrue(detail, detail.contains("Rehearsals after school from 2 to 4 pm.") && !detail.contains("\"Scope\""));
    }

    @Test
    public void teacherFiltersTheCircularQueueByDate() {
        screen.logIn("teacher1", "teacher123");
        screen.command("tap Circular");
        screen.settle();
        screen.command("tap Queue");
        screen.settle();
        screen.command("tap ic_filter_new");
        // Only the from date is typed; every unset id in the query goes out as 0.
        screen.command("type acetFromDate 01/11/2026");
        screen.command("tap Apply");
        screen.settle();
        assertTrue(server.log(), server.log().contains("CircularQueueSearchv2 form{AssigneeId=0, CircularId=0, CircularTypeId=0, CreatedUserId=0, FromDate=2026-11-01"));
        // The shown range label begins with the from date and a dash.
        assertTrue(screen.dump(), screen.dump().contains("\"01/11/2026-"));
    }

    @Test
    public void teacherGoesHomeFromAQueuedCircular() {
        screen.logIn("teacher1", "teacher123");
        screen.command("tap Circular");
        screen.settle();
        screen.command("tap Queue");
        screen.settle();
        screen.command("tap Annual day rehearsal timings");
        screen.settle();
        // drawer selects the navigation drawer item with this id.
        screen.command("drawer nav_home");
        screen.settle();
        String home = screen.dump();
        // The home greeting and the TimeLine tile are shown and the tbCircular view is gone, so
        // the home item left the circular screens.
        assertTrue(home, home.contains("\"Hi, Meera Iyer\"") && home.contains("\"TimeLine\"") && !home.contains("tbCircular"));
    }

    @Test
    public void adminDeletesACircular() {
        openCircularsOf("admin1", "admin123");
        // llDelete on the first row opens a confirmation, and button1 is Android's positive dialog
        // button.
        screen.command("tap llDelete");
        screen.settle();
        screen.command("tap button1");
        screen.settle();
        assertTrue(server.log(), server.log().contains("deletecircularv2 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{CircularId=304"));
        // The deleted circular's title is gone from the list.
        assertTrue(screen.dump(), !screen.dump().contains("Parent teacher meeting on 30 November"));
    }

    @Test
    public void parentOpensACircularFromTheTimelineWithItsFileThenSearchesHerCirculars() throws Exception {
        screen.logIn("parent1", "parent123");
        screen.command("tap TimeLine");
        screen.command("tap Sports day on Friday, 22 November");
        // Opening a circular from the timeline shows its detail with its file.
        screen.settle();
        String detail = screen.dump();
        assertTrue(detail, detail.contains("All students report in house colours at 8 am on the main ground.") && detail.contains("sports-day.pdf"));
        // circularviewadd pairs the circular with the user id, so opening the detail records the
        // view.
        assertTrue(server.log(), server.log().contains("circularviewadd form{CircularId=301, UserId=1001"));
        screen.command("tap sports-day.pdf");
        screen.settle();
        Intent pdf = shadowOf(screen.activity()).getNextStartedActivity();
        assertEquals(PDFViewerActivity.class.getName(), pdf.getComponent().getClassName());

        // The system recreates the activity: the saved screen number brings back the list under the detail.
        screen = recreate(28);
        // back leads to the parent's circular list, which exists only because the saved number
        // rebuilt it.
        screen.command("back");
        screen.settle();
        // rl_Filter opens the fields for a name and a date range.
        screen.command("tap rl_Filter");
        screen.command("type acetName Sports");
        screen.command("type acetFromDate 01/11/2026");
        screen.command("type acetToDate 30/11/2026");
        screen.command("tap acbApply");
        screen.settle();
        String list = screen.dump();
        assertTrue(list, list.contains("Sports day on Friday, 22 November"));
        // The list request carries the batch id, the last synced id 0 and the typed name as Title.
        assertTrue(server.log(), server.log().contains("circularlistv3 form{FromDate=2026-11-01, OrgGroupBatchId=501, SyncedCircularId=0, Title=Sports"));
    }

    @Test
    public void parentHasACircularReadAloud() throws Exception {
        screen.logIn("parent1", "parent123");
        screen.command("tap TimeLine");
        screen.command("tap Sports day on Friday, 22 November");
        screen.settle();
        String detail = screen.dump();
        assertTrue(detail, detail.contains("play  ") && detail.contains("All students report in house colours"));
        // The spoken text is kept under this name in the activity's cache folder; the test expects
        // it to read as the labelled subject followed by the labelled description.
        File spoken = new File(screen.activity().getCacheDir(), "speaking_circular_des.wav");
        assertEquals("Subject: Sports day on Friday, 22 November. Description: All students report in house colours at 8 am on the main ground.",
                new String(Files.readAllBytes(spoken.toPath())).trim());
        // The first tap plays the spoken file.
        screen.command("tap ic_media_play");
        // settle finishes preparing playback.
        screen.settle();
        String playing = screen.dump();
        // The button has turned to pause and no wait notice is shown, so the file was ready to
        // play.
        assertTrue(playing, playing.contains("pause  ") && !playing.contains("play  ") && !playing.contains("Wait for audio"));
        // A second settle runs the reading to its end, which brings the play icon back.
        screen.settle();
        assertTrue("the reading ends", screen.dump().contains("play  "));
    }

    @Test
    public void adminSearchesCircularsFromTheDataSearchDashboard() throws Exception {
        screen.logIn("admin1", "admin123");
        screen.command("tap Dashboards");
        screen.settle();
        // The hub's tiles are pictures: data search (30662), then its circular search (20086).
        screen.tapTile("30662");
        screen.tapTile("20086");
        // Picking the school starts loading the lists the next pick depends on.
        screen.command("pick spnOrganization Greenfield Primary");
        screen.settle(); // the school's assignees and circular types load under the progress dialog
        screen.command("pick spnCircularType Staff");
        screen.command("type acetFromDate 01/11/2026");
        screen.command("type acetToDate 30/11/2026");
        screen.command("type edtTitle Staff");
        screen.command("tap Search");
        screen.settle();
        // The typed title goes out as CircularName and both dates in ISO order.
        assertTrue(server.log(), server.log().contains("CircularSearchV2 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{CircularName=Staff, FromDate=2026-11-01, ToDate=2026-11-30"));
        String results = screen.dump();
        assertTrue(results, results.contains("Staff meeting at 3 pm on Monday"));
        screen.command("tap Staff meeting at 3 pm on Monday");
        screen.settle();
        String detail = screen.dump();
        // Opening a result shows the circular's description as its own text view.
        assertTrue(detail, detail.contains("\"Meeting in the staff room about the term exams.\""));
    }

    @Test
    public void adminHasASearchedCircularReadAloud() throws Exception {
        screen.logIn("admin1", "admin123");
        screen.command("tap Dashboards");
        screen.settle();
        screen.tapTile("30662");
        screen.tapTile("20086");
        screen.command("pick spnOrganization Greenfield Primary");
        screen.settle();
        screen.command("pick spnCircularType Staff");
        screen.command("type acetFromDate 01/11/2026");
        screen.command("type acetToDate 30/11/2026");
        screen.command("type edtTitle Staff");
        screen.command("tap Search");
        screen.settle();
        screen.command("tap Staff meeting at 3 pm on Monday");
        screen.settle();
        screen.settle(); // the spoken file is written 3 s after the speech engine is ready
        // The first tap plays the spoken file.
        screen.command("tap ic_media_play");
        // No settle follows the tap, so pause already shows at the moment of the tap.
        String playing = screen.dump();
        assertTrue(playing, playing.contains("pause  ") && !playing.contains("play  "));
    }

    @Test
    public void adminSendsACircularToTheMaleStudentsOfAClassFromTheEisStudentTab() throws Exception {
        screen.logIn("admin1", "admin123");
        screen.command("tap Dashboards");
        screen.settle();
        screen.tapTile("30500"); // the EIS dashboard
        screen.command("tap btnStudent");
        screen.settle();
        // txtTotalStudent opens the per-class counts split by gender.
        screen.command("tap txtTotalStudent");
        screen.settle();
        // Class 5 has 30 boys: the list of the boys only.
        screen.command("tap 30");
        screen.settle();
        String list = screen.dump();
        assertTrue(list, list.contains("\"Aarav Sharma\"") && list.contains("\"Kabir Rao\""));
        // GenderType=1 and ClassId=5 are the filters behind the boys-only list.
        assertTrue(server.log(), server.log().contains("GenderType=1") && server.log().contains("ClassId=5"));
        // ivCircular opens the circular form with the listed students as recipients, so no Scope
        // section is shown.
        screen.command("tap ivCircular");
        screen.settle();
        String form = screen.dump();
        assertTrue(form, form.contains("\"Aarav Sharma\"") && !form.contains("\"Scope\""));
        screen.command("type acetTitle Football trials");
        screen.command("type acetRemarks Boys of class 5 meet the coach at 3 pm");
        screen.command("type acetStartDate 18/11/2026");
        screen.command("tap acbSubmit");
        screen.settle();

        String log = server.log();
        // Each listed student becomes a scope entry by student id, with source type 2003.
        assertTrue(log, log.contains("createcircularscopev2") && log.contains("\"SourceId\":\"5001\",\"SourceTypeId\":\"2003\"")
                && log.contains("\"SourceId\":\"5003\",\"SourceTypeId\":\"2003\""));
        // The comma after AssigneeId=1 makes it match the value 1 exactly, not a longer id.
        assertTrue(log, log.contains("createcircularv4") && log.contains("AssigneeId=1,") && log.contains("Title=Football trials"));
        // Success is reported as a toast, and the student list is shown again afterwards.
        assertEquals("Circular created successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.dump(), screen.dump().contains("\"Kabir Rao\""));
    }
}
