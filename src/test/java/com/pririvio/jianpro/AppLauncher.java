/*
 * Drives the app screen by screen under Robolectric and prints what each screen shows. It starts
 * the DietServer backend, signs a user in and stores consent, then builds the activity named by
 * the manifest's launch intent. After idling the main looper past the launcher's delayed work, it
 * repeatedly takes the next started intent, builds that activity, waits and prints it, until
 * nothing further was started. print walks the view tree and writes each visible view that has an
 * app resource id or text.
 */
package com.pririvio.jianpro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pririvio.baselibrary.SharedPrefersUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The start command (README): Robolectric as the host. Starts the stand-in backend, starts the manifest's
 * launcher activity, lets the splash delay pass and prints each screen reached, then ends.
 * The device is one where the seeded user already agreed to the privacy terms and signed in.
 * Not a test: surefire runs it only when named (-Dtest=AppLauncher).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        Harness.server();
        Harness.login();
        // Storing PrivateDialog as true marks consent as already given, so the launch is not held
        // at the privacy prompt.
        SharedPrefersUtils.putValue(RuntimeEnvironment.getApplication(), "PrivateDialog", true);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class), launcher).setup().get();
        print(activity);
        // 1100 ms of looper time lets work that the launcher posted with a delay run, so that its
        // next start shows up below.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // An intent without a component, such as an implicit system action, cannot be built as
            // an activity, so only its action is printed and the loop moves on.
            if (next.getComponent() == null) {
                System.out.println("== (system) " + next.getAction());
                continue;
            }
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            // 1.5 s of real time followed by idling the main looper lets results posted back to
            // the main thread run before the screen is printed.
            Thread.sleep(1500);
            ShadowLooper.idleMainLooper();
            print(activity);
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View v, String indent) {
        // Hidden views and views with no visible rectangle on screen are skipped together with
        // their whole subtree.
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Only positive ids whose top byte is 0x7f get their resource entry name looked up; any
        // other id prints no name.
        String id = v.getId() > 0 && (v.getId() >>> 24) == 0x7f ? v.getResources().getResourceEntryName(v.getId()) : "";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + v.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Children are indented one step deeper only under a view that has a name, so
                // unnamed containers add no depth.
                print(((ViewGroup) v).getChildAt(i), indent + (id.isEmpty() ? "" : "  "));
            }
        }
    }
}
