/*
 * Gives typed access to the main_ac_study_operation_plate layout: a LinearLayoutCompat root and
 * the RecyclerView found under plate_items. Both inflate overloads end in bind, and bind is the
 * only code that calls the private constructor. As a result, an instance exists only once the
 * RecyclerView has been found.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;

public final class MainAcStudyOperationPlateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView plateItems;

  private MainAcStudyOperationPlateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView plateItems) {
    this.rootView = rootView;
    this.plateItems = plateItems;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAcStudyOperationPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAcStudyOperationPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is left to addView below, so root stays the inflated layout rather than the
    // parent. A true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.main_ac_study_operation_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAcStudyOperationPlateBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.plate_items;
      RecyclerView plateItems = ViewBindings.findChildViewById(rootView, id);
      if (plateItems == null) {
        break missingId;
      }

      return new MainAcStudyOperationPlateBinding((LinearLayoutCompat) rootView, plateItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
