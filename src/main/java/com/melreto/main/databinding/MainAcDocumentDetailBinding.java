/*
 * Gives typed references to the views of the main_ac_document_detail layout so callers need not
 * look them up by id. Both inflate overloads build the view tree and pass its root to bind, which
 * finds each required child by id in a fixed order and either builds the binding or throws on the
 * first absent one. The toolbar is held as a nested BaseToolbarBinding rather than a bare view,
 * and every field is final, so a binding keeps pointing at the tree it was built from.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.BaseToolbarBinding;
import com.melreto.base.ui.button.SingleColorButton;
import com.melreto.main.R;
import com.noober.background.view.BLConstraintLayout;
import com.tencent.smtt.sdk.WebView;

public final class MainAcDocumentDetailBinding implements ViewBinding {
  /**
   * Private, so the root is reached through getRoot; bind casts it to ConstraintLayout, so the
   * layout's top element must be one.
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
  public final AppCompatImageView ivLogo;

  @NonNull
  public final View lineAnchor;

  @NonNull
  public final BLConstraintLayout llAnchor;

  @NonNull
  public final ConstraintLayout llBottom;

  /**
   * A nested binding wrapping the view found under R.id.toolbar, not a view itself.
   */
  @NonNull
  public final BaseToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvDownloadNums;

  @NonNull
  public final AppCompatTextView tvFileSize;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Bound from R.id.web_view, the one id here whose name differs from its field's.
   */
  @NonNull
  public final WebView webView;

  private MainAcDocumentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAdvisory, @NonNull SingleColorButton btnDownload,
      @NonNull AppCompatTextView btnPcDownload, @NonNull AppCompatImageView ivLogo,
      @NonNull View lineAnchor, @NonNull BLConstraintLayout llAnchor,
      @NonNull ConstraintLayout llBottom, @NonNull BaseToolbarBinding toolbar,
      @NonNull AppCompatTextView tvDownloadNums, @NonNull AppCompatTextView tvFileSize,
      @NonNull AppCompatTextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnAdvisory = btnAdvisory;
    this.btnDownload = btnDownload;
    this.btnPcDownload = btnPcDownload;
    this.ivLogo = ivLogo;
    this.lineAnchor = lineAnchor;
    this.llAnchor = llAnchor;
    this.llBottom = llBottom;
    this.toolbar = toolbar;
    this.tvDownloadNums = tvDownloadNums;
    this.tvFileSize = tvFileSize;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAcDocumentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAcDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // adding the view; the add happens below only when asked, and then parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.main_ac_document_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAcDocumentDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming the missing view,
    // while the return inside ends the method once all are found, so the code after the block runs
    // only on failure.
    missingId: {
      id = R.id.btnAdvisory;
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

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.lineAnchor;
      View lineAnchor = ViewBindings.findChildViewById(rootView, id);
      if (lineAnchor == null) {
        break missingId;
      }

      id = R.id.llAnchor;
      BLConstraintLayout llAnchor = ViewBindings.findChildViewById(rootView, id);
      if (llAnchor == null) {
        break missingId;
      }

      id = R.id.llBottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and wrapped here, before the remaining lookups;
      // tvDownloadNums and the later ids are checked only after this step.
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      id = R.id.tvDownloadNums;
      AppCompatTextView tvDownloadNums = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadNums == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      AppCompatTextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new MainAcDocumentDetailBinding((ConstraintLayout) rootView, btnAdvisory, btnDownload,
          btnPcDownload, ivLogo, lineAnchor, llAnchor, llBottom, binding_toolbar, tvDownloadNums,
          tvFileSize, tvTitle, webView);
    }
    // For example, if btnPcDownload is absent, id still holds R.id.btnPcDownload and the message
    // ends with a name of the form package:id/btnPcDownload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
