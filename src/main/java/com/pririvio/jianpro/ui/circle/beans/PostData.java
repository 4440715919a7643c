/*
 * Mutable model of one post whose setters each change a single field, so counts and their flags
 * never update each other: a caller that flips likeFlag or collectFlag must adjust likeCount or
 * collectCount itself. Being Serializable, the whole object, imagesList included, is written into
 * a Bundle, so the list stored there must be serializable too.
 */
package com.pririvio.jianpro.ui.circle.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 帖子: one item of the post lists, also passed whole in a Bundle ("postInfo"), so it is Serializable.
 * Flags are 1 = yes; the client sets -1 when it cancels. createTime is shown as sent.
 */
public class PostData implements Serializable {

    private String id;
    private String userId;
    private List<String> imagesList;
    private String coverUrl;
    private String nickName;
    private String createTime;
    private String postContent;
    private String topicName;
    private int collectCount;
    private int collectFlag; // 1 已收藏
    private int likeCount;
    private int likeFlag; // 1 已点赞
    private int commentCount;
    private int isFocus; // 1 已关注

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes through it change this post.
     */
    public List<String> getImagesList() {
        return imagesList;
    }

    /**
     * Keeps the caller's list instance; later changes to that list show up here.
     */
    public void setImagesList(List<String> imagesList) {
        this.imagesList = imagesList;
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

    public void setPostContent(String postContent) {
        this.postContent = postContent;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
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
}
