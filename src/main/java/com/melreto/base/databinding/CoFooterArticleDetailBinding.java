/*
 * Binds the co_footer_article_detail layout: two text views are found by id, and the root
 * ConstraintLayout is also exposed as llBottom. The inflate overloads inflate the layout and pass
 * it to bind, which checks btNice and then btReply and throws naming the first one that is absent.
 */
package com.melreto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.R;
import com.noober.background.view.BLTextView;

public final class CoFooterArticleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btNice;

  @NonNull
  public final BLTextView btReply;

  @NonNull
  public final ConstraintLayout llBottom;

  private CoFooterArticleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btNice, @NonNull BLTextView btReply,
      @NonNull ConstraintLayout llBottom) {
    this.rootView = rootView;
    this.btNice = btNice;
    this.btReply = btReply;
    this.llBottom = llBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoFooterArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoFooterArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout params, and attaching is left to addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.co_footer_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoFooterArticleDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found.
    missingId: {
      id = R.id.btNice;
      AppCompatTextView btNice = ViewBindings.findChildViewById(rootView, id);
      if (btNice == null) {
        break missingId;
      }

      id = R.id.btReply;
      BLTextView btReply = ViewBindings.findChildViewById(rootView, id);
      if (btReply == null) {
        break missingId;
      }

      // llBottom is not looked up: it is the root itself, so llBottom and getRoot() return the
      // same object, and a root that is not a ConstraintLayout throws ClassCastException at this
      // cast.
      ConstraintLayout llBottom = (ConstraintLayout) rootView;

      return new CoFooterArticleDetailBinding((ConstraintLayout) rootView, btNice, btReply,
          llBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
