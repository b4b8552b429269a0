// Stand-in for angcyo's DslTabLayout ViewPagerDelegate: the bridge between a tab layout and a pager.
package com.angcyo.tablayout;

public interface ViewPagerDelegate {
    int onGetCurrentItem();

    void onSetCurrentItem(int fromIndex, int toIndex, boolean reselect, boolean fromUser);
}
