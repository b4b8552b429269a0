/*
 * Binds the main_guidance_initial_fra layout to typed fields. It has a LinearLayoutCompat root and
 * eleven children: two RecyclerViews, a MagicIndicator, a ViewPager2 and seven text views of three
 * different classes. inflate builds the tree and passes the root to bind, which resolves every
 * child in the same order the fields are declared. A binding is returned only when all eleven are
 * found; the first absent one stops the search and is named in a NullPointerException. Callers
 * receive every child as a non-null public field and the root through getRoot.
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
import androidx.viewpager2.widget.ViewPager2;

import com.melreto.base.views.BHMediumTextView;
import com.melreto.base.views.BHNormalTextView;
import com.melreto.main.R;
import com.melreto.widget.magicindicator.MagicIndicator;
import com.noober.background.view.BLTextView;

public final class MainGuidanceInitialFraBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BHMediumTextView btGetOption;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvExpert;

  @NonNull
  public final MagicIndicator tabSolution;

  @NonNull
  public final BHNormalTextView tvAnchor1;

  @NonNull
  public final BHMediumTextView tvBrandAnchor;

  @NonNull
  public final BLTextView tvCompanyStage;

  @NonNull
  public final BHMediumTextView tvExpertAnchor;

  @NonNull
  public final BLTextView tvProfession;

  @NonNull
  public final BHMediumTextView tvSolutionAnchor;

  @NonNull
  public final ViewPager2 vpSolution;

  /**
   * The constructor is private, so instances come only from bind. bind makes sure each argument
   * was found in the root's tree before it is stored.
   */
  private MainGuidanceInitialFraBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BHMediumTextView btGetOption, @NonNull RecyclerView rvBrand,
      @NonNull RecyclerView rvExpert, @NonNull MagicIndicator tabSolution,
      @NonNull BHNormalTextView tvAnchor1, @NonNull BHMediumTextView tvBrandAnchor,
      @NonNull BLTextView tvCompanyStage, @NonNull BHMediumTextView tvExpertAnchor,
      @NonNull BLTextView tvProfession, @NonNull BHMediumTextView tvSolutionAnchor,
      @NonNull ViewPager2 vpSolution) {
    this.rootView = rootView;
    this.btGetOption = btGetOption;
    this.rvBrand = rvBrand;
    this.rvExpert = rvExpert;
    this.tabSolution = tabSolution;
    this.tvAnchor1 = tvAnchor1;
    this.tvBrandAnchor = tvBrandAnchor;
    this.tvCompanyStage = tvCompanyStage;
    this.tvExpertAnchor = tvExpertAnchor;
    this.tvProfession = tvProfession;
    this.tvSolutionAnchor = tvSolutionAnchor;
    this.vpSolution = vpSolution;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainGuidanceInitialFraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGuidanceInitialFraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and parent is used only to work out layout parameters.
    // Attaching happens in the branch below, which calls addView on parent, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.main_guidance_initial_fra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGuidanceInitialFraBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the id of that view is then reported.
    int id;
    // With eleven lookups in sequence, id always holds the most recent one attempted, so a break
    // reports the earliest missing view in this order. If vpSolution alone were absent, the ten
    // earlier views would be found and the message would name vpSolution.
    missingId: {
      id = R.id.btGetOption;
      BHMediumTextView btGetOption = ViewBindings.findChildViewById(rootView, id);
      if (btGetOption == null) {
        break missingId;
      }

      id = R.id.rvBrand;
      RecyclerView rvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.rvExpert;
      RecyclerView rvExpert = ViewBindings.findChildViewById(rootView, id);
      if (rvExpert == null) {
        break missingId;
      }

      // The MagicIndicator is fetched by the same generic lookup as the other views. If the
      // element with this id is of a different class, the assignment throws ClassCastException
      // rather than the NullPointerException used for missing views.
      id = R.id.tabSolution;
      MagicIndicator tabSolution = ViewBindings.findChildViewById(rootView, id);
      if (tabSolution == null) {
        break missingId;
      }

      id = R.id.tvAnchor1;
      BHNormalTextView tvAnchor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor1 == null) {
        break missingId;
      }

      id = R.id.tvBrandAnchor;
      BHMediumTextView tvBrandAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandAnchor == null) {
        break missingId;
      }

      id = R.id.tvCompanyStage;
      BLTextView tvCompanyStage = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyStage == null) {
        break missingId;
      }

      id = R.id.tvExpertAnchor;
      BHMediumTextView tvExpertAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertAnchor == null) {
        break missingId;
      }

      id = R.id.tvProfession;
      BLTextView tvProfession = ViewBindings.findChildViewById(rootView, id);
      if (tvProfession == null) {
        break missingId;
      }

      id = R.id.tvSolutionAnchor;
      BHMediumTextView tvSolutionAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvSolutionAnchor == null) {
        break missingId;
      }

      id = R.id.vpSolution;
      ViewPager2 vpSolution = ViewBindings.findChildViewById(rootView, id);
      if (vpSolution == null) {
        break missingId;
      }

      // Reached only after all eleven null checks pass. The root cast here fails with
      // ClassCastException if the inflated root is not a LinearLayoutCompat.
      return new MainGuidanceInitialFraBinding((LinearLayoutCompat) rootView, btGetOption, rvBrand,
          rvExpert, tabSolution, tvAnchor1, tvBrandAnchor, tvCompanyStage, tvExpertAnchor,
          tvProfession, tvSolutionAnchor, vpSolution);
    }
    // getResourceName converts the numeric id kept from the failing step into a readable name. The
    // error then points at the layout element that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
