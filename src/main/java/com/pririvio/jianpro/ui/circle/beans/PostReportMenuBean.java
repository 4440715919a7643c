package com.pririvio.jianpro.ui.circle.beans;

import com.pririvio.bean.BaseEntity;

import java.util.List;

/**
 * 举报原因列表返回, the payload is the list of report reasons.
 */
public class PostReportMenuBean extends BaseEntity<List<PostReportMenuBean.DataBean>> {

    /**
     * One report reason; its id is sent back as menuId.
     */
    public static class DataBean {

        /**
         * This int, not menuName, is what gets sent back as menuId.
         */
        private int id;
        private String menuName;

        public int getId() {
            return id;
        }

        public String getMenuName() {
            return menuName;
        }
    }
}
