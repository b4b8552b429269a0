/*
 * Binds the views of the main_guide_layout layout: a ConstraintLayout root holding two BLTextView
 * controls and one image view. The inflate overloads build the tree and pass it to bind. bind
 * looks up btJump, btNext and ivImage by id in that order, then builds the binding through the
 * private constructor. It throws on the first absent child, so a returned binding always has all
 * three fields set.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.noober.background.view.BLTextView;

public final class MainGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btJump;

  @NonNull
  public final BLTextView btNext;

  @NonNull
  public final AppCompatImageView ivImage;

  private MainGuideLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView btJump,
      @NonNull BLTextView btNext, @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.btJump = btJump;
    this.btNext = btNext;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the parent only shapes layout params. The view is added to the
    // parent below only when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.main_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGuideLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // id changes before each lookup so that, if the block is left early, it names the view that
      // was not found.
      id = R.id.btJump;
      BLTextView btJump = ViewBindings.findChildViewById(rootView, id);
      if (btJump == null) {
        break missingId;
      }

      id = R.id.btNext;
      BLTextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, so bind accepts
      // only roots shaped like this layout.
      return new MainGuideLayoutBinding((ConstraintLayout) rootView, btJump, btNext, ivImage);
    }
    // Example: with btNext absent, id is R.id.btNext and the message ends with that id's full name
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
