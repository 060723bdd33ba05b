/*
 * Gives typed access to the date_picker layout: a LinearLayout root holding an AppCompatButton, an
 * AppCompatImageView, a LinearLayoutCompat, two LinearLayouts and two TextViews. The inflate
 * overloads build the tree and pass it to bind, which finds all seven child views by ID and casts
 * the root. The binding stores those references as public final fields for callers to wire up.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.bletemp.R;

public final class DatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final LinearLayout dateLayoutEnd;

  @NonNull
  public final LinearLayout dateLayoutStart;

  @NonNull
  public final LinearLayoutCompat datePickerLayout;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final TextView txtDateEnd;

  @NonNull
  public final TextView txtDateStart;

  /**
   * Private, so every instance comes from bind with all seven children already found. The
   * arguments are stored unchanged.
   */
  private DatePickerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnSubmit,
      @NonNull LinearLayout dateLayoutEnd, @NonNull LinearLayout dateLayoutStart,
      @NonNull LinearLayoutCompat datePickerLayout, @NonNull AppCompatImageView imgBack,
      @NonNull TextView txtDateEnd, @NonNull TextView txtDateStart) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.dateLayoutEnd = dateLayoutEnd;
    this.dateLayoutStart = dateLayoutStart;
    this.datePickerLayout = datePickerLayout;
    this.imgBack = imgBack;
    this.txtDateEnd = txtDateEnd;
    this.txtDateStart = txtDateStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent and no attaching. The caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout's own root. When a parent is
    // given, it only shapes the root's layout parameters until the optional addView below.
    View root = inflater.inflate(R.layout.date_picker, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first missing view. If both btnSubmit and imgBack are absent, the block
    // breaks out with id equal to R.id.btnSubmit and imgBack is never searched, so fixing one
    // missing view can expose the next on the following run.
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.dateLayoutEnd;
      LinearLayout dateLayoutEnd = ViewBindings.findChildViewById(rootView, id);
      if (dateLayoutEnd == null) {
        break missingId;
      }

      id = R.id.dateLayoutStart;
      LinearLayout dateLayoutStart = ViewBindings.findChildViewById(rootView, id);
      if (dateLayoutStart == null) {
        break missingId;
      }

      id = R.id.datePickerLayout;
      // The generic lookup returns whatever view has this ID. Assigning it to a LinearLayoutCompat
      // inserts a cast, so a view of another type here throws ClassCastException instead of taking
      // the missing-ID path.
      LinearLayoutCompat datePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (datePickerLayout == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.txtDateEnd;
      TextView txtDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtDateEnd == null) {
        break missingId;
      }

      id = R.id.txtDateStart;
      TextView txtDateStart = ViewBindings.findChildViewById(rootView, id);
      if (txtDateStart == null) {
        break missingId;
      }

      return new DatePickerBinding((LinearLayout) rootView, btnSubmit, dateLayoutEnd,
          dateLayoutStart, datePickerLayout, imgBack, txtDateEnd, txtDateStart);
    }
    // Only reached through a break. id still holds the failing lookup, and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
