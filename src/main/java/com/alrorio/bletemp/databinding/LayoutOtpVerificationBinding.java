/*
 * Binds the layout_otp_verification layout, rooted at a RelativeLayout, to a continue button, six
 * edit texts, a back image, an inner LinearLayout and two text views. inflate builds the tree and
 * passes it to bind, which looks the views up one by one and hands them to the private
 * constructor. An instance exists only when every lookup succeeds; otherwise bind throws a
 * NullPointerException that names the first id not found.
 */
package com.alrorio.bletemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.bletemp.R;

public final class LayoutOtpVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  /**
   * The six edit-text fields are ordered alphabetically by name (Five, Four, One, Six, Three,
   * Two), not One to Six. Code that walks them in sequence must order them itself.
   */
  @NonNull
  public final AppCompatEditText edtNumberFive;

  @NonNull
  public final AppCompatEditText edtNumberFour;

  @NonNull
  public final AppCompatEditText edtNumberOne;

  @NonNull
  public final AppCompatEditText edtNumberSix;

  @NonNull
  public final AppCompatEditText edtNumberThree;

  @NonNull
  public final AppCompatEditText edtNumberTwo;

  @NonNull
  public final ImageView imgBack;

  /**
   * Named layout, this is the only LinearLayout bound here and is distinct from the RelativeLayout
   * root.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView txtResendOTP;

  @NonNull
  public final TextView txtTimer;

  private LayoutOtpVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatEditText edtNumberFive,
      @NonNull AppCompatEditText edtNumberFour, @NonNull AppCompatEditText edtNumberOne,
      @NonNull AppCompatEditText edtNumberSix, @NonNull AppCompatEditText edtNumberThree,
      @NonNull AppCompatEditText edtNumberTwo, @NonNull ImageView imgBack,
      @NonNull LinearLayout layout, @NonNull TextView txtResendOTP, @NonNull TextView txtTimer) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.edtNumberFive = edtNumberFive;
    this.edtNumberFour = edtNumberFour;
    this.edtNumberOne = edtNumberOne;
    this.edtNumberSix = edtNumberSix;
    this.edtNumberThree = edtNumberThree;
    this.edtNumberTwo = edtNumberTwo;
    this.imgBack = imgBack;
    this.layout = layout;
    this.txtResendOTP = txtResendOTP;
    this.txtTimer = txtTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attaching happens below so the result is the new
    // root. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.layout_otp_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtpVerificationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // Lookups run in the same alphabetical order as the fields. With several edit texts missing,
      // the error names the alphabetically first one, e.g. edtNumberFive rather than edtNumberOne.
      id = R.id.edtNumberFive;
      AppCompatEditText edtNumberFive = ViewBindings.findChildViewById(rootView, id);
      if (edtNumberFive == null) {
        break missingId;
      }

      id = R.id.edtNumberFour;
      AppCompatEditText edtNumberFour = ViewBindings.findChildViewById(rootView, id);
      if (edtNumberFour == null) {
        break missingId;
      }

      id = R.id.edtNumberOne;
      AppCompatEditText edtNumberOne = ViewBindings.findChildViewById(rootView, id);
      if (edtNumberOne == null) {
        break missingId;
      }

      id = R.id.edtNumberSix;
      AppCompatEditText edtNumberSix = ViewBindings.findChildViewById(rootView, id);
      if (edtNumberSix == null) {
        break missingId;
      }

      id = R.id.edtNumberThree;
      AppCompatEditText edtNumberThree = ViewBindings.findChildViewById(rootView, id);
      if (edtNumberThree == null) {
        break missingId;
      }

      id = R.id.edtNumberTwo;
      AppCompatEditText edtNumberTwo = ViewBindings.findChildViewById(rootView, id);
      if (edtNumberTwo == null) {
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

      id = R.id.txtResendOTP;
      TextView txtResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (txtResendOTP == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound root is a RelativeLayout; the eleven
      // child views pass in the constructor's parameter order.
      return new LayoutOtpVerificationBinding((RelativeLayout) rootView, btnContinue,
          edtNumberFive, edtNumberFour, edtNumberOne, edtNumberSix, edtNumberThree, edtNumberTwo,
          imgBack, layout, txtResendOTP, txtTimer);
    }
    // Runs only after a break, with id left at the failed lookup; getResourceName turns it into
    // the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
