/*
 * Binds the views of the fragment_energy layout, whose root is a SwipeRefreshLayout, to typed
 * final fields. The inflate methods produce the view tree and hand it to bind, which checks each
 * required child id in a fixed order. bind takes the swipe container from the root itself rather
 * than by lookup, and wraps the toolbar child in a CustomToolbarBinding. The first null lookup
 * aborts with a NullPointerException naming the missing id, so a returned instance always has
 * every field set.
 */
package com.alrorio.bletemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.bletemp.R;

public final class FragmentEnergyBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatSpinner branchNameSpinner;

  /**
   * Refers to the same object as rootView and getRoot, because bind takes it from the root instead
   * of looking it up.
   */
  @NonNull
  public final SwipeRefreshLayout homeSwipe;

  @NonNull
  public final LinearLayout layoutActivitySpinner;

  @NonNull
  public final RecyclerView recyclerDevice;

  @NonNull
  public final RecyclerView recyclerEnergy;

  /**
   * Holds the toolbar's own binding, not the toolbar view, so its children are reached through
   * this object.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtNoDataFound;

  @NonNull
  public final AppCompatTextView txtNoMeterFound;

  @NonNull
  public final AppCompatTextView txtSelectBranch;

  private FragmentEnergyBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatSpinner branchNameSpinner,
      @NonNull SwipeRefreshLayout homeSwipe, @NonNull LinearLayout layoutActivitySpinner,
      @NonNull RecyclerView recyclerDevice, @NonNull RecyclerView recyclerEnergy,
      @NonNull CustomToolbarBinding toolbar, @NonNull AppCompatTextView txtNoDataFound,
      @NonNull AppCompatTextView txtNoMeterFound, @NonNull AppCompatTextView txtSelectBranch) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.branchNameSpinner = branchNameSpinner;
    this.homeSwipe = homeSwipe;
    this.layoutActivitySpinner = layoutActivitySpinner;
    this.recyclerDevice = recyclerDevice;
    this.recyclerEnergy = recyclerEnergy;
    this.toolbar = toolbar;
    this.txtNoDataFound = txtNoDataFound;
    this.txtNoMeterFound = txtNoMeterFound;
    this.txtSelectBranch = txtSelectBranch;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment is done separately below, so that
    // bind receives the layout's own root rather than the parent that LayoutInflater would return
    // when attaching.
    View root = inflater.inflate(R.layout.fragment_energy, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnergyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.branchNameSpinner;
      AppCompatSpinner branchNameSpinner = ViewBindings.findChildViewById(rootView, id);
      if (branchNameSpinner == null) {
        break missingId;
      }

      // The root itself is the swipe container, so no lookup is done and id is not updated. A root
      // of any other type throws ClassCastException here, before the later lookups run.
      SwipeRefreshLayout homeSwipe = (SwipeRefreshLayout) rootView;

      id = R.id.layoutActivitySpinner;
      LinearLayout layoutActivitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivitySpinner == null) {
        break missingId;
      }

      id = R.id.recyclerDevice;
      RecyclerView recyclerDevice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDevice == null) {
        break missingId;
      }

      id = R.id.recyclerEnergy;
      RecyclerView recyclerEnergy = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEnergy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View and bound as a separate layout; CustomToolbarBinding.bind runs
      // before txtNoDataFound and the later ids are checked.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.txtNoDataFound;
      AppCompatTextView txtNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataFound == null) {
        break missingId;
      }

      id = R.id.txtNoMeterFound;
      AppCompatTextView txtNoMeterFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNoMeterFound == null) {
        break missingId;
      }

      id = R.id.txtSelectBranch;
      AppCompatTextView txtSelectBranch = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectBranch == null) {
        break missingId;
      }

      // The root is cast a second time for the private field, so rootView and homeSwipe end up
      // holding the same reference.
      return new FragmentEnergyBinding((SwipeRefreshLayout) rootView, arrow, branchNameSpinner,
          homeSwipe, layoutActivitySpinner, recyclerDevice, recyclerEnergy, binding_toolbar,
          txtNoDataFound, txtNoMeterFound, txtSelectBranch);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a layout
    // without txtSelectBranch reports com.alrorio.bletemp:id/txtSelectBranch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
