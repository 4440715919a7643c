package com.pririvio.jianpro.ui.my.beans;

import java.util.List;

/**
 * 关注分页数据, the payload of FollowBean.
 */
public class FollowData {

    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * One followed user; id is the user id, followFlag 1 = followed.
     */
    public static class RecordsBean extends FansData.RecordsBean {

        /**
         * Inherits id, nickName and coverUrl from the fan record and adds only this follow state.
         */
        private int followFlag;

        public int getFollowFlag() {
            return followFlag;
        }
    }
}
