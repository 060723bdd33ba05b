/*
 * Gives typed access to the custom_toolbar layout: a ConstraintLayout root holding an edit text, a
 * LinearLayout, a CircleImageView, two image views and ten text views. The inflate overloads build
 * the view tree and pass it to bind, which looks up all fifteen child views by ID and then casts
 * the root. The resulting binding stores those references as public final fields and does nothing
 * further with them.
 */
package com.alrorio.bletemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.bletemp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatImageView imgConditionImage;

  @NonNull
  public final AppCompatImageView imgLocation;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * A CircleImageView from the de.hdodenhof circleimageview library, so that library must be on
   * the classpath for this binding class to load.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtFragmentName;

  @NonNull
  public final AppCompatTextView txtHumidity;

  @NonNull
  public final AppCompatTextView txtHumidityLayer;

  @NonNull
  public final AppCompatTextView txtLocation;

  @NonNull
  public final AppCompatTextView txtTempLayer;

  @NonNull
  public final AppCompatTextView txtUserName;

  @NonNull
  public final AppCompatTextView txtUserTyp;

  @NonNull
  public final AppCompatTextView txtWeatherStatus;

  @NonNull
  public final AppCompatTextView txtWeatherTemp;

  /**
   * Private, so instances come only from bind after every view has been found. Each argument is
   * stored as given, with no checks of its own.
   */
  private CustomToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtSearch, @NonNull AppCompatImageView imgConditionImage,
      @NonNull AppCompatImageView imgLocation, @NonNull LinearLayout layoutSearch,
      @NonNull CircleImageView profileImage, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtFragmentName, @NonNull AppCompatTextView txtHumidity,
      @NonNull AppCompatTextView txtHumidityLayer, @NonNull AppCompatTextView txtLocation,
      @NonNull AppCompatTextView txtTempLayer, @NonNull AppCompatTextView txtUserName,
      @NonNull AppCompatTextView txtUserTyp, @NonNull AppCompatTextView txtWeatherStatus,
      @NonNull AppCompatTextView txtWeatherTemp) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imgConditionImage = imgConditionImage;
    this.imgLocation = imgLocation;
    this.layoutSearch = layoutSearch;
    this.profileImage = profileImage;
    this.txtDate = txtDate;
    this.txtFragmentName = txtFragmentName;
    this.txtHumidity = txtHumidity;
    this.txtHumidityLayer = txtHumidityLayer;
    this.txtLocation = txtLocation;
    this.txtTempLayer = txtTempLayer;
    this.txtUserName = txtUserName;
    this.txtUserTyp = txtUserTyp;
    this.txtWeatherStatus = txtWeatherStatus;
    this.txtWeatherTemp = txtWeatherTemp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for building the toolbar detached. No parent is given and nothing is attached, so
    // the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout's own root rather than the
    // parent. bind needs that root to cast it, and attaching, when asked for, is done with addView
    // below.
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id before searching, so when any one fails and breaks out, id names
    // exactly that view. Lookups run in the listed order from edtSearch to txtWeatherTemp. For
    // example, if both txtDate and txtUserName are missing, the exception reports txtDate, and
    // txtUserName is never searched.
    missingId: {
      id = R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgConditionImage;
      AppCompatImageView imgConditionImage = ViewBindings.findChildViewById(rootView, id);
      if (imgConditionImage == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      AppCompatImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.profileImage;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtFragmentName;
      AppCompatTextView txtFragmentName = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentName == null) {
        break missingId;
      }

      id = R.id.txtHumidity;
      AppCompatTextView txtHumidity = ViewBindings.findChildViewById(rootView, id);
      if (txtHumidity == null) {
        break missingId;
      }

      id = R.id.txtHumidityLayer;
      AppCompatTextView txtHumidityLayer = ViewBindings.findChildViewById(rootView, id);
      if (txtHumidityLayer == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      AppCompatTextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtTempLayer;
      AppCompatTextView txtTempLayer = ViewBindings.findChildViewById(rootView, id);
      if (txtTempLayer == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      AppCompatTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txtUserTyp;
      AppCompatTextView txtUserTyp = ViewBindings.findChildViewById(rootView, id);
      if (txtUserTyp == null) {
        break missingId;
      }

      id = R.id.txtWeatherStatus;
      AppCompatTextView txtWeatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtWeatherStatus == null) {
        break missingId;
      }

      id = R.id.txtWeatherTemp;
      AppCompatTextView txtWeatherTemp = ViewBindings.findChildViewById(rootView, id);
      if (txtWeatherTemp == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root cast happens last, so a wrong
      // root type surfaces only after every child has been found.
      return new CustomToolbarBinding((ConstraintLayout) rootView, edtSearch, imgConditionImage,
          imgLocation, layoutSearch, profileImage, txtDate, txtFragmentName, txtHumidity,
          txtHumidityLayer, txtLocation, txtTempLayer, txtUserName, txtUserTyp, txtWeatherStatus,
          txtWeatherTemp);
    }
    // Only a failed lookup gets here. getResourceName turns the integer id into its resource name,
    // so the message says which view the layout lacks instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
