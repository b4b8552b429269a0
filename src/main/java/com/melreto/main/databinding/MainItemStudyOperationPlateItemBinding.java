/*
 * Binds the main_item_study_operation_plate_item layout, a ConstraintLayout with one image view
 * and three text views. inflate and bind follow the same path as the other item bindings: inflate
 * creates the root without attaching it, optionally adds it to the parent, then calls bind. bind
 * resolves content, image, person_num and title in that order and builds the binding only when all
 * four exist. The ids content and title are also used by the catalog bindings, but each lookup
 * searches only under the root passed in here.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;

public final class MainItemStudyOperationPlateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four view fields are assigned once in the constructor and cannot be reassigned. A returned
   * binding therefore always points at the same views.
   */
  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView personNum;

  @NonNull
  public final AppCompatTextView title;

  private MainItemStudyOperationPlateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView content, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView personNum, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.personNum = personNum;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemStudyOperationPlateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemStudyOperationPlateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that root is the item itself. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.main_item_study_operation_plate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemStudyOperationPlateItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.person_num;
      AppCompatTextView personNum = ViewBindings.findChildViewById(rootView, id);
      if (personNum == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException after all lookups succeed.
      return new MainItemStudyOperationPlateItemBinding((ConstraintLayout) rootView, content, image,
          personNum, title);
    }
    // id holds the first failing lookup. For example, with person_num and title both missing, the
    // message names person_num, and title is reported only after person_num is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
