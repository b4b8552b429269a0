/*
 * Wraps the co_layout_header_search layout, giving typed access to its back image, its search text
 * field and its search button text. inflate creates the views and passes the root to bind. bind
 * finds the three children by id in a fixed order and throws a NullPointerException that names the
 * first missing one.
 */
package com.melreto.base.databinding;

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

import com.melreto.base.R;
import com.melreto.widget.editext.ClearEditText;

public final class CoLayoutHeaderSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btSearch;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  private CoLayoutHeaderSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btSearch, @NonNull ClearEditText etSearch,
      @NonNull AppCompatImageView ivBack) {
    this.rootView = rootView;
    this.btSearch = btSearch;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoLayoutHeaderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoLayoutHeaderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root rather than parent, so bind receives the
    // ConstraintLayout it casts.
    View root = inflater.inflate(R.layout.co_layout_header_search, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoLayoutHeaderSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Order is btSearch, etSearch, ivBack; if both etSearch and ivBack are absent, only etSearch
    // is reported because the block is left at the first miss.
    missingId: {
      id = R.id.btSearch;
      AppCompatTextView btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after every
      // child was found.
      return new CoLayoutHeaderSearchBinding((ConstraintLayout) rootView, btSearch, etSearch,
          ivBack);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
