/*
 * Holds typed references to the views of the pub_ac_push_article layout so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind looks up each of the fourteen required children by id in a fixed order and constructs the
 * binding only when all are found. The included toolbar is wrapped in its own BaseToolbarBinding
 * rather than kept as a plain view. A missing child ends binding at once with a
 * NullPointerException naming the first absent id.
 */
package com.melreto.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.BaseToolbarBinding;
import com.melreto.publish.R;

public final class PubAcPushArticleBinding implements ViewBinding {
  /**
   * The layout's root, kept private and reached only through getRoot; bind casts the view it is
   * given to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final ConstraintLayout llCheckQuestion;

  @NonNull
  public final ConstraintLayout llSelectIndustry;

  @NonNull
  public final RecyclerView rvIndustry;

  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final RecyclerView rvTags;

  /**
   * Nested binding for the included toolbar layout; its child views are reached through this
   * object rather than through the root.
   */
  @NonNull
  public final BaseToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAnchor1;

  @NonNull
  public final AppCompatTextView tvMaxSize;

  @NonNull
  public final AppCompatTextView tvMaxTitleSize;

  @NonNull
  public final AppCompatTextView tvSelectIndustry;

  @NonNull
  public final AppCompatTextView tvSelectTag;

  /**
   * Private, so every instance comes from bind, which passes a value for each argument only after
   * checking it is non-null.
   */
  private PubAcPushArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull AppCompatEditText etInput,
      @NonNull AppCompatEditText etTitle, @NonNull ConstraintLayout llCheckQuestion,
      @NonNull ConstraintLayout llSelectIndustry, @NonNull RecyclerView rvIndustry,
      @NonNull RecyclerView rvPics, @NonNull RecyclerView rvTags,
      @NonNull BaseToolbarBinding toolbar, @NonNull AppCompatTextView tvAnchor1,
      @NonNull AppCompatTextView tvMaxSize, @NonNull AppCompatTextView tvMaxTitleSize,
      @NonNull AppCompatTextView tvSelectIndustry, @NonNull AppCompatTextView tvSelectTag) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.etInput = etInput;
    this.etTitle = etTitle;
    this.llCheckQuestion = llCheckQuestion;
    this.llSelectIndustry = llSelectIndustry;
    this.rvIndustry = rvIndustry;
    this.rvPics = rvPics;
    this.rvTags = rvTags;
    this.toolbar = toolbar;
    this.tvAnchor1 = tvAnchor1;
    this.tvMaxSize = tvMaxSize;
    this.tvMaxTitleSize = tvMaxTitleSize;
    this.tvSelectIndustry = tvSelectIndustry;
    this.tvSelectTag = tvSelectTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubAcPushArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params and nothing
    // is attached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubAcPushArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params for the root;
    // attaching happens separately below, and bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.pub_ac_push_article, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubAcPushArticleBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names the view that failed; the
      // order here therefore decides which id is reported when several are missing, e.g. with both
      // etInput and tvSelectTag absent the message names etInput.
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.etInput;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.etTitle;
      AppCompatEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.llCheckQuestion;
      ConstraintLayout llCheckQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llCheckQuestion == null) {
        break missingId;
      }

      id = R.id.llSelectIndustry;
      ConstraintLayout llSelectIndustry = ViewBindings.findChildViewById(rootView, id);
      if (llSelectIndustry == null) {
        break missingId;
      }

      id = R.id.rvIndustry;
      RecyclerView rvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (rvIndustry == null) {
        break missingId;
      }

      id = R.id.rvPics;
      RecyclerView rvPics = ViewBindings.findChildViewById(rootView, id);
      if (rvPics == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar id marks an included layout, so the found view is wrapped by
      // BaseToolbarBinding.bind and the wrapper, not the raw view, is stored.
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      id = R.id.tvAnchor1;
      AppCompatTextView tvAnchor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor1 == null) {
        break missingId;
      }

      id = R.id.tvMaxSize;
      AppCompatTextView tvMaxSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSize == null) {
        break missingId;
      }

      id = R.id.tvMaxTitleSize;
      AppCompatTextView tvMaxTitleSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTitleSize == null) {
        break missingId;
      }

      id = R.id.tvSelectIndustry;
      AppCompatTextView tvSelectIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectIndustry == null) {
        break missingId;
      }

      id = R.id.tvSelectTag;
      AppCompatTextView tvSelectTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTag == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast needs rootView itself to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new PubAcPushArticleBinding((ConstraintLayout) rootView, checkbox, etInput, etTitle,
          llCheckQuestion, llSelectIndustry, rvIndustry, rvPics, rvTags, binding_toolbar,
          tvAnchor1, tvMaxSize, tvMaxTitleSize, tvSelectIndustry, tvSelectTag);
    }
    // getResourceName turns the failing id into a package:id/entry string, so for an absent
    // etTitle the message ends in :id/etTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
