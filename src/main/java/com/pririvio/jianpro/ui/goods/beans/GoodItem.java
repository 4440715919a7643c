/*
 * Holds an image count, two text fields and a goods name behind getters only; the shown code has
 * no setters or constructor, so nothing here assigns them.
 */
package com.pririvio.jianpro.ui.goods.beans;

/**
 * Item of the unused CircleListAdapter / GoodListAdapter.
 */
public class GoodItem {

    private int imgcount;
    private String test1;
    private String test2;
    private String goodName;

    public int getImgcount() {
        return imgcount;
    }

    public String getTest1() {
        return test1;
    }

    public String getTest2() {
        return test2;
    }

    public String getGoodName() {
        return goodName;
    }
}
