/*
 * Binds one item of the question header banner: a ConstraintLayout root with an ivSort image and
 * content, push time and title text views. Callers inflate a fresh view or pass an existing one to
 * bind. bind searches for the four children in that order and returns a holder whose fields are
 * all set, or throws naming the first child it failed to find.
 */
package com.melreto.discover.databinding;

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

import com.melreto.discover.R;

public final class DiscoverQuestionHeaderBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSort;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvPushTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DiscoverQuestionHeaderBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSort, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvPushTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivSort = ivSort;
    this.tvContent = tvContent;
    this.tvPushTime = tvPushTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverQuestionHeaderBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container-derived layout params until it is
    // added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverQuestionHeaderBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. It gains the view solely when attachToParent is true,
    // so that case requires parent to be non-null.
    View root = inflater.inflate(R.layout.discover_question_header_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverQuestionHeaderBannerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // ivSort is checked first, so a layout missing both ivSort and tvTitle reports ivSort. The
    // three text views follow in the order content, push time, title.
    missingId: {
      id = R.id.ivSort;
      AppCompatImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // The cast of the root runs after all four lookups, so a missing child takes precedence over
      // a ClassCastException from a wrong root type.
      return new DiscoverQuestionHeaderBannerItemBinding((ConstraintLayout) rootView, ivSort,
          tvContent, tvPushTime, tvTitle);
    }
    // Only a break reaches this point. The id it carried becomes a resource name in the message,
    // for example tvPushTime when the first two lookups pass and the third fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
