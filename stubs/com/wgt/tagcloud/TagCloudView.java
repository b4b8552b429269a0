// Stand-in for the TagCloud library's TagCloudView: lays the adapter's tags out on a sphere seen from the front (nearer tags larger and more opaque); no rotation.
package com.wgt.tagcloud;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.wgt.tagcloud.adapter.TagsAdapter;

public class TagCloudView extends ViewGroup implements TagsAdapter.OnDataSetChangeListener {
    private TagsAdapter adapter;

    public TagCloudView(Context context) {
        super(context);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagsAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(TagsAdapter adapter) {
        this.adapter = adapter;
        adapter.setOnDataSetChangeListener(this);
        onChange();
    }

    @Override
    public void onChange() {
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(getContext(), i, this));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int n = getChildCount();
        float cx = (r - l) / 2f, cy = (b - t) / 2f;
        float radius = Math.min(cx, cy) * 0.8f;
        for (int i = 0; i < n; i++) {
            // Fibonacci sphere: evenly spread points, projected onto the screen plane
            double phi = Math.acos(-1 + (2.0 * i + 1) / n);
            double theta = Math.sqrt(n * Math.PI) * phi;
            float x = (float) (Math.cos(theta) * Math.sin(phi));
            float y = (float) (Math.sin(theta) * Math.sin(phi));
            float z = (float) Math.cos(phi);
            View child = getChildAt(i);
            float scale = 0.75f + 0.25f * (z + 1) / 2;
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setAlpha(0.4f + 0.6f * (z + 1) / 2);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            int left = (int) (cx + x * radius - w / 2f), top = (int) (cy + y * radius - h / 2f);
            child.layout(left, top, left + w, top + h);
        }
    }
}
