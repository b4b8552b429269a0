/*
 * Keeps typed references to the four child views of the main_ac_service_evaluate layout, whose
 * root must be a LinearLayoutCompat. inflate builds the tree and passes the root to bind, which
 * finds each id in a fixed order. It either returns a fully filled instance or throws a
 * NullPointerException naming the first id it could not find.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainAcServiceEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView evaluateLevel;

  @NonNull
  public final RecyclerView evaluateList;

  @NonNull
  public final AppCompatTextView evaluateTime;

  @NonNull
  public final SmartRefreshLayout refreshView;

  /**
   * Private, so bind, after its null checks, is the only caller.
   */
  private MainAcServiceEvaluateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView evaluateLevel, @NonNull RecyclerView evaluateList,
      @NonNull AppCompatTextView evaluateTime, @NonNull SmartRefreshLayout refreshView) {
    this.rootView = rootView;
    this.evaluateLevel = evaluateLevel;
    this.evaluateList = evaluateList;
    this.evaluateTime = evaluateTime;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAcServiceEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAcServiceEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and the explicit addView below then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.main_ac_service_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAcServiceEvaluateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the lookup being tried, so a break here leaves it set to the missing view.
    // For example, it holds R.id.evaluate_time if the level and list views were found but that one
    // was not.
    missingId: {
      id = R.id.evaluate_level;
      AppCompatTextView evaluateLevel = ViewBindings.findChildViewById(rootView, id);
      if (evaluateLevel == null) {
        break missingId;
      }

      id = R.id.evaluate_list;
      RecyclerView evaluateList = ViewBindings.findChildViewById(rootView, id);
      if (evaluateList == null) {
        break missingId;
      }

      id = R.id.evaluate_time;
      AppCompatTextView evaluateTime = ViewBindings.findChildViewById(rootView, id);
      if (evaluateTime == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new MainAcServiceEvaluateBinding((LinearLayoutCompat) rootView, evaluateLevel,
          evaluateList, evaluateTime, refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
