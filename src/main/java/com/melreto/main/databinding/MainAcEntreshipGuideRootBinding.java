/*
 * Gives typed access to the two children of the main_ac_entreship_guide_root layout, a
 * MagicIndicator and a ViewPager2. inflate builds the tree and hands its root to bind, which looks
 * up tablayout and then viewPager and fails on the first missing id; the root itself is cast to
 * LinearLayoutCompat.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melreto.main.R;
import com.melreto.widget.magicindicator.MagicIndicator;

public final class MainAcEntreshipGuideRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MagicIndicator tablayout;

  @NonNull
  public final ViewPager2 viewPager;

  private MainAcEntreshipGuideRootBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MagicIndicator tablayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAcEntreshipGuideRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAcEntreshipGuideRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is added to only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.main_ac_entreship_guide_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAcEntreshipGuideRootBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Success returns from inside the block, so leaving it means id names the lookup that found
    // nothing, for example R.id.viewPager when only the indicator exists.
    missingId: {
      id = R.id.tablayout;
      MagicIndicator tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new MainAcEntreshipGuideRootBinding((LinearLayoutCompat) rootView, tablayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
