/*
 * Pairs a BadgeAnchor with an integer offset from that anchor. Both can be changed after
 * construction, and neither the anchor nor the offset is checked.
 */
package com.dorraria.magicindicator.buildins.commonnavigator.titles.badge;

/**
 * 徽章对齐规则
 */
public class BadgeRule {

    private BadgeAnchor mAnchor;
    private int mOffset;

    public BadgeRule(BadgeAnchor badgeAnchor, int offset) {
        mAnchor = badgeAnchor;
        mOffset = offset;
    }

    public BadgeAnchor getAnchor() {
        return mAnchor;
    }

    public void setAnchor(BadgeAnchor badgeAnchor) {
        mAnchor = badgeAnchor;
    }

    public int getOffset() {
        return mOffset;
    }

    public void setOffset(int offset) {
        mOffset = offset;
    }
}
