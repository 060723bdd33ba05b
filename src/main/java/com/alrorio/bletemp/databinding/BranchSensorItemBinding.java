/*
 * Holds the views of one branch_sensor_item card: the layoutDown container and the location, date,
 * status and type texts of a sensor, with the MaterialCardView root. The inflate overloads build
 * the card and hand it to bind. bind checks the five ids in field order and builds the holder only
 * if all are present. A missing view stops with a NullPointerException naming the first absent id,
 * so a holder that exists has every field set.
 */
package com.alrorio.bletemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.bletemp.R;
import com.google.android.material.card.MaterialCardView;

public final class BranchSensorItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout layoutDown;

  @NonNull
  public final AppCompatTextView txtLocation;

  @NonNull
  public final AppCompatTextView txtSensorDate;

  @NonNull
  public final AppCompatTextView txtSensorStatus;

  @NonNull
  public final AppCompatTextView txtSensorType;

  /**
   * Private, so the only way in is bind, after all five views were found.
   */
  private BranchSensorItemBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout layoutDown, @NonNull AppCompatTextView txtLocation,
      @NonNull AppCompatTextView txtSensorDate, @NonNull AppCompatTextView txtSensorStatus,
      @NonNull AppCompatTextView txtSensorType) {
    this.rootView = rootView;
    this.layoutDown = layoutDown;
    this.txtLocation = txtLocation;
    this.txtSensorDate = txtSensorDate;
    this.txtSensorStatus = txtSensorStatus;
    this.txtSensorType = txtSensorType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchSensorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchSensorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the card LayoutParams. With attach false the card is returned, and
    // attaching is done below on request, which fails for a null parent.
    View root = inflater.inflate(R.layout.branch_sensor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchSensorItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With txtSensorDate missing, the block is left after three lookups, id holds
    // R.id.txtSensorDate, and the later two views are never looked up.
    missingId: {
      id = R.id.layoutDown;
      LinearLayout layoutDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutDown == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      AppCompatTextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtSensorDate;
      AppCompatTextView txtSensorDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSensorDate == null) {
        break missingId;
      }

      id = R.id.txtSensorStatus;
      AppCompatTextView txtSensorStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtSensorStatus == null) {
        break missingId;
      }

      id = R.id.txtSensorType;
      AppCompatTextView txtSensorType = ViewBindings.findChildViewById(rootView, id);
      if (txtSensorType == null) {
        break missingId;
      }

      // The cast expects a MaterialCardView root.
      return new BranchSensorItemBinding((MaterialCardView) rootView, layoutDown, txtLocation,
          txtSensorDate, txtSensorStatus, txtSensorType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
