/*
 * Binds the mine_ac_private_setting layout, rooted in a LinearLayoutCompat, to three arrow images,
 * three BLConstraintLayout containers, three text views and an included toolbar wrapped in
 * BaseToolbarBinding. Inflation and binding follow one path: inflate creates the tree without
 * attaching, optionally adds it to a parent, then calls bind. bind resolves the ten views in
 * declaration order and builds the instance only when none is missing. On failure it throws a
 * NullPointerException whose message names the first absent ID.
 */
package com.melreto.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.BaseToolbarBinding;
import com.melreto.mine.R;
import com.noober.background.view.BLConstraintLayout;

public final class MineAcPrivateSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivArrow1;

  @NonNull
  public final AppCompatImageView ivArrow2;

  @NonNull
  public final AppCompatImageView ivArrow3;

  @NonNull
  public final BLConstraintLayout layoutDemand;

  @NonNull
  public final BLConstraintLayout layoutFocusTag;

  @NonNull
  public final BLConstraintLayout layoutTheme;

  @NonNull
  public final BaseToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvDemand;

  @NonNull
  public final AppCompatTextView tvTopic;

  @NonNull
  public final AppCompatTextView tvTopicLable;

  private MineAcPrivateSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivArrow1, @NonNull AppCompatImageView ivArrow2,
      @NonNull AppCompatImageView ivArrow3, @NonNull BLConstraintLayout layoutDemand,
      @NonNull BLConstraintLayout layoutFocusTag, @NonNull BLConstraintLayout layoutTheme,
      @NonNull BaseToolbarBinding toolbar, @NonNull AppCompatTextView tvDemand,
      @NonNull AppCompatTextView tvTopic, @NonNull AppCompatTextView tvTopicLable) {
    this.rootView = rootView;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.layoutDemand = layoutDemand;
    this.layoutFocusTag = layoutFocusTag;
    this.layoutTheme = layoutTheme;
    this.toolbar = toolbar;
    this.tvDemand = tvDemand;
    this.tvTopic = tvTopic;
    this.tvTopicLable = tvTopicLable;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAcPrivateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAcPrivateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view this layout's root even when a
    // parent is passed; the parent only supplies LayoutParams until addView below.
    View root = inflater.inflate(R.layout.mine_ac_private_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAcPrivateSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so the throw after the block reports exactly the
    // lookup that failed. For example, with ivArrow1 to ivArrow3 found and layoutDemand absent,
    // the loop of checks stops there and the message names layoutDemand, even if tvTopic is also
    // missing.
    missingId: {
      id = R.id.ivArrow1;
      AppCompatImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.ivArrow2;
      AppCompatImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.ivArrow3;
      AppCompatImageView ivArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.layoutDemand;
      BLConstraintLayout layoutDemand = ViewBindings.findChildViewById(rootView, id);
      if (layoutDemand == null) {
        break missingId;
      }

      id = R.id.layoutFocusTag;
      BLConstraintLayout layoutFocusTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutFocusTag == null) {
        break missingId;
      }

      id = R.id.layoutTheme;
      BLConstraintLayout layoutTheme = ViewBindings.findChildViewById(rootView, id);
      if (layoutTheme == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound partway through the sequence, so a failure inside
      // BaseToolbarBinding.bind surfaces before tvDemand, tvTopic and tvTopicLable are checked.
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      id = R.id.tvDemand;
      AppCompatTextView tvDemand = ViewBindings.findChildViewById(rootView, id);
      if (tvDemand == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      AppCompatTextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tvTopicLable;
      AppCompatTextView tvTopicLable = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicLable == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other type throws a
      // ClassCastException.
      return new MineAcPrivateSettingBinding((LinearLayoutCompat) rootView, ivArrow1, ivArrow2,
          ivArrow3, layoutDemand, layoutFocusTag, layoutTheme, binding_toolbar, tvDemand, tvTopic,
          tvTopicLable);
    }
    // Reached only through a break, when id holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
