package com.dorraria.magicindicator.buildins.commonnavigator.abs;

/**
 * 导航条里的一个标题。实现类须是 View。
 */
public interface IPagerTitleView {

    /**
     * 被选中
     */
    void onSelected(int index, int totalCount);

    /**
     * 取消选中
     */
    void onDeselected(int index, int totalCount);

    /**
     * 离开：翻页时当前标题，leavePercent 从 0 到 1
     *
     * @param leftToRight true when the pager moves towards higher indexes
     */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /**
     * 进入：翻页时下一个标题，enterPercent 从 0 到 1
     *
     * @param leftToRight true when the pager moves towards higher indexes
     */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
