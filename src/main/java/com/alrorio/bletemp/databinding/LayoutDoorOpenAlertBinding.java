/*
 * Binds the door-open alert card layout to typed references for its two texts, its logo image and
 * its lower constraint layout. Both inflate overloads inflate the alert layout and hand the root
 * to bind, which can also be called directly on a root inflated elsewhere. bind resolves the
 * children in a fixed order and throws on the first one absent, so a binding exists only when all
 * four were found.
 */
package com.alrorio.bletemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.bletemp.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutDoorOpenAlertBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView intruderAlertTextOne;

  @NonNull
  public final AppCompatTextView intruderAlertTextTwo;

  @NonNull
  public final AppCompatImageView intruderLogo;

  @NonNull
  public final ConstraintLayout layoutDown;

  private LayoutDoorOpenAlertBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView intruderAlertTextOne,
      @NonNull AppCompatTextView intruderAlertTextTwo, @NonNull AppCompatImageView intruderLogo,
      @NonNull ConstraintLayout layoutDown) {
    this.rootView = rootView;
    this.intruderAlertTextOne = intruderAlertTextOne;
    this.intruderAlertTextTwo = intruderAlertTextTwo;
    this.intruderLogo = intruderLogo;
    this.layoutDown = layoutDown;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoorOpenAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoorOpenAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly; the
    // inflater itself is never asked to attach.
    View root = inflater.inflate(R.layout.layout_door_open_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoorOpenAlertBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.intruderAlertTextOne;
      // Lookups run in declaration order, so when several ids are absent only the first one, here
      // intruderAlertTextOne, is reported.
      AppCompatTextView intruderAlertTextOne = ViewBindings.findChildViewById(rootView, id);
      if (intruderAlertTextOne == null) {
        break missingId;
      }

      id = R.id.intruderAlertTextTwo;
      AppCompatTextView intruderAlertTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (intruderAlertTextTwo == null) {
        break missingId;
      }

      id = R.id.intruderLogo;
      AppCompatImageView intruderLogo = ViewBindings.findChildViewById(rootView, id);
      if (intruderLogo == null) {
        break missingId;
      }

      id = R.id.layoutDown;
      ConstraintLayout layoutDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutDown == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a MaterialCardView. It runs after all the
      // lookups, so a missing child is reported before a wrong root type.
      return new LayoutDoorOpenAlertBinding((MaterialCardView) rootView, intruderAlertTextOne,
          intruderAlertTextTwo, intruderLogo, layoutDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
