/*
 * Binds one inflated device-item card to typed references for its seven named child views, so
 * callers can reach them without repeated id lookups. Callers either inflate the item layout
 * through one of the inflate overloads, both of which end in bind, or pass an already inflated
 * root straight to bind. bind looks each child up in a fixed order and builds the binding only
 * when every one is found; otherwise it throws, naming the first absent id. Each field is final
 * and is set only by the private constructor.
 */
package com.alrorio.bletemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.bletemp.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutDeviceItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View endView;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final LinearLayout layoutLandTextId;

  @NonNull
  public final RecyclerView sensorRecyclerView;

  @NonNull
  public final AppCompatTextView txtSiteName;

  @NonNull
  public final AppCompatTextView txtTemperatureDate;

  @NonNull
  public final View view;

  private LayoutDeviceItemBinding(@NonNull MaterialCardView rootView, @NonNull View endView,
      @NonNull ImageView imgDot, @NonNull LinearLayout layoutLandTextId,
      @NonNull RecyclerView sensorRecyclerView, @NonNull AppCompatTextView txtSiteName,
      @NonNull AppCompatTextView txtTemperatureDate, @NonNull View view) {
    this.rootView = rootView;
    this.endView = endView;
    this.imgDot = imgDot;
    this.layoutLandTextId = layoutLandTextId;
    this.sensorRecyclerView = sensorRecyclerView;
    this.txtSiteName = txtSiteName;
    this.txtTemperatureDate = txtTemperatureDate;
    this.view = view;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout parameters from the root's layout
    // attributes, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters. Attaching
    // is never done by the inflater but by hand below, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.endView;
      // findChildViewById searches below rootView, not rootView itself. It returns null when
      // rootView is not a ViewGroup, which makes this first check fail.
      View endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.imgDot;
      ImageView imgDot = ViewBindings.findChildViewById(rootView, id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.layoutLandTextId;
      LinearLayout layoutLandTextId = ViewBindings.findChildViewById(rootView, id);
      if (layoutLandTextId == null) {
        break missingId;
      }

      id = R.id.sensorRecyclerView;
      RecyclerView sensorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sensorRecyclerView == null) {
        break missingId;
      }

      id = R.id.txtSiteName;
      AppCompatTextView txtSiteName = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteName == null) {
        break missingId;
      }

      id = R.id.txtTemperatureDate;
      AppCompatTextView txtTemperatureDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTemperatureDate == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a MaterialCardView; any other root type throws
      // ClassCastException.
      return new LayoutDeviceItemBinding((MaterialCardView) rootView, endView, imgDot,
          layoutLandTextId, sensorRecyclerView, txtSiteName, txtTemperatureDate, view);
    }
    // For example, if only txtSiteName is missing, id still holds R.id.txtSiteName here and the
    // message ends in id/txtSiteName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
