/*
 * Gives typed access to the case detail layout: an app bar, a store-contact button, a relative
 * content area, an operation bar, and three included sections held as nested bindings. Callers
 * inflate the layout or pass an existing root to bind. bind looks up the children in a fixed order
 * and returns the finished holder. If a child is absent, it throws a NullPointerException with the
 * resource name of the first missing ID.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.ui.button.CommonButton;
import com.melreto.main.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * bannerLayout, contentDetail and titleBar are nested bindings built from included views during
 * bind, while the other fields are the found views themselves.
 */
public final class MainAcCaseDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MainLayoutSquareBannerBinding bannerLayout;

  @NonNull
  public final CommonButton contactStore;

  @NonNull
  public final MainLayoutCaseDetailContentBinding contentDetail;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayoutCompat opeareBar;

  @NonNull
  public final MainLayoutTablayoutToolbarBinding titleBar;

  private MainAcCaseDetailBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MainLayoutSquareBannerBinding bannerLayout, @NonNull CommonButton contactStore,
      @NonNull MainLayoutCaseDetailContentBinding contentDetail,
      @NonNull RelativeLayout contentLayout, @NonNull LinearLayoutCompat opeareBar,
      @NonNull MainLayoutTablayoutToolbarBinding titleBar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bannerLayout = bannerLayout;
    this.contactStore = contactStore;
    this.contentDetail = contentDetail;
    this.contentLayout = contentLayout;
    this.opeareBar = opeareBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAcCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAcCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; the flag then decides
    // whether the root is added to the parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.main_ac_case_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAcCaseDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id tracks the lookup in progress, so the code after this block can name whichever one caused
    // the break.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      View bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }
      // Bound right after its lookup, so anything thrown inside the nested bind happens before
      // contact_store and the later IDs are checked.
      MainLayoutSquareBannerBinding binding_bannerLayout = MainLayoutSquareBannerBinding.bind(bannerLayout);

      id = R.id.contact_store;
      CommonButton contactStore = ViewBindings.findChildViewById(rootView, id);
      if (contactStore == null) {
        break missingId;
      }

      id = R.id.content_detail;
      View contentDetail = ViewBindings.findChildViewById(rootView, id);
      if (contentDetail == null) {
        break missingId;
      }
      // content_detail follows the same pattern: it is found as a plain View, then wrapped in its
      // own binding.
      MainLayoutCaseDetailContentBinding binding_contentDetail = MainLayoutCaseDetailContentBinding.bind(contentDetail);

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.opeare_bar;
      LinearLayoutCompat opeareBar = ViewBindings.findChildViewById(rootView, id);
      if (opeareBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // title_bar is the last lookup; when it succeeds the block returns and the throw below is
      // never reached.
      MainLayoutTablayoutToolbarBinding binding_titleBar = MainLayoutTablayoutToolbarBinding.bind(titleBar);

      // The layout's top view must be a FrameLayout for this cast to succeed.
      return new MainAcCaseDetailBinding((FrameLayout) rootView, appbar, binding_bannerLayout,
          contactStore, binding_contentDetail, contentLayout, opeareBar, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If, say, content_layout is missing, the message ends with that view's full resource name in
    // package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
