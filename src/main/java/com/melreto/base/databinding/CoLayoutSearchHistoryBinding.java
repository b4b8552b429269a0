/*
 * Gives typed access to the search history layout: a delete image, a RecyclerView for entries, a
 * tip text and the container. inflate builds the views and calls bind. bind resolves the children
 * by id and throws a NullPointerException that names the first missing one. The llHistory field is
 * the root itself, so changing llHistory's visibility affects the whole layout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.R;

public final class CoLayoutSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelHistory;

  @NonNull
  public final ConstraintLayout llHistory;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final AppCompatTextView tvHistoryTip;

  private CoLayoutSearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDelHistory, @NonNull ConstraintLayout llHistory,
      @NonNull RecyclerView rvHistory, @NonNull AppCompatTextView tvHistoryTip) {
    this.rootView = rootView;
    this.ivDelHistory = ivDelHistory;
    this.llHistory = llHistory;
    this.rvHistory = rvHistory;
    this.tvHistoryTip = tvHistoryTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoLayoutSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoLayoutSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind casts to
    // ConstraintLayout; parent only supplies layout params.
    View root = inflater.inflate(R.layout.co_layout_search_history, parent, false);
    // parent is used without a null check here, so it is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoLayoutSearchHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivDelHistory;
      AppCompatImageView ivDelHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivDelHistory == null) {
        break missingId;
      }

      // llHistory is the root view, not a child, so it is cast directly and cannot be the missing
      // view.
      ConstraintLayout llHistory = (ConstraintLayout) rootView;

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tvHistoryTip;
      AppCompatTextView tvHistoryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTip == null) {
        break missingId;
      }

      // rootView is cast twice, once for the private root field and once above as llHistory; both
      // casts need a ConstraintLayout root or throw ClassCastException.
      return new CoLayoutSearchHistoryBinding((ConstraintLayout) rootView, ivDelHistory, llHistory,
          rvHistory, tvHistoryTip);
    }
    // Lookups run ivDelHistory, rvHistory, tvHistoryTip; if rvHistory is missing, the message
    // names rvHistory even if tvHistoryTip is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
