/*
 * Test helpers that read the Robolectric screen and act on it. texts and windowTexts walk a view
 * tree and collect what each TextView or QMUIQQFaceView shows. tap, tapTab and tapText deliver a
 * click and then run the main looper, so the work it posted has happened before the caller
 * asserts. layout forces a measure and layout pass, and await polls a condition while idling the
 * looper. The finders throw AssertionError instead of returning null, so a missing view fails at
 * the point where it was looked for.
 */
package dinosaur.erooi.konglong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test helper: what a screen shows. */
final class Views {
    private Views() {
    }

    /**
     * Reads only this activity's own window, in depth-first order from the decor view. Dialogs and
     * popups need windowTexts.
     */
    static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The first fragment of that type that the manager holds. */
    static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        // Looks only at the fragments this manager holds. Fragments of child managers are not
        // searched.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** What every window on the screen shows: activities, dialogs and popups. */
    static List<String> windowTexts() {
        List<String> texts = new ArrayList<>();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        // Visits each root view known to the window manager, so views in dialogs and popups are
        // included alongside the activity's.
        for (String name : windows.getViewRootNames()) {
            collect(windows.getRootView(name), texts);
        }
        return texts;
    }

    /** Taps the first view of any window that shows exactly that text. */
    static void tapText(String text) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            // The first match wins, taking roots in the order the manager lists them and each tree
            // depth-first. When two windows show the same text, that order decides which view is
            // tapped.
            View view = find(windows.getRootView(name), text);
            if (view != null) {
                tap(view);
                return;
            }
        }
        throw new AssertionError("nothing shows " + text);
    }

    /** The first view of any window that has that id. */
    static View findById(int id) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View view = windows.getRootView(name).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        throw new AssertionError("no view " + id);
    }

    /**
     * Compares the whole text, so "恐龙" does not match "恐龙真有趣". Unlike collect, it checks only
     * TextViews, so text shown only by a QMUIQQFaceView can't be tapped through tapText.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets background work (Glide, a saving thread) finish, idling the main looper meanwhile. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Makes at most 200 rounds of 25 ms, about 5 seconds in real time. The condition is
        // checked before each sleep, so one that is already true returns without waiting.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            // Running the main looper lets callbacks that background threads posted to it execute,
            // and these are often what makes the condition true.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checks once more after the last round, so a condition met during the final idle still
        // passes.
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** Measures and lays out the whole screen, so that lists hold their rows. */
    static void layout(Activity activity) {
        // The first idle runs pending posts, such as fragment transactions, so that the views
        // exist before they are measured.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // EXACTLY forces the decor to the full display size, whatever its layout params ask for.
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        // The second idle runs what the layout pass posted, such as adapter or scroll-listener
        // updates.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps tab number index of a QMUI tab segment, as a finger would. */
    static void tapTab(ViewGroup tabSegment, int index) {
        // Assumes the segment's first child holds the tabs in order; index counts from zero.
        View tab = ((ViewGroup) tabSegment.getChildAt(0)).getChildAt(index);
        long now = SystemClock.uptimeMillis();
        // Touch coordinates are local to the tab, so its centre comes from the tab's own size.
        float x = tab.getWidth() / 2f;
        float y = tab.getHeight() / 2f;
        // Sends a real down and up, 50 ms apart, so whatever handles touches in the tab sees a
        // full press rather than a bare performClick.
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // idleFor moves the clock on one second, so tasks posted with a delay of up to a second
        // run as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps a view and lets the posted work (debounce, the after-ad action) run. */
    static void tap(View view) {
        // performClick runs the listener at once. idle then runs only what is already due, so work
        // posted with a delay needs idleFor.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Visits a view before its children, so the texts come in pre-order. Visibility is not
     * checked, so hidden views count too. String.valueOf turns a null face-view text into "null".
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof QMUIQQFaceView) {
            texts.add(String.valueOf(((QMUIQQFaceView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
