/*
 * Binds the views of the mine_theme_tags_item layout to typed fields, so an item can be filled
 * without repeated lookups. Both inflate overloads build the layout and pass its root to bind.
 * bind fetches the six children by id and returns them together with the root. bind also works on
 * a view inflated elsewhere, as long as its root is a ConstraintLayout and every child id is
 * present.
 */
package com.melreto.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.mine.R;
import com.noober.background.view.BLTextView;

/**
 * 主题标签 item
 */
public final class MineThemeTagsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btFocus;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvBrief;

  @NonNull
  public final AppCompatTextView tvLastNums;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNameCenter;

  private MineThemeTagsItemBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView btFocus,
      @NonNull View line, @NonNull AppCompatTextView tvBrief, @NonNull AppCompatTextView tvLastNums,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNameCenter) {
    this.rootView = rootView;
    this.btFocus = btFocus;
    this.line = line;
    this.tvBrief = tvBrief;
    this.tvLastNums = tvLastNums;
    this.tvName = tvName;
    this.tvNameCenter = tvNameCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineThemeTagsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params, so
    // whichever container later adds this root decides its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineThemeTagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root rather than the parent, which bind
    // needs; the parent only supplies layout params. A true attachToParent requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.mine_theme_tags_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineThemeTagsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first missing view.
    // For example, if btFocus and line are found but tvBrief is absent, the block exits there and
    // the last three views are never searched.
    missingId: {
      id = R.id.btFocus;
      BLTextView btFocus = ViewBindings.findChildViewById(rootView, id);
      if (btFocus == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvBrief;
      AppCompatTextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tvLastNums;
      AppCompatTextView tvLastNums = ViewBindings.findChildViewById(rootView, id);
      if (tvLastNums == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameCenter;
      AppCompatTextView tvNameCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCenter == null) {
        break missingId;
      }

      return new MineThemeTagsItemBinding((ConstraintLayout) rootView, btFocus, line, tvBrief,
          tvLastNums, tvName, tvNameCenter);
    }
    // The full resource name of the missing id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
