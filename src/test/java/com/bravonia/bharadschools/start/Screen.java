package com.bravonia.bharadschools.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.LayerDrawable;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.Utils.MyPreferences;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ArrayDrawable;
import com.facebook.drawee.drawable.DrawableParent;
import com.facebook.drawee.drawable.FadeDrawable;
import com.facebook.drawee.view.DraweeView;
import com.google.android.material.navigation.NavigationView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.squareup.picasso.Picasso;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.Method;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * What a person sees and does on the device: prints the visible views (one line each: id name,
 * class, text, picture) and carries out the start's commands on them; for the start it also
 * follows the app into its other activities. Used by the start and by the tests.
 */
public class Screen {

    private Activity activity;
    private Toast lastToast;
    private final List<String> snackbars = new ArrayList<>();
    private ActivityController<? extends Activity> controller;
    private final Deque<Level> below = new ArrayDeque<>();
    private ShadowActivity.IntentForResult picker;
    private final Set<ShadowActivity.PermissionsRequest> shown = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Map<WebView, String> pages = new WeakHashMap<>();
    private final List<View> seenSnackbars = new ArrayList<>();

    public Screen(Activity activity) {
        this.activity = activity;
    }

    /** A screen whose activity the device can pause, resume and leave (for permission dialogs and other activities). */
    public Screen(ActivityController<? extends Activity> controller) {
        this(controller.get());
        this.controller = controller;
    }

    /**
     * The device's identity and push registration: its Android id, and, since the messaging
     * service can't be reached here, the token it was given earlier, where the app reads it; its
     * browser, which opens web addresses; and its media player, which plays any file it is given
     * for a few seconds and, misused, reports an error as a phone's does, where Robolectric's throws;
     * and its storage, whose public folders (Download, …) lie inside it as on a phone, with its media store.
     */
    public static void registerDevice() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f0c1a2b3c4d5e6f");
        MyPreferences.setPref(RuntimeEnvironment.getApplication(), MainActivity.GCM_REGISTRATION_TOKEN, "device-push-token");
        ComponentName browser = new ComponentName("com.android.browser", "com.android.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addCategory(Intent.CATEGORY_BROWSABLE);
        web.addDataScheme("http");
        web.addDataScheme("https");
        ShadowPackageManager device = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        device.addActivityIfNotPresent(browser);
        device.addIntentFilterForActivity(browser, web);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
    }

    /** Starts the app on a registered device and returns its screen once the splash is done. */
    public static Screen launch() {
        registerDevice();
        forgetEarlierReceivers();
        Screen screen = new Screen(Robolectric.buildActivity(MainActivity.class).setup());
        screen.settle();
        return screen;
    }

    /**
     * Each test starts a new app, but LocalBroadcastManager and SnackbarManager keep their one instance in a static
     * field: without this, the screens of earlier tests stay registered and answer every broadcast (e.g. each reloads
     * its timeline), and a snackbar an earlier test left showing holds back the next one until it has animated away.
     * FileProvider likewise keeps the folders it shares from the first test's storage, so a later test's files are
     * "not in any configured root" and the app cannot hand them on (e.g. a pay slip is never downloaded).
     * Picasso's one instance would keep an earlier test's unfinished fetches, which settle would wait for.
     */
    private static void forgetEarlierReceivers() {
        try {
            java.lang.reflect.Field instance = androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
            java.lang.reflect.Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
            snackbars.setAccessible(true);
            snackbars.set(null, null);
            java.lang.reflect.Field fileRoots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            fileRoots.setAccessible(true);
            ((java.util.Map<?, ?>) fileRoots.get(null)).clear();
            java.lang.reflect.Field picasso = Picasso.class.getDeclaredField("singleton");
            picasso.setAccessible(true);
            picasso.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Allows the permissions the app asks for at its start (if the system asks), registers the data
     * set's school group (101), logs in with a password and turns the home screen (it opens on its
     * TimeLine tab) to its Dashboard tab: the jobs' tiles.
     */
    public Screen logIn(String user, String password) {
        if (permissionPending()) command("allow");
        command("type edt_reg_no 101");
        command("tap btn_submit");
        settle();
        command("type edt_login " + user);
        command("type edt_old_password " + password);
        command("tap btn_login");
        settle();
        command("tap Dashboard");
        settle();
        return this;
    }

    public Activity activity() {
        return activity;
    }

    /**
     * Device time one step of a person takes: the splash (3 s) fits, while an OTP's or a
     * test's minutes don't run out between two commands.
     */
    private static final long STEP_MILLIS = 4000;

    /**
     * Runs the main looper until the app is quiet: posted work (network replies arrive there) and
     * delayed work due within this step's few seconds of device time, such as the splash delay. The
     * clock stands still while a request, download or picture fetch is under way (replies come at once to a
     * person, who waits for them under the app's progress dialog: on a busy machine up to 30 s),
     * and a snackbar that a reply raises is kept for the dump.
     */
    public void settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 8000;
        long clockLeft = STEP_MILLIS;
        int quiet = 0;
        while (quiet < 30 && (System.currentTimeMillis() < deadline || inFlight() && System.currentTimeMillis() < deadline + 22000)) {
            boolean busy = !looper.isIdle();
            runDueTasks();
            for (View root : roots()) scrollPagers(root);
            boolean waiting = inFlight();
            Duration next = looper.getNextScheduledTaskTime();
            Looper picasso = picassoDispatcher();
            Duration batch = picasso == null ? Duration.ZERO : shadowOf(picasso).getNextScheduledTaskTime();
            if (next.isZero() || !batch.isZero() && batch.compareTo(next) < 0) next = batch;
            long wait = Math.max(next.toMillis() - SystemClock.uptimeMillis(), 0);
            if (!waiting && next.toMillis() > 0 && wait <= clockLeft) {
                looper.idleFor(Duration.ofMillis(wait));
                clockLeft -= wait;
                busy = true;
            }
            quiet = busy || waiting ? 0 : quiet + 1;
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        // The rest of the step passes too (nothing falls due in it, or the loop would have run it),
        // so that work due later, a player's end say, comes nearer with each step.
        if (quiet >= 30) looper.idleFor(Duration.ofMillis(clockLeft));
    }

    /**
     * Moves the pagers on their way to the page they were sent to, as each frame drawn on a phone
     * does (nothing is drawn here): their page-scroll listeners hear of it as on a phone.
     */
    private static void scrollPagers(View v) {
        if (!v.isShown()) return;
        if (v instanceof ViewPager) v.computeScroll();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                scrollPagers(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    /**
     * Whether one of Retrofit's threads is sending a request: while it runs, the thread bears the
     * request's name instead of "Retrofit-Idle", and its reply is still to come to the main looper
     * (an idle one that runs has just been handed a request, which a busy machine may not have
     * started yet); or the download service is fetching a file.
     */
    private static boolean requestsInFlight() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            boolean idle = thread.getState() == Thread.State.WAITING || thread.getState() == Thread.State.TIMED_WAITING;
            if (thread.getName().startsWith("Retrofit-") && (!thread.getName().equals("Retrofit-Idle") || !idle)
                    || thread.getName().startsWith(ShadowDownloadService.THREAD)) {
                return true;
            }
        }
        return false;
    }

    /** Whether a request is under way: Retrofit's or the download service's, or a shown picture's. */
    private boolean inFlight() {
        if (requestsInFlight()) return true;
        Looper picasso = picassoDispatcher();
        if (picasso != null && shadowOf(picasso).getNextScheduledTaskTime().isZero()) return true;
        for (View root : roots()) {
            if (picturesInFlight(root)) return true;
        }
        return false;
    }

    /**
     * Whether a shown drawee (Fresco's picture view) is fetching its picture: its controller has
     * handed the request to Fresco's pipeline, whose reply is still to come to the main looper.
     */
    private static boolean picturesInFlight(View v) {
        if (!v.isShown()) return false;
        if (v instanceof DraweeView && ((DraweeView<?>) v).getController() instanceof AbstractDraweeController) {
            try {
                Field source = AbstractDraweeController.class.getDeclaredField("mDataSource");
                source.setAccessible(true);
                if (source.get(((DraweeView<?>) v).getController()) != null) return true;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (picturesInFlight(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }

    /**
     * Picasso's dispatcher looper while a picture Picasso was asked for is not in its view yet, else null:
     * it is fetched while nothing waits on the dispatcher's clock, then falls due there a moment later
     * with the batch of fetched pictures (or a retry), which the main looper then shows.
     */
    private static Looper picassoDispatcher() {
        try {
            Field singleton = Picasso.class.getDeclaredField("singleton");
            Field pending = Picasso.class.getDeclaredField("targetToAction");
            Field dispatcher = Picasso.class.getDeclaredField("dispatcher");
            singleton.setAccessible(true);
            pending.setAccessible(true);
            dispatcher.setAccessible(true);
            Object picasso = singleton.get(null);
            if (picasso == null || ((Map<?, ?>) pending.get(picasso)).isEmpty()) return null;
            Field handler = dispatcher.getType().getDeclaredField("handler");
            handler.setAccessible(true);
            return ((Handler) handler.get(dispatcher.get(picasso))).getLooper();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The visible screen, the topmost dialog last. */
    public String dump() {
        StringBuilder out = new StringBuilder();
        for (View root : roots()) {
            dump(root, out);
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            out.append("toast \"").append(ShadowToast.getTextOfLatestToast()).append("\"\n");
        }
        for (String bar : snackbars) {
            out.append("snackbar \"").append(bar).append("\"\n");
        }
        snackbars.clear();
        lastToast = toast;
        return out.append("--").toString();
    }

    public void command(String line) {
        String[] p = line.split("\\s+", 3);
        boolean asked = permissionPending();
        if (asked && !p[0].matches("allow|deny|back|screen")) {
            throw new IllegalStateException("the system's permission dialog is up: answer with allow or deny, or back");
        }
        switch (p[0]) {
            case "tap":
                tap(line.substring(4).trim());
                break;
            case "type":
                type(line.substring(4).trim());
                break;
            case "scroll":
                scroll(p[1], p.length > 2 ? p[2] : null);
                break;
            case "pick":
                pick(p[1], p.length > 2 ? p[2] : "");
                break;
            case "location": ShadowFusedLocationProviderClient.setLocation(Double.parseDouble(p[1]), Double.parseDouble(p[2])); break;
            case "back":
                if (asked) answerPermission(false); // Back on the system's permission dialog denies
                else back();
                break;
            case "drawer":
                drawer(p[1]);
                break;
            case "hold":
                hold(line.substring(5).trim());
                break;
            case "allow":
            case "deny":
                answerPermission(p[0].equals("allow"));
                break;
            case "file":
                file(line.substring(5).trim());
                break;
            case "scan":
                scan(line.substring(5).trim());
                break;
            case "push":
                push(line.substring(4).trim());
                break;
            case "date":
                date(p[1]);
                break;
            case "time":
                time(p[1]);
                break;
            case "screen":
                break;
            default:
                throw new IllegalArgumentException("commands: tap, hold, type, pick, scroll, date, time, back, drawer, allow, deny, file, scan, push, screen, quit");
        }
        noteSnackbars();
    }

    /**
     * Runs what the command posted, without moving the clock, and keeps the text of any snackbar it
     * shows: settle() runs past a snackbar's few seconds on screen, so dump() prints it from here.
     */
    private void noteSnackbars() {
        runDueTasks();
    }

    /**
     * Runs the looper's due work one task at a time, keeping a snackbar after the task that shows it:
     * a later task (a second reply that logs out, say) may take it off the screen again.
     */
    private void runDueTasks() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        keepSnackbars();
        while (!looper.isIdle()) {
            looper.runOneTask();
            keepSnackbars();
        }
    }

    /** Keeps the text of each snackbar shown since the last look, once. */
    private void keepSnackbars() {
        seenSnackbars.removeIf(bar -> !bar.isAttachedToWindow());
        for (View root : roots()) {
            View bar = root.findViewById(com.google.android.material.R.id.snackbar_text);
            if (bar instanceof TextView && bar.isAttachedToWindow() && !seenSnackbars.contains(bar)) {
                seenSnackbars.add(bar);
                snackbars.add(((TextView) bar).getText().toString());
            }
        }
    }

    /**
     * Taps the view, or the nearest clickable view around it; in a list row whose card lies beside
     * or under its texts rather than around them, the clickable view a finger's tap on the view's
     * centre reaches; if none, the tap does nothing, as on a phone.
     */
    public void tap(String what) {
        View v = find(what);
        View hit = v;
        while (!hit.isClickable() && hit.getParent() instanceof View && !(hit.getParent() instanceof AbsListView)) {
            hit = (View) hit.getParent();
        }
        if (!hit.isClickable()) {
            View row = v;
            while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView || row.getParent() instanceof AdapterView)) {
                row = (View) row.getParent();
            }
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            View container = row.getParent() instanceof View ? clickableAt(row, at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2) : null;
            if (container != null) hit = container;
        }
        if (touchTaken(hit)) return;
        if (!hit.isClickable() && hit.getParent() instanceof AbsListView) {
            // a row of a list (a dialog's items, say) that takes no tap itself: the list's item click, as its touch does
            AbsListView list = (AbsListView) hit.getParent();
            int at = list.getPositionForView(hit);
            list.performItemClick(hit, at, list.getItemIdAtPosition(at));
            return;
        }
        hit.performClick();
    }

    /**
     * The finger's touch, down and up at the view's centre, reaches the view's touch listener before
     * it makes a click, as on a phone; whether the listener took it (a click then doesn't follow).
     */
    private static boolean touchTaken(View v) {
        View.OnTouchListener listener;
        try {
            Field info = View.class.getDeclaredField("mListenerInfo");
            info.setAccessible(true);
            Object listeners = info.get(v);
            if (listeners == null || !v.isEnabled()) return false;
            Field touch = listeners.getClass().getDeclaredField("mOnTouchListener");
            touch.setAccessible(true);
            listener = (View.OnTouchListener) touch.get(listeners);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (listener == null) return false;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0);
        boolean taken = listener.onTouch(v, down) | listener.onTouch(v, up);
        down.recycle();
        up.recycle();
        return taken;
    }

    /** The clickable view in v that touch dispatch gives a tap at (x, y) on screen: the topmost, innermost whose area holds it. */
    private static View clickableAt(View v, int x, int y) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        if (!onScreen(v) || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) return null;
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View hit = clickableAt(((ViewGroup) v).getChildAt(i), x, y);
                if (hit != null) return hit;
            }
        }
        return v.isClickable() ? v : null;
    }

    /** Taps a hub tile by its task id (the tiles show only a picture, which a person knows). */
    public void tapTile(String taskId) throws ReflectiveOperationException {
        RecyclerView grid = (RecyclerView) byId("rvMarketingDashboard");
        Field field = grid.getAdapter().getClass().getDeclaredField("list");
        field.setAccessible(true);
        List<?> tiles = (List<?>) field.get(grid.getAdapter());
        for (int i = 0; i < tiles.size(); i++) {
            if (tiles.get(i).getClass().getMethod("getItem_id").invoke(tiles.get(i)).equals(taskId)) {
                grid.scrollToPosition(i);
                settle();
                grid.findViewHolderForAdapterPosition(i).itemView.findViewById(com.bravonia.bharadschools.R.id.rl_main).performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no tile " + taskId + " in " + tiles.size() + " tiles");
    }

    /** The text of the snackbar just shown, once posted work has run without moving the clock (it is gone once its time runs out); null if none. */
    public String snackbar() {
        shadowOf(Looper.getMainLooper()).idle();
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View bar = roots.get(i).findViewById(com.google.android.material.R.id.snackbar_text);
            if (bar instanceof TextView) return ((TextView) bar).getText().toString();
        }
        return null;
    }

    /**
     * Runs the looper without moving the device's clock (a message a reply raises would be gone
     * under settle, an OTP's countdown would run out) until the screen shows the text, or about
     * 10 s have passed.
     */
    public String waitFor(String text) {
        String shown = dump();
        for (int i = 0; i < 200 && !shown.contains(text); i++) {
            runDueTasks();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shown = dump();
        }
        return shown;
    }

    public void pick(String id, String item) {
        View v = byId(id);
        if (v instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v;
            Adapter adapter = list.getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                View row = adapter.getView(i, null, list);
                if (String.valueOf(adapter.getItem(i)).equals(item) || !texts(row, item).isEmpty()) {
                    if (list instanceof Spinner) {
                        list.setSelection(i);
                    } else {
                        list.performItemClick(row, i, adapter.getItemId(i));
                    }
                    return;
                }
            }
        } else if (v instanceof ViewGroup) {
            List<View> hits = texts(v, item);
            if (!hits.isEmpty()) {
                View row = hits.get(0);
                while (!row.isClickable() && row.getParent() != v && row.getParent() instanceof View) {
                    row = (View) row.getParent();
                }
                row.performClick();
                return;
            }
        }
        throw new IllegalArgumentException("no item \"" + item + "\" in " + id);
    }

    /** The Back key: the topmost popup's or dialog's, else the activity's own onBackPressed. */
    public void back() {
        List<Dialog> dialogs = shownDialogs();
        List<View> popups = popups();
        if (!popups.isEmpty()) {
            View top = popups.get(popups.size() - 1);
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (!dialogs.isEmpty()) {
            dialogs.get(dialogs.size() - 1).onBackPressed();
        } else {
            activity.onBackPressed();
        }
    }

    /** Swipes the drawer open, picks the item and lets the drawer close. */
    public void drawer(String navId) {
        DrawerLayout layout = (DrawerLayout) byId("drawer_layout");
        layout.openDrawer(GravityCompat.START, false);
        NavigationView nav = (NavigationView) byId("nav_view");
        nav.getMenu().performIdentifierAction(idOf(navId), 0);
        layout.closeDrawer(GravityCompat.START, false);
    }

    /**
     * The view with this id name, or else showing this text, looking at the topmost window first,
     * with the screen scrolled to it; if nothing shows it, scrolls the lists on screen through their
     * rows, as a person would.
     */
    public View find(String what) {
        View v = findShown(what, "it");
        if (v != null) {
            scrollTo(v);
            return v;
        }
        List<RecyclerView> lists = new ArrayList<>();
        for (View root : reachable()) collectLists(root, lists);
        for (RecyclerView list : lists) {
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            for (int i = 0; i < count; i++) {
                list.scrollToPosition(i);
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                v = findShown(what, "it");
                if (v != null) return v;
            }
        }
        throw new IllegalArgumentException("nothing shows \"" + what + "\"");
    }

    /** Scrolls the scroll views around the view until it is on screen. */
    private static void scrollTo(View v) {
        Rect rect = new Rect(0, 0, v.getWidth(), v.getHeight());
        for (View child = v; child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
            ViewGroup parent = (ViewGroup) child.getParent();
            if (parent instanceof ScrollView || parent instanceof NestedScrollView) {
                parent.requestChildRectangleOnScreen(child, new Rect(rect), true);
            }
            rect.offset(child.getLeft() - child.getScrollX(), child.getTop() - child.getScrollY());
        }
    }

    /**
     * The view in reach with this id name (way 'i'), shown text or picture ('t', or its hint where it shows no
     * text) or hint ('h'), tried in the order given: the topmost window's first, or for "N:what" its N-th in the
     * printed order (a view that shows "N:what" as written comes first).
     */
    private View findShown(String what, String ways) {
        Matcher nth = Pattern.compile("(\\d+):(.+)").matcher(what);
        View v = findShown(what, ways, 1);
        return v == null && nth.matches() ? findShown(nth.group(2), ways, Integer.parseInt(nth.group(1))) : v;
    }

    private View findShown(String what, String ways, int n) {
        List<View> roots = reachable();
        for (int i = roots.size() - 1; i >= 0; i--) {
            for (char way : ways.toCharArray()) {
                List<View> hits = new ArrayList<>();
                findIn(roots.get(i), what, way, hits);
                if (!hits.isEmpty()) return hits.size() >= n ? hits.get(n - 1) : null;
            }
        }
        return null;
    }

    /** type <id name or hint> <text>: into the field of that id (its first word), or else shown with the hint that begins the line. */
    private void type(String rest) {
        String[] w = rest.split("\\s+", 2);
        View field = findShown(w[0], "i");
        String text = w.length > 1 ? w[1] : "";
        for (int end = rest.length(); field == null && end > 0; end = rest.lastIndexOf(' ', end - 1)) {
            field = findShown(rest.substring(0, end), "h");
            text = rest.substring(end).trim();
        }
        if (field == null) throw new IllegalArgumentException("no view " + w[0]);
        ((EditText) field).setText(text);
    }

    /** A swipe up or down the named scrolling view, or the first on screen that can move that way: it moves about its height. */
    private void scroll(String way, String name) {
        int dir = way.equals("down") ? 1 : way.equals("up") ? -1 : 0;
        if (dir == 0) throw new IllegalArgumentException("scroll up or scroll down");
        View v = name != null ? byId(name) : null;
        List<View> roots = reachable();
        for (int i = roots.size() - 1; v == null && i >= 0; i--) v = scrollable(roots.get(i), dir);
        if (v == null) throw new IllegalStateException("nothing on screen scrolls " + way);
        if (v instanceof AbsListView) ((AbsListView) v).scrollListBy(dir * v.getHeight());
        else v.scrollBy(0, dir * v.getHeight());
    }

    private static View scrollable(View v, int dir) {
        if (!onScreen(v)) return null;
        if ((v instanceof RecyclerView || v instanceof AbsListView || v instanceof ScrollView || v instanceof NestedScrollView)
                && v.canScrollVertically(dir)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = scrollable(((ViewGroup) v).getChildAt(i), dir);
            if (hit != null) return hit;
        }
        return null;
    }

    private static void collectLists(View v, List<RecyclerView> lists) {
        if (!onScreen(v)) return;
        if (v instanceof RecyclerView) lists.add((RecyclerView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectLists(((ViewGroup) v).getChildAt(i), lists);
            }
        }
    }

    public View byId(String name) {
        View v = findShown(name, "i");
        if (v == null) throw new IllegalArgumentException("no view " + name);
        return v;
    }

    private void findIn(View v, String what, char way, List<View> hits) {
        if (onScreen(v)) {
            boolean hinted = v instanceof TextView && ((TextView) v).getText().length() == 0 && ((TextView) v).getHint() != null
                    && what.equalsIgnoreCase(((TextView) v).getHint().toString().trim());
            if (way == 'i' ? what.equals(name(v)) : way == 'h' ? hinted
                    : hinted || v instanceof TextView && what.equalsIgnoreCase(shownText((TextView) v).trim()) || what.equals(picture(v))) {
                hits.add(v);
            }
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) {
                    findIn(g.getChildAt(i), what, way, hits);
                }
            }
        }
    }

    /**
     * Whether the view is shown and, if it is a page of a ViewPager, the page of the pager's
     * current item (the pager lays its other pages out beside it, off the screen). The pager's own
     * record of the page's item says which it is.
     */
    private static boolean onScreen(View v) {
        if (!v.isShown()) return false;
        if (!(v.getParent() instanceof ViewPager) || ((ViewPager.LayoutParams) v.getLayoutParams()).isDecor) return true;
        ViewPager pager = (ViewPager) v.getParent();
        try {
            Method infoForChild = ViewPager.class.getDeclaredMethod("infoForChild", View.class);
            infoForChild.setAccessible(true);
            Object item = infoForChild.invoke(pager, v);
            if (item == null) return true;
            Field position = item.getClass().getDeclaredField("position");
            position.setAccessible(true);
            return position.getInt(item) == pager.getCurrentItem();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private List<View> texts(View v, String text) {
        List<View> hits = new ArrayList<>();
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
            hits.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                hits.addAll(texts(g.getChildAt(i), text));
            }
        }
        return hits;
    }

    /** The windows shown, the activity's first, then its dialogs', then its popups' (a popup menu, a list popup). */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (Dialog d : shownDialogs()) {
            roots.add(d.getWindow().getDecorView());
        }
        roots.addAll(popups());
        return roots;
    }

    /** The windows a finger reaches: the topmost modal one's (dialog or popup) and those above it; with none, the activity's too. */
    private List<View> reachable() {
        List<View> roots = new ArrayList<>();
        for (View root : roots()) {
            if (root != activity.getWindow().getDecorView()
                    && (((WindowManager.LayoutParams) root.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) == 0) roots.clear();
            roots.add(root);
        }
        return roots;
    }

    /** The dialogs showing over the current activity (not those of an activity below it). */
    private List<Dialog> shownDialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Context owner = owner(d.getContext());
            if (d.isShowing() && (owner == activity || !(owner instanceof Activity))) shown.add(d);
        }
        return shown;
    }

    /** The popup windows that take a finger (focusable: a popup menu, a modal list popup) showing over the current activity. */
    private List<View> popups() {
        List<View> shown = new ArrayList<>();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View v = windows.getRootView(name);
            if (v != null && v.getClass().getName().startsWith(PopupWindow.class.getName() + "$") && v.isShown() && owner(v.getContext()) == activity
                    && (((WindowManager.LayoutParams) v.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) shown.add(v);
        }
        return shown;
    }

    private static Context owner(Context owner) {
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        return owner;
    }

    private void dump(View v, StringBuilder out) {
        if (!onScreen(v)) return;
        String name = name(v);
        String text = null;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            text = shownText(t);
            if (text.isEmpty() && t.getHint() != null) text = "[" + t.getHint() + "]";
            if (v instanceof CompoundButton) text += ((CompoundButton) v).isChecked() ? " (on)" : " (off)";
        } else if (v instanceof Spinner && ((Spinner) v).getSelectedItem() != null) {
            View sel = ((Spinner) v).getSelectedView();
            List<String> shown = new ArrayList<>();
            collect(sel, shown);
            text = shown.isEmpty() ? String.valueOf(((Spinner) v).getSelectedItem()) : String.join(" ", shown);
        }
        String picture = picture(v);
        if (name != null || picture != null || (text != null && !text.trim().isEmpty())) {
            out.append(name == null ? "-" : name).append("  ").append(v.getClass().getSimpleName());
            if (text != null) out.append("  \"").append(text.replace('\n', ' ')).append('"');
            if (picture != null) out.append("  <").append(picture).append('>');
            out.append('\n');
        }
        if (v instanceof ViewGroup && !(v instanceof Spinner)) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), out);
            }
        }
    }

    /** The text as the view shows it: a password field's as dots, through its own transformation, as on a phone. */
    private static String shownText(TextView t) {
        if (!(t.getTransformationMethod() instanceof PasswordTransformationMethod)) return t.getText().toString();
        return t.getTransformationMethod().getTransformation(t.getText(), t).toString();
    }

    private static void collect(View v, List<String> texts) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }

    private String name(View v) {
        if (v.getId() == View.NO_ID || v.getId() == 0) return null;
        try {
            return activity.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private int idOf(String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        if (id == 0) throw new IllegalArgumentException("no id " + name);
        return id;
    }

    /** The picture an ImageView shows: its drawable's resource name, a drawn or loaded one's size, or null. */
    private String picture(View v) {
        Drawable drawable = v instanceof ImageView ? shown(((ImageView) v).getDrawable()) : null;
        if (drawable == null || drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() == null) return null;
        int res = shadowOf(drawable).getCreatedFromResId();
        Drawable holder = res <= 0 ? withBitmap(drawable) : null;
        if (holder != null) res = shadowOf(bitmap(holder)).getCreatedFromResId(); // a resource's, held by another drawable
        if (holder != null && res <= 0) {
            return "bitmap " + holder.getIntrinsicWidth() + "x" + holder.getIntrinsicHeight(); // drawn or loaded by the code
        }
        if (res <= 0) return null;
        try {
            return activity.getResources().getResourceEntryName(res);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The drawable a drawee's layers show (Fresco's: the topmost layer faded in, through the wrappers
     * around it): the picture it loaded, else its placeholder or failure picture; another drawable as it is.
     */
    private static Drawable shown(Drawable d) {
        if (d instanceof DrawableParent) return shown(((DrawableParent) d).getDrawable());
        if (!(d instanceof ArrayDrawable)) return d;
        ArrayDrawable layers = (ArrayDrawable) d;
        for (int i = layers.getNumberOfLayers() - 1; i >= 0; i--) {
            Drawable layer = shown(layers.getDrawable(i));
            if (layer != null && (!(d instanceof FadeDrawable) || ((FadeDrawable) d).isLayerOn(i))) return layer;
        }
        return null;
    }

    /** The drawable that holds a bitmap: this one, else the topmost layer or the drawable wrapped that does; or null. */
    private static Drawable withBitmap(Drawable d) {
        if (d instanceof LayerDrawable) {
            for (int i = ((LayerDrawable) d).getNumberOfLayers() - 1; i >= 0; i--) {
                Drawable layer = withBitmap(((LayerDrawable) d).getDrawable(i));
                if (layer != null) return layer;
            }
            return null;
        }
        if (d instanceof DrawableWrapper) return withBitmap(((DrawableWrapper) d).getDrawable());
        return d != null && bitmap(d) != null ? d : null;
    }

    /**
     * The bitmap a drawable hands out through a getter of its own (BitmapDrawable's getBitmap, a rounded
     * drawable's getSourceBitmap, a GIF's getFirstFrame), or null.
     */
    private static Bitmap bitmap(Drawable d) {
        for (Method getter : d.getClass().getMethods()) {
            if (!getter.getName().startsWith("get") || getter.getParameterCount() > 0 || getter.getReturnType() != Bitmap.class) continue;
            try {
                getter.setAccessible(true);
                Bitmap bitmap = (Bitmap) getter.invoke(d);
                if (bitmap != null) return bitmap;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return null;
    }

    /** Presses and holds the view, or the nearest view around it that takes a long press. */
    public void hold(String what) {
        View v = find(what);
        while (!v.isLongClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performLongClick();
    }

    /**
     * Answers the pending permission request as the system's dialog does: the activity is paused
     * while the dialog shows, gets the answer and resumes.
     */
    private void answerPermission(boolean allow) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (!permissionPending()) throw new IllegalStateException("no permission request is pending");
        int[] results = new int[request.requestedPermissions.length];
        if (allow) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            shadowOf(activity.getApplication()).denyPermissions(request.requestedPermissions);
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        if (controller != null) controller.pause();
        // Through the activity's result path, as the system's dialog answers: it also ends the pending request.
        Intent answer = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer);
        if (controller != null) controller.resume();
    }

    /** Whether the activity's permission request is under way (the system's dialog is up); a request made meanwhile is cancelled at once. */
    private boolean permissionPending() {
        try {
            Field pending = Activity.class.getDeclaredField("mHasCurrentPermissionsRequest");
            pending.setAccessible(true);
            return pending.getBoolean(activity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** On the open date picker a finger turns the month to this date's (dd/MM/yyyy) and taps its day; a day the picker greys out takes no tap. */
    private void date(String text) {
        List<Dialog> dialogs = shownDialogs();
        if (dialogs.isEmpty() || !(dialogs.get(dialogs.size() - 1) instanceof DatePickerDialog)) throw new IllegalStateException("no date picker is open");
        DatePicker picker = ((DatePickerDialog) dialogs.get(dialogs.size() - 1)).getDatePicker();
        LocalDate day = LocalDate.parse(text, DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        Calendar start = Calendar.getInstance();
        start.clear();
        start.set(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        if (start.getTimeInMillis() + Duration.ofDays(1).toMillis() <= picker.getMinDate() || start.getTimeInMillis() > picker.getMaxDate()) {
            throw new IllegalArgumentException("the picker offers no " + text);
        }
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
    }

    /** On the open time picker a finger sets this time (HH:mm) on the clock. */
    private void time(String text) {
        List<Dialog> dialogs = shownDialogs();
        if (dialogs.isEmpty() || !(dialogs.get(dialogs.size() - 1) instanceof TimePickerDialog)) throw new IllegalStateException("no time picker is open");
        TimePicker picker = ((TimePickerDialog) dialogs.get(dialogs.size() - 1)).getTimePicker();
        LocalTime time = LocalTime.parse(text, DateTimeFormatter.ofPattern("H:mm"));
        picker.setHour(time.getHour());
        picker.setMinute(time.getMinute());
    }

    /** The pending file or photo picker hands back this file of the machine, as a document of the device's documents provider. */
    private void file(String path) {
        File file = new File(path);
        if (!file.isFile()) throw new IllegalArgumentException("no file " + file.getAbsolutePath());
        ShadowActivity.IntentForResult request = picker != null ? picker : shadowOf(activity).getNextStartedActivityForResult();
        picker = null;
        if (request == null) throw new IllegalStateException("no picker is open");
        DeviceDocuments.file = file;
        Robolectric.setupContentProvider(DeviceDocuments.class, "device.documents");
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://device.documents/document/7")));
    }

    /** The open QR scanner's camera reads this code. */
    private void scan(String code) {
        if (!(activity instanceof ZXingScannerView.ResultHandler)) throw new IllegalStateException("no scanner is open");
        ((ZXingScannerView.ResultHandler) activity).handleResult(new Result(code, null, null, BarcodeFormat.QR_CODE));
    }

    /**
     * Taps a push notification: the app starts with the push's data (key=value …) as extras, by the
     * intent the messaging library's notification holds (the launcher activity, in a new task,
     * clearing the app's activities down to it).
     */
    private void push(String data) {
        Intent tap = new Intent(activity.getApplication(), MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        for (String pair : data.split("\\s+")) {
            int eq = pair.indexOf('=');
            if (eq > 0) tap.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
        }
        activity.getApplication().startActivity(tap);
    }

    /**
     * What the device does once a command has run: it starts the app's activities that were asked
     * for on top of the current one, opens links in its browser, keeps a picker's request for the
     * file the person picks, and when the top activity finishes, returns to the one below with the
     * result it set. Returns a line for each address or picker opened.
     */
    public String follow() {
        StringBuilder out = new StringBuilder();
        for (boolean moved = true; moved; ) {
            moved = false;
            List<ShadowActivity.IntentForResult> started = new ArrayList<>();
            for (ShadowActivity.IntentForResult i; (i = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
                started.add(0, i);
            }
            while (shadowOf(activity).getNextStartedActivity() != null) {
                // the same starts, listed a second time
            }
            for (ShadowActivity.IntentForResult request : started) {
                Intent intent = request.intent;
                if (intent.hasExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)) {
                    // the system's permission dialog: shown below from the request
                } else if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(activity.getPackageName())) {
                    open(request);
                    moved = true;
                } else if (request.requestCode >= 0) {
                    picker = request;
                    out.append("picker ").append(intent.getAction()).append(" (answer with file <path>)\n");
                } else {
                    // A chooser's address is the one of the intent it offers to the apps it lists.
                    Intent offered = intent.hasExtra(Intent.EXTRA_INTENT) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
                    out.append(Intent.ACTION_VIEW.equals(intent.getAction()) ? "browser " : "opened " + intent.getAction() + " ")
                            .append(offered.getDataString()).append('\n');
                }
            }
            for (View root : roots()) {
                moved |= loadPages(root, out);
            }
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            if (asked != null && permissionPending() && shown.add(asked)) {
                out.append("permission ").append(String.join(" ", asked.requestedPermissions)).append(" (answer with allow or deny)\n");
            }
            if (activity.isFinishing() && !below.isEmpty()) {
                close();
                moved = true;
            }
            if (moved) settle();
        }
        return out.toString();
    }

    /**
     * Loads the page a shown web view was asked for, from the network as a phone's web view does
     * (following redirects, and a page's refresh to another address), and tells the app's client
     * that it has finished loading. Whether a page was loaded.
     */
    private boolean loadPages(View v, StringBuilder out) {
        boolean loaded = false;
        if (v instanceof WebView && v.isShown()) {
            ShadowPostingWebView web = (ShadowPostingWebView) shadowOf((WebView) v);
            String url = web.getLastLoadedUrl();
            if (url != null && url.startsWith("javascript:") && !url.equals(pages.get(v))) {
                pages.put((WebView) v, url);
                out.append("script ").append(url).append('\n'); // run in the page shown, not a page to load
            } else if (url != null && !url.equals(pages.get(v))) {
                pages.put((WebView) v, url);
                String page = "";
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    if (web.posted() != null) {
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        connection.getOutputStream().write(web.posted());
                    }
                    InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
                    page = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    url = connection.getURL().toString();
                } catch (IOException e) {
                    out.append("! ").append(e).append('\n');
                }
                out.append("page ").append(url).append('\n');
                if (web.getWebViewClient() != null) web.getWebViewClient().onPageFinished((WebView) v, url);
                Matcher refresh = Pattern.compile("(?i)http-equiv=\"refresh\"[^>]*url=([^\"'>]+)").matcher(page);
                if (refresh.find()) ((WebView) v).loadUrl(refresh.group(1).trim());
                loaded = true;
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                loaded |= loadPages(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return loaded;
    }

    /**
     * Creates and shows the app's activity the intent names, over the current one; with
     * FLAG_ACTIVITY_CLEAR_TOP, where that activity is already open, it and those above it finish
     * first, and it starts anew (as a phone does for an activity of the standard launch mode).
     * The device's connectivity state then reaches the receivers it registered, after their
     * registering call, as a phone's sticky broadcast does (Robolectric's arrives within the call).
     */
    private void open(ShadowActivity.IntentForResult request) {
        Class<? extends Activity> type;
        try {
            type = Class.forName(request.intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity " + request.intent.getComponent(), e);
        }
        boolean clearTop = (request.intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                && (activity.getClass() == type || below.stream().anyMatch(level -> level.controller.get().getClass() == type));
        controller.pause().stop();
        if (clearTop) {
            while (activity.getClass() != type) {
                controller.destroy();
                controller = below.pop().controller;
                activity = controller.get();
            }
            controller.destroy();
        } else if (activity.isFinishing()) {
            controller.destroy();
        } else {
            below.push(new Level(controller, request));
        }
        controller = Robolectric.buildActivity(type, request.intent);
        activity = controller.get();
        controller.setup();
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Leaves the finished top activity for the one below, handing it the result it set. */
    private void close() {
        ShadowActivity done = shadowOf(activity);
        controller.pause().stop().destroy();
        Level level = below.pop();
        controller = level.controller;
        activity = controller.get();
        controller.restart();
        if (level.request.requestCode >= 0) {
            shadowOf(activity).receiveResult(level.request.intent, done.getResultCode(), done.getResultIntent());
        }
        controller.resume();
    }

    /** An activity under the top one, and the request that started the one above it. */
    private static final class Level {
        final ActivityController<? extends Activity> controller;
        final ShadowActivity.IntentForResult request;

        Level(ActivityController<? extends Activity> controller, ShadowActivity.IntentForResult request) {
            this.controller = controller;
            this.request = request;
        }
    }
}
