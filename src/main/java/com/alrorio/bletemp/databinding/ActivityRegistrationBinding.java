/*
 * Holds the ten views of the activity_registration layout in typed public fields, along with its
 * RelativeLayout root. They run from the Lottie animation and register button to the country code
 * picker, the name, email, phone and two password fields, and the login text. The inflate
 * overloads build the tree from the layout and pass it to bind, and bind can also take a tree made
 * elsewhere. bind checks the ids one at a time and calls the private constructor only when all ten
 * were found, so a binding never holds a null field.
 */
package com.alrorio.bletemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alrorio.bletemp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

public final class ActivityRegistrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final CountryCodePicker countryCode;

  @NonNull
  public final TextInputEditText edtConfirmPassword;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final AppCompatEditText edtUserEmail;

  @NonNull
  public final AppCompatEditText edtUserFirstName;

  @NonNull
  public final AppCompatEditText edtUserLastName;

  @NonNull
  public final AppCompatEditText edtUserPhone;

  @NonNull
  public final AppCompatTextView txtLogin;

  /**
   * Private, so instances come only from bind after every view has been found; the arguments keep
   * the order of the fields.
   */
  private ActivityRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatButton btnRegister,
      @NonNull CountryCodePicker countryCode, @NonNull TextInputEditText edtConfirmPassword,
      @NonNull TextInputEditText edtPassword, @NonNull AppCompatEditText edtUserEmail,
      @NonNull AppCompatEditText edtUserFirstName, @NonNull AppCompatEditText edtUserLastName,
      @NonNull AppCompatEditText edtUserPhone, @NonNull AppCompatTextView txtLogin) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnRegister = btnRegister;
    this.countryCode = countryCode;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtPassword = edtPassword;
    this.edtUserEmail = edtUserEmail;
    this.edtUserFirstName = edtUserFirstName;
    this.edtUserLastName = edtUserLastName;
    this.edtUserPhone = edtUserPhone;
    this.txtLogin = txtLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no LayoutParams, so the result suits
    // callers that lay the root out themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root. Attaching stays false, so inflate
    // returns the layout's root rather than the parent, which is what bind expects. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so when, say, edtPassword and txtLogin are both absent, the
    // block is left at edtPassword and only that name is reported.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.countryCode;
      CountryCodePicker countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.edtConfirmPassword;
      TextInputEditText edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      TextInputEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtUserEmail;
      AppCompatEditText edtUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtUserEmail == null) {
        break missingId;
      }

      id = R.id.edtUserFirstName;
      AppCompatEditText edtUserFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserFirstName == null) {
        break missingId;
      }

      id = R.id.edtUserLastName;
      AppCompatEditText edtUserLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserLastName == null) {
        break missingId;
      }

      id = R.id.edtUserPhone;
      AppCompatEditText edtUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtUserPhone == null) {
        break missingId;
      }

      id = R.id.txtLogin;
      AppCompatTextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the tree's root is not a RelativeLayout, even
      // though all ten views were found.
      return new ActivityRegistrationBinding((RelativeLayout) rootView, animationView, btnRegister,
          countryCode, edtConfirmPassword, edtPassword, edtUserEmail, edtUserFirstName,
          edtUserLastName, edtUserPhone, txtLogin);
    }
    // getResourceName turns the id back into a name of the form package:id/edtPassword, which goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
