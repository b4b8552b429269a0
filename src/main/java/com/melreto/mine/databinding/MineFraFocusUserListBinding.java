/*
 * Ties the mine_fra_focus_user_list layout, whose root is a FrameLayout, to a SmartRefreshLayout
 * field and a RecyclerView field. Both inflate overloads expand the layout and end in bind. bind
 * fetches each child by id in a fixed order and either returns the holder or throws for the first
 * id it cannot find.
 */
package com.melreto.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MineFraFocusUserListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout layoutSmart;

  @NonNull
  public final RecyclerView rv;

  private MineFraFocusUserListBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout layoutSmart, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.layoutSmart = layoutSmart;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFraFocusUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root element's layout_ attributes. The
    // caller must add the returned root to whatever container shows it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFraFocusUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_fra_focus_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFraFocusUserListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run layout_smart first, then rv. The break leaves id at the failing lookup, and
    // getResourceName turns that id into the resource name used in the exception message.
    missingId: {
      id = R.id.layout_smart;
      SmartRefreshLayout layoutSmart = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmart == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element is not a FrameLayout.
      return new MineFraFocusUserListBinding((FrameLayout) rootView, layoutSmart, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
