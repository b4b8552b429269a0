/*
 * Binds the main_second_type_store_service_list_item layout, a ConstraintLayout root with a Group,
 * an image and two text views. The inflate overloads inflate the layout and pass the root to bind.
 * bind checks the four children in order and either returns a binding with all of them set or
 * throws naming the first one missing.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;

public final class MainSecondTypeStoreServiceListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references in the layout, so
   * setting visibility here shows or hides those views together.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvServiceName;

  private MainSecondTypeStoreServiceListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group group, @NonNull AppCompatImageView ivLogo, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvServiceName) {
    this.rootView = rootView;
    this.group = group;
    this.ivLogo = ivLogo;
    this.tvPrice = tvPrice;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSecondTypeStoreServiceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is unattached and the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSecondTypeStoreServiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.main_second_type_store_service_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSecondTypeStoreServiceListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // A break exits with id naming the missing view. Only the failure path reaches the lines after
    // the block.
    missingId: {
      // If group and tvPrice were both missing, only group would be reported, since it is checked
      // first.
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new MainSecondTypeStoreServiceListItemBinding((ConstraintLayout) rootView, group,
          ivLogo, tvPrice, tvServiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
