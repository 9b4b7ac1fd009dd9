package com.bravonia.bharadschools.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import server.SchoolServer;

/**
 * What the job tests share: the server stand-in started for each test, the screen a test works on,
 * and the steps they take alike (log in and open a tile, run commands, pick a file, bring the app
 * back from its saved state).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobsTestBase {

    protected SchoolServer server;
    protected Screen screen;
    private final boolean waitOutProgress;

    protected JobsTestBase() {
        this(false);
    }

    /** waitOutProgress: run also lets the app settle while its progress dialog still shows. */
    protected JobsTestBase(boolean waitOutProgress) {
        this.waitOutProgress = waitOutProgress;
    }

    @Before
    public void start() throws Exception {
        server = SchoolServer.start();
    }

    @After
    public void stop() throws Exception {
        server.close();
    }

    /** A copy of the stand-in's data, for a test to change before it serves the copy. */
    protected Path copyOfData() throws Exception {
        Path from = new File(SchoolServer.DEFAULT_DATA).toPath(), data = Files.createTempDirectory("school-data");
        try (Stream<Path> files = Files.walk(from)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                Files.copy(f, data.resolve(from.relativize(f).toString()), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        return data;
    }

    /** Restarts the stand-in on this data folder. */
    protected void serve(Path data) throws Exception {
        server.close();
        server = SchoolServer.start(data.toFile(), new File(System.getProperty("school.log", SchoolServer.DEFAULT_LOG)));
    }

    /** Starts the app, logs in and runs the commands, each until the app is quiet. */
    protected Screen logIn(String user, String password, String... commands) {
        screen = Screen.launch().logIn(user, password);
        for (String c : commands) {
            screen.command(c);
            screen.settle();
        }
        return screen;
    }

    /** Logs in and opens the tile: the screen it shows. */
    protected String open(String user, String password, String tile) {
        logIn(user, password);
        screen.command("tap " + tile);
        screen.settle();
        return screen.dump();
    }

    /** Runs the commands, each until the app is quiet: the screen after the last. */
    protected String run(String... commands) {
        for (String c : commands) {
            screen.command(c);
            screen.settle();
            // A reply slower than settle's quiet spell: the app's progress dialog is still up.
            for (int i = 0; waitOutProgress && i < 50 && screen.dump().contains("\"Please wait...\""); i++) {
                screen.settle();
            }
        }
        return screen.dump();
    }

    /** The screen just after a tap, while a message (snackbar) it raised is still up. */
    protected String tapAndRead(String what) {
        screen.command("tap " + what);
        shadowOf(Looper.getMainLooper()).idle();
        return screen.dump();
    }

    /** Taps a hub tile by its task id: the screen it opens. */
    protected String tapTile(String taskId) throws Exception {
        screen.tapTile(taskId);
        return screen.dump();
    }

    /** Taps a button of the list row that shows this text (both tabs of a pager show at once). */
    protected void tapInRow(String rowText, String id) {
        View v = screen.find(rowText);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.findViewById(screen.activity().getResources().getIdentifier(id, "id", screen.activity().getPackageName())).performClick();
        screen.settle();
    }

    /** The device's file picker hands back a file the person chose. */
    protected void pickFile(String name) throws Exception {
        File file = new File(System.getProperty("java.io.tmpdir"), name);
        Files.write(file.toPath(), "%PDF-1.4\n%%EOF\n".getBytes());
        ShadowActivity device = shadowOf(screen.activity());
        Intent request = device.getNextStartedActivityForResult().intent;
        device.receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        screen.settle();
    }

    /**
     * The app brought back by the system after the logged-in user left it on a screen: MainActivity
     * is created again with the screen's saved number.
     */
    protected static Screen restored(int fragIdentifier) {
        Bundle saved = new Bundle();
        saved.putInt("FragIdentifier", fragIdentifier);
        Screen screen = new Screen(Robolectric.buildActivity(MainActivity.class).setup(saved));
        screen.settle();
        return screen;
    }

    /** Saves the activity's state as the system does and starts it again from that state. */
    protected Screen recreate(int expectedScreen) throws Exception {
        Bundle saved = new Bundle();
        Method save = MainActivity.class.getDeclaredMethod("onSaveInstanceState", Bundle.class);
        save.setAccessible(true);
        save.invoke(screen.activity(), saved);
        assertEquals(expectedScreen, saved.getInt("FragIdentifier"));
        return restored(saved.getInt("FragIdentifier"));
    }

    /**
     * Saves the activity's state with its screens, as the system does on a rotation or before it
     * ends the process, and creates it again from that state: each screen kept there is created
     * anew by the system.
     */
    protected Screen recreateWithScreens() throws Exception {
        Bundle saved = new Bundle();
        Method save = MainActivity.class.getDeclaredMethod("onSaveInstanceState", Bundle.class);
        save.setAccessible(true);
        save.invoke(screen.activity(), saved);
        screen = new Screen(Robolectric.buildActivity(MainActivity.class).setup(saved));
        screen.settle();
        return screen;
    }
}
