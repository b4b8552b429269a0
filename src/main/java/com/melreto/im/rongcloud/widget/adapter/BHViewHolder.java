/*
 * Wraps a list row's view together with its Context, and memoizes findViewById results per id in a
 * SparseArray.
 */
package com.melreto.im.rongcloud.widget.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row of the IM kit, finding its views by id once.
 */
public class BHViewHolder extends RecyclerView.ViewHolder {
    private final Context context;
    private final SparseArray<View> views = new SparseArray<>();

    public BHViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    public static BHViewHolder createViewHolder(Context context, View itemView) {
        return new BHViewHolder(context, itemView);
    }

    public Context getContext() {
        return context;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
}
