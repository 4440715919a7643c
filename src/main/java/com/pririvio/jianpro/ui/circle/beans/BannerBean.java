package com.pririvio.jianpro.ui.circle.beans;

/**
 * Banner shown in the XBanner, filled by hand from BannerData.DataBean (not parsed).
 * type 1 = post, 2 = article; targetId is the id of either.
 */
public class BannerBean {

    private String bannerImgUrl;
    private String bannerName;
    private String targetId;
    /**
     * 0 until setType is called, which is neither post nor article.
     */
    private int type;

    public String getBannerImgUrl() {
        return bannerImgUrl;
    }

    public void setBannerImgUrl(String bannerImgUrl) {
        this.bannerImgUrl = bannerImgUrl;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public String getTargetId() {
        return targetId;
    }

    /**
     * Kept as given, with no check against type.
     */
    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
