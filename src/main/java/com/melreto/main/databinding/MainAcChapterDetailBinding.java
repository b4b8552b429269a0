/*
 * Gives typed access to the chapter detail layout. It covers a web view, a transparent toolbar
 * include, and an operation bar with previous-chapter, next-chapter and back-to-catalog text views
 * plus two divider lines. It also covers an inner ConstraintLayout whose ID is root_view. The
 * FrameLayout top view is kept as rootLayout for getRoot. bind resolves nine children in order,
 * wraps the toolbar in its own binding, and throws a NullPointerException naming the first absent
 * ID.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.BaseToolbarTransparentBinding;
import com.melreto.main.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Field names are the layout IDs in camel case: back_catalog becomes backCatalog and root_view
 * becomes rootView.
 */
public final class MainAcChapterDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final AppCompatTextView backCatalog;

  @NonNull
  public final AppCompatTextView nextChapter;

  @NonNull
  public final View nextLine;

  @NonNull
  public final LinearLayoutCompat operateBar;

  @NonNull
  public final AppCompatTextView preChapter;

  @NonNull
  public final View preLine;

  /**
   * The inner layout found by R.id.root_view; it is not the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BaseToolbarTransparentBinding titleBar;

  /**
   * The WebView type here is the imported com.tencent.smtt.sdk class, so the layout must declare
   * that class for the lookup's type to match.
   */
  @NonNull
  public final WebView webView;

  private MainAcChapterDetailBinding(@NonNull FrameLayout rootLayout,
      @NonNull AppCompatTextView backCatalog, @NonNull AppCompatTextView nextChapter,
      @NonNull View nextLine, @NonNull LinearLayoutCompat operateBar,
      @NonNull AppCompatTextView preChapter, @NonNull View preLine,
      @NonNull ConstraintLayout rootView, @NonNull BaseToolbarTransparentBinding titleBar,
      @NonNull WebView webView) {
    this.rootLayout = rootLayout;
    this.backCatalog = backCatalog;
    this.nextChapter = nextChapter;
    this.nextLine = nextLine;
    this.operateBar = operateBar;
    this.preChapter = preChapter;
    this.preLine = preLine;
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MainAcChapterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAcChapterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only after inflation, and only when the caller asks; a null parent is
    // allowed only with the flag false.
    View root = inflater.inflate(R.layout.main_ac_chapter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAcChapterDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Every break exits here with id left on the failed lookup, so views checked later are never
    // looked up.
    missingId: {
      id = R.id.back_catalog;
      AppCompatTextView backCatalog = ViewBindings.findChildViewById(rootView, id);
      if (backCatalog == null) {
        break missingId;
      }

      id = R.id.next_chapter;
      AppCompatTextView nextChapter = ViewBindings.findChildViewById(rootView, id);
      if (nextChapter == null) {
        break missingId;
      }

      id = R.id.next_line;
      View nextLine = ViewBindings.findChildViewById(rootView, id);
      if (nextLine == null) {
        break missingId;
      }

      id = R.id.operate_bar;
      LinearLayoutCompat operateBar = ViewBindings.findChildViewById(rootView, id);
      if (operateBar == null) {
        break missingId;
      }

      id = R.id.pre_chapter;
      AppCompatTextView preChapter = ViewBindings.findChildViewById(rootView, id);
      if (preChapter == null) {
        break missingId;
      }

      id = R.id.pre_line;
      View preLine = ViewBindings.findChildViewById(rootView, id);
      if (preLine == null) {
        break missingId;
      }

      // Named rootView_ to avoid clashing with the parameter; if root_view is absent, that ID is
      // the one reported.
      id = R.id.root_view;
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The toolbar is wrapped before web_view is checked, so a missing web view is found only
      // after the nested binding exists.
      BaseToolbarTransparentBinding binding_titleBar = BaseToolbarTransparentBinding.bind(titleBar);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The top view must be a FrameLayout; it becomes rootLayout, and rootView_ fills the public
      // rootView field.
      return new MainAcChapterDetailBinding((FrameLayout) rootView, backCatalog, nextChapter,
          nextLine, operateBar, preChapter, preLine, rootView_, binding_titleBar, webView);
    }
    // For example, if pre_line is missing but the five lookups before it succeed, the message
    // names pre_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
