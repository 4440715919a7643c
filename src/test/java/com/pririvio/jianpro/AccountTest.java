/*
 * Robolectric tests of the account flows: SMS-code login, the login interceptor on the calendar
 * route, logout and account deletion from settings, update checking, cache clearing and the about
 * and agreement pages. Each test starts the DietServer backend with Harness.server and registers
 * an Events collector on the shared RxBus2, so assertions can check both the screens and the login
 * events posted. Responses arrive after the click that causes them, so tests wait for a condition
 * with Harness.await instead of asserting right away. Backend state is read back through
 * Harness.get and DietServer helpers to confirm what the app sent.
 */
package com.pririvio.jianpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pririvio.baselibrary.RxBusLoginEvent;
import com.pririvio.baselibrary.UserInfo;
import com.pririvio.jianpro.common.ARouterPath;
import com.pririvio.jianpro.common.GlobalBaseInfo;
import com.pririvio.jianpro.common.dialog.SDialog;
import com.pririvio.jianpro.rxbus2.RxBus2;
import com.pririvio.jianpro.rxbus2.annotation.Subscribe;
import com.pririvio.jianpro.ui.homepage.activitys.CalendarActivity;
import com.pririvio.jianpro.ui.login.LoginActivity;
import com.pririvio.jianpro.ui.my.activitys.AboutActivity;
import com.pririvio.jianpro.ui.my.activitys.SettingActivity;
import com.pririvio.jianpro.webview.WebviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import stubserver.DietServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Events events = new Events();

    /**
     * Records the id of every RxBusLoginEvent received, in arrival order, so tests can compare the
     * list with an exact sequence of statuses.
     */
    public static class Events {
        final List<Integer> ids = new ArrayList<>();

        @Subscribe
        public void on(RxBusLoginEvent event) {
            ids.add(event.getId());
        }
    }

    @Before
    public void setUp() {
        Harness.server();
        // The bus is shared across tests; unregistering in tearDown keeps this instance's
        // collector from receiving later tests' events.
        RxBus2.get().register(events);
    }

    @After
    public void tearDown() {
        RxBus2.get().unregister(events);
    }

    /**
     * Polls until the application has started an activity and returns that intent. The one-element
     * array lets the lambda pass the intent out while the poll consumes it.
     */
    private Intent nextStarted() {
        Intent[] next = new Intent[1];
        Harness.await("a started activity", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    private void navigateToCalendar(Activity from, NavigationCallback callback) {
        // Builds the calendar route with dayIndex 20 and navigates from the given activity. The
        // callback may be null, and when given it reports whether an interceptor stopped the
        // navigation.
        ARouter.getInstance().build(ARouterPath.CalendarActivity).withString("dayIndex", "20").navigation(from, callback);
    }

    @Test
    public void loginWithSmsCodeSavesUserAndFollowsPath() throws Exception {
        assertEquals("repeated opens reach the one on top", ActivityInfo.LAUNCH_SINGLE_TOP, app.getPackageManager()
                .getActivityInfo(new ComponentName(app, LoginActivity.class), 0).launchMode);
        // The PATH extra and dayIndex tell LoginActivity where to go after login, and the test
        // later expects both to reach CalendarActivity.
        Intent intent = new Intent(app, LoginActivity.class)
                .putExtra(ARouterPath.PATH, ARouterPath.CalendarActivity).putExtra("dayIndex", "20");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        TextView send = login.findViewById(R.id.countdown_tv);
        ((EditText) login.findViewById(R.id.phone_num_edit)).setText(Harness.PHONE);
        send.performClick();
        // Sending a code disables the button while a countdown such as 59s后重发 is shown.
        Harness.await("code sent", () -> !send.isEnabled());
        assertTrue(send.getText().toString().matches("\\d+s后重发"));
        // Advancing the main looper by 60 seconds runs the countdown out, after which the button
        // must be enabled again.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertTrue(send.isEnabled());

        ((EditText) login.findViewById(R.id.key_edit)).setText(DietServer.smsCode(Harness.PHONE));
        ((CheckBox) login.findViewById(R.id.protocol_read_agree_chb)).setChecked(true);
        // With a valid phone, the code the server generated for it and the agreement checked, the
        // login button must be enabled.
        assertTrue(login.findViewById(R.id.login_btn).isEnabled());
        login.findViewById(R.id.login_btn).performClick();
        // A successful login starts the route from the PATH extra with dayIndex passed on,
        // finishes the login screen, posts exactly one STATUS_LOGIN event and stores user 10001.
        Intent next = nextStarted();
        assertEquals(CalendarActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("20", next.getStringExtra("dayIndex"));
        assertTrue(login.isFinishing());
        assertEquals(Collections.singletonList(RxBusLoginEvent.STATUS_LOGIN), events.ids);
        assertEquals("10001", GlobalBaseInfo.getUserInfo().getUserId());
        // Code 200 from getMyInfo shows that the backend accepts the session the login saved.
        assertEquals("200", Harness.get("getMyInfo").get("code").getAsString());
    }

    @Test
    public void loginRefusesBadPhoneMissingAgreementAndWrongCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.phone_num_edit);
        CheckBox agree = login.findViewById(R.id.protocol_read_agree_chb);
        View loginBtn = login.findViewById(R.id.login_btn);
        // 1380000 is refused both when sending a code and when logging in, each time with its own
        // toast. The last assertion confirms that the server never generated a code for it.
        phone.setText("1380000");
        login.findViewById(R.id.countdown_tv).performClick();
        assertEquals("手机号不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.key_edit)).setText("000000");
        agree.setChecked(true);
        loginBtn.performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        phone.setText(Harness.PHONE);
        login.findViewById(R.id.countdown_tv).performClick();
        Harness.await("code sent", () -> DietServer.smsCode(Harness.PHONE) != null);
        // Once a code has been sent to the valid phone, an unchecked agreement blocks login with
        // its own toast.
        agree.setChecked(false);
        loginBtn.performClick();
        assertEquals("请同意用户用户协议", ShadowToast.getTextOfLatestToast());
        agree.setChecked(true);
        // The server refuses the typed code with 验证码错误. The user stays logged out, no login event
        // is posted and the screen stays open.
        loginBtn.performClick();
        Harness.await("refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(GlobalBaseInfo.getUserInfo().isLogin());
        assertTrue(events.ids.isEmpty());
        assertFalse(login.isFinishing());
        assertNull(DietServer.smsCode("1380000"));
    }

    @Test
    public void calendarRouteSendsLoggedOutUserToLoginAndLetsLoggedInThrough() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicBoolean interrupted = new AtomicBoolean();
        // NavCallback gives empty defaults for the other callbacks, so only arrival and
        // interruption are overridden here.
        navigateToCalendar(host, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
            }

            @Override
            public void onInterrupt(Postcard postcard) {
                interrupted.set(true);
            }
        });
        // While the user is logged out, the interceptor interrupts the route and opens
        // LoginActivity instead, carrying the route as the PATH extra together with the original
        // dayIndex.
        Harness.await("the logged-out navigation interrupted", interrupted::get);
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(ARouterPath.CalendarActivity, login.getStringExtra(ARouterPath.PATH));
        assertEquals("20", login.getStringExtra("dayIndex"));

        // After Harness.login the same route reaches CalendarActivity directly, with no
        // interceptor step.
        Harness.login();
        navigateToCalendar(host, null);
        Intent calendar = nextStarted();
        assertEquals(CalendarActivity.class.getName(), calendar.getComponent().getClassName());
        assertEquals("20", calendar.getStringExtra("dayIndex"));
    }

    /** Clicks a settings entry and confirms its SDialog; System.exit in the success path is refused, not run. */
    @SuppressWarnings("removal")
    private List<Integer> confirmAndAwaitLogout(SettingActivity setting, int entry) {
        setting.findViewById(entry).performClick();
        // Idling the main looper lets the dialog fragment commit, so it can be found by its
        // txt_logout tag.
        shadowOf(Looper.getMainLooper()).idle();
        SDialog dialog = (SDialog) setting.getSupportFragmentManager().findFragmentByTag("txt_logout");
        List<Integer> exits = new ArrayList<>();
        // The current security manager is kept and restored in finally, so tests that run later
        // are not affected by the replacement.
        SecurityManager old = System.getSecurityManager();
        // checkPermission does nothing, so everything else stays permitted. checkExit records the
        // status and throws, which turns an exit call into an exception in the click handler.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exits.add(status);
                throw new SecurityException("exit " + status);
            }
        });
        try {
            dialog.getDialog().findViewById(R.id.txt_cyp_toast_confirm).performClick();
            // The wait ends once the stored user info no longer reports a login.
            Harness.await("user cleared", () -> !GlobalBaseInfo.getUserInfo().isLogin());
        } finally {
            System.setSecurityManager(old);
        }
        // Returns the exit statuses attempted during the confirm click, in order.
        return exits;
    }

    @Test
    public void logoutAndDeleteAccountClearTheUser() {
        UserInfo user = Harness.login();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Logout attempts exit with status 0 exactly once, posts one STATUS_LOGOUT and clears the
        // local user.
        assertEquals(Collections.singletonList(0), confirmAndAwaitLogout(setting, R.id.logout_tv));
        assertEquals(Collections.singletonList(RxBusLoginEvent.STATUS_LOGOUT), events.ids);
        // The old user is restored locally, and getMyInfo then gives 402, which shows the server
        // also ended that session.
        GlobalBaseInfo.saveUserInfo(app, user);
        assertEquals("402", Harness.get("getMyInfo").get("code").getAsString());

        Harness.login();
        // Deleting the account goes through the same confirm dialog and adds a second
        // STATUS_LOGOUT. A fresh login afterwards gets a user id other than 10001, so the server
        // no longer maps the phone to the old account.
        assertEquals(Collections.singletonList(0), confirmAndAwaitLogout(setting, R.id.logoff_tv));
        assertEquals(Arrays.asList(RxBusLoginEvent.STATUS_LOGOUT, RxBusLoginEvent.STATUS_LOGOUT), events.ids);
        assertNotEquals("10001", Harness.login().getUserId());
    }

    @Test
    public void updateCheckTellsNoUpdateThenShowsForcedUpdate() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.update_tv).performClick();
        // With the server's default latest version, the check only shows the up-to-date toast and
        // opens no dialog.
        Harness.await("no update", () -> "已经是最新版本了".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // After DietServer.setLatestVersion with 1.2.0 and 2, the next check shows a dialog titled
        // with 1.2.0 that cannot be cancelled and whose negative button is hidden.
        DietServer.setLatestVersion("1.2.0", "2");
        setting.findViewById(R.id.update_tv).performClick();
        Harness.await("update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否升级到1.2.0版本？", shadowOf(dialog).getTitle().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void clearCacheDeletesCacheDirs() throws Exception {
        // External storage is marked as mounted so that getExternalCacheDir gives a usable
        // directory for the test files.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File nested = new File(app.getCacheDir(), "img");
        // A nested directory holding a file checks that clearing reaches into subdirectories, not
        // just top-level files.
        assertTrue(nested.mkdirs() && new File(nested, "a.png").createNewFile());
        assertTrue(new File(app.getExternalCacheDir(), "b.tmp").createNewFile());
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.miv_clear_cache).performClick();
        // No wait is used, so the clearing and its toast must finish within the click.
        assertEquals(0, app.getCacheDir().list().length);
        assertEquals(0, app.getExternalCacheDir().list().length);
        assertEquals("缓存本地数据清除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutAndAgreementPagesOpen() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.about_tv).performClick();
        // The about entry must start its activity within the click, because the intent is read at
        // once without polling.
        Intent about = shadowOf(app).getNextStartedActivity();
        AboutActivity page = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertTrue(((TextView) page.findViewById(R.id.about_version_tv)).getText().toString().contains("1.0.0"));
        setting.findViewById(R.id.yonghu_tv).performClick();
        // The agreement entry opens WebviewActivity, which is built from the started intent to
        // check its title and the URL last loaded into wv_protol.
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.toolbar_title_tv)).getText().toString());
        assertEquals("https://www.app-site.example/admin/img/yhxy.html",
                shadowOf((WebView) web.findViewById(R.id.wv_protol)).getLastLoadedUrl());
    }
}
