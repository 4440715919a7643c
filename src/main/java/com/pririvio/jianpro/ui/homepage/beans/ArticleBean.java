package com.pririvio.jianpro.ui.homepage.beans;

import com.pririvio.bean.BaseEntity;

import java.util.List;

/**
 * 文章分页返回 (getArticleList, getUserCollectList type 2).
 */
public class ArticleBean extends BaseEntity<ArticleBean.DataBean> {

    /**
     * Page: records plus the total count of all pages.
     */
    public static class DataBean {

        /**
         * Rows of the requested page only; total below counts every row across all pages.
         */
        private List<ArticleData> records;
        private int total;

        public List<ArticleData> getRecords() {
            return records;
        }

        public int getTotal() {
            return total;
        }
    }
}
