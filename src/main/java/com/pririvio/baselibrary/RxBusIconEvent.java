/*
 * Immutable event carrying an id and an image address, both set once in the constructor.
 */
package com.pririvio.baselibrary;

/**
 * 头像变更事件：id 1 表示换成 imgUrl 指向的头像。
 */
public class RxBusIconEvent {
    private int id;
    private String imgUrl;

    public RxBusIconEvent(int id, String imgUrl) {
        this.id = id;
        this.imgUrl = imgUrl;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
