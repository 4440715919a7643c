package com.pririvio.jianpro.ui.goods.beans;

/**
 * Placeholder bean; the list fragments only create it.
 */
public class GoodsBean {
}
