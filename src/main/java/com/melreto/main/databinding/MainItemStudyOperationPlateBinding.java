/*
 * Binds the main_item_study_operation_plate layout, a LinearLayoutCompat holding a RecyclerView, a
 * title text and a nested LinearLayoutCompat under the id view_all. Both inflate methods lead into
 * bind, which checks operation_items, plate_title and view_all in that order and stops at the
 * first one that is absent. A successful bind passes all three views and the root to the private
 * constructor. Callers then read the public fields and getRoot.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;

public final class MainItemStudyOperationPlateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView operationItems;

  @NonNull
  public final AppCompatTextView plateTitle;

  @NonNull
  public final LinearLayoutCompat viewAll;

  private MainItemStudyOperationPlateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView operationItems, @NonNull AppCompatTextView plateTitle,
      @NonNull LinearLayoutCompat viewAll) {
    this.rootView = rootView;
    this.operationItems = operationItems;
    this.plateTitle = plateTitle;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemStudyOperationPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemStudyOperationPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return this layout's root rather than
    // parent. A true attachToParent then adds root to parent, which must not be null.
    View root = inflater.inflate(R.layout.main_item_study_operation_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemStudyOperationPlateBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.operation_items;
      RecyclerView operationItems = ViewBindings.findChildViewById(rootView, id);
      if (operationItems == null) {
        break missingId;
      }

      id = R.id.plate_title;
      AppCompatTextView plateTitle = ViewBindings.findChildViewById(rootView, id);
      if (plateTitle == null) {
        break missingId;
      }

      id = R.id.view_all;
      // The assignment casts the found view to LinearLayoutCompat, so a view of another class
      // under view_all throws ClassCastException here rather than being treated as missing.
      LinearLayoutCompat viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      return new MainItemStudyOperationPlateBinding((LinearLayoutCompat) rootView, operationItems,
          plateTitle, viewAll);
    }
    // For example, if operation_items is present but plate_title is missing, execution arrives
    // here with id equal to R.id.plate_title, and view_all is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
