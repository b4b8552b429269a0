/*
 * Binds the main_fra_category_child_footer layout: a ConstraintLayout root with one required
 * child, the BLTextView btLookMore. Each inflate path hands the new root to bind, which throws
 * NullPointerException with the resource name when btLookMore is absent.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.noober.background.view.BLTextView;

public final class MainFraCategoryChildFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child looked up, so bind cannot return an instance where this is null.
   */
  @NonNull
  public final BLTextView btLookMore;

  private MainFraCategoryChildFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btLookMore) {
    this.rootView = rootView;
    this.btLookMore = btLookMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFraCategoryChildFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFraCategoryChildFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own root rather than parent, which is
    // what bind expects; parent only supplies layout params.
    View root = inflater.inflate(R.layout.main_fra_category_child_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFraCategoryChildFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btLookMore;
      BLTextView btLookMore = ViewBindings.findChildViewById(rootView, id);
      if (btLookMore == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new MainFraCategoryChildFooterBinding((ConstraintLayout) rootView, btLookMore);
    }
    // Reached only through the break, so id is always R.id.btLookMore here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
