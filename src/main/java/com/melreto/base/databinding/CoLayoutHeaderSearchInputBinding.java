/*
 * Binds the co_layout_header_search_input layout so that its search button text, its ClearEditText
 * field and its back image become typed fields. The fields, ids and checks match those of the
 * header search binding; only the inflated layout resource differs. Both inflate paths end in
 * bind, which resolves the three children and throws on the first one it cannot find.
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

public final class CoLayoutHeaderSearchInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btSearch;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  private CoLayoutHeaderSearchInputBinding(@NonNull ConstraintLayout rootView,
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
  public static CoLayoutHeaderSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoLayoutHeaderSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the call returns this layout's root and not parent,
    // which is what bind must cast.
    View root = inflater.inflate(R.layout.co_layout_header_search_input, parent, false);
    // This branch dereferences parent, so callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoLayoutHeaderSearchInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each lookup sets id before searching, so leaving the block early leaves id on the view that
    // was not found.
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

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new CoLayoutHeaderSearchInputBinding((ConstraintLayout) rootView, btSearch, etSearch,
          ivBack);
    }
    // For example, with btSearch present and etSearch missing, id is R.id.etSearch and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
