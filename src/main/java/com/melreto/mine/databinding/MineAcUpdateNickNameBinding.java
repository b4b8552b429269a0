/*
 * Binds the mine_ac_update_nick_name layout to typed fields: a ClearEditText, a tip text view and
 * the included toolbar's BaseToolbarBinding. inflate creates the layout and passes its root to
 * bind. bind looks up the three ids in order and throws a NullPointerException that names the
 * first one absent. The root must be a ConstraintLayout for the final cast to succeed.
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
import com.melreto.widget.editext.ClearEditText;

public final class MineAcUpdateNickNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText edit;

  @NonNull
  public final AppCompatTextView textTip;

  /**
   * A nested binding built from the view under R.id.toolbar, so the toolbar's own children are
   * reached through it.
   */
  @NonNull
  public final BaseToolbarBinding toolbar;

  private MineAcUpdateNickNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText edit, @NonNull AppCompatTextView textTip,
      @NonNull BaseToolbarBinding toolbar) {
    this.rootView = rootView;
    this.edit = edit;
    this.textTip = textTip;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAcUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAcUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root gets the parent's layout params but is added only once,
    // below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_ac_update_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAcUpdateNickNameBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view for the exception.
    int id;
    missingId: {
      id = R.id.edit;
      ClearEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.text_tip;
      AppCompatTextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after edit and textTip resolved, so the nested binding is built last.
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      return new MineAcUpdateNickNameBinding((ConstraintLayout) rootView, edit, textTip,
          binding_toolbar);
    }
    // If edit resolves but text_tip does not, id equals R.id.text_tip and the message ends with a
    // name of the form package:id/text_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
