package com.pririvio.jianpro.ui.circle.beans;

import com.pririvio.bean.BaseEntity;

import java.util.List;

/**
 * 首页banner返回, the payload is the list of banners.
 */
public class BannerData extends BaseEntity<List<BannerData.DataBean>> {

    /**
     * One banner; type 1 opens the post targetId, type 2 the article targetId.
     */
    public static class DataBean {

        private String imageUrl;
        private String title;
        /**
         * A String here as in BannerBean, so it can be copied over unchanged.
         */
        private String targetId;
        /**
         * Stays 0 if never filled in.
         */
        private int type;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getTargetId() {
            return targetId;
        }

        public int getType() {
            return type;
        }
    }
}
