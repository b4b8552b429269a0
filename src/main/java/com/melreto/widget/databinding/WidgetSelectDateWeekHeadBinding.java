/*
 * Wraps the week head layout of the date selector, whose LinearLayoutCompat root has no child
 * views to bind, so only the root is kept. inflate creates the view and hands it to bind, which
 * rejects null and casts the root.
 */
package com.melreto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.melreto.widget.R;

public final class WidgetSelectDateWeekHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private WidgetSelectDateWeekHeadBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSelectDateWeekHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSelectDateWeekHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; parent, if present, only provides
    // layout params.
    View root = inflater.inflate(R.layout.widget_select_date_week_head, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSelectDateWeekHeadBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a binding with a null root could be
    // created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayoutCompat.
    return new WidgetSelectDateWeekHeadBinding((LinearLayoutCompat) rootView);
  }
}
