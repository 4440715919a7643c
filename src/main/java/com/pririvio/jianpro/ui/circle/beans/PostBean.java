package com.pririvio.jianpro.ui.circle.beans;

import com.pririvio.bean.BaseEntity;

import java.util.List;

/**
 * 帖子列表返回, the payload is one page of posts.
 */
public class PostBean extends BaseEntity<PostBean.DataBean> {

    /**
     * Page: records plus the total count of all pages.
     */
    public static class DataBean {

        private List<PostData> records;
        /**
         * Count over all pages. Compare it with the number of records loaded so far to tell
         * whether more pages remain.
         */
        private int total;

        public List<PostData> getRecords() {
            return records;
        }

        public int getTotal() {
            return total;
        }
    }
}
