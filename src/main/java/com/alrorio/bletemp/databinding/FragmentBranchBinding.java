/*
 * Holds typed references to the four views of the fragment_branch layout under a RelativeLayout
 * root: three text views and the LinearLayout containing info. Either inflate overload inflates
 * the layout and hands the root to bind, which looks the views up in turn and builds the binding
 * only when all four exist.
 */
package com.alrorio.bletemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.bletemp.R;

public final class FragmentBranchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView branchNameTextView;

  @NonNull
  public final TextView gatewayDetailsTextView;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView sensorDetailsTextView;

  private FragmentBranchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView branchNameTextView, @NonNull TextView gatewayDetailsTextView,
      @NonNull LinearLayout infoContainer, @NonNull TextView sensorDetailsTextView) {
    this.rootView = rootView;
    this.branchNameTextView = branchNameTextView;
    this.gatewayDetailsTextView = gatewayDetailsTextView;
    this.infoContainer = infoContainer;
    this.sensorDetailsTextView = sensorDetailsTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never lets the inflater attach; addView below
    // does that, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBranchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its ID is reported below.
    int id;
    // Lookups run in field order, so with several views absent the reported ID is the earliest
    // here; id keeps that value after the break.
    missingId: {
      id = R.id.branchNameTextView;
      TextView branchNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (branchNameTextView == null) {
        break missingId;
      }

      id = R.id.gatewayDetailsTextView;
      TextView gatewayDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (gatewayDetailsTextView == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.sensorDetailsTextView;
      TextView sensorDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (sensorDetailsTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if fragment_branch was not the layout inflated
      // into rootView.
      return new FragmentBranchBinding((RelativeLayout) rootView, branchNameTextView,
          gatewayDetailsTextView, infoContainer, sensorDetailsTextView);
    }
    // Converts the held ID into its "package:id/name" form, e.g. ending in ":id/infoContainer",
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
