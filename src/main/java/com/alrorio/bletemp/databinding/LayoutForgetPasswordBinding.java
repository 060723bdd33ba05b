/*
 * Binds the forgotten-password screen to typed references for its input fields, buttons, images
 * and labels. The inflate overloads inflate that layout and delegate to bind, and bind may also be
 * given a root inflated elsewhere. Each child is looked up in a fixed order and the binding is
 * built only when all seven exist; otherwise bind throws naming the first missing id. The fields
 * are public and final, so callers read the widgets directly but cannot replace them.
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
import com.hbb20.CountryCodePicker;

public final class LayoutForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  /**
   * Country code picker widget from the com.hbb20 library; its presence is checked the same way as
   * any platform view.
   */
  @NonNull
  public final CountryCodePicker countryCode;

  @NonNull
  public final AppCompatEditText edtFUserEmail;

  @NonNull
  public final AppCompatEditText edtUserPhone;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView txtRegister;

  private LayoutForgetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull CountryCodePicker countryCode,
      @NonNull AppCompatEditText edtFUserEmail, @NonNull AppCompatEditText edtUserPhone,
      @NonNull ImageView imgBack, @NonNull LinearLayout layout, @NonNull TextView txtRegister) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.countryCode = countryCode;
    this.edtFUserEmail = edtFUserEmail;
    this.edtUserPhone = edtUserPhone;
    this.imgBack = imgBack;
    this.layout = layout;
    this.txtRegister = txtRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so passing attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForgetPasswordBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btnContinue;
      // The lookup's generic result is cast to the declared type on assignment. A view with this
      // id but a different class therefore throws ClassCastException rather than breaking out.
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.countryCode;
      CountryCodePicker countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.edtFUserEmail;
      AppCompatEditText edtFUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtFUserEmail == null) {
        break missingId;
      }

      id = R.id.edtUserPhone;
      AppCompatEditText edtUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtUserPhone == null) {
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

      id = R.id.txtRegister;
      TextView txtRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtRegister == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast happens only after all seven children are
      // found.
      return new LayoutForgetPasswordBinding((RelativeLayout) rootView, btnContinue, countryCode,
          edtFUserEmail, edtUserPhone, imgBack, layout, txtRegister);
    }
    // Example: with edtUserPhone absent, the four earlier lookups succeed, id holds
    // R.id.edtUserPhone, and the message ends in id/edtUserPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
