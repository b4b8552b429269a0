/*
 * Binds the mine_ac_pay_success_businese_info layout, rooted in a ConstraintLayout, to three text
 * views (price, tip, title) and an included toolbar wrapped in BaseToolbarBinding. Callers inflate
 * through either overload or bind an existing tree. bind checks each child in order and either
 * returns a fully populated instance or throws a NullPointerException naming the first missing ID.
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

public final class MineAcPaySuccessBusineseInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textPrice;

  @NonNull
  public final AppCompatTextView textTip;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final BaseToolbarBinding toolbar;

  private MineAcPaySuccessBusineseInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textPrice, @NonNull AppCompatTextView textTip,
      @NonNull AppCompatTextView textTitle, @NonNull BaseToolbarBinding toolbar) {
    this.rootView = rootView;
    this.textPrice = textPrice;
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
  public static MineAcPaySuccessBusineseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_ attributes get no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAcPaySuccessBusineseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always yields this layout's root; attaching is done
    // separately so bind receives that root and not the parent.
    View root = inflater.inflate(R.layout.mine_ac_pay_success_businese_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAcPaySuccessBusineseInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled break skips straight to the throw; for example, if text_price is present and
    // text_tip is missing, id equals R.id.text_tip when the message is built.
    missingId: {
      id = R.id.text_price;
      AppCompatTextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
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
      // Wrapping the toolbar runs its own lookups, and a failure there throws from
      // BaseToolbarBinding.bind rather than through this method's message.
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      // Cast to ConstraintLayout; any other root type throws a ClassCastException after all
      // children were found.
      return new MineAcPaySuccessBusineseInfoBinding((ConstraintLayout) rootView, textPrice,
          textTip, textTitle, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
