/*
 * Exposes the views of the fragment_utilities layout as typed fields, including the nested binding
 * of an included toolbar. Both inflate overloads inflate that layout and send its root to bind.
 * bind can also be used on a tree inflated elsewhere; it finds each required child by id in a
 * fixed order and builds the instance through the private constructor. The fields are final, so an
 * instance stays tied to the one tree it was built from. A missing child or a root that is not a
 * ConstraintLayout stops bind with an exception instead of a partial binding.
 */
package com.alrorio.bletemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.bletemp.R;

public final class FragmentUtilitiesBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the view it is given to ConstraintLayout, so binding any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Configuration;

  @NonNull
  public final TextView Configuration1;

  @NonNull
  public final TextView Configuration2;

  @NonNull
  public final CardView cardViewCamera;

  @NonNull
  public final CardView cardViewCamera2;

  @NonNull
  public final CardView cardViewFootCount;

  @NonNull
  public final CardView cardViewVideo;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final LinearLayout imageLayout1;

  @NonNull
  public final LinearLayout imageLayout2;

  @NonNull
  public final LinearLayout imageLayout3;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgRight1;

  @NonNull
  public final ImageView imgRight2;

  @NonNull
  public final ImageView imgRightArrowNotification;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout noLayout;

  /**
   * Holds the included toolbar's binding object, not a view; the toolbar's own views are reached
   * through that object's fields.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView txtNoPermission;

  @NonNull
  public final TextView txtNotification;

  private FragmentUtilitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView Configuration, @NonNull TextView Configuration1,
      @NonNull TextView Configuration2, @NonNull CardView cardViewCamera,
      @NonNull CardView cardViewCamera2, @NonNull CardView cardViewFootCount,
      @NonNull CardView cardViewVideo, @NonNull LinearLayout imageLayout,
      @NonNull LinearLayout imageLayout1, @NonNull LinearLayout imageLayout2,
      @NonNull LinearLayout imageLayout3, @NonNull ImageView imgRight,
      @NonNull ImageView imgRight1, @NonNull ImageView imgRight2,
      @NonNull ImageView imgRightArrowNotification, @NonNull LinearLayout mainLayout,
      @NonNull LinearLayout noLayout, @NonNull CustomToolbarBinding toolbar,
      @NonNull TextView txtNoPermission, @NonNull TextView txtNotification) {
    this.rootView = rootView;
    this.Configuration = Configuration;
    this.Configuration1 = Configuration1;
    this.Configuration2 = Configuration2;
    this.cardViewCamera = cardViewCamera;
    this.cardViewCamera2 = cardViewCamera2;
    this.cardViewFootCount = cardViewFootCount;
    this.cardViewVideo = cardViewVideo;
    this.imageLayout = imageLayout;
    this.imageLayout1 = imageLayout1;
    this.imageLayout2 = imageLayout2;
    this.imageLayout3 = imageLayout3;
    this.imgRight = imgRight;
    this.imgRight1 = imgRight1;
    this.imgRight2 = imgRight2;
    this.imgRightArrowNotification = imgRightArrowNotification;
    this.mainLayout = mainLayout;
    this.noLayout = noLayout;
    this.toolbar = toolbar;
    this.txtNoPermission = txtNoPermission;
    this.txtNotification = txtNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tree. With no parent, the inflater cannot make layout params from the
   * root's layout_ attributes, so those apply only once the view is added to a container.
   */
  @NonNull
  public static FragmentUtilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUtilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params suited to
    // parent but leaves the add to the step below. attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_utilities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in declaration order and stops at the first one not found. For example, if
   * cardViewCamera2 is absent, the exception names cardViewCamera2, and cardViewFootCount and all
   * later ids are never looked up.
   */
  @NonNull
  public static FragmentUtilitiesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Every break from the labeled block leaves id set to the id that failed, which the code after
    // the block reports.
    missingId: {
      id = R.id.Configuration;
      // findChildViewById is generic, so the type is fixed by the variable it is assigned to. A
      // view with this id but of an incompatible type throws ClassCastException here rather than
      // returning null.
      TextView Configuration = ViewBindings.findChildViewById(rootView, id);
      if (Configuration == null) {
        break missingId;
      }

      id = R.id.Configuration1;
      TextView Configuration1 = ViewBindings.findChildViewById(rootView, id);
      if (Configuration1 == null) {
        break missingId;
      }

      id = R.id.Configuration2;
      TextView Configuration2 = ViewBindings.findChildViewById(rootView, id);
      if (Configuration2 == null) {
        break missingId;
      }

      id = R.id.cardViewCamera;
      CardView cardViewCamera = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCamera == null) {
        break missingId;
      }

      id = R.id.cardViewCamera2;
      CardView cardViewCamera2 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCamera2 == null) {
        break missingId;
      }

      id = R.id.cardViewFootCount;
      CardView cardViewFootCount = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFootCount == null) {
        break missingId;
      }

      id = R.id.cardViewVideo;
      CardView cardViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewVideo == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageLayout1;
      LinearLayout imageLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout1 == null) {
        break missingId;
      }

      id = R.id.imageLayout2;
      LinearLayout imageLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout2 == null) {
        break missingId;
      }

      id = R.id.imageLayout3;
      LinearLayout imageLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout3 == null) {
        break missingId;
      }

      id = R.id.imgRight;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.imgRight1;
      ImageView imgRight1 = ViewBindings.findChildViewById(rootView, id);
      if (imgRight1 == null) {
        break missingId;
      }

      id = R.id.imgRight2;
      ImageView imgRight2 = ViewBindings.findChildViewById(rootView, id);
      if (imgRight2 == null) {
        break missingId;
      }

      id = R.id.imgRightArrowNotification;
      ImageView imgRightArrowNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrowNotification == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      // The variable's type, not the id, decides the class expected. Here mainLayout must be a
      // LinearLayout, although another binding in this package expects a ConstraintLayout under an
      // id of the same name.
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.noLayout;
      LinearLayout noLayout = ViewBindings.findChildViewById(rootView, id);
      if (noLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include is found as a plain View and then passed to its own binding's bind method.
      CustomToolbarBinding _toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.txtNoPermission;
      TextView txtNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (txtNoPermission == null) {
        break missingId;
      }

      id = R.id.txtNotification;
      TextView txtNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtNotification == null) {
        break missingId;
      }

      // The root cast is the only type check on the root; it runs after all child lookups have
      // succeeded.
      return new FragmentUtilitiesBinding((ConstraintLayout) rootView, Configuration, Configuration1,
          Configuration2, cardViewCamera, cardViewCamera2, cardViewFootCount, cardViewVideo,
          imageLayout, imageLayout1, imageLayout2, imageLayout3, imgRight, imgRight1, imgRight2,
          imgRightArrowNotification, mainLayout, noLayout, _toolbar, txtNoPermission,
          txtNotification);
    }
    // Converts the numeric id to its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
