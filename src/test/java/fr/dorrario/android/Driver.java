package fr.dorrario.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;

/**
 * Drives the app as a user would, under Robolectric, against the stand-in server: starts the launcher activity,
 * types, clicks, selects, goes back, follows the activities the app starts and tells what the screen shows.
 * Used by the tests and by the start command (Start).
 */
public class Driver {
    static ApiServer server;

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Intents the app handed to other apps (browser, dialer, mail, download ...). */
    public final List<Intent> external = new ArrayList<>();
    private int toasts = ShadowToast.shownToastCount();
    private String newToast;
    /** The file chooser that the activity in front opened, until it is answered or that activity ends. */
    private Intent chooser;

    /** Starts a fresh stand-in server (same port all along a run), points the app at it, starts the launcher. */
    public static Driver launch() throws IOException {
        // The last server may come from another sandbox's class loader: it left its stop behind.
        if (System.getProperties().get("stubserver.stop") instanceof Runnable) {
            ((Runnable) System.getProperties().get("stubserver.stop")).run();
        }
        server = ApiServer.start(Integer.parseInt(System.getProperty("stubserver.port", "0")));
        System.getProperties().put("stubserver.stop", (Runnable) server::stop);
        System.setProperty("stubserver.port", server.url().substring(server.url().lastIndexOf(':') + 1));
        System.setProperty("dorrario.api", server.url());
        System.setProperty("dorrario.news", server.url() + "/webservices/infos/news.xml");
        // The phone's clock, that the app's classes read (robolectric.properties), shows the time of day.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // The phone's media store, empty, in target/media.
        if (MediaStoreProvider.ROOT.exists()) {
            Files.walk(MediaStoreProvider.ROOT.toPath()).sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        }
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // Native graphics abort when their first decoding is on another thread (Glide's): the main thread decodes first.
        try (FileInputStream png = new FileInputStream("src/main/res/drawable-nodpi/home_house.png")) {
            BitmapFactory.decodeFileDescriptor(png.getFD());
        }
        Driver driver = new Driver();
        driver.open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        return driver;
    }

    public static ApiServer server() {
        return server;
    }

    /** Logs in from the login screen with "remember me" left as it is, and lets the sync run. */
    public Driver login(String reference, String password) {
        type("login_client", reference);
        type("login_password", password);
        return click("login_button_log");
    }

    public Activity activity() {
        return stack.get(stack.size() - 1).get();
    }

    /** Types into a text field, or picks the date dd/MM/yyyy in a date field. */
    public Driver type(String id, String text) {
        View view = find(id);
        if (view instanceof DatePicker) {
            LocalDate date = LocalDate.parse(text, DateTimeFormatter.ofPattern("dd/MM/yyyy"));
            ((DatePicker) view).updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        } else {
            ((EditText) view).setText(text);
        }
        return settle();
    }

    /** Answers the file chooser that the app opened last with those files (paths relative to the project), as the user chooses them. */
    public Driver pick(String... paths) {
        if (chooser == null) {
            throw new AssertionError("no file chooser open");
        }
        ClipData chosen = ClipData.newRawUri(null, Uri.fromFile(new File(paths[0])));
        for (int i = 1; i < paths.length; i++) {
            chosen.addItem(new ClipData.Item(Uri.fromFile(new File(paths[i]))));
        }
        Intent answer = new Intent();
        answer.setClipData(chosen);
        shadowOf(activity()).receiveResult(chooser, Activity.RESULT_OK, answer);
        chooser = null;
        return settle();
    }

    /** The user is away for that many minutes: the phone's clock moves on by as much. */
    public Driver away(int minutes) {
        ShadowSystemClock.advanceBy(Duration.ofMinutes(minutes));
        return settle();
    }

    /** Clicks a view by id name or by the text it shows: a button, a row, a list item or a dialog button. */
    public Driver click(String target) {
        View view = find(target);
        View clickable = view;
        while (clickable != null && !clickable.hasOnClickListeners() && !(clickable.getParent() instanceof AdapterView)) {
            clickable = clickable.getParent() instanceof View ? (View) clickable.getParent() : null;
        }
        if (clickable != null && clickable.hasOnClickListeners()) {
            clickable.performClick();
        } else if (clickable != null) {
            AdapterView<?> list = (AdapterView<?>) clickable.getParent();
            int position = list.getPositionForView(clickable);
            if (list.getOnItemClickListener() != null) {
                list.performItemClick(clickable, position, list.getItemIdAtPosition(position));
            } else {
                tap(clickable);
            }
        } else {
            tap(view);
        }
        return settle();
    }

    /** Chooses an item of a spinner by its text. */
    public Driver select(String id, String item) {
        Spinner spinner = (Spinner) find(id);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (String.valueOf(spinner.getItemAtPosition(i)).equals(item)) {
                spinner.setSelection(i);
                return settle();
            }
        }
        throw new AssertionError("no item " + item + " in " + id);
    }

    public Driver back() {
        Dialog dialog = dialog();
        if (dialog != null) {
            dialog.cancel();
        } else {
            activity().onBackPressed();
        }
        return settle();
    }

    /** Lets the main looper and the background tasks run until both are quiet, following started activities. */
    public Driver settle() {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long end = System.currentTimeMillis() + 30_000;
        int quiet = 0;
        while (quiet < 6 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            frame();
            boolean busy = pool.getActiveCount() > 0 || !pool.getQueue().isEmpty() || follow();
            quiet = busy ? 0 : quiet + 1;
            SystemClock.sleep(0);
            try {
                Thread.sleep(busy ? 10 : 30);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            newToast = ShadowToast.getTextOfLatestToast();
        }
        return this;
    }

    /** Lays out and draws the window as a frame would, so that animations (the drawer's) move on. */
    private void frame() {
        View decor = activity().getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
        decor.layout(decor.getLeft(), decor.getTop(), decor.getRight(), decor.getBottom());
        decor.draw(new Canvas(Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888)));
    }

    /** What the screen shows: the activity, its visible texts, an open dialog's texts and the last new toast. */
    public String screen() {
        StringBuilder out = new StringBuilder("activity: " + activity().getClass().getSimpleName() + "\n");
        texts(activity().getWindow().getDecorView(), out);
        Dialog dialog = dialog();
        if (dialog != null) {
            out.append("dialog:\n");
            texts(dialog.getWindow().getDecorView(), out);
        }
        if (newToast != null) {
            out.append("toast: ").append(newToast).append('\n');
            newToast = null;
        }
        return out.toString();
    }

    /** Writes a PNG of the window (and an open dialog's) to target/shots/NAME.png. */
    public File shot(String name) throws IOException {
        View root = dialog() != null ? dialog().getWindow().getDecorView() : activity().getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/shots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return file;
    }

    /** The open dialog of the activity in front, the latest first. */
    public Dialog dialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Context owner = dialogs.get(i).getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (dialogs.get(i).isShowing() && owner == activity()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** The view with that id name, or else the shown TextView with that text, in an open dialog first. */
    public View find(String target) {
        int id = activity().getResources().getIdentifier(target, "id", activity().getPackageName());
        List<View> roots = new ArrayList<>();
        if (dialog() != null) {
            roots.add(dialog().getWindow().getDecorView());
        }
        roots.add(activity().getWindow().getDecorView());
        for (View root : roots) {
            View found = id != 0 ? root.findViewById(id) : null;
            if (found == null) {
                found = byText(root, target);
            }
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("nothing shows " + target + " on\n" + screen());
    }

    private boolean follow() {
        boolean moved = false;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                external.add(next);
                chooser = Intent.ACTION_GET_CONTENT.equals(next.getAction()) ? next : chooser;
            } else {
                open(next);
            }
            moved = true;
        }
        while (stack.size() > 1 && activity().isFinishing()) {
            ActivityController<? extends Activity> done = stack.remove(stack.size() - 1).pause();
            chooser = null;
            try {
                // Hands the finished activity's result to the one that started it for a result.
                shadowOf(activity()).receiveResult(done.get().getIntent(), shadowOf(done.get()).getResultCode(),
                        shadowOf(done.get()).getResultIntent());
            } catch (RuntimeException notForResult) {
                // started without asking for a result
            }
            stack.get(stack.size() - 1).restart().resume();
            done.stop().destroy();
            tasks();
            moved = true;
        }
        return moved;
    }

    private void open(Intent intent) {
        int flags = intent.getFlags();
        for (int i = stack.size() - 1; i >= 0; i--) {
            boolean sameClass = stack.get(i).get().getClass().getName().equals(intent.getComponent().getClassName());
            if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && sameClass) {
                while (stack.size() > i) {
                    stack.remove(stack.size() - 1).pause().stop().destroy();
                }
            }
        }
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            stack.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        tasks();
    }

    /** Tells the activity manager the one task the app runs in, as the platform would. */
    private void tasks() {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.numActivities = stack.size();
        task.baseActivity = stack.get(0).get().getComponentName();
        task.topActivity = activity().getComponentName();
        shadowOf((ActivityManager) activity().getSystemService(android.content.Context.ACTIVITY_SERVICE)).setTasks(List.of(task));
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static View byText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        String shown = view instanceof TextView ? String.valueOf(((TextView) view).getText()).trim() : "";
        if (text.equalsIgnoreCase(shown) || text.equalsIgnoreCase(shown.split("\n")[0].trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void texts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(String.valueOf(((TextView) view).getText()).replace('\n', ' ')).append('\n');
        } else if (view instanceof WebView && shadowOf((WebView) view).getLastLoadedUrl() != null) {
            out.append("  [page ").append(shadowOf((WebView) view).getLastLoadedUrl()).append("]\n");
        } else if (view instanceof WebView && shadowOf((WebView) view).getLastLoadDataWithBaseURL() != null) {
            out.append("  [page] ").append(shadowOf((WebView) view).getLastLoadDataWithBaseURL().data
                    .replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
