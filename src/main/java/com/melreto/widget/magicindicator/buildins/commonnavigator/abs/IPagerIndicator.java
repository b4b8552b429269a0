package com.melreto.widget.magicindicator.buildins.commonnavigator.abs;

import java.util.List;

/**
 * Draws the selection mark under (or behind) the titles, from the titles' positions.
 */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<Position> dataList);

    /** Bounds of one title and of its content (the text), in the indicator's coordinates. */
    class Position {
        public int left, top, right, bottom;
        public int contentLeft, contentTop, contentRight, contentBottom;

        public int width() {
            return right - left;
        }

        public int contentWidth() {
            return contentRight - contentLeft;
        }

        public int centerX() {
            return (left + right) / 2;
        }
    }
}
