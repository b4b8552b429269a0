/*
 * Wraps an activity's content in a LoadLayout. It detaches the first child of the content frame,
 * hands it to a SuccessCallback, and inserts the LoadLayout in its place with the same layout
 * params.
 */
package com.melreto.loadsir.target;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.melreto.loadsir.callback.Callback;
import com.melreto.loadsir.callback.SuccessCallback;
import com.melreto.loadsir.core.LoadLayout;

/**
 * activity target
 */
public class ActivityTarget implements ITarget {

    @Override
    public boolean equals(Object target) {
        // Acts as a type test rather than object equality: true for any Activity.
        return target instanceof Activity;
    }

    @Override
    public LoadLayout replaceView(Object target, Callback.OnReloadListener listener) {
        Activity activity = (Activity) target;
        ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content);
        View oldContent = rootView.getChildAt(0);
        rootView.removeView(oldContent);
        ViewGroup.LayoutParams layoutParams = oldContent.getLayoutParams();
        LoadLayout loadLayout = new LoadLayout(activity, listener);
        loadLayout.setupSuccessLayout(new SuccessCallback(oldContent, activity, listener));
        // Index 0 puts the wrapper where the removed child was.
        rootView.addView(loadLayout,0,layoutParams);
        return loadLayout;
    }
}
