/*
 * Binds the main_ac layout under a FrameLayout root, exposing seven views. One of them, an
 * included sub-layout, is held as a MainFraSplashBinding rather than a raw view. inflate and bind
 * follow the same path as the other bindings: inflate detached, optionally attach, then look up
 * each id in order and throw on the first absent one.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melreto.main.R;
import com.melreto.main.ui.tab.MainBottomTabGroupView;
import com.youth.banner.Banner;

public final class MainAcBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final Banner guideBanner;

  @NonNull
  public final FrameLayout llBottom;

  @NonNull
  public final AppCompatImageView navCenter;

  /**
   * Holds a binding, not a view, so callers reach the included layout's inner views through this
   * object.
   */
  @NonNull
  public final MainFraSplashBinding splashView;

  @NonNull
  public final MainBottomTabGroupView tabs;

  @NonNull
  public final ViewPager2 vpContent2;

  private MainAcBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull Banner guideBanner, @NonNull FrameLayout llBottom,
      @NonNull AppCompatImageView navCenter, @NonNull MainFraSplashBinding splashView,
      @NonNull MainBottomTabGroupView tabs, @NonNull ViewPager2 vpContent2) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.guideBanner = guideBanner;
    this.llBottom = llBottom;
    this.navCenter = navCenter;
    this.splashView = splashView;
    this.tabs = tabs;
    this.vpContent2 = vpContent2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.main_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAcBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block is left at the first null lookup with id naming that view; if navCenter is
    // missing, neither splashView nor any later view is searched.
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.guideBanner;
      Banner guideBanner = ViewBindings.findChildViewById(rootView, id);
      if (guideBanner == null) {
        break missingId;
      }

      id = R.id.llBottom;
      FrameLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.navCenter;
      AppCompatImageView navCenter = ViewBindings.findChildViewById(rootView, id);
      if (navCenter == null) {
        break missingId;
      }

      id = R.id.splashView;
      View splashView = ViewBindings.findChildViewById(rootView, id);
      if (splashView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before tabs and vpContent2 are
      // looked up.
      MainFraSplashBinding binding_splashView = MainFraSplashBinding.bind(splashView);

      id = R.id.tabs;
      // The found view is cast to the declared custom type, so a view with this id but a different
      // class throws ClassCastException rather than the missing-view error.
      MainBottomTabGroupView tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.vpContent2;
      ViewPager2 vpContent2 = ViewBindings.findChildViewById(rootView, id);
      if (vpContent2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new MainAcBinding((FrameLayout) rootView, flContent, guideBanner, llBottom, navCenter,
          binding_splashView, tabs, vpContent2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
