/*
 * Robolectric tests run the food list, the recipe tabs and detail, the search screen, the article
 * screens and post search against the stub diet server. Each test builds its activities directly,
 * or follows the intent a click starts. It then checks rows, text and the collect icon, and for
 * collect toggles it also re-reads the server record. The helpers give each check the same steps:
 * row lays out a fixed 480x800 window and scrolls so that a row view exists, and next takes the
 * newest started intent and checks its target class. Before every test, setUp calls Harness.server
 * and then Harness.login.
 */
package com.pririvio.jianpro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pririvio.jianpro.ui.article.activity.ArticleDetailActivity;
import com.pririvio.jianpro.ui.article.activity.ArticleListActivity;
import com.pririvio.jianpro.ui.goods.activitys.FoodActivity;
import com.pririvio.jianpro.ui.goods.activitys.GoodDetailActivity;
import com.pririvio.jianpro.ui.goods.activitys.GoodSearchActivity;
import com.pririvio.jianpro.ui.goods.beans.RecipesData;
import com.pririvio.jianpro.ui.homepage.fragments.RecipesMain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubserver.DietServer;

@RunWith(RobolectricTestRunner.class)
public class FoodTest {

    @Before
    public void setUp() {
        Harness.server();
        Harness.login();
    }

    @Test
    public void foodListPagesAndSearchFiltersByKeyword() {
        FoodActivity food = Robolectric.buildActivity(FoodActivity.class).setup().get();
        XRecyclerView list = food.findViewById(R.id.food_list_xrv);
        // The first page holds 20 rows, and loading page 2 brings the total to 25, so page 2 adds
        // 5 rows and row 24 is its last one.
        Harness.await("page 1", () -> count(list) == 20);
        View first = row(list, 0);
        assertEquals("米饭", text(first, R.id.food_item_left_tv));
        assertEquals("116", text(first, R.id.food_item_middle_tv));
        assertEquals("25.9", text(first, R.id.food_item_right_tv));
        // Scrolling 100000 px goes far past the end of 20 rows, which is what asks the list for
        // its next page.
        list.scrollBy(0, 100000);
        Harness.await("page 2", () -> count(list) == 25);
        assertEquals("杏仁", text(row(list, 24), R.id.food_item_left_tv));

        food.findViewById(R.id.toolbar_right_iv).performClick();
        Intent next = next(GoodSearchActivity.class);
        // The toolbar icon opens the search screen in food mode; the mode travels as "searchType"
        // inside the "BUNDLE" extra.
        assertEquals("Foods", next.getBundleExtra("BUNDLE").getString("searchType"));
        GoodSearchActivity search = Robolectric.buildActivity(GoodSearchActivity.class, next).setup().get();
        ((EditText) search.findViewById(R.id.search_keyword_et)).setText("鸡");
        // The main looper is advanced 200 ms so that work posted with a delay after the text
        // change runs before the list is checked.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        XRecyclerView hits = search.findViewById(R.id.food_list_xrv);
        Harness.await("hits", () -> count(hits) == 2);
        assertEquals("鸡胸肉", text(row(hits, 0), R.id.food_item_left_tv));
        assertEquals("鸡蛋", text(row(hits, 1), R.id.food_item_left_tv));
        ((EditText) search.findViewById(R.id.search_keyword_et)).setText("巧克力");
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        // A keyword with no match must empty the list, not leave the two earlier hits in place.
        Harness.await("no match", () -> count(hits) == 0);
    }

    @Test
    public void mealTabsListTheirRecipesAndSearchKeepsTheMeal() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecipesMain recipes = null;
        // The loop keeps the last RecipesMain among the fragments; if there is none, recipes stays
        // null and the next getView call fails the test.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            recipes = f instanceof RecipesMain ? (RecipesMain) f : recipes;
        }
        // The decor view is laid out first so the tab indicator's children have sizes and can take
        // clicks.
        layout(main.getWindow().getDecorView());
        ViewPager pager = recipes.getView().findViewById(R.id.good_list_vp);
        String[] meals = {"早餐", "午餐", "晚餐"};
        for (int i = 0; i < 3; i++) {
            Harness.withText(recipes.getView().findViewById(R.id.store_list_indicator), meals[i]).performClick();
            assertEquals(i, pager.getCurrentItem());
            // A FragmentPagerAdapter tags each page "android:switcher:<pagerId>:<position>", so
            // this looks up the fragment shown for tab i.
            Fragment page = recipes.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + i);
            XRecyclerView grid = page.getView().findViewById(R.id.good_list_xrv);
            Harness.await(meals[i], () -> count(grid) == 2);
            for (int k = 0; k < 2; k++) {
                row(grid, k).performClick();
                // Tab i row k must open recipe 301 + 2i + k; for example, 午餐 (i = 1), row 1 gives
                // 304, so each meal owns two consecutive ids.
                assertEquals(String.valueOf(301 + 2 * i + k), recipe(next(GoodDetailActivity.class)).getId());
            }
        }
        recipes.getView().findViewById(R.id.good_top_search_img).performClick();
        Bundle search = next(GoodSearchActivity.class).getBundleExtra("BUNDLE");
        assertEquals("Goods", search.getString("searchType"));
        // The last tab clicked was index 2 (晚餐), and the search bundle carries stage 3 for it.
        assertEquals(3, search.getInt("stage"));
    }

    @Test
    public void recipeDetailSplitsTwoDishesAndTogglesCollect() {
        // The detail is built from the first stage-1 record the server returns, the same record
        // recipeOnServer reads later.
        JsonObject json = Harness.get("getRecipesList?stage=1").getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject();
        Bundle bundle = new Bundle();
        bundle.putSerializable("RecipesDetail", new Gson().fromJson(json, RecipesData.RecordsBean.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodDetailActivity.class).putExtra("BUNDLE", bundle);
        GoodDetailActivity detail = Robolectric.buildActivity(GoodDetailActivity.class, intent).setup().get();
        View screen = detail.getWindow().getDecorView();
        assertEquals("早餐", text(screen, R.id.toolbar_title_tv));
        // One record holds two dishes, shown in step_tv and step2_tv; the second dish also fills
        // its own ingredient and method fields.
        assertEquals("燕麦牛奶", text(screen, R.id.step_tv));
        assertEquals("水煮蛋", text(screen, R.id.step2_tv));
        assertEquals("鸡蛋1个", text(screen, R.id.recipes_batchingTable2_iv));
        assertEquals("冷水下锅，水开后煮8分钟", text(screen, R.id.recipes_methodStep2_iv));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.good_detail_2_llyt).getVisibility());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // This record starts out collected with a count of 1; recipeOnServer fetches again on each
        // call, so the check sees server state and not a cached copy.
        assertCollected(detail, true, recipeOnServer(), 1);

        // tap is used for every toggle so that each click comes after the icon's ignore window has
        // closed.
        tap(detail.findViewById(R.id.toolbar_right_iv));
        Harness.await("uncollected", () -> !collectedIcon(detail));
        assertCollected(detail, false, recipeOnServer(), 0);
        tap(detail.findViewById(R.id.toolbar_right_iv));
        Harness.await("collected", () -> collectedIcon(detail));
        assertCollected(detail, true, recipeOnServer(), 1);
    }

    @Test
    public void recipeDetailOpensWhenAPartLacksItsSecondDish() {
        JsonObject json = recipeOnServer();
        // This batchingTable has no '&', so all of it goes to the first field and the second stays
        // empty.
        json.addProperty("batchingTable", "燕麦50克，牛奶250毫升");
        // A trailing '&' leaves an empty second part: "牛奶煮开后放入燕麦&" gives "牛奶煮开后放入燕麦" and "", and
        // the screen must still open.
        json.addProperty("methodStep", "牛奶煮开后放入燕麦&");
        Bundle bundle = new Bundle();
        bundle.putSerializable("RecipesDetail", new Gson().fromJson(json, RecipesData.RecordsBean.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodDetailActivity.class).putExtra("BUNDLE", bundle);
        View screen = Robolectric.buildActivity(GoodDetailActivity.class, intent).setup().get().getWindow().getDecorView();
        // The dish names are unchanged, so the second dish title still appears.
        assertEquals("水煮蛋", text(screen, R.id.step2_tv));
        assertEquals("燕麦50克，牛奶250毫升", text(screen, R.id.recipes_batchingTable_iv));
        assertEquals("", text(screen, R.id.recipes_batchingTable2_iv));
        assertEquals("牛奶煮开后放入燕麦", text(screen, R.id.recipes_methodStep_iv));
        assertEquals("", text(screen, R.id.recipes_methodStep2_iv));
    }

    @Test
    public void foodLoadMoreAfterAFailedOneAsksForTheSamePage() {
        FoodActivity food = Robolectric.buildActivity(FoodActivity.class).setup().get();
        XRecyclerView list = food.findViewById(R.id.food_list_xrv);
        Harness.await("page 1", () -> count(list) == 20);
        // The list is laid out so the scrolls below move through real row heights.
        layout(list.getRootView());
        // While the server is down, the page-2 request made by the next scroll fails.
        DietServer.setDown(true);
        list.scrollBy(0, 100000);
        // The wait is fixed at 1.5 s of wall-clock time because the failed request leaves no
        // visible change to wait for.
        long failed = System.currentTimeMillis() + 1500;
        Harness.await("failed page 2", () -> System.currentTimeMillis() > failed);
        DietServer.setDown(false);
        // Moving up 100 px first makes the next scroll a fresh trip to the bottom, which triggers
        // load-more again.
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
        // A total of 25 matches the page-2 count from the first test, so the retry loaded page 2
        // and did not skip to a later page.
        Harness.await("page 2", () -> count(list) == 25);
    }

    @Test
    public void hotWordTapSearchesAndComesBackAsHistory() {
        GoodSearchActivity search = recipeSearch();
        ViewGroup hot = search.findViewById(R.id.search_hot_flowlayout);
        // The hot-word row gets 5 chips, and history starts empty for this test.
        Harness.await("hot words", () -> hot.getChildCount() == 5);
        assertEquals(0, ((ViewGroup) search.findViewById(R.id.search_history_flowlayout)).getChildCount());
        ((EditText) search.findViewById(R.id.search_keyword_et)).setText("燕");
        // The word "燕" typed first is ignored; tapping the chip searches for "红薯", and only that
        // word is stored.
        Harness.withText(hot, "红薯").performClick();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        XRecyclerView hits = search.findViewById(R.id.good_list_xrv);
        Harness.await("hit", () -> count(hits) == 1);
        // While results show, the history area is hidden.
        assertEquals(View.GONE, search.findViewById(R.id.search_history_llyt).getVisibility());
        row(hits, 0).performClick();
        assertEquals("306", recipe(next(GoodDetailActivity.class)).getId());
        // History is saved in the "search_history" preferences under the search type "Goods", as a
        // JSON array of words.
        assertEquals("[\"红薯\"]", RuntimeEnvironment.getApplication()
                .getSharedPreferences("search_history", Context.MODE_PRIVATE).getString("Goods", null));

        // A new search screen reads the saved history back as one chip.
        ViewGroup history = recipeSearch().findViewById(R.id.search_history_flowlayout);
        Harness.await("history", () -> history.getChildCount() == 1);
        assertEquals("红薯", ((TextView) history.getChildAt(0)).getText().toString());
    }

    @Test
    public void articleListOpensDetailThatTogglesCollect() {
        ArticleListActivity articles = Robolectric.buildActivity(ArticleListActivity.class).setup().get();
        XRecyclerView list = articles.findViewById(R.id.article_xrv);
        // The list must show 4 articles before its first row is read.
        Harness.await("articles", () -> count(list) == 4);
        View first = row(list, 0);
        assertEquals("平台期怎么办", text(first, R.id.article_title_tv));
        assertEquals("312", text(first, R.id.article_view_count_tv));
        first.performClick();
        Intent next = next(ArticleDetailActivity.class);
        // The article id travels as a String in the bundle, not an int.
        assertEquals("204", next.getBundleExtra("BUNDLE").getString("id"));
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, next).setup().get();
        View screen = detail.getWindow().getDecorView();
        Harness.await("article", () -> "平台期怎么办".equals(text(screen, R.id.article_title_tv)));
        assertEquals("体重连续两周不降属于正常的平台期。可以调整饮食结构、增加力量训练，并保证睡眠。", text(screen, R.id.article_content_tv));
        // Unlike the recipe, this article starts uncollected, so the first tap collects it.
        assertCollected(detail, false, articleOnServer(), 0);

        tap(detail.findViewById(R.id.toolbar_right_iv));
        Harness.await("collected", () -> collectedIcon(detail));
        assertCollected(detail, true, articleOnServer(), 1);
        tap(detail.findViewById(R.id.toolbar_right_iv));
        Harness.await("uncollected", () -> !collectedIcon(detail));
        assertCollected(detail, false, articleOnServer(), 0);
    }

    @Test
    public void postSearchFindsOnlyMyPosts() {
        Bundle bundle = new Bundle();
        bundle.putString("searchType", "Post");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodSearchActivity.class).putExtra("BUNDLE", bundle);
        GoodSearchActivity search = Robolectric.buildActivity(GoodSearchActivity.class, intent).setup().get();
        EditText keyword = search.findViewById(R.id.search_keyword_et);
        keyword.setText("打卡");
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        XRecyclerView hits = search.findViewById(R.id.circle_list_xrv);
        Harness.await("my post", () -> count(hits) == 1);
        keyword.setText("今天");
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        // When nothing matches, the list is hidden as well as emptied.
        Harness.await("not their post", () -> hits.getVisibility() == View.GONE && count(hits) == 0);
    }

    /**
     * Each call builds a new search screen in recipe mode with stage 2.
     */
    private static GoodSearchActivity recipeSearch() {
        Bundle bundle = new Bundle();
        bundle.putString("searchType", "Goods");
        bundle.putInt("stage", 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodSearchActivity.class).putExtra("BUNDLE", bundle);
        return Robolectric.buildActivity(GoodSearchActivity.class, intent).setup().get();
    }

    private static JsonObject recipeOnServer() {
        return Harness.get("getRecipesList?stage=1").getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject();
    }

    private static JsonObject articleOnServer() {
        return Harness.get("getArticleDetail?id=204").getAsJsonObject("data");
    }

    /**
     * The icon and collectFlag must agree (1 when collected); collectCount is checked on its own
     * against the expected value.
     */
    private static void assertCollected(Activity screen, boolean collected, JsonObject onServer, int count) {
        assertEquals(collected, collectedIcon(screen));
        assertEquals(collected ? 1 : 0, onServer.get("collectFlag").getAsInt());
        assertEquals(count, onServer.get("collectCount").getAsInt());
    }

    private static boolean collectedIcon(Activity screen) {
        ImageView icon = screen.findViewById(R.id.toolbar_right_iv);
        // The Robolectric shadow records which resource the drawable was made from, so the red
        // icon means collected.
        return shadowOf(icon.getDrawable()).getCreatedFromResId() == R.mipmap.icon_collection_red;
    }

    private static RecipesData.RecordsBean recipe(Intent detail) {
        // This throws ClassCastException if the extra holds some other type.
        return (RecipesData.RecordsBean) detail.getBundleExtra("BUNDLE").getSerializable("RecipesDetail");
    }

    private static Intent next(Class<?> screen) {
        // A one-slot array lets the lambda store the intent, since a lambda can only capture
        // effectively final locals.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call to next moves on to
        // the following started activity.
        Harness.await(screen.getSimpleName(), () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    private static int count(XRecyclerView list) {
        // A list with no adapter yet counts as 0, so a wait can begin before the first load.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static View row(XRecyclerView list, int position) {
        // The first layout gives the layout manager a size to scroll in; the second binds the row
        // at the target position. Without it, findViewByPosition returns null.
        layout(list.getRootView());
        list.scrollToPosition(position);
        layout(list.getRootView());
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static void layout(View root) {
        // Both sizes are EXACTLY, so every test sees the same 480x800 px window.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }

    private static String text(View root, int id) {
        // This throws if the id is missing or the view is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The collect icon ignores a second tap within 500 ms (DoubleUtils, wall clock). */
    private static void tap(View v) {
        try {
            // 550 ms clears the 500 ms window with a 50 ms margin, because the window runs on
            // wall-clock time and not on the Robolectric clock.
            Thread.sleep(550);
        } catch (InterruptedException e) {
            // An interrupted sleep fails the test instead of clicking too early.
            throw new AssertionError(e);
        }
        v.performClick();
    }
}
