package com.bravonia.bharadschools.transport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import android.webkit.WebView;

import com.bravonia.bharadschools.start.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.SchoolServer;

/**
 * Transport and alert jobs run from the home screen against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TransportJobsTest {

    private SchoolServer server;
    private Screen screen;

    @Before
    public void start() throws Exception {
        server = SchoolServer.start();
    }

    @After
    public void stop() throws Exception {
        server.close();
    }

    private String open(String user, String password, String tile) {
        screen = Screen.launch().logIn(user, password);
        screen.command("tap Dashboard");
        screen.command("tap " + tile);
        screen.settle();
        return screen.dump();
    }

    private String run(String... commands) {
        for (String c : commands) {
            screen.command(c);
            screen.settle();
        }
        return screen.dump();
    }

    /** The texts of the snackbars on screen (they slide in, so the dump does not list them). */
    private String snackbars() {
        StringBuilder out = new StringBuilder();
        collect(screen.activity().getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getId() == com.google.android.material.R.id.snackbar_text) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void parentSeesMyRouteInfo() {
        String shown = open("parent1", "parent123", "Route Info");
        assertTrue(shown, shown.contains("Route 7 - Lake Road") && shown.contains("Ravi Kumar") && shown.contains("KA-01-AB-1234"));
        assertTrue(server.log(), server.log().contains("myrouteinfoV2") && server.log().contains("myrouteinfogrid header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{BusrouteId=31"));
    }

    @Test
    public void parentTracksTheBusInTheVendorsWebPage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        String shown = open("parent1", "parent123", "Track My Bus");
        assertTrue(shown, shown.contains("Track My Bus"));
        assertTrue(server.log(), server.log().contains("transport/vtsvendor") && server.log().contains("trackmybusv2"));
        WebView web = (WebView) screen.byId("webView");
        assertTrue(shown, web.getVisibility() == View.VISIBLE);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("/vts/track?bus=7&trip=pickup"));
    }

    @Test
    public void conductorMarksBusAttendanceAndSeesPendingFees() {
        String shown = open("teacher1", "teacher123", "Transport");
        assertTrue(shown, shown.contains("Route 7 - Lake Road"));
        shown = run("tap Route 7 - Lake Road");
        assertTrue(shown, shown.contains("Aarav Sharma") && shown.contains("Lake Road Circle"));
        run("tap cbAttIn", "tap btn_save_transport_detail_frgmnt");
        assertTrue(server.log(), server.log().contains("getbusroutestudentlist") && server.log().contains("RouteMode=IN")
                && server.log().contains("updateattendancev2 body{") && server.log().contains("\"RouteMode\":\"IN\""));
        shown = run("tap Fee");
        assertTrue(server.log(), server.log().contains("getstudentfeedetailistV2 header"));
    }

    @Test
    public void alertHubOpensTheCustomAlertWhichRefusesAnEmptyMessage() {
        String shown = open("teacher1", "teacher123", "Alert");
        assertTrue(shown, shown.contains("rvMarketingDashboard") && shown.contains("sdv_image"));
        shown = run("tap sdv_image", "tap accbNoti");
        assertTrue(shown, shown.contains("accbNoti  AppCompatCheckBox  \" (on)\"") && shown.contains("btn_msg_submit"));
        screen.command("tap btn_msg_submit");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(snackbars(), snackbars().contains("Please enter valid message"));
    }

    /** Taps the n-th alert tile (the tiles show only a picture). */
    private String tapAlertTile(int n) {
        List<View> tiles = new ArrayList<>();
        views(screen.activity().getWindow().getDecorView(), screen.activity().getResources().getIdentifier("sdv_image", "id", screen.activity().getPackageName()), tiles);
        ((View) tiles.get(n).getParent()).performClick();
        screen.settle();
        return screen.dump();
    }

    private static void views(View v, int id, List<View> out) {
        if (v.getId() == id && v.isShown()) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    @Test
    public void adminSeesTransportAlertRoutesAndThePredefinedAlertPage() {
        open("admin1", "admin123", "Alert");
        String shown = tapAlertTile(1);
        assertTrue(shown, shown.contains("Transport Alert") && shown.contains("Route 7 - Lake Road") && shown.contains("Pickup"));
        assertTrue(server.log(), server.log().contains("Transport/sendalertbusroutev2 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{OrgGroupId=101"));
        run("back");
        tapAlertTile(2);
        WebView web = (WebView) screen.byId("webView");
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("/Pages/MobileView/SMSPredefine.aspx?OrgId=11&BatchId=24&UserId=3001"));
    }
}
