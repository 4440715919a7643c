package com.pririvio.jianpro.ui.homepage.beans;

import com.pririvio.bean.BaseEntity;

import java.util.List;

/**
 * 帖子分类列表返回 (getTopicList).
 */
public class PostTypeBean extends BaseEntity<List<PostTypeBean.DataBean>> {

    /**
     * One topic; its id is sent as topicId when publishing.
     */
    public static class DataBean {

        /**
         * An int here, unlike the String ids of articles and users; send it unchanged as topicId.
         */
        private int id;
        private String topicName;

        public int getId() {
            return id;
        }

        public String getTopicName() {
            return topicName;
        }
    }
}
