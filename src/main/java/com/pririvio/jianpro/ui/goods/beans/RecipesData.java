package com.pririvio.jianpro.ui.goods.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 菜谱分页数据, the payload of RecipesBean.
 */
public class RecipesData {

    private List<RecordsBean> records;
    /**
     * total counts all recipes, not only the ones in this page's records.
     */
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * One recipe; passed whole in a Bundle ("RecipesDetail"), so it is Serializable.
     * stage 1 早餐, 2 午餐, 3 晚餐. name, batchingTable and methodStep may hold two dishes joined by "&".
     */
    public static class RecordsBean implements Serializable {

        /**
         * Every field type here must stay Serializable; a field of any other type would make
         * putting the bean in a Bundle fail.
         */
        private String id;
        private String name;
        private int stage;
        private String coverUrl;
        private String batchingTable;
        private String methodStep;
        private int collectFlag; // 1 已收藏
        private int collectCount;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getStage() {
            return stage;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getBatchingTable() {
            return batchingTable;
        }

        public String getMethodStep() {
            return methodStep;
        }

        public int getCollectFlag() {
            return collectFlag;
        }

        /**
         * collectFlag and collectCount are the only fields that can change after the bean is
         * built.
         */
        public void setCollectFlag(int collectFlag) {
            this.collectFlag = collectFlag;
        }

        public int getCollectCount() {
            return collectCount;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }
    }
}
