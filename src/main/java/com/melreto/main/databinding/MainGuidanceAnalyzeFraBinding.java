/*
 * Binds the main_guidance_analyze_fra layout, a LinearLayoutCompat root, to four typed child
 * views: a medium text view, a circular progress bar, a TagCloudView and a normal text view.
 * inflate builds the tree from the layout and passes the root to bind, which resolves the children
 * one by one in a fixed order. The first child that cannot be found ends binding with a
 * NullPointerException naming its id. A binding is returned only when all four are present.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHMediumTextView;
import com.melreto.base.views.BHNormalTextView;
import com.melreto.main.R;
import com.melreto.widget.progressbar.BHCircularProgressBarEx;
import com.wgt.tagcloud.TagCloudView;

public final class MainGuidanceAnalyzeFraBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BHMediumTextView btGetOption;

  @NonNull
  public final BHCircularProgressBarEx pbAnalyze;

  @NonNull
  public final TagCloudView tagCloudView;

  @NonNull
  public final BHNormalTextView tvNoMatchTip;

  private MainGuidanceAnalyzeFraBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BHMediumTextView btGetOption, @NonNull BHCircularProgressBarEx pbAnalyze,
      @NonNull TagCloudView tagCloudView, @NonNull BHNormalTextView tvNoMatchTip) {
    this.rootView = rootView;
    this.btGetOption = btGetOption;
    this.pbAnalyze = pbAnalyze;
    this.tagCloudView = tagCloudView;
    this.tvNoMatchTip = tvNoMatchTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainGuidanceAnalyzeFraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGuidanceAnalyzeFraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false leaves the root unattached, and the parent serves only for layout
    // parameters. attachToParent true then adds the root with addView, so a null parent is not
    // allowed on that path.
    View root = inflater.inflate(R.layout.main_guidance_analyze_fra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGuidanceAnalyzeFraBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the id of that view is then reported.
    int id;
    // Each step stores its id before searching, so after a break id names exactly the view that
    // failed. For example, if pbAnalyze and tvNoMatchTip are both missing, only pbAnalyze is
    // reported, because the search stops there.
    missingId: {
      id = R.id.btGetOption;
      BHMediumTextView btGetOption = ViewBindings.findChildViewById(rootView, id);
      if (btGetOption == null) {
        break missingId;
      }

      id = R.id.pbAnalyze;
      BHCircularProgressBarEx pbAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (pbAnalyze == null) {
        break missingId;
      }

      id = R.id.tagCloudView;
      TagCloudView tagCloudView = ViewBindings.findChildViewById(rootView, id);
      if (tagCloudView == null) {
        break missingId;
      }

      id = R.id.tvNoMatchTip;
      BHNormalTextView tvNoMatchTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMatchTip == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type shows up as ClassCastException only after
      // all four children were found.
      return new MainGuidanceAnalyzeFraBinding((LinearLayoutCompat) rootView, btGetOption,
          pbAnalyze, tagCloudView, tvNoMatchTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
