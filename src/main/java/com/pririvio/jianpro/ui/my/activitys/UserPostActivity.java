/*
 * Profile page for one user: it reads the user id from the launching intent, loads that user's
 * counts, name, avatar and follow status into the header, and embeds a PostFragment that lists the
 * user's posts. The follow button decides between follow and unfollow by reading its own label,
 * calls PostModel, and then redraws itself from the flag it sent. Typing in the search box is
 * debounced through a Handler, so the fragment refreshes with the current keyword 200 ms after the
 * last edit.
 */
package com.pririvio.jianpro.ui.my.activitys;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pririvio.baselibrary.AppUtils;
import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseActivity;
import com.pririvio.jianpro.common.interfaces.GenericCallback;
import com.pririvio.jianpro.common.log.CLogger;
import com.pririvio.jianpro.common.utils.StatusBarUtil;
import com.pririvio.jianpro.ui.circle.adapter.PostListAdapter;
import com.pririvio.jianpro.ui.circle.fragments.PostFragment;
import com.pririvio.jianpro.ui.circle.models.PostModel;
import com.pririvio.jianpro.ui.homepage.beans.UserBaseBean;
import com.pririvio.jianpro.ui.homepage.models.MyModel;
import com.pririvio.jianpro.ui.my.beans.FollowBean;

import java.lang.ref.WeakReference;

/**
 * 用户帖子
 */
public class UserPostActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "UserPostActivity";
    @BindView(R.id.fake_status_bar)
    View fake_status_bar;
    @BindView(R.id.user_post_left_back_iv)
    ImageView user_post_left_back_iv;
    @BindView(R.id.imv_portrait)
    ImageView imv_portrait;
    @BindView(R.id.item_right_text_tv)
    TextView item_right_text_tv;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.userpost_post_tv)
    TextView userpost_post_tv;
    @BindView(R.id.userpost_focus_tv)
    TextView userpost_focus_tv;
    @BindView(R.id.userpost_fans_tv)
    TextView userpost_fans_tv;
    @BindView(R.id.search_keyword_et)
    EditText search_keyword_et;

    /**
     * Created in init; mRunnable uses it to refresh the list with the search keyword.
     */
    private PostFragment postFragment;

    private SearchTextWatcher watcher;

    private String mUserId;
    private MyModel myCYPModel;

    private MyHandler mhandler;

    @Override
    protected int bindLayoutID() {
        return R.layout.activity_user_post;
    }

    @Override
    protected void init() {

        setToolBarVisible(false);

        myCYPModel = ViewModelProviders.of(this).get(MyModel.class);

        // The user id comes from the "userId" entry of the "BUNDLE" extra; if that extra is
        // missing, mUserId stays null and is passed on unchanged to the detail request and the
        // fragment.
        Bundle bundle = getIntent().getBundleExtra("BUNDLE");
        if (bundle != null) {
            mUserId = bundle.getString("userId");
        }

        getUserInfo();
        // The fragment lists posts for this user id with CircleEnum.Null, and replace places it in
        // the post_fragment_llyt container.
        postFragment = PostFragment.newInstance(mUserId, PostListAdapter.CircleEnum.Null);
        getSupportFragmentManager().beginTransaction().replace(R.id.post_fragment_llyt, postFragment).commit();
        user_post_left_back_iv.setOnClickListener(this);

        //view实现的状态栏
        ViewGroup.LayoutParams layoutParams = fake_status_bar.getLayoutParams();
        // The placeholder view is sized to the real status bar height because setStatusBar makes
        // the bar translucent, so without this the header would sit under the bar.
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        fake_status_bar.setLayoutParams(layoutParams);

        getUserInfo();
        item_right_text_tv.setOnClickListener(this);

        // The handler takes the current thread's Looper, and the watcher schedules its delayed
        // refresh on it, so the handler must exist before the watcher is attached.
        mhandler = new MyHandler(this);
        watcher = new SearchTextWatcher(search_keyword_et);
        search_keyword_et.addTextChangedListener(watcher);
    }

    /**
     * 用户信息
     */
    private void getUserInfo() {
        // The header is filled only when the server returns a non-null entity; on a null entity or
        // a failure the views keep their current content.
        myCYPModel.getUserDetail(this, mUserId, new GenericCallback<UserBaseBean.DataBean>() {
            @Override
            public void onSuccess(UserBaseBean.DataBean entity) {
                if (entity != null) {
                    // Appending "" turns each count into a String for setText.
                    userpost_focus_tv.setText(entity.getFollowCount() + "");
                    userpost_fans_tv.setText(entity.getFansCount() + "");
                    userpost_post_tv.setText(entity.getPostCount() + "");
                    txt_name.setText(entity.getNickName());
                    showFollow(entity.getFollowStatus());
                    RequestOptions options = new RequestOptions();
                    options.centerCrop();
                    // The avatar is center-cropped, and the yonghu drawable is shown until the
                    // image loads.
                    Glide.with(UserPostActivity.this).load(entity.getCoverUrl()).apply(options).placeholder(R.mipmap.yonghu).into(imv_portrait);
                }
            }

            @Override
            public void onFailure(Throwable throwable, String message) {

            }
        });
    }

    @Override
    protected void setStatusBar() {
        //透明状态栏，浅色模式
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * 启动
     *
     * @param activity
     */
    public static void startActivity(Activity activity, Bundle bundle) {
        // The bundle goes under "BUNDLE", the key that init reads, and it should carry the target
        // user's id under "userId".
        Intent intent = new Intent(activity, UserPostActivity.class);
        intent.putExtra("BUNDLE", bundle);
        activity.startActivity(intent);
    }

    private void showFollow(int followStatus) {
        // Status 1 means the user is already followed, so the button offers unfollow, and any
        // other value shows the follow label. Both branches set the same background and colour,
        // and onClick compares against these two exact labels, including the two spaces.
        if (1 == followStatus) {
            item_right_text_tv.setText("取消关注");
            item_right_text_tv.setBackground(AppUtils.getContext().getResources().getDrawable(R.drawable.btn_primary_radius50));
            item_right_text_tv.setTextColor(Color.parseColor("#ffffff"));
        } else {
            item_right_text_tv.setText("关  注");
            item_right_text_tv.setTextColor(Color.parseColor("#ffffff"));
            item_right_text_tv.setBackground(AppUtils.getContext().getResources().getDrawable(R.drawable.btn_primary_radius50));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_right_text_tv:
                String buttonText = item_right_text_tv.getText().toString();
                // The button's label picks the request: the unfollow label sends "-1", the follow
                // label sends "1", and any other text falls back to "-1".
                String flag = "-1";
                if ("取消关注".equals(buttonText)) {
                    flag = "-1";
                } else if ("关  注".equals(buttonText)) {
                    flag = "1";
                }
                // This copy is effectively final, so the anonymous callback can read it.
                String finalFlag = flag;
                PostModel.getInstance().followOrCancel(this, flag, mUserId, new GenericCallback<FollowBean>() {
                    @Override
                    public void onSuccess(FollowBean dataBean) {
                        // The button is redrawn from the flag just sent: after "1" it shows
                        // unfollow, and after "-1" showFollow takes its follow branch. A failure
                        // leaves the button unchanged.
                        showFollow(Integer.parseInt(finalFlag));
                        CLogger.i(TAG, "关注、取消: ");
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMessage) {

                    }
                });
                break;
            case R.id.user_post_left_back_iv:
                finish();
                break;
        }
    }

    /**
     * Runs on mhandler after the debounce delay; the null check covers search_keyword_et having
     * been cleared by the binding's unbind.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (search_keyword_et != null) {
                String s = search_keyword_et.getText().toString();
                postFragment.refresh(true, s);
            }
        }
    };

    /**
     * Used here only for postDelayed and removeCallbacks; it holds the activity weakly and adds no
     * message handling of its own.
     */
    private static class MyHandler extends Handler {
        private WeakReference<UserPostActivity> mActivity;

        public MyHandler(UserPostActivity activityRef) {
            mActivity = new WeakReference<UserPostActivity>(activityRef);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    private class SearchTextWatcher implements TextWatcher {
        private EditText editText;

        SearchTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each edit cancels any pending refresh and schedules a new one 200 ms later. For
            // example, typing "abc" with keystrokes 100 ms apart gives a single refresh with "abc"
            // about 200 ms after the "c". An empty box goes through the same scheduling and
            // refreshes with an empty keyword.
            String key = s.toString();
            // The watcher detaches itself while scheduling and reattaches on both paths before
            // returning.
            editText.removeTextChangedListener(this);
            if (TextUtils.isEmpty(key)) {
                mhandler.removeCallbacks(mRunnable);
                mhandler.postDelayed(mRunnable, 200);
                editText.addTextChangedListener(this);
                return;
            }
            editText.addTextChangedListener(this);
            if (mRunnable != null) {
                mhandler.removeCallbacks(mRunnable);
            }
            mhandler.postDelayed(mRunnable, 200);
        }
    }
}
