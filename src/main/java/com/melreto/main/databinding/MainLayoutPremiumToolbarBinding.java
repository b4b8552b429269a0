/*
 * Binds a toolbar layout whose RelativeLayout root holds an included transparent toolbar from the
 * base module and a TabLayout. Inflation and an existing view both end in bind. bind wraps the
 * included toolbar in BaseToolbarTransparentBinding and then finds the tab layout, throwing if
 * either id is missing.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.BaseToolbarTransparentBinding;
import com.melreto.main.R;
import com.google.android.material.tabs.TabLayout;

public final class MainLayoutPremiumToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseToolbarTransparentBinding toolBar;

  @NonNull
  public final TabLayout topTabLayout;

  private MainLayoutPremiumToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseToolbarTransparentBinding toolBar, @NonNull TabLayout topTabLayout) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.topTabLayout = topTabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutPremiumToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutPremiumToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's RelativeLayout rather than parent; a
    // true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.main_layout_premium_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutPremiumToolbarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tool_bar;
      // The view is found as a plain View and handed to BaseToolbarTransparentBinding.bind, so the
      // lookups inside the toolbar are left to that class. The resulting binding, not the view, is
      // what gets stored.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      BaseToolbarTransparentBinding binding_toolBar = BaseToolbarTransparentBinding.bind(toolBar);

      id = R.id.topTabLayout;
      TabLayout topTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTabLayout == null) {
        break missingId;
      }

      return new MainLayoutPremiumToolbarBinding((RelativeLayout) rootView, binding_toolBar,
          topTabLayout);
    }
    // With tool_bar present but topTabLayout missing, id was last set to R.id.topTabLayout, so the
    // message ends in id/topTabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
