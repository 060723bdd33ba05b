/*
 * Holds typed references to six views of the layout_aceess_status layout under a LinearLayout
 * root: a button, three check boxes, a LinearLayoutCompat and an image view. Both inflate methods
 * inflate that layout and hand the root to bind. Bind looks up each view by id and builds the
 * object only after all six were found, so no instance holds a null field. A missing view makes
 * bind throw a NullPointerException that names that view's resource.
 */
package com.alrorio.bletemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.bletemp.R;

public final class LayoutAceessStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitTime;

  @NonNull
  public final CheckBox checkboxMaintenance;

  @NonNull
  public final CheckBox checkboxMessage;

  @NonNull
  public final CheckBox checkboxNotification;

  @NonNull
  public final LinearLayoutCompat datePickerLayout;

  @NonNull
  public final AppCompatImageView imgBackTime;

  private LayoutAceessStatusBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmitTime,
      @NonNull CheckBox checkboxMaintenance, @NonNull CheckBox checkboxMessage,
      @NonNull CheckBox checkboxNotification, @NonNull LinearLayoutCompat datePickerLayout,
      @NonNull AppCompatImageView imgBackTime) {
    this.rootView = rootView;
    this.btnSubmitTime = btnSubmitTime;
    this.checkboxMaintenance = checkboxMaintenance;
    this.checkboxMessage = checkboxMessage;
    this.checkboxNotification = checkboxNotification;
    this.datePickerLayout = datePickerLayout;
    this.imgBackTime = imgBackTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAceessStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAceessStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater creates layout params of the right type; the false
    // flag leaves attaching to the check below.
    View root = inflater.inflate(R.layout.layout_aceess_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAceessStatusBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    // Which id gets reported depends on lookup order: if btnSubmitTime and imgBackTime are both
    // missing, the error names btnSubmitTime.
    missingId: {
      id = R.id.btnSubmitTime;
      Button btnSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitTime == null) {
        break missingId;
      }

      // The resource ids for the check boxes use underscores while the fields use camel case, so
      // an error message shows checkbox_maintenance, not checkboxMaintenance.
      id = R.id.checkbox_maintenance;
      CheckBox checkboxMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMaintenance == null) {
        break missingId;
      }

      id = R.id.checkbox_message;
      CheckBox checkboxMessage = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMessage == null) {
        break missingId;
      }

      id = R.id.checkbox_notification;
      CheckBox checkboxNotification = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNotification == null) {
        break missingId;
      }

      id = R.id.datePickerLayout;
      LinearLayoutCompat datePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (datePickerLayout == null) {
        break missingId;
      }

      id = R.id.imgBackTime;
      AppCompatImageView imgBackTime = ViewBindings.findChildViewById(rootView, id);
      if (imgBackTime == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other root type fails at this cast
      // with a ClassCastException.
      return new LayoutAceessStatusBinding((LinearLayout) rootView, btnSubmitTime,
          checkboxMaintenance, checkboxMessage, checkboxNotification, datePickerLayout, imgBackTime
          );
    }
    // Converts the numeric id to its full resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
