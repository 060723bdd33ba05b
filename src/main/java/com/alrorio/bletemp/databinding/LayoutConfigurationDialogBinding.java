/*
 * Holds typed references to nine views of the layout_configuration_dialog layout under a
 * LinearLayout root: a spinner, two buttons, several image views, a LinearLayout and a text view.
 * Either inflate method inflates the layout and hands it to bind, and callers with an already
 * inflated root may call bind directly. Bind checks each view in a fixed order and builds the
 * object only when all nine are present. A missing view throws a NullPointerException carrying the
 * first missing resource name. No listeners, adapters or text are set here; callers set up the
 * views through the public fields.
 */
package com.alrorio.bletemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.bletemp.R;

public final class LayoutConfigurationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatSpinner branchNameSpinner;

  @NonNull
  public final AppCompatButton btnGateway;

  @NonNull
  public final AppCompatButton btnSensor;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView imgGateway;

  @NonNull
  public final AppCompatImageView imgSensor;

  @NonNull
  public final LinearLayout layoutActivitySpinner;

  @NonNull
  public final AppCompatTextView txtSelectBranch;

  private LayoutConfigurationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatSpinner branchNameSpinner,
      @NonNull AppCompatButton btnGateway, @NonNull AppCompatButton btnSensor,
      @NonNull ImageView imgBack, @NonNull AppCompatImageView imgGateway,
      @NonNull AppCompatImageView imgSensor, @NonNull LinearLayout layoutActivitySpinner,
      @NonNull AppCompatTextView txtSelectBranch) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.branchNameSpinner = branchNameSpinner;
    this.btnGateway = btnGateway;
    this.btnSensor = btnSensor;
    this.imgBack = imgBack;
    this.imgGateway = imgGateway;
    this.imgSensor = imgSensor;
    this.layoutActivitySpinner = layoutActivitySpinner;
    this.txtSelectBranch = txtSelectBranch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfigurationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfigurationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater build layout params of the parent's type; false leaves
    // attaching to the check below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_configuration_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfigurationDialogBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    // Nine lookups in a fixed order: if both branchNameSpinner and txtSelectBranch are missing,
    // the error names branchNameSpinner because it is checked first.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.branchNameSpinner;
      AppCompatSpinner branchNameSpinner = ViewBindings.findChildViewById(rootView, id);
      if (branchNameSpinner == null) {
        break missingId;
      }

      id = R.id.btnGateway;
      AppCompatButton btnGateway = ViewBindings.findChildViewById(rootView, id);
      if (btnGateway == null) {
        break missingId;
      }

      id = R.id.btnSensor;
      AppCompatButton btnSensor = ViewBindings.findChildViewById(rootView, id);
      if (btnSensor == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgGateway;
      AppCompatImageView imgGateway = ViewBindings.findChildViewById(rootView, id);
      if (imgGateway == null) {
        break missingId;
      }

      id = R.id.imgSensor;
      AppCompatImageView imgSensor = ViewBindings.findChildViewById(rootView, id);
      if (imgSensor == null) {
        break missingId;
      }

      id = R.id.layoutActivitySpinner;
      LinearLayout layoutActivitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivitySpinner == null) {
        break missingId;
      }

      id = R.id.txtSelectBranch;
      AppCompatTextView txtSelectBranch = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectBranch == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other type throws a
      // ClassCastException here, even after every child was found.
      return new LayoutConfigurationDialogBinding((LinearLayout) rootView, arrow, branchNameSpinner,
          btnGateway, btnSensor, imgBack, imgGateway, imgSensor, layoutActivitySpinner,
          txtSelectBranch);
    }
    // Converts the id into its full package, type and entry name so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
