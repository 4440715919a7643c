package com.pririvio.jianpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pririvio.baselibrary.RxBusLoginEvent;
import com.pririvio.baselibrary.RxBusRefreshEvent;
import com.pririvio.jianpro.rxbus2.RxBus2;
import com.pririvio.jianpro.ui.article.activity.ArticleDetailActivity;
import com.pririvio.jianpro.ui.homepage.activitys.CalendarActivity;
import com.pririvio.jianpro.ui.homepage.activitys.ProgressActivity;
import com.pririvio.jianpro.ui.homepage.activitys.StartActivity;
import com.pririvio.jianpro.ui.homepage.fragments.HomeFragment;
import com.xuexiang.xui.widget.picker.RulerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Locale;

import stubserver.DietServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        // Runs before every test so each one gets fresh seed data and an event bus with no
        // subscribers left over from earlier tests' screens.
        Harness.server();
    }

    @Test
    public void overviewShowsServerPlanAfterLogin() {
        // The home view is built while logged out, so the plan can only appear if HomeFragment
        // reloads on the login event posted below; login() alone just stores the session.
        View home = home();
        Harness.login();
        RxBus2.get().post(new RxBusLoginEvent(RxBusLoginEvent.STATUS_LOGIN));
        Harness.await("plan", () -> "66.0".equals(text(home, R.id.middle_tv)));
        assertEquals("70.0", text(home, R.id.start_tv));
        assertEquals("55.0", text(home, R.id.end_tv));
        assertEquals("第1阶段 第", text(home, R.id.process_text_tv));
        assertEquals("21", text(home, R.id.process_text_day_value_tv));
        // 27 matches the rounded share of the 15 kg from start 70.0 to target 55.0 already lost: 4
        // / 15 ≈ 26.7.
        assertEquals(27, ((SeekBar) home.findViewById(R.id.indicator_seek_bar)).getProgress());
        assertEquals(View.VISIBLE, home.findViewById(R.id.process_llyt).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.jianfei_nostart_llyt).getVisibility());
    }

    @Test
    public void savingProfileStartsPlanAndRefusalShowsMessage() {
        Harness.login();
        View home = home();
        Harness.await("plan", () -> "66.0".equals(text(home, R.id.middle_tv)));
        // Clears the plan on the server without the app knowing; only the refresh event makes the
        // home view reload and switch to its not-started layout.
        Harness.get("restartPlan");
        RxBus2.get().post(new RxBusRefreshEvent(1));
        Harness.await("not started", () -> home.findViewById(R.id.process_llyt).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, home.findViewById(R.id.jianfei_nostart_llyt).getVisibility());
        home.findViewById(R.id.home_start_jian_btn).performClick();
        // The start button only queues an intent, so the test builds StartActivity from that
        // intent to give it the same extras.
        StartActivity start = Robolectric.buildActivity(StartActivity.class, next(StartActivity.class)).setup().get();
        Harness.await("profile", () -> "66.0公斤".equals(text(start.getWindow().getDecorView(), R.id.weight)));
        // Current 68 with target 70 must be refused with the toast awaited below, because the
        // target is not below the current weight; the later 58.5 target passes.
        pickWeight(start, R.id.start_weight_rlyt, 68f);
        pickWeight(start, R.id.start_target_weight_rlyt, 70f);
        View save = start.findViewById(R.id.toolbar_title_right_tv);
        save.performClick();
        Harness.await("refusal", () -> "目标体重应低于当前体重".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        pickWeight(start, R.id.start_target_weight_rlyt, 58.5f);
        save.performClick();
        // A finishing StartActivity marks a successful save; the home view must then pick up start
        // 68.0 and target 58.5, and the server must report startFlag 1.
        Harness.await("saved", start::isFinishing);
        Harness.await("overview", () -> "58.5".equals(text(home, R.id.end_tv)));
        assertEquals("68.0", text(home, R.id.start_tv));
        assertEquals(View.VISIBLE, home.findViewById(R.id.process_llyt).getVisibility());
        assertEquals(1, Harness.get("getHomeData").getAsJsonObject("data").get("startFlag").getAsInt());
    }

    @Test
    public void recordingWeightChangesCurrentWeight() {
        Harness.login();
        View home = home();
        Harness.await("plan", () -> "66.0".equals(text(home, R.id.middle_tv)));
        click(home.findViewById(R.id.home_weight_record_btn));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The weight sheet's ruler opens at the current weight before it is moved.
        assertEquals(66f, ((RulerView) sheet.findViewById(R.id.weight_kedu)).getCurrentValue(), 0f);
        ((RulerView) sheet.findViewById(R.id.weight_kedu)).setCurrentValue(64.5f);
        click(sheet.findViewById(R.id.weight_save_btn));
        Harness.await("new weight", () -> "64.5".equals(text(home, R.id.middle_tv)));
        // 5.5 of the 15 kg between 70.0 and 55.0 is about 36.7 percent, which matches the expected
        // 37.
        assertEquals(37, ((SeekBar) home.findViewById(R.id.indicator_seek_bar)).getProgress());
    }

    @Test
    public void nextStageAndRestartChangeStage() {
        Harness.login();
        View home = home();
        Harness.await("plan", () -> "66.0".equals(text(home, R.id.middle_tv)));
        click(home.findViewById(R.id.process_llyt));
        Activity progress = Robolectric.buildActivity(ProgressActivity.class, next(ProgressActivity.class)).setup().get();
        View screen = progress.getWindow().getDecorView();
        assertEquals("70.0", text(screen, R.id.start_tv));
        assertEquals("66.0", text(screen, R.id.current_tv));
        assertEquals("第1阶段 第", text(screen, R.id.process_text_tv));
        assertEquals(27, ((SeekBar) screen.findViewById(R.id.indicator_seek_bar)).getProgress());
        click(screen.findViewById(R.id.process_next_btn));
        // Both screens must show stage 2, so the next-stage answer has to reach the home view that
        // was built earlier as well.
        Harness.await("next stage", () -> "第2阶段 第".equals(text(screen, R.id.process_text_tv))
                && "第2阶段 第".equals(text(home, R.id.process_text_tv)));
        click(screen.findViewById(R.id.process_reset_btn));
        // After a restart, home falls back to its not-started layout, the progress screen clears
        // its stage text and the server reports startFlag -1.
        Harness.await("restart", () -> home.findViewById(R.id.jianfei_nostart_llyt).getVisibility() == View.VISIBLE);
        assertEquals("", text(screen, R.id.process_text_tv));
        assertEquals(-1, Harness.get("getHomeData").getAsJsonObject("data").get("startFlag").getAsInt());
    }

    @Test
    public void calendarListsRecordedDays() {
        Harness.login();
        // Records 65 kg on the server before home loads, so the plan shows 65.0 and the calendar
        // shows 5.00 kg lost from 70.0.
        Harness.get("weightDateRecord?weight=65");
        View home = home();
        Harness.await("plan", () -> "65.0".equals(text(home, R.id.middle_tv)));
        click(home.findViewById(R.id.home_calender_btn));
        Intent intent = next(CalendarActivity.class);
        assertEquals("5.00", intent.getStringExtra("jian"));
        Activity calendar = Robolectric.buildActivity(CalendarActivity.class, intent).setup().get();
        assertEquals("第21天 已减5.00公斤", text(calendar.getWindow().getDecorView(), R.id.toolbar_title_right_tv));
        GridView grid = calendar.findViewById(R.id.wgvCalendar);
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Grid index of today, on the assumption that the grid starts on a Sunday with the month's
        // first week: the days before the 1st, plus today, minus one. For a month whose 1st is a
        // Wednesday (DAY_OF_WEEK 4, SUNDAY 1), the 10th gives 3 + 10 - 1 = 12.
        int cell = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + today - 1;
        // Each getView call builds a fresh cell, so the wait keeps asking the adapter until
        // today's recorded weight is bound.
        Harness.await("today's weight", () -> "65.0kg".equals(text(grid.getAdapter().getView(cell, null, grid), R.id.weight_tv)));
        assertEquals(today + "", text(grid.getAdapter().getView(cell, null, grid), R.id.date_tv));
    }

    @Test
    public void nutritionistWithoutWeChatCopiesIdAndTells() {
        Harness.login();
        // With activity checking on, starting an activity that nothing resolves throws, which
        // makes WeChat look absent; the app must then copy the id to the clipboard and show a
        // toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        View home = home();
        Harness.await("plan", () -> "66.0".equals(text(home, R.id.middle_tv)));
        home.findViewById(R.id.add_yingxiang_llyt).performClick();
        Harness.await("dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.txt_cyp_toast_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_cyp_toast_confirm).performClick();
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("jianpro_yingyangshi", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("检查到您手机没有安装微信，请安装后使用该功能", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void guideOpensArticleWithItsId() {
        Harness.login();
        View home = home();
        Harness.await("plan", () -> "66.0".equals(text(home, R.id.middle_tv)));
        click(home.findViewById(R.id.home_zhinan_btn));
        Activity article = Robolectric.buildActivity(ArticleDetailActivity.class, next(ArticleDetailActivity.class)).setup().get();
        Harness.await("article", () -> "科学减重指南".equals(text(article.getWindow().getDecorView(), R.id.article_title_tv)));
    }

    @Test
    public void profileThatFailedToLoadIsNeitherEditedNorSaved() {
        Harness.login();
        // The server is down from the start, so StartActivity's profile load fails; the taps that
        // follow must neither open an edit nor save and finish.
        DietServer.setDown(true);
        Bundle bundle = new Bundle();
        bundle.putString("titleName", "基本信息");
        // StartActivity reads its title from a Bundle stored under the "BUNDLE" extra; here that
        // Bundle is built directly instead of coming from home.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartActivity.class).putExtra("BUNDLE", bundle);
        StartActivity start = Robolectric.buildActivity(StartActivity.class, intent).setup().get();
        Harness.await("load failure", () -> ShadowToast.getLatestToast() != null);
        start.findViewById(R.id.start_weight_rlyt).performClick();
        start.findViewById(R.id.toolbar_title_right_tv).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(start.isFinishing());
        assertEquals("", text(start.getWindow().getDecorView(), R.id.weight));
    }

    @Test
    public void failedWeightRecordIsTold() {
        Harness.login();
        View home = home();
        Harness.await("plan", () -> "66.0".equals(text(home, R.id.middle_tv)));
        // Taken down only after the plan has loaded, so only the weight record request fails.
        DietServer.setDown(true);
        click(home.findViewById(R.id.home_weight_record_btn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.weight_save_btn));
        Harness.await("failure toast", () -> ShadowToast.getLatestToast() != null);
    }

    @Test
    public void calendarWeightDifferenceInCommaLocale() {
        Locale locale = Locale.getDefault();
        // German formatting uses a decimal comma; the difference extra (70.0 minus 66.0) must
        // still read "4.00" with a dot.
        Locale.setDefault(Locale.GERMANY);
        try {
            Harness.login();
            View home = home();
            Harness.await("plan", () -> "66.0".equals(text(home, R.id.middle_tv)));
            click(home.findViewById(R.id.home_calender_btn));
            assertEquals("4.00", next(CalendarActivity.class).getStringExtra("jian"));
        } finally {
            // Restores the previous default so that later tests in the same JVM do not format
            // numbers the German way.
            Locale.setDefault(locale);
        }
    }

    /**
     * Builds a fresh MainActivity and returns the view of the HomeFragment that setup() attached;
     * the test fails if there is none.
     */
    private static View home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no home tab");
    }

    /**
     * Sets one StartActivity weight row through its sheet; the sheet is taken as the latest
     * dialog, so it must be the one this row tap just showed.
     */
    private static void pickWeight(Activity start, int row, float kg) {
        start.findViewById(row).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((RulerView) sheet.findViewById(R.id.weight_kedu)).setCurrentValue(kg);
        sheet.findViewById(R.id.weight_save_btn).performClick();
    }

    /**
     * Waits until the application has queued a start intent, then checks that it targets screen.
     * getNextStartedActivity removes the intent it returns, so each call uses up one start; the
     * one-element array lets the lambda hand the intent out.
     */
    private static Intent next(Class<?> screen) {
        Intent[] started = new Intent[1];
        Harness.await(screen.getSimpleName(), () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The home buttons ignore a second tap within 500 ms (DoubleUtils, wall clock). */
    private static void click(View v) {
        try {
            Thread.sleep(550);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        v.performClick();
    }
}
