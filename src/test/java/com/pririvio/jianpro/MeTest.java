package com.pririvio.jianpro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;
import com.google.gson.JsonObject;
import com.pririvio.baselibrary.RxBusLoginEvent;
import com.pririvio.bean.BaseEntity;
import com.pririvio.jianpro.common.interfaces.GenericCallback;
import com.pririvio.jianpro.rxbus2.RxBus2;
import com.pririvio.jianpro.ui.goods.beans.RecipesData;
import com.pririvio.jianpro.ui.homepage.beans.UserBaseBean;
import com.pririvio.jianpro.ui.homepage.fragments.ArticleFragment;
import com.pririvio.jianpro.ui.homepage.fragments.MyFragment;
import com.pririvio.jianpro.ui.login.LoginActivity;
import com.pririvio.jianpro.ui.my.activitys.MyCollectionActivity;
import com.pririvio.jianpro.ui.my.activitys.MyFansActivity;
import com.pririvio.jianpro.ui.my.activitys.MyFocusActivity;
import com.pririvio.jianpro.ui.my.activitys.MyInfoActivity;
import com.pririvio.jianpro.ui.my.activitys.MyPostActivity;
import com.pririvio.jianpro.ui.my.activitys.UserPostActivity;
import com.pririvio.jianpro.ui.my.models.FansModel;
import com.pririvio.jianpro.ui.my.models.FocusModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.DietServer;

import stubserver.DietServer;

@RunWith(RobolectricTestRunner.class)
public class MeTest {
    /**
     * The MainActivity built by the latest meTab() call; it is null until then, and each call
     * replaces it.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        Harness.server();
    }

    @Test
    public void dashboardShowsServerCounts() {
        Harness.login();
        View dash = meTab();
        Harness.await("dashboard", () -> "小美".equals(text(dash, R.id.txt_name)));
        assertEquals("1", text(dash, R.id.focus_tv));
        assertEquals("2", text(dash, R.id.fans_tv));
        assertEquals("1", text(dash, R.id.post_tv));
    }

    @Test
    public void loggedOutDashboardShowsLoginAndEntriesOpenLogin() {
        // The test never logs in, so every entry must divert to LoginActivity instead of opening
        // its own screen.
        View dash = meTab();
        assertEquals("登 录", text(dash, R.id.txt_name));
        // The three counts are joined into one string, so "000" means each shows 0.
        assertEquals("000", text(dash, R.id.focus_tv) + text(dash, R.id.fans_tv) + text(dash, R.id.post_tv));
        for (int id : new int[]{R.id.rel_base_info, R.id.fans_llyt, R.id.focus_llyt, R.id.post_llyt, R.id.miv_collection, R.id.miv_recomen}) {
            dash.findViewById(id).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass checks only the
            // start caused by its own tap.
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void changedNicknameAndAvatarAreSavedAndShown() throws Exception {
        Harness.login();
        View dash = meTab();
        MyInfoActivity info = open(dash, R.id.rel_base_info, MyInfoActivity.class);
        View nick = info.findViewById(R.id.miv_myinfo_nikename);
        Harness.await("profile", () -> "小美".equals(text(nick, R.id.mine_right_content)));
        nick.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.nickname_edit)).setText("小美美");
        sheet.findViewById(R.id.nickname_save_btn).performClick();
        // The new nickname must show as soon as the sheet closes, before anything is saved to the
        // server.
        assertEquals("小美美", text(nick, R.id.mine_right_content));

        // Granting these up front makes the avatar tap go straight to the gallery instead of
        // asking for permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        info.findViewById(R.id.miv_message_settings).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // A second queued gallery intent would mean that one tap opened the picker twice.
        assertNull("one gallery per tap", shadowOf(info).getNextStartedActivityForResult());
        File png = image();
        // Gives the picker a result that points at the generated PNG, as if the user had chosen it
        // in the gallery.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        View icon = info.findViewById(R.id.miv_message_settings).findViewById(R.id.mine_right_icon);
        // The avatar counts as replaced only when Glide has finished loading a model that is not a
        // seed- image and contains the server's /files/ path, meaning the file was uploaded and
        // its URL is shown.
        Harness.await("avatar", () -> !shown(icon).contains("seed-") && shown(icon).contains("/files/"));

        info.findViewById(R.id.toolbar_title_right_tv).performClick();
        Harness.await("saved", info::isFinishing);
        JsonObject me = Harness.get("getMyInfo").getAsJsonObject("data");
        assertEquals("小美美", me.get("nickName").getAsString());
        String cover = me.get("coverUrl").getAsString();
        assertTrue(cover, cover.startsWith("http://127.0.0.1:8095/files/"));
        try (InputStream in = new URL(cover).openStream()) {
            assertArrayEquals(Files.readAllBytes(png.toPath()), in.readAllBytes());
        }
        assertEquals(cover, shown(icon));
        ((ViewGroup) main.findViewById(R.id.tabbar)).getChildAt(0).performClick();
        ((ViewGroup) main.findViewById(R.id.tabbar)).getChildAt(4).performClick();
        // Switching to the first tab and back to the dashboard makes it reload; the dashboard
        // name, the portrait and the home tab's icon must all show the saved values.
        Harness.await("dashboard and home", () -> "小美美".equals(text(dash, R.id.txt_name))
                && shown(dash.findViewById(R.id.imv_portrait)).equals(cover) && shown(main.findViewById(R.id.home_icon_iv)).equals(cover));
    }

    @Test
    public void genderAndBirthdayAreSavedOnBack() {
        Harness.login();
        MyInfoActivity info = open(meTab(), R.id.rel_base_info, MyInfoActivity.class);
        View sex = info.findViewById(R.id.miv_myinfo_sex);
        Harness.await("profile", () -> "女".equals(text(sex, R.id.mine_right_content)));
        sex.performClick();
        AbsListView items = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), AbsListView.class);
        items.performItemClick(items.getChildAt(1), 1, items.getAdapter().getItemId(1));
        assertEquals("男", text(sex, R.id.mine_right_content));
        info.findViewById(R.id.miv_myinfo_birthday).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // DatePicker months start at 0, so month 4 is May and the saved birthday is 1996-05-20.
        find(dialog, DatePicker.class).updateDate(1996, 4, 20);
        // Runs the picker's queued updates before 确定 is tapped, so the date that gets confirmed is
        // the one just set.
        ShadowLooper.idleMainLooper();
        clickText(dialog, "确定");

        // Leaves through the toolbar's navigation button without tapping save; this exit must save
        // the profile by itself.
        find(info.findViewById(R.id.toolbar), ImageButton.class).performClick();
        assertTrue(info.isFinishing());
        // The server is polled because the save request can finish after the activity has already
        // begun finishing.
        Harness.await("saved", () -> "1996-05-20".equals(Harness.get("getMyInfo").getAsJsonObject("data").get("birthday").getAsString()));
        assertEquals(1, Harness.get("getMyInfo").getAsJsonObject("data").get("gender").getAsInt());
    }

    @Test
    public void myPostsListOwnPosts() {
        Harness.login();
        MyPostActivity posts = open(meTab(), R.id.post_llyt, MyPostActivity.class);
        RecyclerView list = posts.findViewById(R.id.circle_list_xrv);
        Harness.await("posts", () -> rows(list) == 1);
        assertTrue(texts(list).contains("坚持打卡第20天"));
    }

    @Test
    public void fansListServerUsersAndRowOpensTheirPosts() {
        Harness.login();
        MyFansActivity fans = open(meTab(), R.id.fans_llyt, MyFansActivity.class);
        RecyclerView list = fans.findViewById(R.id.myfans_xrv);
        Harness.await("fans", () -> texts(list).contains("阿强") && texts(list).contains("营养师Lily"));
        // Taps the follow area of the last visible row; which fan sits there depends on row order,
        // so either seeded fan id is accepted.
        list.getChildAt(list.getChildCount() - 1).findViewById(R.id.fans_focus_llyt).performClick();
        Intent next = shadowOf(fans).getNextStartedActivity();
        assertEquals(UserPostActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBundleExtra("BUNDLE").getString("userId").matches("10002|10003"));
    }

    @Test
    public void noFansShowsEmptyView() {
        Harness.login();
        // Logs the seeded user off at the server and logs in again; the new session is expected to
        // have no fans.
        Harness.get("userOff");
        Harness.login();
        MyFansActivity fans = open(meTab(), R.id.fans_llyt, MyFansActivity.class);
        Harness.await("empty", () -> fans.findViewById(R.id.frl_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fans.findViewById(R.id.myfans_xrv).getVisibility());
    }

    @Test
    public void unfollowRemovesTheUserAndShowsEmptyView() {
        Harness.login();
        MyFocusActivity focus = open(meTab(), R.id.focus_llyt, MyFocusActivity.class);
        RecyclerView list = focus.findViewById(R.id.myfocus_xrv);
        Harness.await("follows", () -> texts(list).contains("营养师Lily"));
        // clickText taps every view labelled 取消关注; after that, the screen must show its empty view
        // and the server's follow list for 10001 must be empty.
        clickText(list, "取消关注");
        Harness.await("empty", () -> focus.findViewById(R.id.frl_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(0, Harness.get("getFollowList?userId=10001").getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void collectionsListCollectedPostArticleAndRecipe() {
        Harness.login();
        MyCollectionActivity c = open(meTab(), R.id.miv_collection, MyCollectionActivity.class);
        RecyclerView posts = c.findViewById(R.id.circle_list_xrv), articles = c.findViewById(R.id.article_xrv),
                recipes = c.findViewById(R.id.good_list_xrv);
        Harness.await("collections", () -> rows(posts) == 1 && rows(articles) == 1 && rows(recipes) == 1);
        // The post row is matched against the content the server returns for post 403, so the
        // check follows the seed data instead of a fixed string.
        assertTrue(texts(posts).contains(Harness.get("getPostDetail?postId=403").getAsJsonObject("data").get("postContent").getAsString()));
        assertTrue(texts(articles).contains("科学减重指南"));
        recipes.findViewById(R.id.good_item_card).performClick();
        // The recipe card passes the whole recipe as a Serializable under RecipesDetail inside the
        // BUNDLE extras; its name must come through intact.
        RecipesData.RecordsBean recipe = (RecipesData.RecordsBean) shadowOf(c).getNextStartedActivity().getBundleExtra("BUNDLE").getSerializable("RecipesDetail");
        assertEquals("燕麦牛奶&水煮蛋", recipe.getName());
    }

    @Test
    public void recommendStartsShareWithLink() {
        Harness.login();
        meTab().findViewById(R.id.miv_recomen).performClick();
        // Recommending starts a chooser that wraps an ACTION_SEND intent carrying the share link
        // as its text.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://www.app-share.example/share/index.html#/", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void profileEditsWaitForTheProfileAndFailuresAreShown() {
        Harness.login();
        // The server is down before MyInfoActivity loads, so its profile request fails with the
        // 获取资料失败 toast.
        DietServer.setDown(true);
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        Harness.await("load failure", () -> "获取资料失败".equals(ShadowToast.getTextOfLatestToast()));
        for (int id : new int[]{R.id.miv_myinfo_nikename, R.id.miv_myinfo_sex, R.id.miv_myinfo_birthday}) {
            info.findViewById(id).performClick();
            Dialog open = ShadowDialog.getLatestDialog();
            // The latest dialog may be null or one left from earlier; either way, no edit dialog
            // may be showing while the profile is missing.
            assertTrue("no edit before the profile", open == null || !open.isShowing());
        }
        DietServer.setDown(false);
        MyInfoActivity again = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        Harness.await("profile", () -> "小美".equals(text(again.findViewById(R.id.miv_myinfo_nikename), R.id.mine_right_content)));
        // The server goes down again after a successful load, so only the save fails: the screen
        // must toast 保存失败 and stay open.
        DietServer.setDown(true);
        again.findViewById(R.id.toolbar_title_right_tv).performClick();
        Harness.await("save failure", () -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void fansAndFocusModelsPassTheEnvelopeAndReportFailures() {
        Harness.login();
        // This activity only serves as the context for the model calls below.
        Activity screen = Robolectric.buildActivity(MyFansActivity.class).setup().get();
        UserBaseBean.DataBean plan = new UserBaseBean.DataBean();
        plan.setBirthday("1995-03-08");
        plan.setNickName("小美");
        plan.setHeight(165);
        plan.setWeight(62);
        plan.setTargetWeight(55);
        List<String> got = new ArrayList<>();
        // Records each answer's code, "null" for a null body, or "failure", so the outcome of
        // every call can be checked in one list.
        GenericCallback<BaseEntity<String>> callback = new GenericCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> data) {
                got.add(data == null ? "null" : data.code);
            }

            @Override
            public void onFailure(Throwable throwable, String message) {
                got.add("failure");
            }
        };
        new FansModel().startPlan(screen, plan, callback);
        new FocusModel().startPlan(screen, plan, callback);
        new FansModel().weightDateRecord(screen, 61.5f, callback);
        Harness.await("answers", () -> got.size() == 3);
        // All three calls must succeed with code 200; since every entry is the same, their order
        // does not matter.
        assertEquals(Arrays.asList("200", "200", "200"), got);
        DietServer.setDown(true);
        new FansModel().weightDateRecord(screen, 61f, callback);
        Harness.await("failure", () -> got.size() == 4);
        assertEquals("failure", got.get(3));
        // With the server still down, a newly built fans screen must fall back to its empty view.
        MyFansActivity fans = Robolectric.buildActivity(MyFansActivity.class).setup().get();
        Harness.await("empty", () -> fans.findViewById(R.id.frl_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void loginEventReloadsFavouriteRecipes() {
        Harness.login();
        MyCollectionActivity c = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        RecyclerView recipes = c.findViewById(R.id.good_list_xrv);
        Harness.await("favourite", () -> rows(recipes) == 1);
        // Adds recipe 302 to the favourites at the server; only the login event posted next makes
        // the open screen reload and show two rows.
        Harness.get("addCollect?targetId=302&type=3");
        RxBus2.get().post(new RxBusLoginEvent(RxBusLoginEvent.STATUS_LOGIN));
        Harness.await("favourites", () -> rows(recipes) == 2);
    }

    @Test
    public void meTabChosenBeforeFirstLayoutShowsLogin() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        // Chooses index 3 after create() but before start and the first layout; the dashboard must
        // still come up showing the logged-out login label.
        controller.get().setSelectIndex(3);
        View dash = controller.start().resume().visible().get().findViewById(R.id.txt_name);
        assertEquals("登 录", ((TextView) dash).getText().toString());
    }

    @Test
    public void failedArticleRefreshKeepsLoadedRows() {
        Harness.login();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // One fragment is built with no argument and one with true; the first is expected to list
        // four articles and the second one.
        ArticleFragment[] lists = {new ArticleFragment(), new ArticleFragment(true)};
        for (ArticleFragment f : lists) {
            // commitNow attaches each fragment and creates its view immediately, so getView() is
            // not null on the next line.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        }
        RecyclerView all = lists[0].getView().findViewById(R.id.article_xrv), mine = lists[1].getView().findViewById(R.id.article_xrv);
        Harness.await("articles", () -> rows(all) == 4 && rows(mine) == 1);
        DietServer.setDown(true);
        for (RecyclerView list : new RecyclerView[]{all, mine}) {
            // A drag from y 10 to y 400 on each list, a pull-down gesture meant to start a refresh
            // while the server is down.
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 400, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 400, 0));
        }
        Harness.await("failures", () -> ShadowToast.shownToastCount() == 2);
        // A failed refresh must keep the list visible, the empty view hidden and the rows loaded
        // earlier in place.
        for (ArticleFragment f : lists) {
            assertEquals(View.VISIBLE, f.getView().findViewById(R.id.article_xrv).getVisibility());
            assertEquals(View.GONE, f.getView().findViewById(R.id.frl_empty).getVisibility());
        }
        assertEquals(4, rows(all));
        assertEquals(1, rows(mine));
    }

    /** Opens MainActivity on its 我的 tab; returns the dashboard's view (post rows elsewhere reuse its ids). */
    private View meTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tabbar)).getChildAt(4).performClick();
        // Runs the fragment transaction started by the tab tap before the fragments are searched.
        ShadowLooper.idleMainLooper();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no MyFragment");
    }

    /**
     * Taps a dashboard entry and builds the screen from the intent queued on main, failing if the
     * intent targets another class.
     */
    private <T extends Activity> T open(View dash, int entry, Class<T> screen) {
        dash.findViewById(entry).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int rows(RecyclerView list) {
        // Returns 0 while no adapter is attached, so waits can poll rows() from the very start.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The image Glide has finished loading into the view, or "". */
    private static String shown(View v) {
        // Glide keeps its Request in this view tag; only a completed request counts as shown.
        Request r = (Request) v.getTag(R.id.glide_custom_view_target_tag);
        return r != null && r.isComplete() ? r.toString().replaceAll(".*\\[model=(.*?), .*", "$1") : "";
    }

    private static String texts(View v) {
        // Idles first so that pending row binding lands before the tree is read.
        ShadowLooper.idleMainLooper();
        if (v instanceof TextView) {
            // Every text ends with "|" and children are joined depth first, so contains() can
            // match a whole label or part of one.
            return ((TextView) v).getText() + "|";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    private static <T extends View> T find(View v, Class<T> type) {
        // Returns null when no such view exists, since casting null yields null.
        return type.cast(Harness.find(v, type::isInstance));
    }

    private static void clickText(View v, String label) {
        // Does not stop at the first match: every view that carries the label is tapped.
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) {
            v.performClick();
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                clickText(((ViewGroup) v).getChildAt(i), label);
            }
        }
    }

    private static File image() throws Exception {
        // A 20 by 20 blue PNG in the cache directory; its bytes are later compared with the file
        // the server serves.
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
