/*
 * Holds typed references to six views of the layout_change_password layout under a RelativeLayout
 * root: a button, three TextInputEditText fields, an image view and a LinearLayout. Both inflate
 * methods inflate the layout and pass its root to bind. Bind finds each view by id and creates the
 * object only once all six are found, so every public field is non-null. If one is missing, it
 * throws with the resource name of the first absent view.
 */
package com.alrorio.bletemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.bletemp.R;
import com.google.android.material.textfield.TextInputEditText;

public final class LayoutChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnUpdates;

  @NonNull
  public final TextInputEditText edtConfirmNewPassword;

  @NonNull
  public final TextInputEditText edtCurrentPassword;

  @NonNull
  public final TextInputEditText edtNewPassword;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layout;

  private LayoutChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnUpdates, @NonNull TextInputEditText edtConfirmNewPassword,
      @NonNull TextInputEditText edtCurrentPassword, @NonNull TextInputEditText edtNewPassword,
      @NonNull ImageView imgBack, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.btnUpdates = btnUpdates;
    this.edtConfirmNewPassword = edtConfirmNewPassword;
    this.edtCurrentPassword = edtCurrentPassword;
    this.edtNewPassword = edtNewPassword;
    this.imgBack = imgBack;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build matching layout params; false keeps the
    // inflater from attaching, leaving that to the optional addView below.
    View root = inflater.inflate(R.layout.layout_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangePasswordBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    // Lookups follow a fixed order, so with both edtConfirmNewPassword and layout missing, the
    // error reports edtConfirmNewPassword.
    missingId: {
      id = R.id.btnUpdates;
      AppCompatButton btnUpdates = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdates == null) {
        break missingId;
      }

      id = R.id.edtConfirmNewPassword;
      TextInputEditText edtConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.edtCurrentPassword;
      TextInputEditText edtCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtCurrentPassword == null) {
        break missingId;
      }

      id = R.id.edtNewPassword;
      TextInputEditText edtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type ends in a
      // ClassCastException here.
      return new LayoutChangePasswordBinding((RelativeLayout) rootView, btnUpdates,
          edtConfirmNewPassword, edtCurrentPassword, edtNewPassword, imgBack, layout);
    }
    // Turns the id into its full resource name so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
