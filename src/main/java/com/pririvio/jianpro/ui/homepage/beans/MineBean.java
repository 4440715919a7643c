/*
 * Response wrapper whose data is a profile summary: cover URL, nickname and the follow, fan and
 * post counts. The nested class has getters but no setters, so its values stay exactly as parsed
 * from the response.
 */
package com.pririvio.jianpro.ui.homepage.beans;

import com.pririvio.bean.BaseEntity;

/**
 * 我的信息返回 (getMyInfo).
 */
public class MineBean extends BaseEntity<MineBean.DataBean> {

    /**
     * Same keys as UserBaseBean.DataBean for the shared fields.
     */
    public static class DataBean {

        private String coverUrl;
        private String nickName;
        private int followCount;
        private int fansCount;
        private int postCount;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public int getFollowCount() {
            return followCount;
        }

        public int getFansCount() {
            return fansCount;
        }

        public int getPostCount() {
            return postCount;
        }
    }
}
