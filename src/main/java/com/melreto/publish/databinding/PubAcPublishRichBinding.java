/*
 * Gives typed access to the views of the pub_ac_publish_rich layout, whose root is a
 * ConstraintLayout. Inflation parses the layout without attaching, optionally adds it to a parent,
 * and passes the root to bind. bind checks fourteen ids in sequence and stops at the first one
 * with no view, throwing a NullPointerException with its resource name. When all are found, the
 * toolbar is wrapped in its own binding and every view is stored in a final public field.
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
import com.melreto.publish.ui.view.RichEditor;
import com.noober.background.view.BLTextView;

public final class PubAcPublishRichBinding implements ViewBinding {
  /**
   * Root view cast to ConstraintLayout in bind; any other root element type makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btSelectImage;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final ConstraintLayout llCheckQuestion;

  @NonNull
  public final ConstraintLayout llSelectIndustry;

  /**
   * Bound from the id rich_Editor, so the field name and the resource entry differ in spelling.
   */
  @NonNull
  public final RichEditor richEditor;

  @NonNull
  public final RecyclerView rvIndustry;

  @NonNull
  public final RecyclerView rvTags;

  /**
   * Nested binding created from the view under the toolbar id; callers reach toolbar children
   * through it.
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
   * Only bind calls this, after every view has been located, which is what makes all fields
   * non-null.
   */
  private PubAcPublishRichBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btSelectImage, @NonNull AppCompatCheckBox checkbox,
      @NonNull AppCompatEditText etTitle, @NonNull ConstraintLayout llCheckQuestion,
      @NonNull ConstraintLayout llSelectIndustry, @NonNull RichEditor richEditor,
      @NonNull RecyclerView rvIndustry, @NonNull RecyclerView rvTags,
      @NonNull BaseToolbarBinding toolbar, @NonNull AppCompatTextView tvAnchor1,
      @NonNull AppCompatTextView tvMaxSize, @NonNull AppCompatTextView tvMaxTitleSize,
      @NonNull AppCompatTextView tvSelectIndustry, @NonNull AppCompatTextView tvSelectTag) {
    this.rootView = rootView;
    this.btSelectImage = btSelectImage;
    this.checkbox = checkbox;
    this.etTitle = etTitle;
    this.llCheckQuestion = llCheckQuestion;
    this.llSelectIndustry = llSelectIndustry;
    this.richEditor = richEditor;
    this.rvIndustry = rvIndustry;
    this.rvTags = rvTags;
    this.toolbar = toolbar;
    this.tvAnchor1 = tvAnchor1;
    this.tvMaxSize = tvMaxSize;
    this.tvMaxTitleSize = tvMaxTitleSize;
    this.tvSelectIndustry = tvSelectIndustry;
    this.tvSelectTag = tvSelectTag;
  }

  /**
   * Returns the root held since bind; repeated calls give the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubAcPublishRichBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so adding the root to a hierarchy is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubAcPublishRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only provides layout params here. Attaching happens in the
    // next step, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.pub_ac_publish_rich, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubAcPublishRichBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Each lookup is cast to the type of its local, so a view under this id with a different
      // class raises ClassCastException instead of the missing-view error.
      id = R.id.btSelectImage;
      BLTextView btSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (btSelectImage == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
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

      // The resource entry is rich_Editor, so if the editor is absent the exception names
      // id/rich_Editor, not richEditor.
      id = R.id.rich_Editor;
      RichEditor richEditor = ViewBindings.findChildViewById(rootView, id);
      if (richEditor == null) {
        break missingId;
      }

      id = R.id.rvIndustry;
      RecyclerView rvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (rvIndustry == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because it only feeds BaseToolbarBinding.bind below; its presence is
      // checked first like every other id.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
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

      // Reached only when all fourteen ids resolved to views; the order of arguments must match
      // the private constructor's parameters.
      return new PubAcPublishRichBinding((ConstraintLayout) rootView, btSelectImage, checkbox,
          etTitle, llCheckQuestion, llSelectIndustry, richEditor, rvIndustry, rvTags, binding_toolbar,
          tvAnchor1, tvMaxSize, tvMaxTitleSize, tvSelectIndustry, tvSelectTag);
    }
    // id is the one whose lookup returned null, since the block is left right after it. If both
    // checkbox and tvSelectTag were missing, only checkbox would be named, because it is checked
    // earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
