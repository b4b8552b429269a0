/*
 * Binds layout main_study_course_hot_child_fra, whose root is a LinearLayoutCompat, to two
 * required children: a BHMediumTextView and a RecyclerView. inflate builds the tree and passes it
 * to bind. bind checks btLookMore first, then recyclerView, and throws naming the first one
 * absent.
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

import com.melreto.base.views.BHMediumTextView;
import com.melreto.main.R;

public final class MainStudyCourseHotChildFraBinding implements ViewBinding {
  /**
   * Typed LinearLayoutCompat, so getRoot returns that type, and bind's cast fails if the layout's
   * root element is changed.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BHMediumTextView btLookMore;

  /**
   * The binding sets no adapter here; the caller has to attach one before the list shows items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private MainStudyCourseHotChildFraBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BHMediumTextView btLookMore, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btLookMore = btLookMore;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainStudyCourseHotChildFraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainStudyCourseHotChildFraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the add is done here rather than by
    // the inflater.
    View root = inflater.inflate(R.layout.main_study_course_hot_child_fra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainStudyCourseHotChildFraBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, reported by name if that view is missing.
    int id;
    missingId: {
      id = R.id.btLookMore;
      BHMediumTextView btLookMore = ViewBindings.findChildViewById(rootView, id);
      if (btLookMore == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new MainStudyCourseHotChildFraBinding((LinearLayoutCompat) rootView, btLookMore,
          recyclerView);
    }
    // Example: if btLookMore exists but recyclerView does not, id still holds R.id.recyclerView
    // and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
