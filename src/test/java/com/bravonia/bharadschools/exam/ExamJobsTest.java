/*
 * Runs a parent's and a teacher's exam work from login to the server request. It covers results,
 * exam schedules, admit cards and result sheets, the teacher's exam summary, the several kinds of
 * mark, grade and indicator entry, and taking or reviewing e-tests. Most tests call open with a
 * user, a password and a tile, then run one or more commands and check the last dump. Their
 * assertions also check the server's request log, often down to the JSON body sent. The PDF tests
 * grant or deny the media permissions first and catch the started viewer intent through the
 * activity's shadow. Tests that edit a copy of the reply files serve it before opening the app.
 */
package com.bravonia.bharadschools.exam;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.start.JobsTestBase;
import com.bravonia.bharadschools.start.Screen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Results, exam schedules, marks entry and e-tests run from the home screen against the server
 * stand-in.
 */
public class ExamJobsTest extends JobsTestBase {

    @Test
    public void parentSeesExamResultsWithSubjectMarks() {
        // open logs in, taps the named tile and returns the dump that follows.
        String shown = open("parent1", "parent123", "Results");
        assertTrue(shown, shown.contains("Term 1 Examination") && shown.contains("Unit Test 2"));
        shown = run("tap Term 1 Examination");
        assertTrue(shown, shown.contains("MATH") && shown.contains("87") && shown.contains("B+"));
        // ExamId=301 ties the detail request to the tapped exam.
        assertTrue(server.log(), server.log().contains("genralassessment/myresultdetailv2") && server.log().contains("ExamId=301"));
    }

    @Test
    public void parentSeesTheExamScheduleAndItsSubjects() {
        String shown = open("parent1", "parent123", "Exam");
        assertTrue(shown, shown.contains("Term 1 Examination") && shown.contains("Unit Test 3"));
        shown = run("tap Term 1 Examination");
        // The exam date shows as the server gives it, year first.
        assertTrue(shown, shown.contains("Mathematics") && shown.contains("Chapters 1 to 5") && shown.contains("2026-12-22"));
        assertTrue(server.log(), server.log().contains("genralassessment/studentexamschedule") && server.log().contains("UserId=1001"));
    }

    @Test
    public void parentStillSeesTheExamsSubjectsAfterTheSystemRecreatesTheApp() throws Exception {
        open("parent1", "parent123", "Exam");
        run("tap Term 1 Examination");
        // After the recreation, back must land on the subject list, not on the exam list.
        recreateWithScreens();
        String shown = run("back");
        assertTrue(shown, shown.contains("actvExamSubject  AppCompatTextView  \"Mathematics\"") && shown.contains("\"Chapters 1 to 5\""));
    }

    @Test
    public void parentOpensTheAdmitCardPdf() throws Exception {
        // With the three READ_MEDIA permissions granted up front, the tap goes straight on to the
        // viewer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        open("parent1", "parent123", "Admit Card");
        String shown = run("tap Admit Card - Term 1");
        // getNextStartedActivity returns null when no activity was started, so the check tests for
        // null before it reads the Pdf Url extra.
        Intent viewer = shadowOf(screen.activity()).getNextStartedActivity();
        assertTrue(shown, viewer != null && viewer.getStringExtra("Pdf Url").endsWith("5001-term1.pdf"));
        assertTrue(server.log(), server.log().contains("communication/studentadmitcard") && server.log().contains("UserSourceId=5001"));
        // After a recreation, back must return to the admit card list.
        recreateWithScreens();
        shown = run("back");
        assertTrue(shown, shown.contains("Admit Card - Term 1"));
    }

    @Test
    public void parentWhoRefusedMediaAtTheStartIsAskedAgainToOpenTheAdmitCard() {
        // A fresh launch here, so the deny command answers the permission request made at start.
        screen = Screen.launch();
        run("deny");
        // Once refused, the system lets the app ask again with its own dialog.
        for (String p : new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}) {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
        }
        screen.logIn("parent1", "parent123");
        // After the deny, the first tap on the card asks again; allow grants it, and the second
        // tap opens the viewer.
        String shown = run("tap Admit Card", "tap Admit Card - Term 1", "allow", "tap Admit Card - Term 1");
        Intent viewer = shadowOf(screen.activity()).getNextStartedActivity();
        assertTrue(shown, viewer != null && viewer.getStringExtra("Pdf Url").endsWith("5001-term1.pdf"));
    }

    @Test
    public void teacherSeesTheExamScheduleDateWiseAndClassWise() {
        open("teacher1", "teacher123", "Teacher Dashboard");
        String shown = run("tap Exam Schedule");
        assertTrue(shown, shown.contains("Date Wise") && shown.contains("Mathematics") && shown.contains("Chapters 1 to 5"));
        // The Class Wise tab groups the schedule by class and division.
        shown = run("tap Class Wise");
        assertTrue(shown, shown.contains("Class 6 - B") && shown.contains("Half Yearly"));
        String log = server.log();
        assertTrue(log, log.contains("genralassessment/examscheduledatewise") && log.contains("genralassessment/examscheduleclasswise"));
    }

    @Test
    public void teacherSeesTheExamSummaryByClassAndByStudent() {
        open("teacher1", "teacher123", "Teacher Dashboard");
        // Class and exam must both be picked before the student list with percentages loads.
        String shown = run("tap Exam Summary", "pick acsClassDivision Class 5 - A", "pick acsExamList Term 1 Examination");
        assertTrue(shown, shown.contains("1 - Aarav Sharma") && shown.contains("80.5%"));
        shown = run("tap 1 - Aarav Sharma");
        assertTrue(shown, shown.contains("Mathematics") && shown.contains("Very good"));
        shown = run("back", "tap 2 - Diya Sharma");
        // For the second student the dump must show 172.0, 86.0% and 91.0, and 161.0 must not
        // appear.
        assertTrue(shown, shown.contains("\"172.0\"") && shown.contains("\"86.0%\"") && shown.contains("\"91.0\"") && !shown.contains("\"161.0\""));
        String log = server.log();
        assertTrue(log, log.contains("genralassessment/studentexamdetailV2") && log.contains("DivisionId=501"));
        assertTrue(log, log.contains("genralassessment/studentwiseexamdetail") && log.contains("AcademicId=1001"));
    }

    @Test
    public void teacherSeesTheExamSummaryOfAClassWithAStudentWithoutRollNumber() {
        open("teacher1", "teacher123", "Teacher Dashboard");
        String shown = run("tap Exam Summary", "pick acsClassDivision Class 6 - B", "pick acsExamList Term 1 Examination");
        // A student without a roll number shows with nothing before the dash and is listed after
        // the numbered student.
        assertTrue(shown, shown.contains("3 - Kabir Mehta") && shown.contains(" - Meera Joshi"));
        assertTrue(shown, shown.indexOf("Kabir Mehta") < shown.indexOf("Meera Joshi"));
    }

    @Test
    public void teacherEntersExamMarksAndAMarkAboveTheMaximumIsRefused() {
        open("teacher1", "teacher123", "Mark Entry");
        String shown = run("tap Mark Entry");
        assertTrue(shown, shown.contains("Term 1 Examination") && shown.contains("Mathematics") && shown.contains("ADM5002"));
        // the column headings show once, above the first student, not again on every row
        assertTrue(shown, shown.split("\"Roll No\"", -1).length == 2);
        // 120 is above the subject's maximum, so submit shows the refusal; 87 is then accepted,
        // and Ok confirms the save.
        shown = run("type edtObtainMarks 120", "tap btnSubmit");
        assertTrue(shown, shown.contains("Obtain marks can not be greater than maximum mark."));
        run("type edtObtainMarks 87", "tap btnSubmit", "tap Ok");
        String log = server.log();
        // The body sends the ids and the mark as quoted strings, for example "ObtainMark":"87".
        assertTrue(log, log.contains("genralassessment/markentrystudentlistaddv2") && log.contains("\"ExamDetailId\":\"3011\"")
                && log.contains("\"ObtainMark\":\"87\"") && log.contains("\"AcademicId\":\"1001\""));
        // OK on the saved message takes her back; she opens the entry again for the next subject.
        run("tap OK", "tap Mark Entry", "pick spnSubject English", "type edtObtainMarks 66", "tap btnSubmit", "tap Ok");
        log = server.log();
        // The second subject's save sends ExamDetailId 3012, with ResultDetailId 0 and ResultId
        // 9005 for the student.
        assertTrue(log, log.contains("\"ExamDetailId\":\"3012\"") && log.contains("\"ObtainMark\":\"66\",\"ResultDetailId\":\"0\",\"ResultId\":\"9005\""));
    }

    @Test
    public void teacherShowsTheNameColumnOfTheMarkEntryList() {
        open("teacher1", "teacher123", "Mark Entry");
        String shown = run("tap Mark Entry");
        // The name column starts hidden, so only the admission number shows.
        assertTrue(shown, shown.contains("ADM5002") && !shown.contains("\"Aarav Sharma\""));
        // Turning Name on through the filter and applying it shows the txtName view.
        shown = run("tap ic_filter_new", "tap Name", "tap Apply");
        assertTrue(shown, shown.contains("txtName  AppCompatTextView  \"Aarav Sharma\""));
    }

    @Test
    public void parentSeesTheAvailableETests() {
        String shown = open("parent1", "parent123", "e-Test");
        assertTrue(shown, shown.contains("Fractions Quiz") && shown.contains("Essay Writing") && shown.contains("Pending"));
        // e-tests are requested for the student's source id 5001.
        assertTrue(server.log(), server.log().contains("genralassessment/availabletestsv7") && server.log().contains("UserSourceId=5001"));
    }

    @Test
    public void parentOpensAResultSheetFromTheTimeline() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // Here the launch and login are done by hand, since the path goes through the timeline and
        // not a home tile.
        screen = Screen.launch().logIn("parent1", "parent123");
        String shown = run("tap TimeLine", "tap Term 1 result sheet is published");
        assertTrue(shown, shown.contains("Term 1 Result Sheet"));
        run("tap Term 1 Result Sheet");
        Intent viewer = shadowOf(screen.activity()).getNextStartedActivity();
        // String.valueOf(viewer) is the failure message, so a null intent prints as "null".
        assertTrue(String.valueOf(viewer), viewer != null && viewer.getStringExtra("Pdf Url").endsWith("5001-term1.pdf"));
        assertTrue(server.log(), server.log().contains("communication/studentresultlistv2"));
    }

    @Test
    public void parentSeesAFinishedTestsResultAndReviewsTheAnswers() {
        open("parent1", "parent123", "e-Test");
        String shown = run("tap Plants Quiz");
        // A finished test's result shows its subject and the score out of the maximum, 1.0 of 2.0.
        assertTrue(shown, shown.contains("Science") && shown.contains("1.0 / 2.0"));
        shown = run("tap acbReview");
        assertTrue(shown, shown.contains("Test : Plants Quiz") && shown.contains("Leaf"));
        String log = server.log();
        assertTrue(log, log.contains("genralassessment/testparticipantresult") && log.contains("TestId=590"));
        // Review is requested with the participant id 6590, not the test id.
        assertTrue(log, log.contains("genralassessment/EexamReviewGetv4") && log.contains("TestParticipantId=6590"));
    }

    @Test
    public void parentReviewsAFinishedSubjectiveTestWhoseReviewHasNoQuestions() throws Exception {
        Path data = copyOfData();
        Path tests = data.resolve("api/genralassessment/availabletestsv7.json");
        // The replace turns every exactly matching Pending entry into Completed with status id
        // 545; if the text differs, the file stays as it was.
        Files.write(tests, Files.readString(tests).replace("\"TestStatus\": \"Pending\", \"TestStatusId\": 544",
                "\"TestStatus\": \"Completed\", \"TestStatusId\": 545").getBytes());
        // The review reply for test 602 holds only a status and no questions, which must give the
        // No Questions in Test snackbar.
        Files.write(data.resolve("api/genralassessment/EexamReviewGetv4/TestId=602.json"), "{\"StatusCode\": 1, \"Message\": \"\"}".getBytes());
        serve(data);
        open("parent1", "parent123", "e-Test");
        run("tap Essay Writing");
        String shown = run("tap acbReview");
        assertTrue(shown, shown.contains("snackbar \"No Questions in Test\""));
        assertTrue(server.log(), server.log().contains("genralassessment/EexamReviewGetv4") && server.log().contains("TestParticipantId=6602"));
    }

    @Test
    public void parentTakesAnObjectiveTestAndSubmitsIt() {
        open("parent1", "parent123", "e-Test");
        // btnOk starts the test and Ok confirms it, and the first question shows with its choices.
        String shown = run("tap Fractions Quiz", "tap btnOk", "tap Ok");
        assertTrue(shown, shown.contains("What is 1/2 + 1/4?") && shown.contains("3/4"));
        // A few commands into its ten minutes, the test's clock is still running.
        assertTrue(shown, shown.contains("actvTimeLeft  AppCompatTextView  \"00:09:"));
        // The first question's answer is ticked before moving on to the next question.
        shown = run("tap 3/4", "tap ic_e_test_next");
        assertTrue(shown, shown.contains("Which fraction is the largest?"));
        // The answer at the place of the first question's takes at the first tap; a second answer ticked
        // replaces it: the one ticked last is sent.
        shown = run("tap 1/3");
        // The dump marks a checked radio button with (on).
        assertTrue(shown, shown.contains("acrbAnswer1  AppCompatRadioButton  \"1/3 (on)\""));
        run("tap 1/2", "tap ic_e_test_submit");
        shown = run("tap txtSubmit");
        String log = server.log();
        // The test is validated under id 601 before its answers are sent.
        assertTrue(log, log.contains("genralassessment/EExamValidate") && log.contains("TestId=601"));
        // shown plus log is the failure message, so both can be seen if the check fails.
        assertTrue(shown + log, log.contains("genralassessment/testparticipantansweradd") && log.contains("9011") && log.contains("9022")
                && !log.contains("9021"));
    }

    @Test
    public void parentAnswersAQuestionThenMovesOnThroughTheQuestionBarAndTheAnswerIsSent() throws Exception {
        Path data = copyOfData();
        Path settings = data.resolve("api/common/configurationlistv2.json");
        // Adds a question-bar item at the head of MyTimeTableList in the copied settings; the
        // replace needs that exact key text in the file.
        Files.writeString(settings, Files.readString(settings).replace("\"MyTimeTableList\": [",
                "\"MyTimeTableList\": [ { \"ItemKey\": \"eExam.IsExamQuestionBarEnable\", \"ItemValue\": \"true\" },"));
        serve(data);
        try {
            open("parent1", "parent123", "e-Test");
            run("tap Fractions Quiz", "tap btnOk", "tap Ok", "tap 3/4");
            // With the bar on, tapping 2 jumps to the second question; the answer given to the
            // first must still be sent.
            String shown = run("tap 2");
            assertTrue(shown, shown.contains("Which fraction is the largest?"));
            run("tap 1/2", "tap ic_e_test_submit", "tap txtSubmit");
            String log = server.log();
            assertTrue(log, log.contains("genralassessment/testparticipantansweradd") && log.contains("9011") && log.contains("9022"));
        } finally {
            // The flag is a static on the application class and stays set after the test. Clearing
            // it in finally keeps later tests on the bar-off path, even when an assertion fails.
            BravoniaApplication.IseExamQuestionBarEnable = false;
        }
    }

    @Test
    public void parentTakesASubjectiveTestAndSubmitsIt() {
        open("parent1", "parent123", "e-Test");
        String shown = run("tap Essay Writing", "tap Ok");
        // A subjective test needs only one confirmation, and its clock starts from 30 minutes.
        assertTrue(shown, shown.contains("Write a short essay on your favourite festival.") && shown.contains("actvTimeLeft  AppCompatTextView  \"00:29:"));
        shown = run("type acetAnswer Three quarters", "tap acbSubmit", "tap Submit");
        String log = server.log();
        // The typed answer text and participant id 6602 must both reach the answer request.
        assertTrue(shown + log, log.contains("genralassessment/testparticipantansweradd") && log.contains("Three quarters")
                && log.contains("TestParticipantId=6602"));
    }

    @Test
    public void teacherEntersCoScholasticMarks() {
        open("teacher1", "teacher123", "Mark Entry");
        String shown = run("tap CS Entry");
        assertTrue(shown, shown.contains("Term 1 Co-Scholastic") && shown.contains("Thinking Skills") && shown.contains("ADM5002"));
        run("type edtObtainMarks 18", "tap btnSubmit", "tap Ok");
        String log = server.log();
        // The co-scholastic body sends AcademicId as a bare number but TotalMarks as a quoted
        // string.
        assertTrue(log, log.contains("genralassessment/csexammarkentrylistv2") && log.contains("genralassessment/createcsexammarkentry")
                && log.contains("\"AcademicId\":1001") && log.contains("\"TotalMarks\":\"18\""));
    }

    @Test
    public void teacherEntersCoScholasticIndicators() {
        open("teacher1", "teacher123", "Mark Entry");
        // rl_Filter opens the entry filter, where Indicator Entry is chosen.
        run("tap CS Entry", "tap rl_Filter", "pick acsEntry Indicator Entry");
        String shown = run("tap Apply");
        // Applying it must swap the mark list for the indicator list.
        assertTrue(shown, shown.contains("rvStudentListForAddIndicator") && !shown.contains("rvStudentListForAddMark"));
        run("type edtObtainMarks 3", "tap btnSubmit", "tap Ok");
        String log = server.log();
        assertTrue(log, log.contains("genralassessment/createcsexamindicatorentry") && log.contains("\"TermIndicator\":\"3\""));
    }

    @Test
    public void teacherEntersActivityMarks() {
        open("teacher1", "teacher123", "Mark Entry");
        String shown = run("tap Activity");
        assertTrue(shown, shown.contains("Term 1 Activities") && shown.contains("Project Work") && shown.contains("ADM5002"));
        run("type edtObtainMarks 9", "tap btnSubmit", "tap Ok");
        String log = server.log();
        assertTrue(log, log.contains("genralassessment/activitymarkentrylist") && log.contains("genralassessment/createactivitymarkentry")
                && log.contains("\"SubjectActivityId\"") && log.contains("\"ActivityMark\":\"9\""));
    }

    @Test
    public void teacherEntersCoScholasticGrades() {
        open("teacher1", "teacher123", "Mark Entry");
        run("tap CS Entry", "tap rl_Filter", "pick acsEntry Grade Entry");
        String shown = run("tap Apply");
        assertTrue(shown, shown.contains("acsGrade  AppCompatSpinner  \"- Select -\"") && shown.contains("\"Diya Sharma\""));
        // The 2: prefix picks in the second acsGrade spinner on screen, and the body must then
        // list only AcademicId 1002 with grade B.
        run("pick 2:acsGrade B", "tap btnSubmit", "tap Ok");
        String log = server.log();
        assertTrue(log, log.contains("genralassessment/csexamgradeentrylistv2") && log.contains("genralassessment/createcsexamgradeentry")
                && log.contains("\"CSExamGradeEntryList\":[{\"AcademicId\":1002,\"TermGrade\":\"B\"}]"));
    }

    @Test
    public void teacherEntersActivityIndicators() {
        open("teacher1", "teacher123", "Mark Entry");
        run("tap Activity", "tap rl_Filter", "pick acsEntry Indicator Entry");
        String shown = run("tap Apply");
        assertTrue(shown, shown.contains("rvStudentListForAddIndicator") && shown.contains("\"Aarav Sharma\""));
        run("type edtObtainMarks 3", "tap btnSubmit", "tap Ok");
        String log = server.log();
        // Activity indicators go in a list of objects with a numeric AcademicId and a quoted
        // value.
        assertTrue(log, log.contains("genralassessment/activityindicatorentrylist") && log.contains("genralassessment/createactivityindicatorentry")
                && log.contains("{\"AcademicId\":1001,\"ActivityIndicator\":\"3\"}"));
    }

    @Test
    public void teacherCancelsTheEntryFilterOverActivityGradesAndSubmitsTheGrades() {
        open("teacher1", "teacher123", "Mark Entry");
        run("tap Activity", "tap rl_Filter", "pick acsEntry Grade Entry", "tap Apply");
        // Cancelling the filter after a grade is picked must keep grade entry: submit goes to the
        // grade request, and no mark entry is sent.
        run("pick acsGrade A", "tap rl_Filter", "tap Cancel", "tap btnSubmit", "tap Ok");
        String log = server.log();
        assertTrue(log, log.contains("genralassessment/createactivitygradeentry") && !log.contains("genralassessment/createactivitymarkentry")
                && log.contains("\"ActivityGradeEntryList\":[{\"AcademicId\":1001,\"ActivityGrade\":\"A\"}]"));
    }

    @Test
    public void teacherCancelsTheEntryFilterOverCoScholasticGradesAndSubmitsTheGrades() {
        open("teacher1", "teacher123", "Mark Entry");
        run("tap CS Entry", "tap rl_Filter", "pick acsEntry Grade Entry", "tap Apply");
        // Same check for co-scholastic grades, where the second row's grade is picked through the
        // 2: prefix.
        run("pick 2:acsGrade B", "tap rl_Filter", "tap Cancel", "tap btnSubmit", "tap Ok");
        String log = server.log();
        assertTrue(log, log.contains("genralassessment/createcsexamgradeentry") && !log.contains("genralassessment/createcsexammarkentry")
                && log.contains("\"CSExamGradeEntryList\":[{\"AcademicId\":1002,\"TermGrade\":\"B\"}]"));
    }

    @Test
    public void teacherEntersActivityGrades() {
        open("teacher1", "teacher123", "Mark Entry");
        run("tap Activity", "tap rl_Filter", "pick acsEntry Grade Entry");
        String shown = run("tap Apply");
        // Until a grade is picked, each grade spinner shows "- Select -".
        assertTrue(shown, shown.contains("acsGrade  AppCompatSpinner  \"- Select -\"") && shown.contains("\"Aarav Sharma\""));
        run("pick acsGrade A", "tap btnSubmit", "tap Ok");
        String log = server.log();
        assertTrue(log, log.contains("genralassessment/activitygradeentrylist") && log.contains("genralassessment/createactivitygradeentry")
                && log.contains("\"ActivityGradeEntryList\":[{\"AcademicId\":1001,\"ActivityGrade\":\"A\"}]"));
    }
}
