/*
 * Binds the views of the fragment_energy_usages layout, rooted in a ConstraintLayout, to typed
 * final fields. Both inflate methods inflate the resource and pass the root to bind. bind looks up
 * each required child in a fixed order, wraps the toolbar child in a CustomToolbarBinding, and
 * only then calls the private constructor. A missing child ends the lookups and raises a
 * NullPointerException carrying that view's resource name, so no partly filled instance is ever
 * returned.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alrorio.bletemp.R;

public final class FragmentEnergyUsagesBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reached through getRoot, and bind casts it to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton btnDay;

  @NonNull
  public final AppCompatButton btnOneMonth;

  @NonNull
  public final AppCompatButton btnWeek;

  @NonNull
  public final LinearLayout layoutAdmin;

  @NonNull
  public final LinearLayout layoutDownload;

  @NonNull
  public final RelativeLayout layoutMonth;

  @NonNull
  public final RecyclerView recyclerGraphForAll;

  /**
   * Holds the binding of the included toolbar, not its view, so the toolbar's children are
   * accessed through it.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtDeviceName;

  @NonNull
  public final TextView txtNoDataFound;

  /**
   * Typed as plain View because bind only requires that some view carries the id view; nothing
   * narrower is checked.
   */
  @NonNull
  public final View view;

  private FragmentEnergyUsagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatButton btnDay,
      @NonNull AppCompatButton btnOneMonth, @NonNull AppCompatButton btnWeek,
      @NonNull LinearLayout layoutAdmin, @NonNull LinearLayout layoutDownload,
      @NonNull RelativeLayout layoutMonth, @NonNull RecyclerView recyclerGraphForAll,
      @NonNull CustomToolbarBinding toolbar, @NonNull AppCompatTextView txtDeviceName,
      @NonNull TextView txtNoDataFound, @NonNull View view) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnDay = btnDay;
    this.btnOneMonth = btnOneMonth;
    this.btnWeek = btnWeek;
    this.layoutAdmin = layoutAdmin;
    this.layoutDownload = layoutDownload;
    this.layoutMonth = layoutMonth;
    this.recyclerGraphForAll = recyclerGraphForAll;
    this.toolbar = toolbar;
    this.txtDeviceName = txtDeviceName;
    this.txtNoDataFound = txtNoDataFound;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnergyUsagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnergyUsagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching here would make LayoutInflater
    // return the parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_energy_usages, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnergyUsagesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.animationView;
      // findChildViewById searches the descendants of rootView only, so the id must live inside
      // this layout's tree.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnDay;
      AppCompatButton btnDay = ViewBindings.findChildViewById(rootView, id);
      if (btnDay == null) {
        break missingId;
      }

      id = R.id.btnOneMonth;
      AppCompatButton btnOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnOneMonth == null) {
        break missingId;
      }

      id = R.id.btnWeek;
      AppCompatButton btnWeek = ViewBindings.findChildViewById(rootView, id);
      if (btnWeek == null) {
        break missingId;
      }

      id = R.id.layoutAdmin;
      LinearLayout layoutAdmin = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdmin == null) {
        break missingId;
      }

      id = R.id.layoutDownload;
      LinearLayout layoutDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.layoutMonth;
      RelativeLayout layoutMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonth == null) {
        break missingId;
      }

      id = R.id.recyclerGraphForAll;
      RecyclerView recyclerGraphForAll = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGraphForAll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View and then bound as its own layout; CustomToolbarBinding.bind runs
      // before txtDeviceName and the later ids are checked.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.txtDeviceName;
      AppCompatTextView txtDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceName == null) {
        break missingId;
      }

      id = R.id.txtNoDataFound;
      TextView txtNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataFound == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout, even
      // though every child was found.
      return new FragmentEnergyUsagesBinding((ConstraintLayout) rootView, animationView, btnDay,
          btnOneMonth, btnWeek, layoutAdmin, layoutDownload, layoutMonth, recyclerGraphForAll,
          binding_toolbar, txtDeviceName, txtNoDataFound, view);
    }
    // For example, a layout lacking btnDay yields "Missing required view with ID:
    // com.alrorio.bletemp:id/btnDay".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of inflate and bind never receive a
    // binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
