/*
 * Binds the two required children of the main_bigshot_course_intro_layout tree, a text view and a
 * WebView, to final fields under a RelativeLayout root. inflate builds the tree and passes it to
 * bind. The screen binding also calls bind on the view it finds under R.id.layoutIntro. bind
 * resolves both IDs and then calls the private constructor, or throws and names the first missing
 * ID.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.tencent.smtt.sdk.WebView;

public final class MainBigshotCourseIntroLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvAnchor;

  /**
   * This is the imported SDK's WebView type, not android.webkit.WebView, so code that drives it
   * must use that SDK's API.
   */
  @NonNull
  public final WebView webView;

  private MainBigshotCourseIntroLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvAnchor, @NonNull WebView webView) {
    this.rootView = rootView;
    this.tvAnchor = tvAnchor;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBigshotCourseIntroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBigshotCourseIntroLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_bigshot_course_intro_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBigshotCourseIntroLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported below.
    int id;
    missingId: {
      id = R.id.tvAnchor;
      AppCompatTextView tvAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor == null) {
        break missingId;
      }

      // Checked after tvAnchor, so if both are missing, the message names tvAnchor.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a root of any other type fails here
      // with ClassCastException.
      return new MainBigshotCourseIntroLayoutBinding((RelativeLayout) rootView, tvAnchor, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
