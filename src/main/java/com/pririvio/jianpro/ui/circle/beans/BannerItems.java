package com.pririvio.jianpro.ui.circle.beans;

import java.util.List;

/**
 * Holder for the banner list; it keeps the list instance it is given.
 */
public class BannerItems {

    private List<BannerBean> bannerBeans;

    public void setBannerBeans(List<BannerBean> bannerBeans) {
        // Stores the reference, not a copy: later changes to the list show here.
        this.bannerBeans = bannerBeans;
    }
}
