/*
 * Binds the salons section, a LinearLayoutCompat root holding a RecyclerView. inflate builds the
 * tree and passes the root to bind, which needs just one lookup. The root doubles as the llSalons
 * field, so that field never triggers a missing-view error.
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

public final class MainStudyLayoutSalonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same object as rootView. bind assigns the cast root to it instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayoutCompat llSalons;

  @NonNull
  public final RecyclerView rvSalons;

  private MainStudyLayoutSalonsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llSalons, @NonNull RecyclerView rvSalons) {
    this.rootView = rootView;
    this.llSalons = llSalons;
    this.rvSalons = rvSalons;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainStudyLayoutSalonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainStudyLayoutSalonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation. The optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.main_study_layout_salons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainStudyLayoutSalonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup only searches below the root, so a view whose id sits on the root itself is
      // taken by casting instead. This cast throws ClassCastException if the root is not a
      // LinearLayoutCompat.
      LinearLayoutCompat llSalons = (LinearLayoutCompat) rootView;

      id = R.id.rvSalons;
      // The only lookup that can fail, so a thrown message always names rvSalons.
      RecyclerView rvSalons = ViewBindings.findChildViewById(rootView, id);
      if (rvSalons == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llSalons, so getRoot() and llSalons return
      // the same view.
      return new MainStudyLayoutSalonsBinding((LinearLayoutCompat) rootView, llSalons, rvSalons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
