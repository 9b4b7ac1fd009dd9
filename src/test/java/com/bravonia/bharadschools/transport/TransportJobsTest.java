package com.bravonia.bharadschools.transport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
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
}
