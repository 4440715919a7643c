/*
 * Shows one post's detail screen. init reads the post from the "BUNDLE" extra, builds a comment
 * list whose scrolling header is an inflated circle_item view, and asks PostModel for the post's
 * detail. On success the returned DataBean becomes mDataBean, several of its fields are copied
 * into mPostData, and showPostDetail fills the header (author, date, text, topic, rows of image
 * slots), the comment adapter and the bottom-bar collect/like icons. Collect and like taps toggle
 * the state on the server, then update the local bean's flag and count and redraw the icon. The
 * activity is registered on RxBus2 and reloads the detail when a refresh event with id 3 arrives.
 */
package com.pririvio.jianpro.ui.circle.activitys;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.pririvio.baselibrary.AppUtils;
import com.pririvio.baselibrary.RxBusRefreshEvent;
import com.pririvio.bean.BaseEntity;
import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseActivity;
import com.pririvio.jianpro.common.SimpleDividerLineDecoration;
import com.pririvio.jianpro.common.interfaces.Callback;
import com.pririvio.jianpro.common.interfaces.GenericCallback;
import com.pririvio.jianpro.common.log.CLogger;
import com.pririvio.jianpro.common.utils.DensityUtil;
import com.pririvio.jianpro.common.utils.TimeUtils;
import com.pririvio.jianpro.common.utils.ToastUtils;
import com.pririvio.jianpro.rxbus2.RxBus2;
import com.pririvio.jianpro.rxbus2.annotation.Subscribe;
import com.pririvio.jianpro.ui.circle.adapter.PostCommentAdapter;
import com.pririvio.jianpro.ui.circle.beans.CommentViewsBean;
import com.pririvio.jianpro.ui.circle.beans.PostData;
import com.pririvio.jianpro.ui.circle.beans.PostDetailBean;
import com.pririvio.jianpro.ui.circle.fragments.CustomWin;
import com.pririvio.jianpro.ui.circle.models.PostModel;
import com.pririvio.jianpro.ui.circle.views.InputTextMsgDialog;
import com.pririvio.jianpro.ui.my.activitys.UserPostActivity;
import com.pririvio.jianpro.ui.my.beans.FollowBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.luck.picture.lib.tools.DoubleUtils;
import com.xuexiang.xui.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class PostDetailActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "PostDetailActivity";
    /**
     * Post handed in by the caller. getPostDetail reads its id and then refreshes it from each
     * successful load, so the comment dialog, the toolbar popup and followOrCancel see the latest
     * values.
     */
    private PostData mPostData;
    private String mPostId;
    private LinearLayoutManager mLinearLayoutManager;
    private PostCommentAdapter mPostCommentAdapter;
    /**
     * Header view inflated once in initRecyclerView; showPostDetail and LoadImage look up all
     * header children inside it.
     */
    private View TopView;

    /**
     * The header widgets below are looked up in showPostDetail, so they stay null until the first
     * successful detail load.
     */
    ImageView imv_portrait;
    TextView posts_nickname_tv;
    TextView post_date_tv;
    TextView post_type_tv;
    TextView post_content_tv;
    TextView post_collectcount_tv;
    ImageView post_collectcount_iv;
    ImageView post_commentcount_iv;
    ImageView post_likecount_iv;
    TextView post_commentcount_tv;
    TextView post_likecount_tv;
    LinearLayout circle_item_one_llyt;
    LinearLayout circle_item_two_llyt;
    LinearLayout circle_item_three_llyt;
    LinearLayout post_item_top_llyt;
    LinearLayout post_item_bottom_llyt;
    LinearLayout post_comment_top_llyt;
    TextView post_comment_count_tv;
    ImageView circle_one_0_iv;
    TextView circle_right_tv;
    @BindView(R.id.post_detail_bottom_llyt)
    LinearLayout post_detail_bottom_llyt;
    @BindView(R.id.post_detail_collectcount_iv)
    ImageView post_detail_collectcount_iv;
    @BindView(R.id.post_detail_likecount_iv)
    ImageView post_detail_likecount_iv;
    /**
     * Latest detail from the server; null until the first successful load, which is why the click
     * handlers in initViews check it.
     */
    private PostDetailBean.DataBean mDataBean;
    ImageView circle_right_iv;

    @Override
    protected int bindLayoutID() {
        return R.layout.activity_post_detail;
    }

    @BindView(R.id.post_detail_xrv)
    XRecyclerView mRecyclerView;
    /**
     * The adapter is built around this list; showPostDetail later replaces the reference with the
     * server's list.
     */
    private List<CommentViewsBean> mCommentViews = new ArrayList<>();
    @BindView(R.id.post_detail_llyt)
    LinearLayout post_detail_llyt;

    @Override
    protected void init() {
        // The bundle must be read before getPostDetail, which takes the id from mPostData, and the
        // list and header must exist before the detail callback renders into them.
        setToolBarTitle("动态详情");
        RxBus2.get().register(this);
        Bundle bundle = getIntent().getBundleExtra("BUNDLE");
        if (bundle != null) {
            mPostData = (PostData) bundle.getSerializable("postInfo");
            mPostId = bundle.getString("PostId");
        }
        initRecyclerView();
        getPostDetail();
        setToolbarRightIcon(R.mipmap.right_sheng);
        initViews();
    }

    private void initViews() {

        post_detail_bottom_llyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is given mPostData; the send callback set here does nothing on this
                // screen.
                InputTextMsgDialog inputTextMsgDialog = new InputTextMsgDialog(PostDetailActivity.this, mPostData, R.style.DialogStyle);
                inputTextMsgDialog.show();
                inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg) {
                        // 当点击发送按钮时 回调
                    }
                });

            }
        });

        post_detail_collectcount_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mDataBean stays null until the first detail load succeeds; until then a tap does
                // nothing.
                if (mDataBean != null)
                    collectClick(mDataBean, mDataBean.getCollectFlag());

            }
        });

        post_detail_likecount_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDataBean != null)
                    likeClick(mDataBean, mDataBean.getLikeFlag());

            }
        });
    }

    /**
     * A flag of 1 means already collected and sends a cancel; any other value (0, -1) sends an
     * add. Only a successful reply changes local state, e.g. count 5 with flag 0 becomes 6 with
     * flag 1, and a second tap brings it back to 5 with flag -1. Rapid repeat taps are dropped by
     * the fast-double-click check.
     */
    private void collectClick(PostDetailBean.DataBean dataBean, int collectFlag) {
        if (DoubleUtils.isFastDoubleClick())
            return;

        if (collectFlag != 1) {
            PostModel.getInstance().addCollect(this, dataBean.getId(), "1", new Callback<BaseEntity>() {
                @Override
                public void onSuccess(BaseEntity baseEntity) {
                    ToastUtils.s("收藏成功");
                    dataBean.setCollectCount(dataBean.getCollectCount() + 1);
                    dataBean.setCollectFlag(1);
                    showCollect(dataBean);
                }

                @Override
                public void onFailure(Throwable e, String errorMsg) {
                    ToastUtils.s("网络错误");
                }
            });
        } else {
            PostModel.getInstance().cancelCollect(this, dataBean.getId(), "1", new Callback<BaseEntity>() {
                @Override
                public void onSuccess(BaseEntity baseEntity) {
                    dataBean.setCollectFlag(-1);
                    dataBean.setCollectCount(dataBean.getCollectCount() - 1);
                    showCollect(dataBean);
                }

                @Override
                public void onFailure(Throwable e, String errorMsg) {
                }
            });
        }
    }

    /**
     * Same toggle rule as collectClick: flag 1 sends a cancel, anything else an add, and the local
     * flag and count change only on success; failures are ignored silently in both branches.
     */
    private void likeClick(PostDetailBean.DataBean dataBean, int likeFlag) {
        if (DoubleUtils.isFastDoubleClick())
            return;

        if (likeFlag != 1) {
            PostModel.getInstance().addLike(this, dataBean.getId(), "1", new Callback<BaseEntity>() {
                @Override
                public void onSuccess(BaseEntity baseEntity) {
                    dataBean.setLikeFlag(1);
                    dataBean.setLikeCount(dataBean.getLikeCount() + 1);
                    showLike(dataBean);
                }

                @Override
                public void onFailure(Throwable e, String errorMsg) {
                }
            });
        } else {
            PostModel.getInstance().cancelLike(this, dataBean.getId(), "1", new Callback<BaseEntity>() {
                @Override
                public void onSuccess(BaseEntity baseEntity) {
                    dataBean.setLikeFlag(-1);
                    dataBean.setLikeCount(dataBean.getLikeCount() - 1);
                    showLike(dataBean);
                }

                @Override
                public void onFailure(Throwable e, String errorMsg) {

                }
            });
        }
    }

    @Override
    protected void onClickToolbarRightIcon() {
        super.onClickToolbarRightIcon();
        // The popup is given mPostData and drops down below the toolbar's right icon.
        CustomWin customWin = new CustomWin(this, mPostData);
        customWin.showAsDropDown(toolbarRightIv);
    }

    /**
     * Only events with id 3 trigger a reload; followOrCancel itself posts id 4, which this handler
     * ignores.
     */
    @Subscribe
    public void onRxBusRefreshEvent(RxBusRefreshEvent rxBusRefreshEvent) {
        if (rxBusRefreshEvent != null && rxBusRefreshEvent.getId() == 3) {
            CLogger.i(TAG, "刷新数据了: ");
            getPostDetail();
        }
    }

    private void initRecyclerView() {
        // Default item params fill the width and wrap the height, so comment rows span the full
        // list width.
        mLinearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        // Nested scrolling, pull-to-refresh and load-more are all off; the list shows exactly the
        // comments that came with the last detail load.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // The adapter is created once and bound to mCommentViews; later loads go through
        // updateListView.
        if (mPostCommentAdapter == null) {
            mPostCommentAdapter = new PostCommentAdapter(this, mCommentViews);
            mRecyclerView.setAdapter(mPostCommentAdapter);
        }
        mRecyclerView.addItemDecoration(new SimpleDividerLineDecoration(this, DensityUtils.dp2px(1), Color.parseColor("#F8F8F8")));

        // The shared circle item layout is reused as the header; its bottom row is forced visible
        // and its top row gets 16dp side padding. Added as an XRecyclerView header, it scrolls
        // above the comments.
        TopView = getLayoutInflater().inflate(R.layout.circle_item, null);
        if (TopView != null) {
            post_item_top_llyt = TopView.findViewById(R.id.post_item_top_llyt);
            post_item_bottom_llyt = TopView.findViewById(R.id.post_item_bottom_llyt);
            post_item_bottom_llyt.setVisibility(View.VISIBLE);
            post_item_top_llyt.setPadding(DensityUtil.dp2px(16), 0, DensityUtil.dp2px(16), 0);

        }
        mRecyclerView.addHeaderView(TopView);
    }

    private void getPostDetail() {
        // Loads by mPostData's id. A null bean or a failure leaves the current screen and
        // mDataBean unchanged.
        PostModel.getInstance().getPostDetail(this, mPostData.getId(), new Callback<PostDetailBean.DataBean>() {
            @Override
            public void onSuccess(PostDetailBean.DataBean dataBean) {
                CLogger.i(TAG, "dsds: ");
                if (dataBean != null) {
                    mDataBean = dataBean;
                    mPostData.setId(mDataBean.getId());
                    mPostData.setImagesList(mDataBean.getImagesList());
                    mPostData.setTopicName(mDataBean.getTopicName());
                    mPostData.setCollectCount(mDataBean.getCollectCount());
                    mPostData.setLikeCount(mDataBean.getLikeCount());
                    mPostData.setCollectFlag(mDataBean.getCollectFlag());
                    mPostData.setPostContent(mDataBean.getPostContent());
                    mPostData.setUserId(mDataBean.getUserId());
                    showPostDetail(dataBean);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * Header views are looked up afresh on every call, which is harmless because TopView is the
     * same inflated view each time.
     */
    private void showPostDetail(PostDetailBean.DataBean dataBean) {
        mDataBean = dataBean;
        if (TopView != null) {
            circle_item_one_llyt = TopView.findViewById(R.id.circle_item_one_llyt);
            circle_item_two_llyt = TopView.findViewById(R.id.circle_item_two_llyt);
            circle_item_three_llyt = TopView.findViewById(R.id.circle_item_three_llyt);
            imv_portrait = TopView.findViewById(R.id.imv_portrait);
            posts_nickname_tv = TopView.findViewById(R.id.posts_nickname_tv);
            post_date_tv = TopView.findViewById(R.id.post_date_tv);
            post_content_tv = TopView.findViewById(R.id.post_content_tv);
            post_collectcount_tv = TopView.findViewById(R.id.post_collectcount_tv);
            post_type_tv = TopView.findViewById(R.id.post_type_tv);
            post_date_tv = TopView.findViewById(R.id.post_date_tv);
            post_type_tv = TopView.findViewById(R.id.post_type_tv);
            circle_right_tv = TopView.findViewById(R.id.circle_right_tv);
            // The follow label and icon are hidden on this screen; the label still routes taps to
            // this activity's onClick.
            circle_right_tv.setVisibility(View.GONE);
            circle_right_iv = TopView.findViewById(R.id.circle_right_iv);
            post_collectcount_iv = TopView.findViewById(R.id.post_collectcount_iv);
            post_likecount_iv = TopView.findViewById(R.id.post_likecount_iv);
            post_commentcount_tv = TopView.findViewById(R.id.post_commentcount_tv);
            post_commentcount_iv = TopView.findViewById(R.id.post_commentcount_iv);
            post_likecount_tv = TopView.findViewById(R.id.post_likecount_tv);
            post_comment_count_tv = TopView.findViewById(R.id.post_comment_count_tv);

            circle_right_iv.setVisibility(View.GONE);
            circle_right_tv.setOnClickListener(this);


            // Image rows are chosen by count: 7 or more shows all three rows, 4 to 6 shows two, 1
            // to 3 shows one, and 0 (or a null list) hides them all; for 5 images rows one and two
            // are shown.
            int imgCount = 0;
            if (dataBean.getImagesList() != null) {
                imgCount = dataBean.getImagesList().size();
            }

            if (imgCount > 6) {
                circle_item_one_llyt.setVisibility(View.VISIBLE);
                circle_item_two_llyt.setVisibility(View.VISIBLE);
                circle_item_three_llyt.setVisibility(View.VISIBLE);


            } else if (imgCount > 3) {
                circle_item_one_llyt.setVisibility(View.VISIBLE);
                circle_item_two_llyt.setVisibility(View.VISIBLE);
                circle_item_three_llyt.setVisibility(View.GONE);
            } else if (imgCount > 0) {
                circle_item_one_llyt.setVisibility(View.VISIBLE);
                circle_item_two_llyt.setVisibility(View.GONE);
                circle_item_three_llyt.setVisibility(View.GONE);
            } else {
                circle_item_one_llyt.setVisibility(View.GONE);
                circle_item_two_llyt.setVisibility(View.GONE);
                circle_item_three_llyt.setVisibility(View.GONE);
            }
            post_comment_count_tv.setText("" + mDataBean.getCommentCount());
            // Avatar comes from the bean's cover URL, cropped to a circle, with a placeholder
            // while it loads.
            Glide.with(this).load(dataBean.getCoverUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.mipmap.yonghu).into(imv_portrait);
            imv_portrait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // Tapping the avatar opens that author's post list, keyed by "userId".
                    bundle.putString("userId", dataBean.getUserId());
                    UserPostActivity.startActivity(PostDetailActivity.this, bundle);
                }
            });
            posts_nickname_tv.setText(dataBean.getNickName());
            post_date_tv.setText(TimeUtils.stampToDate(dataBean.getCreateTime()));
            post_content_tv.setText(dataBean.getPostContent());
            post_collectcount_tv.setText("" + dataBean.getCollectCount());
            // The topic is shown with a leading '#'; an empty or null topic clears the label so a
            // previous value does not linger.
            if (!StrUtil.isEmpty(dataBean.getTopicName()))
                post_type_tv.setText("#" + dataBean.getTopicName());
            else
                post_type_tv.setText("");

            // The header's own counters are hidden; collect and like state is shown by the
            // bottom-bar icons instead.
            post_collectcount_iv.setVisibility(View.GONE);
            post_collectcount_tv.setVisibility(View.GONE);
            post_commentcount_tv.setVisibility(View.GONE);
            post_commentcount_iv.setVisibility(View.GONE);
            post_likecount_tv.setVisibility(View.GONE);
            post_likecount_iv.setVisibility(View.GONE);
            LoadImage(mDataBean);
        }
        // The adapter is only updated when the new list is non-empty, so a load with no comments
        // leaves previously shown comments in place.
        mCommentViews = dataBean.getCommentViews();
        if (mCommentViews != null && mCommentViews.size() > 0) {
            mPostCommentAdapter.updateListView(mCommentViews);
        }

        // The bottom-bar icons are redrawn on every load, so they follow the server's flags after
        // a refresh.
        showCollect(dataBean);
        showLike(dataBean);
    }

    /**
     * Sets the header's like icon by flag and its count text; zero or negative counts are shown as
     * "0".
     */
    private void showLikeIcon(PostDetailBean.DataBean dataBean) {
        // 赞是否推荐
        if (dataBean.getLikeFlag() == 1) {
            Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.icon_good_red);
            post_likecount_iv.setImageDrawable(drawable);
        } else {
            Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.icon_good);
            post_likecount_iv.setImageDrawable(drawable);
        }

        post_likecount_tv.setText(dataBean.getLikeCount() > 0 ? ("" + dataBean.getLikeCount()) : "0");
    }

    // 是否收藏
    private void showCollect(PostDetailBean.DataBean dataBean) {
        // Only a flag of 1 shows the red icon; 0 and -1 both show the plain one.
        if (dataBean.getCollectFlag() == 1) {
            Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.icon_collection_red);
            post_detail_collectcount_iv.setImageDrawable(drawable);
        } else {
            Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.icon_collection);
            post_detail_collectcount_iv.setImageDrawable(drawable);
        }
    }

    private void showLike(PostDetailBean.DataBean dataBean) {
        // Same rule as showCollect: red only when the like flag is 1.
        if (dataBean.getLikeFlag() == 1) {
            post_detail_likecount_iv.setImageResource(R.mipmap.icon_good_red);
        } else {
            post_detail_likecount_iv.setImageResource(R.mipmap.icon_good);
        }
    }

    /**
     * Each image cell is a third of the screen width minus 58dp, with height three quarters of
     * that, using integer division first. For a 1080px screen at density 3: 1080 - 174 = 906, 906
     * / 3 = 302, 302 / 4 = 75, height 75 * 3 = 225. The header layout must hold a view named
     * circle_one_<i>_iv for every image index.
     */
    private void LoadImage(PostDetailBean.DataBean dataBean) {
        int size = 0;
        if (dataBean.getImagesList() != null) {
            size = dataBean.getImagesList().size();
        }
        int screenWidth = DensityUtil.getScreenWidth(AppUtils.getContext());
        screenWidth -= DensityUtil.dp2px(58);
        screenWidth /= 3;
        int imgHeight = screenWidth / 4 * 3;
        for (int i = 0; i < size; i++) {

            // 按序号查找对应的图片控件
            int id = getResources().getIdentifier("circle_one_" + i + "_iv", "id", getPackageName());
            ImageView view = TopView.findViewById(id);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = imgHeight;
            view.setLayoutParams(layoutParams);
            Glide.with(this).load(dataBean.getImagesList().get(i)).apply(new RequestOptions().centerCrop()).into(view);
            // The index is copied into a final local so each listener opens the image that was
            // tapped.
            final int imageIndex = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Bundle bundle = new Bundle();
                    // The viewer gets the tapped index as a string plus every image URL as an
                    // array.
                    bundle.putString("index", imageIndex + "");
                    String[] picArray = dataBean.getImagesList().toArray(new String[dataBean.getImagesList().size()]);
                    bundle.putStringArray("picArray", picArray);
                    BigPicActivity.startActivity(PostDetailActivity.this, bundle);

                }
            });
        }
    }

    /**
     * Wraps the bundle under "BUNDLE"; init reads "postInfo" (a serialized PostData) and "PostId"
     * from it, and getPostDetail needs "postInfo" to be present.
     */
    public static void startActivity(Activity context, Bundle bundle) {
        Intent intent = new Intent(context, PostDetailActivity.class);
        intent.putExtra("BUNDLE", bundle);
        context.startActivity(intent);
    }


    @Override
    public void onClick(View v) {
        // Only the header's follow label is handled here; other views have their own listeners.
        if (v.getId() == R.id.circle_right_tv) {
            followOrCancel();
        }

    }

    /**
     * Sends "-1" to unfollow when isFocus is 1 and "1" to follow otherwise, for the author id in
     * mPostData. Requires mDataBean to be loaded. On success the local isFocus and label text
     * flip, and a refresh event with id 4 is broadcast; failures change nothing.
     */
    private void followOrCancel() {
        String followId = mPostData.getUserId();
        String flag = "";
        if (mDataBean.getIsFocus() == 1)
            flag = "-1";
        else
            flag = "1";

        // The lambda needs an effectively final copy because flag is reassigned above.
        String finalFlag = flag;
        PostModel.getInstance().followOrCancel(this, flag, followId, new GenericCallback<FollowBean>() {
            @Override
            public void onSuccess(FollowBean followBean) {
                if ("1".equals(finalFlag)) {
                    mDataBean.setIsFocus(1);
                    circle_right_tv.setText("取消关注");

                } else {
                    mDataBean.setIsFocus(-1);
                    circle_right_tv.setText("关注");

                }
                RxBus2.get().post(new RxBusRefreshEvent(4));
                CLogger.i(TAG, "关注、取消: ");
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }
}
