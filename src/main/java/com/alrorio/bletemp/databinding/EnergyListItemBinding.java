/*
 * Gives typed access to the energy_list_item layout: a CardView root holding a plain View, two
 * TextViews and four AppCompatTextViews. The inflate overloads create the view tree and pass it to
 * bind, which finds all seven children by ID and casts the root. The binding then only holds those
 * references, with getRoot returning the card.
 */
package com.alrorio.bletemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.bletemp.R;

public final class EnergyListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed only as View, so any kind of view with this ID satisfies bind. Only its presence is
   * checked.
   */
  @NonNull
  public final View endView;

  @NonNull
  public final TextView txtBranchName;

  @NonNull
  public final AppCompatTextView txtCustomer;

  @NonNull
  public final AppCompatTextView txtCustomerCount;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final AppCompatTextView txtEnergy;

  @NonNull
  public final AppCompatTextView txtEnergyWat;

  private EnergyListItemBinding(@NonNull CardView rootView, @NonNull View endView,
      @NonNull TextView txtBranchName, @NonNull AppCompatTextView txtCustomer,
      @NonNull AppCompatTextView txtCustomerCount, @NonNull TextView txtDateTime,
      @NonNull AppCompatTextView txtEnergy, @NonNull AppCompatTextView txtEnergyWat) {
    this.rootView = rootView;
    this.endView = endView;
    this.txtBranchName = txtBranchName;
    this.txtCustomer = txtCustomer;
    this.txtCustomerCount = txtCustomerCount;
    this.txtDateTime = txtDateTime;
    this.txtEnergy = txtEnergy;
    this.txtEnergyWat = txtEnergyWat;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EnergyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnergyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToParent false, the root gets layout parameters from that
    // parent without being added. The caller or the container adds it later.
    View root = inflater.inflate(R.layout.energy_list_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnergyListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.endView;
      // A null result means no view with this ID was found under the root. Breaking out leaves id
      // at R.id.endView, so the error names it.
      View endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.txtBranchName;
      TextView txtBranchName = ViewBindings.findChildViewById(rootView, id);
      if (txtBranchName == null) {
        break missingId;
      }

      id = R.id.txtCustomer;
      AppCompatTextView txtCustomer = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomer == null) {
        break missingId;
      }

      id = R.id.txtCustomerCount;
      AppCompatTextView txtCustomerCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerCount == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtEnergy;
      AppCompatTextView txtEnergy = ViewBindings.findChildViewById(rootView, id);
      if (txtEnergy == null) {
        break missingId;
      }

      id = R.id.txtEnergyWat;
      AppCompatTextView txtEnergyWat = ViewBindings.findChildViewById(rootView, id);
      if (txtEnergyWat == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. A root that is not a CardView throws
      // ClassCastException at this cast rather than the missing-view exception.
      return new EnergyListItemBinding((CardView) rootView, endView, txtBranchName, txtCustomer,
          txtCustomerCount, txtDateTime, txtEnergy, txtEnergyWat);
    }
    // getResourceName converts the failing integer id into its resource name, so the message
    // identifies the absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
