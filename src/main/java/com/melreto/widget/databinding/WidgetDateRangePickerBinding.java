/*
 * Binds the date range picker layout, a LinearLayout root holding six WheelView children: year,
 * start month and day, end month and day, and one bound from wv_line. inflate builds the tree and
 * calls bind. bind resolves each wheel by ID in alphabetical order of field name and aborts at the
 * first missing one. The constructor takes the wheels in that same order, so positional arguments
 * must follow it.
 */
package com.melreto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.widget.R;
import com.melreto.widget.pickers.widget.WheelView;

public final class WidgetDateRangePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView wvEndDay;

  @NonNull
  public final WheelView wvEndMonth;

  /**
   * Wheel bound from wv_line; like the other five it must be present or bind throws.
   */
  @NonNull
  public final WheelView wvLine;

  @NonNull
  public final WheelView wvStartDay;

  @NonNull
  public final WheelView wvStartMonth;

  @NonNull
  public final WheelView wvYear;

  private WidgetDateRangePickerBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView wvEndDay, @NonNull WheelView wvEndMonth, @NonNull WheelView wvLine,
      @NonNull WheelView wvStartDay, @NonNull WheelView wvStartMonth, @NonNull WheelView wvYear) {
    this.rootView = rootView;
    this.wvEndDay = wvEndDay;
    this.wvEndMonth = wvEndMonth;
    this.wvLine = wvLine;
    this.wvStartDay = wvStartDay;
    this.wvStartMonth = wvStartMonth;
    this.wvYear = wvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDateRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDateRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root is returned and passed to bind; parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.widget_date_range_picker, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDateRangePickerBinding bind(@NonNull View rootView) {
    int id;
    // All six lookups share id, so when one fails id keeps that view's ID; for a layout lacking
    // only wv_year, five lookups succeed and the message names wv_year.
    missingId: {
      id = R.id.wv_end_day;
      WheelView wvEndDay = ViewBindings.findChildViewById(rootView, id);
      if (wvEndDay == null) {
        break missingId;
      }

      id = R.id.wv_end_month;
      WheelView wvEndMonth = ViewBindings.findChildViewById(rootView, id);
      if (wvEndMonth == null) {
        break missingId;
      }

      id = R.id.wv_line;
      WheelView wvLine = ViewBindings.findChildViewById(rootView, id);
      if (wvLine == null) {
        break missingId;
      }

      id = R.id.wv_start_day;
      WheelView wvStartDay = ViewBindings.findChildViewById(rootView, id);
      if (wvStartDay == null) {
        break missingId;
      }

      id = R.id.wv_start_month;
      WheelView wvStartMonth = ViewBindings.findChildViewById(rootView, id);
      if (wvStartMonth == null) {
        break missingId;
      }

      id = R.id.wv_year;
      WheelView wvYear = ViewBindings.findChildViewById(rootView, id);
      if (wvYear == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new WidgetDateRangePickerBinding((LinearLayout) rootView, wvEndDay, wvEndMonth, wvLine,
          wvStartDay, wvStartMonth, wvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing wheel as NullPointerException with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
