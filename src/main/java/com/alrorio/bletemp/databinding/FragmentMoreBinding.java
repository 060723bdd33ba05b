/*
 * Holds typed references to the views of the fragment_more layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child by ID, wraps the toolbar view in its own
 * CustomToolbarBinding, and hands everything to the private constructor. If any child is absent,
 * bind throws a NullPointerException that names it, and no partial binding is returned. Once
 * built, the binding's fields never change, and getRoot returns the layout's top-level
 * ConstraintLayout.
 */
package com.alrorio.bletemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.bletemp.R;

/**
 * Every public field is final and assigned once, so each reference stays fixed for the binding's
 * lifetime and points into the single view tree passed to bind.
 */
public final class FragmentMoreBinding implements ViewBinding {
  /**
   * Kept private; callers get this same object through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named with a capital letter to match its layout ID; it is a TextView and is a separate view
   * from the cardViewConfiguration card.
   */
  @NonNull
  public final TextView Configuration;

  @NonNull
  public final CardView cardViewAbout;

  @NonNull
  public final CardView cardViewAboutDevice;

  @NonNull
  public final CardView cardViewConfiguration;

  @NonNull
  public final CardView cardViewExit;

  @NonNull
  public final CardView cardViewFAQ;

  @NonNull
  public final CardView cardViewNotificationHistory;

  @NonNull
  public final CardView cardViewSupport;

  @NonNull
  public final CardView cardViewTermsAndConditions;

  @NonNull
  public final ImageView imgRightArrowAbout;

  @NonNull
  public final ImageView imgRightArrowAboutDevice;

  @NonNull
  public final ImageView imgRightArrowConfiguration;

  @NonNull
  public final ImageView imgRightArrowFAQ;

  @NonNull
  public final ImageView imgRightArrowNotification;

  @NonNull
  public final ImageView imgRightArrowSupport;

  @NonNull
  public final ImageView imgRightArrowTrams;

  /**
   * Holds the binding built from the toolbar view, not the view itself, so the toolbar's contents
   * are reached through this object.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView txtAbout;

  @NonNull
  public final TextView txtAboutDevice;

  @NonNull
  public final TextView txtExit;

  @NonNull
  public final TextView txtFAQ;

  @NonNull
  public final TextView txtNotification;

  @NonNull
  public final TextView txtSupport;

  @NonNull
  public final TextView txtTermsAndConditions;

  /**
   * Private, so an instance can only come from bind or the inflate methods, and bind passes only
   * references it has already checked against null.
   */
  private FragmentMoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Configuration,
      @NonNull CardView cardViewAbout, @NonNull CardView cardViewAboutDevice,
      @NonNull CardView cardViewConfiguration, @NonNull CardView cardViewExit,
      @NonNull CardView cardViewFAQ, @NonNull CardView cardViewNotificationHistory,
      @NonNull CardView cardViewSupport, @NonNull CardView cardViewTermsAndConditions,
      @NonNull ImageView imgRightArrowAbout, @NonNull ImageView imgRightArrowAboutDevice,
      @NonNull ImageView imgRightArrowConfiguration, @NonNull ImageView imgRightArrowFAQ,
      @NonNull ImageView imgRightArrowNotification, @NonNull ImageView imgRightArrowSupport,
      @NonNull ImageView imgRightArrowTrams, @NonNull CustomToolbarBinding toolbar,
      @NonNull TextView txtAbout, @NonNull TextView txtAboutDevice, @NonNull TextView txtExit,
      @NonNull TextView txtFAQ, @NonNull TextView txtNotification, @NonNull TextView txtSupport,
      @NonNull TextView txtTermsAndConditions) {
    this.rootView = rootView;
    this.Configuration = Configuration;
    this.cardViewAbout = cardViewAbout;
    this.cardViewAboutDevice = cardViewAboutDevice;
    this.cardViewConfiguration = cardViewConfiguration;
    this.cardViewExit = cardViewExit;
    this.cardViewFAQ = cardViewFAQ;
    this.cardViewNotificationHistory = cardViewNotificationHistory;
    this.cardViewSupport = cardViewSupport;
    this.cardViewTermsAndConditions = cardViewTermsAndConditions;
    this.imgRightArrowAbout = imgRightArrowAbout;
    this.imgRightArrowAboutDevice = imgRightArrowAboutDevice;
    this.imgRightArrowConfiguration = imgRightArrowConfiguration;
    this.imgRightArrowFAQ = imgRightArrowFAQ;
    this.imgRightArrowNotification = imgRightArrowNotification;
    this.imgRightArrowSupport = imgRightArrowSupport;
    this.imgRightArrowTrams = imgRightArrowTrams;
    this.toolbar = toolbar;
    this.txtAbout = txtAbout;
    this.txtAboutDevice = txtAboutDevice;
    this.txtExit = txtExit;
    this.txtFAQ = txtFAQ;
    this.txtNotification = txtNotification;
    this.txtSupport = txtSupport;
    this.txtTermsAndConditions = txtTermsAndConditions;
  }

  /**
   * Returns the view given to bind, already cast to ConstraintLayout there, so no cast is needed
   * here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container and the view is left detached.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can create the root's layout parameters from it,
    // but attaching is never left to the inflater and happens only through the addView below.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    // If attachToParent is true, parent must be non-null; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // id always holds the ID currently being looked up, so after a break it names the view that
    // failed.
    missingId: {
      id = R.id.Configuration;
      // findChildViewById takes its expected type from the assignment; a view with this ID but
      // another class fails with ClassCastException here rather than taking the break.
      TextView Configuration = ViewBindings.findChildViewById(rootView, id);
      if (Configuration == null) {
        break missingId;
      }

      id = R.id.cardViewAbout;
      CardView cardViewAbout = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAbout == null) {
        break missingId;
      }

      id = R.id.cardViewAboutDevice;
      CardView cardViewAboutDevice = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAboutDevice == null) {
        break missingId;
      }

      id = R.id.cardViewConfiguration;
      CardView cardViewConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (cardViewConfiguration == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first gap. For example, if both cardViewExit
      // and txtExit were absent, the message would name cardViewExit because it is checked first.
      id = R.id.cardViewExit;
      CardView cardViewExit = ViewBindings.findChildViewById(rootView, id);
      if (cardViewExit == null) {
        break missingId;
      }

      id = R.id.cardViewFAQ;
      CardView cardViewFAQ = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFAQ == null) {
        break missingId;
      }

      id = R.id.cardViewNotificationHistory;
      CardView cardViewNotificationHistory = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNotificationHistory == null) {
        break missingId;
      }

      id = R.id.cardViewSupport;
      CardView cardViewSupport = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSupport == null) {
        break missingId;
      }

      id = R.id.cardViewTermsAndConditions;
      CardView cardViewTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.imgRightArrowAbout;
      ImageView imgRightArrowAbout = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrowAbout == null) {
        break missingId;
      }

      id = R.id.imgRightArrowAboutDevice;
      ImageView imgRightArrowAboutDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrowAboutDevice == null) {
        break missingId;
      }

      id = R.id.imgRightArrowConfiguration;
      ImageView imgRightArrowConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrowConfiguration == null) {
        break missingId;
      }

      id = R.id.imgRightArrowFAQ;
      ImageView imgRightArrowFAQ = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrowFAQ == null) {
        break missingId;
      }

      id = R.id.imgRightArrowNotification;
      ImageView imgRightArrowNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrowNotification == null) {
        break missingId;
      }

      id = R.id.imgRightArrowSupport;
      ImageView imgRightArrowSupport = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrowSupport == null) {
        break missingId;
      }

      id = R.id.imgRightArrowTrams;
      ImageView imgRightArrowTrams = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrowTrams == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only its binding is stored in the result.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Lookups inside the toolbar are left to CustomToolbarBinding.bind; this method only checks
      // that the toolbar view itself exists.
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.txtAbout;
      TextView txtAbout = ViewBindings.findChildViewById(rootView, id);
      if (txtAbout == null) {
        break missingId;
      }

      id = R.id.txtAboutDevice;
      TextView txtAboutDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutDevice == null) {
        break missingId;
      }

      id = R.id.txtExit;
      TextView txtExit = ViewBindings.findChildViewById(rootView, id);
      if (txtExit == null) {
        break missingId;
      }

      id = R.id.txtFAQ;
      TextView txtFAQ = ViewBindings.findChildViewById(rootView, id);
      if (txtFAQ == null) {
        break missingId;
      }

      id = R.id.txtNotification;
      TextView txtNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtNotification == null) {
        break missingId;
      }

      id = R.id.txtSupport;
      TextView txtSupport = ViewBindings.findChildViewById(rootView, id);
      if (txtSupport == null) {
        break missingId;
      }

      id = R.id.txtTermsAndConditions;
      TextView txtTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsAndConditions == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast rather than looked up, so a
      // root that is not a ConstraintLayout throws ClassCastException here, after all children
      // were found.
      return new FragmentMoreBinding((ConstraintLayout) rootView, Configuration, cardViewAbout,
          cardViewAboutDevice, cardViewConfiguration, cardViewExit, cardViewFAQ,
          cardViewNotificationHistory, cardViewSupport, cardViewTermsAndConditions,
          imgRightArrowAbout, imgRightArrowAboutDevice, imgRightArrowConfiguration, imgRightArrowFAQ,
          imgRightArrowNotification, imgRightArrowSupport, imgRightArrowTrams, binding_toolbar,
          txtAbout, txtAboutDevice, txtExit, txtFAQ, txtNotification, txtSupport,
          txtTermsAndConditions);
    }
    // Converts the failing numeric ID to its full resource name, such as
    // com.alrorio.bletemp:id/txtExit, so the message names the view instead of giving a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
