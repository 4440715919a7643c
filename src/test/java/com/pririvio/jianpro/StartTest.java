/*
 * Robolectric tests for the app's start, each run against the harness server with no login. Splash
 * hands over to MainActivity after its delay. The privacy consent is stored under the
 * SharedPreferences key "PrivateDialog" and is asked again until confirmed. Confirming with all
 * permissions granted starts LoginActivity exactly once. MainActivity reacts to RxBus2 events only
 * between its registration and its destruction. Tests build MainActivity themselves, through
 * main() or a controller.
 */
package com.pririvio.jianpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pririvio.baselibrary.RxBusMainMiddleEvent;
import com.pririvio.baselibrary.SharedPrefersUtils;
import com.pririvio.jianpro.common.DataGenerator;
import com.pririvio.jianpro.rxbus2.RxBus2;
import com.pririvio.jianpro.ui.homepage.activitys.SplashActivity;
import com.pririvio.jianpro.ui.homepage.fragments.ReleaseFragment;
import com.pririvio.jianpro.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The start: splash, the main screen's tabs, the privacy consent, the middle button, back; the bus behind them. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        // Unlike the publish tests, no login is done here; consentOpensLoginOnceForAllPermissions
        // counts the login screen being started.
        Harness.server();
    }

    private MainActivity main() {
        // Each call builds a new MainActivity, so a test calling it three times gets three consent
        // checks.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void splashOpensMainWithFourPagesAndFiveLabels() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Moves the main looper 1100 ms ahead, so splash's delayed start of MainActivity must be
        // due within 1.1 s for the next line to find it.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Four pages against five tab labels: the middle tab opens the ReleaseFragment dialog
        // instead of a page.
        assertEquals(4, pager.getAdapter().getCount());
        List<String> labels = new ArrayList<>();
        collectTexts(main.findViewById(R.id.tabbar), labels);
        // The labels must equal DataGenerator.tabText in the same order as the tab bar's views.
        assertEquals(java.util.Arrays.asList(DataGenerator.tabText), labels);
    }

    /**
     * Depth-first walk in child order. TextView subclasses count as labels, and other leaf views
     * such as icons add nothing.
     */
    private static void collectTexts(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectTexts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void consentIsKeptOnlyWhenConfirmed() {
        main();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_sava_dialog_cancel).performClick();
        assertFalse(dialog.isShowing());
        // getValue's default is false, so a missing key and a stored false both read false here.
        assertFalse(SharedPrefersUtils.getValue(RuntimeEnvironment.getApplication(), "PrivateDialog", false));

        main();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_sava_dialog_confirg).performClick();
        assertTrue(SharedPrefersUtils.getValue(RuntimeEnvironment.getApplication(), "PrivateDialog", false));

        // Clears the recorded latest dialog, so a null afterwards proves that the third
        // MainActivity showed none.
        ShadowDialog.reset();
        main();
        assertNull("no consent asked once given", ShadowDialog.getLatestDialog());
    }

    @Test
    public void consentOpensLoginOnceForAllPermissions() throws InterruptedException {
        // Granting all five permissions up front means no permission request comes between the
        // consent and the login start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        main();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sava_dialog_confirg).performClick();
        int[] logins = {0};
        BooleanSupplier started = () -> {
            // Drains every started intent, counting only those for LoginActivity.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                logins[0] += LoginActivity.class.getName().equals(i.getComponent().getClassName()) ? 1 : 0;
            }
            return logins[0] > 0;
        };
        Harness.await("login", started);
        // A second wait lets any late duplicate start arrive. Draining again after it is what
        // makes the count of exactly one meaningful.
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        started.getAsBoolean();
        assertEquals(1, logins[0]);
    }

    @Test
    public void middleButtonOpensReleaseAndItsEventResetsIt() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The middle tab is the parent view of home_tab_item_iv.
        View middle = (View) main.findViewById(R.id.home_tab_item_iv).getParent();
        middle.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("ReleaseFragment") instanceof ReleaseFragment);
        assertTrue(middle.isSelected());

        RxBusMainMiddleEvent event = new RxBusMainMiddleEvent();
        event.setId(1);
        RxBus2.get().post(event);
        // Checked right after post returns, so the test needs delivery to happen on the posting
        // thread before post returns.
        assertFalse("delivered to the registered MainActivity", middle.isSelected());

        // Selected again by hand; if the destroyed activity still received the event, the flag
        // would be cleared.
        middle.setSelected(true);
        controller.pause().stop().destroy();
        RxBus2.get().post(event);
        assertTrue("no delivery after unregister", middle.isSelected());
    }

    @Test
    public void backOnAnotherTabReturnsToTheFirst() {
        MainActivity main = main();
        ViewPager pager = main.findViewById(R.id.viewpager);
        pager.setCurrentItem(3);
        // true means MainActivity handled back itself instead of finishing.
        assertTrue(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(0, pager.getCurrentItem());
        assertFalse(main.isFinishing());
    }
}
