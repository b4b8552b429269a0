/*
 * Binds the entrepreneurship guide detail screen layout: a content container, a category label,
 * push time and title texts, a WebView from com.tencent.smtt.sdk, and an included toolbar. Callers
 * inflate through either overload or pass an existing root to bind. bind resolves each child by
 * id; for the toolbar it finds the included root view and wraps it in its own BaseToolbarBinding.
 * The binding is built only when every lookup succeeds, otherwise a NullPointerException names the
 * first missing id.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.BaseToolbarBinding;
import com.melreto.main.R;
import com.noober.background.view.BLTextView;
import com.tencent.smtt.sdk.WebView;

public final class MainEntreshipGuideDetailAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout llContent;

  /**
   * Unlike the other fields this holds a nested binding for the included toolbar layout, so its
   * views are reached through toolbar rather than directly.
   */
  @NonNull
  public final BaseToolbarBinding toolbar;

  @NonNull
  public final BLTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvPushTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final WebView webView;

  private MainEntreshipGuideDetailAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout llContent, @NonNull BaseToolbarBinding toolbar,
      @NonNull BLTextView tvCategory, @NonNull AppCompatTextView tvPushTime,
      @NonNull AppCompatTextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.toolbar = toolbar;
    this.tvCategory = tvCategory;
    this.tvPushTime = tvPushTime;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainEntreshipGuideDetailAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainEntreshipGuideDetailAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate does not attach, so it returns the new root; bind then searches that tree rather
    // than the parent's.
    View root = inflater.inflate(R.layout.main_entreship_guide_detail_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainEntreshipGuideDetailAcBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.llContent;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The included layout is found here as a plain View, because only its root view carries this
      // id.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // BaseToolbarBinding.bind is called only after the null check, so a missing toolbar is
      // reported with this method's toolbar id.
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      id = R.id.tvCategory;
      BLTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvPushTime;
      AppCompatTextView tvPushTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPushTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The resource id is web_view while the field is webView, so a change to the layout id must
      // be made here too.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all lookups pass, so missing views are reported
      // first.
      return new MainEntreshipGuideDetailAcBinding((ConstraintLayout) rootView, llContent,
          binding_toolbar, tvCategory, tvPushTime, tvTitle, webView);
    }
    // id holds the last id tried, which is the first one found missing, and is turned into its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
