package com.pririvio.jianpro.ui.goods.beans;

import com.pririvio.bean.BaseEntity;

/**
 * 菜谱集合
 */

public class RecipesBean extends BaseEntity<RecipesData> {

}
