/*
 * Exposes the five children of main_layout_store_header_evaluate, a RecyclerView and four
 * AppCompatTextViews, as final fields over a LinearLayoutCompat root. Both inflate overloads end
 * in bind, which resolves each id in a fixed order and either builds the binding or throws. The
 * private constructor is reached only from bind, so a returned binding has every field set.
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

public final class MainLayoutStoreHeaderEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final AppCompatTextView tvEvaluateNum;

  @NonNull
  public final AppCompatTextView tvLevelSort;

  @NonNull
  public final AppCompatTextView tvStoreScore;

  @NonNull
  public final AppCompatTextView tvTimeSort;

  private MainLayoutStoreHeaderEvaluateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvTags, @NonNull AppCompatTextView tvEvaluateNum,
      @NonNull AppCompatTextView tvLevelSort, @NonNull AppCompatTextView tvStoreScore,
      @NonNull AppCompatTextView tvTimeSort) {
    this.rootView = rootView;
    this.rvTags = rvTags;
    this.tvEvaluateNum = tvEvaluateNum;
    this.tvLevelSort = tvLevelSort;
    this.tvStoreScore = tvStoreScore;
    this.tvTimeSort = tvTimeSort;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutStoreHeaderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no layout params from a parent
    // and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutStoreHeaderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_layout_store_header_evaluate, parent, false);
    // Binding runs after addView, so the caller gets back the same root it just attached. parent
    // may be null only when this flag is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutStoreHeaderEvaluateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order rvTags, tvEvaluateNum, tvLevelSort, tvStoreScore, tvTimeSort. If
      // the third and fifth are both missing, id holds tvLevelSort's id when the block is left.
      id = R.id.rvTags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tvEvaluateNum;
      AppCompatTextView tvEvaluateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateNum == null) {
        break missingId;
      }

      id = R.id.tvLevelSort;
      AppCompatTextView tvLevelSort = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelSort == null) {
        break missingId;
      }

      id = R.id.tvStoreScore;
      AppCompatTextView tvStoreScore = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreScore == null) {
        break missingId;
      }

      id = R.id.tvTimeSort;
      AppCompatTextView tvTimeSort = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSort == null) {
        break missingId;
      }

      // Because the cast comes after the lookups, a root of the wrong type shows up as
      // ClassCastException only when all five children exist.
      return new MainLayoutStoreHeaderEvaluateBinding((LinearLayoutCompat) rootView, rvTags,
          tvEvaluateNum, tvLevelSort, tvStoreScore, tvTimeSort);
    }
    // The message uses the resource name rather than the raw int, so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
