/*
 * Binds the views of the pub_satisfy_provider_item layout: a ConstraintLayout root holding a
 * CommonButton and a text view. Both inflate overloads end in bind, and callers can also pass an
 * already inflated view straight to bind. bind looks up each child by ID and throws on the first
 * one that is absent, so a constructed binding holds only non-null views.
 */
package com.melreto.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.ui.button.CommonButton;
import com.melreto.publish.R;

public final class PubSatisfyProviderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton btAdvisory;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PubSatisfyProviderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonButton btAdvisory, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btAdvisory = btAdvisory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubSatisfyProviderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubSatisfyProviderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attachment happens only in the explicit step below; a null
    // parent is then accepted only while attachToParent is false.
    View root = inflater.inflate(R.layout.pub_satisfy_provider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubSatisfyProviderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block sends every failed lookup to one shared error path, where id still holds
    // the ID that was being searched for when the lookup failed.
    missingId: {
      id = R.id.btAdvisory;
      CommonButton btAdvisory = ViewBindings.findChildViewById(rootView, id);
      if (btAdvisory == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new PubSatisfyProviderItemBinding((ConstraintLayout) rootView, btAdvisory, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
