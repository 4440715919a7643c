/*
 * Typed response for article details, wrapping ArticleDetailData in the shared BaseEntity
 * envelope.
 */
package com.pririvio.jianpro.ui.homepage.beans;

import com.pririvio.bean.BaseEntity;

public class ArticleDetailBean extends BaseEntity<ArticleDetailData> {
}
