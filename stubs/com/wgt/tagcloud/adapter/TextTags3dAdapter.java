// Stand-in for the TagCloud library's TextTags3dAdapter: one centred TextView per string.
package com.wgt.tagcloud.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TextTags3dAdapter extends TagsAdapter {
    private final List<String> dataSet = new ArrayList<>();

    public TextTags3dAdapter(String... data) {
        dataSet.addAll(Arrays.asList(data));
    }

    public void setData(String[] data) {
        dataSet.clear();
        if (data != null) dataSet.addAll(Arrays.asList(data));
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataSet.size();
    }

    @Override
    public View getView(Context context, int position, ViewGroup parent) {
        TextView tv = new TextView(context);
        tv.setText(dataSet.get(position));
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    @Override
    public Object getItem(int position) {
        return dataSet.get(position);
    }
}
