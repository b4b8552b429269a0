/*
 * Binds the main_guidance_expert_item layout, a BLConstraintLayout root with an image view and two
 * text views, to typed fields. inflate turns the layout into views and passes the root to bind,
 * which searches for ivLogo, tvName and tvSynopsis in that order. A binding is built only when all
 * three are found. Otherwise a NullPointerException reports the first missing id.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHMediumTextView;
import com.melreto.base.views.BHNormalTextView;
import com.melreto.main.R;
import com.noober.background.view.BLConstraintLayout;

public final class MainGuidanceExpertItemBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final BHMediumTextView tvName;

  @NonNull
  public final BHNormalTextView tvSynopsis;

  private MainGuidanceExpertItemBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull BHMediumTextView tvName,
      @NonNull BHNormalTextView tvSynopsis) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
    this.tvSynopsis = tvSynopsis;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainGuidanceExpertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGuidanceExpertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed for attaching, so the parent, if any, only guides the layout
    // parameters. The separate addView call attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.main_guidance_expert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGuidanceExpertItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the id of that view is then reported.
    int id;
    // The label lets any failed lookup skip straight to the error code. id keeps the value of the
    // step that failed; for example, it is tvName when ivLogo was found but tvName was not.
    missingId: {
      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvName;
      BHMediumTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSynopsis;
      BHNormalTextView tvSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (tvSynopsis == null) {
        break missingId;
      }

      return new MainGuidanceExpertItemBinding((BLConstraintLayout) rootView, ivLogo, tvName,
          tvSynopsis);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
