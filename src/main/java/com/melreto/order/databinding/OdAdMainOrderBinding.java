/*
 * Binds the od_ad_main_order layout into a holder of eleven child views under a ConstraintLayout
 * root: a plain View, a nested ConstraintLayout, an image view, six AppCompatTextViews and two
 * BLTextViews. inflate builds the tree and passes its root to bind. bind checks each child by id
 * in a fixed order and throws a NullPointerException naming the first absent one; otherwise it
 * returns a binding whose fields are all set. No includes are used, so the check covers only this
 * layout's own ids.
 */
package com.melreto.order.databinding;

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

import com.melreto.order.R;
import com.noober.background.view.BLTextView;

public final class OdAdMainOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View type, so bind accepts whatever widget has this id.
   */
  @NonNull
  public final View line;

  /**
   * A second ConstraintLayout besides the root; bind finds it by id like any other child, and it
   * is a different object from getRoot().
   */
  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final AppCompatImageView mainLogo;

  @NonNull
  public final AppCompatTextView textDes;

  @NonNull
  public final AppCompatTextView textOrderStatus;

  @NonNull
  public final AppCompatTextView textPrice;

  @NonNull
  public final AppCompatTextView textPriceBottom;

  @NonNull
  public final BLTextView textStatusOne;

  @NonNull
  public final BLTextView textStatusTwo;

  @NonNull
  public final AppCompatTextView textStoreName;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Arguments follow field declaration order; several share the AppCompatTextView type, so
   * swapping two at the call in bind would still compile, and that call must keep this order.
   */
  private OdAdMainOrderBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull ConstraintLayout llTop, @NonNull AppCompatImageView mainLogo,
      @NonNull AppCompatTextView textDes, @NonNull AppCompatTextView textOrderStatus,
      @NonNull AppCompatTextView textPrice, @NonNull AppCompatTextView textPriceBottom,
      @NonNull BLTextView textStatusOne, @NonNull BLTextView textStatusTwo,
      @NonNull AppCompatTextView textStoreName, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.line = line;
    this.llTop = llTop;
    this.mainLogo = mainLogo;
    this.textDes = textDes;
    this.textOrderStatus = textOrderStatus;
    this.textPrice = textPrice;
    this.textPriceBottom = textPriceBottom;
    this.textStatusOne = textStatusOne;
    this.textStatusTwo = textStatusTwo;
    this.textStoreName = textStoreName;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OdAdMainOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdAdMainOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root that bind casts;
    // attaching happens afterwards only when attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.od_ad_main_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdAdMainOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one exit: break leaves it with id set to the
    // view that was not found, and only a complete pass reaches the return.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llTop;
      ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.main_logo;
      AppCompatImageView mainLogo = ViewBindings.findChildViewById(rootView, id);
      if (mainLogo == null) {
        break missingId;
      }

      id = R.id.text_des;
      AppCompatTextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_order_status;
      AppCompatTextView textOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (textOrderStatus == null) {
        break missingId;
      }

      id = R.id.text_price;
      AppCompatTextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_price_bottom;
      AppCompatTextView textPriceBottom = ViewBindings.findChildViewById(rootView, id);
      if (textPriceBottom == null) {
        break missingId;
      }

      // Both BLTextView fields are looked up with that type; a plain text view under these ids
      // would make the assignment throw ClassCastException rather than take the null path.
      id = R.id.text_status_one;
      BLTextView textStatusOne = ViewBindings.findChildViewById(rootView, id);
      if (textStatusOne == null) {
        break missingId;
      }

      id = R.id.text_status_two;
      BLTextView textStatusTwo = ViewBindings.findChildViewById(rootView, id);
      if (textStatusTwo == null) {
        break missingId;
      }

      id = R.id.text_store_name;
      AppCompatTextView textStoreName = ViewBindings.findChildViewById(rootView, id);
      if (textStoreName == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Twelve arguments: the cast root followed by the eleven children in field order; the cast
      // fails with ClassCastException if the root is not a ConstraintLayout.
      return new OdAdMainOrderBinding((ConstraintLayout) rootView, line, llTop, mainLogo, textDes,
          textOrderStatus, textPrice, textPriceBottom, textStatusOne, textStatusTwo, textStoreName,
          textTitle);
    }
    // Runs only after a break; getResourceName gives a package-qualified name, such as the one for
    // text_title, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
