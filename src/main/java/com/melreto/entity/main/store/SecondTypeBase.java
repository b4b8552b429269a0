/*
 * Serves as the base list entry for a multi-type adapter and reports item type 0 unless a subclass
 * overrides it.
 */
package com.melreto.entity.main.store;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SecondTypeBase implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 0;
    }
}
