/*
 * Gives typed access to the views of the im_ac_complaints_edit layout: a commit button, a content
 * edit field, three plain views, a list and six text views, all under a LinearLayoutCompat root. A
 * caller either inflates the layout through one of the two inflate overloads or hands an existing
 * view tree to bind. Both routes end in bind, which looks up every child by id in a fixed order
 * and passes them all to the private constructor. Each field is final and non-null, so once a
 * binding exists, every view it names was found.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.ui.button.CommonButton;
import com.melreto.im.R;
import com.noober.background.view.BLEditText;

/**
 * Instances come only from bind, because the constructor is private, so a binding is never built
 * from a partial set of views.
 */
public final class ImAcComplaintsEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommonButton btnCommit;

  @NonNull
  public final BLEditText etContent;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvAnchor1;

  @NonNull
  public final AppCompatTextView tvAnchor2;

  @NonNull
  public final AppCompatTextView tvAnchor3;

  @NonNull
  public final AppCompatTextView tvAnchor4;

  @NonNull
  public final AppCompatTextView tvNoNetwork;

  @NonNull
  public final AppCompatTextView tvReason;

  /**
   * Only stores what bind found and does no lookups or checks of its own, so the non-null contract
   * on the fields rests entirely on bind.
   */
  private ImAcComplaintsEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonButton btnCommit, @NonNull BLEditText etContent, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvAnchor1, @NonNull AppCompatTextView tvAnchor2,
      @NonNull AppCompatTextView tvAnchor3, @NonNull AppCompatTextView tvAnchor4,
      @NonNull AppCompatTextView tvNoNetwork, @NonNull AppCompatTextView tvReason) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etContent = etContent;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.recyclerView = recyclerView;
    this.tvAnchor1 = tvAnchor1;
    this.tvAnchor2 = tvAnchor2;
    this.tvAnchor3 = tvAnchor3;
    this.tvAnchor4 = tvAnchor4;
    this.tvNoNetwork = tvNoNetwork;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Narrows the ViewBinding return type to LinearLayoutCompat, so callers can use the root's
    // layout methods without a cast.
    return rootView;
  }

  @NonNull
  public static ImAcComplaintsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImAcComplaintsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that its layout params apply to the root
    // while the inflated root itself is returned; attaching is then done by hand. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.im_ac_complaints_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImAcComplaintsEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so after a break the id still names the view that
    // was not found; if several are absent, the first one in this order is reported.
    missingId: {
      id = R.id.btnCommit;
      // findChildViewById searches the descendants of rootView, not rootView itself, and its
      // generic return is assigned straight to the declared widget type.
      CommonButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.etContent;
      BLEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAnchor1;
      AppCompatTextView tvAnchor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor1 == null) {
        break missingId;
      }

      id = R.id.tvAnchor2;
      AppCompatTextView tvAnchor2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor2 == null) {
        break missingId;
      }

      id = R.id.tvAnchor3;
      AppCompatTextView tvAnchor3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor3 == null) {
        break missingId;
      }

      id = R.id.tvAnchor4;
      AppCompatTextView tvAnchor4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor4 == null) {
        break missingId;
      }

      id = R.id.tvNoNetwork;
      AppCompatTextView tvNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNetwork == null) {
        break missingId;
      }

      id = R.id.tvReason;
      AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type fails
      // here with a ClassCastException instead of the missing-view error.
      return new ImAcComplaintsEditBinding((LinearLayoutCompat) rootView, btnCommit, etContent,
          line1, line2, line3, recyclerView, tvAnchor1, tvAnchor2, tvAnchor3, tvAnchor4,
          tvNoNetwork, tvReason);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the missing view; for example, if only
    // tvReason is absent, every earlier lookup succeeds and the message carries the tvReason id's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
