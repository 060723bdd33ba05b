/*
 * Exposes the views of the fragment_seccurity layout as typed fields, so callers reach them
 * without looking each one up. Both inflate overloads inflate that layout and pass its root to
 * bind. bind can also be called on a root inflated some other way; it finds each required child by
 * id in a fixed order and builds the instance through the private constructor. Every field is
 * final, so one instance describes one view tree and must be rebuilt if that tree is replaced. A
 * missing child, or a root that is not a SwipeRefreshLayout, makes bind throw instead of returning
 * a partial binding.
 */
package com.alrorio.bletemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.bletemp.R;

public final class FragmentSeccurityBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. bind casts the view it is given to
   * SwipeRefreshLayout, so a root of any other type fails with ClassCastException before an
   * instance exists.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatTextView btnActivity;

  @NonNull
  public final AppCompatButton btnArmDisarm;

  @NonNull
  public final AppCompatButton btnEmergency;

  @NonNull
  public final AppCompatButton btnMaintenance;

  @NonNull
  public final TextView edtBranchName;

  @NonNull
  public final AppCompatImageView imgAlarm;

  @NonNull
  public final LinearLayout layoutActivitySpinner;

  @NonNull
  public final LinearLayout layoutFab;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  /**
   * Holds the same object as rootView, because bind takes it from the root by a cast rather than
   * by a child lookup.
   */
  @NonNull
  public final SwipeRefreshLayout securityNotificationSwipe;

  /**
   * Holds the binding object of an included layout, not a view; the views inside that layout are
   * reached through its own fields.
   */
  @NonNull
  public final BranchDetailsItemBinding sensorListLayout;

  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtArmDisarmStatus;

  @NonNull
  public final AppCompatTextView txtIncidentPlace;

  private FragmentSeccurityBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatTextView btnActivity,
      @NonNull AppCompatButton btnArmDisarm, @NonNull AppCompatButton btnEmergency,
      @NonNull AppCompatButton btnMaintenance, @NonNull TextView edtBranchName,
      @NonNull AppCompatImageView imgAlarm, @NonNull LinearLayout layoutActivitySpinner,
      @NonNull LinearLayout layoutFab, @NonNull ConstraintLayout mainLayout,
      @NonNull ConstraintLayout secondLayout,
      @NonNull SwipeRefreshLayout securityNotificationSwipe,
      @NonNull BranchDetailsItemBinding sensorListLayout, @NonNull CustomToolbarBinding toolbar,
      @NonNull AppCompatTextView txtArmDisarmStatus, @NonNull AppCompatTextView txtIncidentPlace) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.btnActivity = btnActivity;
    this.btnArmDisarm = btnArmDisarm;
    this.btnEmergency = btnEmergency;
    this.btnMaintenance = btnMaintenance;
    this.edtBranchName = edtBranchName;
    this.imgAlarm = imgAlarm;
    this.layoutActivitySpinner = layoutActivitySpinner;
    this.layoutFab = layoutFab;
    this.mainLayout = mainLayout;
    this.secondLayout = secondLayout;
    this.securityNotificationSwipe = securityNotificationSwipe;
    this.sensorListLayout = sensorListLayout;
    this.toolbar = toolbar;
    this.txtArmDisarmStatus = txtArmDisarmStatus;
    this.txtIncidentPlace = txtIncidentPlace;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build layout params for, so the root's layout_
   * attributes from the XML are dropped until the view is added somewhere.
   */
  @NonNull
  public static FragmentSeccurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeccurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while leaving the add to the next step. attachToParent true needs a non-null parent,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_seccurity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order and stop at the first miss, so only that id is reported. For
   * example, if arrow is found but btnActivity is not, the message names btnActivity, and
   * btnArmDisarm and later ids are never checked.
   */
  @NonNull
  public static FragmentSeccurityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Every break from the labeled block lands after it with id still holding the last id tried,
    // which is the one that was missing.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.btnActivity;
      AppCompatTextView btnActivity = ViewBindings.findChildViewById(rootView, id);
      if (btnActivity == null) {
        break missingId;
      }

      id = R.id.btnArmDisarm;
      AppCompatButton btnArmDisarm = ViewBindings.findChildViewById(rootView, id);
      if (btnArmDisarm == null) {
        break missingId;
      }

      id = R.id.btnEmergency;
      AppCompatButton btnEmergency = ViewBindings.findChildViewById(rootView, id);
      if (btnEmergency == null) {
        break missingId;
      }

      id = R.id.btnMaintenance;
      AppCompatButton btnMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (btnMaintenance == null) {
        break missingId;
      }

      id = R.id.edtBranchName;
      TextView edtBranchName = ViewBindings.findChildViewById(rootView, id);
      if (edtBranchName == null) {
        break missingId;
      }

      id = R.id.imgAlarm;
      AppCompatImageView imgAlarm = ViewBindings.findChildViewById(rootView, id);
      if (imgAlarm == null) {
        break missingId;
      }

      id = R.id.layoutActivitySpinner;
      LinearLayout layoutActivitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivitySpinner == null) {
        break missingId;
      }

      id = R.id.layout_fab;
      LinearLayout layoutFab = ViewBindings.findChildViewById(rootView, id);
      if (layoutFab == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only beneath the root, so a field for the root
      // itself is taken by a cast instead of a lookup.
      SwipeRefreshLayout securityNotificationSwipe = (SwipeRefreshLayout) rootView;

      id = R.id.sensorListLayout;
      View sensorListLayout = ViewBindings.findChildViewById(rootView, id);
      if (sensorListLayout == null) {
        break missingId;
      }
      // The include is first found as a plain View and then handed to its own binding's bind
      // method.
      BranchDetailsItemBinding _sensorListLayout = BranchDetailsItemBinding.bind(sensorListLayout);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CustomToolbarBinding _toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.txtArmDisarmStatus;
      AppCompatTextView txtArmDisarmStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtArmDisarmStatus == null) {
        break missingId;
      }

      id = R.id.txtIncidentPlace;
      AppCompatTextView txtIncidentPlace = ViewBindings.findChildViewById(rootView, id);
      if (txtIncidentPlace == null) {
        break missingId;
      }

      return new FragmentSeccurityBinding((SwipeRefreshLayout) rootView, arrow, btnActivity,
          btnArmDisarm, btnEmergency, btnMaintenance, edtBranchName, imgAlarm, layoutActivitySpinner,
          layoutFab, mainLayout, secondLayout, securityNotificationSwipe, _sensorListLayout, _toolbar,
          txtArmDisarmStatus, txtIncidentPlace);
    }
    // Converts the numeric id into its full resource name so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
