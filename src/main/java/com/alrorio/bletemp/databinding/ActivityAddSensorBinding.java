/*
 * Gives an activity typed, final references to the eleven child views of
 * R.layout.activity_add_sensor and to its root LinearLayout. inflate creates the tree and passes
 * its root to bind. bind checks the ids one after another, stops at the first one it cannot find,
 * and reports that id in a NullPointerException. The private constructor is reached only through
 * bind, so a binding exists only when every required view was found.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.bletemp.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityAddSensorBinding implements ViewBinding {
  /**
   * Returned by getRoot for the ViewBinding interface; it is the view given to bind, held here as
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatTextView branchName;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextInputEditText editTextLocation;

  @NonNull
  public final TextInputEditText editTextName;

  @NonNull
  public final TextInputEditText editTextSensorNumber;

  @NonNull
  public final TextInputEditText editTextSerialNumber;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * A LinearLayout child found by its own id, separate from rootView although both have the same
   * type.
   */
  @NonNull
  public final LinearLayout layoutActivitySpinner;

  @NonNull
  public final AppCompatSpinner sensorTypeSpinner;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * Called only from bind, once all eleven lookups have returned non-null views from the same
   * tree, so no field is ever left null.
   */
  private ActivityAddSensorBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView arrow,
      @NonNull AppCompatTextView branchName, @NonNull CheckBox checkBox,
      @NonNull TextInputEditText editTextLocation, @NonNull TextInputEditText editTextName,
      @NonNull TextInputEditText editTextSensorNumber,
      @NonNull TextInputEditText editTextSerialNumber, @NonNull AppCompatImageView imgBack,
      @NonNull LinearLayout layoutActivitySpinner, @NonNull AppCompatSpinner sensorTypeSpinner,
      @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.branchName = branchName;
    this.checkBox = checkBox;
    this.editTextLocation = editTextLocation;
    this.editTextName = editTextName;
    this.editTextSensorNumber = editTextSensorNumber;
    this.editTextSerialNumber = editTextSerialNumber;
    this.imgBack = imgBack;
    this.layoutActivitySpinner = layoutActivitySpinner;
    this.sensorTypeSpinner = sensorTypeSpinner;
    this.submitButton = submitButton;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityAddSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build layout params during inflation, with attachToRoot false;
   * attaching happens explicitly below, when asked for.
   */
  @NonNull
  public static ActivityAddSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_sensor, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers asking to attach must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, as long as its root is a LinearLayout with the eleven ids
   * below it; the order of the checks decides which id an error reports.
   */
  @NonNull
  public static ActivityAddSensorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If arrow, the first id tried, is absent, the block is left at once and none of the other
      // ten lookups run; all eleven must succeed to reach the return.
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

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

      id = R.id.editTextSensorNumber;
      TextInputEditText editTextSensorNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextSensorNumber == null) {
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

      id = R.id.layoutActivitySpinner;
      LinearLayout layoutActivitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivitySpinner == null) {
        break missingId;
      }

      id = R.id.sensorTypeSpinner;
      AppCompatSpinner sensorTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sensorTypeSpinner == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException even
      // though every child was found.
      return new ActivityAddSensorBinding((LinearLayout) rootView, arrow, branchName, checkBox,
          editTextLocation, editTextName, editTextSensorNumber, editTextSerialNumber, imgBack,
          layoutActivitySpinner, sensorTypeSpinner, submitButton);
    }
    // id is the last id tried, which is the missing one. For example, a missing spinner gives
    // "com.alrorio.bletemp:id/sensorTypeSpinner".
    String missingId = rootView.getResources().getResourceName(id);
    // Because of this throw, inflate and bind either return a complete binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
