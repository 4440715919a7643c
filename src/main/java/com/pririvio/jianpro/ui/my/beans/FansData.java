/*
 * Holds one page of fan records together with the total across all pages. The list screens compare
 * that total with the rows loaded so far to decide when load-more stops. FollowData.RecordsBean
 * extends RecordsBean.
 */
package com.pririvio.jianpro.ui.my.beans;

import java.util.List;

/**
 * 粉丝分页数据, the payload of FansBean.
 */
public class FansData {

    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * One fan; id is the fan's user id.
     */
    public static class RecordsBean {

        private String id;
        private String nickName;
        private String coverUrl;

        public String getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getCoverUrl() {
            return coverUrl;
        }
    }
}
