/*
 * Holds the views of one branch_gateway_item card, the layoutDown container and the gateway
 * status, last signal and location texts, beside its MaterialCardView root. Inflating builds the
 * card and hands it to bind. bind looks the four ids up in order and builds the holder only when
 * every one is found, so callers can use the fields without null checks. A tree lacking any of
 * them gives a NullPointerException that names the first missing id.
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

public final class BranchGatewayItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout layoutDown;

  @NonNull
  public final AppCompatTextView txtGatewayStatus;

  @NonNull
  public final AppCompatTextView txtLastSignal;

  @NonNull
  public final AppCompatTextView txtLocation;

  private BranchGatewayItemBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout layoutDown, @NonNull AppCompatTextView txtGatewayStatus,
      @NonNull AppCompatTextView txtLastSignal, @NonNull AppCompatTextView txtLocation) {
    this.rootView = rootView;
    this.layoutDown = layoutDown;
    this.txtGatewayStatus = txtGatewayStatus;
    this.txtLastSignal = txtLastSignal;
    this.txtLocation = txtLocation;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchGatewayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both overloads end in bind, so an inflated card is checked the same way as one passed to bind
   * directly.
   */
  @NonNull
  public static BranchGatewayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, but attach is false so the returned view is the card, not
    // the parent; addView then attaches it only on request.
    View root = inflater.inflate(R.layout.branch_gateway_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchGatewayItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layoutDown;
      LinearLayout layoutDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutDown == null) {
        break missingId;
      }

      id = R.id.txtGatewayStatus;
      AppCompatTextView txtGatewayStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtGatewayStatus == null) {
        break missingId;
      }

      id = R.id.txtLastSignal;
      AppCompatTextView txtLastSignal = ViewBindings.findChildViewById(rootView, id);
      if (txtLastSignal == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      AppCompatTextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      return new BranchGatewayItemBinding((MaterialCardView) rootView, layoutDown, txtGatewayStatus,
          txtLastSignal, txtLocation);
    }
    // For example, a tree without txtLastSignal yields a message ending in the resource name
    // package:id/txtLastSignal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
