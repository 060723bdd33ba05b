/*
 * Holds typed references to six views inside an inflated layout_about_device layout whose root is
 * a ConstraintLayout. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. Bind finds every view
 * by id before building the object, so an instance exists only when all six were found. If any one
 * is missing, bind throws an exception that names the first missing id.
 */
package com.alrorio.bletemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.bletemp.R;

public final class LayoutAboutDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailsPage;

  @NonNull
  public final AppCompatImageView imgAboutOne;

  @NonNull
  public final ImageView imgBackAboutDevice;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final AppCompatTextView txtCopyRight;

  private LayoutAboutDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailsPage, @NonNull AppCompatImageView imgAboutOne,
      @NonNull ImageView imgBackAboutDevice, @NonNull LinearLayout layout,
      @NonNull LinearLayout layout2, @NonNull AppCompatTextView txtCopyRight) {
    this.rootView = rootView;
    this.detailsPage = detailsPage;
    this.imgAboutOne = imgAboutOne;
    this.imgBackAboutDevice = imgBackAboutDevice;
    this.layout = layout;
    this.layout2 = layout2;
    this.txtCopyRight = txtCopyRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAboutDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAboutDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that match the parent's type, while
    // false stops it from attaching; attaching happens below, and only when the caller asks for
    // it.
    View root = inflater.inflate(R.layout.layout_about_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAboutDeviceBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    // Lookups run in a fixed order, so when several views are missing the error names the first
    // one: with both detailsPage and txtCopyRight absent, it reports detailsPage.
    missingId: {
      id = R.id.detailsPage;
      TextView detailsPage = ViewBindings.findChildViewById(rootView, id);
      if (detailsPage == null) {
        break missingId;
      }

      id = R.id.imgAboutOne;
      AppCompatImageView imgAboutOne = ViewBindings.findChildViewById(rootView, id);
      if (imgAboutOne == null) {
        break missingId;
      }

      id = R.id.imgBackAboutDevice;
      ImageView imgBackAboutDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgBackAboutDevice == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.txtCopyRight;
      AppCompatTextView txtCopyRight = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyRight == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new LayoutAboutDeviceBinding((ConstraintLayout) rootView, detailsPage, imgAboutOne,
          imgBackAboutDevice, layout, layout2, txtCopyRight);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
