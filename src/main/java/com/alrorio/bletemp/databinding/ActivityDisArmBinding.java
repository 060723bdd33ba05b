/*
 * Binds the activity_dis_arm layout, whose root is a FrameLayout, to one image view and three text
 * views. Either inflate method creates the tree from the layout resource and passes it to bind.
 * bind looks up the four ids in a fixed order and builds the binding only when all of them
 * resolve. The first id that does not resolve ends bind with a NullPointerException that carries
 * its resource name.
 */
package com.alrorio.bletemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.bletemp.R;

public final class ActivityDisArmBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns a FrameLayout. bind fails with ClassCastException if
   * the layout's top element is of another type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewNotiAlarm;

  @NonNull
  public final AppCompatTextView textViewNotiAlarm;

  @NonNull
  public final AppCompatTextView txtNotificationMessage;

  @NonNull
  public final AppCompatTextView txtNotificationTitle;

  private ActivityDisArmBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageViewNotiAlarm,
      @NonNull AppCompatTextView textViewNotiAlarm,
      @NonNull AppCompatTextView txtNotificationMessage,
      @NonNull AppCompatTextView txtNotificationTitle) {
    this.rootView = rootView;
    this.imageViewNotiAlarm = imageViewNotiAlarm;
    this.textViewNotiAlarm = textViewNotiAlarm;
    this.txtNotificationMessage = txtNotificationMessage;
    this.txtNotificationTitle = txtNotificationTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisArmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisArmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.activity_dis_arm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisArmBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id and ends in the exception below.
    int id;
    missingId: {
      // The lookups use the layout's own id names, here with underscores, while the fields use
      // camel case. An id renamed in the layout must be renamed here as well.
      id = R.id.image_view_noti_alarm;
      AppCompatImageView imageViewNotiAlarm = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNotiAlarm == null) {
        break missingId;
      }

      id = R.id.text_view_noti_alarm;
      AppCompatTextView textViewNotiAlarm = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotiAlarm == null) {
        break missingId;
      }

      id = R.id.txtNotificationMessage;
      AppCompatTextView txtNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationMessage == null) {
        break missingId;
      }

      id = R.id.txtNotificationTitle;
      AppCompatTextView txtNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationTitle == null) {
        break missingId;
      }

      // Three parameters are AppCompatTextView, so this call must follow the constructor's
      // parameter order; swapping them compiles but puts the wrong view in each field.
      return new ActivityDisArmBinding((FrameLayout) rootView, imageViewNotiAlarm, textViewNotiAlarm,
          txtNotificationMessage, txtNotificationTitle);
    }
    // For example, if the other three views are found but txtNotificationTitle is not, the message
    // ends in com.alrorio.bletemp:id/txtNotificationTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
