package com.pririvio.jianpro.ui.goods.beans;

import com.pririvio.bean.BaseEntity;

import java.util.List;

/**
 * 食材分页返回, the payload is one page of IngredientData.
 */
public class IngredientBean extends BaseEntity<IngredientBean.DataBean> {

    /**
     * Page: records plus the total count of all pages.
     */
    public static class DataBean {

        private List<IngredientData> records;
        /**
         * total counts records across all pages, so it can exceed records.size(), which covers
         * only this page.
         */
        private int total;

        public List<IngredientData> getRecords() {
            return records;
        }

        public int getTotal() {
            return total;
        }
    }
}
