/*
 * Binds the layout_settime layout, rooted at a LinearLayout, to seven views: a submit Button,
 * three linear layouts, a back image and two time texts. inflate creates the tree and passes it to
 * bind, which looks the views up by id one after another and passes them with the root to the
 * private constructor. Any view not found stops bind with a NullPointerException that names its
 * resource, so no partly bound instance is ever returned.
 */
package com.alrorio.bletemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.bletemp.R;

public final class LayoutSettimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitTime;

  @NonNull
  public final LinearLayout dateLayoutEnd;

  @NonNull
  public final LinearLayout dateLayoutStart;

  /**
   * Unlike dateLayoutStart and dateLayoutEnd, which are plain LinearLayout, this field is an
   * androidx LinearLayoutCompat, and the view with its id must be of that type.
   */
  @NonNull
  public final LinearLayoutCompat datePickerLayout;

  @NonNull
  public final AppCompatImageView imgBackTime;

  @NonNull
  public final AppCompatTextView txtEndTime;

  @NonNull
  public final AppCompatTextView txtStartTime;

  private LayoutSettimeBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmitTime,
      @NonNull LinearLayout dateLayoutEnd, @NonNull LinearLayout dateLayoutStart,
      @NonNull LinearLayoutCompat datePickerLayout, @NonNull AppCompatImageView imgBackTime,
      @NonNull AppCompatTextView txtEndTime, @NonNull AppCompatTextView txtStartTime) {
    this.rootView = rootView;
    this.btnSubmitTime = btnSubmitTime;
    this.dateLayoutEnd = dateLayoutEnd;
    this.dateLayoutStart = dateLayoutStart;
    this.datePickerLayout = datePickerLayout;
    this.imgBackTime = imgBackTime;
    this.txtEndTime = txtEndTime;
    this.txtStartTime = txtStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the new root rather than parent, and parent
    // only supplies layout params. With attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_settime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettimeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.btnSubmitTime;
      Button btnSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitTime == null) {
        break missingId;
      }

      // End is looked up before start, following alphabetical order, so if both date layouts are
      // missing the error names dateLayoutEnd.
      id = R.id.dateLayoutEnd;
      LinearLayout dateLayoutEnd = ViewBindings.findChildViewById(rootView, id);
      if (dateLayoutEnd == null) {
        break missingId;
      }

      id = R.id.dateLayoutStart;
      LinearLayout dateLayoutStart = ViewBindings.findChildViewById(rootView, id);
      if (dateLayoutStart == null) {
        break missingId;
      }

      id = R.id.datePickerLayout;
      // findChildViewById is generic, so if the view with this id is not a LinearLayoutCompat the
      // assignment throws ClassCastException rather than breaking out.
      LinearLayoutCompat datePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (datePickerLayout == null) {
        break missingId;
      }

      id = R.id.imgBackTime;
      AppCompatImageView imgBackTime = ViewBindings.findChildViewById(rootView, id);
      if (imgBackTime == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      AppCompatTextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      AppCompatTextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      // ClassCastException results if the bound root is not a LinearLayout.
      return new LayoutSettimeBinding((LinearLayout) rootView, btnSubmitTime, dateLayoutEnd,
          dateLayoutStart, datePickerLayout, imgBackTime, txtEndTime, txtStartTime);
    }
    // id holds the id of the failed lookup, e.g. R.id.imgBackTime when the four views before it
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
