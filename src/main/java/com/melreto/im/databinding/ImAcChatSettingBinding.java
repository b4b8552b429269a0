/*
 * Holds typed references to the required children of im_ac_chat_setting and its LinearLayoutCompat
 * root. toolbar is kept as the nested BaseToolbarBinding of an included layout. inflate creates
 * the tree and passes it to bind, which looks up the children by id and throws
 * NullPointerException naming the first missing id.
 */
package com.melreto.im.databinding;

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
import com.melreto.im.R;
import com.melreto.widget.button.SwitchButton;

/**
 * Binding for im_ac_chat_setting, the chat settings page of both sides: the store or customer (logo, name, the
 * join-store or user-home button), the pin switch and the complaint entry.
 */
public final class ImAcChatSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivUserLogo;

  /**
   * Unlike the other fields, this is a binding object rather than a view, and its own views are
   * reached through it.
   */
  @NonNull
  public final BaseToolbarBinding toolbar;

  @NonNull
  public final SwitchButton swTop;

  @NonNull
  public final AppCompatTextView tvComplaints;

  @NonNull
  public final AppCompatTextView tvJoinStore;

  @NonNull
  public final AppCompatTextView tvName;

  private ImAcChatSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivUserLogo,
      @NonNull BaseToolbarBinding toolbar,
      @NonNull SwitchButton swTop,
      @NonNull AppCompatTextView tvComplaints,
      @NonNull AppCompatTextView tvJoinStore,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivUserLogo = ivUserLogo;
    this.toolbar = toolbar;
    this.swTop = swTop;
    this.tvComplaints = tvComplaints;
    this.tvJoinStore = tvJoinStore;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImAcChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImAcChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so the returned root is the inflated
    // layout even when attachToParent is true. A null parent with attachToParent true throws on
    // addView.
    View root = inflater.inflate(R.layout.im_ac_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImAcChatSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order ivUserLogo, swTop, toolbar, tvComplaints, tvJoinStore, tvName,
    // which differs from the field order. So when both toolbar and swTop are missing, the message
    // names swTop.
    missingId: {
      id = R.id.ivUserLogo;
      AppCompatImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.swTop;
      SwitchButton swTop = ViewBindings.findChildViewById(rootView, id);
      if (swTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is the root of an included layout.
      // BaseToolbarBinding.bind wraps it before the later lookups, so any exception it throws
      // comes before tvComplaints is checked.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      id = R.id.tvComplaints;
      AppCompatTextView tvComplaints = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaints == null) {
        break missingId;
      }

      id = R.id.tvJoinStore;
      AppCompatTextView tvJoinStore = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinStore == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the layout root to be a
      // LinearLayoutCompat.
      return new ImAcChatSettingBinding((LinearLayoutCompat) rootView, ivUserLogo, binding_toolbar, swTop, tvComplaints, tvJoinStore, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
