package com.pririvio.jianpro.ui.my.beans;

import com.pririvio.bean.BaseEntity;

/**
 * <p>
 * 关注列表
 */
public class FollowBean extends BaseEntity<FollowData> {
}
