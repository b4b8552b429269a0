// Stand-in for angcyo's DslTabLayout config (com.angcyo.tablayout.DslTabLayoutConfig): the item-selection hook of a tab layout.
package com.angcyo.tablayout;

import android.view.View;

import kotlin.jvm.functions.Function4;

public class DslTabLayoutConfig {
    /** (itemView, index, select, fromUser) -> true to refuse the selection. */
    private Function4<? super View, ? super Integer, ? super Boolean, ? super Boolean, Boolean> onSelectItemView =
            (view, index, select, fromUser) -> false;

    public Function4<? super View, ? super Integer, ? super Boolean, ? super Boolean, Boolean> getOnSelectItemView() {
        return onSelectItemView;
    }

    public void setOnSelectItemView(Function4<? super View, ? super Integer, ? super Boolean, ? super Boolean, Boolean> onSelectItemView) {
        this.onSelectItemView = onSelectItemView;
    }
}
