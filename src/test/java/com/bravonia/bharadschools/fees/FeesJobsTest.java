/*
 * Drives the fee screens from the home screen, one job per test. Each test logs in, issues text
 * commands through run or screen.command, and asserts on two things: the printed view tree and the
 * request log the test server keeps. Every test shares the screen and server fields inherited from
 * JobsTestBase. Some tests first copy the server data, delete one file from the copy and serve it;
 * this has to happen before logIn so the app talks to the altered server from its first request.
 * Payment tests reach the gateway in one of two ways: by taking the intent the activity started
 * and feeding a result back, or by following that intent onto its own screen.
 */
package com.bravonia.bharadschools.fees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bravonia.bharadschools.Fragments.payment.PayUMoneyWebViewActivity;
import com.bravonia.bharadschools.PDFViewerActivity;
import com.bravonia.bharadschools.start.JobsTestBase;
import com.bravonia.bharadschools.start.Screen;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Fee jobs run from the home screen against the server stand-in: dues, online payment (which ends
 * unpaid), transactions, receipts, refunds, expenses, deposits and a teacher's pending fees.
 */
public class FeesJobsTest extends JobsTestBase {

    public FeesJobsTest() {
        super(true);
    }

    @Test
    public void feesDueAndPaid() {
        logIn("parent1", "parent123");
        // The dues list is what opens first, so the unpaid term and its Pay Online button show
        // before any tab is tapped.
        String shown = run("tap Fee");
        assertTrue(shown, shown.contains("\"Tuition Fee Term 2\"") && shown.contains("\"Pay Online\""));
        shown = run("tap Paid");
        assertTrue(shown, shown.contains("\"Tuition Fee Term 1\"") && shown.contains("Duration : Quarterly"));
        // The form is matched verbatim, so an added, dropped or renamed field in the fee request
        // fails this check.
        assertTrue(server.log(), server.log().contains("fee/getmyfee form{BatchId=24, DisplayType=true, OrgGroupId=101, UserSourceId=5001}"));
    }

    @Test
    public void chooseFeeGroupAndAmountToPay() {
        logIn("parent1", "parent123");
        String shown = run("tap Pay Fees");
        assertTrue(shown, shown.contains("\"Term 2 Tuition\"") && shown.contains("Pending Amount 12000.0"));
        // The row's box goes through the row's click, as its name does: View Details shows.
        shown = run("tap Select", "tap acbViewDetails");
        assertTrue(shown, shown.contains("\"Tuition Fee\"") && shown.contains("\"12000\""));
        // Typing 5000 into the variable amount and going on makes the total read 5000.0 instead of
        // the full 12000.0 pending, so a partial amount is taken from this field.
        shown = run("type edtVariableAmount 5000", "tap acbViewDetails");
        assertTrue(shown, shown.contains("actvTotalPendingAmount  AppCompatTextView  \"5000.0\"") && shown.contains("\"PayUMoney\""));
        // With one group ticked the request names a single collection group id.
        assertTrue(server.log(), server.log().contains("CollectionGroupIds=801"));
        assertTrue(server.log(), server.log().contains("fee/gatewaylistv2 form{OrgGroupId=101, UserId=1001, TokenKey=YOUR_API_KEY, ReceiptBookId=61}"));
        // Both groups ticked: the details list the fees of both, and the total is their sum.
        shown = run("back", "back", "tap 2:Select", "tap acbViewDetails");
        // 24000.0 against 12000.0 for one group alone is the sum of the two groups' pending
        // amounts.
        assertTrue(shown, shown.contains("\"Lab Fee\"") && shown.contains("actvTotalPendingAmount  AppCompatTextView  \"24000.0\""));
        // Once two ids are joined the list ends in a comma, and the match keeps that trailing
        // comma.
        assertTrue(server.log(), server.log().contains("CollectionGroupIds=801,802,"));
    }

    @Test
    public void payEndsUnpaidThroughTheFailurePath() {
        logIn("parent1", "parent123");
        // Typing etEmail with nothing after it leaves the field empty, so the first tap on Pay
        // hits the email check before any payment is created.
        run("tap Pay Fees", "tap Term 2 Tuition", "tap acbViewDetails", "tap acbViewDetails", "type etEmail ");
        String shown = tapAndRead("acbPay");
        assertTrue(shown, shown.contains("Please enter email"));
        // The terms box is ticked by tapping its label text; without it the payment would not
        // start.
        run("type etEmail parent@greenfield.example", "tap I have read and agree to the", "tap acbPay");
        // getNextStartedActivityForResult hands over the pending intent once, so it is kept in
        // gateway for the receiveResult call below.
        ShadowActivity device = shadowOf(screen.activity());
        Intent gateway = device.getNextStartedActivityForResult().intent;
        assertEquals(PayUMoneyWebViewActivity.class.getName(), gateway.getComponent().getClassName());
        // The amount reaches the gateway as a string with two decimals ("12000.00"), while the
        // failure message later prints "12000.0".
        assertEquals("12000.00", gateway.getStringExtra("Amount"));
        // The gateway's page can't be reached: its web view comes back without a payment.
        device.receiveResult(gateway, Activity.RESULT_CANCELED, null);
        shown = run("screen");
        assertTrue(shown, shown.contains("Your payment of Rs.12000.0 for Term 2 Tuition failed."));
        assertTrue(server.log(), server.log().contains("fee/createpaymenttransactionv5"));
        // The pattern stops right after TransactionStatusId=3 without a closing brace, so further
        // fields after it still match.
        assertTrue(server.log(), server.log().contains("fee/updatetransactionstatusv2 form{OrgGroupId=101, PaymentTransactionId=77001, TokenKey=YOUR_API_KEY, TransactionStatusId=3"));
    }

    @Test
    public void gatewayPageRecordsItsTransactionRequest() {
        logIn("parent1", "parent123");
        run("tap Pay Fees", "tap Term 2 Tuition", "tap acbViewDetails", "tap acbViewDetails",
                "type etEmail parent@greenfield.example", "tap accTermsAndCondition", "tap acbPay");
        // The device opens the gateway's screen, which records the request it posts to the gateway.
        screen.follow();
        // settle lets the gateway screen finish its request before the log is read.
        screen.settle();
        // (?s) lets .* run across log lines, while [^\n]* keeps the request and its 200 reply on
        // the same line.
        assertTrue(server.log(), server.log().matches("(?s).*fee/updatetransactionrequest form\\{OrgGroupId=101, PaymentTransactionId=77001, [^\n]*-> 200 api/fee/updatetransactionrequest.json.*"));
    }

    @Test
    public void gatewayReceivesAnEmailWithAPlusAsTyped() {
        logIn("parent1", "parent123");
        run("tap Pay Fees", "tap Term 2 Tuition", "tap acbViewDetails", "tap acbViewDetails",
                "type etEmail parent+fees@greenfield.example", "tap accTermsAndCondition", "tap acbPay");
        screen.follow();
        screen.settle();
        // The plus is escaped in the regex so it matches a literal plus, which shows the address
        // reached the gateway form exactly as typed.
        assertTrue(server.log(), server.log().matches("(?s).*POST https://test.payu.in/_payment form\\{[^\n]*email=parent\\+fees@greenfield.example,.*"));
        // The gateway's stand-in answers unpaid: its failure page brings the parent back to a failed payment.
        screen.follow();
        screen.settle();
        assertTrue(screen.dump(), screen.dump().contains("Your payment of Rs.12000.0 for Term 2 Tuition failed."));
    }

    @Test
    public void transactionStatusRecheckStaysUnpaid() {
        logIn("parent1", "parent123");
        String shown = run("tap Pay Fees", "tap Transaction");
        assertTrue(shown, shown.contains("\"Payment Initiated\"") && shown.contains("\"77000\""));
        // The status check is sent with command, and its answer is awaited with waitFor on the
        // message text instead of reading the screen at once.
        screen.command("tap btnStatus");
        shown = screen.waitFor("Payment not received for this transaction");
        assertTrue(shown, shown.contains("Payment not received for this transaction"));
        assertTrue(server.log(), server.log().contains("fee/razorpaystatuscheck header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{OrgGroupId=101, PaymentTransactionId=77000"));
    }

    @Test
    public void parentNarrowsHerTransactionsToADateRange() {
        logIn("parent1", "parent123");
        // The picker takes dates as day/month/year, and the request below must carry them as
        // year-month-day.
        run("tap Pay Fees", "tap Transaction", "tap cvFilter", "tap acetFromDate", "date 01/11/2024", "tap OK",
                "tap acetToDate", "date 30/11/2024", "tap OK", "tap acbApply");
        // The two lookaheads require both dates on the same log line, in either order.
        assertTrue(server.log(), server.log().matches("(?s).*paymenttransactionlistv2 (?=[^\n]*FromDate=2024-11-01,)(?=[^\n]*ToDate=2024-11-30,).*"));
    }

    @Test
    public void feeReceiptDetailOpensItsPdf() {
        logIn("parent1", "parent123");
        String shown = run("tap Fee Receipt");
        assertTrue(shown, shown.contains("\"TUI/2024/0148\"") && shown.contains("\"12000.00\""));
        shown = run("tap TUI/2024/0148");
        assertTrue(shown, shown.contains("\"Fee Receipt Detail\"") && shown.contains("\"Front Office\"") && shown.contains("\"Cash\""));
        run("tap ib_download_pdf");
        // The PDF opens with a plain start rather than one for a result, so getNextStartedActivity
        // is the call that finds it.
        Intent pdf = shadowOf(screen.activity()).getNextStartedActivity();
        assertEquals(PDFViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("https://greenfield.example/Content/11/FeeReceipt/TUI-2024-0148.pdf", pdf.getStringExtra("Pdf Url"));
        assertTrue(server.log(), server.log().contains("ReceiptId=3301, Type=FeeReceiptDetails"));
    }

    @Test
    public void feeReceiptPdfTheServerLacksSaysItCouldNotLoad() throws Exception {
        // The PDF is deleted from a copy of the data, and that copy is served before logIn; the
        // receipt itself still lists, and only the file fetch fails.
        Path data = copyOfData();
        Files.delete(data.resolve("Content/11/FeeReceipt/TUI-2024-0148.pdf"));
        serve(data);
        logIn("parent1", "parent123");
        run("tap Fee Receipt", "tap TUI/2024/0148", "tap ib_download_pdf");
        // follow runs the started PDF viewer on its own screen, and settle lets its failed fetch
        // come back.
        screen.follow();
        screen.settle();
        // The viewer still shows its PDFView; the failure shows up only as the toast.
        assertTrue(screen.dump(), screen.dump().contains("pdfView  PDFView"));
        assertEquals("Unable to load PDF, please try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feeRefunds() {
        logIn("parent1", "parent123");
        String shown = run("tap Fee Refund");
        assertTrue(shown, shown.contains("\"TUI/2024/0101\"") && shown.contains("\"3000.00\"") && shown.contains("\"004512\""));
        assertTrue(server.log(), server.log().contains("fee/mobilefeerefunddetails header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{AcademicId=9001}"));
    }

    @Test
    public void feeExpensesOfAFund() {
        logIn("parent1", "parent123");
        String shown = run("tap Fee Expense");
        assertTrue(shown, shown.contains("\"Activity Fund\"") && shown.contains("\"Art Supplies\"") && shown.contains("\"5800.00\""));
        assertTrue(server.log(), server.log().contains("FeeSetupId=951, OrgGroupId=101, TokenKey=API_PASSWORD_PLACEHOLDER, TypeId=2"));
    }

    @Test
    public void myDeposits() {
        logIn("parent1", "parent123");
        String shown = run("tap My Deposit");
        assertTrue(shown, shown.contains("\"Caution Deposit\"") && shown.contains("\"+ 5000.00\"") && shown.contains("\"- 350.00\""));
        assertTrue(server.log(), server.log().contains("fee/getmydepositlist header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{AcademicId=5001, DepositHeadId=71"));
    }

    @Test
    public void anotherDepositHeadWhoseListFailsShowsNoDepositsOfTheFirst() throws Exception {
        Path data = copyOfData();
        // Without this reply file every deposit-list call fails, including the first head's.
        Files.delete(data.resolve("api/fee/getmydepositlist.json"));
        serve(data);
        logIn("parent1", "parent123");
        String shown = run("tap My Deposit", "pick sp_deposit Canteen Wallet");
        assertTrue(server.log(), server.log().contains("DepositHeadId=72"));
        // After switching heads the screen must show the no-data view and not keep the "+ 5000.00"
        // row that myDeposits shows for the first head.
        assertTrue(shown, !shown.contains("\"+ 5000.00\"") && shown.contains("no_data_found "));
    }

    @Test
    public void pendingFeesOfATeachersClasses() {
        // The inherited screen field is replaced so that later run calls act on the teacher's
        // session.
        screen = Screen.launch().logIn("teacher1", "teacher123");
        String shown = run("tap Teacher Dashboard", "tap Pending Fee");
        assertTrue(shown, shown.contains("\"5-A\""));
        shown = run("tap llClass", "tap Aarav Sharma");
        assertTrue(shown, shown.contains("\"Aarav Sharma\"") && shown.contains("\"Computer Fee\"") && shown.contains("\"14.00 K\""));
        assertTrue(server.log(), server.log().contains("fee/getpendingFeev3"));
    }

    @Test
    public void pendingFeesOfAClassComeBackAfterTheSystemRecreatesTheApp() throws Exception {
        screen = Screen.launch().logIn("teacher1", "teacher123");
        run("tap Teacher Dashboard", "tap Pending Fee", "tap 5-A");
        // recreateWithScreens rebuilds the app as the system would after a process loss; back must
        // then land on a screen that still holds class 5-A and its student, so the class chosen
        // before the rebuild has to survive it.
        recreateWithScreens();
        String shown = run("back");
        assertTrue(shown, shown.contains("txtClassDivision  AppCompatTextView  \"5-A\"") && shown.contains("\"Aarav Sharma\""));
    }
}
