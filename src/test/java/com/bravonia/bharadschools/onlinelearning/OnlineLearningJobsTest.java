/*
 * Drives the app's online-learning screens end to end under Robolectric for three roles: a parent
 * logged in as a student, a teacher and an admin. Each test starts a Screen, logs in, and issues
 * text commands such as tap, pick, type, allow and back, usually calling settle after each one so
 * the next command sees the screen the previous one opened. It then checks two things: the screen
 * dump, whose lines pair a view id and widget class with quoted text, and the inherited server's
 * request log, which names each endpoint followed by its header and form or body fields. Tests
 * that need different replies first copy the data with copyOfData, edit its JSON files and then
 * call serve before logging in. Private helpers at the end tap a view inside the lecture pager's
 * visible page and register a browser for a link.
 */
package com.bravonia.bharadschools.onlinelearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.bravonia.bharadschools.YoutubePlayerActivityNew;
import com.bravonia.bharadschools.start.JobsTestBase;
import com.bravonia.bharadschools.start.Screen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Online lectures, eContent, eMaterial, eBooks and videos run from the home screen against the
 * server stand-in.
 */
public class OnlineLearningJobsTest extends JobsTestBase {

    @Test
    public void studentOpensTodaysLectureAndJoinsItsMeeting() {
        Screen screen = Screen.launch().logIn("parent1", "parent123");
        screen.command("tap Online Lecture");
        screen.settle();
        String shown = screen.dump();
        // The dump quotes text values, so matching the quoted title and the quoted "Pending"
        // matches whole text views rather than fragments of longer text.
        assertTrue(shown, shown.contains("\"Photosynthesis live class\"") && shown.contains("\"Pending\""));
        // Opening today's list must send the lecture-list request with the login's authentication
        // header and BatchId 24 first in its form.
        assertTrue(server.log(), server.log().contains("onlinelearninglecturelistgetv3 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{BatchId=24"));
        screen.command("tap Photosynthesis live class");
        screen.settle();
        shown = screen.dump();
        // The details screen must show the description and the meeting number that also appears
        // inside the joining link below.
        assertTrue(shown, shown.contains("How leaves make food from sunlight") && shown.contains("\"81234567890\""));
        assertTrue(shown, shown.contains("Upload a photo of your leaf drawing"));
        // The join tap is expected to open the meeting link in a browser, so a browser is
        // registered for exactly that address before the tap.
        installBrowserFor(screen, "https://zoom.us/j/81234567890?pwd=leaf42");
        screen.command("tap btnAttendLecture");
        screen.settle();
        // Joining must also record attendance against lecture 9101, the id behind the tapped
        // title.
        assertTrue(server.log(), server.log().contains("onlinelearningattendancelog header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{OnlineLearningId=9101"));
        StringBuilder opened = new StringBuilder();
        // getNextStartedActivity removes each intent as it returns it, so this loop drains the
        // whole queue and collects every started address, whatever its position among the started
        // intents.
        for (Intent i; (i = shadowOf(screen.activity()).getNextStartedActivity()) != null; ) {
            opened.append(i.getData()).append(' ');
        }
        assertTrue(opened.toString(), opened.toString().contains("https://zoom.us/j/81234567890?pwd=leaf42"));
    }

    @Test
    public void studentSeesHerLectureHistoryAndOnlineAttendance() {
        Screen screen = Screen.launch().logIn("parent1", "parent123");
        // Each command settles before the next one, so "Lecture History" is looked up on the
        // screen that "Online Lecture" opened.
        for (String c : new String[]{"tap Online Lecture", "tap Lecture History"}) {
            screen.command(c);
            screen.settle();
        }
        // The history list is expected to contain a lecture, "Plant parts quiz", that today's list
        // does not show.
        assertTrue(screen.dump(), screen.dump().contains("txtTitle  AppCompatTextView  \"Plant parts quiz\""));
        screen.command("tap My Attendance");
        screen.settle();
        String shown = screen.dump();
        // The attendance screen must show "2 times" attended and 1 not attended, both taken from
        // the student-attendance reply requested below.
        assertTrue(shown, shown.contains("txtAttendCount  AppCompatTextView  \"2 times\"") && shown.contains("actvNotAttended  AppCompatTextView  \"1\""));
        // The attendance request identifies the student by AcademicId 9001, the same id the
        // teacher's remark request carries in a later test.
        assertTrue(server.log(), server.log().contains("onlinelearningstudentattendance header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{AcademicId=9001"));
    }

    @Test
    public void studentFiltersHerOnlineAttendanceAndSeesTheCountsOfAMonthWithALeave() {
        Screen screen = Screen.launch().logIn("parent1", "parent123");
        for (String c : new String[]{"tap Online Lecture", "tap Lecture History", "tap My Attendance"}) {
            screen.command(c);
            screen.settle();
        }
        // The filter fields are typed without settling in between, because only the apply tap
        // triggers a request whose reply has to arrive.
        screen.command("tap ivFilter");
        screen.command("type acetFromDate 01/11/2026");
        screen.command("type acetToDate 30/11/2026");
        screen.command("tap acbApplyCriteria");
        screen.settle();
        String shown = screen.dump();
        // For the chosen month the totals do not add up: 3 lectures, 1 attended, 1 not attended.
        // So the total must count a lecture that is neither attended nor missed.
        assertTrue(shown, shown.contains("actvTotalLectures  AppCompatTextView  \"3\"") && shown.contains("actvAttended  AppCompatTextView  \"1\"")
                && shown.contains("actvNotAttended  AppCompatTextView  \"1\""));
    }

    @Test
    public void adminSeesTheLectureHistory() {
        // The admin reaches the same history through "Lecture Monitor" instead of "Online
        // Lecture".
        Screen screen = Screen.launch().logIn("admin1", "admin123");
        for (String c : new String[]{"tap Lecture Monitor", "tap Lecture History"}) {
            screen.command(c);
            screen.settle();
        }
        // The row must carry its date range view as well as the title.
        assertTrue(screen.dump(), screen.dump().contains("txtTitle  AppCompatTextView  \"Plant parts quiz\"") && screen.dump().contains("txtFromDateToDate"));
    }

    @Test
    public void adminFiltersTheLectureHistoryByTeacherClassAndSubjectAndFindsThemKeptOnReopening() {
        Screen screen = Screen.launch().logIn("admin1", "admin123");
        for (String c : new String[]{"tap Lecture Monitor", "tap Lecture History"}) {
            screen.command(c);
            screen.settle();
        }
        // The filter icon is tapped through the pager's current page. The pager keeps neighbouring
        // pages as children too, and each page may hold its own view with this id.
        tapOnPage(screen, "ivFilter");
        // Each spinner choice settles before the next, since later spinners may depend on the
        // earlier choice.
        for (String c : new String[]{"pick acsTeacher Meera Iyer", "pick acsClass Class 5", "pick acsSubject Science", "tap acbApply"}) {
            screen.command(c);
            screen.settle();
        }
        // (?s) lets .* cross lines, while [^\n]* keeps the match inside one request line. So
        // SubjectId 62 and TeacherEmployeeId 7001 must be sent in the same list request, in that
        // order.
        assertTrue(server.log(), server.log().matches("(?s).*onlinelearninglecturelistgetv3 [^\n]*SubjectId=62, [^\n]*TeacherEmployeeId=7001,.*"));
        // Reopening the filter must show the previous choices still selected, not reset spinners.
        tapOnPage(screen, "ivFilter");
        String shown = screen.dump();
        assertTrue(shown, shown.contains("acsTeacher  AppCompatSpinner  \"Meera Iyer\"") && shown.contains("acsClass  AppCompatSpinner  \"Class 5\"")
                && shown.contains("acsSubject  AppCompatSpinner  \"Science\""));
    }

    @Test
    public void adminFiltersTheLectureHistoryByClass() {
        // Choosing only a class must still produce a list request.
        Screen screen = Screen.launch().logIn("admin1", "admin123");
        for (String c : new String[]{"tap Lecture Monitor", "tap Lecture History"}) {
            screen.command(c);
            screen.settle();
        }
        tapOnPage(screen, "ivFilter");
        for (String c : new String[]{"pick acsClass Class 4", "tap acbApply"}) {
            screen.command(c);
            screen.settle();
        }
        // Picking "Class 4" must put ClassId=30 in the list request, within one line of the log.
        assertTrue(server.log(), server.log().matches("(?s).*onlinelearninglecturelistgetv3 [^\n]*ClassId=30,.*"));
    }

    @Test
    public void studentSeesEMaterialLinks() {
        Screen screen = Screen.launch().logIn("parent1", "parent123");
        screen.command("tap eMaterial");
        screen.settle();
        String shown = screen.dump();
        // Both the link's title and its address must be shown as separate text.
        assertTrue(shown, shown.contains("\"Plants reading list\"") && shown.contains("\"https://greenfield.example/plants-reading\""));
        // The eMaterial list is requested with SourceTypeId 2003 and SourceId 5001 alongside the
        // organisation and user ids.
        assertTrue(server.log(), server.log().contains("GeteContentListv2 form{OrgId=11, UserId=1001, SourceTypeId=2003, SourceId=5001"));
    }

    @Test
    public void studentOpensAnEBooksFiles() {
        Screen screen = Screen.launch().logIn("parent1", "parent123");
        screen.command("tap eBook");
        screen.settle();
        assertTrue(screen.dump(), screen.dump().contains("\"Science Reader Class 5\""));
        screen.command("tap Science Reader Class 5");
        screen.settle();
        // Tapping the book opens its file list, fetched with EbookId 5101.
        assertTrue(screen.dump(), screen.dump().contains("\"chapter-1-plants.pdf\""));
        assertTrue(server.log(), server.log().contains("getebookfilelistv2 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{EbookId=5101"));
        screen.command("back");
        screen.settle();
        // Going back must land on the home screen's greeting and leave no file name from the
        // book's list on screen.
        assertTrue(screen.dump(), screen.dump().contains("Hi, Aarav Sharma") && !screen.dump().contains("chapter-1-plants.pdf"));
    }

    @Test
    public void studentReopensAnEBookFileSheDownloaded() throws Exception {
        Path data = copyOfData();
        Path files = data.resolve("api/communication/getebookfilelistv2.json");
        // The file path in the copied file-list reply is replaced before serving, so the listed
        // file points to an image under Homework instead of the book's own file.
        Files.write(files, new String(Files.readAllBytes(files)).replace("Ebook/chapter-1-plants.pdf", "Homework/aarav-sums.jpg").getBytes());
        serve(data);
        // The logIn helper runs these commands after logging in and returns the screen, whose dump
        // must contain the download toast.
        String shown = logIn("parent1", "parent123", "tap eBook", "tap Science Reader Class 5", "tap ivDownloadOrView").dump();
        assertTrue(shown, shown.contains("toast \"Download successful\""));
        // run executes the commands on the current screen and returns its dump. Reopening the same
        // book rebuilds the file row from scratch.
        shown = run("back", "tap eBook", "tap Science Reader Class 5");
        // After the download the row's button must show the view-attachment icon, not the download
        // one.
        assertTrue(shown, shown.contains("ivDownloadOrView  AppCompatImageButton  <ic_view_attachment>"));
    }

    @Test
    public void studentChoosesAnEContentProviderAndSeesItsSubjects() {
        Screen screen = Screen.launch().logIn("parent1", "parent123");
        screen.command("tap eContent");
        screen.settle();
        // The providers' logos (Picasso's) show on the screen that asks for them.
        assertTrue(screen.dump(), screen.dump().contains("ivInstituteImage  AppCompatImageView  <bitmap 64x64>\ntvInstituteName  AppCompatTextView  \"Green Learning\""));
        // Just opening the eContent screen must log a view, sent as a JSON body that starts with
        // OrgGroupId 101.
        assertTrue(server.log(), server.log().contains("InserteContentViewLog header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} body{\"OrgGroupId\":\"101\""));
        screen.command("tap Green Learning");
        screen.settle();
        assertTrue(screen.dump(), screen.dump().contains("\"Subjects\"") && screen.dump().contains("\"Science\""));
        // Choosing the provider loads its subjects with a JSON body starting with ProviderId 1.
        assertTrue(server.log(), server.log().contains("GeteSubjects header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} body{\"ProviderId\":1"));
    }

    @Test
    public void studentWhoseProfileHasNoStandardGroupSeesEContentSubjects() throws Exception {
        Path data = copyOfData();
        Path profile = data.resolve("api/student/studentprofilev3/UserSourceId=5001.json");
        // The StandardGroupId field and its trailing comma are removed from the copied profile
        // reply, so the profile arrives without that field at all.
        Files.write(profile, new String(Files.readAllBytes(profile)).replace("\"StandardGroupId\": \"1\",", "").getBytes());
        serve(data);
        String shown = logIn("parent1", "parent123", "tap eContent", "tap Green Learning").dump();
        // Even without that field, the provider's subjects screen must still list "Science".
        assertTrue(shown, shown.contains("\"Subjects\"") && shown.contains("\"Science\""));
    }

    @Test
    public void studentAbortsAProviderChangeAndKeepsHerProvider() {
        // Opening the change-provider control from the subjects screen is the starting point for
        // choosing another provider.
        logIn("parent1", "parent123", "tap eContent", "tap Green Learning", "tap ib_Change_Provider");
        run("pick spnSelectInstitute Smart Kids", "tap acbAbort", "tap ib_Fav");
        String log = server.log();
        // After picking "Smart Kids" and aborting, the favourites request must still carry
        // ProviderId 1, and no request anywhere in the log may carry ProviderId 2.
        assertTrue(log, log.contains("GeteContentFavorites header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} body{\"ProviderId\":1,") && !log.contains("\"ProviderId\":2"));
    }

    @Test
    public void teacherSeesTodaysLecturesAndOpensOne() {
        Screen screen = Screen.launch().logIn("teacher1", "teacher123");
        screen.command("tap Online Lectures");
        screen.settle();
        String shown = screen.dump();
        // The teacher's list must show both of today's lectures under the "Lecture List" title.
        assertTrue(shown, shown.contains("\"Lecture List\"") && shown.contains("\"Photosynthesis live class\"") && shown.contains("\"Leaf colours recap\""));
        assertTrue(server.log(), server.log().contains("onlinelearninglecturelistgetv3 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{BatchId=24, FromDate="));
        // The teacher's list request is also checked for SourceTypeId 95, which the student's
        // request is not checked for.
        assertTrue(server.log(), server.log().contains("SourceTypeId=95"));
        screen.command("tap Photosynthesis live class");
        screen.settle();
        shown = screen.dump();
        // The teacher's details screen must offer deletion, which the student's does not.
        assertTrue(shown, shown.contains("\"Lecture Details\"") && shown.contains("\"81234567890\"") && shown.contains("ib_Delete"));
        // The details request carries the lecture id 9101 with the teacher's UserId 2001.
        assertTrue(server.log(), server.log().contains("onlinelearninglecturelistdetailsgetapiv4 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{OnlineLearningId=9101, OrgGroupId=101, OrgId=11, UserId=2001"));
    }

    @Test
    public void teacherOpensAStartedLectureAndMarksItCompleted() {
        Screen screen = Screen.launch().logIn("teacher1", "teacher123");
        // "allow" is run after opening the lecture, before the screen is read.
        for (String c : new String[]{"tap Online Lectures", "tap Photosynthesis live class", "allow"}) {
            screen.command(c);
            screen.settle();
        }
        String shown = screen.dump();
        // This lecture is already started, so the screen must offer starting again plus the
        // completed button.
        assertTrue(shown, shown.contains("\"Start Lecture Again\"") && shown.contains("btnCompleted"));
        screen.command("tap btnCompleted");
        screen.settle();
        // Completing sends the status request with IsStarted=false for lecture 9101 and employee
        // 7001.
        assertTrue(server.log(), server.log().contains("startendlecturestatus header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{OnlineLearningId=9101, EmployeeId=7001, OrgId=11, OrgGroupId=101, IsStarted=false"));
    }

    @Test
    public void teacherAddsALectureInThreeSteps() throws Exception {
        // The media-read permissions are granted on the application up front, before the add flow
        // reaches the file-picking step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Screen screen = Screen.launch().logIn("teacher1", "teacher123");
        // First step: every field except the title is filled in before tapping next.
        for (String c : new String[]{"tap Online Lectures", "tap ib_add", "pick acsLearningType Online", "pick acsClass Class 5",
                "pick acsSubject Science", "pick acsTopic Photosynthesis", "type acetStartDate 15/12/2026",
                "type acetStartTime 11:00 AM", "type acetEndDate 15/12/2026", "type acetEndTime 11:45 AM", "tap acbNext"}) {
            screen.command(c);
            screen.settle();
        }
        // Because no title was typed, tapping next must stop on the "Please Enter Title" snackbar
        // instead of moving on.
        assertTrue(screen.dump().contains("snackbar \"Please Enter Title\""));
        screen.command("type acetTitle Leaf colours");
        screen.command("tap acbNext");
        screen.settle();
        // A 15-byte file is written: "%PDF-1.4" is 8 characters, the newline 1, "%%EOF" 5 and the
        // final newline 1. The upload check below expects exactly that size.
        File notes = new File(Files.createTempDirectory("pick").toFile(), "leaf-notes.pdf");
        Files.write(notes.toPath(), "%PDF-1.4\n%%EOF\n".getBytes());
        // Second step: the resource option is ticked, a file is chosen through the dialog's
        // "Choose File" entry, uploaded, and the flow moves to the class-section step.
        for (String c : new String[]{"tap checkResourceApp", "tap cardAddResource", "pick select_dialog_listview Choose File",
                "file " + notes, "tap Upload", "tap acbNext"}) {
            screen.command(c);
            screen.settle();
        }
        screen.command("tap Class 5-A");
        // Third step: section "Class 5-A" is chosen and the lecture is submitted. The success text
        // is awaited because it comes after several requests.
        screen.command("tap acbSubmit");
        String shown = screen.waitFor("Lecture added successfully");
        assertTrue(shown, shown.contains("\"Lecture added successfully\"") && shown.contains("\"Lecture List\""));
        String log = server.log();
        // The add request goes out with OnlineLearningId=0 and the ids of the picked type, class
        // and subject.
        assertTrue(log, log.contains("onlinelearningAddv3 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{OrgId=11, OrgGroupId=101, OnlineLearningId=0, LearningTypeId=2, ClassId=31, SubjectId=62"));
        // Typed day/month/year dates and 12-hour times are sent as year-month-day with 24-hour
        // hours, minutes and seconds, for example 11:00 AM becoming 11:00:00.
        assertTrue(log, log.contains("StartDate=2026-12-15 11:00:00, EndDate=2026-12-15 11:45:00, Title=Leaf colours"));
        // The scope and upload requests carry lecture id 9102, not the 0 of the add request. So
        // they must use an id that becomes known after the add.
        assertTrue(log, log.contains("onlinelearningscopeadd header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} body{\"OnlineLearningId\":\"9102\""));
        // Section "Class 5-A" reaches the scope list as SourceId 51 with SourceTypeId 2016.
        assertTrue(log, log.contains("\"ScopeList\":[{\"SourceId\":51,\"SourceTypeId\":2016}]"));
        // The resource upload must be a multipart request for lecture 9102 whose file part is a
        // .pdf of 15 bytes, and it must get a 200 reply.
        assertTrue(log, log.matches("(?s).*uploadonlinelearningresource [^\n]*multipart\\[OnlineLearningId=9102, [^\n]*UploadedFile\\(file [^\n]*\\.pdf, 15 bytes\\)\\] -> 200.*"));
    }

    @Test
    public void teacherEditsALecture() {
        Screen screen = Screen.launch().logIn("teacher1", "teacher123");
        for (String c : new String[]{"tap Online Lectures", "tap Photosynthesis live class", "allow", "tap ib_Edit"}) {
            screen.command(c);
            screen.settle();
        }
        String shown = screen.dump();
        // The edit form must come back filled with the lecture's stored date and start time, shown
        // in the app's day/month/year and 12-hour formats.
        assertTrue(shown, shown.contains("\"Edit Lecture\"") && shown.contains("\"15/12/2026\"") && shown.contains("\"10:45 AM\""));
        screen.command("type acetTitle Photosynthesis revision");
        screen.command("tap acbSave");
        screen.settle();
        // Saving returns to the details screen rather than to the list.
        assertTrue(screen.dump(), screen.dump().contains("\"Lecture Details\""));
        String log = server.log();
        // The edit form loads the lecture through a separate lecture-details request keyed by
        // BatchId and OnlineLearningId.
        assertTrue(log, log.contains("onlinelearninglecturedetailsgetapiv4 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{BatchId=24, OnlineLearningId=9101"));
        // Saving reuses the add endpoint, but with the existing id 9101 in place of the 0 used for
        // a new lecture.
        assertTrue(log, log.contains("onlinelearningAddv3 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{OrgId=11, OrgGroupId=101, OnlineLearningId=9101"));
        assertTrue(log, log.contains("Title=Photosynthesis revision"));
    }

    @Test
    public void adminSeesTheDaysLecturesAndAddsOneForATeacher() {
        Screen screen = Screen.launch().logIn("admin1", "admin123");
        screen.command("tap Lecture Monitor");
        screen.settle();
        assertTrue(screen.dump(), screen.dump().contains("\"Photosynthesis live class\""));
        assertTrue(server.log(), server.log().contains("onlinelearninglecturelistgetv3 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{BatchId=24"));
        // The admin's list request identifies the admin with UserId 3001 and IsAdmin=true.
        assertTrue(server.log(), server.log().contains("UserId=3001") && server.log().contains("IsAdmin=true"));
        // The backreference \1 requires ToDate to equal FromDate, so the monitor asks only for
        // lectures of a single day.
        assertTrue(server.log(), server.log().matches("(?s).*onlinelearninglecturelistgetv3 [^\n]*FromDate=([-0-9]+), ToDate=\\1, [^\n]*TokenKey=API_SECRET_PLACEHOLDER, IsAdmin=true.*"));
        screen.command("tap Photosynthesis live class");
        screen.settle();
        String shown = screen.dump();
        // An admin sees both edit and delete on a lecture's details.
        assertTrue(shown, shown.contains("\"Lecture Details\"") && shown.contains("ib_Edit") && shown.contains("ib_Delete"));
        // Back from the details, the add button opens a form that, for an admin, offers a teacher
        // spinner.
        for (String c : new String[]{"allow", "back", "tap ib_add", "pick acsTeacher Meera Iyer"}) {
            screen.command(c);
            screen.settle();
        }
        assertTrue(screen.dump(), screen.dump().contains("acsTeacher  AppCompatSpinner  \"Meera Iyer\""));
    }

    @Test
    public void adminComesBackToALectureWhoseMeetingHasStoppedAndNoLongerSeesJoinOrViewLog() throws Exception {
        // The copied data is served before login, so its files can be edited while the app is
        // running.
        Path data = copyOfData();
        serve(data);
        Screen screen = Screen.launch().logIn("admin1", "admin123");
        for (String c : new String[]{"tap Lecture Monitor", "tap Photosynthesis live class", "allow"}) {
            screen.command(c);
            screen.settle();
        }
        String shown = screen.dump();
        // With the meeting started and attendance tracked, both the join button and the view-log
        // card are shown at first.
        assertTrue(shown, shown.contains("btnAttendLecture") && shown.contains("cvViewLog"));
        Path reply = data.resolve("api/academicdetail/onlinelearninglecturelistdetailsgetapiv4.json");
        // The served details reply is rewritten in place to turn both flags off. The next details
        // request made by the running app gets the changed reply.
        Files.write(reply, new String(Files.readAllBytes(reply)).replace("\"IsMeetingStarted\": true", "\"IsMeetingStarted\": false")
                .replace("\"IsTrackAttendance\": true", "\"IsTrackAttendance\": false").getBytes());
        // Leaving for "Track Assignment" and coming back makes the details screen load again with
        // the edited flags.
        for (String c : new String[]{"tap Track Assignment", "back"}) {
            screen.command(c);
            screen.settle();
        }
        shown = screen.dump();
        // The reloaded screen must still show the lecture but neither control.
        assertTrue(shown, shown.contains("\"Photosynthesis live class\"") && !shown.contains("btnAttendLecture") && !shown.contains("cvViewLog"));
    }

    @Test
    public void parentWatchesASchoolVideo() {
        Screen screen = Screen.launch().logIn("parent1", "parent123");
        screen.command("tap Videos");
        screen.settle();
        String shown = screen.dump();
        assertTrue(shown, shown.contains("\"Plant cells explained\"") && shown.contains("\"Sports day 2026 highlights\""));
        // The video list request carries the parent's UserId 1001 with the organisation ids.
        assertTrue(server.log(), server.log().contains("youtubevideoget header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{OrgGroupId=101, UserId=1001, OrgId=11"));
        screen.command("tap Plant cells explained");
        screen.settle();
        // follow returns a record of what the player did after opening. Below, that record is
        // searched for the load script call.
        String opened = screen.follow();
        assertEquals(YoutubePlayerActivityNew.class, screen.activity().getClass());
        // The tapped video's id reaches the player as the "VideoId" extra.
        assertEquals("pLantCe11s0", screen.activity().getIntent().getStringExtra("VideoId"));
        // The player must call loadVideo with the video id and start position 0.0, and the loading
        // text must be gone.
        assertTrue("the player got ready and loaded the video: " + opened, opened.contains("script javascript:loadVideo('pLantCe11s0', 0.0)"));
        assertTrue(screen.dump(), !screen.dump().contains("Loading...."));
        screen.command("back");
        // Back from the player, follow has to run again before the list is read.
        screen.follow();
        assertTrue(screen.dump(), screen.dump().contains("\"Plant cells explained\""));
    }

    @Test
    public void teacherStartsAndEndsALectureThenWorksOnACompletedOnesAttendanceAndDeletesIt() {
        Screen screen = Screen.launch().logIn("teacher1", "teacher123");
        for (String c : new String[]{"tap Online Lectures", "tap Leaf colours recap", "tap Start Lecture"}) {
            screen.command(c);
            screen.settle();
        }
        // Starting the lecture must open its meeting link first among the started activities.
        Intent meeting = shadowOf(screen.activity()).getNextStartedActivity();
        assertEquals("https://meet.google.com/lfc-rcap-xyz", String.valueOf(meeting.getData()));
        // After starting, the same screen must switch to offering a restart and completion.
        assertTrue(screen.dump(), screen.dump().contains("\"Start Lecture Again\"") && screen.dump().contains("btnCompleted"));
        screen.command("tap btnCompleted");
        screen.settle();
        String log = server.log();
        // Starting also writes an activity log entry named Start_Lecture.
        assertTrue(log, log.contains("activitylog header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{Activity=Start_Lecture,"));
        // Lecture 9103 gets one status request with IsStarted=true when started and one with
        // IsStarted=false when completed.
        assertTrue(log, log.contains("startendlecturestatus header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{OnlineLearningId=9103, EmployeeId=7001, OrgId=11, OrgGroupId=101, IsStarted=true"));
        assertTrue(log, log.contains("form{OnlineLearningId=9103, EmployeeId=7001, OrgId=11, OrgGroupId=101, IsStarted=false"));
        // The second part works on the completed lecture "Plant parts quiz", whose attendance log
        // lists students.
        for (String c : new String[]{"back", "tap Plant parts quiz", "tap View Log"}) {
            screen.command(c);
            screen.settle();
        }
        String shown = screen.dump();
        assertTrue(shown, shown.contains("studentName  AppCompatTextView  \"Aarav Sharma\""));
        // Tapping the count opens a student's IN/OUT entries, each with its date and 12-hour time.
        screen.command("tap count");
        screen.settle();
        shown = screen.dump();
        assertTrue(shown, shown.contains("txtinout  AppCompatTextView  \"IN\"") && shown.contains("\"14/12/2026 08:02 AM\""));
        // Applying the export before choosing a period must be refused with a snackbar.
        for (String c : new String[]{"back", "back", "tap Export Attendance", "tap acbApplyCriteria"}) {
            screen.command(c);
            screen.settle();
        }
        shown = screen.waitFor("Please Select Period");
        assertTrue(shown, shown.contains("snackbar \"Please Select Period\""));
        // Picking 3 in the status spinner is sent as PeriodNo=3 in the export request.
        screen.command("pick spnStatus 3");
        screen.command("tap acbApplyCriteria");
        shown = screen.waitFor("Attendance sent");
        assertTrue(shown, shown.contains("\"Attendance sent to the attendance register\""));
        screen.settle(); // that snackbar times out: the next one would wait behind it
        // The absent alert needs a confirming "Yes", and its message counts one absent student.
        screen.command("tap btnsendAlert");
        screen.command("tap Yes");
        shown = screen.waitFor("Alert sent");
        assertTrue(shown, shown.contains("\"Alert sent to 1 absent student\""));
        // Deletion also needs "Yes" and must return to the lecture list.
        screen.command("tap ib_Delete");
        screen.command("tap Yes");
        screen.settle();
        assertTrue(screen.dump(), screen.dump().contains("\"Lecture List\""));
        log = server.log();
        // Attendance details, log details, export, absent alert and delete must each name lecture
        // 9104.
        assertTrue(log, log.contains("onlinelearningattendancedetailsv2 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{OnlineLearningId=9104, OrgGroupId=101, OrgId=11"));
        assertTrue(log, log.contains("onlinelearningattendancelogdetails header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{OrgGroupId=101, OrgId=11, UserId=2001, AcademicId=7001, OnlineLearningId=9104"));
        assertTrue(log, log.contains("onlinelearningattendanceexport header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{OnlineLearningId=9104, BatchId=24, ClassId=31, OrgGroupId=101, PeriodNo=3, SubjectId=62"));
        assertTrue(log, log.contains("onlinelearningabsentstudentalert header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{OnlineLearningId=9104, OrgGroupId=101, OrgId=11"));
        assertTrue(log, log.contains("onlinelearninglecturedeletev2 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{OnlineLearningId=9104, OrgGroupId=101"));
    }

    @Test
    public void teacherSeesALecturesTestResults() {
        Screen screen = Screen.launch().logIn("teacher1", "teacher123");
        for (String c : new String[]{"tap Online Lectures", "tap Plant parts quiz", "tap View Result"}) {
            screen.command(c);
            screen.settle();
        }
        String shown = screen.dump();
        // The result view shows each student's score as obtained over total, here 8 out of 10.
        assertTrue(shown, shown.contains("\"Result View\"") && shown.contains("actvStudentName  AppCompatTextView  \"Aarav Sharma\"") && shown.contains("\"8 / 10\""));
        // Results are requested with the lecture id and its test id 7701.
        assertTrue(server.log(), server.log().contains("OnlineLearningResultViewGet header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{BatchId=24, OnlineLearningId=9104, TestId=7701"));
    }

    @Test
    public void teacherReviewsStudentsLectureAssignmentsAndAddsARemark() {
        Screen screen = Screen.launch().logIn("teacher1", "teacher123");
        for (String c : new String[]{"tap Online Lectures", "tap Plant parts quiz", "tap Track Assignment"}) {
            screen.command(c);
            screen.settle();
        }
        String shown = screen.dump();
        // Track Assignment shows per-student viewed status for the lecture's assignment and
        // resource separately.
        assertTrue(shown, shown.contains("\"Track Assignment\"") && shown.contains("\"Assignment : Viewed\"") && shown.contains("\"Resource : Not Viewed\""));
        // The remark dialog is submitted empty on purpose, to reach the validation snackbar.
        for (String c : new String[]{"back", "tap Student Assignment", "tap btnAddRemark", "tap acbSubmit"}) {
            screen.command(c);
            screen.settle();
        }
        shown = screen.dump();
        // The student's uploaded file name must be listed next to the "Please Enter Remark"
        // message.
        assertTrue(shown, shown.contains("\"aarav-plant-parts.jpg\"") && shown.contains("snackbar \"Please Enter Remark\""));
        screen.command("type acetRemark Well labelled");
        screen.command("tap acbSubmit");
        shown = screen.waitFor("Remark saved");
        assertTrue(shown, shown.contains("\"Remark saved\""));
        String log = server.log();
        assertTrue(log, log.contains("onlinelearningassignmentviewget header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{OnlineLearningId=9104"));
        assertTrue(log, log.contains("uploadstudentdocumentlistv2 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{OrgGroupId=101, OrgId=11, UserId=2001, OnlineLearningId=9104"));
        // The saved remark is sent with the student's AcademicId, the teacher's EmployeeId, the
        // lecture id and the remark text.
        assertTrue(log, log.contains("onlinelearningteacherassignmentremarkadd header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{AcademicId=9001, EmployeeId=7001, OnlineLearningId=9104, OrgGroupId=101, TeacherAssignmentRemark=Well labelled"));
    }

    @Test
    public void studentUploadsWorkForALecture() throws Exception {
        Screen screen = Screen.launch().logIn("parent1", "parent123");
        for (String c : new String[]{"tap Online Lecture", "tap Photosynthesis live class", "tap btnUploadAssignment"}) {
            screen.command(c);
            screen.settle();
        }
        // An existing PNG from the server data folder is copied under a new name into a temporary
        // folder, giving the picker a real file to return.
        File file = new File(Files.createTempDirectory("pick").toFile(), "aarav-drawing.png");
        Files.copy(new File("stubs/server/data/files/gallery/sports-day-1.png").toPath(), file.toPath());
        ShadowActivity device = shadowOf(screen.activity());
        // The upload tap must have started a content picker for a result. The test answers it
        // directly with the file's address as if the user had chosen it.
        Intent picker = device.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        device.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        screen.settle();
        String log = server.log();
        // The upload must be a multipart request with the organisation ids, lecture 9101 and an
        // AssignmentFileUpload file part.
        assertTrue(log, log.matches("(?s).*uploadonlinelearningassignmentlistv3 [^\n]*multipart\\[[^\n]*OrgGroupId=101, SourceId=[^\n]*OrgId=11, [^\n]*OnlineLearningId=9101, [^\n]*AssignmentFileUpload\\(file [^\n]* bytes\\).*"));
        // indexOf is started from the upload's position, so the assignment list must be requested
        // again after the upload, not only before it.
        assertTrue(log, log.indexOf("getstudentassignmentlist", log.indexOf("uploadonlinelearningassignmentlistv3")) > 0);
    }

    @Test
    public void teacherFiltersTheLectureHistoryAndOpensACompletedLecture() {
        Screen screen = Screen.launch().logIn("teacher1", "teacher123");
        screen.command("tap Online Lectures");
        screen.settle();
        screen.command("tap Lecture History");
        screen.settle();
        String shown = screen.dump();
        assertTrue(shown, shown.contains("txtTitle  AppCompatTextView  \"Plant parts quiz\""));
        tapOnPage(screen, "ivFilter");
        // Clearing the from date while no title is typed must be refused by apply with the toast
        // below.
        screen.command("type acetFromDate ");
        screen.command("tap acbApply");
        // The refusal is a toast rather than a snackbar, so it is read from ShadowToast instead of
        // the dump.
        assertEquals("Either Name OR From Date and To Date should not be empty", ShadowToast.getTextOfLatestToast());
        screen.command("type acetFromDate 01/12/2026");
        screen.command("type acetTitle quiz");
        screen.command("tap acbApply");
        screen.settle();
        // After a valid filter the row's date range must start with the typed from date.
        assertTrue(screen.dump(), screen.dump().contains("txtFromDateToDate  AppCompatTextView  \"01/12/2026-"));
        // The typed day/month/year from date is sent as year-month-day, the typed title as
        // Title=quiz, and LearningtypeId=0 ends the checked part.
        assertTrue(server.log(), server.log().matches("(?s).*onlinelearninglecturelistgetv3 [^\n]*form\\{BatchId=24, FromDate=2026-12-01, ToDate=[^\n]*Title=quiz, LearningtypeId=0.*"));
        screen.command("tap Plant parts quiz");
        screen.settle();
        // The filtered lecture opens in the shared details screen with status "Completed".
        assertTrue(screen.dump(), screen.dump().contains("\"Lecture Details\"") && screen.dump().contains("\"Completed\""));
        assertTrue(server.log(), server.log().contains("onlinelearninglecturelistdetailsgetapiv4 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{OnlineLearningId=9104"));
    }

    @Test
    public void teacherReopensTheLectureHistoryFilterAndFindsHerClassSubjectAndTopic() {
        Screen screen = Screen.launch().logIn("teacher1", "teacher123");
        for (String c : new String[]{"tap Online Lectures", "tap Lecture History", "tap ivFilter", "pick acsClass Class 5",
                "pick acsSubject Science", "pick acsTopic Photosynthesis", "type acetFromDate 01/12/2026", "tap acbApply", "tap ivFilter"}) {
            screen.command(c);
            screen.settle();
        }
        String shown = screen.dump();
        assertTrue(shown, shown.contains("acsClass  AppCompatSpinner  \"Class 5\"") && shown.contains("acsSubject  AppCompatSpinner  \"Science\"")
                && shown.contains("acsTopic  AppCompatSpinner  \"Photosynthesis\""));
    }

    @Test
    public void studentPlaysAnEContentTopicAndKeepsFavourites() {
        Screen screen = Screen.launch().logIn("parent1", "parent123");
        for (String c : new String[]{"tap eContent", "tap Green Learning", "tap Science"}) {
            screen.command(c);
            screen.settle();
        }
        // The chapter list shows chapters under section labels, here "The Living Leaf".
        assertTrue(screen.dump(), screen.dump().contains("sectionLabel  AppCompatTextView  \"The Living Leaf\""));
        screen.command("tap The Living Leaf");
        screen.settle();
        String shown = screen.dump();
        // In the dump a topic's title line is followed by its favourite icon. ivSelectedFav after
        // a title marks that topic as a favourite already, and ivFav marks one that is not.
        assertTrue(shown, shown.contains("\"Topics\"") && shown.contains("\"What is a leaf?\"") && shown.contains("\"How water travels up a plant\"\nivSelectedFav"));
        // "tap ivFav" hits the first unselected icon, which belongs to "Parts of a leaf and what
        // they do". Tapping its selected icon next removes it again.
        screen.command("tap ivFav");
        screen.settle();
        assertTrue(screen.dump(), screen.dump().contains("\"Parts of a leaf and what they do\"\nivSelectedFav"));
        screen.command("tap ivSelectedFav");
        screen.settle();
        assertTrue(screen.dump(), screen.dump().contains("\"Parts of a leaf and what they do\"\nivFav"));
        screen.command("tap What is a leaf?");
        screen.settle();
        // Playing a topic starts the YouTube player with the topic's video id.
        Intent player = shadowOf(screen.activity()).getNextStartedActivity();
        assertEquals(YoutubePlayerActivityNew.class.getName(), player.getComponent().getClassName());
        assertEquals("leAf0801abc", player.getStringExtra("VideoId"));
        // Two backs return to the subjects screen, whose favourites button lists favourites across
        // chapters.
        for (String c : new String[]{"back", "back", "tap ib_Fav"}) {
            screen.command(c);
            screen.settle();
        }
        shown = screen.dump();
        assertTrue(shown, shown.contains("\"Favourite\"") && shown.contains("tvTitle  AppCompatTextView  \"Roots and stems\""));
        // Unfavouriting from the favourites list deletes topic 802, shown below.
        screen.command("tap ivSelectedFav");
        screen.settle();
        String log = server.log();
        // The chapters request sends the student's UserId 5001 as a string next to numeric subject
        // and provider ids.
        assertTrue(log, log.contains("GeteContentChapter header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} body{\"UserId\":\"5001\",\"ContentSubjectId\":21,\"ProviderId\":1"));
        // Favouriting and unfavouriting topic 801 use its id as ContentTopicId when inserting and
        // as Id when deleting.
        assertTrue(log, log.contains("InserteContentFavorite header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} body{\"ContentTopicId\":801,\"UserId\":\"5001\"}"));
        assertTrue(log, log.contains("DeleteeContentFavorite header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} body{\"Id\":801,\"UserId\":\"5001\"}"));
        // Playing the topic logs a detail view tied to the earlier view log 4401 and topic 801.
        assertTrue(log, log.contains("InserteContentViewDetailLog header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} body{\"OrgGroupId\":\"101\"") && log.contains("\"ContentViewLogId\":\"4401\",\"ContentTopicId\":\"801\""));
        assertTrue(log, log.contains("GeteContentFavorites header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} body{\"ProviderId\":1,\"UserId\":\"5001\"}"));
        assertTrue(log, log.contains("DeleteeContentFavorite header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} body{\"Id\":802,\"UserId\":\"5001\"}"));
    }

    @Test
    public void eContentScreensComeBackAfterTheSystemRecreatesTheApp() throws Exception {
        logIn("parent1", "parent123", "tap eContent", "tap Green Learning", "tap Science", "tap The Living Leaf");
        // recreateWithScreens rebuilds the app with its screen stack. Each back must then find the
        // earlier screens with their loaded content.
        recreateWithScreens();
        String shown = run("back");
        // The topics screen must come back with its chapter name and favourite marks.
        assertTrue(shown, shown.contains("actvChapterName  AppCompatTextView  \"The Living Leaf\"") && shown.contains("\"How water travels up a plant\"\nivSelectedFav"));
        shown = run("back");
        assertTrue(shown, shown.contains("sectionLabel  AppCompatTextView  \"The Living Leaf\""));
        run("back", "tap ib_Fav");
        // The favourites list is also recreated and checked after back.
        recreateWithScreens();
        shown = run("back");
        assertTrue(shown, shown.contains("\"Favourite\"") && shown.contains("tvTitle  AppCompatTextView  \"Roots and stems\""));
    }

    @Test
    public void studentPlaysAnEContentTopicWhoseViewIsNotLogged() throws Exception {
        Path data = copyOfData();
        // The view-detail log reply is replaced with statusCode 0, a reply the app must get
        // through without hanging.
        Files.write(data.resolve("api/v1/eContent/InserteContentViewDetailLog.json"), "{ \"statusCode\": 0, \"statusMessage\": \"\" }".getBytes());
        serve(data);
        logIn("parent1", "parent123", "tap eContent", "tap Green Learning", "tap Science", "tap The Living Leaf", "tap What is a leaf?");
        // The log request must still be sent, and no "Please wait..." progress text may stay on
        // the inherited screen.
        assertTrue(server.log(), server.log().contains("InserteContentViewDetailLog"));
        assertTrue(screen.dump(), !screen.dump().contains("Please wait..."));
    }

    /** Taps the view with this id name on the lecture pager's current page. */
    private static void tapOnPage(Screen screen, String id) {
        // ViewPager keeps neighbouring pages as children, and this helper reads the child at the
        // current item's index as the page to search.
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) screen.byId("vpLecture");
        // The id name is turned into a resource id of the app's package, and that page's view tree
        // is searched for it.
        tapIn(pager.getChildAt(pager.getCurrentItem()), screen.activity().getResources().getIdentifier(id, "id", screen.activity().getPackageName()));
        // Settling after the tap lets whatever it opened finish before the caller reads the
        // screen.
        screen.settle();
    }

    /**
     * Depth-first search through the view tree for a view with this id that has a click listener.
     * The view's own match is tested before its children.
     */
    private static boolean tapIn(View v, int id) {
        if (v.getId() == id && v.hasOnClickListeners()) {
            // The first matching clickable view ends the search with whatever performClick
            // reports, and its children are not searched.
            return v.performClick();
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                // A click found in any child stops the loop, so at most one view is tapped.
                if (tapIn(((android.view.ViewGroup) v).getChildAt(i), id)) {
                    return true;
                }
            }
        }
        // Reached when no view in this subtree both has the id and has a click listener.
        return false;
    }

    /** The device has a browser that opens this address. */
    private static void installBrowserFor(Screen screen, String url) {
        // A fake activity entry is built for a browser package. Adding it for a view intent on
        // this exact address lets package lookups for that intent find an activity.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.android.browser";
        browser.activityInfo.name = "com.android.browser.BrowserActivity";
        shadowOf(screen.activity().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
    }

    @Test
    public void teacherAddsALectureWithATestAndAReference() {
        Screen screen = Screen.launch().logIn("teacher1", "teacher123");
        // One pass fills all three steps. In the second step the test option, test choice,
        // reference option and reference link are filled in before moving on.
        for (String c : new String[]{"tap Online Lectures", "tap ib_add", "pick acsLearningType Online", "pick acsClass Class 5",
                "pick acsSubject Science", "pick acsTopic Photosynthesis", "type acetStartDate 15/12/2026", "type acetStartTime 11:00 AM",
                "type acetEndDate 15/12/2026", "type acetEndTime 11:45 AM", "type acetTitle Leaf colours", "tap acbNext",
                "tap checkTakeExam", "pick acsTest Photosynthesis Quiz", "tap checkRefApp", "tap cardAddReference",
                "type txtLink https://greenfield.example/plants-reading", "tap OK", "tap acbNext", "tap Class 5-A", "tap acbSubmit"}) {
            screen.command(c);
            screen.settle();
        }
        // The success text is awaited because several requests follow the submit.
        String shown = screen.waitFor("Lecture added successfully");
        assertTrue(shown, shown.contains("\"Lecture added successfully\"") && shown.contains("\"Lecture List\""));
        String log = server.log();
        // The test list is fetched for the chosen batch, class and subject before a test can be
        // picked.
        assertTrue(log, log.contains("getonlinelearningtestlist header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{BatchId=24, ClassId=31, SubjectId=62"));
        // The add request must mark IsTakeTest=true and carry the picked test's id 9501.
        assertTrue(log, log.contains("IsTakeTest=true") && log.contains("TestId=9501"));
        // The reference is saved by its own request for the new lecture 9102, as a one-entry list
        // holding the typed link.
        assertTrue(log, log.contains("addonlinelearningreferencelist header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} body{\"OnlineLearningId\":\"9102\"")
                && log.contains("\"ReferenceList\":[{\"ReferencePath\":\"https://greenfield.example/plants-reading\"}]"));
    }
}
