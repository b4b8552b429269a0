/*
 * Binds the service provider type layout, a BLLinearLayout root with four BLView children. The
 * inflate overloads inflate the layout and pass it to bind, which finds each child by id in a
 * fixed order. bind either returns the holder or throws for the first child not found. The fields
 * are final and set once in the private constructor, so a holder always carries all four views.
 */
package com.melreto.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.mine.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLView;

public final class MineLayoutServiceProviderTypeBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLView viewFour;

  @NonNull
  public final BLView viewOne;

  @NonNull
  public final BLView viewThree;

  @NonNull
  public final BLView viewTwo;

  private MineLayoutServiceProviderTypeBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLView viewFour, @NonNull BLView viewOne, @NonNull BLView viewThree,
      @NonNull BLView viewTwo) {
    this.rootView = rootView;
    this.viewFour = viewFour;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutServiceProviderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutServiceProviderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that attaching happens only through addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_layout_service_provider_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutServiceProviderTypeBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked as view_four, view_one, view_three, then view_two. If several are
    // missing, the break leaves id at the earliest one in this order, so the exception names that
    // one.
    missingId: {
      id = R.id.view_four;
      BLView viewFour = ViewBindings.findChildViewById(rootView, id);
      if (viewFour == null) {
        break missingId;
      }

      id = R.id.view_one;
      BLView viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_three;
      BLView viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.view_two;
      BLView viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a BLLinearLayout.
      return new MineLayoutServiceProviderTypeBinding((BLLinearLayout) rootView, viewFour, viewOne,
          viewThree, viewTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
