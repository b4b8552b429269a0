/*
 * Exposes the main_fra_home_study layout, a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout that are found by ID. The inflate methods create the tree and bind maps it,
 * storing the root both as rootView and as llContent.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainFraHomeStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView operationPlate;

  @NonNull
  public final SmartRefreshLayout refreshView;

  private MainFraHomeStudyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull RecyclerView operationPlate,
      @NonNull SmartRefreshLayout refreshView) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.operationPlate = operationPlate;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFraHomeStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFraHomeStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params. Adding the root is done by addView below,
    // so it happens at most once.
    View root = inflater.inflate(R.layout.main_fra_home_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFraHomeStudyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout llContent = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root of another class throws ClassCastException
    // before either ID is checked.
    int id;
    // If operation_plate is missing, the block exits at once and refresh_view is never looked up.
    missingId: {
      id = R.id.operation_plate;
      RecyclerView operationPlate = ViewBindings.findChildViewById(rootView, id);
      if (operationPlate == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      return new MainFraHomeStudyBinding((LinearLayout) rootView, llContent, operationPlate,
          refreshView);
    }
    // Names whichever ID failed, e.g. the refresh_view entry when the list exists but the refresh
    // layout does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
