/*
 * Robolectric tests of the post feed screens: the discover tabs, the recommended and following
 * feeds with paging and refresh, likes, collects, follows, comments, the row menu, the user page
 * and the banner. Tests open MainActivity or a detail screen, find fragments by class in nested
 * fragment managers, and force layout at fixed sizes so RecyclerView rows exist. They wait on
 * conditions with Harness.await and check server state through Harness.get. Each activity built
 * through open is recorded in opened. tearDown pauses, stops and destroys each one and unregisters
 * it from RxBus2 if it is still registered, so events in later tests do not reach old screens.
 */
package com.pririvio.jianpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pririvio.baselibrary.RxBusLoginEvent;
import com.pririvio.baselibrary.RxBusRefreshEvent;
import com.pririvio.jianpro.rxbus2.RxBus2;
import com.pririvio.jianpro.ui.article.activity.ArticleDetailActivity;
import com.pririvio.jianpro.ui.circle.activitys.BigPicActivity;
import com.pririvio.jianpro.ui.circle.activitys.PostDetailActivity;
import com.pririvio.jianpro.ui.circle.activitys.ReportActivity;
import com.pririvio.jianpro.ui.circle.beans.PostData;
import com.pririvio.jianpro.ui.circle.fragments.FocusFragment;
import com.pririvio.jianpro.ui.circle.fragments.PostFragment;
import com.pririvio.jianpro.ui.circle.fragments.RecommendFragment;
import com.pririvio.jianpro.ui.goods.activitys.GoodSearchActivity;
import com.pririvio.jianpro.ui.homepage.fragments.DiscoverFragment;
import com.pririvio.jianpro.ui.my.activitys.UserPostActivity;
import com.stx.xhb.xbanner.XBanner;
import com.xuexiang.xui.widget.imageview.photoview.PhotoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubserver.DietServer;

@RunWith(RobolectricTestRunner.class)
public class CircleTest {
    /**
     * Contents of the seeded posts 401, 402 and 403; rows are found by matching this text against
     * post_content_tv.
     */
    private static final String POST_401 = "坚持打卡第20天，已经瘦了4公斤！";
    private static final String POST_402 = "分享一道低卡晚餐：番茄豆腐汤，简单又饱腹。";
    private static final String POST_403 = "今天跑了5公里，出了一身汗。";

    /**
     * Controllers of every activity built through open, in creation order, so tearDown can end
     * each one.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        Harness.server();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
            // A destroyed screen may still be registered on the shared bus, so registration is
            // checked and removed here.
            if (RxBus2.get().hasRegistered(c.get())) {
                RxBus2.get().unregister(c.get());
            }
        }
    }

    @Test
    public void discoverTabsSwitchAndSearchOpensPostSearch() {
        Harness.login();
        DiscoverFragment discover = find(main().getSupportFragmentManager(), DiscoverFragment.class);
        ViewPager vp = discover.getView().findViewById(R.id.thin_circle_vp);
        assertTrue(find(discover.getChildFragmentManager(), RecommendFragment.class).isAdded());
        // Harness.withText picks the indicator child labelled 关注, and clicking it must move the
        // pager to its second page.
        Harness.withText(discover.getView().findViewById(R.id.thin_circle_indicator), "关注").performClick();
        assertEquals(1, vp.getCurrentItem());
        discover.getView().findViewById(R.id.circle_right_iv).performClick();
        Intent next = next(discover.getActivity());
        assertEquals(GoodSearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Post", next.getBundleExtra("BUNDLE").getString("searchType"));
    }

    @Test
    public void recommendFeedPagesRefreshesAndBannerOpensTargets() {
        // 10 published posts plus the 3 seeded ones give 13. After one more is published below the
        // total is 14, so page 1 shows 10 rows and loading page 2 brings the count to 14.
        MainActivity main = mainWithPosts(10);
        XRecyclerView rv = recommendList(main);
        // The post is published before the pull, so the refreshed first page must include it.
        Harness.get("publishPost?content=fresh");
        pull(rv);
        Harness.await("refreshed page 1", () -> rows(rv) == 10 && row(rv, "fresh") != null);
        // Laying out at 800 px and scrolling far down reaches the list's end, which requests page
        // 2.
        layout(rv, 800);
        rv.scrollBy(0, 100000);
        Harness.await("page 2", () -> rows(rv) == 14);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        // Menu item 1 on the user's own post deletes it, after which the list reloads from page 1
        // and drops back to 10 rows.
        click(menu(row(rv, POST_401)), 1);
        Harness.await("reloaded from page 1", () -> rows(rv) == 10);

        rv.scrollToPosition(0);
        layout(rv, 800);
        // After returning to the top and laying out, adapter position 0 holds the XBanner, and its
        // first child holds the page views.
        XBanner banner = (XBanner) rv.getLayoutManager().findViewByPosition(0);
        ViewGroup pages = (ViewGroup) banner.getChildAt(0);
        Harness.await("banner", () -> pages.getChildCount() == 2);
        // The first banner page opens post 401 in PostDetailActivity, and the second opens article
        // 202 in ArticleDetailActivity.
        pages.getChildAt(0).performClick();
        Intent post = next(main);
        assertEquals(PostDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("401", ((PostData) post.getBundleExtra("BUNDLE").getSerializable("postInfo")).getId());
        pages.getChildAt(1).performClick();
        Intent article = next(main);
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("202", article.getBundleExtra("BUNDLE").getString("id"));
    }

    @Test
    public void followingFeedReloadsOnLoginAndRefreshEvent() {
        MainActivity main = main();
        FocusFragment focus = find(find(main.getSupportFragmentManager(), DiscoverFragment.class).getChildFragmentManager(), FocusFragment.class);
        XRecyclerView rv = find(focus.getChildFragmentManager(), PostFragment.class).getView().findViewById(R.id.circle_list_xrv);
        // Logged out, the following feed starts with no rows.
        assertEquals(0, rows(rv));
        Harness.login();
        // A login event makes the feed reload, and the one followed post, 402, appears.
        RxBus2.get().post(new RxBusLoginEvent(RxBusLoginEvent.STATUS_LOGIN));
        Harness.await("followed posts", () -> rows(rv) == 1 && row(rv, POST_402) != null);
        // Following user 10002 on the server and then posting RxBusRefreshEvent with 4 makes the
        // feed reload with a second post.
        Harness.get("followOrCancel?flag=1&followUserId=10002");
        RxBus2.get().post(new RxBusRefreshEvent(4));
        Harness.await("new followee's post", () -> rows(rv) == 2);
    }

    @Test
    public void likeCollectAndFollowFromListPersistAndRowOpensScreens() throws Exception {
        Harness.login();
        MainActivity main = main();
        XRecyclerView rv = recommendList(main);
        Harness.await("feed", () -> rows(rv) == 3);
        View row = row(rv, POST_401);
        row.findViewById(R.id.post_likecount_iv).performClick();
        // Liking 401 raises its count from 2 to 3, and unliking below brings it back to 2.
        Harness.await("liked", () -> "3".equals(text(row, R.id.post_likecount_tv)));
        // A real 600 ms pause separates this tap from the previous one.
        Thread.sleep(600);
        row.findViewById(R.id.post_collectcount_iv).performClick();
        Harness.await("collected", () -> "2".equals(text(row, R.id.post_collectcount_tv)));
        // The server copy of 401 shows that both changes were sent: likeFlag 1 and collectCount 2.
        JsonObject post = Harness.get("getPostDetail?postId=401").getAsJsonObject("data");
        assertEquals(1, post.get("likeFlag").getAsInt());
        assertEquals(2, post.get("collectCount").getAsInt());
        Thread.sleep(600);
        row.findViewById(R.id.post_likecount_iv).performClick();
        Harness.await("unliked", () -> "2".equals(text(row, R.id.post_likecount_tv)));
        assertEquals(0, Harness.get("getPostDetail?postId=401").getAsJsonObject("data").get("likeFlag").getAsInt());

        // The author of 402 is already followed, so the button reads 取消关注. Following the author of
        // 403 must change the button and set isFocus to 1 on the server.
        assertEquals("取消关注", text(row(rv, POST_402), R.id.circle_right_tv));
        View stranger = row(rv, POST_403);
        stranger.findViewById(R.id.circle_right_tv).performClick();
        Harness.await("followed", () -> "取消关注".equals(text(stranger, R.id.circle_right_tv)));
        assertEquals(1, Harness.get("getPostDetail?postId=403").getAsJsonObject("data").get("isFocus").getAsInt());

        // The portrait opens the author's page with userId 10001, and the body opens the detail of
        // 401.
        row.findViewById(R.id.imv_portrait).performClick();
        assertEquals("10001", next(main).getBundleExtra("BUNDLE").getString("userId"));
        row.findViewById(R.id.inner_recycle_llyt).performClick();
        assertEquals("401", ((PostData) next(main).getBundleExtra("BUNDLE").getSerializable("postInfo")).getId());
        // The tapped image is the second of two, so BigPicActivity's pager has 2 pages, starts at
        // index 1 and shows PhotoView pages.
        row.findViewById(R.id.circle_one_1_iv).performClick();
        BigPicActivity big = open(BigPicActivity.class, next(main));
        ViewPager pager = big.findViewById(R.id.iv_photo);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertTrue(pager.getChildAt(0) instanceof PhotoView);
    }

    @Test
    public void detailShowsCommentsAndTogglesLikeAndCollect() throws Exception {
        Harness.login();
        PostDetailActivity detail = detail("401");
        // The detail list has one adapter item more than the comments: 2 comments give 3 items
        // here, and 1 comment gives 2 in the comment test.
        Harness.await("detail", () -> "2".equals(text(screen(detail), R.id.post_comment_count_tv)));
        XRecyclerView rv = detail.findViewById(R.id.post_detail_xrv);
        assertEquals(POST_401, text(screen(detail), R.id.post_content_tv));
        assertEquals(3, rv.getAdapter().getItemCount());
        // The first pass sets both flags and expects the red icons. The second clears them and
        // expects the plain icons. Icons are compared by drawable resource id, and the server is
        // checked after each pass.
        for (int flag : new int[]{1, 0}) {
            Thread.sleep(600);
            detail.findViewById(R.id.post_detail_likecount_iv).performClick();
            Thread.sleep(600);
            detail.findViewById(R.id.post_detail_collectcount_iv).performClick();
            int like = flag == 1 ? R.mipmap.icon_good_red : R.mipmap.icon_good;
            int collect = flag == 1 ? R.mipmap.icon_collection_red : R.mipmap.icon_collection;
            Harness.await("icons " + flag, () -> icon(detail, R.id.post_detail_likecount_iv) == like
                    && icon(detail, R.id.post_detail_collectcount_iv) == collect);
            JsonObject p = Harness.get("getPostDetail?postId=401").getAsJsonObject("data");
            assertEquals(flag, p.get("likeFlag").getAsInt());
            assertEquals(flag, p.get("collectFlag").getAsInt());
        }
    }

    @Test
    public void commentIsSentAndDetailReloads() {
        Harness.login();
        PostDetailActivity detail = detail("403");
        Harness.await("detail", () -> "0".equals(text(screen(detail), R.id.post_comment_count_tv)));
        // The bottom bar opens an input dialog. Confirming the typed text sends the comment, and
        // the detail reloads with a comment count of 1.
        detail.findViewById(R.id.post_detail_bottom_llyt).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input_message)).setText("加油");
        ShadowDialog.getLatestDialog().findViewById(R.id.confrim_btn).performClick();
        Harness.await("comment", () -> "1".equals(text(screen(detail), R.id.post_comment_count_tv)));
        assertEquals("加油", Harness.get("getPostDetail?postId=403").getAsJsonObject("data")
                .getAsJsonArray("commentViews").get(0).getAsJsonObject().get("content").getAsString());
        assertEquals(2, ((XRecyclerView) detail.findViewById(R.id.post_detail_xrv)).getAdapter().getItemCount());
    }

    @Test
    public void menuSharesDeletesOwnPostAndReportsOthers() {
        Harness.login();
        MainActivity main = main();
        XRecyclerView rv = recommendList(main);
        Harness.await("feed", () -> rows(rv) == 3);
        // 401 belongs to the user, so its menu's second item is 删除, while for 402 it is 举报.
        ListView menu = menu(row(rv, POST_401));
        assertEquals("删除", menu.getAdapter().getItem(1));
        click(menu, 0);
        Intent share = next(main);
        // Sharing starts a chooser wrapping a text intent that carries the post content, and the
        // server's share count for 401 is then expected to reach 3.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(POST_401, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        Harness.await("share recorded", () -> DietServer.shareCount(401) == 3);
        click(menu, 1);
        Harness.await("deleted", () -> rows(rv) == 2);
        // After deletion getPostDetail still answers 200 but with null data.
        assertEquals("200", Harness.get("getPostDetail?postId=401").get("code").getAsString());
        assertTrue(Harness.get("getPostDetail?postId=401").get("data").isJsonNull());

        ListView other = menu(row(rv, POST_402));
        assertEquals("举报", other.getAdapter().getItem(1));
        click(other, 1);
        ReportActivity report = open(ReportActivity.class, next(main));
        // Report reasons load after the screen opens. Picking index 2 and tapping the title-bar
        // action submits the report and finishes the screen, and the server stores the post id
        // with the reason text.
        ListView reasons = report.findViewById(R.id.lv1);
        Harness.await("reasons", () -> reasons.getAdapter().getCount() == 5);
        click(reasons, 2);
        report.findViewById(R.id.toolbar_title_right_tv).performClick();
        Harness.await("report", () -> report.isFinishing());
        Map<String, String> stored = DietServer.reports().get(0);
        assertEquals("402", stored.get("postId"));
        assertEquals("人身攻击", stored.get("menuName"));
    }

    @Test
    public void userPageFollowsAndSearchesTheirPosts() {
        Harness.login();
        Activity host = Robolectric.setupActivity(Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString("userId", "10002");
        // startActivity only starts an intent from the host, and the screen is built from that
        // captured intent.
        UserPostActivity.startActivity(host, bundle);
        UserPostActivity user = open(UserPostActivity.class, next(host));
        View screen = user.getWindow().getDecorView();
        Harness.await("user", () -> "阿强".equals(text(screen, R.id.txt_name)));
        // User 10002 starts with 2 follows, 0 fans and 1 post. Following raises the fans to 1 and
        // unfollowing returns them to 0, with the button text switching each time.
        assertEquals("2", text(screen, R.id.userpost_focus_tv));
        assertEquals("0", text(screen, R.id.userpost_fans_tv));
        assertEquals("1", text(screen, R.id.userpost_post_tv));
        user.findViewById(R.id.item_right_text_tv).performClick();
        Harness.await("followed", () -> "取消关注".equals(text(screen, R.id.item_right_text_tv)));
        assertEquals(1, Harness.get("getUserDetail?userId=10002").getAsJsonObject("data").get("fansCount").getAsInt());
        user.findViewById(R.id.item_right_text_tv).performClick();
        Harness.await("unfollowed", () -> "关  注".equals(text(screen, R.id.item_right_text_tv)));
        assertEquals(0, Harness.get("getUserDetail?userId=10002").getAsJsonObject("data").get("fansCount").getAsInt());

        XRecyclerView rv = find(user.getSupportFragmentManager(), PostFragment.class).getView().findViewById(R.id.circle_list_xrv);
        Harness.await("their posts", () -> rows(rv) == 1);
        ((EditText) user.findViewById(R.id.search_keyword_et)).setText("游泳");
        // 250 ms of main-looper time after typing lets any delayed search work run. No post
        // matches 游泳, so the list is hidden.
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
        Harness.await("no hit", () -> rv.getVisibility() == View.GONE);
    }

    @Test
    public void detailTapsBeforeItLoadsDoNothing() {
        Harness.login();
        // With the server down the detail never loads, so taps on like and collect must have no
        // effect and leave the screen open.
        DietServer.setDown(true);
        PostDetailActivity detail = detail("401");
        detail.findViewById(R.id.post_detail_likecount_iv).performClick();
        detail.findViewById(R.id.post_detail_collectcount_iv).performClick();
        assertFalse(detail.isFinishing());
    }

    @Test
    public void bannerOpensItsTargetWhileRefreshFails() {
        Harness.login();
        MainActivity main = main();
        XRecyclerView rv = recommendList(main);
        Harness.await("feed", () -> rows(rv) == 3);
        layout(rv, 800);
        ViewGroup pages = (ViewGroup) ((XBanner) rv.getLayoutManager().findViewByPosition(0)).getChildAt(0);
        Harness.await("banner", () -> pages.getChildCount() == 2);
        // A refresh event posted while the server is down must not stop the already shown banner
        // page from opening post detail.
        DietServer.setDown(true);
        RxBus2.get().post(new RxBusRefreshEvent(2));
        pages.getChildAt(0).performClick();
        assertEquals(PostDetailActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void feedRefreshAndFailedLoadMoreKeepPaging() {
        // 11 published posts plus 3 seeded ones give 14, so page 1 holds 10 rows and page 2 brings
        // the count to 14.
        MainActivity main = mainWithPosts(11);
        XRecyclerView rv = recommendList(main);
        loadMore(rv);
        Harness.await("page 2", () -> rows(rv) == 14);
        // refresh returns the list to page 1 with 10 rows.
        recommendPosts(main).refresh();
        Harness.await("page 1 again", () -> rows(rv) == 10);
        DietServer.setDown(true);
        loadMore(rv);
        // A failed load-more shows an error toast but keeps the list visible with its 10 rows.
        // Once the server is back, the next load-more still fetches page 2.
        Harness.await("failed page 2", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("错误信息"));
        assertEquals(View.VISIBLE, rv.getVisibility());
        assertEquals(10, rows(rv));
        DietServer.setDown(false);
        loadMore(rv);
        Harness.await("page 2 again", () -> rows(rv) == 14);
    }

    @Test
    public void emptyFollowingFeedShowsEmptyView() {
        Harness.login();
        MainActivity main = main();
        FocusFragment focus = find(find(main.getSupportFragmentManager(), DiscoverFragment.class).getChildFragmentManager(), FocusFragment.class);
        View list = find(focus.getChildFragmentManager(), PostFragment.class).getView();
        XRecyclerView rv = list.findViewById(R.id.circle_list_xrv);
        Harness.await("followed posts", () -> rows(rv) == 1);
        // Unfollowing user 10003 on the server removes the single followed post. After the refresh
        // event the list is empty and frl_empty is visible.
        Harness.get("followOrCancel?flag=-1&followUserId=10003");
        RxBus2.get().post(new RxBusRefreshEvent(4));
        Harness.await("no followed posts", () -> rows(rv) == 0);
        assertEquals(View.VISIBLE, list.findViewById(R.id.frl_empty).getVisibility());
    }

    private MainActivity main() {
        return open(MainActivity.class, null);
    }

    /** Logs in, publishes that many posts and opens the app with the recommended feed's first page shown. */
    private MainActivity mainWithPosts(int posts) {
        Harness.login();
        for (int i = 0; i < posts; i++) {
            Harness.get("publishPost?content=day" + i);
        }
        MainActivity main = main();
        // Exactly 10 rows means the first page has loaded as a full page.
        Harness.await("page 1", () -> rows(recommendList(main)) == 10);
        return main;
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume, and the controller is kept so
        // tearDown can end it.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    private PostDetailActivity detail(String id) {
        // Only the id is set, so the detail screen must load everything else from the server.
        PostData post = new PostData();
        post.setId(id);
        Bundle bundle = new Bundle();
        bundle.putSerializable("postInfo", post);
        Activity host = Robolectric.setupActivity(Activity.class);
        // Starting from a plain host activity lets PostDetailActivity.startActivity build its own
        // intent, which is then captured and built.
        PostDetailActivity.startActivity(host, bundle);
        return open(PostDetailActivity.class, next(host));
    }

    private static XRecyclerView recommendList(MainActivity main) {
        RecommendFragment recommend = find(find(main.getSupportFragmentManager(), DiscoverFragment.class).getChildFragmentManager(), RecommendFragment.class);
        // The feed list lives in a child fragment of RecommendFragment placed in the
        // circle_fragment container.
        Fragment list = recommend.getChildFragmentManager().findFragmentById(R.id.circle_fragment);
        return list.getView().findViewById(R.id.circle_list_xrv);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Post rows in the list, without the header views. */
    private static int rows(XRecyclerView rv) {
        int n = 0;
        for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
            // View types of 100000 and above are not counted. With one such item and 10 posts, the
            // adapter has 11 items but this returns 10.
            n += rv.getAdapter().getItemViewType(i) < 100000 ? 1 : 0;
        }
        return n;
    }

    private static View row(XRecyclerView rv, String content) {
        // Laying out at 1600 px first binds more rows. Only attached child views are searched, so
        // a row that is not laid out gives null.
        layout(rv, 1600);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView tv = rv.getChildAt(i).findViewById(R.id.post_content_tv);
            if (tv != null && content.contentEquals(tv.getText())) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    private static void layout(View v, int height) {
        View root = v.getRootView();
        // Measuring and laying out the whole root at exactly 480 by height pixels makes the lists
        // bind rows for that area.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, height);
    }

    private static int icon(Activity activity, int id) {
        // Robolectric records which resource id a drawable was created from, so icon state is
        // compared by resource id.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static View screen(Activity activity) {
        layout(activity.getWindow().getDecorView(), 1600);
        return activity.getWindow().getDecorView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        // Polls until the application has started an activity and returns that intent, which the
        // poll consumes.
        Harness.await("started activity", () -> (next[0] = shadowOf(activity.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    private static ListView menu(View row) {
        // The row's overflow icon shows a PopupWindow, and its title_list ListView holds the menu
        // entries.
        row.findViewById(R.id.circle_right_iv).performClick();
        PopupWindow win = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return win.getContentView().findViewById(R.id.title_list);
    }

    private static void click(ListView list, int position) {
        // performItemClick needs a view, so one is built from the adapter for that position, and
        // the position is also passed as the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static void pull(View v) {
        // A down at y 10, moves to 200 and 400, then an up at 400, all with the same timestamp,
        // make a 390 px downward drag from near the top of the list.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 200, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 400, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 400, 0));
    }

    private static PostFragment recommendPosts(MainActivity main) {
        RecommendFragment recommend = find(find(main.getSupportFragmentManager(), DiscoverFragment.class).getChildFragmentManager(), RecommendFragment.class);
        return (PostFragment) recommend.getChildFragmentManager().findFragmentById(R.id.circle_fragment);
    }

    /** Scrolls the list from its top to its end, which asks for the next page. */
    private static void loadMore(XRecyclerView rv) {
        // Starting from the top and laying out at 800 px makes the long scroll begin from a known
        // point and reach the end of the loaded rows.
        rv.scrollToPosition(0);
        layout(rv, 800);
        rv.scrollBy(0, 100000);
    }
}
