package com.pririvio.jianpro.ui.homepage.beans;

/**
 * 文章列表项: id (opens ArticleDetailActivity), title, content summary and view count.
 */
public class ArticleData {

    /**
     * A String id, not a number; compare it with equals, never with ==.
     */
    private String id;
    private String title;
    private String content;
    private int viewCount;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getViewCount() {
        return viewCount;
    }
}
