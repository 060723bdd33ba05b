/*
 * Wraps the custom_black_item layout, whose root is itself an AppCompatCheckedTextView, so the
 * holder has no child fields and getRoot is the only view it offers.
 */
package com.alrorio.bletemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.alrorio.bletemp.R;

public final class CustomBlackItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckedTextView rootView;

  private CustomBlackItemBinding(@NonNull AppCompatCheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBlackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBlackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_black_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBlackItemBinding bind(@NonNull View rootView) {
    // Unlike the other holders there are no ids to look up, so a null root is the only case
    // checked; any non-null view that is not an AppCompatCheckedTextView fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomBlackItemBinding((AppCompatCheckedTextView) rootView);
  }
}
