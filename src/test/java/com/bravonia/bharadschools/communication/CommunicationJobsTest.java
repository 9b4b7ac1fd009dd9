/*
 * Drives the app's news, blog, poll, query and behaviour screens as a parent or a teacher would,
 * by sending text commands to a launched Screen. After each step the test checks the dumped view
 * tree, the server's request log, or both. Each test logs in first, then taps, types and picks
 * widgets by their text or id, and calls settle before it reads a dump or asserts. Log checks use
 * contains on exact form fragments, so the field order, the ids and the typed text the app sends
 * all count. Two tests rewrite a copy of the server's reply files and serve it, to take away a
 * right before the screens are used.
 */
package com.bravonia.bharadschools.communication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.bravonia.bharadschools.start.JobsTestBase;
import com.bravonia.bharadschools.start.Screen;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

/**
 * News, blog, polls, queries and behaviour run from the start against the server stand-in.
 */
public class CommunicationJobsTest extends JobsTestBase {

    /**
     * Runs before each test, so every test starts from a newly launched screen held in the
     * inherited screen field; the query-rights test launches once more after serving its changed
     * data.
     */
    @Before
    public void launch() {
        screen = Screen.launch();
    }

    @Test
    public void parentReadsNewsFromTheTimelineAndTheListThenAddsAndDeletesAComment() throws Exception {
        screen.logIn("parent1", "parent123");
        screen.command("tap TimeLine");
        // Tapping the timeline entry by its title opens that news item's detail, which must show
        // the title and the Principal line.
        screen.command("tap Greenfield wins the inter-school quiz");
        screen.settle();
        String detail = screen.dump();
        assertTrue(detail, detail.contains("Greenfield wins the inter-school quiz") && detail.contains("Principal"));

        // The screen is replaced through recreate before going back. The back step must then land
        // on the news list, which is fetched with a FromDate field, and the list must hold both
        // titles.
        screen = recreate(33);
        screen.command("back");
        screen.settle();
        String list = screen.dump();
        assertTrue(list, list.contains("Greenfield wins the inter-school quiz") && list.contains("New library wing opens"));
        assertTrue(server.log(), server.log().contains("newslist form{FromDate="));
        screen.command("tap Greenfield wins the inter-school quiz");
        screen.settle();
        screen.command("tap btnComments");
        screen.settle();
        assertTrue(screen.dump(), screen.dump().contains("Congratulations to the team!"));
        // Sending before anything is typed must show exactly this snackbar text; the comment is
        // typed only after it.
        screen.command("tap ic_menu_send");
        assertEquals("Please enter your message", screen.snackbar());
        screen.settle();
        screen.command("type edtAddComment Great work");
        screen.command("tap ic_menu_send");
        screen.settle();
        // The exact form pins the order and the ids sent: group 101, news 701, the typed remark
        // and user 1001.
        assertTrue(server.log(), server.log().contains("createnewscomment form{OrgGroupId=101, NewsId=701, Remark=Great work, UserId=1001}"));
        // A long press on an existing comment brings up a confirmation. OK must then send the
        // delete with that comment's id and the org id.
        longPress("Well done, class 5.");
        screen.settle();
        screen.command("tap OK");
        screen.settle();
        assertTrue(server.log(), server.log().contains("deletenewscomment form{OrgId=11, NewsCommentId=7102}"));
    }

    @Test
    public void parentReadsABlogFromTheTimelineAndTheListWithItsComments() throws Exception {
        screen.logIn("parent1", "parent123");
        screen.command("tap TimeLine");
        screen.command("tap Why we read aloud in class");
        screen.settle();
        String detail = screen.dump();
        assertTrue(detail, detail.contains("Why we read aloud in class") && detail.contains("Meera Iyer"));

        // As in the news test, the screen is replaced before going back to the blog list, which
        // must be fetched by bloglist.
        screen = recreate(31);
        screen.command("back");
        screen.settle();
        assertTrue(screen.dump(), screen.dump().contains("Why we read aloud in class"));
        assertTrue(server.log(), server.log().contains("bloglist form{"));
        screen.command("tap Why we read aloud in class");
        screen.settle();
        screen.command("tap btnComments");
        screen.settle();
        assertTrue(screen.dump(), screen.dump().contains("We read every night at home."));
        screen.command("type edtAddComment Lovely idea");
        screen.command("tap ic_menu_send");
        screen.settle();
        // The blog comment goes out with the blog id 801 in place of a news id, and is otherwise
        // shaped like the news comment.
        assertTrue(server.log(), server.log().contains("createblogcomment form{OrgGroupId=101, BlogId=801, Remark=Lovely idea, UserId=1001}"));
    }

    @Test
    public void aTappedPollPushOnAFreshLoginFetchesThePollAndOffersItsChoices() {
        screen.logIn("parent1", "parent123");
        // A notification with these fields arrives right after login and follow opens it. The poll
        // must then be fetched by polllistv2 for batch 501 and user 1001.
        screen.command("push EventId=16 DocumentId=901 SourceTypeId=2003 SourceId=5001");
        screen.follow();
        screen.settle();
        String shown = screen.dump();
        // Each dump line reads id, class, then quoted text, so this matches the poll title view
        // exactly; a choice's text ends in (off) while it is unchecked.
        assertTrue(shown, shown.contains("tvPollTitle  AppCompatTextView  \"Preferred time for the annual day\"") && shown.contains("Total votes: 12"));
        assertTrue(shown, shown.contains("Morning, 10 am (off)") && shown.contains("btnSubmit"));
        assertTrue(server.log(), server.log().contains("polllistv2 form{OrgGroupBatchId=501, UserId=1001"));
    }

    @Test
    public void parentVotesInAnOpenPollSeesTheResultAndTheOpenAndClosedPolls() throws Exception {
        screen.logIn("parent1", "parent123");
        screen.command("tap TimeLine");
        screen.command("tap Preferred time for the annual day");
        screen.settle();
        // One choice is picked before submit; the vote is logged with that answer's id and an
        // empty Remark.
        screen.command("tap Morning, 10 am");
        screen.command("tap btnSubmit");
        screen.settle();
        assertTrue(server.log(), server.log().contains("pollresultadd form{PollId=901, PollAnswerId=9011, OrgGroupId=101, Remark=, UserId=1001}"));
        // After the vote, the result view lists each choice with its count, and the picked one
        // reads 7.
        assertTrue(screen.dump(), screen.dump().contains("Morning, 10 am: 7"));

        screen = recreate(38);
        screen.command("back");
        screen.settle();
        String open = screen.dump();
        assertTrue(open, open.contains("Preferred time for the annual day"));
        // The Closed tab lists finished polls, and opening one must show its results, here Blue
        // with 25.
        screen.command("tap Closed");
        screen.settle();
        screen.command("tap Colour of the new house T-shirts");
        screen.settle();
        assertTrue(screen.dump(), screen.dump().contains("Blue: 25"));
    }

    @Test
    public void parentFiltersHerQueriesCommentsOnADetailAndRaisesOneWithAFile() throws Exception {
        screen.logIn("parent1", "parent123");
        screen.command("tap Query");
        screen.settle();
        String list = screen.dump();
        assertTrue(list, list.contains("Bus 4 arrives late") && list.contains("Receipt for term 2 fee"));
        // Picking Transport in the acsQuery spinner must keep the bus query and drop the fee query
        // from the list.
        screen.command("pick acsQuery Transport");
        screen.settle();
        String filtered = screen.dump();
        assertTrue(filtered, filtered.contains("Bus 4 arrives late") && !filtered.contains("Receipt for term 2 fee"));

        screen.command("tap Bus 4 arrives late");
        screen.settle();
        String detail = screen.dump();
        assertTrue(detail, detail.contains("We have asked the transport office to check.") && detail.contains("bus-timings.pdf"));
        screen.command("type edtAddComment It was late again today");
        screen.command("tap ic_menu_send");
        screen.settle();
        assertTrue(server.log(), server.log().contains("newqueryremarkv2 form{QueryId=1201, Remark=It was late again today, UserId=1001"));
        screen.command("back");
        screen.settle();

        screen.command("tap ib_add");
        screen.settle();
        // Submitting the empty new-query form is refused first for the missing query type, before
        // any other field is checked.
        screen.command("tap btnSubmit");
        assertEquals("Please select query type", screen.snackbar());
        screen.settle();
        screen.command("pick acsCategory Fees");
        screen.command("type edtTitle Fee concession form");
        screen.command("type edtRemark Where can I get the concession form?");
        screen.command("tap btnAddAttachment");
        // A tiny PDF is written to the temp folder so the file command has a real file to give the
        // attachment picker; it holds only a header and an end marker.
        File document = new File(System.getProperty("java.io.tmpdir"), "fee-receipt.pdf");
        Files.write(document.toPath(), "%PDF-1.4\n%%EOF\n".getBytes());
        screen.command("file " + document);
        screen.settle();
        // The picked file's name must show on the form before the query is submitted.
        assertTrue(screen.dump(), screen.dump().contains("fee-receipt.pdf"));
        screen.command("tap btnSubmit");
        screen.settle();
        // The create request must carry the student's source ids, batch 501, category 62 for Fees,
        // and the typed title and remark in this order.
        assertTrue(server.log(), server.log().contains("newqueryv6 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{AssignToEmployeeId=0, AssignToRemark=, FromSourceId=5001, FromSourceTypeId=2003, OrgGroupBatchId=501, QueryCategoryId=62, Title=Fee concession form, Remark=Where can I get the concession form?"));
        // If no upload was logged, indexOf gives -1 and substring(-1) throws, so the test errors
        // here instead of failing an assertion.
        String upload = server.log().substring(server.log().indexOf("uploadqueryattachment"));
        // Cuts out the upload's UniqueText value: it starts 11 characters after the key, the
        // length of "UniqueText=", and runs up to the next comma. For example "UniqueText=abc, X"
        // gives "abc".
        String uniqueText = upload.substring(upload.indexOf("UniqueText=") + 11, upload.indexOf(",", upload.indexOf("UniqueText=")));
        // The upload must carry the file, and the same UniqueText followed by SourceId=5001 must
        // appear in the log, tying the file to this query.
        assertTrue(server.log(), upload.contains("UploadedFile(file fee-receipt.pdf") && server.log().contains("newqueryv6") && server.log().contains("UniqueText=" + uniqueText + ", SourceId=5001"));
    }

    @Test
    public void aParentWithoutTheRightToRaiseQueriesSeesHerQueriesWithoutTheAddButton() throws Exception {
        // The stand-in's data with the parent's right to create queries (task 20089) taken away.
        Path data = copyOfData();
        // The permission reply of user 1001 is edited in a copy of the data. Group 1 keeps the
        // task id, the whitespace and the Create key, and only the true after them becomes false.
        Path reply = data.resolve("api/common/apppermission/UserId=1001.json");
        Files.write(reply, new String(Files.readAllBytes(reply), StandardCharsets.UTF_8)
                .replaceAll("(\"TaskId\": 20089,\\s*\"Create\": )true", "$1false").getBytes(StandardCharsets.UTF_8));
        // Serving before the new launch makes the login read the changed rights.
        serve(data);
        screen = Screen.launch();
        screen.logIn("parent1", "parent123");
        screen.command("tap Query");
        screen.settle();
        String list = screen.dump();
        // Without the create right the list still loads, but no ib_add view may appear in the
        // dump.
        assertTrue(list, list.contains("Bus 4 arrives late") && !list.contains("ib_add"));
    }

    @Test
    public void aTappedQueryPushOnAFreshLoginFetchesTheQueryAndShowsIt() {
        screen.logIn("parent1", "parent123");
        // A query push for document 1201 opened after a fresh login must show the query with its
        // answer.
        screen.command("push EventId=49 DocumentId=1201 SourceTypeId=2003 SourceId=5001");
        screen.follow();
        screen.settle();
        String shown = screen.dump();
        assertTrue(shown, shown.contains("Bus 4 arrives late") && shown.contains("We have asked the transport office to check."));
        // The log must show the querylistV3 call made to load the pushed query.
        assertTrue(server.log(), server.log().contains("querylistV3"));
    }

    @Test
    public void teacherAnswersAndClosesAQueryFromHerQueue() {
        screen.logIn("teacher1", "teacher123");
        screen.command("tap Query Queue");
        screen.settle();
        String queue = screen.dump();
        assertTrue(queue, queue.contains("Bus 4 arrives late") && queue.contains("Greenfield Primary - Class 3 - A"));
        screen.command("tap Bus 4 arrives late");
        screen.settle();
        String detail = screen.dump();
        assertTrue(detail, detail.contains("The bus reached school at 8:40 am this week.") && detail.contains("We have asked the transport office to check."));
        screen.command("type edtAddComment The driver has been told");
        screen.command("tap ic_menu_send");
        screen.settle();
        // The teacher's remark is sent like the parent's, with her own user id 2001.
        assertTrue(server.log(), server.log().contains("newqueryremarkv2 form{QueryId=1201, Remark=The driver has been told, UserId=2001"));
        // btn_reopen_close on this open query must send a status update with StatusId 210 for
        // query 1201.
        screen.command("tap btn_reopen_close");
        screen.settle();
        assertTrue(server.log(), server.log().contains("querystatusupdateV2 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} form{QueryId=1201, StatusId=210, UserId=2001"));
    }

    @Test
    public void aTappedPushForAQueryMissingFromHerQueueFetchesTheQueueOnce() {
        screen.logIn("teacher1", "teacher123");
        // Document 1299 is not in the teacher's queue, and following its push must call
        // assignedquerylistv3 exactly once.
        screen.command("push EventId=52 DocumentId=1299 SourceTypeId=95 SourceId=7001");
        screen.follow();
        screen.settle();
        // With limit -1, split keeps trailing empty pieces, so n matches give n+1 pieces even at
        // the end of the log. One call gives 2 pieces, and minus 1 is 1.
        assertEquals(server.log(), 1, server.log().split("assignedquerylistv3 form", -1).length - 1);
    }

    @Test
    @Config(qualifiers = "fr")
    public void teacherOnAFrenchDeviceSeesHerQueuesDatesAndClasses() {
        screen.logIn("teacher1", "teacher123");
        screen.command("tap Query Queue");
        screen.settle();
        String queue = screen.dump();
        // The server's "Nov 18 2024 08:45AM" is English whatever the device's language.
        assertTrue(queue, queue.contains("18/11/2024 08:45") && queue.contains("Greenfield Primary - Class 3 - A"));
    }

    @Test
    public void parentSeesHerChildsBehaviourWithDetail() {
        screen.logIn("parent1", "parent123");
        screen.command("tap Behaviour");
        screen.settle();
        String list = screen.dump();
        assertTrue(list, list.contains("Helped a classmate") && list.contains("Homework not done"));
        // The list is requested for the child's source id 5001 and batch 501.
        assertTrue(server.log(), server.log().contains("behaviourlist form{UserSourceId=5001, OrgGroupBatchId=501}"));
        screen.command("tap Helped a classmate");
        screen.settle();
        String detail = screen.dump();
        // The detail must show the record's remark and its attachment name.
        assertTrue(detail, detail.contains("Aarav helped a new student find his way around school.") && detail.contains("certificate.pdf"));
        // Offline, the list opens again from the records kept on the phone.
        screen.command("back");
        // Two back steps leave the detail and then the list.
        screen.command("back");
        screen.settle();
        // Setting the shadow ConnectivityManager's active network to null is what makes the app
        // see no connection on the next visit.
        shadowOf((ConnectivityManager) screen.activity().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        screen.command("tap Behaviour");
        screen.settle();
        list = screen.dump();
        // Both rows from the online visit must show next to the connection message.
        assertTrue(list, list.contains("Please check your internet connection") && list.contains("Helped a classmate") && list.contains("Homework not done"));
    }

    @Test
    public void teacherSeesTheBehaviourRegisterDeletesARecordAndRecordsBehaviour() throws Exception {
        screen.logIn("teacher1", "teacher123");
        screen.command("tap Behaviour");
        screen.settle();
        String register = screen.dump();
        assertTrue(register, register.contains("Helped a classmate") && register.contains("Aarav Sharma"));
        // The delete icon asks for confirmation, and button1 is the dialog's positive button;
        // record 1401 must then be deleted.
        screen.command("tap ic_menu_delete");
        screen.settle();
        screen.command("tap button1");
        screen.settle();
        assertTrue(server.log(), server.log().contains("deletebehaviour form{BehaviourId=1401"));

        screen.command("tap ib_add");
        screen.settle();
        screen.command("type acetIdNo GP-1001");
        screen.command("pick acsType Positive");
        // The date is typed day first, and the request must carry it as 2024-11-18.
        screen.command("type acetDate 18/11/2024");
        screen.command("type acetTitle Class monitor");
        screen.command("type acetRemark Led the class assembly well");
        screen.command("tap Add Attachment");
        // The image picked for Add Attachment must go up through uploadbehaviourattachment; the
        // log check below does not check the file name.
        pickFile("assembly.jpg");
        screen.command("tap acbSave");
        screen.settle();
        String log = server.log();
        assertTrue(log, log.contains("uploadbehaviourattachment") && log.contains("UploadedFile(file "));
        // Picking Positive must send BehaviourTypeId 71, IsMultiIdNo false and BehaviourId 0 for a
        // new record.
        assertTrue(log, log.contains("createbehaviourv2 form{IdNo=GP-1001, IsMultiIdNo=false, BehaviourId=0, BehaviourTypeId=71, BehaviourTitle=Class monitor, BehaviourRemark=Led the class assembly well, BehaviourDate=2024-11-18"));
    }

    @Test
    public void teacherWithTheEditRightButNotTheDeleteRightEditsABehaviourRecord() throws Exception {
        Path data = copyOfData();
        Path rights = data.resolve("api/common/apppermission/UserId=2001.json");
        // The plain replace matches the exact JSON text with its newlines and six-space indents,
        // changing only task 20126's Delete flag. If the file's layout differs, nothing is
        // replaced and the teacher keeps the delete right.
        Files.writeString(rights, Files.readString(rights).replace("\"TaskId\": 20126,\n      \"Create\": true,\n      \"Read\": true,\n      \"Update\": true,\n      \"Delete\": true",
                "\"TaskId\": 20126,\n      \"Create\": true,\n      \"Read\": true,\n      \"Update\": true,\n      \"Delete\": false"));
        // Unlike the query-rights test, there is no new launch here; the login on the screen from
        // launch reads the served data.
        serve(data);
        screen.logIn("teacher1", "teacher123");
        screen.command("tap Behaviour");
        screen.settle();
        // With the update right the edit icon shows, and it opens the form filled from the record,
        // title included.
        screen.command("tap ic_menu_edit");
        screen.settle();
        String form = screen.dump();
        assertTrue(form, form.contains("acetTitle  AppCompatEditText  \"Helped a classmate\"") && form.contains("acbSave"));
    }

    /** Presses and holds the row showing this text. */
    private void longPress(String text) {
        // Starts at the view showing the text and climbs through parents until one is
        // long-clickable.
        View v = screen.find(text);
        // The loop also stops at the first parent that is not a View, so the long click then goes
        // to the topmost View reached.
        while (!v.isLongClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performLongClick();
    }
}
