/*
 * Binds the hot-header item layout, a ConstraintLayout holding a CommonButton, an image view and
 * three text views, to typed fields. Both inflate forms end in bind, which resolves the five
 * children by id in declaration order and throws on the first one it cannot find. An instance
 * therefore exists only when every public field holds a found view, and getRoot returns the same
 * ConstraintLayout that bind received.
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

import com.melreto.base.ui.button.CommonButton;
import com.melreto.discover.R;

public final class DiscoverArticlesHotHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton btClick;

  @NonNull
  public final AppCompatImageView ivPound;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvPeoples;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DiscoverArticlesHotHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonButton btClick, @NonNull AppCompatImageView ivPound,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvPeoples,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btClick = btClick;
    this.ivPound = ivPound;
    this.tvContent = tvContent;
    this.tvPeoples = tvPeoples;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverArticlesHotHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come from the layout file alone and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverArticlesHotHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root itself; passing true would make
    // it return the parent, which bind could not use.
    View root = inflater.inflate(R.layout.discover_articles_hot_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverArticlesHotHeaderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The order only shapes the error: if both btClick and tvTitle are absent, id still holds
      // btClick's id when the block is left, so btClick is the view reported.
      id = R.id.btClick;
      CommonButton btClick = ViewBindings.findChildViewById(rootView, id);
      if (btClick == null) {
        break missingId;
      }

      id = R.id.ivPound;
      AppCompatImageView ivPound = ViewBindings.findChildViewById(rootView, id);
      if (ivPound == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPeoples;
      AppCompatTextView tvPeoples = ViewBindings.findChildViewById(rootView, id);
      if (tvPeoples == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type could raise ClassCastException.
      return new DiscoverArticlesHotHeaderItemBinding((ConstraintLayout) rootView, btClick, ivPound,
          tvContent, tvPeoples, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
