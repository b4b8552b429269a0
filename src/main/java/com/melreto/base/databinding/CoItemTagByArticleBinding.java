/*
 * Holds typed references to the views of the co_item_tag_by_article layout so callers skip
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind, which
 * finds each required child by id and throws if one is absent. bind also accepts a root inflated
 * elsewhere. The llContent field and the private root field point at the same view object.
 */
package com.melreto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

public final class CoItemTagByArticleBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLImageView ivCheck;

  @NonNull
  public final BLConstraintLayout llContent;

  @NonNull
  public final BLTextView tvName;

  private CoItemTagByArticleBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLImageView ivCheck, @NonNull BLConstraintLayout llContent,
      @NonNull BLTextView tvName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llContent = llContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoItemTagByArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoItemTagByArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's own root while still taking
    // layout params from parent; true would return parent, and bind would then cast the wrong
    // view.
    View root = inflater.inflate(R.layout.co_item_tag_by_article, parent, false);
    // parent must be non-null on this branch, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoItemTagByArticleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivCheck;
      BLImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // The root view itself fills the llContent role, so it is cast rather than searched for and
      // can never be reported missing.
      BLConstraintLayout llContent = (BLConstraintLayout) rootView;

      id = R.id.tvName;
      BLTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new CoItemTagByArticleBinding((BLConstraintLayout) rootView, ivCheck, llContent,
          tvName);
    }
    // id holds the last id tried, so the message names the first missing view: with ivCheck found
    // but tvName absent, it reports tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
