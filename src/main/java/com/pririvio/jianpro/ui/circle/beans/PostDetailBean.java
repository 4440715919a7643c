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
    public static class DataBean {

        private String id;
        private String userId;
        private List<String> imagesList;
        private String coverUrl;
        private String nickName;
        private String createTime;
        private String postContent;
        private String topicName;
        private int collectCount;
        private int collectFlag;
        private int likeCount;
        private int likeFlag;
        private int commentCount;
        private int isFocus;
        private List<CommentViewsBean> commentViews;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public List<String> getImagesList() {
            return imagesList;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPostContent() {
            return postContent;
        }

        public String getTopicName() {
            return topicName;
        }

        public int getCollectCount() {
            return collectCount;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }

        public int getCollectFlag() {
            return collectFlag;
        }

        public void setCollectFlag(int collectFlag) {
            this.collectFlag = collectFlag;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public int getLikeFlag() {
            return likeFlag;
        }

        public void setLikeFlag(int likeFlag) {
            this.likeFlag = likeFlag;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public int getIsFocus() {
            return isFocus;
        }

        public void setIsFocus(int isFocus) {
            this.isFocus = isFocus;
        }

        public List<CommentViewsBean> getCommentViews() {
            return commentViews;
        }
    }
}
