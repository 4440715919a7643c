package com.pririvio.jianpro.ui.goods.beans;

import com.pririvio.bean.BaseEntity;

import java.util.List;

/**
 * 搜索页返回: hot words and the user's search history.
 */
public class GoodSearchBean extends BaseEntity<GoodSearchBean.DataBean> {

    /**
     * Either list may be null.
     */
    public static class DataBean {

        /**
         * The getters hand out the lists themselves, so a caller that changes one changes the
         * bean.
         */
        private List<String> hotWordList;
        private List<String> historyWordList;

        public List<String> getHotWordList() {
            return hotWordList;
        }

        public List<String> getHistoryWordList() {
            return historyWordList;
        }
    }
}
