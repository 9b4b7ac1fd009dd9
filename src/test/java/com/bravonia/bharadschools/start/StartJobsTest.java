package com.bravonia.bharadschools.start;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;

import java.time.Duration;

/**
 * The start's jobs run from MainActivity against the server stand-in: splash, school registration
 * and password login to the home screen, and the screen that a tapped push opens.
 */
public class StartJobsTest extends JobsTestBase {

    @Before
    public void launch() {
        // The screen field is inherited and replaced before every test, so no test sees the screen
        // left by another.
        screen = Screen.launch();
    }

    @Test
    public void splashLeadsToRegistrationAndAnUnknownNumberIsRefused() {
        assertTrue(screen.dump(), screen.dump().contains("edt_reg_no"));
        // The launch raises one system permission request that names both permissions together,
        // and follow() reports it as a single line.
        assertTrue(screen.follow().contains("permission android.permission.VIBRATE android.permission.CAMERA"));
        // While the permission dialog is up, a command aimed at the app's views must throw
        // IllegalStateException; if the typing goes through, fail() stops the test.
        try {
            screen.command("type edt_reg_no 999");
            fail("the screen under the system's permission dialog took the typing");
        } catch (IllegalStateException expected) {
            // only the permission dialog's answer reaches the device
        }
        // Answering the dialog is what frees the screen, so the same typing now succeeds.
        screen.command("allow");
        screen.command("type edt_reg_no 999");
        screen.command("tap btn_submit");
        screen.settle();
        String shown = screen.dump();
        // The log holds the registration number as the form field OrgGroupId, which shows the
        // unknown number 999 did reach the server before the app refused it.
        assertTrue(server.log(), server.log().contains("form{OrgGroupId=999}"));
        assertTrue("stays on registration: " + shown, shown.contains("edt_reg_no") && !shown.contains("btn_login"));
        assertTrue(shown, shown.contains("snackbar \"Please enter a valid registration number\""));
    }

    @Test
    public void parentLogsInWithPasswordAndSeesTheHomeTabs() {
        screen.command("allow");
        screen.command("type edt_reg_no 101");
        screen.command("tap btn_submit");
        screen.settle();
        screen.command("type edt_login parent1");
        screen.command("tap btn_login");
        screen.settle();
        // Tapping login with no password must not move on, so the login button is still on the
        // screen.
        assertTrue("an empty password stays on the login screen", screen.dump().contains("btn_login"));
        screen.command("type edt_old_password parent123");
        // The field shows one dot per character typed: "parent123" has 9 characters, so the dump
        // must show exactly 9 bullets.
        assertTrue("the password shows as dots", screen.dump().contains("edt_old_password  AppCompatEditText  \"" + "\u2022".repeat(9) + "\""));
        screen.command("tap btn_login");
        screen.settle();
        String shown = screen.dump();
        assertTrue(shown, shown.contains("\"Dashboard\"") && shown.contains("\"TimeLine\""));
        assertTrue(shown, shown.contains("Hi, Aarav Sharma"));
        assertTrue(shown, shown.contains("txtPoweredBy  AppCompatTextView  \"Greenfield Schools\"") && shown.contains("txtDevelopedBy  AppCompatTextView  \"Greenfield IT\""));
        screen.command("tap Greenfield Schools");
        // Tapping the footer's school name must open a browser at the school's address, which
        // follow() reports.
        assertTrue(screen.follow().contains("browser https://greenfield.example/"));
        assertTrue(server.log(), server.log().contains("userName=parent1"));
    }

    @Test
    public void teacherLogsInWithMobileOtp() {
        // Denying the permissions must not block OTP login, which the rest of this test then goes
        // through.
        screen.command("deny");
        screen.command("type edt_reg_no 101");
        screen.command("tap btn_submit");
        screen.settle();
        screen.command("tap btn_login_with_otp");
        screen.settle();
        screen.command("type edt_login 9876500002");
        screen.command("tap btn_next");
        screen.settle();
        screen.command("tap btn_login");
        screen.settle();
        // No tap follows the typing: entering all six digits into the PIN view must by itself
        // complete the verification and reach the home tabs.
        screen.command("type pvLoginWithOtp 123456");
        screen.settle();
        String shown = screen.dump();
        assertTrue(shown, shown.contains("\"Dashboard\"") && shown.contains("\"TimeLine\""));
        assertTrue(server.log(), server.log().contains("otpverify"));
    }

    @Test
    public void teacherLogsInWithMobileOtpWhenTheNumberEndsInASpace() {
        screen.command("deny");
        screen.command("type edt_reg_no 101");
        screen.command("tap btn_submit");
        screen.settle();
        screen.command("tap btn_login_with_otp");
        screen.settle();
        // A keyboard's suggestion leaves a space after the number.
        ((TextView) screen.byId("edt_login")).setText("9876500002 ");
        // The field was set directly rather than through "type", so the trailing space reaches it
        // unchanged. The test passes only if the app still accepts the number with the space on
        // its end.
        screen.command("tap btn_next");
        screen.settle();
        screen.command("tap btn_login");
        screen.settle();
        screen.command("type pvLoginWithOtp 123456");
        screen.settle();
        String shown = screen.dump();
        assertTrue(shown, shown.contains("\"Dashboard\"") && shown.contains("\"TimeLine\""));
    }

    @Test
    public void aResentOtpCountsDownAgain() {
        screen.command("deny");
        screen.command("type edt_reg_no 101");
        screen.command("tap btn_submit");
        screen.settle();
        screen.command("tap btn_login_with_otp");
        screen.settle();
        screen.command("type edt_login 9876500002");
        screen.command("tap btn_next");
        screen.settle();
        screen.command("tap btn_login");
        screen.settle();
        // The ten minutes of the first OTP run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        // The main looper's clock was moved forward ten minutes so that the first OTP has expired
        // when resend is tapped.
        screen.command("tap cvResendOtp");
        screen.settle();
        String shown = screen.dump();
        // A fresh countdown from ten minutes shows "9 : " once any time has passed, so a timer
        // stuck at zero or never restarted fails here.
        assertTrue(shown, shown.contains("actvTimer  AppCompatTextView  \"9 : "));
    }

    @Test
    public void aFieldIsFoundByItsHint() {
        screen.command("allow");
        // The field is named by its hint text "Registration Number" instead of its id, and the
        // form must still carry 101.
        screen.command("type Registration Number 101");
        screen.command("tap btn_submit");
        screen.settle();
        assertTrue(server.log(), server.log().contains("form{OrgGroupId=101}"));
    }

    @Test
    public void teacherScrollsTapsTheSecondOfTwoAndAPopupMenuItemAndSeesADrawnPicture() {
        // logIn takes the teacher account straight to the home screen, skipping the registration
        // steps done by hand above.
        screen.logIn("teacher1", "teacher123");
        screen.command("tap Circular");
        screen.settle();
        screen.command("tap Queue");
        screen.settle();
        // The second circular's card starts in view and runs past the list's bottom: a swipe brings its end in.
        assertTrue(screen.dump(), screen.dump().contains("Winter uniform from December") && screen.byId("rv_circular").canScrollVertically(1));
        // The check above needs canScrollVertically(1) true, meaning content lies below. After the
        // swipe it must be false, so the end of the second card is now in view.
        screen.command("scroll down");
        assertTrue(screen.dump(), !screen.byId("rv_circular").canScrollVertically(1));
        // "2:Approve" picks the second of the views labelled Approve. The log then shows
        // CircularId=307, the second circular, not the first.
        screen.command("tap 2:Approve");
        screen.settle();
        assertTrue(server.log(), server.log().contains("CircularApprovedRejected form{CircularId=307, StatusId=550"));
        screen.command("drawer nav_myprofile");
        screen.settle();
        // The profile's QR code must be drawn as a real 512x512 bitmap, not left as an empty image
        // view.
        assertTrue(screen.dump(), screen.dump().contains("acivQrCode  AppCompatImageView  <bitmap 512x512>"));
        screen.command("drawer nav_home");
        screen.settle();
        screen.command("tap Dashboard");
        screen.command("tap Chat");
        screen.settle();
        // The add icon opens a popup menu; the next command taps its "Group" item, which must open
        // the Create Group screen.
        screen.command("tap ic_menu_add");
        screen.command("tap Group");
        screen.settle();
        assertTrue(screen.dump(), screen.dump().contains("tv_title  AppCompatTextView  \"Create Group\""));
    }

    @Test
    public void aTappedPushOpensTheActivityItNames() {
        screen.logIn("parent1", "parent123");
        // The push carries these four extras as a tapped notification would. follow() then yields
        // the activity it opened, which must fetch the activity list.
        screen.command("push EventId=45 DocumentId=3101 SourceTypeId=2003 SourceId=5001");
        screen.follow();
        String shown = screen.dump();
        assertTrue(shown, shown.contains("Science Exhibition") && shown.contains("Bring your working model"));
        assertTrue(server.log(), server.log().contains("activity/myactivitylistv3"));
        // Back from the pushed screen must land on the home tabs, not close the app, so the push
        // keeps home beneath it.
        screen.command("back");
        screen.settle();
        screen.follow();
        shown = screen.dump();
        assertTrue("Back from the pushed screen goes home: " + shown, shown.contains("\"Dashboard\"") && shown.contains("\"TimeLine\""));
        screen.command("back");
        screen.settle();
        screen.follow();
        // A second back, from home, must leave the activity finishing.
        assertTrue("Back from home closes the app", screen.activity().isFinishing());
    }
}
