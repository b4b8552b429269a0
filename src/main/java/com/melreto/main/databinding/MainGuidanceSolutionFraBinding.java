/*
 * Binds the views of the main_guidance_solution_fra layout: a ConstraintLayout root holding a
 * button-like text view, two images, an empty-state LinearLayoutCompat and three text views. The
 * inflate overloads create the tree and then call bind, which looks up the seven children by id in
 * field order and hands them to the private constructor. The root itself also fills the llContent
 * field, so that field and getRoot return the same object. Any absent child makes bind throw, so
 * all fields of a returned binding are non-null.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHMediumTextView;
import com.melreto.main.R;

public final class MainGuidanceSolutionFraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BHMediumTextView btGet;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final AppCompatTextView tvSynopsis;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final BHMediumTextView tvTitle;

  private MainGuidanceSolutionFraBinding(@NonNull ConstraintLayout rootView,
      @NonNull BHMediumTextView btGet, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivLogo, @NonNull ConstraintLayout llContent,
      @NonNull LinearLayoutCompat llEmpty, @NonNull AppCompatTextView tvSynopsis,
      @NonNull AppCompatTextView tvTip, @NonNull BHMediumTextView tvTitle) {
    this.rootView = rootView;
    this.btGet = btGet;
    this.ivIcon = ivIcon;
    this.ivLogo = ivLogo;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.tvSynopsis = tvSynopsis;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainGuidanceSolutionFraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGuidanceSolutionFraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params without adding the view
    // yet. When attachToParent is true the view is added below, and parent must be non-null for
    // that call to work.
    View root = inflater.inflate(R.layout.main_guidance_solution_fra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGuidanceSolutionFraBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, the exception below names the
      // view that failed.
      id = R.id.btGet;
      BHMediumTextView btGet = ViewBindings.findChildViewById(rootView, id);
      if (btGet == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // llContent is the root view itself, so no lookup is made and no missing-view check is
      // needed. findChildViewById searches only beneath the root, so it would not find the root's
      // own id.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.llEmpty;
      LinearLayoutCompat llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.tvSynopsis;
      AppCompatTextView tvSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (tvSynopsis == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BHMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once through llContent. A root that is not
      // a ConstraintLayout fails at the cast on the llContent line, before any later lookups run.
      return new MainGuidanceSolutionFraBinding((ConstraintLayout) rootView, btGet, ivIcon, ivLogo,
          llContent, llEmpty, tvSynopsis, tvTip, tvTitle);
    }
    // Example: with tvTip absent but all earlier views present, id is R.id.tvTip and the message
    // ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
