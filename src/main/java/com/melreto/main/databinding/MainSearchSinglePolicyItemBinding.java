/*
 * Holds typed references to the line, tvLooknum and tvTitle children of the
 * main_search_single_policy_item layout. Inflation goes through either inflate overload into bind,
 * which resolves the three ids in that order and builds the binding only when all are present,
 * otherwise throwing with the name of the first missing id.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.noober.background.view.BLTextView;

public final class MainSearchSinglePolicyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null by construction: the private constructor is called only from bind, after every lookup
   * succeeded.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvLooknum;

  @NonNull
  public final BLTextView tvTitle;

  private MainSearchSinglePolicyItemBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull AppCompatTextView tvLooknum, @NonNull BLTextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.tvLooknum = tvLooknum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSearchSinglePolicyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSearchSinglePolicyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for LayoutParams; attachment, if requested, happens on the next
    // lines and needs parent to be non-null.
    View root = inflater.inflate(R.layout.main_search_single_policy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSearchSinglePolicyItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvLooknum;
      AppCompatTextView tvLooknum = ViewBindings.findChildViewById(rootView, id);
      if (tvLooknum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BLTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three views were found; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new MainSearchSinglePolicyItemBinding((ConstraintLayout) rootView, line, tvLooknum,
          tvTitle);
    }
    // Example: a root containing line but no tvLooknum leaves id at R.id.tvLooknum, so the message
    // reports that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
