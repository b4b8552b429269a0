package com.melreto.widget.magicindicator.buildins.commonnavigator.abs;

/**
 * A tab title. During a swipe the leaving title gets onLeave and the entering one onEnter, each
 * with how far the swipe has gone (0 to 1).
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
