/*
 * Binds an option item layout whose root is a plain ConstraintLayout, reused as llContent, with
 * tvName as its one required child. inflate builds the tree and hands it to bind. bind returns the
 * binding or throws naming tvName.
 */
package com.melreto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.R;
import com.noober.background.view.BLTextView;

public final class CoItemOptionsOnlyShowArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final BLTextView tvName;

  private CoItemOptionsOnlyShowArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llContent, @NonNull BLTextView tvName) {
    // Through bind, rootView and llContent are the same ConstraintLayout instance.
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoItemOptionsOnlyShowArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoItemOptionsOnlyShowArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the item's root instead of the parent.
    View root = inflater.inflate(R.layout.co_item_options_only_show_article, parent, false);
    // Requires a non-null parent in this branch, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoItemOptionsOnlyShowArticleBinding bind(@NonNull View rootView) {
    // The root is reused as llContent with no lookup. A root that is not a ConstraintLayout throws
    // ClassCastException here, before tvName is searched.
    ConstraintLayout llContent = (ConstraintLayout) rootView;

    int id;
    // If tvName is not found, the break bypasses the return and id remains R.id.tvName.
    missingId: {
      id = R.id.tvName;
      BLTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new CoItemOptionsOnlyShowArticleBinding((ConstraintLayout) rootView, llContent, tvName);
    }
    // Only reached through the break, building the message from the ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
