/*
 * Fallback provider that claims any data item, builds a plain TextView showing the default message
 * string, and binds nothing.
 */
package com.melreto.im.rongcloud.widget.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.melreto.im.R;

import java.util.List;

/**
 * 未找到UI时
 *
 */
public class BHDefaultProvider implements BHIViewProvider<Object> {
    @Override
    public BHViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setText(R.string.im_default_message);
        return new BHViewHolder(parent.getContext(), textView);
    }

    @Override
    public boolean isItemViewType(Object data) {
        // Answering true for every item means any item reaching this provider gets the fixed
        // default text.
        return true;
    }

    @Override
    public void bindViewHolder(BHViewHolder holder, Object data, int position, List<Object> datas, BHIViewProviderListener<Object> listener) {
    }
}
