/*
 * Mutable event carrying an image address, set in the constructor or later through setImgUrl;
 * otherwise it stays null.
 */
package com.pririvio.baselibrary;

/**
 * 选好新头像的事件，带图片地址。
 */
public class RxBusPictureEvent {
    private String imgUrl;

    public RxBusPictureEvent() {
    }

    public RxBusPictureEvent(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
