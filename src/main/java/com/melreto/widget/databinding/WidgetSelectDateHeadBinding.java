/*
 * Wraps the select date head layout, whose LinearLayout root has no child views to bind, so the
 * binding holds only the root. inflate builds the layout and hands it to bind, which checks the
 * root for null and casts it.
 */
package com.melreto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melreto.widget.R;

public final class WidgetSelectDateHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WidgetSelectDateHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSelectDateHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSelectDateHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself is returned, with layout params taken from parent
    // if one is given.
    View root = inflater.inflate(R.layout.widget_select_date_head, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSelectDateHeadBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would fail on a null root, because casting null
    // succeeds; this check stops a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new WidgetSelectDateHeadBinding((LinearLayout) rootView);
  }
}
