/*
 * Groups the publish, list, detail, follow, report, comment, collect, like and delete requests for
 * posts behind one lazily created instance. Each request method copies its arguments into a string
 * map and sends it through RetrofitClinetImpl to an endpoint path read from string resources. It
 * then relays the reply to the caller's Callback or GenericCallback. Failures hand over the
 * Throwable plus a fixed network-error message. The only shared state is the instance itself.
 */
package com.pririvio.jianpro.ui.circle.models;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.pririvio.bean.BaseEntity;
import com.pririvio.jianpro.R;
import com.pririvio.jianpro.common.GlobalBaseInfo;
import com.pririvio.jianpro.common.interfaces.Callback;
import com.pririvio.jianpro.common.interfaces.GenericCallback;
import com.pririvio.jianpro.common.log.CLogger;
import com.pririvio.jianpro.ui.circle.adapter.PostListAdapter;
import com.pririvio.jianpro.ui.circle.beans.PostBean;
import com.pririvio.jianpro.ui.circle.beans.PostDetailBean;
import com.pririvio.jianpro.ui.circle.beans.PostReportMenuBean;
import com.pririvio.jianpro.ui.goods.models.SearchModel;
import com.pririvio.jianpro.ui.my.beans.FollowBean;
import com.pririvio.network.retrofit.net.CoreRetrofitClient;
import com.pririvio.network.retrofit.net.RetrofitClinetImpl;
import com.xuexiang.xutil.common.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PostModel {
    /**
     * volatile, so a thread that sees a non-null INSTANCE outside the lock also sees it fully
     * constructed.
     */
    private static volatile PostModel INSTANCE = null;

    private PostModel() {
    }

    /**
     * Double-checked: the unlocked check skips locking once the instance exists, and the locked
     * re-check stops two racing threads from each building one.
     */
    public static PostModel getInstance() {
        if (INSTANCE == null) {
            synchronized (SearchModel.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PostModel();
                }
                return INSTANCE;
            }
        }
        return INSTANCE;
    }

    /**
     * 发布
     *
     * @param context  当前Activity上下文句柄，用于弹框使用
     * @param title    标题
     * @param topicId  话题id
     * @param fileUrls 发送的图片 url列表 多个逗号分割
     * @param callback 回调， 给调用者回调
     */
    public void publishPost(Context context, @NonNull String title, @NonNull String topicId, @NonNull String fileUrls,
                            @NonNull final Callback<String> callback) {
        Map<String, String> params = new HashMap<>();
        // The title is sent under the key content.
        params.put("content", title);
        // "" + topicId sends a null topicId as the text "null" instead of leaving the key out; a
        // non-null value passes unchanged.
        params.put("topicId", "" + topicId);
        params.put("fileUrls", fileUrls);
        // Publish, list and detail requests use the base URL stored under post_base_url. The
        // follow, menu, report, comment, collect, like and delete requests below set none.
        RetrofitClinetImpl.getInstance(context)
                .setRetrofitBaseURL(RetrofitClinetImpl.readMetaValue("post_base_url"))
                .newRetrofitClient()
                .executePost(context.getString(R.string.publishPost), params, new CoreRetrofitClient.ResponseCallBack<BaseEntity<String>>() {
                    @Override
                    public void onSucceess(BaseEntity<String> response) {
                        // Only the envelope's data field reaches the caller.
                        callback.onSuccess(response.data);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        // A null error skips both the log and the callback, so the caller hears
                        // nothing. The same holds in every failure handler here except
                        // followOrCancel's.
                        if (error != null) {
                            CLogger.i(context, error.getMessage());
                            callback.onFailure(error, "网络异常，请稍后再试");
                        }
                    }
                });
    }

    /**
     * 获取列表
     *
     * @param context    当前Activity上下文句柄，用于弹框使用
     * @param circleEmun PostListAdapter.CircleEnum 发现信息流使用的内容数据类型
     * @param pageIndex  页面位置
     * @param callback   回调， 给调用者回调
     */

    public void getPostList(Context context, PostListAdapter.CircleEnum circleEmun,
                            int pageIndex, @NonNull final Callback<PostBean.DataBean> callback) {
        // Fills in the stored user's id and an empty keyword. E.g. getPostList(ctx, Focus, 1, cb)
        // becomes the longer call with that id, page 1 and keyword "".
        getPostList(context, circleEmun, GlobalBaseInfo.getUserInfo().getUserId(), pageIndex, "", callback);
    }

    /**
     * 获取列表
     *
     * @param context    当前Activity上下文句柄，用于弹框使用
     * @param circleEmun PostListAdapter.CircleEnum 发现信息流使用的内容数据类型
     * @param pageIndex  页面位置
     * @param callback   回调， 给调用者回调
     */

    public void getPostList(Context context, PostListAdapter.CircleEnum circleEmun, String userId,
                            int pageIndex, String keyword,
                            @NonNull final Callback<PostBean.DataBean> callback) {
        // Logged-out callers get no request and no callback, neither success nor failure, so any
        // loading state they show is never ended by this call.
        if (!GlobalBaseInfo.getUserInfo().isLogin()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // A null or empty keyword is sent as an empty string, so the keyword key is always
        // present.
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        } else {
            params.put("keyword", "");
        }
        params.put("pageIndex", "" + pageIndex);
        // type and pageSize are fixed, so callers page only through pageIndex. E.g. pageIndex 3
        // sends pageIndex "3", type "1" and pageSize "10".
        params.put("type", "" + 1);
        params.put("pageSize", "10");
        // userId is left out, rather than sent empty, when StringUtils.isEmpty reports it empty.
        if (!StringUtils.isEmpty(userId)) {
            params.put("userId", userId);
        }
        // CircleEnum.Null, Tipoff, a null circleEmun and any unlisted value all keep the
        // getUserPostList path; only Focus and COLLECTION switch to their own paths.
        String requestUrl = context.getString(R.string.getUserPostList);
        if (circleEmun == PostListAdapter.CircleEnum.Null) {
            requestUrl = context.getString(R.string.getUserPostList);
        } else if (circleEmun == PostListAdapter.CircleEnum.Tipoff) {
            requestUrl = context.getString(R.string.getUserPostList);
        } else if (circleEmun == PostListAdapter.CircleEnum.Focus) {
            requestUrl = context.getString(R.string.getUserFollowPostList);
        } else if (circleEmun == PostListAdapter.CircleEnum.COLLECTION) {
            requestUrl = context.getString(R.string.getUserCollectList);
        }
        RetrofitClinetImpl.getInstance(context)
                .setRetrofitBaseURL(RetrofitClinetImpl.readMetaValue("post_base_url"))
                .newRetrofitClient()
                .executePostJson(requestUrl, params, new CoreRetrofitClient.ResponseCallBack<PostBean>() {
                    @Override
                    public void onSucceess(PostBean response) {
                        // The reply's PostBean.DataBean goes to the caller unwrapped, with no null
                        // check on it.
                        callback.onSuccess(response.getData());
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        if (error != null) {
                            CLogger.i(context, error.getMessage());
                            callback.onFailure(error, "网络异常，请稍后再试");
                        }
                    }
                });
    }

    /**
     * 获取详情
     *
     * @param context  当前Activity上下文句柄，用于弹框使用
     * @param postId   帖子id
     * @param callback 回调， 给调用者回调
     */
    public void getPostDetail(Context context, @NonNull String postId, @NonNull final Callback<PostDetailBean.DataBean> callback) {


        Map<String, String> params = new HashMap<>();
        // postId is the only parameter.
        params.put("postId", postId);
        String requestUrl = context.getString(R.string.getPostDetail);
        RetrofitClinetImpl.getInstance(context)
                .setRetrofitBaseURL(RetrofitClinetImpl.readMetaValue("post_base_url"))
                .newRetrofitClient()
                .executeGet(requestUrl, params, new CoreRetrofitClient.ResponseCallBack<PostDetailBean>() {
                    @Override
                    public void onSucceess(PostDetailBean response) {
                        // A reply without data becomes a failure with the message 列表为空, so
                        // onSuccess here only ever receives a non-null DataBean.
                        if (response.data != null) {
                            callback.onSuccess(response.getData());
                        } else {
                            callback.onFailure(new Throwable(""), "列表为空");
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        if (error != null) {
                            CLogger.i(context, error.getMessage());
                            callback.onFailure(error, "网络异常，请稍后再试");
                        }
                    }
                });
    }

    /**
     * @param context                  当前Activity上下文句柄，用于弹框使用
     * @param flag                     动作标记 1：关注 2：取消关注
     * @param followUserId             关注人的Id  发帖人的Id
     * @param callback                 回调， 给调用者回调
     */
    public void followOrCancel(Context context, @NonNull String flag, @NonNull String followUserId,
                               final GenericCallback<FollowBean> callback) {
        Map<String, String> params = new HashMap<>();
        // No login check or validation is done. "" + flag turns a null flag into "null", and
        // followUserId goes out as given.
        params.put("flag", "" + flag);
        params.put("followUserId", followUserId);
        RetrofitClinetImpl.getInstance(context)
                .newRetrofitClient()
                .executeGet(context.getString(R.string.followOrCancel), params, new CoreRetrofitClient.ResponseCallBack<FollowBean>() {
                    @Override
                    public void onSucceess(FollowBean response) {
                        // Both the callback and the response may be null. In that case the caller
                        // gets no signal.
                        if (callback != null && response != null) {
                            callback.onSuccess(response);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        // Unlike the other failure handlers here, this one also forwards a null
                        // error, with the same message.
                        if (callback != null) {
                            callback.onFailure(error, "网络异常，请稍后再试");
                        }
                    }
                });
    }

    /**
     * @param context                  当前Activity上下文句柄，用于弹框使用
     * @param auctionId                拍卖id
     * @param callback                 回调， 给调用者回调
     */
    public void goodSearch(Context context, @NonNull String auctionId,
                                            final Callback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("auctionId", "" + auctionId);

        try {
            Thread.sleep(1000);
            callback.onSuccess(null);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 举报菜单（服务器固定ID 菜单列表）
     *
     * @param droidContext 当前Activity上下文句柄，用于弹框使用
     * @param callback     回调， 给调用者回调
     */
    public void getPostReportMenu(final Context droidContext, final Callback<List<PostReportMenuBean.DataBean>> callback) {
        // The menu request needs no parameters, so an empty map is sent.
        HashMap<String, String> params = new HashMap<>();
        RetrofitClinetImpl.getInstance(droidContext).newRetrofitClient().executeGet(droidContext.getString(R.string.getMenuList), params, new CoreRetrofitClient.ResponseCallBack<PostReportMenuBean>() {
            @Override
            public void onSucceess(PostReportMenuBean response) {
                // The menu list is passed on as returned, without a null or empty check.
                callback.onSuccess(response.getData());
            }

            @Override
            public void onFailure(Throwable error) {
                if (error != null) {
                    CLogger.i(droidContext, error.getMessage());
                    callback.onFailure(error, "网络异常，请稍后再试");
                }
            }
        });
    }

    /**
     * 举报
     *
     * @param droidContext 当前Activity上下文句柄，用于弹框使用
     * @param postId       举报的ID
     * @param callback     回调， 给调用者回调
     */
    public void reportPost(final Context droidContext, @NonNull String menuId, @NonNull String postId, final Callback<BaseEntity> callback) {
        HashMap<String, String> params = new HashMap<>();
        // Both ids go out as given; @NonNull is only an annotation and nothing here checks them.
        params.put("postId", postId);
        params.put("menuId", menuId);
        RetrofitClinetImpl.getInstance(droidContext)
                .newRetrofitClient()
                .executeGet(droidContext.getString(R.string.reportPost), params, new CoreRetrofitClient.ResponseCallBack<BaseEntity>() {
                    @Override
                    public void onSucceess(BaseEntity response) {
                        // The whole envelope reaches the caller, not just its data. The same holds
                        // for the comment, collect, like and delete replies below.
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        if (error != null) {
                            CLogger.i(droidContext, error.getMessage());
                            callback.onFailure(error, "网络异常，请稍后再试");
                        }
                    }
                });
    }

    /**
     * 评论
     *
     * @param droidContext 当前Activity上下文句柄，用于弹框使用
     * @param content      评论的内容
     * @param postId       帖子ID
     * @param userId       用户ID
     * @param callback     回调， 给调用者回调
     */
    public void startComment(final Context droidContext, @NonNull String content,
                             @NonNull String postId, @NonNull String userId, final Callback<BaseEntity> callback) {
        // userId is taken from the caller here, rather than read from GlobalBaseInfo as the short
        // getPostList does.
        HashMap<String, String> params = new HashMap<>();
        params.put("content", content);
        params.put("postId", postId);
        params.put("userId", userId);

        // Comment, collect and like requests go through postJson, while follow, menu and report
        // requests use executeGet.
        RetrofitClinetImpl.getInstance(droidContext)
                .newRetrofitClient()
                .postJson(droidContext.getString(R.string.startComment), params, new CoreRetrofitClient.ResponseCallBack<BaseEntity>() {
                    @Override
                    public void onSucceess(BaseEntity response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        if (error != null) {
                            CLogger.i(droidContext, error.getMessage());
                            callback.onFailure(error, "网络异常，请稍后再试");
                        }
                    }
                });
    }

    /**
     * 添加收藏
     *
     * @param droidContext 当前Activity上下文句柄，用于弹框使用
     * @param targetId     内容ID或评论ID
     * @param type         内容类型 1，内容，2，评论
     * @param callback     回调， 给调用者回调
     */
    public void addCollect(final Context droidContext, @NonNull String targetId,
                           @NonNull String type, final Callback<BaseEntity> callback) {
        // targetId and type are sent unchanged. The same two keys are used by cancelCollect,
        // addLike and cancelLike, which differ only in the endpoint path read from resources.
        HashMap<String, String> params = new HashMap<>();
        params.put("targetId", targetId);
        params.put("type", type);

        RetrofitClinetImpl.getInstance(droidContext)
                .newRetrofitClient()
                .postJson(droidContext.getString(R.string.addCollect), params, new CoreRetrofitClient.ResponseCallBack<BaseEntity>() {
                    @Override
                    public void onSucceess(BaseEntity response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        if (error != null) {
                            CLogger.i(droidContext, error.getMessage());
                            callback.onFailure(error, "网络异常，请稍后再试");
                        }
                    }
                });
    }

    /**
     * 取消收藏
     *
     * @param droidContext 当前Activity上下文句柄，用于弹框使用
     * @param targetId     内容ID或评论ID
     * @param type         内容类型 1，内容，2，评论
     * @param callback     回调， 给调用者回调
     */
    public void cancelCollect(final Context droidContext, @NonNull String targetId, @NonNull String type, final Callback<BaseEntity> callback) {
        // Same request shape as addCollect, sent to the cancelCollect path.
        HashMap<String, String> params = new HashMap<>();
        params.put("targetId", targetId);
        params.put("type", type);

        RetrofitClinetImpl.getInstance(droidContext)
                .newRetrofitClient()
                .postJson(droidContext.getString(R.string.cancelCollect), params, new CoreRetrofitClient.ResponseCallBack<BaseEntity>() {
                    @Override
                    public void onSucceess(BaseEntity response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        if (error != null) {
                            CLogger.i(droidContext, error.getMessage());
                            callback.onFailure(error, "网络异常，请稍后再试");
                        }
                    }
                });
    }

    /**
     * 添加点赞
     *
     * @param droidContext 当前Activity上下文句柄，用于弹框使用
     * @param targetId     内容ID或评论ID
     * @param type         内容类型 1，内容，2，评论
     * @param callback     回调， 给调用者回调
     */
    public void addLike(final Context droidContext, @NonNull String targetId,
                        @NonNull String type, final Callback<BaseEntity> callback) {
        // Same request shape as addCollect, sent to the addLike path.
        HashMap<String, String> params = new HashMap<>();
        params.put("targetId", targetId);
        params.put("type", type);

        RetrofitClinetImpl.getInstance(droidContext)
                .newRetrofitClient()
                .postJson(droidContext.getString(R.string.addLike), params, new CoreRetrofitClient.ResponseCallBack<BaseEntity>() {
                    @Override
                    public void onSucceess(BaseEntity response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        if (error != null) {
                            CLogger.i(droidContext, error.getMessage());
                            callback.onFailure(error, "网络异常，请稍后再试");
                        }
                    }
                });
    }

    /**
     * 取消点赞
     *
     * @param droidContext 当前Activity上下文句柄，用于弹框使用
     * @param targetId     内容ID或评论ID
     * @param type         内容类型 1，内容，2，评论
     * @param callback     回调， 给调用者回调
     */
    public void cancelLike(final Context droidContext, @NonNull String targetId,
                           @NonNull String type, final Callback<BaseEntity> callback) {
        // Same request shape as addLike, sent to the cancelLike path.
        HashMap<String, String> params = new HashMap<>();
        params.put("targetId", targetId);
        params.put("type", type);

        RetrofitClinetImpl.getInstance(droidContext)
                .newRetrofitClient()
                .postJson(droidContext.getString(R.string.cancelLike), params, new CoreRetrofitClient.ResponseCallBack<BaseEntity>() {
                    @Override
                    public void onSucceess(BaseEntity response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        if (error != null) {
                            CLogger.i(droidContext, error.getMessage());
                            callback.onFailure(error, "网络异常，请稍后再试");
                        }
                    }
                });
    }

    /**
     * 删除发帖
     *
     * @param droidContext 当前Activity上下文句柄，用于弹框使用
     * @param id           帖子的ID
     * @param callback     回调， 给调用者回调
     */
    public void deletePost(final Context droidContext, @NonNull String id, final Callback<BaseEntity> callback) {
        HashMap<String, String> params = new HashMap<>();
        // The post id goes under the key id, not postId as in getPostDetail and reportPost.
        params.put("id", id);
        RetrofitClinetImpl.getInstance(droidContext).newRetrofitClient().executeDelete(droidContext.getString(R.string.deletePoset), params, new CoreRetrofitClient.ResponseCallBack<BaseEntity>() {
            @Override
            public void onSucceess(BaseEntity response) {
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(Throwable error) {
                if (error != null) {
                    CLogger.i(droidContext, error.getMessage());
                    callback.onFailure(error, "网络异常，请稍后再试");
                }
            }
        });
    }
}
