/*
 * Response wrapper for one user's profile. In the nested DataBean, the editable fields (birthday,
 * gender, height, weight, target weight, nickname, cover URL) have setters, so a loaded profile
 * can be changed and sent back as the update body. The follow, fan and post counts and
 * followStatus have getters only and keep the values from the response.
 */
package com.pririvio.jianpro.ui.homepage.beans;

import com.pririvio.bean.BaseEntity;

/**
 * 用户详情返回 (getUserDetail).
 */
public class UserBaseBean extends BaseEntity<UserBaseBean.DataBean> {

    /**
     * User profile. Also sent whole as the userUpdate JSON body, so the field names are the
     * server's keys. gender 0 女 1 男; birthday "yyyy-MM-dd"; height in cm, weights in kg;
     * followStatus 1 = followed by the current user.
     */
    public static class DataBean {

        private String birthday;
        /**
         * The setter does not check its argument, so any value other than 0 or 1 is stored and
         * sent as given.
         */
        private int gender;
        /**
         * Height and both weights are floats, so values such as 172.5 cm or 60.3 kg keep their
         * fraction when sent back.
         */
        private float height;
        private float weight;
        private float targetWeight;
        private String nickName;
        private String coverUrl;
        private int followCount;
        private int fansCount;
        private int postCount;
        /**
         * Has no setter, so a follow or unfollow action does not change this value until the
         * profile is loaded again.
         */
        private int followStatus;

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public float getHeight() {
            return height;
        }

        public void setHeight(float height) {
            this.height = height;
        }

        public float getWeight() {
            return weight;
        }

        public void setWeight(float weight) {
            this.weight = weight;
        }

        public float getTargetWeight() {
            return targetWeight;
        }

        public void setTargetWeight(float targetWeight) {
            this.targetWeight = targetWeight;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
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

        public int getFollowStatus() {
            return followStatus;
        }
    }
}
