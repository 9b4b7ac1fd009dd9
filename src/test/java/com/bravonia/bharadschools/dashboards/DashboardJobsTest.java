/*
 * Covers the teacher's pay slip screens and the class strength screens of the teacher dashboard.
 * The teacher logs in before each test, and the tests tap through tiles by their text. They
 * compare the dumped view tree and the server's request log with values from the reply files.
 * tapThrough handles plain taps, and run is used where other commands are needed. Some tests write
 * a changed reply file into a copy of the data and serve it, to cover empty or shuffled data. The
 * datewise tests work out their opening month from the current clock, so their arrow taps and
 * expected requests depend on the day they run.
 */
package com.bravonia.bharadschools.dashboards;

import static org.junit.Assert.assertTrue;

import com.bravonia.bharadschools.start.JobsTestBase;

import org.junit.Before;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

/** The teacher's class dashboard and pay slips, opened from their tiles against the server stand-in. */
public class DashboardJobsTest extends JobsTestBase {

    /**
     * Every test starts on the teacher's home screen.
     */
    @Before
    public void launch() {
        logIn("teacher1", "teacher123");
    }

    /**
     * Settles after each tap, not just at the end, so each tap finds its target on the screen the
     * previous one opened. With no labels it returns the current dump.
     */
    private String tapThrough(String... taps) {
        for (String tap : taps) {
            screen.tap(tap);
            screen.settle();
        }
        return screen.dump();
    }

    @Test
    public void paySlipsOfTheYearListAndOneIsFetched() {
        // My Pay Slip lists the year's months, and tapping May fetches that slip; the dump must
        // still show the 2026-2027 year and the Apr label.
        String shown = tapThrough("My Pay Slip", "May");
        assertTrue(shown, shown.contains("\"2026-2027\"") && shown.contains("\"Apr\""));
        assertTrue(server.log(), server.log().contains("payrollpayslipv3 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{EmployeeId=7001, OrgGroupId=101, PayrollYearId=41"));
        // The slip's file name is built from employee 7001, month 05 and year 2026, and is then
        // downloaded from the org's content path; "-> 200" is the logged status.
        assertTrue(server.log(), server.log().contains("FileName=PaySlip_7001_05_2026.pdf, UploadFunctionalityId=31, OrgId=11, SalaryMonth=5, SalaryYear=2026"));
        assertTrue(server.log(), server.log().contains("GET https://greenfield.example/Content/11/PaySlip/PaySlip_7001_05_2026.pdf -> 200"));
    }

    @Test
    public void paySlipMonthsShowAgainAfterAYearWithoutSlips() {
        tapThrough("Pay Slip Detail");
        // 2025-2026 has no slips, so no month shows; picking 2026-2027 afterwards must bring April
        // back, so an empty year must not leave the month list empty.
        String shown = run("pick spnEmpPayRoll 2025-2026");
        assertTrue(shown, !shown.contains("\"April\""));
        shown = run("pick spnEmpPayRoll 2026-2027");
        assertTrue(shown, shown.contains("actvMonthName  AppCompatTextView  \"April\""));
    }

    @Test
    public void paySlipBreakdownTotalsEarningsAndDeductions() {
        String shown = tapThrough("Pay Slip Detail", "April");
        // 35000 earnings less 1700 deductions gives the net 33300. The two parts show with .0 and
        // the net without, and leave days read 2.
        assertTrue(shown, shown.contains("actvPayment  AppCompatTextView  \"35000.0\""));
        assertTrue(shown, shown.contains("actvDeductionPayment  AppCompatTextView  \"1700.0\""));
        assertTrue(shown, shown.contains("\"Net : 33300\"") && shown.contains("actvLeaveDetails  AppCompatTextView  \"2\""));
    }

    @Test
    public void genderwiseStrengthPerDivision() {
        String shown = tapThrough("Teacher Dashboard", "Genderwise Strength");
        // the counts sit under their class heading, folded until it is tapped
        assertTrue(shown, shown.contains("\"5-B\"") && !shown.contains("\": 13\""));
        // Tapping the 5-B heading unfolds it to show its counts 13 and 24.
        shown = tapThrough("5-B");
        assertTrue(shown, shown.contains("\": 13\"") && shown.contains("\": 24\""));
    }

    @Test
    public void genderwiseStrengthWithNoDivisionsSaysSo() throws Exception {
        Path data = copyOfData();
        // The reply has StatusCode 1 but an empty list, so the screen must say No data found and
        // leave out rv_genderWise altogether.
        Files.write(data.resolve("api/attendance/genderwisestrength.json"),
                "{\"StatusCode\": 1, \"Message\": \"\", \"GenderwiseStrengthOutList\": []}".getBytes(StandardCharsets.UTF_8));
        serve(data);
        String shown = tapThrough("Teacher Dashboard", "Genderwise Strength");
        assertTrue(shown, shown.contains("\"No data found\"") && !shown.contains("rv_genderWise"));
    }

    @Test
    public void categorywiseStrengthOfADivision() {
        String shown = tapThrough("Teacher Dashboard", "Categorywise Strength", "5-A");
        assertTrue(shown, shown.contains("\"General\"") && shown.contains("actvTotTotal  AppCompatTextView  \"26\""));
        // The strength is requested for employee 7001 and batch 24, and the division's total must
        // read 26.
        assertTrue(server.log(), server.log().contains("categorywisestrength header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{EmployeeId=7001, BatchId=24"));
    }

    @Test
    public void datewiseStrengthAsksForThisMonthOfTheBatch() {
        // It opens on the clock's month and asks for it, or outside batch 24 (01/04/2026 - 31/03/2027) on the batch's
        // first month, asked with the clock's year; its arrows then step to December 2026, which the stand-in has days for.
        Calendar now = Calendar.getInstance(), first = new GregorianCalendar(2026, Calendar.APRIL, 1);
        // open is now only when now lies strictly between 1 April 2026 and the start of 31 March
        // 2027. At noon on 31 March 2027, now is not before midnight of that day, so open falls
        // back to April 2026.
        Calendar open = now.after(first) && now.before(new GregorianCalendar(2027, Calendar.MARCH, 31)) ? now : first;
        String shown = tapThrough("Teacher Dashboard", "Datewise Attendance Strength", "5-A");
        assertTrue(shown, shown.contains("\"" + new SimpleDateFormat("MMM yyyy").format(open.getTime()) + "\""));
        // Calendar months count from 0, so 1 is added to the month; the year sent is now's year,
        // as the comment above says.
        assertTrue(server.log(), server.log().contains("datewiseattendancestrengthv3 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{Month=" + (open.get(Calendar.MONTH) + 1) + ", Year=" + now.get(Calendar.YEAR) + ", EmployeeId=7001, BatchId=24"));
        // Counts arrow taps from open to December 2026. April 2026 gives 0*12 + 11 - 3 = 8 next
        // taps, and February 2027 gives -12 + 11 - 1 = -2, two previous taps. December 2026 itself
        // gives 0, so no taps.
        int months = (2026 - open.get(Calendar.YEAR)) * 12 + Calendar.DECEMBER - open.get(Calendar.MONTH);
        for (int i = 0; i < Math.abs(months); i++) {
            shown = run(months > 0 ? "tap ic_media_next" : "tap ic_media_previous");
        }
        // December 2026's header and its weekly-off count of 4 must show, and that month must have
        // been requested.
        assertTrue(shown, shown.contains("\"Dec 2026\"") && shown.contains("tv_weekofftotal_count  AppCompatTextView  \"4\""));
        assertTrue(server.log(), server.log().contains("datewiseattendancestrengthv3 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{Month=12, Year=2026, EmployeeId=7001, BatchId=24"));
        // A day of the month's grid is tapped: its counts show.
        shown = tapThrough("2");
        // Day 2 counts 25 present out of 26.
        assertTrue(shown, shown.contains("tv_present_count  AppCompatTextView  \"25\"") && shown.contains("tv_total_count  AppCompatTextView  \"26\""));
        // The calendar's month header opens the month's daily list.
        shown = tapThrough("Dec 2026");
        // The daily list must start at 02/12/2026, with a grand total of 52 for that row.
        assertTrue(shown, shown.contains("actvLDate  AppCompatTextView  \"02/12/2026\"") && shown.contains("actvGT  AppCompatTextView  \"52\""));
        assertTrue(server.log(), server.log().contains("attendance/datewiseattendancestrength header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{EmployeeId=7001, BatchId=24, Month=12"));
        // The calendar's back arrow, then the header: November lists its own days, not December's.
        shown = run("back", "tap ic_media_previous", "tap Nov 2026");
        // No date ending in /12/2026 may remain, so the November list replaces December's rows,
        // and its first row's GP reads 50.
        assertTrue(shown, shown.contains("actvLDate  AppCompatTextView  \"02/11/2026\"") && !shown.contains("/12/2026") && shown.contains("actvGP  AppCompatTextView  \"50\""));
    }

    @Test
    public void datewiseStrengthGoesNoFurtherBackThanTheBatchsFirstMonth() {
        // Back arrow taps from the month it opens on down to April 2026, batch 24's first month, and one more.
        Calendar now = Calendar.getInstance(), first = new GregorianCalendar(2026, Calendar.APRIL, 1);
        // Same opening rule as the December test.
        Calendar open = now.after(first) && now.before(new GregorianCalendar(2027, Calendar.MARCH, 31)) ? now : first;
        tapThrough("Teacher Dashboard", "Datewise Attendance Strength", "5-A");
        String shown = "";
        // The loop runs one more time than the months from April 2026 to open. July 2026 gives
        // 0*12 + 6 - 3 = 3, so i runs from 0 to 3 for four taps, and the last one tries to go past
        // April.
        for (int i = 0; i <= (open.get(Calendar.YEAR) - 2026) * 12 + open.get(Calendar.MONTH) - Calendar.APRIL; i++) {
            shown = run("tap ic_media_previous");
        }
        assertTrue(shown, shown.contains("\"Apr 2026\""));
        // The header must stay Apr 2026 and no request for March 2026 may appear, so the extra tap
        // neither moves the calendar nor fetches anything.
        assertTrue(server.log(), !server.log().contains("datewiseattendancestrengthv3 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{Month=3, Year=2026,"));
    }

    @Test
    public void classwiseStudentList() {
        String shown = tapThrough("Teacher Dashboard", "Classwise Strength");
        assertTrue(shown, shown.contains("\"Kabir Rao\"") && shown.contains("\"GPS-1001\""));
    }

    @Test
    public void classwiseStudentListKeepsClassesApartInClassOrder() throws Exception {
        // Class 1 division 12 and class 11 division 2 are two sections, after class 2's.
        Path data = copyOfData();
        // Three students are written out of class order, each with a ClassOrderIndex and a
        // DivisionOrderIndex.
        Files.write(data.resolve("api/attendance/GetMyClassStudentListv3.json"), ("{\"Message\": \"\", \"StatusCode\": 1, \"StudentListOutList\": ["
                + "{\"StudenId\": \"5001\", \"StudentName\": \"Aarav Sharma\", \"ClassDivision\": \"11-B\", \"ClassOrderIndex\": 11, \"DivisionOrderIndex\": 2},"
                + "{\"StudenId\": \"5002\", \"StudentName\": \"Isha Nair\", \"ClassDivision\": \"2-A\", \"ClassOrderIndex\": 2, \"DivisionOrderIndex\": 1},"
                + "{\"StudenId\": \"5003\", \"StudentName\": \"Kabir Rao\", \"ClassDivision\": \"1-L\", \"ClassOrderIndex\": 1, \"DivisionOrderIndex\": 12}]}").getBytes(StandardCharsets.UTF_8));
        serve(data);
        String shown = tapThrough("Teacher Dashboard", "Classwise Strength");
        // Positions in the dump must run 1-L, its student, 2-A, its student, 11-B, its student.
        // That is the order of the numeric indexes, not of the text, where "11-B" would come
        // before "2-A".
        assertTrue(shown, shown.indexOf("\"1-L\"") < shown.indexOf("\"Kabir Rao\"") && shown.indexOf("\"Kabir Rao\"") < shown.indexOf("\"2-A\"")
                && shown.indexOf("\"2-A\"") < shown.indexOf("\"Isha Nair\"") && shown.indexOf("\"Isha Nair\"") < shown.indexOf("\"11-B\"")
                && shown.indexOf("\"11-B\"") < shown.indexOf("\"Aarav Sharma\""));
    }

    @Test
    public void categorywiseStrengthComesBackAfterTheSystemRecreatesTheApp() throws Exception {
        // After recreateWithScreens, back must return to the category strength screen with its
        // data loaded again.
        run("tap Teacher Dashboard", "tap Categorywise Strength", "tap 5-A");
        recreateWithScreens();
        String shown = run("back");
        assertTrue(shown, shown.contains("\"General\"") && shown.contains("actvTotTotal  AppCompatTextView  \"26\""));
    }

    @Test
    public void religionwiseStrengthComesBackAfterTheSystemRecreatesTheApp() throws Exception {
        // Same recreation check as the category screen, for the religion screen.
        run("tap Teacher Dashboard", "tap Religionwise Strength", "tap 5-A");
        recreateWithScreens();
        String shown = run("back");
        assertTrue(shown, shown.contains("\"Hindu\"") && shown.contains("actvTotTotal  AppCompatTextView  \"26\""));
    }

    @Test
    public void religionwiseStrengthOfADivision() {
        String shown = tapThrough("Teacher Dashboard", "Religionwise Strength", "5-A");
        assertTrue(shown, shown.contains("\"Hindu\"") && shown.contains("actvTotTotal  AppCompatTextView  \"26\""));
        // The religion request path starts with a capital R, and the assertion matches that case.
        assertTrue(server.log(), server.log().contains("Religionwisestrength header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{EmployeeId=7001, BatchId=24"));
    }
}
