package com.pririvio.jianpro.ui.my.beans;

import com.pririvio.bean.BaseEntity;

/**
 * 版本更新返回 (appUpdate); data is null when there is no update.
 */
public class UpdateBean extends BaseEntity<UpdateBean.DataBean> {

    /**
     * versionCode is a String (the client strips dots, then parses it as an int);
     * updateStatus "1" optional, "2" forced.
     */
    public static class DataBean {

        /**
         * Example: "1.2.3" becomes 123 once the dots are stripped; any other non-digit makes the
         * int parse fail.
         */
        private String versionCode;
        private String versionName;
        private String downloadUrl;
        private String modifyContent;
        /**
         * A String, so compare it with "2".equals(...), not as a number.
         */
        private String updateStatus;

        public String getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getModifyContent() {
            return modifyContent;
        }

        public String getUpdateStatus() {
            return updateStatus;
        }
    }
}
