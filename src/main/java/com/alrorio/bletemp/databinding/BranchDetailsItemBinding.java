/*
 * Holds the views of one branch_details_item card: the layoutDown container and the gateway,
 * sensor and status texts, plus the MaterialCardView root. The inflate overloads build the card
 * and pass it to bind. bind finds the four views under the root and builds the holder only when
 * all are present; a missing one ends in a NullPointerException naming its id.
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

public final class BranchDetailsItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout layoutDown;

  @NonNull
  public final AppCompatTextView txtGateway;

  @NonNull
  public final AppCompatTextView txtSensor;

  @NonNull
  public final AppCompatTextView txtStatus;

  private BranchDetailsItemBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout layoutDown, @NonNull AppCompatTextView txtGateway,
      @NonNull AppCompatTextView txtSensor, @NonNull AppCompatTextView txtStatus) {
    this.rootView = rootView;
    this.layoutDown = layoutDown;
    this.txtGateway = txtGateway;
    this.txtSensor = txtSensor;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the card LayoutParams for that container, while attach stays false
    // so inflate returns the card itself. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.branch_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchDetailsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order matters only for the message: with txtSensor and txtStatus both absent, txtSensor
    // is the one reported.
    missingId: {
      id = R.id.layoutDown;
      LinearLayout layoutDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutDown == null) {
        break missingId;
      }

      id = R.id.txtGateway;
      AppCompatTextView txtGateway = ViewBindings.findChildViewById(rootView, id);
      if (txtGateway == null) {
        break missingId;
      }

      id = R.id.txtSensor;
      AppCompatTextView txtSensor = ViewBindings.findChildViewById(rootView, id);
      if (txtSensor == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      AppCompatTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a MaterialCardView.
      return new BranchDetailsItemBinding((MaterialCardView) rootView, layoutDown, txtGateway,
          txtSensor, txtStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
