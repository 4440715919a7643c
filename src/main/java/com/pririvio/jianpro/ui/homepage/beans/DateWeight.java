package com.pririvio.jianpro.ui.homepage.beans;

import com.pririvio.bean.BaseEntity;

import java.util.List;

/**
 * 体重记录列表返回 (getWeightDateList): the recorded weights of the requested month.
 */
public class DateWeight extends BaseEntity<List<DateWeight.DataBean>> {

    /**
     * One day's record: weightDate "yyyy-MM-dd", weight in kg.
     */
    public static class DataBean {

        /**
         * Parse with the pattern yyyy-MM-dd; a month lists only recorded days, so some days can be
         * missing.
         */
        private String weightDate;
        private double weight;

        public String getWeightDate() {
            return weightDate;
        }

        public double getWeight() {
            return weight;
        }
    }
}
