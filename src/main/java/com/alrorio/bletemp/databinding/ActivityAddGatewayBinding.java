/*
 * Gives an activity typed, final references to the ten child views of
 * R.layout.activity_add_gateway and to its root LinearLayout. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child by id in a fixed order and either
 * builds the binding or throws a NullPointerException naming the first id it did not find. The
 * constructor is private and only bind calls it, so every instance has all its fields set.
 */
package com.alrorio.bletemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.bletemp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAddGatewayBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, as the ViewBinding interface requires; it is the view
   * given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView branchName;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextInputEditText editTextGatewayNumber;

  @NonNull
  public final TextInputEditText editTextLocation;

  @NonNull
  public final TextInputEditText editTextName;

  @NonNull
  public final TextInputEditText editTextSerialNumber;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final TextInputEditText simCardNumEditText;

  @NonNull
  public final TextInputLayout simCardNumInputLayout;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is a non-null view
   * from the same tree.
   */
  private ActivityAddGatewayBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView branchName, @NonNull CheckBox checkBox,
      @NonNull TextInputEditText editTextGatewayNumber, @NonNull TextInputEditText editTextLocation,
      @NonNull TextInputEditText editTextName, @NonNull TextInputEditText editTextSerialNumber,
      @NonNull AppCompatImageView imgBack, @NonNull TextInputEditText simCardNumEditText,
      @NonNull TextInputLayout simCardNumInputLayout, @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.branchName = branchName;
    this.checkBox = checkBox;
    this.editTextGatewayNumber = editTextGatewayNumber;
    this.editTextLocation = editTextLocation;
    this.editTextName = editTextName;
    this.editTextSerialNumber = editTextSerialNumber;
    this.imgBack = imgBack;
    this.simCardNumEditText = simCardNumEditText;
    this.simCardNumInputLayout = simCardNumInputLayout;
    this.submitButton = submitButton;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller places it itself.
   */
  @NonNull
  public static ActivityAddGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout params for that parent, while
   * attachToRoot stays false so the view can be added explicitly below.
   */
  @NonNull
  public static ActivityAddGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_gateway, parent, false);
    // attachToParent needs a non-null parent, because addView is called on it directly; the view
    // is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a LinearLayout and that holds views with these ten
   * ids; each lookup searches below rootView.
   */
  @NonNull
  public static ActivityAddGatewayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // When every view is present, all ten lookups run and control reaches the return; if
      // editTextLocation were missing, the lookups from editTextName onward would never run.
      id = R.id.branchName;
      AppCompatTextView branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.editTextGatewayNumber;
      TextInputEditText editTextGatewayNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextGatewayNumber == null) {
        break missingId;
      }

      id = R.id.editTextLocation;
      TextInputEditText editTextLocation = ViewBindings.findChildViewById(rootView, id);
      if (editTextLocation == null) {
        break missingId;
      }

      id = R.id.editTextName;
      TextInputEditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.editTextSerialNumber;
      TextInputEditText editTextSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextSerialNumber == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.simCardNumEditText;
      TextInputEditText simCardNumEditText = ViewBindings.findChildViewById(rootView, id);
      if (simCardNumEditText == null) {
        break missingId;
      }

      id = R.id.simCardNumInputLayout;
      TextInputLayout simCardNumInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (simCardNumInputLayout == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here even after every lookup has succeeded.
      return new ActivityAddGatewayBinding((LinearLayout) rootView, branchName, checkBox,
          editTextGatewayNumber, editTextLocation, editTextName, editTextSerialNumber, imgBack,
          simCardNumEditText, simCardNumInputLayout, submitButton);
    }
    // This is reached only after a failed lookup. id still holds that view's id, so the message
    // names it, for example "com.alrorio.bletemp:id/checkBox".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never get a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
