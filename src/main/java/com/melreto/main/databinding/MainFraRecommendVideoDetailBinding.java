/*
 * Holds the video detail screen's views: an included transparent toolbar and a WebView of the
 * imported SDK type, inside a ConstraintLayout root. inflate builds the layout and hands it to
 * bind. bind finds each child in order and stops at the first one absent, reporting its resource
 * name.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.BaseToolbarTransparentBinding;
import com.melreto.main.R;
import com.tencent.smtt.sdk.WebView;

public final class MainFraRecommendVideoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included toolbar layout in its own binding; the toolbar's inner views are reached
   * through this object rather than as fields here.
   */
  @NonNull
  public final BaseToolbarTransparentBinding titleBar;

  @NonNull
  public final WebView webView;

  private MainFraRecommendVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseToolbarTransparentBinding titleBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFraRecommendVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFraRecommendVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the caller must pass a parent; inflation itself never attaches, so
    // the root is added explicitly and still returned through bind.
    View root = inflater.inflate(R.layout.main_fra_recommend_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFraRecommendVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The include is bound before web_view is checked, so this runs even when the later lookup
      // fails and the method then throws.
      BaseToolbarTransparentBinding binding_titleBar = BaseToolbarTransparentBinding.bind(titleBar);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new MainFraRecommendVideoDetailBinding((ConstraintLayout) rootView, binding_titleBar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
