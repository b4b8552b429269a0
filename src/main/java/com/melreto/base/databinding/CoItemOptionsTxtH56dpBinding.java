/*
 * Gives typed access to a text row layout: an arrow image, a separator View named line and a text
 * view under a BLConstraintLayout root. inflate creates the tree and calls bind. bind looks up the
 * three children in order and stops at the first missing one. It returns a populated binding or
 * throws naming that child.
 */
package com.melreto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.R;
import com.noober.background.view.BLConstraintLayout;

public final class CoItemOptionsTxtH56dpBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvText;

  private CoItemOptionsTxtH56dpBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull View line, @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.line = line;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoItemOptionsTxtH56dpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoItemOptionsTxtH56dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind is handed the row's root instead of the parent.
    View root = inflater.inflate(R.layout.co_item_options_txt_h_56dp, parent, false);
    // parent must be non-null whenever attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoItemOptionsTxtH56dpBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so a break reports the exact missing view. For example, if line
    // is absent, id is R.id.line and tvText is never looked up.
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvText;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires a BLConstraintLayout root; a different root type throws
      // ClassCastException after all three lookups succeed.
      return new CoItemOptionsTxtH56dpBinding((BLConstraintLayout) rootView, ivArrow, line, tvText);
    }
    // Reached only via a break, to name the missing ID in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
