package com.pririvio.jianpro.ui.my.beans;

import com.pririvio.bean.BaseEntity;

/**
 * <p>
 * 粉丝列表
 */
public class FansBean extends BaseEntity<FansData> {

}
