/*
 * Binds layout main_study_chapter_txt_fra, a ConstraintLayout root with four required children, to
 * final fields; one child is a WebView from an imported SDK package. Both inflate methods build
 * the tree without letting the inflater attach it, then pass it to bind. bind looks the children
 * up in a fixed order and throws on the first one missing.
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

import com.melreto.main.R;
import com.tencent.smtt.sdk.WebView;

public final class MainStudyChapterTxtFraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final AppCompatTextView tvChapterName;

  /**
   * Looked up under R.id.web_view rather than under an id spelled like the field, so a rename on
   * either side must keep the two paired.
   */
  @NonNull
  public final WebView webView;

  private MainStudyChapterTxtFraBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull ConstraintLayout llTitle,
      @NonNull AppCompatTextView tvChapterName, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.tvChapterName = tvChapterName;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainStudyChapterTxtFraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainStudyChapterTxtFraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only below, and attachToParent true needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.main_study_chapter_txt_fra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainStudyChapterTxtFraBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, reported by name if that view is missing.
    int id;
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llTitle;
      ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvChapterName;
      AppCompatTextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast still throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new MainStudyChapterTxtFraBinding((ConstraintLayout) rootView, ivBack, llTitle,
          tvChapterName, webView);
    }
    // Example: if ivBack and llTitle are present but tvChapterName is absent, id is
    // R.id.tvChapterName and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
