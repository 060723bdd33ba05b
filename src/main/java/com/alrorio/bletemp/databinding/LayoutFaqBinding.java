/*
 * Binds the FAQ screen layout, whose root is a RelativeLayout, to typed references for its back
 * image and an inner linear layout. inflate produces the root and passes it to bind, which looks
 * up both children and throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.bletemp.R;

public final class LayoutFaqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBackFaq;

  @NonNull
  public final LinearLayout layout;

  private LayoutFaqBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBackFaq,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.imgBackFaq = imgBackFaq;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout attributes are not turned into layout parameters and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaqBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.imgBackFaq;
      // The lookup skips the root itself, so an imgBackFaq id placed only on the root still counts
      // as missing.
      ImageView imgBackFaq = ViewBindings.findChildViewById(rootView, id);
      if (imgBackFaq == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      return new LayoutFaqBinding((RelativeLayout) rootView, imgBackFaq, layout);
    }
    // getResourceName turns the stored id into its full package:type/name form. For example, the
    // message ends in id/layout when only the linear layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
