/*
 * Wraps the activity_branch_details layout so callers get each required child view as a typed,
 * final field instead of looking it up by id. Both inflate methods build the view tree from the
 * layout resource and pass its root to bind. bind looks up seventeen ids in a fixed order and
 * builds the binding only when every one resolves. If any lookup returns null, bind stops at that
 * id and throws, so any instance that exists holds only views that were found.
 */
package com.alrorio.bletemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.bletemp.R;

/**
 * Holds references only and never changes the views. The constructor is private, so bind is the
 * only way to get an instance.
 */
public final class ActivityBranchDetailsBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout. A layout whose top element is another type
   * fails there with ClassCastException, and this field is never set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView branchName;

  @NonNull
  public final View endView;

  @NonNull
  public final View endView1;

  @NonNull
  public final RecyclerView gatewayRecycler;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final ImageView imgDot1;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutLandTextId;

  @NonNull
  public final LinearLayout layoutLandTextId1;

  @NonNull
  public final RecyclerView sensorRecycler;

  @NonNull
  public final AppCompatTextView txtSiteName;

  @NonNull
  public final AppCompatTextView txtTemperatureDate;

  @NonNull
  public final AppCompatTextView txtTemperatureDate1;

  @NonNull
  public final AppCompatTextView txteName;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Stores each argument unchanged. Many parameters share a type, so the call in bind must keep
   * this order: a swap would still compile but would put the wrong view in a field.
   */
  private ActivityBranchDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView branchName, @NonNull View endView, @NonNull View endView1,
      @NonNull RecyclerView gatewayRecycler, @NonNull AppCompatImageView imgBack,
      @NonNull ImageView imgDot, @NonNull ImageView imgDot1, @NonNull LinearLayout layout,
      @NonNull LinearLayout layoutLandTextId, @NonNull LinearLayout layoutLandTextId1,
      @NonNull RecyclerView sensorRecycler, @NonNull AppCompatTextView txtSiteName,
      @NonNull AppCompatTextView txtTemperatureDate, @NonNull AppCompatTextView txtTemperatureDate1,
      @NonNull AppCompatTextView txteName, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.branchName = branchName;
    this.endView = endView;
    this.endView1 = endView1;
    this.gatewayRecycler = gatewayRecycler;
    this.imgBack = imgBack;
    this.imgDot = imgDot;
    this.imgDot1 = imgDot1;
    this.layout = layout;
    this.layoutLandTextId = layoutLandTextId;
    this.layoutLandTextId1 = layoutLandTextId1;
    this.sensorRecycler = sensorRecycler;
    this.txtSiteName = txtSiteName;
    this.txtTemperatureDate = txtTemperatureDate;
    this.txtTemperatureDate1 = txtTemperatureDate1;
    this.txteName = txteName;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * Returns the same object that bind was given, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityBranchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBranchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given. The parent still supplies layout parameters for
    // the root, and the call returns the layout's own root rather than the parent, which is the
    // view bind has to search.
    View root = inflater.inflate(R.layout.activity_branch_details, parent, false);
    // Attaching is done by hand after inflation. A true flag needs a non-null parent, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in declaration order and reports only the first one that is absent; once a lookup
   * fails, later ids are not examined.
   */
  @NonNull
  public static ActivityBranchDetailsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id and ends in the exception below.
    int id;
    missingId: {
      id = R.id.branchName;
      // Each result is cast to the declared widget type at assignment. An id that belongs to a
      // different kind of view therefore fails with ClassCastException, not with the missing-view
      // error.
      AppCompatTextView branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.endView;
      View endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.endView1;
      View endView1 = ViewBindings.findChildViewById(rootView, id);
      if (endView1 == null) {
        break missingId;
      }

      id = R.id.gatewayRecycler;
      RecyclerView gatewayRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gatewayRecycler == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgDot;
      ImageView imgDot = ViewBindings.findChildViewById(rootView, id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.imgDot1;
      ImageView imgDot1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDot1 == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutLandTextId;
      LinearLayout layoutLandTextId = ViewBindings.findChildViewById(rootView, id);
      if (layoutLandTextId == null) {
        break missingId;
      }

      id = R.id.layoutLandTextId1;
      LinearLayout layoutLandTextId1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLandTextId1 == null) {
        break missingId;
      }

      id = R.id.sensorRecycler;
      RecyclerView sensorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sensorRecycler == null) {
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

      id = R.id.txtTemperatureDate1;
      AppCompatTextView txtTemperatureDate1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTemperatureDate1 == null) {
        break missingId;
      }

      id = R.id.txteName;
      AppCompatTextView txteName = ViewBindings.findChildViewById(rootView, id);
      if (txteName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the root cast is the last step that can
      // fail.
      return new ActivityBranchDetailsBinding((RelativeLayout) rootView, branchName, endView,
          endView1, gatewayRecycler, imgBack, imgDot, imgDot1, layout, layoutLandTextId,
          layoutLandTextId1, sensorRecycler, txtSiteName, txtTemperatureDate, txtTemperatureDate1,
          txteName, view, view1);
    }
    // id holds the first id whose lookup failed, and getResourceName gives its package:type/entry
    // form. For example, a missing endView gives a message ending in
    // com.alrorio.bletemp:id/endView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
