package com.bravonia.bharadschools.management;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.response.MarketingDashboardModel;
import com.bravonia.bharadschools.start.Screen;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.SchoolServer;

/**
 * The administrator's management jobs from the home tiles against the server stand-in: Student 360,
 * the dashboards hub and the screens it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagementJobsTest {

    private SchoolServer server;
    private Screen screen;

    @Before
    public void start() throws Exception {
        server = SchoolServer.start();
        screen = Screen.launch().logIn("admin1", "admin123");
    }

    @After
    public void stop() throws Exception {
        server.close();
    }

    private String run(String... commands) {
        for (String c : commands) {
            screen.command(c);
            screen.settle();
        }
        return screen.dump();
    }

    @Test
    public void student360FindsAStudentByNameAndShowsItsTabs() {
        String shown = run("tap Student 360", "tap btnSearch");
        assertTrue("an empty search sends nothing: " + shown, !server.log().contains("studentautosearch"));
        shown = run("type edtSearch Aarav", "tap btnSearch");
        assertTrue(shown, shown.contains("\"Class 3 - A\"") && shown.contains("\"Greenfield Primary School\""));
        assertTrue(server.log(), server.log().contains("CommonSearch=Aarav"));
        shown = run("tap Aarav Sharma");
        assertTrue(shown, shown.contains("\"Family Information\"") && shown.contains("\"2026-2027\""));
        shown = run("tap btnAttendance");
        assertTrue(shown, shown.contains("\"June, 2026\"") && shown.contains("\"90.91\""));
        shown = run("tap btnAssessment");
        assertTrue(shown, shown.contains("\"Unit Test 1\"") && shown.contains("\"172\""));
        shown = run("tap btnFee");
        assertTrue(shown, shown.contains("\"Tuition Fee Term 1\"") && shown.contains("\"R-1045\""));
        shown = run("tap btnLibrary");
        assertTrue(shown, shown.contains("\"The Jungle Book\""));
        shown = run("tap btnActivity");
        assertTrue(shown, shown.contains("\"Inter-school Chess\""));
        shown = run("tap btnAlert");
        assertTrue(shown, shown.contains("\"Term 1 fee of 5000 is due\""));
        assertTrue(server.log(), server.log().contains("student360feedetailsV2") && server.log().contains("StudentId=5001"));
    }

    /**
     * The hub's tiles show only a picture: taps the tile of this module id as a person taps the
     * picture they know.
     */
    private String tapTile(String taskId) throws Exception {
        RecyclerView grid = (RecyclerView) screen.byId("rvMarketingDashboard");
        Field field = grid.getAdapter().getClass().getDeclaredField("list");
        field.setAccessible(true);
        List<?> tiles = (List<?>) field.get(grid.getAdapter());
        for (int i = 0; i < tiles.size(); i++) {
            if (((MarketingDashboardModel) tiles.get(i)).getItem_id().equals(taskId)) {
                grid.scrollToPosition(i);
                screen.settle();
                grid.findViewHolderForAdapterPosition(i).itemView.findViewById(com.bravonia.bharadschools.R.id.rl_main).performClick();
                screen.settle();
                return screen.dump();
            }
        }
        throw new AssertionError("no tile " + taskId + " in the hub");
    }

    @Test
    public void hubOpensTheEisDashboardWithItsFeesAndAdmissionTabs() throws Exception {
        String shown = run("tap Dashboards");
        assertTrue(shown, shown.contains("\"Dashboard\"") && shown.contains("rvMarketingDashboard"));
        shown = tapTile("30500");
        assertTrue(shown, shown.contains("\"Eis dashboard\"") && shown.contains("btnFees") && shown.contains("\"2026-2027\""));
        assertTrue(server.log(), server.log().contains("OrgGroupMappingGet") && server.log().contains("getCommonOrgGroupBatchList"));
        shown = run("tap btnAdmissionForm");
        assertTrue(shown, shown.contains("txtTotalAdmissionCount  AppCompatTextView  \"40\"") && shown.contains("\"Greenfield Schools\""));
        assertTrue(server.log(), server.log().contains("admissioncountandinquiryv2") && server.log().contains("CommonOrgGroupBatchId=24"));
    }

    @Test
    public void hubOpensTheMisDashboard() throws Exception {
        run("tap Dashboards");
        String shown = tapTile("30600");
        assertTrue(shown, shown.contains("\"Mis dashboard\"") && shown.contains("btnFeesReceipt") && shown.contains("\"2026-2027\""));
        assertTrue(server.log(), server.log().contains("getCommonOrgGroupBatchList"));
    }

    @Test
    public void hubOpensDataSearchAndItsCircularSearch() throws Exception {
        run("tap Dashboards");
        String shown = tapTile("30662");
        assertTrue(shown, shown.contains("\"Data Search\""));
        shown = tapTile("20086");
        assertTrue(shown, shown.toLowerCase().contains("\"circular search\""));
    }

    @Test
    public void employee360FindsAnEmployeeAndShowsTheDetails() throws Exception {
        run("tap Dashboards");
        String shown = tapTile("30991");
        assertTrue(shown, shown.contains("\"Employee 360 Search\""));
        shown = run("type edtSearch Meera", "tap btnSearch");
        assertTrue(shown, shown.contains("\"EMP-7001\"") && shown.contains("\"Teaching\""));
        assertTrue(server.log(), server.log().contains("getemployeeautosearch") && server.log().contains("Meera"));
        shown = run("tap Meera Iyer");
        assertTrue(shown, shown.contains("\"Senior Teacher\"") && shown.contains("\"Permanent\""));
        assertTrue(server.log(), server.log().contains("getemployee360fulldetails"));
    }
}
