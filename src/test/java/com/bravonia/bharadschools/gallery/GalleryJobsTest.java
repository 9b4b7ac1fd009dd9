/*
 * Runs the gallery and album screens for parents and teachers. It covers browsing and full-screen
 * viewing, downloads into the shared Downloads folder, and teachers creating, scoping, editing and
 * deleting albums and galleries. Tests read the printed view tree and the server's request log.
 * started moves a newly launched activity onto a fresh Screen, pickPhoto answers the photo picker
 * with a copied image, and servePhotosDirectly rewrites one reply before serving it. Media
 * permissions are granted before logging in wherever a test picks or saves an image, and altered
 * data has to be served before logIn for the app to see it.
 */
package com.bravonia.bharadschools.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.net.Uri;

import com.bravonia.bharadschools.AlbumActivity;
import com.bravonia.bharadschools.GalleryActivity;
import com.bravonia.bharadschools.start.JobsTestBase;
import com.bravonia.bharadschools.start.Screen;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Gallery and albums, each run from the home screen against the server stand-in.
 */
public class GalleryJobsTest extends JobsTestBase {

    /** The next activity the app started, run on its own screen. */
    private static Screen started(Screen from, Class<? extends Activity> type) {
        // getNextStartedActivity pops the intent, so call this once per launch; the class check
        // fails fast if the app opened a different screen.
        Intent intent = shadowOf(from.activity()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // buildActivity with the app's own intent passes its extras on, and setup runs the new
        // activity up to resumed.
        Screen screen = new Screen(Robolectric.buildActivity(type, intent).setup().get());
        screen.settle();
        return screen;
    }

    @Test
    public void parentBrowsesTheGalleryViewsAPhotoFullScreenAndDownloadsAll() {
        // The read-media permissions are granted before logging in so the later download finds
        // them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Screen screen = logIn("parent1", "parent123", "tap Gallery");
        // The album's thumbnail (Glide's, in a rounded view) prints as the picture fetched, not the placeholder.
        assertTrue(screen.dump(), screen.dump().contains("ivGallery  RoundedImageView  <bitmap 320x150>\ntvTitle  AppCompatTextView  \"Sports Day 2024\""));
        screen.command("tap Sports Day 2024");
        screen.settle();
        String shown = screen.dump();
        // The photos on screen are fetched as they show, and print as the pictures they are.
        assertTrue(shown, shown.contains("Annual sports day at the main ground") && shown.split("ivGalleryItem  SimpleDraweeView  <bitmap 8x8>").length == 3);
        assertTrue(server.log(), server.log().contains("GetMultiPhotoListv2") && server.log().contains("Id=901"));
        assertTrue(server.log(), server.log().contains("GET https://greenfield.example/files/gallery/sports-day-1.png -> 200"));

        screen.command("tap Download All");
        screen.settle();
        // Download All first asks getazuredocument for each photo and then fetches the file
        // itself, so both entries must appear in the log.
        assertTrue(server.log(), server.log().contains("getazuredocument") && server.log().contains("sports-day-2.png"));
        assertTrue(server.log(), server.log().contains("GET https://greenfield.example/files/gallery/sports-day-2.png -> 200"));

        // "2:bitmap 8x8" taps the second view printing that bitmap, which opens the full-screen
        // pager.
        screen.command("tap 2:bitmap 8x8");
        String full = started(screen, GalleryActivity.class).dump();
        assertTrue(full, full.contains("view_pager_full_screen") && full.contains("PhotoDraweeView  <bitmap 8x8>"));
    }

    @Test
    public void backFromAnAlbumOpenedFromTheListOrTheGridReturnsHome() {
        // Back from an album opened out of the list must skip the list and show the home
        // dashboard.
        String shown = logIn("parent1", "parent123", "tap Gallery", "tap Sports Day 2024", "back").dump();
        assertTrue(shown, shown.contains("Hi, Aarav Sharma") && shown.contains("rvDashboard") && !shown.contains("Annual sports day"));
        // ib_GridView switches to the grid, where thumbnails print at 160x120 instead of the
        // list's 320x150.
        shown = run("tap Gallery", "tap ib_GridView");
        assertTrue(shown, shown.contains("ivGallery  RoundedImageView  <bitmap 160x120>\ntvTitle  AppCompatTextView  \"Sports Day 2024\""));
        shown = run("tap Sports Day 2024", "back");
        assertTrue(shown, shown.contains("Hi, Aarav Sharma") && shown.contains("rvDashboard") && !shown.contains("Annual sports day"));
    }

    @Test
    public void parentBrowsesPhotoAlbumsOfTheBatchYearAndViewsAPhotoFullScreen() {
        Screen.launch().logIn("parent1", "parent123");
        // restored(3) supplies the album screen this test works on, rather than reaching it by
        // taps from home.
        Screen screen = restored(3);
        String shown = screen.dump();
        assertTrue(shown, shown.contains("ivGallery  RoundedImageView  <bitmap 320x150>\ntvTitle  AppCompatTextView  \"Annual Day 2024\""));
        assertTrue(server.log(), server.log().contains("photocategorylistv4") && server.log().contains("BatchId=24"));
        screen.command("tap Annual Day 2024");
        screen.settle();
        shown = screen.dump();
        assertTrue(shown, shown.contains("\"Cultural programme\"") && shown.contains("ivGalleryItem"));
        assertTrue(server.log(), server.log().contains("utility/photolistv3"));
        // Tapping by id hits the first photo view on screen.
        screen.command("tap ivGalleryItem");
        String full = started(screen, AlbumActivity.class).dump();
        assertTrue(full, full.contains("view_pager_full_screen"));
    }

    @Test
    public void teacherSeesTheAlbumsToEditAndANewAlbumNeedsATitle() {
        Screen screen = logIn("teacher1", "teacher123", "tap Album");
        String shown = screen.dump();
        assertTrue(shown, shown.contains("\"Sports Day 2024\""));
        assertTrue(server.log(), server.log().contains("utility/allphotocategorylist"));
        screen.command("tap ib_add");
        screen.settle();
        screen.command("tap btn_add_update");
        // Idling the main looper runs the posted validation so its message is in the dump.
        ShadowLooper.idleMainLooper();
        shown = screen.dump();
        assertTrue(shown, shown.contains("Please enter a title"));
    }

    @Test
    public void teacherStartsANewGalleryAndMustGiveItATitle() {
        Screen screen = logIn("teacher1", "teacher123", "tap Create Gallery");
        String shown = screen.dump();
        assertTrue(shown, shown.contains("\"Sports Day 2024\""));
        assertTrue(server.log(), server.log().contains("Multiallphotocategorylistv2"));
        screen.command("tap ib_add");
        screen.settle();
        screen.command("tap btn_scope");
        // As in the album test, the looper is idled so the title check's message shows.
        ShadowLooper.idleMainLooper();
        shown = screen.dump();
        assertTrue(shown, shown.contains("Please enter title"));
    }

    /** The device's photo picker hands back a picture the person chose. */
    private static void pickPhoto(Screen screen, String name) throws Exception {
        // The temp file carries the given name, so the upload log shows that name; the picture is
        // copied from the server's data folder, a path relative to the working directory.
        File file = new File(Files.createTempDirectory("pick").toFile(), name);
        Files.copy(new File("stubs/server/data/files/gallery/sports-day-1.png").toPath(), file.toPath());
        ShadowActivity device = shadowOf(screen.activity());
        // Call this right after the tap that opens the picker; otherwise no request is pending to
        // answer.
        Intent request = device.getNextStartedActivityForResult().intent;
        // The picker's answer is RESULT_OK with a file Uri as its data.
        device.receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        screen.settle();
    }

    @Test
    public void teacherCreatesAnAlbumWithAPhoto() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Screen screen = logIn("teacher1", "teacher123", "tap Album", "tap ib_add", "type edt_title Science Fair 2026", "tap btn_scope");
        // A class is ticked in the scope list and confirmed with Done before photos are added.
        screen.command("tap Class 5-A");
        screen.command("tap Done");
        screen.command("tap fbtn_create_gallery");
        screen.command("tap Photos");
        pickPhoto(screen, "volcano.png");
        screen.command("tap Upload");
        screen.settle();
        String shown = screen.dump();
        // The scope button now reads one item selected, and one uploaded photo view is listed.
        assertTrue(shown, shown.contains("btn_scope  AppCompatButton  \"1 item selected\"") && shown.contains("ivGallery  SimpleDraweeView"));
        assertTrue(server.log(), server.log().contains("utility/uploadphotov3") && server.log().contains("FileName=volcano.png")
                && server.log().contains("UploadedFile(file Album-"));
        screen.command("tap btn_add_update");
        screen.settle();
        // A new album goes out with AlbumId "0", while an edited album carries its own id (see the
        // rename test).
        assertTrue(server.log(), server.log().contains("createalbumv3 body{\"AlbumId\":\"0\",\"AlbumTitle\":\"Science Fair 2026\"")
                && server.log().contains("{\"IsChecked\":true,\"ScopeSourceId\":5101,\"ScopeSourceTypeId\":2005}"));
        // ib_add showing again means the editor closed and the album list is back.
        assertTrue(screen.dump(), screen.dump().contains("ib_add"));
    }

    @Test
    public void teacherCreatesAGalleryForAClass() {
        Screen screen = logIn("teacher1", "teacher123", "tap Create Gallery", "tap ib_add", "type edt_title Science Fair 2026", "tap btn_scope",
                "tap Greenfield Primary - 5-A", "tap acbNext");
        String shown = screen.dump();
        assertTrue(shown, shown.contains("actvTitle  AppCompatTextView  \"Science Fair 2026\"") && shown.contains("\"Greenfield Primary (Division)\""));
        assertTrue(server.log(), server.log().contains("validatemultiphotocategoryScope") && server.log().contains("createmultiphotocategoryscope")
                && server.log().contains("\"SourceId\":5101,\"SourceTypeId\":2030"));
        screen.command("tap Submit");
        // button1 is the positive button of the confirmation dialog.
        screen.command("tap button1");
        screen.settle();
        assertTrue(server.log(), server.log().contains("createmultiphotocategoryv2 header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} body{\"Id\":0")
                && server.log().contains("\"CategoryName\":\"Science Fair 2026\"") && server.log().contains("\"ScopeList\":[{\"IsChecked\":true,\"ScopeSourceId\":5101"));
        shown = screen.dump();
        // The toast appears in the dump as a "toast" line.
        assertTrue(shown, shown.contains("toast \"Gallery created\"") && shown.contains("ib_add"));
    }

    @Test
    public void teacherCreatesAGalleryForAllClassesOfTheSchool() {
        logIn("teacher1", "teacher123", "tap Create Gallery", "tap ib_add", "type edt_title Science Fair 2026", "tap btn_scope",
                "tap All Class - Division", "tap acbNext");
        // Choosing every class sends them all in one validate body, each with the same group; here
        // 5101 is followed by 5102.
        assertTrue(server.log(), server.log().contains("validatemultiphotocategoryScope header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} body[{\"OrgGroupId\":101,\"SourceId\":5101")
                && server.log().contains("},{\"OrgGroupId\":101,\"SourceId\":5102"));
    }

    @Test
    public void teacherCreatesAGalleryForTheStaffOfAClass() {
        // Switching the assignee to Employee still validates against class 5101.
        logIn("teacher1", "teacher123", "tap Create Gallery", "tap ib_add", "type edt_title Staff Picnic", "pick acsAssignee Employee",
                "tap btn_scope", "tap Greenfield Primary - 5-A", "tap acbNext");
        assertTrue(server.log(), server.log().contains("validatemultiphotocategoryScope header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} body[{\"OrgGroupId\":101,\"SourceId\":5101"));
    }

    @Test
    public void teacherRemovesAScopeFromANewGallery() {
        Screen screen = logIn("teacher1", "teacher123", "tap Create Gallery", "tap ib_add", "type edt_title Science Fair 2026", "tap btn_scope",
                "tap Greenfield Primary - 5-A", "tap acbNext", "tap Remove", "tap Delete");
        String shown = screen.dump();
        assertTrue(shown, shown.contains("actvNoCircularAdded  AppCompatTextView  \"No scope added\"") && !shown.contains("\"Greenfield Primary - 5-A\""));
        assertTrue(server.log(), server.log().contains("removemultiphotocategoryscope header{AuthenticationKey=YOUR_AUTHENTICATION_KEY} body[{\"TempPhotoCategoryId\"")
                && server.log().contains("\"SourceTypeId\":\"2030\",\"SourceId\":5101"));
    }

    @Test
    public void teacherKeepsAScopeThatTheServerDidNotRemove() throws Exception {
        Path data = copyOfData();
        // A reply with StatusCode 0 makes the removal fail, so the server's message shows and the
        // scope stays listed.
        Files.write(data.resolve("api/utility/removemultiphotocategoryscope.json"), "{\"StatusCode\": 0, \"Message\": \"Scope not removed\"}".getBytes());
        serve(data);
        logIn("teacher1", "teacher123", "tap Create Gallery", "tap ib_add", "type edt_title Science Fair 2026", "tap btn_scope",
                "tap Greenfield Primary - 5-A", "tap acbNext");
        String shown = run("tap Remove", "tap Delete");
        assertTrue(shown, shown.contains("\"Scope not removed\"") && shown.contains("\"Greenfield Primary - 5-A\""));
        run("tap Submit", "tap button1");
        // The kept scope is still sent when the gallery is submitted.
        assertTrue(server.log(), server.log().contains("\"ScopeList\":[{\"IsChecked\":true,\"ScopeSourceId\":5101"));
    }

    @Test
    public void teacherRenamesAnAlbumAndAddsAPhoto() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // Tapping rvLeft opens the first album in the editor, loaded with its title, scope and
        // photos.
        Screen screen = logIn("teacher1", "teacher123", "tap Album", "tap rvLeft");
        String shown = screen.dump();
        assertTrue(shown, shown.contains("edt_title  AppCompatEditText  \"Sports Day 2024\"") && shown.contains("btn_scope  AppCompatButton  \"1 item selected\"")
                && shown.split("ivGallery  SimpleDraweeView").length == 2);
        assertTrue(server.log(), server.log().contains("employeephotolistv2 form{OrgGroupId=101, OrgGroupBatchId=501, AlbumId=901"));
        screen.command("type edt_title Sports Day 2026");
        screen.command("tap fbtn_create_gallery");
        screen.command("tap Photos");
        pickPhoto(screen, "relay.png");
        screen.command("tap Upload");
        screen.settle();
        shown = screen.dump();
        assertTrue(shown, shown.split("ivGallery  SimpleDraweeView").length == 3);
        // The upload names the album being edited, 901, instead of a new one.
        assertTrue(server.log(), server.log().contains("AlbumId=901, FileName=relay.png"));
        screen.command("tap btn_add_update");
        screen.settle();
        // An edit reuses the create call, with the album's own id and the new title.
        assertTrue(server.log(), server.log().contains("createalbumv3 body{\"AlbumId\":\"901\",\"AlbumTitle\":\"Sports Day 2026\"")
                && server.log().contains("\"Scope\":[{\"IsChecked\":true,\"ScopeSourceId\":5101"));
        assertTrue(screen.dump(), screen.dump().contains("ib_add"));
    }

    @Test
    public void parentDownloadsAPhotoOfAnAlbum() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // The Downloads folder is taken before login so the test can build the path the app should
        // save under.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        Screen.launch().logIn("parent1", "parent123");
        Screen screen = restored(3);
        screen.command("tap Annual Day 2024");
        screen.settle();
        screen.command("tap rlDownload");
        screen.settle();
        // In this flow the folder under Gallery is "801"; the gallery flow below names its folder
        // after the gallery title instead.
        File saved = new File(downloads, "Bharad Schools/1001/Gallery/801/sports-day-2.png");
        // A non-zero length shows the file was both written and filled.
        assertTrue(saved.getPath(), saved.length() > 0);
        // From Android 10 a file outside the picture folders goes to the media scanner, not the images collection.
        assertTrue(saved.getPath(), ShadowMediaScannerConnection.getSavedPaths().contains(saved.getPath()));
        assertEquals("Image downloaded successfully.", ShadowToast.getTextOfLatestToast());
        assertTrue(server.log(), server.log().contains("GET https://greenfield.example/files/gallery/sports-day-2.png"));
    }

    /** The stand-in's data with the album's photos stored on the school's server itself (no upload functionality). */
    private void servePhotosDirectly() throws Exception {
        Path data = copyOfData();
        Path reply = data.resolve("api/utility/getmultiphotolistv2.json");
        // The replace needs the exact text, spacing included; if the reply were written any other
        // way, nothing would change and the photos would still go through the upload service.
        Files.write(reply, new String(Files.readAllBytes(reply), StandardCharsets.UTF_8)
                .replace("\"UploadFunctionalityId\": \"7\"", "\"UploadFunctionalityId\": \"0\"").getBytes(StandardCharsets.UTF_8));
        serve(data);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    @Test
    public void parentDownloadsAGalleryPhotoAndTheGalleryListsTheSavedFile() throws Exception {
        servePhotosDirectly();
        // rlDownload taps the first photo's download button.
        logIn("parent1", "parent123", "tap Gallery", "tap Sports Day 2024", "tap rlDownload");
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Bharad Schools/1001/Gallery/Sports Day 2024/sports-day-1.png");
        assertTrue(saved.getPath(), saved.length() > 0);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().toString(), ShadowMediaScannerConnection.getSavedPaths().contains(saved.getPath()));
        assertEquals("Image downloaded successfully.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void teacherDeletesAnAlbumAndAGallery() {
        Screen screen = logIn("teacher1", "teacher123", "tap Album", "tap rl_delete");
        // Okay confirms the delete in the dialog.
        screen.command("tap Okay");
        screen.settle();
        // Albums are deleted with a JSON body whose ids are strings, while galleries below use a
        // form.
        assertTrue(server.log(), server.log().contains("deletealbumv2 body{\"OrgGroupId\":\"101\",\"OrgGroupBatchId\":\"501\",\"AlbumId\":\"901\"}"));
        String shown = screen.dump();
        assertTrue(shown, shown.contains("\"Album deleted\"") && !shown.contains("\"Sports Day 2024\""));
        // Back returns home, then the same delete and confirm steps remove a gallery.
        shown = run("back", "tap Create Gallery", "tap rl_delete", "tap Okay");
        assertTrue(server.log(), server.log().contains("multideletealbumv2 form{OrgGroupId=101, OrgGroupBatchId=501, AlbumId=901}"));
        assertTrue(shown, shown.contains("\"Gallery deleted\""));
    }
}
