package com.bravonia.bharadschools.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.bravonia.bharadschools.start.JobsTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Transport and alert jobs run from the home screen against the server stand-in.
 */
public class TransportJobsTest extends JobsTestBase {

    @Test
    public void parentSeesMyRouteInfo() {
        // As used here, open logs in and opens the named home item, returning the dump of the
        // screen that results.
        String shown = open("parent1", "parent123", "Route Info");
        assertTrue(shown, shown.contains("Route 7 - Lake Road") && shown.contains("Ravi Kumar") && shown.contains("KA-01-AB-1234"));
        // Two requests must be logged. The grid request must carry the auth header and the route
        // id 31, and the check stops at "31" so any fields after it are not checked.
        assertTrue(server.log(), server.log().contains("myrouteinfoV2") && server.log().contains("myrouteinfogrid header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{BusrouteId=31"));
    }

    @Test
    public void parentTracksTheBusInTheVendorsWebPage() {
        // Granting both location permissions before the screen opens means no dialog stands
        // between the tap and the tracking page.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        String shown = open("parent1", "parent123", "Track My Bus");
        assertTrue(shown, shown.contains("Track My Bus"));
        assertTrue(server.log(), server.log().contains("transport/vtsvendor") && server.log().contains("trackmybusv2"));
        WebView web = (WebView) screen.byId("webView");
        assertTrue(shown, web.getVisibility() == View.VISIBLE);
        // Robolectric's WebView shadow records the last URL loaded; the vendor's tracking page
        // must be asked for bus 7's pickup trip.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("/vts/track?bus=7&trip=pickup"));
    }

    @Test
    public void parentWhoseSchoolListsNoTrackingVendorIsToldTrackingCannotLoad() throws Exception {
        // The stand-in's data with the vendor request answered but no vendor in its list.
        Path data = copyOfData();
        Files.write(data.resolve("api/transport/vtsvendor/UserId=1001.json"), "{\"StatusCode\": 1, \"VTSVendorList\": []}".getBytes(StandardCharsets.UTF_8));
        serve(data);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        String shown = open("parent1", "parent123", "Track My Bus");
        // With no vendor to load, the screen must say so instead of opening a page.
        assertTrue(shown, shown.contains("Problem loading VTS"));
    }

    @Test
    public void parentWhoDeniedTheLocationIsAskedAgainFromTheStart() {
        // The first tap raises the location request and it is denied; the second tap must ask
        // again from the start instead of going on without permission.
        logIn("parent1", "parent123", "tap Track My Bus", "deny", "tap Track My Bus");
        String asked = screen.follow();
        // follow() must show the fresh permission request and no tracking address, so nothing was
        // loaded while the permission was missing.
        assertTrue(asked, asked.contains("permission android.permission.ACCESS_FINE_LOCATION") && !asked.contains("vts/track"));
        String shown = run("allow");
        // Allowing the permission now must reach the Track My Bus screen.
        assertTrue(shown, shown.contains("tv_title  AppCompatTextView  \"Track My Bus\""));
    }

    @Test
    public void conductorMarksBusAttendanceInAndOutAndSeesPendingFees() {
        String shown = open("teacher1", "teacher123", "Transport");
        assertTrue(shown, shown.contains("Route 7 - Lake Road"));
        shown = run("tap Route 7 - Lake Road");
        assertTrue(shown, shown.contains("Aarav Sharma") && shown.contains("Lake Road Circle"));
        // Checking a student in and saving must post the attendance as a JSON body whose RouteMode
        // is IN, after the student list was fetched for IN.
        run("tap cbAttIn", "tap btn_save_transport_detail_frgmnt");
        assertTrue(server.log(), server.log().contains("getbusroutestudentlist") && server.log().contains("RouteMode=IN")
                && server.log().contains("updateattendancev2 body{") && server.log().contains("\"RouteMode\":\"IN\""));
        // Switching to the Out tab must fetch the student list again with RouteMode=OUT.
        shown = run("tap Out");
        assertTrue(server.log(), server.log().contains("RouteMode=OUT"));
        // The toasts are cleared so that the latest toast checked below can only come from this
        // save.
        ShadowToast.reset();
        // The pager keeps the In page laid out beside the Out page with the same ids, so a lookup
        // by id alone could hit the In page; onShownPage confines it to the page in view.
        onShownPage("cbAttIn").performClick();
        // One check box ticked on this page makes its in-count read "1".
        assertEquals("1", ((TextView) onShownPage("tvNoOfInStudents")).getText().toString());
        onShownPage("btn_save_transport_detail_frgmnt").performClick();
        screen.settle();
        // In the saved body, student 5001 is present for drop and not for pickup, and the next
        // student's entry starts with IsPresentDrop false. This shows that only the ticked student
        // changed.
        assertTrue(server.log(), server.log().contains("\"RouteMode\":\"OUT\"")
                && server.log().contains("{\"IsPresentDrop\":true,\"IsPresentPickUp\":false,\"StudentId\":\"5001\"},{\"IsPresentDrop\":false"));
        assertEquals("Saved Successfully", ShadowToast.getTextOfLatestToast());
        shown = run("tap Fee");
        // The Fee tab shows the pending amount and fee name from the fee detail request, read from
        // the shown page for the same reason as the attendance views.
        assertEquals("4500", ((TextView) onShownPage("tvPendingFee")).getText().toString());
        assertEquals("Transport Fee Term 2", ((TextView) onShownPage("tvFeeName")).getText().toString());
        assertTrue(server.log(), server.log().contains("getstudentfeedetailistV2 header"));
    }

    /** The view with this id name on the pager's current page (its neighbour pages stay laid out beside it; the slide to it is not drawn here). */
    private View onShownPage(String id) {
        // The id name is turned into a resource id at run time, since the test only knows the
        // name.
        ViewPager pager = (ViewPager) screen.byId("vpTransport");
        int target = screen.activity().getResources().getIdentifier(id, "id", screen.activity().getPackageName());
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The pager lays pages side by side one width apart, so the shown page is the one
            // whose left edge equals the current index times the width. For example, with a width
            // of 1080 and item 1 current, the page at left 1080 is chosen.
            if (page.getLeft() == pager.getCurrentItem() * pager.getWidth() && page.findViewById(target) != null) return page.findViewById(target);
        }
        // Reaching here means no child at the current position holds the id, which fails the test.
        throw new AssertionError("no " + id + " on the shown page");
    }

    @Test
    public void alertHubOpensTheCustomAlertWhichRefusesAnEmptyMessage() {
        String shown = open("teacher1", "teacher123", "Alert");
        // The hub is a list of tiles that show only an image, so the dump names them by id instead
        // of by text.
        assertTrue(shown, shown.contains("rvMarketingDashboard") && shown.contains("sdv_image"));
        // Tapping the first tile opens the custom alert, and tapping accbNoti turns the
        // notification box on, as the dump's "(on)" shows.
        shown = run("tap sdv_image", "tap accbNoti");
        assertTrue(shown, shown.contains("accbNoti  AppCompatCheckBox  \"Notification (on)\"") && shown.contains("btn_msg_submit"));
        screen.command("tap btn_msg_submit");
        // Submitting with no message must raise a snackbar; snackbar() is checked for null before
        // its text is read.
        String bar = screen.snackbar();
        assertTrue(bar, bar != null && bar.contains("Please enter valid message"));
    }

    @Test
    public void teacherSendsACustomAlertToAChosenClassByTextAndNotification() {
        open("teacher1", "teacher123", "Alert");
        String shown = run("tap sdv_image");
        // The class list offers "All Class" and each class, and the available credit is shown with
        // a leading space, " 1200".
        assertTrue(shown, shown.contains("All Class") && shown.contains("Class 6") && shown.contains("txtAvailableCredit  AppCompatTextView  \" 1200\""));
        shown = run("tap Class 5", "tap accbSms");
        assertTrue(shown, shown.contains("accbPrimary  AppCompatCheckBox  \"Primary (on)\"") && shown.contains("rdbtnTeacher"));
        shown = run("tap accbNoti", "tap accbFather", "type etMsg School closes at noon tomorrow", "tap btn_msg_submit", "tap Yes");
        assertTrue(shown, shown.contains("Alert sent to the parents of Class 5"));
        // Sending to a class posts SourceTypeId=2016 with the class id, Ids=105, and the checked
        // flags in this exact order. The next test sends to a student instead and gets 2001 with
        // the student's id.
        assertTrue(server.log(), server.log().contains("common/classlist form{BatchId=24}") && server.log().contains("alert/sendalertv4 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{SourceTypeId=2016, OrgId=11, OrgGroupId=101, OrgGroupBatchId=501, Ids=105, AlertMessage=School closes at noon tomorrow, AlertSubject=, IsEmail=false, IsSMS=true, IsNotification=true, IsWhatsApp=false, IsPrimary=true, IsFather=true, IsMother=false, sStudent=false"));
    }

    @Test
    public void teacherSendsACustomAlertToAStudentOfAChosenDivision() {
        open("teacher1", "teacher123", "Alert");
        // Choosing Class 5 in the spinner must fetch its divisions with ClassId=105; choosing
        // division A then lists its students as check boxes labelled with roll number and name.
        run("tap sdv_image", "pick acsClass Class 5");
        String shown = run("pick acsDivision A");
        assertTrue(shown, shown.contains("accbOrg  AppCompatCheckBox  \"2-Kabir Rao (off)\""));
        shown = run("tap 2-Kabir Rao", "tap accbNoti", "type etMsg Kabir's class visits the science park on Friday", "tap btn_msg_submit", "tap Yes");
        assertTrue(shown, shown.contains("Alert sent to the parents of the chosen students"));
        assertTrue(server.log(), server.log().contains("common/divisionlist form{ClassId=105, OrgId=11}")
                && server.log().contains("alert/sendalertv4 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{SourceTypeId=2001, OrgId=11, OrgGroupId=101, OrgGroupBatchId=501, Ids=5003, AlertMessage=Kabir's class visits the science park on Friday"));
    }

    @Test
    public void teacherWhoReturnsTheClassSpinnerToAllSendsToAClassOfTheList() {
        open("teacher1", "teacher123", "Alert");
        // Picking a class and then All again must bring back the class list, so the send goes out
        // as a class alert with Ids=105.
        run("tap sdv_image", "pick acsClass Class 5", "pick acsClass All");
        String shown = run("tap Class 5", "tap accbNoti", "type etMsg School closes at noon tomorrow", "tap btn_msg_submit", "tap Yes");
        assertTrue(shown, shown.contains("Alert sent to the parents of Class 5"));
        assertTrue(server.log(), server.log().contains("alert/sendalertv4 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{SourceTypeId=2016, OrgId=11, OrgGroupId=101, OrgGroupBatchId=501, Ids=105,"));
    }

    @Test
    public void adminSendsAPickupRouteAlertToAChosenStudentOfAPickupPoint() {
        open("admin1", "admin123", "Alert");
        // Index 1 is the second visible alert tile in layout order, which opens the transport
        // alert.
        tapAlertTile(1);
        String shown = run("tap Route 7 - Lake Road");
        // The route's pickup screen lists its points under "All Pickup Point List" and fills in
        // the fixed late-bus template.
        assertTrue(shown, shown.contains("All Pickup Point List") && shown.contains("School Gate") && shown.contains("Dear parent, the bus is running 15 minutes late today."));
        shown = run("pick spnPickupPointList Lake Road Circle", "tap Aarav Sharma", "tap btn_msg_submit", "tap Yes");
        assertTrue(shown, shown.contains("Pickup alert sent to 1 student"));
        // Three requests must be logged: the points of route 31, the pickup-point fetch for
        // PickUpDestinationId=41, and the transport alert. The alert carries the template, the
        // user 3001 and AlertModeId=2.
        assertTrue(server.log(), server.log().contains("Transport/sendalertpickupdroppointget header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{BusRouteId=31")
                && server.log().contains("Transport/sendalertpickuppointv2") && server.log().contains("PickUpDestinationId=41")
                && server.log().contains("Transport/sendalerttransportv2 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{OrgGroupId=101, OrgGroupBatchId=501, TransportId=1, BusRouteId=31, Template=Dear parent, the bus is running 15 minutes late today., UserId=3001, TokenKey=YOUR_API_KEY, Code=GF5001, AlertModeId=2"));
    }

    @Test
    public void adminSendsADropRouteAlertToAChosenDropPointAndToAStudentThere() {
        open("admin1", "admin123", "Alert");
        tapAlertTile(1);
        // The "(Drop)" entry of the same route opens its drop points, logged as BusRouteId=32 with
        // PointType=drop.
        String shown = run("tap Route 7 - Lake Road (Drop)");
        assertTrue(shown, shown.contains("All Drop Point List") && shown.contains("Lake Road Circle"));
        // Ticking a point and sending goes to that point: DestinationIds=42 and an empty Code.
        shown = run("tap School Gate", "tap btn_msg_submit", "tap Yes");
        assertTrue(shown, shown.contains("Drop point alert sent to 1 point"));
        assertTrue(server.log(), server.log().contains("form{BusRouteId=32, UserId=3001, PointType=drop")
                && server.log().contains("Transport/sendalertdroppointtransportv2 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{OrgGroupId=101, OrgGroupBatchId=501, TransportId=2, BusRouteId=32, Template=Dear parent, the bus is running 15 minutes late today., UserId=3001, TokenKey=YOUR_API_KEY, Code=, AlertModeId=2, DestinationIds=42"));
        // After the confirmation is dismissed, picking School Gate in the spinner limits the
        // student list to the students of that point, so only Kabir Rao remains.
        shown = run("tap Ok", "pick spnDropPointList School Gate");
        assertTrue(shown, shown.contains("\"Kabir Rao (off)\"") && !shown.contains("Aarav Sharma"));
        shown = run("tap Kabir Rao", "tap btn_msg_submit", "tap Yes");
        assertTrue(shown, shown.contains("Drop alert sent to 1 student"));
        // A student-level drop alert names the point as DropDestinationId=42, fills Code and
        // leaves DestinationIds empty, the reverse of the point alert above.
        assertTrue(server.log(), server.log().contains("Transport/sendalertdroppoint header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{OrgGroupId=101, OrgGroupBatchId=501, TransportId=2, BusRouteId=32, DropDestinationId=42")
                && server.log().contains("Code=GF5003, AlertModeId=2, DestinationIds=}"));
    }

    @Test
    public void adminSendsADropPointAlertAndThenOneToAnotherPoint() {
        open("admin1", "admin123", "Alert");
        tapAlertTile(1);
        String shown = run("tap Route 7 - Lake Road (Drop)", "tap School Gate", "tap btn_msg_submit", "tap Yes");
        assertTrue(shown, shown.contains("Drop point alert sent to 1 point"));
        // The second send ticks only Lake Road Circle.
        shown = run("tap Ok", "tap Lake Road Circle", "tap btn_msg_submit", "tap Yes");
        assertTrue(shown, shown.contains("Drop point alert sent to 1 point"));
        // The log must hold DestinationIds=41 alone. "42,41" would mean the first send's point
        // stayed chosen and was sent again.
        assertTrue(server.log(), server.log().contains("AlertModeId=2, DestinationIds=41}") && !server.log().contains("DestinationIds=42,41"));
    }

    /** Taps the n-th alert tile (the tiles show only a picture). */
    private String tapAlertTile(int n) {
        // Tiles are collected in layout order and tile n is taken by zero-based index. The click
        // goes to the image's parent, which is the view the tile's tap is handled on here.
        List<View> tiles = new ArrayList<>();
        views(screen.activity().getWindow().getDecorView(), screen.activity().getResources().getIdentifier("sdv_image", "id", screen.activity().getPackageName()), tiles);
        ((View) tiles.get(n).getParent()).performClick();
        screen.settle();
        return screen.dump();
    }

    /**
     * Walks the view tree depth first, parent before children, so the list follows layout order.
     * isShown() leaves out views that are hidden themselves or sit under a hidden ancestor.
     */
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
        // The transport alert screen must list the route with its Pickup mode, after asking the
        // server for the routes of group 101.
        assertTrue(shown, shown.contains("Transport Alert") && shown.contains("Route 7 - Lake Road") && shown.contains("Pickup"));
        assertTrue(server.log(), server.log().contains("Transport/sendalertbusroutev2 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{OrgGroupId=101"));
        run("back");
        // After going back to the hub, the third tile opens the predefined alert page. The WebView
        // must load it with this organisation's OrgId, BatchId and UserId in the query.
        tapAlertTile(2);
        WebView web = (WebView) screen.byId("webView");
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("/Pages/MobileView/SMSPredefine.aspx?OrgId=11&BatchId=24&UserId=3001"));
    }
}
