/*
 * Wraps any view in a LoadLayout and reuses the view's slot in its parent. It finds the view's
 * child index, detaches the view, passes it to a SuccessCallback, and reattaches the wrapper at
 * that index with the original layout params.
 */
package com.melreto.loadsir.target;

import android.view.View;
import android.view.ViewGroup;

import com.melreto.loadsir.callback.Callback;
import com.melreto.loadsir.callback.SuccessCallback;
import com.melreto.loadsir.core.LoadLayout;

/**
 * view target
 */
public class ViewTarget implements ITarget {

    @Override
    public boolean equals(Object target) {
        return target instanceof View;
    }

    @Override
    public LoadLayout replaceView(Object target, Callback.OnReloadListener listener) {
        View oldContent = (View) target;
        ViewGroup parent = (ViewGroup) oldContent.getParent();
        int index = 0;
        // With no parent the count is 0, so the loop is skipped and index stays 0.
        for(int i = 0,j = parent == null ? 0 : parent.getChildCount();i < j;i++){
            if(parent.getChildAt(i) == oldContent){
                index = i;
                break;
            }
        }
        if(parent != null){
            parent.removeView(oldContent);
        }
        ViewGroup.LayoutParams layoutParams = oldContent.getLayoutParams();

        LoadLayout loadLayout = new LoadLayout(oldContent.getContext(), listener);
        loadLayout.setupSuccessLayout(new SuccessCallback(oldContent, oldContent.getContext(), listener));
        // Without a parent, the wrapper is returned without being added to any view.
        if(parent != null){
            parent.addView(loadLayout,index,layoutParams);
        }
        //返回新的layout
        return loadLayout;
    }
}
