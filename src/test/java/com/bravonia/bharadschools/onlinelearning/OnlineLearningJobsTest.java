package com.bravonia.bharadschools.onlinelearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.bravonia.bharadschools.start.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.SchoolServer;

/**
 * Online lectures, eContent, eMaterial, eBooks and videos run from the home screen against the
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineLearningJobsTest {

    private SchoolServer server;

    @Before
    public void start() throws Exception {
        server = SchoolServer.start();
    }

    @After
    public void stop() throws Exception {
        server.close();
    }

    @Test
    public void studentOpensTodaysLectureAndJoinsItsMeeting() {
        Screen screen = Screen.launch().logIn("parent1", "parent123");
        screen.command("tap Online Lecture");
        screen.settle();
        String shown = screen.dump();
        assertTrue(shown, shown.contains("\"Photosynthesis live class\"") && shown.contains("\"Pending\""));
        assertTrue(server.log(), server.log().contains("onlinelearninglecturelistgetv3 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{BatchId=24"));
        screen.command("tap Photosynthesis live class");
        screen.settle();
        shown = screen.dump();
        assertTrue(shown, shown.contains("How leaves make food from sunlight") && shown.contains("\"81234567890\""));
        assertTrue(shown, shown.contains("Upload a photo of your leaf drawing"));
        installBrowserFor(screen, "https://zoom.us/j/81234567890?pwd=leaf42");
        screen.command("tap btnAttendLecture");
        screen.settle();
        assertTrue(server.log(), server.log().contains("onlinelearningattendancelog header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{OnlineLearningId=9101"));
        StringBuilder opened = new StringBuilder();
        for (Intent i; (i = shadowOf(screen.activity()).getNextStartedActivity()) != null; ) {
            opened.append(i.getData()).append(' ');
        }
        assertTrue(opened.toString(), opened.toString().contains("https://zoom.us/j/81234567890?pwd=leaf42"));
    }

    @Test
    public void studentSeesEMaterialLinks() {
        Screen screen = Screen.launch().logIn("parent1", "parent123");
        screen.command("tap eMaterial");
        screen.settle();
        String shown = screen.dump();
        assertTrue(shown, shown.contains("\"Plants reading list\"") && shown.contains("\"https://greenfield.example/plants-reading\""));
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
        assertTrue(screen.dump(), screen.dump().contains("\"chapter-1-plants.pdf\""));
        assertTrue(server.log(), server.log().contains("getebookfilelistv2 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{EbookId=5101"));
    }

    @Test
    public void studentChoosesAnEContentProviderAndSeesItsSubjects() {
        Screen screen = Screen.launch().logIn("parent1", "parent123");
        screen.command("tap eContent");
        screen.settle();
        assertTrue(screen.dump(), screen.dump().contains("\"Green Learning\""));
        assertTrue(server.log(), server.log().contains("InserteContentViewLog header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} body{\"OrgGroupId\":\"101\""));
        screen.command("tap Green Learning");
        screen.settle();
        assertTrue(screen.dump(), screen.dump().contains("\"Subjects\"") && screen.dump().contains("\"Science\""));
        assertTrue(server.log(), server.log().contains("GeteSubjects header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} body{\"ProviderId\":1"));
    }

    /** The device has a browser that opens this address. */
    private static void installBrowserFor(Screen screen, String url) {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.android.browser";
        browser.activityInfo.name = "com.android.browser.BrowserActivity";
        shadowOf(screen.activity().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
    }
}
