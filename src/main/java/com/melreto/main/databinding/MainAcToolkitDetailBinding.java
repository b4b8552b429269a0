/*
 * Binds the twelve child views of the main_ac_toolkit_detail layout, under a ConstraintLayout
 * root, to public final fields. Screen code then reaches the buttons, labels, images, two
 * containers and the WebView without its own lookups. Both inflate overloads funnel into bind, the
 * only caller of the private constructor. bind resolves the ids in a fixed order and either
 * returns a binding with every field set or throws, so no instance holds a null view.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.ui.button.SingleColorButton;
import com.melreto.main.R;
import com.tencent.smtt.sdk.WebView;

public final class MainAcToolkitDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the return type from View to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAdvisory;

  @NonNull
  public final SingleColorButton btnDownload;

  @NonNull
  public final AppCompatTextView btnPcDownload;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageButton ivShare;

  @NonNull
  public final FrameLayout llAnchor;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final AppCompatTextView tvDownloadNums;

  @NonNull
  public final AppCompatTextView tvFileCount;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final WebView webView;

  private MainAcToolkitDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAdvisory, @NonNull SingleColorButton btnDownload,
      @NonNull AppCompatTextView btnPcDownload, @NonNull AppCompatImageButton ivBack,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatImageButton ivShare,
      @NonNull FrameLayout llAnchor, @NonNull ConstraintLayout llBottom,
      @NonNull AppCompatTextView tvDownloadNums, @NonNull AppCompatTextView tvFileCount,
      @NonNull AppCompatTextView tvName, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnAdvisory = btnAdvisory;
    this.btnDownload = btnDownload;
    this.btnPcDownload = btnPcDownload;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivShare = ivShare;
    this.llAnchor = llAnchor;
    this.llBottom = llBottom;
    this.tvDownloadNums = tvDownloadNums;
    this.tvFileCount = tvFileCount;
    this.tvName = tvName;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAcToolkitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element have nothing to produce layout
    // parameters from, so they are dropped. Use the three-argument form when the future container
    // is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAcToolkitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_ac_toolkit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAcToolkitDetailBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each step stores its id before searching, so after any break the id names the view that was
    // not found. The first missing view in this order is the one reported: with both ivShare and
    // tvName absent, only ivShare appears in the message.
    missingId: {
      id = R.id.btnAdvisory;
      // findChildViewById hands back whatever type the variable asks for without checking it. A
      // view with this id but another class therefore fails with ClassCastException on this
      // assignment instead of reaching the missing-id message.
      AppCompatTextView btnAdvisory = ViewBindings.findChildViewById(rootView, id);
      if (btnAdvisory == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      SingleColorButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnPcDownload;
      AppCompatTextView btnPcDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnPcDownload == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageButton ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llAnchor;
      FrameLayout llAnchor = ViewBindings.findChildViewById(rootView, id);
      if (llAnchor == null) {
        break missingId;
      }

      id = R.id.llBottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvDownloadNums;
      AppCompatTextView tvDownloadNums = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadNums == null) {
        break missingId;
      }

      id = R.id.tvFileCount;
      AppCompatTextView tvFileCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFileCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.web_view;
      // findChildViewById searches only below the root, so an id set on the root element itself is
      // never matched by any of these lookups.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root class throws
      // ClassCastException here even when all twelve children were found.
      return new MainAcToolkitDetailBinding((ConstraintLayout) rootView, btnAdvisory, btnDownload,
          btnPcDownload, ivBack, ivCover, ivShare, llAnchor, llBottom, tvDownloadNums, tvFileCount,
          tvName, webView);
    }
    // getResourceName returns the full package:type/entry form of the id, so the exception names
    // the exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
