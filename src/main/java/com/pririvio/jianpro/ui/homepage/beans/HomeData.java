/*
 * Holds the home page response: a BaseEntity envelope whose payload, DataBean, carries a start
 * flag, a progress percentage, several QR image URLs and a nested PlanViewBean with the plan
 * stage, weights and day count. Both nested classes are plain Serializable holders with getters
 * and setters, so they can be passed whole. Both use -1 defaults to mark flags that no setter has
 * filled.
 */
package com.pririvio.jianpro.ui.homepage.beans;

import com.pririvio.bean.BaseEntity;

import java.io.Serializable;

public class HomeData extends BaseEntity<HomeData.DataBean> {

    public static class DataBean implements Serializable {

        /**
         * -1 matches neither documented value, so code can tell a bean whose start flag was never
         * set from an explicit 0 or 1.
         */
        private int startFlag=-1; //startFlag 1 有   0  没有
        /**
         * No range is enforced here; whatever integer the setter receives is returned as is.
         */
        private int percent;
        private String daysOf14Url;//jiep进度14天二维码图片url
        private String dietaryGuidelinesUrl;//饮食指南二维码图片url
        private String weightLossGuideUrl;//减重指南二维码图片url
        private String qrcodeUrl;
        /**
         * Stays null unless setPlanView is called, so readers of the plan must check for null
         * first.
         */
        private PlanViewBean planView;

        public int getPercent() {
            return percent;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }

        public PlanViewBean getPlanView() {
            return planView;
        }

        public void setPlanView(PlanViewBean planView) {
            this.planView = planView;
        }


        public int getStartFlag() {
            return startFlag;
        }

        public void setStartFlag(int startFlag) {
            this.startFlag = startFlag;
        }

        public String getDaysOf14Url() {
            return daysOf14Url;
        }

        public void setDaysOf14Url(String daysOf14Url) {
            this.daysOf14Url = daysOf14Url;
        }

        public String getDietaryGuidelinesUrl() {
            return dietaryGuidelinesUrl;
        }

        public void setDietaryGuidelinesUrl(String dietaryGuidelinesUrl) {
            this.dietaryGuidelinesUrl = dietaryGuidelinesUrl;
        }

        public String getWeightLossGuideUrl() {
            return weightLossGuideUrl;
        }

        public void setWeightLossGuideUrl(String weightLossGuideUrl) {
            this.weightLossGuideUrl = weightLossGuideUrl;
        }

        public String getQrcodeUrl() {
            return qrcodeUrl;
        }

        public void setQrcodeUrl(String qrcodeUrl) {
            this.qrcodeUrl = qrcodeUrl;
        }

        /**
         * Plan progress nested inside DataBean. The sample values in its comment are whole
         * numbers, but weights are held as doubles so fractional weights survive.
         */
        public static class PlanViewBean implements Serializable {
            /**
             * startWeight : 110
             * targetWeight : 70
             * currentWeight : 109
             */
            private int planStage=-1;  //planStage  0--14天临时方案  1---正在服用 2 ---自主使用  3----试用中
            private double startWeight;
            private double targetWeight;
            private double currentWeight;
            private int day;   //试用 结束后，"正式计划"第几天

            public double getCurrentWeight() {
                return currentWeight;
            }

            public void setCurrentWeight(double currentWeight) {
                this.currentWeight = currentWeight;
            }

            public int getDay() {
                return day;
            }

            public void setDay(int day) {
                this.day = day;
            }

            public int getPlanStage() {
                return planStage;
            }

            public void setPlanStage(int planStage) {
                this.planStage = planStage;
            }

            public double getStartWeight() {
                return startWeight;
            }

            public void setStartWeight(double startWeight) {
                this.startWeight = startWeight;
            }

            public double getTargetWeight() {
                return targetWeight;
            }

            public void setTargetWeight(double targetWeight) {
                this.targetWeight = targetWeight;
            }
        }
    }
}
