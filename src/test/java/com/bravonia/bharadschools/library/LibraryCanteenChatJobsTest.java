/*
 * Drives the library, canteen and chat screens as a parent or a teacher through the JobsTestBase
 * helpers, checking two things after each step: the text the screen dump shows and the request log
 * kept by the test server. Each test logs in and opens a home tile, then issues tap, pick and type
 * commands and matches request paths and form values such as LibraryId=42 in the log. glance
 * stands in for run where a snackbar must be read before it times out.
 */
package com.bravonia.bharadschools.library;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.bravonia.bharadschools.start.JobsTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.time.Duration;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Library, canteen and chat run from the home screen against the server stand-in.
 */
public class LibraryCanteenChatJobsTest extends JobsTestBase {

    /**
     * Does what the line says and returns the text of the snackbar shown half a second later
     * (a snackbar lasts 2.75 s, so settle() would outlast it).
     */
    private String glance(String line) {
        screen.command(line);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return screen.snackbar();
    }

    @Test
    public void parentSeesLibraryBooksOfTheChosenLibraryAndBatch() {
        String shown = open("parent1", "parent123", "Library");
        assertTrue(shown, shown.contains("Book Log") && shown.contains("The Jungle Book") && shown.contains("Returned"));
        // Choosing another library sends the library detail request and the batch list request,
        // and the next assertion checks that both reached the server.
        run("pick spnLibrary Junior Reading Room");
        String log = server.log();
        assertTrue(log, log.contains("Library/LibraryDetailGet") && log.contains("setup/batchlistv2"));
        // The three ids only need to appear somewhere in the log, so the check does not tie them
        // to a single request.
        assertTrue(log, log.contains("LibraryId=42") && log.contains("BatchId=24") && log.contains("SourceId=5001"));
    }

    @Test
    public void parentReservesAnAvailableBook() {
        open("parent1", "parent123", "Library");
        String shown = run("pick tabs Reserve Book");
        assertTrue(shown, shown.contains("Malgudi Days") && shown.contains("Panchatantra"));
        shown = run("tap btnReserve");
        assertTrue(shown, shown.contains("Are you sure want to reserve this Book?"));
        // button1 is the positive button of the confirmation dialog, and the ReserveBook request
        // with BookId=7101 should go out only after it is tapped.
        run("tap button1");
        assertTrue(server.log(), server.log().contains("Library/ReserveBook") && server.log().contains("BookId=7101"));
    }

    @Test
    public void afterReservingTheListReloadsWithAvailableBooks() {
        open("parent1", "parent123", "Library");
        run("pick tabs Reserve Book", "tap btnReserve", "tap button1");
        String log = server.log();
        // Cutting the log at the first ReserveBook entry means the list request counted next must
        // have come after the reservation, not the one made when the tab opened. If ReserveBook is
        // missing, indexOf gives -1 and substring throws instead of failing the assertion.
        String reload = log.substring(log.indexOf("Library/ReserveBook"));
        assertTrue(log, reload.contains("Library/GetReserveBookListv2") && reload.contains("StatusId=521"));
    }

    @Test
    public void parentSeesTheCanteenMenuOfACanteenAndBreak() {
        String shown = open("parent1", "parent123", "Canteen");
        shown = run("pick acsBreak Lunch Break");
        // Either dish is enough, so the check does not depend on which rows the chosen break shows
        // first.
        assertTrue(shown, shown.contains("Idli Sambar") || shown.contains("Poha"));
        String log = server.log();
        assertTrue(log, log.contains("student/canteenmenu") && log.contains("student/breakmenu") && log.contains("CanteenId=81"));
        assertTrue(log, log.contains("student/searchcanteenmenuv2") && log.contains("BreakId=92"));
    }

    @Test
    public void anotherCanteenAndBreakShowTheirOwnMenu() {
        open("parent1", "parent123", "Canteen");
        String shown = run("pick acsCanteenMenu Senior Canteen");
        assertTrue(shown, shown.contains("Veg Pulao") && !shown.contains("Poha"));
        shown = run("pick acsBreak Short Break");
        assertTrue(shown, shown.contains("Sprouts Chaat") && !shown.contains("Veg Pulao"));
        // Matching the exact text "BreakId=91, CanteenId=82" checks that both picks go into one
        // request, not just that each id was sent at some point.
        assertTrue(server.log(), server.log().contains("BreakId=91, CanteenId=82"));
    }

    @Test
    public void aDayWithoutMenuRowsLeavesItsWeekShown() throws Exception {
        Path data = copyOfData();
        Path menu = data.resolve("api/student/searchcanteenmenuv2.json");
        // Every Wednesday of the month comes without menu rows.
        Files.write(menu, new String(Files.readAllBytes(menu)).replaceAll("(?s)\\{\\s*\"Break\": \"Lunch Break\",\\s*\"Days\": \"Wednesday\".*?}", "").getBytes());
        // In (?s) mode the dot also matches newlines, and the lazy .*? stops at the first closing
        // brace, so each Lunch Break Wednesday object is cut out on its own. serve then hands the
        // edited copy to the server before the login.
        serve(data);
        String shown = open("parent1", "parent123", "Canteen");
        // Seeing Thursday and no "No data found" means one day without rows leaves the rest of the
        // week on screen.
        assertTrue(shown, shown.contains("Thursday") && !shown.contains("No data found"));
    }

    @Test
    public void backFromAConversationReturnsHome() {
        open("parent1", "parent123", "Chat");
        String shown = run("tap Maths Club", "back");
        // The greeting confirms that home is back, and the missing edtMessage and group name
        // confirm that the conversation is no longer in the dump.
        assertTrue(shown, shown.contains("Hi, Aarav Sharma") && !shown.contains("edtMessage") && !shown.contains("Maths Club"));
    }

    @Test
    public void parentSeesTheChatListsAndSendsAMessageAndAFile() throws Exception {
        String shown = open("parent1", "parent123", "Chat");
        assertTrue(shown, shown.contains("Class 5-A Notices") && shown.contains("Maths Club") && shown.contains("Meera Iyer"));
        shown = run("tap llBroadcast");
        // llBroadcast filters the list down to broadcasts, so the club group must drop out while
        // the notices group stays.
        assertTrue(shown, shown.contains("Class 5-A Notices") && !shown.contains("Maths Club"));
        shown = run("tap llAll", "tap Maths Club");
        assertTrue(shown, shown.contains("Puzzle of the week: 3 + 5 x 2 = ?") && shown.contains("Is it 13?"));
        // Sending with an empty message box must be refused with a snackbar, and glance reads it
        // within its display time.
        String shownSnackbars = glance("tap ic_menu_send");
        assertTrue(shownSnackbars, shownSnackbars.contains("Please enter your message"));
        run("type edtMessage It is 13", "tap ic_menu_send");
        assertTrue(server.log(), server.log().contains("communication/createchatlist") && server.log().contains("It is 13")
                && server.log().contains("ChatGroupId=52"));
        // The upload tap starts an activity for a result. The test writes a real temp file, then
        // answers that pending request with RESULT_OK and the file's Uri, as a picker would.
        screen.command("tap ic_menu_upload");
        File file = new File(System.getProperty("java.io.tmpdir"), "answer.txt");
        Files.write(file.toPath(), "13".getBytes());
        ShadowActivity device = shadowOf(screen.activity());
        // receiveResult needs the exact intent the app started so that the result is routed back
        // to the requesting activity.
        Intent request = device.getNextStartedActivityForResult().intent;
        device.receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // settle lets the upload triggered by the result run before the log is read.
        screen.settle();
        assertTrue(server.log(), server.log().contains("communication/sendchatattachment") && server.log().contains("ChatFileUpload=MTM="));
    }

    @Test
    public void parentStartsAPersonalChatWithATeacherFoundBySearch() {
        open("parent1", "parent123", "Chat");
        // The add button opens the search, and the first name Meera is sent as FirstName in the
        // employee search request.
        String shown = run("tap ic_input_add", "type acetFirstName Meera", "tap acbSearch");
        assertTrue(shown, shown.contains("EMP7001"));
        shown = run("tap EMP7001");
        // Tapping the found employee code opens a conversation, filled from chatdetailsget, which
        // the log must show was called with 7001.
        assertTrue(shown, shown.contains("Puzzle of the week"));
        String log = server.log();
        assertTrue(log, log.contains("common/employeecommonsearchlist") && log.contains("FirstName=Meera"));
        assertTrue(log, log.contains("communication/chatdetailsget") && log.contains("7001"));
    }

    @Test
    public void teacherCreatesAGroupAndABroadcast() {
        open("teacher1", "teacher123", "Chat");
        run("tap ic_input_add", "tap Create Group", "type edtChatName Class 5 Parents");
        // Create with a name but no class division selected must be refused with a snackbar before
        // any request goes out.
        String snackbars = glance("tap btnCreate");
        assertTrue(snackbars, snackbars.contains("Please select atleast one class division"));
        run("tap Greenfield Primary - 5-A", "tap btnCreate");
        String log = server.log();
        assertTrue(log, log.contains("communication/createchatscope") && log.contains("Class 5 Parents")
                && log.contains("\"ChatGroupTypeId\":\"2\"") && log.contains("5101"));
        run("tap ic_menu_add", "tap Broadcast", "type edtChatName Class 5 Notices", "tap Greenfield Primary - 5-B", "tap btnCreate");
        assertTrue(server.log(), server.log().contains("Class 5 Notices") && server.log().contains("\"ChatGroupTypeId\":\"1\""));
    }
}
