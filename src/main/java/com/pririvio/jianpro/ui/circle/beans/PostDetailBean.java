package com.pririvio.jianpro.ui.circle.beans;

import com.pririvio.bean.BaseEntity;

import java.util.List;

/**
 * 帖子详情返回; the payload has the same fields as PostData plus the comments.
 */
public class PostDetailBean extends BaseEntity<PostDetailBean.DataBean> {

    /**
     * Post detail. createTime is a millisecond timestamp (formatted by TimeUtils.stampToDate).
     */
    public static class DataBean extends PostData {

        /**
         * The detail is a PostData plus this list, so it fits wherever a PostData is expected.
         */
        private List<CommentViewsBean> commentViews;

        public List<CommentViewsBean> getCommentViews() {
            return commentViews;
        }
    }
}
