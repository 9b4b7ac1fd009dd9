/*
 * Logs in as the administrator before each test, then drives Student 360 from the home tiles and
 * the dashboards hub, whose tiles tapTile opens by number. Each check reads either the screen
 * dump, where a line holds a view id, its widget class and its quoted text, or the server's
 * request log, for paths and form values. Some tests edit reply files in a copy of the data and
 * serve that copy before acting, so that one request fails or returns other rows. Others call
 * recreateWithScreens and then check both that the screens come back and how many times their
 * requests were sent.
 */
package com.bravonia.bharadschools.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.Fragments.attendanceDashboard.EISMainDashboard;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.start.JobsTestBase;
import com.bravonia.bharadschools.start.Screen;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The administrator's management jobs from the home tiles against the server stand-in: Student 360,
 * the dashboards hub and the screens it opens.
 */
public class ManagementJobsTest extends JobsTestBase {

    @Before
    public void launch() {
        // Runs before every test, so each test starts logged in as admin1.
        logIn("admin1", "admin123");
    }

    @Test
    public void student360FindsAStudentByNameAndShowsItsTabs() {
        // btnSearch is first tapped with edtSearch empty, and the next assertion requires that no
        // studentautosearch request was made.
        String shown = run("tap Student 360", "tap btnSearch");
        assertTrue("an empty search sends nothing: " + shown, !server.log().contains("studentautosearch"));
        shown = run("type edtSearch Aarav", "tap btnSearch");
        // Quoting the expected text matches a whole quoted view text in the dump, so a longer text
        // that merely contains the words does not count.
        assertTrue(shown, shown.contains("\"Class 3 - A\"") && shown.contains("\"Greenfield Primary School\""));
        assertTrue(server.log(), server.log().contains("CommonSearch=Aarav"));
        shown = run("tap Aarav Sharma");
        assertTrue(shown, shown.contains("\"Family Information\"") && shown.contains("\"2026-2027\""));
        shown = run("tap btnAttendance");
        assertTrue(shown, shown.contains("\"June, 2026\"") && shown.contains("\"90.91\""));
        shown = run("tap btnAssessment");
        assertTrue(shown, shown.contains("\"Unit Test 1\"") && shown.contains("\"172\""));
        shown = run("tap btnFee");
        // The fee tab must not show receipt R-1045 until Receipt Detail is tapped.
        assertTrue(shown, shown.contains("\"Tuition Fee Term 1\"") && !shown.contains("\"R-1045\""));
        shown = run("tap Receipt Detail");
        assertTrue(shown, shown.contains("\"R-1045\""));
        shown = run("tap btnLibrary");
        assertTrue(shown, shown.contains("\"The Jungle Book\""));
        shown = run("tap btnActivity");
        assertTrue(shown, shown.contains("\"Inter-school Chess\""));
        shown = run("tap btnAlert");
        assertTrue(shown, shown.contains("\"Term 1 fee of 5000 is due\""));
        assertTrue(server.log(), server.log().contains("student360feedetailsV2") && server.log().contains("StudentId=5001"));
    }

    @Test
    public void student360AssessmentDetailsOpenOnTheirMarksListWithoutTheChartLegend() {
        run("tap Student 360", "type edtSearch Aarav", "tap btnSearch", "tap Aarav Sharma", "tap btnAssessment");
        // Tapping the item that shows 172 opens the marks detail as a list. The chart's txtName
        // label must be absent there, while actvSubjectName carries the subject.
        String shown = run("tap 172");
        assertTrue(shown, shown.contains("\"Assessment Detail\"") && shown.contains("actvSubjectName  AppCompatTextView  \"Mathematics\"")
                && !shown.contains("txtName"));
        // ib_Bar_Chart switches to the chart, where txtName and chartBar appear. ib_ListView then
        // switches back, and back leaves the detail.
        shown = run("tap ib_Bar_Chart");
        assertTrue(shown, shown.contains("txtName  AppCompatTextView  \"Mathematics\"") && shown.contains("chartBar"));
        run("tap ib_ListView", "back");
        shown = run("tap Unit Test 1");
        assertTrue(shown, shown.contains("\"Assessment Exam Detail\"") && shown.contains("\"Mathematics\"") && !shown.contains("txtName"));
    }

    @Test
    public void student360AndEmployee360ComeBackAfterTheSystemRecreatesTheApp() throws Exception {
        run("tap Student 360", "type edtSearch Aarav", "tap btnSearch", "tap Aarav Sharma", "tap btnAttendance");
        // Recreating while the attendance tab is open, going back and reopening it must show the
        // same month and percentage.
        recreateWithScreens();
        String shown = run("back", "tap btnAttendance");
        assertTrue(shown, shown.contains("\"June, 2026\"") && shown.contains("\"90.91\""));
        run("tap btnFee");
        recreateWithScreens();
        // the fee tab, created again, asks for the same student's fees
        assertEquals(server.log(), 2, server.log().split("student360feedetailsV2[^\n]*StudentId=5001", -1).length - 1);
        run("tap Dashboard", "tap Dashboards");
        // Tile 30991 opens the Employee 360 search, and the student flow above is left for it by
        // going to Dashboard and Dashboards.
        tapTile("30991");
        run("type edtSearch Meera", "tap btnSearch", "tap Meera Iyer");
        recreateWithScreens();
        // After recreation, the first back must land on the employee's details with designation
        // and code.
        shown = run("back");
        assertTrue(shown, shown.contains("\"Senior Teacher\"") && shown.contains("\"EMP-7001\""));
    }

    @Test
    public void employee360TabsComeBackAfterTheSystemRecreatesTheApp() throws Exception {
        run("tap Dashboards");
        tapTile("30991");
        run("type edtSearch Meera", "tap btnSearch", "tap Meera Iyer", "tap btnAttendance");
        // Recreating on the employee attendance tab, then going back and opening Appraisal, sets
        // up the next recreation on that tab.
        recreateWithScreens();
        run("back", "tap Appraisal");
        recreateWithScreens();
        // the appraisal tab, created again, asks for the same employee's appraisal
        assertEquals(server.log(), 2, server.log().split("Employee360AppraisalDetail[^\n]*EmployeeId=7001", -1).length - 1);
        run("back", "tap btnPayroll", "tap November, 2026");
        // The payroll month detail is open when the app is recreated, and back must then show that
        // same month with its allowance rows.
        recreateWithScreens();
        String shown = run("back");
        assertTrue(shown, shown.contains("actvTitle  AppCompatTextView  \"November, 2026\"") && shown.contains("\"House Rent Allowance\""));
    }

    @Test
    public void student360TabsAndTheirDetailsComeBackAfterTheSystemRecreatesTheApp() throws Exception {
        run("tap Student 360", "type edtSearch Aarav", "tap btnSearch", "tap Aarav Sharma", "tap btnAssessment", "tap Unit Test 1");
        // Recreating while an assessment exam detail is open must bring it back with its obtained
        // mark.
        recreateWithScreens();
        String shown = run("back");
        assertTrue(shown, shown.contains("\"Assessment Exam Detail\"") && shown.contains("actvObt  AppCompatTextView  \"45\""));
        run("back", "tap btnLibrary");
        recreateWithScreens();
        // the library tab, created again, asks for the same student's books
        assertEquals(server.log(), 2, server.log().split("student360librarydetails[^\n]*StudentId=5001", -1).length - 1);
        run("back", "tap Family Information");
        recreateWithScreens();
        // Family Information is open during recreation, and back must show its displayed value
        // again.
        shown = run("back");
        assertTrue(shown, shown.contains("actvdisplayValue  AppCompatTextView  \"Rohan Sharma\""));
    }

    @Test
    public void student360ShowsTheSectionsLoadedEarlierWhenTheServerFails() throws Exception {
        Path data = copyOfData();
        serve(data);
        // The first visit loads the profile, and back returns to the results so the student can be
        // opened a second time.
        run("tap Student 360", "type edtSearch Aarav", "tap btnSearch", "tap Aarav Sharma", "back");
        // The profile request fails: the sections that the first visit stored show with their details.
        Files.delete(data.resolve("api/student/studentfullprofilev3/StudentId=5001.json"));
        // With the reply file deleted, the second profile request fails. OK answers the prompt
        // this brings up, and the sections from the first visit must still show, titles and
        // details alike.
        String shown = run("tap Aarav Sharma", "tap OK");
        assertTrue(shown, shown.contains("txtTitle  AppCompatTextView  \"Family Information\"") && shown.contains("\"Admission Details\""));
        shown = run("tap Family Information");
        assertTrue(shown, shown.contains("actvdisplayValue  AppCompatTextView  \"Rohan Sharma\""));
    }

    @Test
    public void hubOpensTheEisDashboardWithItsFeesAndAdmissionTabs() throws Exception {
        String shown = run("tap Dashboards");
        // The hub shows the Dashboard title and its tile list rvMarketingDashboard.
        assertTrue(shown, shown.contains("\"Dashboard\"") && shown.contains("rvMarketingDashboard"));
        shown = tapTile("30500");
        // Tile 30500 opens the EIS Dashboard with the fees button and the batch year. Opening it
        // must have requested the org group mapping and the batch list.
        assertTrue(shown, shown.contains("\"EIS Dashboard\"") && shown.contains("btnFees") && shown.contains("\"2026-2027\""));
        assertTrue(server.log(), server.log().contains("OrgGroupMappingGet") && server.log().contains("getCommonOrgGroupBatchList"));
        shown = run("tap btnAdmissionForm");
        assertTrue(shown, shown.contains("txtTotalAdmissionCount  AppCompatTextView  \"40\"") && shown.contains("\"Greenfield Schools\""));
        // The admission tab's counts must be asked for with CommonOrgGroupBatchId=24, the batch
        // shown on the dashboard.
        assertTrue(server.log(), server.log().contains("admissioncountandinquiryv2") && server.log().contains("CommonOrgGroupBatchId=24"));
    }

    @Test
    public void everyHomeTileOpensAScreen() {
        String shown = screen.dump();
        // The home screen shows the Student 360 tile but none of Change Password, EIS Dashboard or
        // Employee 360. The last two are opened from the hub tiles in other tests.
        assertTrue(shown, shown.contains("\"Student 360\"") && !shown.contains("\"Change Password\"") && !shown.contains("\"EIS Dashboard\"") && !shown.contains("\"Employee 360\""));
        FragmentManager screens = ((FragmentActivity) screen.activity()).getSupportFragmentManager();
        RecyclerView tiles = (RecyclerView) screen.byId("rvDashboard");
        // home is the back stack depth while on the home screen. Each tile must push exactly one
        // entry, and popBackStackImmediate restores that depth before the next tile is tried.
        int home = screens.getBackStackEntryCount();
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition returns null for a position that has not been laid
            // out, so this loop needs every tile bound in the RecyclerView at once.
            View tile = tiles.findViewHolderForAdapterPosition(i).itemView;
            tile.findViewById(R.id.llTile).performClick();
            screen.settle();
            // The tile's title is the failure message, naming the tile that did not add a screen.
            assertEquals(((TextView) tile.findViewById(R.id.tvTileTitle)).getText().toString(), home + 1, screens.getBackStackEntryCount());
            screens.popBackStackImmediate();
            screen.settle();
        }
    }

    @Test
    public void eisTaskTabCountsWhatIsNotAssignedAndAKindListsItsRows() throws Exception {
        run("tap Dashboards");
        tapTile("30500");
        String shown = run("tap btnTask");
        assertTrue(shown, shown.contains("txtHomeWorkNotAssigned  AppCompatTextView  \"2\"") && shown.contains("txtAttendanceNotAssigned  AppCompatTextView  \"1\""));
        // Today's date in yyyy-MM-dd form, in the default time zone, must appear as Date in the
        // task count request.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertTrue(server.log(), server.log().contains("form{CommonOrgGroupBatchId=24, Date=" + today + ", OrgGroupId=101, Type=ClassWork, TypeId=0}"));
        // Tapping the home work count opens the list of what is not assigned, with teacher names
        // and subjects.
        shown = run("tap txtHomeWorkNotAssigned");
        assertTrue(shown, shown.contains("\"Home Work Not Assigned\"") && shown.contains("\"Meera Iyer\"") && shown.contains("\"Rahul Menon\"") && shown.contains("\"Mathematics\""));
    }

    @Test
    public void hubOpensTheMisDashboard() throws Exception {
        run("tap Dashboards");
        String shown = tapTile("30600");
        assertTrue(shown, shown.contains("\"MIS Dashboard\"") && shown.contains("btnFeesReceipt") && shown.contains("\"2026-2027\""));
        assertTrue(server.log(), server.log().contains("getCommonOrgGroupBatchList"));
    }

    @Test
    public void hubOpensDataSearchAndItsCircularSearch() throws Exception {
        run("tap Dashboards");
        String shown = tapTile("30662");
        assertTrue(shown, shown.contains("\"Data Search\""));
        // Tile 20086 is tapped on the Data Search screen and opens its circular search. The title
        // is compared in lower case, so any capitalisation passes.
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
        shown = run("tap btnAttendance");
        // The attendance tab shows the batch, the month, a count and a leave reason. The log must
        // also show the batch list and the attendance request for EmployeeId=7001.
        assertTrue(shown, shown.contains("\"2026-2027\"") && shown.contains("\"November\"") && shown.contains("\"22\"") && shown.contains("\"Family function\""));
        assertTrue(server.log(), server.log().contains("getOrgGroupBatchList") && server.log().contains("employee360attendancedetails header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{EmployeeId=7001"));
        shown = run("tap Appraisal");
        assertTrue(shown, shown.contains("\"Teaching\"") && shown.contains("\"Lesson plans submitted on time\"") && shown.contains("\"Teamwork\""));
        // Assigned Task shows who assigned the task and to whom, and both its request and the
        // appraisal request must carry EmployeeId=7001.
        shown = run("tap Assigned Task");
        assertTrue(shown, shown.contains("actvAssignedBy  AppCompatTextView  \"Principal Rao\"") && shown.contains("actvAssignedTo  AppCompatTextView  \"Aarav Sharma\""));
        assertTrue(server.log(), server.log().contains("Employee360AppraisalDetail header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{EmployeeId=7001")
                && server.log().contains("employee360taskassigneddetail header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{EmployeeId=7001"));
    }

    @Test
    public void eisStaffTabShowsAttendanceCountsAndDepartmentsOfAGroup() throws Exception {
        run("tap Dashboards");
        tapTile("30500");
        String shown = run("tap btnStaff");
        assertTrue(shown, shown.contains("txtPresentStudent  AppCompatTextView  \"36\"") && shown.contains("\"Greenfield Schools\""));
        // Designation rows carry their own counts in actvCount, and 29 is one of them.
        assertTrue(shown, shown.contains("\"Senior Teacher\"") && shown.contains("actvCount  AppCompatTextView  \"29\""));
        // The Total section repeats each designation's own count.
        assertTrue(shown, shown.contains("txtOrgGroup  AppCompatTextView  \"Total\"") && !shown.contains("actvCount  AppCompatTextView  \"50\""));
        assertTrue(shown, shown.contains("txtHundAtten  AppCompatTextView  \"18\""));
        // Tapping the item that shows 42 drills into departments, and the log must show both staff
        // attendance endpoints and TypeId=2 for group 101.
        shown = run("tap 42");
        assertTrue(shown, shown.contains("\"Teaching\"") && shown.contains("\"Administration\"") && shown.contains("\"27\""));
        assertTrue(server.log(), server.log().contains("staffattendacedashboardNew") && server.log().contains("staffcountdashboard"));
        assertTrue(server.log(), server.log().contains("OrgGroupId=101, OrgId=0, TokenKey=API_KEY_PLACEHOLDER, TypeId=2"));
    }

    @Test
    public void eisResultTabShowsPassAndFailAndTheToppersOfAGroup() throws Exception {
        run("tap Dashboards");
        tapTile("30500");
        String shown = run("tap btnResult");
        // The result tab shows the exam, the pass percentage and a score, asked for with
        // ExamTypeId=61. Tapping the group name then loads the toppers from getbrightstudent.
        assertTrue(shown, shown.contains("\"Term 1\"") && shown.contains("txtPassCountPer  AppCompatTextView  \"97.0\"") && shown.contains("\"388.00\""));
        assertTrue(server.log(), server.log().contains("getstudentresult") && server.log().contains("ExamTypeId=61"));
        shown = run("tap Greenfield Schools");
        assertTrue(shown, shown.contains("\"Aarav Sharma\"") && shown.contains("\"98.4\""));
        assertTrue(server.log(), server.log().contains("getbrightstudent"));
    }

    @Test
    public void misFeeTabShowsReceiptAndFeeTotalTablesAndTheReceiptBooks() throws Exception {
        run("tap Dashboards");
        String shown = tapTile("30600");
        // The MIS dashboard opens on its fee tab with receipt count and amount in Lac format, and
        // txtSearch is not on that first tab.
        assertTrue(shown, shown.contains("txtReceiptCount  AppCompatTextView  \"214\"") && shown.contains("\"6.42 Lac\"") && !shown.contains("txtSearch"));
        assertTrue(shown, shown.contains("\"Transport Fee\"") && shown.contains("txtTotalAmount  AppCompatTextView  \"10.00 K\""));
        assertTrue(server.log(), server.log().contains("FeeTotalList") && server.log().contains("Type=ReceiptOrganization"));
        // Tapping the receipt count lists the receipt books, which must be requested with
        // Type=ReceiptBook.
        shown = run("tap 214");
        assertTrue(shown, shown.contains("\"Primary Fee Book\"") && shown.contains("\"150\""));
        assertTrue(server.log(), server.log().contains("Type=ReceiptBook,"));
    }

    @Test
    public void misFeeStatusTabTotalsEachReceiptBook() throws Exception {
        run("tap Dashboards");
        tapTile("30600");
        // On the status tab, txtSearch is tapped before the book totals are read. The request sent
        // must carry Type=1 with batch 24.
        String shown = run("tap Status", "tap txtSearch");
        assertTrue(shown, shown.contains("txtName  AppCompatTextView  \"Primary Fee Book\"") && shown.contains("txtTotal  AppCompatTextView  \"5.00 Lac\""));
        assertTrue(server.log(), server.log().contains("consolidatefeestatusdashboard header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{CommonOrgGroupBatchId=24, Type=1"));
        // Tapping the book's 90.00 K figure lists its students and sends Type=11 with
        // ReceiptBookId=72.
        shown = run("tap 90.00 K");
        assertTrue(shown, shown.contains("txtHeader  AppCompatTextView  \"Transport Book\"") && shown.contains("\"Diya Nair\"") && shown.contains("actvAmount  AppCompatTextView  \"20.00 K\""));
        assertTrue(server.log(), server.log().contains("Type=11, TokenKey=API_PASSWORD_PLACEHOLDER, UserId=3001, OrgGroupId=101, OrgId=11, ReceiptBookId=72"));
        // Switching spnnr_type_status to Fee Head Wise and searching again changes the rows. The
        // 80.00 K tap must then send Type=32 and FeeHeadId=1, and the list must not include a
        // student who belongs to another fee head.
        shown = run("back", "pick spnnr_type_status Fee Head Wise", "tap txtSearch", "tap 80.00 K");
        assertTrue(shown, shown.contains("txtHeader  AppCompatTextView  \"Tuition Fee\"") && shown.contains("actvAmount  AppCompatTextView  \"50.00 K\"") && !shown.contains("\"Kabir Rao\""));
        assertTrue(server.log(), server.log().contains("Type=32") && server.log().contains("FeeHeadId=1}"));
    }

    @Test
    public void misFeeCollectionByPayTypeAndTheReceiptsOfABook() throws Exception {
        run("tap Dashboards");
        tapTile("30600");
        // Collection must be requested with TypeId=11, and its grand total shows two decimals.
        String shown = run("tap txtCollection");
        assertTrue(shown, shown.contains("\"Primary Fee Book\"") && shown.contains("txtGrandTotal  AppCompatTextView  \"42500.00\""));
        assertTrue(server.log(), server.log().contains("FeeCollectionv3 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{CommonOrgGroupBatchId=24, TypeId=11"));
        // Tapping the book's 30500 amount lists its receipts, and the request switches to
        // TypeId=21 for ReceiptBookId=71.
        shown = run("tap 30500");
        assertTrue(shown, shown.contains("\"R-1045\"") && shown.contains("\"Aarav Sharma\""));
        assertTrue(server.log(), server.log().contains("TypeId=21") && server.log().contains("ReceiptBookId=71"));
    }

    @Test
    public void misFeeCollectionReceiptsSendACircularToTheirCollector() throws Exception {
        run("tap Dashboards");
        tapTile("30600");
        // ivCircular on the receipts list opens Create Circular, filled from the receipts'
        // collector.
        String shown = run("tap txtCollection", "tap 30500", "tap ivCircular");
        assertTrue(shown, shown.contains("\"Create Circular\""));
        // Both receipts were collected by the same user: one scope row.
        assertTrue(server.log(), server.log().contains("createcircularscopev2 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} body[{\"OrgGroupId\":101,\"SourceId\":\"3001\",\"SourceTypeId\":\"95\"")
                && server.log().split("\"SourceId\":\"3001\"").length == 2);
    }

    @Test
    public void misFeeCollectionAfterRefreshGroupsByTheOrganizationPicked() throws Exception {
        run("tap Dashboards");
        tapTile("30600");
        // After Refresh, picking Organization Wise must send TypeId=13 and show school rows
        // instead of collector names.
        String shown = run("tap txtCollection", "tap Refresh", "pick spnnr_type Organization Wise");
        assertTrue(shown, shown.contains("\"Greenfield Primary School\"") && !shown.contains("\"Rahul Verma\""));
        assertTrue(server.log(), server.log().contains("FeeCollectionv3 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{CommonOrgGroupBatchId=24, TypeId=13"));
    }

    @Test
    public void eisSummaryCountsEmployeesOfTheGroupAndItsSchools() throws Exception {
        run("tap Dashboards");
        String shown = tapTile("30537");
        // Tile 30537 opens the employee summary with the group row and its counts, requested with
        // TypeId=1. Tapping the group then sends TypeId=11.
        assertTrue(shown, shown.contains("\"Greenfield Schools\"") && shown.contains("txtCount  AppCompatTextView  \"48\"") && shown.contains("\"45\""));
        assertTrue(server.log(), server.log().contains("EmployeeSummary header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{TypeId=1"));
        shown = run("tap Greenfield Schools");
        assertTrue(shown, shown.contains("\"Greenfield Primary School\""));
        assertTrue(server.log(), server.log().contains("form{TypeId=11"));
    }

    @Test
    public void eisSummaryOfAGroupsSchoolsHeadsItsRowsOrganizationName() throws Exception {
        run("tap Dashboards");
        tapTile("30537");
        String shown = run("tap Greenfield Schools");
        // In the school list the header reads Organization Name above the school rows.
        assertTrue(shown, shown.contains("txtHeaderName  AppCompatTextView  \"Organization Name\"") && shown.contains("\"Greenfield Primary School\""));
    }

    @Test
    public void eisSummaryShowsTheDepartmentsEmployeesPerEmployeeType() throws Exception {
        run("tap Dashboards");
        tapTile("30537");
        // Tapping 48 and picking EmployeeTypewise changes the left header to Department and adds
        // the employee type column and the total.
        String shown = run("tap 48", "pick spnStatus EmployeeTypewise");
        assertTrue(shown, shown.contains("txtLeftHeader  AppCompatTextView  \"Department\"") && shown.contains("\"Teaching\"")
                && shown.contains("txtEmployeeType  AppCompatTextView  \"Permanent\"") && shown.contains("txtTotalAmount  AppCompatTextView  \"48\""));
    }

    @Test
    public void misSummaryCountsEmployeesPerWingAndSchool() throws Exception {
        run("tap Dashboards");
        String shown = tapTile("30601");
        assertTrue(shown, shown.contains("\"Primary Wing\"") && shown.contains("txtFirst  AppCompatTextView  \"31\""));
        shown = run("tap Primary Wing");
        assertTrue(shown, shown.contains("txtName  AppCompatTextView  \"Greenfield Primary School\""));
        // Tapping a wing must send TypeId=2, Statuswise and the wing's OrgSubGroupId=201 along
        // with the group.
        assertTrue(server.log(), server.log().contains("misemployeesummaryget header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{TypeId=2, FilterType=Statuswise, OrgGroupId=101, OrgSubGroupId=201"));
    }

    @Test
    public void assessmentDashboardShowsMarkBandsAndTheStudentsOfABand() throws Exception {
        run("tap Dashboards");
        String shown = tapTile("30457");
        // Tile 30457 opens the assessment dashboard, whose bands show as "range : count", for
        // example "81-90 : 9".
        assertTrue(shown, shown.contains("\"Assessment Dashboard\"") && shown.contains("\"5-A\"") && shown.contains("\"Mathematics\"") && shown.contains("\"81-90 : 9\""));
        assertTrue(server.log(), server.log().contains("AssessmentGet header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{CommonOrgGroupBatchId=24"));
        // Tapping a band lists its students, and AssessmentGetv2 must be sent with RangeId=1 and
        // SubjectId=301.
        shown = run("tap 91-100 : 4");
        assertTrue(shown, shown.contains("\"Kabir Rao\"") && shown.contains("\"GPS-1004\""));
        assertTrue(server.log(), server.log().contains("AssessmentGetv2") && server.log().contains("RangeId=1, SubjectId=301"));
    }

    @Test
    public void webMisDashboardListsTheReportsAndShowsOneAsItsPage() throws Exception {
        run("tap Dashboards");
        String shown = tapTile("30604");
        assertTrue(shown, shown.contains("\"Daily Fee Collection\"") && shown.contains("\"Admission Status\""));
        run("tap Daily Fee Collection");
        // The report is loaded into the WebView as HTML through loadDataWithBaseURL, so the
        // shadow's record of that call holds the page that is checked.
        String page = Shadows.shadowOf((WebView) screen.byId("wvMIS")).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("<td>42,500</td>"));
        // The report list must have come from misdashboardpermission, and the chosen report must
        // send TaskId=31201.
        assertTrue(server.log(), server.log().contains("misdashboardpermission") && server.log().contains("TaskId=31201"));
    }

    @Test
    public void studentAndEmployeeSearchOpenTheSchoolsSearchPagesForThisUser() throws Exception {
        run("tap Dashboards");
        tapTile("30409");
        String url = Shadows.shadowOf((WebView) screen.byId("webView")).getLastLoadedUrl();
        // The student search page is loaded by URL, and its query must carry the user's OrgId,
        // BatchId and UserId.
        assertTrue(url, url.startsWith("https://greenfield.example/") && url.contains("/Pages/MobileView/StudentSearch.aspx?OrgId=11&BatchId=24&UserId=3001"));
        run("back");
        tapTile("30410");
        url = Shadows.shadowOf((WebView) screen.byId("webView")).getLastLoadedUrl();
        assertTrue(url, url.contains("/Pages/MobileView/EmployeeSearch.aspx?OrgId=11&BatchId=24&UserId=3001"));
    }

    @Test
    public void misPendingFeesPerReceiptBookAndTheFeesOfOneBook() throws Exception {
        run("tap Dashboards");
        tapTile("30600");
        // Typing acetUptoDate with no text leaves the date empty. The search must then show the
        // snackbar and send no pendingFeedashboardv2 request.
        String shown = run("tap txtPending", "type acetUptoDate", "tap acbSearch");
        assertTrue(shown, shown.contains("snackbar \"Please Select Date\"") && !server.log().contains("pendingFeedashboardv2"));
        // With a date in dd/MM/yyyy form, the search returns rows per receipt book, asked for with
        // ReceiptBookwise.
        shown = run("type acetUptoDate 14/12/2026", "tap acbSearch");
        assertTrue(shown, shown.contains("actvSecondHeader  AppCompatTextView  \"Primary Fee Book\"") && shown.contains("\"Transport Book\""));
        assertTrue(server.log(), server.log().contains("pendingFeedashboardv2") && server.log().contains("ReceiptBookwise"));
        // Tapping a book opens its pending fees per fee head, sent to PendingFeeDashBoard with
        // ReceiptBookId=71.
        shown = run("tap Primary Fee Book");
        assertTrue(shown, shown.contains("actvFeeName  AppCompatTextView  \"Tuition Fee\"") && shown.contains("txtTotalValue  AppCompatTextView  \"80.00 K\""));
        assertTrue(server.log(), server.log().contains("PendingFeeDashBoard header") && server.log().contains("ReceiptBookId=71"));
    }

    @Test
    public void eisStudentTabShowsTodaysAttendanceAndItsDrillDowns() throws Exception {
        run("tap Dashboards");
        tapTile("30500");
        String shown = run("tap btnStudent");
        assertTrue(shown, shown.contains("\"Greenfield Schools\"") && shown.contains("txtPresentStudent  AppCompatTextView  \"371\"") && shown.contains("txtLessThanSeventy  AppCompatTextView  \"17\""));
        // The student tab asks with TypeId=1 and zero org, group and division ids, which is the
        // whole batch.
        assertTrue(server.log(), server.log().contains("studentattendacedashboard header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{CommonOrgGroupBatchId=24, DivisionId=0, OrgGroupId=0, OrgId=0, TokenKey=API_KEY_PLACEHOLDER, TypeId=1,"));
        // Each of the three counts opens its own drill-down, and back returns to the tab between
        // them. The last one must have sent TypeId=11 for group 101.
        shown = run("tap txtTotalStudent");
        assertTrue(shown, shown.contains("\"Class 5\"") && shown.contains("\"58\""));
        shown = run("back", "tap txtAttnNotTaken");
        assertTrue(shown, shown.contains("\"5-B\"") && shown.contains("\"Meera Iyer\""));
        shown = run("back", "tap txtLessThanSeventy");
        assertTrue(shown, shown.contains("\"Kabir Rao\""));
        assertTrue(server.log(), server.log().contains("OrgGroupId=101, OrgId=0, TokenKey=API_KEY_PLACEHOLDER, TypeId=11"));
    }

    @Test
    public void misStaffAndStudentTabsShowTodaysAttendance() throws Exception {
        run("tap Dashboards");
        tapTile("30600");
        String shown = run("tap btnStaff");
        // The MIS staff tab and student tab each read today's attendance with batch 24. The
        // student tab sends zero academic and class ids.
        assertTrue(shown, shown.contains("txtOrgGroupName  AppCompatTextView  \"Greenfield Schools\"") && shown.contains("txtPresentStudent  AppCompatTextView  \"38\""));
        assertTrue(server.log(), server.log().contains("misstaffattendacedashboard header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{CommonOrgGroupBatchId=24"));
        shown = run("tap btnStudent");
        assertTrue(shown, shown.contains("\"Mathematics\"") && shown.contains("txtPresentPercentage  AppCompatTextView  \"93.10\""));
        assertTrue(server.log(), server.log().contains("misstudentsubjectattendancedashboard header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{AcademicId=0, ClassId=0, CommonOrgGroupBatchId=24"));
    }

    @Test
    public void misChargeTabShowsChargeReceiptsAndTheSchoolsOfABook() throws Exception {
        run("tap Dashboards");
        tapTile("30600");
        String shown = run("tap btnCharge");
        assertTrue(shown, shown.contains("txtOrgNametitle  AppCompatTextView  \"Greenfield Schools\"") && shown.contains("txtReceiptcount  AppCompatTextView  \"37\""));
        assertTrue(server.log(), server.log().contains("getchargeReceiptconsolidate header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{OrgGroupBatchId=0, ChargeType=Organizationwise, OrgGroupId=101, CommonOrgGroupBatchId=24"));
        // Tapping the receipt count lists schools, and the request moves from Organizationwise to
        // OrganizationCountwise for ChargeReceiptBookId=81.
        shown = run("tap txtReceiptcount");
        assertTrue(shown, shown.contains("\"Greenfield High School\"") && shown.contains("\"25\""));
        assertTrue(server.log(), server.log().contains("ChargeType=OrganizationCountwise") && server.log().contains("ChargeReceiptBookId=81"));
    }

    @Test
    public void eisFeeStatusDrillDownsToClassesAndStudents() throws Exception {
        run("tap Dashboards");
        tapTile("30500");
        String shown = run("tap txtStatus");
        assertTrue(shown, shown.contains("txtOrgName  AppCompatTextView  \"Greenfield Schools\"") && shown.contains("txtExemption  AppCompatTextView  \"12.50 K\""));
        // The exemption 12.50 K opens classes, and a class's 7.50 K opens its students, sent as
        // FeeDetailsStatusStudentwise with ClassId=5.
        shown = run("tap 12.50 K");
        assertTrue(shown, shown.contains("\"Class 5\"") && shown.contains("txtAmount  AppCompatTextView  \"7.50 K\""));
        shown = run("tap 7.50 K");
        assertTrue(shown, shown.contains("\"Kabir Rao\"") && shown.contains("\"GPS-1001\""));
        assertTrue(server.log(), server.log().contains("feedetailsstatus header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{Type=FeeDetailsStatusStudentwise") && server.log().contains("ClassId=5"));
        // Two backs return to the status tab, where 7.50 K is another figure from the one in the
        // class list. Its drill-down goes through UnpaidDetilsStudentWise.
        shown = run("back", "back", "tap 7.50 K");
        assertTrue(shown, shown.contains("\"Class 3-A\"") && shown.contains("\"Aarav Sharma\"") && shown.contains("\"5.00 K\""));
        assertTrue(server.log(), server.log().contains("UnpaidDetilsStudentWise"));
        shown = run("back", "tap 2.50 K");
        assertTrue(shown, shown.contains("\"Pending Amount\"") && shown.contains("\"Ishita Kapoor\"") && shown.contains("actvAmount  AppCompatTextView  \"2.50 K\""));
        shown = run("back", "tap 3.00 K");
        // In these lists txtTotalAmount shows the raw sum, such as 3000, while the rows use the K
        // format.
        assertTrue(shown, shown.contains("\"NA Amount\"") && shown.contains("txtTotalAmount  AppCompatTextView  \"3000\"") && shown.contains("\"1.80 K\""));
        shown = run("back", "tap 4.20 K");
        assertTrue(shown, shown.contains("\"Additional Amount\"") && shown.contains("txtTotalAmount  AppCompatTextView  \"4200\"") && shown.contains("\"2.70 K\""));
        // Both Count values must appear in the log, one from each of the last two drill-downs.
        assertTrue(server.log(), server.log().contains("Count=3") && server.log().contains("Count=2"));
    }

    @Test
    public void eisFeeTotalAmountShowsTheGroupsFeeHeadsPerReceiptCollection() throws Exception {
        run("tap Dashboards");
        tapTile("30500");
        run("tap Status");
        String shown = run("tap 10.00 K");
        // Tapping 10.00 K on the status tab opens the total amount per fee head. No "Amount not
        // matched" text may appear.
        assertTrue(shown, !shown.contains("Amount not matched") && shown.contains("\"Total Amount\"") && shown.contains("\"Term 1 - Tuition\""));
        assertTrue(shown, shown.contains("txtFeeHead  AppCompatTextView  \"Transport Fee\"") && shown.contains("txtPendingAmount  AppCompatTextView  \"2.50 K\"")
                && shown.contains("txtPaidStudentCount  AppCompatTextView  \"2\""));
    }

    @Test
    public void eisListsShowASchoolWithoutTitleAndACollectionWithoutStudents() throws Exception {
        // The stand-in's data with no school title on the attendance rows and no students in a receipt collection.
        Path data = copyOfData();
        // Each row holds a reply file, the text to find and its replacement. String.replace
        // changes every occurrence, and if the text is not found the file is written back
        // unchanged.
        for (String[] cut : new String[][]{{"api/attendance/studentattendacedashboard/TypeId=11.json", "\"OrgTitle\": \"Greenfield Primary School\"", "\"OrgTitle\": \"\""},
                {"api/fee/FeeTotalList.json", "\"TotalStudentCount\": 3, \"PaidStudentCount\": 2", "\"TotalStudentCount\": 0, \"PaidStudentCount\": 0"}}) {
            Path reply = data.resolve(cut[0]);
            Files.write(reply, new String(Files.readAllBytes(reply), StandardCharsets.UTF_8).replace(cut[1], cut[2]).getBytes(StandardCharsets.UTF_8));
        }
        serve(data);
        run("tap Dashboards");
        tapTile("30500");
        String shown = run("tap Status", "tap 10.00 K");
        // With zero students in the collection, txtAvgRev must read "0 %" while the row still
        // shows.
        assertTrue(shown, shown.contains("\"Term 1 - Tuition\"") && shown.contains("txtAvgRev  AppCompatTextView  \"0 %\""));
        shown = run("back", "tap btnStudent", "tap txtTotalStudent");
        // The class list from a row with an empty school title must still show its class and
        // count.
        assertTrue(shown, shown.contains("\"Class 5\"") && shown.contains("\"58\""));
    }

    @Test
    public void eisAdmissionDrillDownToSchoolsAndStatuses() throws Exception {
        run("tap Dashboards");
        tapTile("30500");
        run("tap btnAdmissionForm");
        String shown = run("tap Greenfield Schools");
        assertTrue(shown, shown.contains("\"Greenfield High School\"") && shown.contains("txtStudentCount  AppCompatTextView  \"25\""));
        assertTrue(server.log(), server.log().contains("form{CommonOrgGroupBatchId=24, Type=Organization, OrgGroupId=101"));
        // Tapping the total 40 lists statuses, sent as AdmissionFormOrgGroupWise. Back and tapping
        // 8 then lists schools for a status, sent as AdmissionFormStatusWise.
        shown = run("back", "tap 40");
        assertTrue(shown, shown.contains("\"Documents Pending\"") && shown.contains("txtCount  AppCompatTextView  \"21\""));
        assertTrue(server.log(), server.log().contains("Type=AdmissionFormOrgGroupWise"));
        shown = run("back", "tap 8");
        assertTrue(shown, shown.contains("\"Greenfield High School\"") && shown.contains("\"Fee Pending\""));
        assertTrue(server.log(), server.log().contains("Type=AdmissionFormStatusWise"));
    }

    @Test
    public void misAdmissionTabCountsAdmissionsPerSchool() throws Exception {
        run("tap Dashboards");
        tapTile("30600");
        String shown = run("tap btnAdmissionForm");
        assertTrue(shown, shown.contains("txtOrgGroupName  AppCompatTextView  \"Greenfield Primary School\"") && shown.contains("actvConfirmed  AppCompatTextView  \"21\""));
        // The MIS admission tab must ask with Type=StatusOrgGroupWise for group 101 and show
        // counts per school.
        assertTrue(server.log(), server.log().contains("admissioncountandinquiryv3 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{TypeId=1, Type=StatusOrgGroupWise, OrgGroupId=101, CommonOrgGroupBatchId=24"));
    }

    @Test
    public void eisFeeCollectionByPayTypeAndPerReceiptBook() throws Exception {
        run("tap Dashboards");
        tapTile("30500");
        String shown = run("tap txtCollection");
        assertTrue(shown, shown.contains("txtOrgGroupName  AppCompatTextView  \"Greenfield Primary School\"") && shown.contains("txtCash  AppCompatTextView  \"30000\""));
        assertTrue(server.log(), server.log().contains("FeeCollectionv3 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{CommonOrgGroupBatchId=24, TypeId=1"));
        // Tapping the 42500 total lists receipt books, and the request changes to TypeId=11.
        shown = run("tap 42500");
        assertTrue(shown, shown.contains("\"Transport Book\"") && shown.contains("\"30500\""));
        assertTrue(server.log(), server.log().contains("TypeId=11"));
    }

    @Test
    public void eisAdmissionInquiryTabCountsInquiriesAndDrillsDownToSchoolsAndStatuses() throws Exception {
        run("tap Dashboards");
        tapTile("30500");
        String shown = run("tap btnAdmissionInquiry");
        assertTrue(shown, shown.contains("txtOrgGroupName  AppCompatTextView  \"Greenfield Schools\"") && shown.contains("txtTotalAdmissionInqCount  AppCompatTextView  \"18\""));
        // Inquiries are read from the same endpoint as admissions but with TypeId=2 and
        // Type=OrgGroup.
        assertTrue(server.log(), server.log().contains("admissioncountandinquiryv2 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{CommonOrgGroupBatchId=24, Type=OrgGroup, OrgGroupId=0, OrgId=0, TokenKey=YOUR_API_KEY, TypeId=2"));
        shown = run("tap Greenfield Schools");
        assertTrue(shown, shown.contains("\"Admission Inquiry Count Summary\"") && shown.contains("\"Greenfield High School\"") && shown.contains("txtStudentCount  AppCompatTextView  \"7\""));
        // Tapping the total 18 lists statuses and sends StatusOrgGroupWise for group 101.
        shown = run("back", "tap 18");
        assertTrue(shown, shown.contains("\"Campus Visit Due\"") && shown.contains("txtCount  AppCompatTextView  \"13\""));
        assertTrue(server.log(), server.log().contains("Type=StatusOrgGroupWise, OrgGroupId=101"));
    }

    @Test
    public void misFeeStatusAmountAndSchoolListTheirStudents() throws Exception {
        run("tap Dashboards");
        tapTile("30600");
        // On the status tab, 4.20 Lac is a book's paid amount. It lists the students and sends
        // Type=11 with ReceiptBookId=71.
        String shown = run("tap Status", "tap txtSearch", "tap 4.20 Lac");
        assertTrue(shown, shown.contains("\"Paid Amount\"") && shown.contains("\"Class 3-A\"") && shown.contains("\"Diya Nair\"") && shown.contains("actvAmount  AppCompatTextView  \"80.00 K\""));
        assertTrue(server.log(), server.log().contains("Type=11, TokenKey=API_PASSWORD_PLACEHOLDER, UserId=3001, OrgGroupId=101, OrgId=11, ReceiptBookId=71"));
        // Switching to Organization Wise and tapping a school lists that school's students under
        // Fee Status.
        shown = run("back", "pick spnnr_type_status Organization Wise", "tap txtSearch", "tap Greenfield Primary School");
        assertTrue(shown, shown.contains("\"Fee Status\"") && shown.contains("\"Kabir Rao\"") && shown.contains("actvAmount  AppCompatTextView  \"1.80 Lac\""));
    }

    @Test
    public void misFeeCollectionPendingAmountListsTheCollectionsStudents() throws Exception {
        run("tap Dashboards");
        tapTile("30600");
        String shown = run("tap 2.50 K");
        assertTrue(shown, shown.contains("\"Pending Amount\"") && shown.contains("\"Term 1 - Tuition\"") && shown.contains("\"Ishita Kapoor\"") && shown.contains("actvAmount  AppCompatTextView  \"2.50 K\""));
        // On the MIS fees tab, 2.50 K is a collection's pending amount, sent as
        // ReceiptCollectionStudentWise for CollectionGroupId=301.
        assertTrue(server.log(), server.log().contains("feestatusorg header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{Type=ReceiptCollectionStudentWise, OrgGroupId=101, ReceiptBookId=0, CommonOrgGroupBatchId=24, CollectionGroupId=301"));
    }

    @Test
    public void eisStaffGroupNameListsItsSchools() throws Exception {
        run("tap Dashboards");
        tapTile("30500");
        // Tapping the group name on the staff tab lists its schools and sends TypeId=3.
        String shown = run("tap btnStaff", "tap Greenfield Schools");
        assertTrue(shown, shown.contains("\"Organization Wise Staff Attendance\"") && shown.contains("\"Greenfield High School\"") && shown.contains("txtPresentStudent  AppCompatTextView  \"15\""));
        assertTrue(server.log(), server.log().contains("OrgGroupId=101, OrgId=0, TokenKey=API_KEY_PLACEHOLDER, TypeId=3"));
    }

    @Test
    public void eisStaffAbsentCountListsTheAbsentStaff() throws Exception {
        run("tap Dashboards");
        tapTile("30500");
        // Tapping the count 2 lists the absent staff with code and department, and sends
        // TypeId=12.
        String shown = run("tap btnStaff", "tap 2");
        assertTrue(shown, shown.contains("\"Absent Staff\"") && shown.contains("\"Shalini Deshpande\"") && shown.contains("\"EMP-140\"") && shown.contains("\"Administration\""));
        assertTrue(server.log(), server.log().contains("TypeId=12"));
    }

    @Test
    public void eisStaffPeriodGroupNameListsItsDepartments() throws Exception {
        run("tap Dashboards");
        tapTile("30500");
        // Both sections head with the group's name: the period section's is the second.
        String shown = run("tap btnStaff", "tap 2:Greenfield Schools");
        // The period section drills into departments, and the request must carry DepartmentId=0
        // and TypeId=2 for group 101.
        assertTrue(shown, shown.contains("\"Staff Attendance\"") && shown.contains("\"Administration\"") && shown.contains("txtHundAtten  AppCompatTextView  \"12\""));
        assertTrue(server.log(), server.log().contains("staffattendacedashboardNew header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{CommonOrgGroupBatchId=24, DepartmentId=0, OrgGroupId=101, OrgId=0, TokenKey=API_KEY_PLACEHOLDER, TypeId=2"));
    }

    @Test
    public void eisAdmissionInquiryStatusDrillsDownToClassesAndTheirStudents() throws Exception {
        run("tap Dashboards");
        tapTile("30500");
        String shown = run("tap btnAdmissionInquiry", "tap 18", "tap 13");
        // The three dump lines must follow each other: the class, a view with no id that shows the
        // label, then the count.
        assertTrue(shown, shown.contains("txtClass  AppCompatTextView  \"Class 3\"\n-  AppCompatTextView  \"Count: \"\ntxtCount  AppCompatTextView  \"9\"") && shown.contains("\"Class 5\""));
        // The status list is asked for with ClassId=0 and InquiryMainStatusId=3. Tapping a class's
        // count then asks for that class's students with ClassId=5.
        assertTrue(server.log(), server.log().contains("Type=StatusClassWise, OrgGroupId=101, OrgId=11, TokenKey=YOUR_API_PASSWORD, TypeId=2, UserId=3001, ClassId=0, InquiryMainStatusId=3"));
        shown = run("tap 4");
        assertTrue(shown, shown.contains("\"Count Student List\"") && shown.contains("txtStudentName  AppCompatTextView  \"Reyansh Joshi\""));
        assertTrue(server.log(), server.log().contains("Type=StatusStudentList, OrgGroupId=101, OrgId=11, TokenKey=API_PASSWORD_PLACEHOLDER, TypeId=2, UserId=3001, ClassId=5, InquiryMainStatusId=3"));
    }

    @Test
    public void eisUnderSeventyListSendsACircularToItsStudents() throws Exception {
        run("tap Dashboards");
        tapTile("30500");
        String shown = run("tap btnStudent", "tap txtLessThanSeventy", "tap ivCircular");
        assertTrue(shown, shown.contains("\"Create Circular\"") && shown.contains("acsAssignee  AppCompatSpinner  \"Students\""));
        assertTrue(server.log(), server.log().contains("createcircularscopev2 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} body[{\"OrgGroupId\":101,\"SourceId\":\"5007\",\"SourceTypeId\":\"2003\""));
    }

    @Test
    public void eisUnderSeventyListThatNamesOnlyItsStudentsSendsTheCircularToThem() throws Exception {
        // The reply lists its students alone, without the not-taken classes.
        Path data = copyOfData();
        // The whole reply file is replaced with a single student row and no class rows.
        Files.write(data.resolve("api/attendance/studentattendacedashboard/TypeId=14.json"), ("{\"StatusCode\": 1, \"Message\": \"\", \"TakeStudentAttendaceDashboardNestedLessThanDtlOut\": ["
                + "{\"DivisionCode\": \"5-A\", \"StudentId\": \"5003\", \"StudentName\": \"Kabir Rao\", \"ContactNo\": \"9876500011\", \"Title\": \"64.5\"}]}").getBytes(StandardCharsets.UTF_8));
        serve(data);
        run("tap Dashboards");
        tapTile("30500");
        String shown = run("tap btnStudent", "tap txtLessThanSeventy");
        assertTrue(shown, shown.contains("\"Kabir Rao\""));
        run("tap ivCircular");
        // The circular scope must name the one listed student, 5003.
        assertTrue(server.log(), server.log().contains("createcircularscopev2 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} body[{\"OrgGroupId\":101,\"SourceId\":\"5003\",\"SourceTypeId\":\"2003\""));
    }

    @Test
    public void eisDashboardLeftBeforeItKnowsItsServersOpensItsFeesTabOnReturn() throws Exception {
        run("tap Dashboards");
        // The app goes to the background before the dashboard hears which servers are mapped.
        ActivityController<?> app = openEisDashboardBeforeItsReply();
        // The activity is paused and stopped while the mapping reply is still queued. settle runs
        // that work while it is stopped, and start and resume bring it back, where the fees tab
        // must show its receipt count.
        app.pause().stop();
        screen.settle();
        app.start().resume();
        // "screen" only dumps the current screen.
        String shown = run("screen");
        assertTrue(shown, shown.contains("\"EIS Dashboard\"") && shown.contains("txtReceiptCount  AppCompatTextView  \"214\""));
        // The device turns before that reply: the reply comes to the screen the turn took away.
        run("back");
        app = openEisDashboardBeforeItsReply();
        Bundle saved = new Bundle();
        // saveInstanceState fills the Bundle before destroy. The new MainActivity is built with
        // setup(saved), and screen is replaced so that later commands act on it. The assertion
        // only asks that the new activity shows its content frame.
        app.pause().stop().saveInstanceState(saved).destroy();
        screen = new Screen(Robolectric.buildActivity(MainActivity.class).setup(saved));
        screen.settle();
        shown = screen.dump();
        assertTrue(shown, shown.contains("rl_content_frame"));
    }

    /** Taps the EIS Dashboard's tile and runs the app only until the dashboard is up and has asked for its mapped servers. */
    private ActivityController<?> openEisDashboardBeforeItsReply() throws Exception {
        FragmentManager screens = ((FragmentActivity) screen.activity()).getSupportFragmentManager();
        // tap is used instead of run, so the looper is not settled and the mapping reply stays
        // queued.
        screen.tap("ic_eis_dashboard");
        // Runs one main-looper task per pass and stops as soon as an EISMainDashboard fragment is
        // resumed. If none ever resumes, the loop does not end.
        while (screens.getFragments().stream().noneMatch(f -> f instanceof EISMainDashboard && f.isResumed())) {
            Shadows.shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Screen keeps its ActivityController in a private field named controller, read here
        // through reflection so the caller can drive the lifecycle. If that field is renamed,
        // getDeclaredField throws NoSuchFieldException.
        java.lang.reflect.Field controller = Screen.class.getDeclaredField("controller");
        controller.setAccessible(true);
        return (ActivityController<?>) controller.get(screen);
    }

    @Test
    public void eisTabsShowTheRowsOfEveryMappedServerAtOnce() throws Exception {
        // The group is mapped to two servers (both the stand-in), each answering for its own group.
        Path data = copyOfData();
        // Two mapping rows tie group 101 to itself and to group 102, each at a different base URL.
        Files.write(data.resolve("api/setup/OrgGroupMappingGet.json"), ("{ \"StatusCode\": 1, \"Message\": \"\", \"OrgGroupMappingGetList\": ["
                + "{ \"OrgGroupId\": \"101\", \"MapOrgGroupId\": \"101\", \"MapApiUrl\": \"https://greenfield.example\" },"
                + "{ \"OrgGroupId\": \"101\", \"MapOrgGroupId\": \"102\", \"MapApiUrl\": \"https://portal.example\" } ] }").getBytes(StandardCharsets.UTF_8));
        // This reply answers only the fee status request for OrgGroupId=102, so a second receipt
        // count, 57, can only come from the second mapping.
        Files.write(data.resolve("api/fee/feestatusorg/Type=ReceiptOrganization&OrgGroupId=102.json"), ("{ \"StatusCode\": 1, \"Message\": \"\", \"FeeConsolidateList\": ["
                + "{ \"OrgGroupId\": \"102\", \"OrgGroupName\": \"Riverside Schools\", \"ReceiptCount\": \"57\", \"ReceiptAmount\": 171000, \"CancelAmount\": 0 } ] }").getBytes(StandardCharsets.UTF_8));
        serve(data);
        try {
            run("tap Dashboards");
            String shown = tapTile("30500");
            assertTrue(shown, shown.contains("txtReceiptCount  AppCompatTextView  \"214\"") && shown.contains("txtReceiptCount  AppCompatTextView  \"57\""));
            // The log must show the request sent to the second server's base URL with that
            // server's group id.
            assertTrue(server.log(), server.log().contains("portal.example/api/fee/feestatusorg") && server.log().contains("OrgGroupId=102"));
            shown = run("tap btnStaff");
            assertTrue(shown, shown.contains("txtPresentStudent  AppCompatTextView  \"36\"") && shown.contains("actvCount  AppCompatTextView  \"29\""));
            shown = run("tap btnResult");
            // The staff and result tabs must also show their rows, and pdResult must no longer be
            // in the dump.
            assertTrue(shown, shown.contains("txtPassCountPer  AppCompatTextView  \"97.0\"") && !shown.contains("pdResult"));
        } finally {
            // BravoniaApplication keeps these as static fields, which outlive the test. Resetting
            // them in finally keeps a failed assertion from leaving the two-server mapping in
            // place for later tests.
            BravoniaApplication.isDynamicUrl = false;
            BravoniaApplication.orgGroupMappingGetLists.clear();
        }
    }
}
