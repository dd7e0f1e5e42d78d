/*
 * Each screen change goes through start, which pauses the caller, sets up the next activity and
 * stops the caller; settle then drains the main looper and lays the window out. next reads what an
 * activity asked to start, texts and dump walk the visible view tree, and click finds a view by
 * its exact text. The result is one printed report with no assertions, so the run fails only when
 * an exception is thrown.
 */
package com.welvitix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.List;

/**
 * "Starts" the app the way a launcher would: starts the backend stand-in and points the app at it,
 * finds the MAIN/LAUNCHER activity in the manifest, launches it under Robolectric and follows the
 * screens it opens. On a first start the app asks for the city: the launcher then does what a user
 * would (declines the location prompt, picks the first city of the list) and prints the Main tab.
 * Not part of `mvn test`; run: mvn -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        // The server starts and the app is pointed at it before any activity is created, so the
        // first screen's requests already reach it.
        backend.Backend server = new backend.Backend().start();
        server.pointApp(ctx);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        List<ResolveInfo> found = ctx.getPackageManager().queryIntentActivities(main, PackageManager.MATCH_ALL);
        // The first match is taken; an app with no launcher activity would throw
        // IndexOutOfBoundsException here.
        String launcher = found.get(0).activityInfo.name;
        StringBuilder out = new StringBuilder();
        out.append("=== Application: ").append(ctx.getClass().getName()).append('\n');
        out.append("=== Launcher activity: ").append(launcher).append('\n');

        ActivityController<? extends Activity> splash = start(new Intent(main).setClassName(ctx, launcher), null);
        IntentForResult next = next(splash.get());
        // A null result means the launcher activity opened nothing, and the report holds only the
        // two header lines.
        ActivityController<? extends Activity> root = next == null ? null : start(next.intent, splash);
        if (root != null) {
            out.append("=== Started from it: ").append(root.get().getClass().getName()).append('\n');
            IntentForResult asked = next(root.get());
            // The match is on the class-name suffix, so a SelectCityActivity in any package
            // qualifies; any other requested activity is not followed.
            if (asked != null && asked.intent.getComponent().getClassName().endsWith(".SelectCityActivity")) {
                // No city saved yet: the city list opens first, for a result.
                ActivityController<? extends Activity> select = start(asked.intent, root);
                // The city screen is built directly, so it is given the root's component as
                // caller, and code that reads its caller finds the root.
                shadowOf(select.get()).setCallingActivity(root.get().getComponentName());
                out.append("=== City selection (").append(select.get().getClass().getName()).append("):\n").append(texts(select.get()));
                click(select.get(), "Не сейчас");
                View list = select.get().findViewById(R.id.recycler_view);
                // Child 0 is the first laid-out row, which exists only because settle measured and
                // laid out the window; an empty list gives null, and the next line then throws
                // NullPointerException.
                View first = ((ViewGroup) list).getChildAt(0);
                out.append("=== The user picks: ").append(texts(first));
                first.performClick();
                settle(select.get());
                select.pause();
                // The city screen is paused first, and then its result code and intent are handed
                // to the root as if the result had been delivered.
                shadowOf(root.get()).receiveResult(asked.intent, shadowOf(select.get()).getResultCode(), shadowOf(select.get()).getResultIntent());
                // The root comes back through restart, start and resume before the city screen is
                // stopped and destroyed, the same order as a back navigation.
                root.restart().start().resume();
                select.stop().destroy();
                settle(root.get());
            }
            out.append("=== Main tab, its texts:\n").append(texts(root.get()));
            out.append("=== Main tab, its views:\n");
            // The dump starts at the content frame, so the window decor around it is left out.
            dump(root.get().findViewById(android.R.id.content), 0, out);
        }
        System.out.println(out);
        server.stop();
    }

    /**
     * setup takes the new activity through create, start and resume between the caller's pause and
     * stop, the order Android uses when one activity covers another.
     */
    private static ActivityController<? extends Activity> start(Intent intent, ActivityController<? extends Activity> from) throws Exception {
        if (from != null) from.pause();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        if (from != null) from.stop();
        settle(c.get());
        return c;
    }

    /** The last activity [from] started (permission requests name no class and are skipped). */
    private static IntentForResult next(Activity from) {
        IntentForResult last = null;
        // Each call removes one entry, so the loop empties the queue, and a later call on the same
        // activity sees only starts made after this one.
        for (IntentForResult i = shadowOf(from).getNextStartedActivityForResult(); i != null; i = shadowOf(from).getNextStartedActivityForResult()) {
            if (i.intent.getComponent() != null) last = i;
        }
        return last;
    }

    private static void settle(Activity a) throws InterruptedException {
        // The real sleeps let work on other threads finish and post to the main looper, and idle
        // then runs whatever was posted.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = a.getWindow().getDecorView();
        // Before the first layout the decor has size 0, so 1080 by 1920 pixels is used; after that
        // the current size is kept.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth() > 0 ? root.getWidth() : 1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight() > 0 ? root.getHeight() : 1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        // A final idle runs anything that was posted during measure or layout.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity a, String text) throws InterruptedException {
        View v = find(a.getWindow().getDecorView(), text);
        // A missing label is ignored, so the flow carries on when that prompt isn't shown.
        if (v != null) {
            v.performClick();
            settle(a);
        }
    }

    private static View find(View v, String text) {
        // A hidden view is skipped together with all its children, and the first match in
        // depth-first order wins.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The texts the user sees, one a line. */
    private static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        StringBuilder out = new StringBuilder();
        // Empty text views add nothing; each text goes on its own line, indented by two spaces.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append("  ").append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) out.append(texts(g.getChildAt(i)));
        }
        return out.toString();
    }

    private static void dump(View v, int depth, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        // An id without a resource entry is printed in hex instead of by name.
        String id = v.getId() != View.NO_ID ? safeName(v) : "";
        out.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
        if (!id.isEmpty()) out.append(" #").append(id);
        if (v instanceof TextView) out.append(" \"").append(((TextView) v).getText()).append('"');
        if (v instanceof Toolbar) out.append(" title=\"").append(((Toolbar) v).getTitle()).append('"');
        out.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, out);
        }
    }

    private static String safeName(View v) {
        try {
            // getResourceEntryName throws a RuntimeException for an id with no resource entry,
            // such as one from View.generateViewId, and the catch then returns the hex form.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(v.getId());
        }
    }
}
