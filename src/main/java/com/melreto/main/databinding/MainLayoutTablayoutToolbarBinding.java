/*
 * Binds main_layout_tablayout_toolbar: a RelativeLayout root holding a TabLayout and an included
 * toolbar. The toolbar's views are exposed through a nested BaseToolbarTransparentBinding. bind
 * locates the included toolbar's root view and wraps it in that nested binding. It then looks up
 * the TabLayout before constructing the binding.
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

public final class MainLayoutTablayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding, not the toolbar view. Its root view is the child found under the
   * tool_bar id.
   */
  @NonNull
  public final BaseToolbarTransparentBinding toolBar;

  @NonNull
  public final TabLayout topTabLayout;

  private MainLayoutTablayoutToolbarBinding(@NonNull RelativeLayout rootView,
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
  public static MainLayoutTablayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutTablayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_layout_tablayout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutTablayoutToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id looked up is tool_bar, which differs from the field name toolBar.
      id = R.id.tool_bar;
      // Taken as a plain View and handed to BaseToolbarTransparentBinding.bind, which produces the
      // object stored in the field.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs before topTabLayout is searched, so anything this call throws surfaces ahead of a
      // missing topTabLayout.
      BaseToolbarTransparentBinding binding_toolBar = BaseToolbarTransparentBinding.bind(toolBar);

      id = R.id.topTabLayout;
      TabLayout topTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTabLayout == null) {
        break missingId;
      }

      return new MainLayoutTablayoutToolbarBinding((RelativeLayout) rootView, binding_toolBar,
          topTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
