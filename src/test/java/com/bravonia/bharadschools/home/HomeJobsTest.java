/*
 * Runs the home screen's user journeys in Robolectric. Each test sets up a logged-in Screen and
 * sends it text commands such as tap, type, pick and drawer. It then checks two records: the view
 * tree returned by dump or run, and the request log kept by server. The inherited screen field is
 * replaced at the start of every test, and the private helpers act on whatever Screen it holds at
 * that moment. The log only grows during a test, so checks look for substrings or compare
 * occurrence counts taken before and after an action.
 */
package com.bravonia.bharadschools.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.start.JobsTestBase;
import com.bravonia.bharadschools.start.Screen;

import org.junit.Test;

import java.time.Duration;

/**
 * The home screen's jobs from the start against the server stand-in: a module tile, the timeline
 * and its filter, the drawer's items, the profiles, password change and reset.
 */
public class HomeJobsTest extends JobsTestBase {

    /** The user swipes the drawer open and picks an item; the drawer is closed again after. */
    private String drawer(String navId) {
        // Opening and closing with animate set to false changes the drawer's state at once, so no
        // animation frames have to run before the item can be found or after it has been picked.
        DrawerLayout drawer = (DrawerLayout) screen.activity().findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // Settling here lets the open drawer's items be laid out before the command looks for the
        // one named by navId.
        screen.settle();
        // The command is built from a menu id name, e.g. "drawer nav_logout"; the dump returned
        // afterwards shows whatever screen that item led to.
        screen.command("drawer " + navId);
        screen.settle();
        drawer.closeDrawer(GravityCompat.START, false);
        return screen.dump();
    }

    /** The office user logs in: the school's pending tasks for them show over the home screen. */
    private String officeUserLogsIn() {
        // Starts from a fresh launch, not a logged-in Screen, because the office account is
        // reached through the full registration and login form rather than logIn.
        screen = Screen.launch();
        run("allow", "type edt_reg_no 101", "tap btn_submit", "type edt_login office1", "type edt_old_password office123", "tap btn_login");
        // The returned dump is taken once the task title is on screen, so callers see the
        // pending-task view before they dismiss it.
        return screen.waitFor("Prepare science fair list");
    }

    /** Does what the line says and shows the screen half a second later (a snackbar lasts 2.75 s). */
    private String glance(String line) {
        screen.command(line);
        // Advancing only 500 ms of main-looper time keeps a short-lived message within its display
        // time when the dump is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return screen.dump();
    }

    @Test
    public void aTileOpensItsModule() {
        screen = Screen.launch().logIn("parent1", "parent123");
        screen.command("tap Dashboard");
        screen.settle();
        // run returns the dump after its steps, so the module's title can be checked straight from
        // the result.
        String shown = run("tap Homework");
        assertTrue(shown, shown.contains("tv_title  AppCompatTextView  \"Homework\""));
        // Both the user's tile list and the module's own list must have been requested; the log is
        // passed as the failure message so a miss shows every request made.
        assertTrue(server.log(), server.log().contains("screengroupdatalist2 form{UserId=1001"));
        assertTrue(server.log(), server.log().contains("activity/myclassworklistv6 form{BatchId=24"));
    }

    @Test
    public void timelineListsNotificationsAndFiltersByEventType() {
        screen = Screen.launch().logIn("parent1", "parent123");
        String shown = run("tap TimeLine");
        assertTrue(shown, shown.contains("Maths: page 12, sums 1 to 5") && shown.contains("Sports day on Friday, 22 November"));
        shown = run("tap cvFilter");
        assertTrue(shown, shown.contains("acsEventType"));
        // The filter's event type is picked before Apply, so the filtered list request is the one
        // carrying EventId=14.
        screen.command("pick acsEventType Circular");
        shown = run("tap acbApply");
        assertTrue(server.log(), server.log().contains("communication/eventlist"));
        assertTrue(server.log(), server.log().contains("notificationlistv4 form{EventId=14"));
        assertTrue(shown, shown.contains("Sports day on Friday, 22 November"));
        // The homework row must be gone after filtering, not just the circular row present, which
        // proves the list was replaced rather than appended to.
        assertFalse(shown, shown.contains("Maths: page 12, sums 1 to 5"));
    }

    @Test
    public void timelineHomeworkRowOpensThatHomework() {
        screen = Screen.launch().logIn("parent1", "parent123");
        String shown = run("tap TimeLine", "tap Maths: page 12, sums 1 to 5");
        assertTrue(shown, shown.contains("tvClassworkDetails  AppCompatTextView  \"Fractions: halves and quarters\"") && !shown.contains("No data available."));
        // The row opens its homework by requesting the day's list with that row's start date as
        // FromDate.
        assertTrue(server.log(), server.log().contains("activity/myclassworklistv6 form{BatchId=24, FromDate=2026-12-14"));
        run("tap fractions-sheet.pdf");
        // The file is fetched only after follow and settle, so the GET is checked once both have
        // run.
        screen.follow();
        screen.settle();
        assertTrue(server.log(), server.log().contains("GET https://greenfield.example/Content/11/Classwork/fractions-sheet.pdf -> 200"));
    }

    @Test
    public void drawerOpensNotificationsAboutUsAndHome() {
        screen = Screen.launch().logIn("teacher1", "teacher123");
        // One teacher session walks three drawer items in a row; each call closes the drawer again
        // before the next one opens it.
        String shown = drawer("nav_about_us");
        assertTrue(shown, shown.contains("\"About Us\"") && shown.contains("\"Bharad Schools v5.7.6\"") && shown.contains("Powered by Greenfield Schools"));
        shown = drawer("nav_notifications");
        assertTrue(shown, shown.contains("Staff meeting at 3 pm on Monday"));
        shown = drawer("nav_home");
        assertTrue(shown, shown.contains("\"Dashboard\"") && shown.contains("\"TimeLine\""));
    }

    @Test
    public void syncDataRefreshesTilesPermissionsAndDailyThought() {
        screen = Screen.launch().logIn("parent1", "parent123");
        // Counts calls by splitting: with limit -1 trailing empty parts are kept, so a log "a X b
        // X" split on X gives 3 parts, i.e. 2 calls, even when the last call ends the log.
        int tilesBefore = server.log().split("screengroupdatalist2", -1).length;
        drawer("nav_update_data");
        String log = server.log();
        // The sync's requests run in parallel in the background: give them a few seconds to reach the stand-in.
        for (int i = 0; i < 100 && !(log.contains("Activity=Sync Data") && log.split("screengroupdatalist2", -1).length > tilesBefore); i++) {
            screen.settle();
            log = server.log();
        }
        assertTrue(log, log.contains("Activity=Sync Data") && log.contains("ScreenId=30445"));
        assertTrue(log, log.contains("communication/dailythoughtgetv2") && log.contains("transport/trackmybus"));
        // A part count above the earlier one means the sync fetched the tile list again, not just
        // logged the activity.
        assertTrue(log, log.split("screengroupdatalist2", -1).length > tilesBefore);
    }

    @Test
    public void dailyThoughtOpensFromTheTilesOnceSynced() {
        screen = Screen.launch().logIn("teacher1", "teacher123");
        String shown = run("tap Dashboard");
        // Before any sync the daily-thought view is absent from the tiles, which is why the test
        // syncs through the drawer and returns home before looking for it.
        assertFalse(shown, shown.contains("tvDailyThought"));
        drawer("nav_update_data");
        drawer("nav_home");
        screen.command("tap Dashboard");
        screen.settle();
        shown = run("tap tvDailyThought");
        assertTrue(shown, shown.contains("tvTitle  AppCompatTextView  \"Thought of the day\""));
        assertTrue(shown, shown.contains("tvSubject  AppCompatTextView  \"Curiosity\""));
        // The daily thought is fetched for the teacher's own user and source ids, and the reply
        // code is part of the matched text.
        assertTrue(server.log(), server.log().contains("UserId=2001, SourceId=7001, SourceTypeId=95} -> 200 api/communication/dailythoughtgetv2"));
    }

    @Test
    public void parentProfileShowsTheStudent() {
        screen = Screen.launch().logIn("parent1", "parent123");
        String shown = drawer("nav_myprofile");
        assertTrue(shown, shown.contains("\"My Profile\"") && shown.contains("tv_user_name  AppCompatTextView  \"Aarav Sharma\""));
        assertTrue(shown, shown.contains("\"Class 3 - A\"") && shown.contains("ID NO : GP-1001"));
    }

    @Test
    public void studentMoreInfoSectionsAndSiblings() {
        screen = Screen.launch().logIn("parent1", "parent123");
        drawer("nav_myprofile");
        // The parent's profile leads to the student's extra sections; each section is opened in
        // turn, with Back in between to return to the list.
        String shown = run("tap More Info");
        assertTrue(shown, shown.contains("Family Information") && shown.contains("Sibling Details"));
        shown = run("tap Family Information");
        assertTrue(shown, shown.contains("Rohan Sharma") && shown.contains("Priya Sharma"));
        screen.command("back");
        shown = run("tap Sibling Details");
        assertTrue(shown, shown.contains("Diya Sharma") && shown.contains("Greenfield High School"));
        // The sibling request must carry the student's id in its form and the authentication key
        // in its header.
        assertTrue(server.log(), server.log().contains("GetStudentSiblingDetail header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{StudentId=5001"));
    }

    @Test
    public void teacherProfileShowsTheTeacher() {
        screen = Screen.launch().logIn("teacher1", "teacher123");
        String shown = drawer("nav_myprofile");
        assertTrue(shown, shown.contains("Meera Iyer"));
    }

    @Test
    public void otherUserProfileShowsNameLoginAndOrganisation() {
        officeUserLogsIn();
        // The office login ends on the pending-task view, so OK dismisses it before the drawer can
        // be used.
        run("tap OK");
        String shown = drawer("nav_myprofile");
        assertTrue(shown, shown.contains("\"My Profile\"") && shown.contains("Kavita Rao") && shown.contains("\"office1\""));
        assertTrue(server.log(), server.log().contains("baseframework/otherprofile"));
        // Opening the profile of this user type must not unregister the device.
        assertFalse(server.log(), server.log().contains("unregisteruser"));
    }

    @Test
    public void pendingTasksShowAfterLoginWhereTheSchoolAsksForThem() {
        String shown = officeUserLogsIn();
        assertTrue(shown, shown.contains("\"Prepare science fair list\"") && shown.contains("\"Principal Rao\""));
        assertTrue(server.log(), server.log().contains("assigntasktomev2"));
    }

    @Test
    public void changePasswordChecksTheConfirmationAndLogsOut() {
        screen = Screen.launch().logIn("parent1", "parent123");
        drawer("nav_myprofile");
        run("tap btn_change_password");
        screen.command("type edt_old_password parent123");
        screen.command("type edt_new_pwd green456");
        screen.command("type edt_confirm_pwd green457");
        // glance is used instead of run so the mismatch message is still visible in the dump.
        String shown = glance("tap btn_submit");
        assertTrue(shown, shown.contains("New password and confirm password does not match"));
        // The mismatch is caught before any request, so no change-password call appears in the
        // log.
        assertFalse(server.log(), server.log().contains("changepassword"));
        // the user reads the message and lets it go before retyping: a reply's message would wait behind it
        screen.settle();
        screen.command("type edt_confirm_pwd green456");
        shown = run("tap btn_submit");
        assertTrue(shown, shown.contains("Password changed. Please log in again."));
        screen.settle();
        // The change request carries the user id and the old password that was typed.
        assertTrue(server.log(), server.log().contains("changepassword form{UserId=1001, OldPassword=parent123"));
        // A successful change also unregisters the device, which is how the forced log-out shows
        // in the log.
        assertTrue(server.log(), server.log().contains("unregisteruser"));
    }

    @Test
    public void forgotPasswordSendsAnOtpAndSetsANewPassword() {
        screen = Screen.launch();
        screen.command("allow");
        screen.command("type edt_reg_no 101");
        run("tap btn_submit");
        screen.command("type edt_login parent1");
        String shown = run("tap tvForgotPwd");
        assertTrue(shown, shown.contains("edt_register_mobile_number"));
        // Requesting an OTP with an empty mobile field is refused on screen.
        shown = glance("tap btn_req_otp");
        assertTrue(shown, shown.contains("Mobile number must have 10 digits"));
        screen.command("type edt_register_mobile_number 9876500001");
        shown = run("tap btn_req_otp");
        // After a valid number the OTP entry view appears, but the new-password fields stay hidden
        // until the OTP is verified.
        assertTrue(shown, shown.contains("9876500001") && shown.contains("pvForgotPasswordOtp") && !shown.contains("edt_new_pwd"));
        // The sixth digit sends the OTP to be verified, as the app's pin listener does.
        shown = run("type pvForgotPasswordOtp 123456");
        assertTrue(shown, shown.contains("edt_new_pwd"));
        screen.command("type edt_new_pwd green456");
        screen.command("type edt_confirm_pwd green456");
        shown = run("tap btn_submit");
        // Saving the new password returns to the registration-number field, i.e. the start of the
        // login flow.
        assertTrue(shown, shown.contains("edt_reg_no"));
        assertTrue(server.log(), server.log().contains("validateotpforgotpassword"));
        assertTrue(server.log(), server.log().contains("mobilechangepassword"));
    }

    @Test
    public void batchChangeReloadsTheLoginForTheBatch() {
        screen = Screen.launch().logIn("parent1", "parent123");
        String shown = drawer("nav_batch");
        assertTrue(shown, shown.contains("acsBatch") && shown.contains("2026-2027"));
        // The count is taken before the batch is picked, so the later comparison proves a fresh
        // login-details call was made.
        int before = server.log().split("LoggedInUserv2").length;
        screen.command("pick acsBatch 2026-2027");
        shown = run("tap btn_submit");
        assertTrue(server.log(), server.log().split("LoggedInUserv2").length > before);
        assertTrue(server.log(), server.log().contains("BatchId=24"));
        // Confirming with Ok must leave the batch picker and land on the home screen for the
        // reloaded user.
        shown = run("tap Ok");
        assertTrue(shown, shown.contains("Hi, Aarav Sharma") && shown.contains("\"TimeLine\"") && !shown.contains("acsBatch"));
    }

    @Test
    public void manageAccountsAddsSwitchesAndDeletesAnAccount() {
        screen = Screen.launch().logIn("parent1", "parent123");
        String shown = drawer("nav_manage_account");
        assertTrue(shown, shown.contains("Aarav Sharma"));
        // Adds a second account with the same login but a different organisation picked, so the
        // list ends up holding two student profiles plus the teacher.
        run("tap ic_input_add", "type edt_reg_no 101", "tap btn_submit", "pick sp_org Greenfield High School",
                "type edt_login parent1", "type edt_old_password parent123", "tap btn_login");
        drawer("nav_manage_account");
        run("tap ic_input_add");
        screen.logIn("teacher1", "teacher123");
        shown = drawer("nav_manage_account");
        assertTrue(shown, shown.contains("Aarav Sharma") && shown.contains("Diya Sharma") && shown.contains("Meera Iyer"));
        // Three account rows each carry one avatar bitmap, so splitting on that text gives four
        // parts.
        assertTrue(shown, shown.split("ivUser  CircleImageView  <bitmap ").length == 4);
        shown = run("tap Aarav Sharma");
        assertTrue(shown, shown.contains("Hi, Aarav Sharma"));
        drawer("nav_manage_account");
        run("tap actvDelete");
        run("tap Yes");
        // The delete sends the unregister request for the account whose row was deleted.
        assertTrue(server.log(), server.log().contains("unregisteruser form{UserId=2001"));
        shown = screen.dump();
        assertFalse(shown, shown.contains("Meera Iyer"));
    }

    @Test
    public void logoutUnregistersTheDeviceAndRestarts() {
        screen = Screen.launch().logIn("parent1", "parent123");
        drawer("nav_logout");
        assertTrue(server.log(), server.log().contains("unregisteruser form{UserId=1001"));
        assertTrue(server.log(), server.log().contains("ScreenId=30442") && server.log().contains("Activity=Logout"));
        // With a single account, logout ends the activity once the device is unregistered.
        assertTrue(screen.activity().isFinishing());
    }

    @Test
    public void logoutFromAScreenOverHomeGoesToTheNextAccountThenToRegistration() {
        screen = Screen.launch().logIn("parent1", "parent123");
        drawer("nav_manage_account");
        run("tap ic_input_add");
        screen.logIn("teacher1", "teacher123");
        run("tap Dashboard", "tap Online Lectures");
        // Logging out from a module screen with two accounts left goes to Manage Accounts with
        // only the other account listed.
        String shown = drawer("nav_logout");
        assertTrue(shown, shown.contains("\"Manage Accounts\"") && shown.contains("Aarav Sharma") && !shown.contains("Meera Iyer"));
        run("back", "tap Dashboard", "tap Homework");
        drawer("nav_logout");
        // Logging out the last remaining account unregisters it and finishes the activity.
        assertTrue(server.log(), server.log().contains("unregisteruser form{UserId=1001"));
        assertTrue(screen.activity().isFinishing());
    }
}
