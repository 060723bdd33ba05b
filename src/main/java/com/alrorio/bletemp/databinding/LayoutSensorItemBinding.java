/*
 * Binds the layout_sensor_item layout, whose root is a MaterialCardView, to an inner LinearLayout
 * layoutDown and the txtLocation, txtStatus and txtTemp text views. Both inflate overloads feed
 * bind, which finds those four views by id in that order and builds an instance only when all
 * exist; otherwise a NullPointerException names the first one absent. bind can also wrap a card
 * view tree inflated by other code.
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

public final class LayoutSensorItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout layoutDown;

  @NonNull
  public final AppCompatTextView txtLocation;

  @NonNull
  public final AppCompatTextView txtStatus;

  @NonNull
  public final AppCompatTextView txtTemp;

  private LayoutSensorItemBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout layoutDown, @NonNull AppCompatTextView txtLocation,
      @NonNull AppCompatTextView txtStatus, @NonNull AppCompatTextView txtTemp) {
    this.rootView = rootView;
    this.layoutDown = layoutDown;
    this.txtLocation = txtLocation;
    this.txtStatus = txtStatus;
    this.txtTemp = txtTemp;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // The MaterialCardView root type is exposed directly, so callers can use card methods without
    // casting.
    return rootView;
  }

  @NonNull
  public static LayoutSensorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSensorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives only layout params. With attachToParent false the card is returned detached;
    // with true it is added via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sensor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSensorItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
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

      id = R.id.txtStatus;
      AppCompatTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTemp;
      AppCompatTextView txtTemp = ViewBindings.findChildViewById(rootView, id);
      if (txtTemp == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView makes this cast throw ClassCastException.
      return new LayoutSensorItemBinding((MaterialCardView) rootView, layoutDown, txtLocation,
          txtStatus, txtTemp);
    }
    // id still holds the failed lookup's id, e.g. R.id.txtStatus when layoutDown and txtLocation
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
