package com.melreto.widget.ratingbar;

/**
 * Receives a star level as a float, so fractional levels such as 3.5 can be reported.
 */
public interface GetLevelStarLister {
    /**
     * 获取星级
     *
     * @param starNum 星级
     */
    void getStar(float starNum);
}
