/*
 * Holds one comment's fields; with only getters and no setters, each value stays null until a
 * deserializer fills its field.
 */
package com.pririvio.jianpro.ui.circle.beans;

/**
 * 帖子评论, one element of PostDetailBean.DataBean.commentViews. createTime is a millisecond timestamp.
 */
public class CommentViewsBean {

    private String nickName;
    private String createTime;
    private String content;
    private String coverUrl;

    public String getNickName() {
        return nickName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public String getCoverUrl() {
        return coverUrl;
    }
}
