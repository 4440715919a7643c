/*
 * Plain holder for one article's detail, filled from the response. Of its five fields, just
 * collectFlag and collectCount have setters, so those two can be changed in place on the client
 * without fetching the detail again.
 */
package com.pririvio.jianpro.ui.homepage.beans;

/**
 * 文章详情, the payload of ArticleDetailBean. collectFlag 1 = collected; the client sets -1 on cancel.
 */
public class ArticleDetailData {

    private String id;
    private String title;
    private String content;
    private int collectFlag;
    private int collectCount;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getCollectFlag() {
        return collectFlag;
    }

    public void setCollectFlag(int collectFlag) {
        this.collectFlag = collectFlag;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }
}
