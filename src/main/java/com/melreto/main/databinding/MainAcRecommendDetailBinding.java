/*
 * Binds the recommend detail layout: inflate creates the view tree, and bind looks up its one
 * required FrameLayout and returns both in a binding object, or fails if that view is absent.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;

public final class MainAcRecommendDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout recommendDetailFrameLayout;

  private MainAcRecommendDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout recommendDetailFrameLayout) {
    this.rootView = rootView;
    this.recommendDetailFrameLayout = recommendDetailFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAcRecommendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAcRecommendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is done separately so that bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.main_ac_recommend_detail, parent, false);
    if (attachToParent) {
      // A parent must be given when attachToParent is true, because it is used here directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAcRecommendDetailBinding bind(@NonNull View rootView) {
    int id = R.id.recommendDetailFrameLayout;
    FrameLayout recommendDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
    if (recommendDetailFrameLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The NullPointerException carries the missing id's resource name so the layout that lacks
      // it can be found.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout's root is a LinearLayout.
    return new MainAcRecommendDetailBinding((LinearLayout) rootView, recommendDetailFrameLayout);
  }
}
