/*
 * Robolectric tests for publishing a post, run against the harness server with a logged-in user.
 * From MainActivity's middle tab, the ReleaseFragment dialog's three entries open
 * ReleasePostActivity, each with its own topic id and title. Images reach the post's grid through
 * a faked ACTION_GET_CONTENT result. The publish button sends the post, and the stored record is
 * then read back from the server's post list by its text. setUp must run first, because
 * chooseEntry taps the tab bar of the MainActivity it builds and reads that activity's started
 * intents.
 */
package com.pririvio.jianpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pririvio.jianpro.ui.circle.activitys.TopicListActivity;
import com.pririvio.jianpro.ui.homepage.activitys.ReleasePostActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import stubserver.DietServer;

@RunWith(RobolectricTestRunner.class)
public class PublishTest {

    /**
     * Built fresh for each test; chooseEntry drives its tab bar and dialog.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        Harness.server();
        Harness.login();
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views can take clicks.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void releaseEntriesOpenPostScreenWithTheirTopic() {
        int[] entries = {R.id.release_left_llyt, R.id.release_middle_llyt, R.id.release_right_llyt};
        // Expected topicId and title per entry, in the order of entries. The left entry carries no
        // topic id (null) and an empty title, so that screen still has to pick a topic.
        String[][] topics = {{null, ""}, {"1", "体重分享"}, {"2", "美食分享"}};
        for (int i = 0; i < 3; i++) {
            // getNextStartedActivity removes the intent it returns, so each pass reads the intent
            // its own click started, even though main is shared.
            Intent intent = chooseEntry(entries[i]);
            assertEquals(topics[i][0], intent.getBundleExtra("BUNDLE").getString("topicId"));
            Activity post = Robolectric.buildActivity(ReleasePostActivity.class, intent).setup().get();
            assertEquals(topics[i][1], ((TextView) post.findViewById(R.id.release_top_title_tv)).getText().toString());
        }
    }

    @Test
    public void publishWithImagesUploadsThemIntoTheFeed() throws Exception {
        Activity post = Robolectric.buildActivity(ReleasePostActivity.class, chooseEntry(R.id.release_middle_llyt)).setup().get();
        ((EditText) post.findViewById(R.id.mlet_input)).setText("晚饭只吃沙拉");
        // All three are red and 16 px high, but the widths 16, 17 and 18 make their PNG bytes, and
        // so their hashes, differ.
        File a = image("a.png", 16), b = image("b.png", 17), c = image("c.png", 18);
        RecyclerView grid = post.findViewById(R.id.recycler);
        // The grid holds the picked images plus the add cell that pick taps: two images give 3
        // cells, and adding c gives 4.
        pick(post, grid, 3, a, b);
        pick(post, grid, 4, c);
        // Child 2 is c, the third image. Deleting it leaves a, b and the add cell, so the count
        // goes back to 3, and only a and b should be uploaded.
        grid.getChildAt(2).findViewById(R.id.ll_delete).performClick();
        // Lets pending main-thread work run before the adapter count is read.
        ShadowLooper.idleMainLooper();
        assertEquals(3, grid.getAdapter().getItemCount());
        publish(post);
        // The finishing screen is what marks the publish as done.
        Harness.await("publish", post::isFinishing);

        JsonObject record = onlyPost("晚饭只吃沙拉");
        assertEquals("体重分享", record.get("topicName").getAsString());
        Set<Integer> served = new HashSet<>();
        // Each stored image URL is fetched and its bytes are hashed. The set makes the order of
        // images irrelevant, while a lost or altered image still changes the set.
        for (JsonElement url : record.getAsJsonArray("imagesList")) {
            try (InputStream in = new URL(url.getAsString()).openStream()) {
                served.add(Arrays.hashCode(in.readAllBytes()));
            }
        }
        assertEquals(new HashSet<>(Arrays.asList(Arrays.hashCode(Files.readAllBytes(a.toPath())),
                Arrays.hashCode(Files.readAllBytes(b.toPath())))), served);
    }

    @Test
    public void topicChosenInListIsPublished() throws Exception {
        ReleasePostActivity post = Robolectric.buildActivity(ReleasePostActivity.class, chooseEntry(R.id.release_left_llyt)).setup().get();
        publish(post);
        // An empty post is refused first, with 请输入内容. After text is entered, the left entry's
        // missing topic gives 请选择话题.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) post.findViewById(R.id.mlet_input)).setText("今天跑了五公里");
        publish(post);
        assertEquals("请选择话题", ShadowToast.getTextOfLatestToast());

        post.findViewById(R.id.release_top_llyt).performClick();
        // The topic title bar starts TopicListActivity for a result. Building that activity from
        // the recorded intent keeps its extras and request.
        ShadowActivity.IntentForResult request = shadowOf(post).getNextStartedActivityForResult();
        TopicListActivity topics = Robolectric.buildActivity(TopicListActivity.class, request.intent).setup().get();
        ListView list = topics.findViewById(R.id.lv1);
        // Four topics must have loaded before position 2 (减脂心得) is clicked.
        Harness.await("topics", () -> list.getAdapter().getCount() == 4);
        list.performItemClick(null, 2, 2);
        assertTrue(topics.isFinishing());
        // Robolectric does not pass results between separately built activities, so the picker's
        // result code and intent are delivered to the post screen by hand.
        shadowOf(post).receiveResult(request.intent, shadowOf(topics).getResultCode(), shadowOf(topics).getResultIntent());
        assertEquals("减脂心得", ((TextView) post.findViewById(R.id.release_top_title_tv)).getText().toString());

        publish(post);
        Harness.await("publish", post::isFinishing);
        assertEquals("减脂心得", onlyPost("今天跑了五公里").get("topicName").getAsString());
    }

    @Test
    public void topicPickerStarterReturnsTheChosenTopic() {
        // 7 is the request code passed through, and the recorded request shows it.
        TopicListActivity.startActivity(main, 7);
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(7, request.requestCode);
        TopicListActivity topics = Robolectric.buildActivity(TopicListActivity.class, request.intent).setup().get();
        ListView list = topics.findViewById(R.id.lv1);
        Harness.await("topics", () -> list.getAdapter().getCount() == 4);
        list.performItemClick(null, 3, 3);
        // The picker answers with result code 1, not Activity.RESULT_OK (-1); position 3 is 运动打卡.
        assertEquals(1, shadowOf(topics).getResultCode());
        assertEquals("运动打卡", shadowOf(topics).getResultIntent().getStringExtra("topicName"));
    }

    @Test
    public void imageUploadDuringOutageIsTold() throws Exception {
        Activity post = Robolectric.buildActivity(ReleasePostActivity.class, chooseEntry(R.id.release_middle_llyt)).setup().get();
        ((EditText) post.findViewById(R.id.mlet_input)).setText("外卖也能吃得健康");
        pick(post, post.findViewById(R.id.recycler), 2, image("d.png", 16));
        // The server goes down only after the image has been picked, so picking succeeds and only
        // the upload during publish meets the outage.
        DietServer.setDown(true);
        publish(post);
        Harness.await("upload failure", () -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed upload leaves the post screen open.
        assertFalse(post.isFinishing());
    }

    /** Taps the middle 发布 tab and one ReleaseFragment entry; returns the post screen's intent. */
    private Intent chooseEntry(int entry) {
        ((ViewGroup) main.findViewById(R.id.tabbar)).getChildAt(2).performClick();
        // Runs the pending fragment transaction so the ReleaseFragment dialog exists and can be
        // found by its tag.
        ShadowLooper.idleMainLooper();
        DialogFragment release = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("ReleaseFragment");
        release.getDialog().findViewById(entry).performClick();
        ShadowLooper.idleMainLooper();
        // Null if the tap started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    private void pick(Activity post, RecyclerView grid, int cells, File... files) {
        // Lets the grid lay out its children; the last child is the add cell whose picker button
        // is tapped.
        ShadowLooper.idleMainLooper();
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.iv_select_pic).performClick();
        ShadowActivity.IntentForResult request = shadowOf(post).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        // The first file starts the ClipData and the rest are added as items, so several images
        // come back in one result.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
        for (int i = 1; i < files.length; i++) {
            clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
        }
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(post).receiveResult(request.intent, Activity.RESULT_OK, data);
        // The count includes the add cell, so cells is the number of images plus one.
        Harness.await("compressed images", () -> grid.getAdapter().getItemCount() == cells);
    }

    /** The publish button ignores taps within 500 ms of the last one; the test clock stands still, so move it. */
    private void publish(Activity post) throws InterruptedException {
        // 550 ms of real time and a 1 s step of the looper clock both go past the 500 ms window.
        Thread.sleep(550);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        post.findViewById(R.id.toolbar_title_right_tv).performClick();
    }

    private File image(String name, int width) throws Exception {
        // A width x 16 ARGB bitmap filled with red.
        Bitmap bitmap = Bitmap.createBitmap(width, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value, so writing the same bitmap twice
            // gives the same bytes.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private JsonObject onlyPost(String keyword) {
        // Searches the first page of user 10001's posts by keyword, URL-encoding the Chinese text.
        JsonObject data = Harness.get("getUserPostList?userId=10001&pageIndex=1&keyword=" + Uri.encode(keyword)).getAsJsonObject("data");
        // Exactly one match is required, so a duplicate publish or a missing post fails here.
        assertEquals(1, data.get("total").getAsInt());
        return data.getAsJsonArray("records").get(0).getAsJsonObject();
    }
}
