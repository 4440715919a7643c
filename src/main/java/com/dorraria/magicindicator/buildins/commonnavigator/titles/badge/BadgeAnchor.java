/*
 * Lists the reference points a badge can align to: tab edges, tab content edges, centers, and edge
 * centers.
 */
package com.dorraria.magicindicator.buildins.commonnavigator.titles.badge;

/**
 * 徽章在页签中的位置
 */
public enum BadgeAnchor {
    LEFT, TOP, RIGHT, BOTTOM,           // 徽章基准点在tab边缘的位置（位于tab左，位于tab上...）
    CONTENT_LEFT, CONTENT_TOP, CONTENT_RIGHT, CONTENT_BOTTOM,   // 徽章基准点在tab内容（选项卡的图片/文本）的位置
    CENTER_X, CENTER_Y,
    LEFT_EDGE_CENTER_X, TOP_EDGE_CENTER_Y, RIGHT_EDGE_CENTER_X, BOTTOM_EDGE_CENTER_Y
}
