/*
 * Binds main_policy_detail_ac: a ConstraintLayout root with an included toolbar, three
 * AppCompatTextViews and a WebView class imported from an SDK package rather than android.webkit.
 * bind resolves the toolbar first and wraps its view in a nested BaseToolbarBinding. It then finds
 * the text views and the WebView, and calls the private constructor only when all five are
 * present.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.BaseToolbarBinding;
import com.melreto.main.R;
import com.tencent.smtt.sdk.WebView;

public final class MainPolicyDetailAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvPushTime;

  @NonNull
  public final AppCompatTextView tvSeeNum;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * This field's type is the imported SDK class, so code using it gets that class's API, not
   * android.webkit.WebView's.
   */
  @NonNull
  public final WebView webView;

  private MainPolicyDetailAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseToolbarBinding toolbar, @NonNull AppCompatTextView tvPushTime,
      @NonNull AppCompatTextView tvSeeNum, @NonNull AppCompatTextView tvTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvPushTime = tvPushTime;
    this.tvSeeNum = tvSeeNum;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPolicyDetailAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPolicyDetailAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_policy_detail_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPolicyDetailAcBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The toolbar is found as a plain View and converted by BaseToolbarBinding.bind before any
      // text view is checked.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      id = R.id.tvPushTime;
      AppCompatTextView tvPushTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPushTime == null) {
        break missingId;
      }

      id = R.id.tvSeeNum;
      AppCompatTextView tvSeeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The id is web_view while the field is webView. The lookup uses the id name.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // binding_toolbar, not the raw toolbar View, is passed here, so the toolbar field exposes
      // the nested binding.
      return new MainPolicyDetailAcBinding((ConstraintLayout) rootView, binding_toolbar, tvPushTime,
          tvSeeNum, tvTitle, webView);
    }
    // Here id holds whichever of toolbar, tvPushTime, tvSeeNum, tvTitle or web_view was searched
    // last and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
