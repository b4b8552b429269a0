/*
 * Binds the mine_ac_pay_businese_info layout, rooted in a ConstraintLayout, to typed fields: a
 * MelretoPayViewLayout, two text views and an included toolbar wrapped in BaseToolbarBinding. The
 * inflate overloads create the tree and delegate to bind, which resolves each child by ID in order
 * and throws on the first missing one. The private constructor runs only after every lookup has
 * passed.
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

import com.melreto.base.databinding.BaseToolbarBinding;
import com.melreto.mine.R;
import com.melreto.pay.view.MelretoPayViewLayout;

public final class MineAcPayBusineseInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MelretoPayViewLayout layoutPay;

  @NonNull
  public final AppCompatTextView textTip;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final BaseToolbarBinding toolbar;

  private MineAcPayBusineseInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MelretoPayViewLayout layoutPay, @NonNull AppCompatTextView textTip,
      @NonNull AppCompatTextView textTitle, @NonNull BaseToolbarBinding toolbar) {
    this.rootView = rootView;
    this.layoutPay = layoutPay;
    this.textTip = textTip;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAcPayBusineseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAcPayBusineseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root rather than the parent, which bind
    // expects; a given parent only lends LayoutParams.
    View root = inflater.inflate(R.layout.mine_ac_pay_businese_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAcPayBusineseInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks to the throw with id holding that lookup's ID. If text_tip and
    // toolbar were both absent, only text_tip would be named, because it is checked first.
    missingId: {
      id = R.id.layout_pay;
      MelretoPayViewLayout layoutPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPay == null) {
        break missingId;
      }

      id = R.id.text_tip;
      AppCompatTextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its own binding resolves its children and may throw
      // before this class is built.
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new MineAcPayBusineseInfoBinding((ConstraintLayout) rootView, layoutPay, textTip,
          textTitle, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
