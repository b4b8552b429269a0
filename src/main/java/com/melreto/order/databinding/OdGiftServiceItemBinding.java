/*
 * Inflates the od_gift_service_item layout, or binds a root that already exists, and holds its two
 * text views and a plain View named line as final fields. Both inflate overloads route through
 * bind. bind looks up each child below the root in order and is the only path to the private
 * constructor. The first absent child ends bind with a NullPointerException naming its id.
 */
package com.melreto.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.order.R;

public final class OdGiftServiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btClick;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvTitle;

  private OdGiftServiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btClick, @NonNull View line, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btClick = btClick;
    this.line = line;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OdGiftServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply LayoutParams for the root; the caller must add
    // the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdGiftServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; if attachToParent is true, the parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.od_gift_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdGiftServiceItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.btClick;
      // findChildViewById searches the views below rootView and skips rootView itself, so a root
      // that carries this id does not satisfy the lookup.
      AppCompatTextView btClick = ViewBindings.findChildViewById(rootView, id);
      if (btClick == null) {
        break missingId;
      }

      id = R.id.line;
      // line is typed as a plain View, so a view of any class under this id passes the lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new OdGiftServiceItemBinding((ConstraintLayout) rootView, btClick, line, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
