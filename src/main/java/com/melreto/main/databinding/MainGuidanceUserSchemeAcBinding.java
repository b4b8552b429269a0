/*
 * Binds the views of the main_guidance_user_scheme_ac layout: a ConstraintLayout root with two
 * action text views, a back icon, a background image, a title bar, a RecyclerView and four text
 * views. The inflate overloads create the tree from the layout and call bind. bind finds the ten
 * children by id, one after another, and passes them to the private constructor. If any is absent,
 * the first one missing is reported by resource name in a thrown NullPointerException, so a
 * returned binding always has every field set.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHMediumTextView;
import com.melreto.base.views.BHNormalTextView;
import com.melreto.main.R;

public final class MainGuidanceUserSchemeAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BHMediumTextView btAdvisory;

  @NonNull
  public final BHMediumTextView btSave;

  @NonNull
  public final AppCompatImageView iconBack;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BHMediumTextView textTitle;

  @NonNull
  public final BHNormalTextView tvAnchor;

  @NonNull
  public final BHMediumTextView tvCompanyStage;

  @NonNull
  public final BHMediumTextView tvIndustryName;

  private MainGuidanceUserSchemeAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull BHMediumTextView btAdvisory, @NonNull BHMediumTextView btSave,
      @NonNull AppCompatImageView iconBack, @NonNull AppCompatImageView ivBg,
      @NonNull ConstraintLayout llTitle, @NonNull RecyclerView recyclerView,
      @NonNull BHMediumTextView textTitle, @NonNull BHNormalTextView tvAnchor,
      @NonNull BHMediumTextView tvCompanyStage, @NonNull BHMediumTextView tvIndustryName) {
    this.rootView = rootView;
    this.btAdvisory = btAdvisory;
    this.btSave = btSave;
    this.iconBack = iconBack;
    this.ivBg = ivBg;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
    this.tvAnchor = tvAnchor;
    this.tvCompanyStage = tvCompanyStage;
    this.tvIndustryName = tvIndustryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainGuidanceUserSchemeAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGuidanceUserSchemeAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation because attach is false. It is added
    // to the parent below when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.main_guidance_user_scheme_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGuidanceUserSchemeAcBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the view being searched for, so a break
      // leaves the failing id in place for the message.
      id = R.id.btAdvisory;
      BHMediumTextView btAdvisory = ViewBindings.findChildViewById(rootView, id);
      if (btAdvisory == null) {
        break missingId;
      }

      id = R.id.btSave;
      BHMediumTextView btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      // The id resource is icon_back while the field is iconBack. Renaming the id in the layout
      // means changing this reference too.
      id = R.id.icon_back;
      AppCompatImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.llTitle;
      ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // As with icon_back, the resource id text_title differs in spelling from the field textTitle
      // that holds the view.
      id = R.id.text_title;
      BHMediumTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tvAnchor;
      BHNormalTextView tvAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor == null) {
        break missingId;
      }

      id = R.id.tvCompanyStage;
      BHMediumTextView tvCompanyStage = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyStage == null) {
        break missingId;
      }

      id = R.id.tvIndustryName;
      BHMediumTextView tvIndustryName = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a
      // ConstraintLayout. This happens only after all ten lookups have succeeded.
      return new MainGuidanceUserSchemeAcBinding((ConstraintLayout) rootView, btAdvisory, btSave,
          iconBack, ivBg, llTitle, recyclerView, textTitle, tvAnchor, tvCompanyStage,
          tvIndustryName);
    }
    // Only the first absent view is reported. For example, with both btSave and tvAnchor absent,
    // id is R.id.btSave when the block exits, because btSave is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
