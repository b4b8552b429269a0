/*
 * Binds the mine_ac_focus layout's MagicIndicator, ViewPager2 and toolbar to non-null fields under
 * a ConstraintLayout root. bind looks up tabIndicator, toolbar and vpContent2 in that order,
 * wrapping the toolbar in BaseToolbarBinding as soon as it is found. It creates the instance only
 * if all three exist.
 */
package com.melreto.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melreto.base.databinding.BaseToolbarBinding;
import com.melreto.mine.R;
import com.melreto.widget.magicindicator.MagicIndicator;

public final class MineAcFocusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final BaseToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 vpContent2;

  private MineAcFocusBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator tabIndicator, @NonNull BaseToolbarBinding toolbar,
      @NonNull ViewPager2 vpContent2) {
    this.rootView = rootView;
    this.tabIndicator = tabIndicator;
    this.toolbar = toolbar;
    this.vpContent2 = vpContent2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAcFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAcFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is left to the addView below, which requires
    // a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_ac_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAcFocusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabIndicator;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This nested binding is built before vpContent2 is checked, so if vpContent2 is missing it
      // is created and then dropped when the exception is thrown.
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      id = R.id.vpContent2;
      ViewPager2 vpContent2 = ViewBindings.findChildViewById(rootView, id);
      if (vpContent2 == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new MineAcFocusBinding((ConstraintLayout) rootView, tabIndicator, binding_toolbar,
          vpContent2);
    }
    // Runs only after a break, turning the id of the first missing child into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
