/*
 * Binds the views of the fragment_details layout to typed final fields so callers can reach them
 * without repeated lookups. Both inflate methods turn the layout resource into a view tree and
 * pass it to bind. bind looks up each required child by id and wraps the toolbar child in its own
 * CustomToolbarBinding. It then builds the instance through the private constructor. If any lookup
 * returns null, bind stops there and throws a NullPointerException naming that resource, so an
 * instance exists only when every field is non-null.
 */
package com.alrorio.bletemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alrorio.bletemp.R;

public final class FragmentDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSpinner actionBarSpinner;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView arrow;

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
  public final RelativeLayout layoutSpinner;

  @NonNull
  public final RecyclerView recyclerGraphForAll;

  /**
   * Holds the binding of the included toolbar rather than the toolbar view itself, so the
   * toolbar's own children are reached through it.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtDeviceName;

  @NonNull
  public final TextView txtNoDataFound;

  @NonNull
  public final View view;

  private FragmentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSpinner actionBarSpinner, @NonNull LottieAnimationView animationView,
      @NonNull ImageView arrow, @NonNull AppCompatButton btnDay,
      @NonNull AppCompatButton btnOneMonth, @NonNull AppCompatButton btnWeek,
      @NonNull LinearLayout layoutAdmin, @NonNull LinearLayout layoutDownload,
      @NonNull RelativeLayout layoutMonth, @NonNull RelativeLayout layoutSpinner,
      @NonNull RecyclerView recyclerGraphForAll, @NonNull CustomToolbarBinding toolbar,
      @NonNull AppCompatTextView txtDeviceName, @NonNull TextView txtNoDataFound,
      @NonNull View view) {
    this.rootView = rootView;
    this.actionBarSpinner = actionBarSpinner;
    this.animationView = animationView;
    this.arrow = arrow;
    this.btnDay = btnDay;
    this.btnOneMonth = btnOneMonth;
    this.btnWeek = btnWeek;
    this.layoutAdmin = layoutAdmin;
    this.layoutDownload = layoutDownload;
    this.layoutMonth = layoutMonth;
    this.layoutSpinner = layoutSpinner;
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
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. Attachment stays
    // false because LayoutInflater would then return the parent instead of the layout's own root,
    // and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_details, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action_bar_spinner;
      // findChildViewById searches only the descendants of rootView, so a view with this id
      // elsewhere in the window is not picked up.
      AppCompatSpinner actionBarSpinner = ViewBindings.findChildViewById(rootView, id);
      if (actionBarSpinner == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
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

      id = R.id.layoutSpinner;
      RelativeLayout layoutSpinner = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinner == null) {
        break missingId;
      }

      id = R.id.recyclerGraphForAll;
      RecyclerView recyclerGraphForAll = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGraphForAll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because it is then bound as its own layout.
      // CustomToolbarBinding.bind runs before the remaining lookups, so any exception it raises
      // surfaces ahead of a later missing id.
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

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when every child lookup succeeded.
      return new FragmentDetailsBinding((ConstraintLayout) rootView, actionBarSpinner, animationView,
          arrow, btnDay, btnOneMonth, btnWeek, layoutAdmin, layoutDownload, layoutMonth,
          layoutSpinner, recyclerGraphForAll, binding_toolbar, txtDeviceName, txtNoDataFound, view);
    }
    // Turns the numeric id into its resource name, e.g. "com.alrorio.bletemp:id/btnWeek", so the
    // message names the view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id names the first missing view in the order checked. For
    // example, with both arrow and btnDay absent, the message names arrow.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
