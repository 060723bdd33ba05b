/*
 * Exposes the views of the layout_about layout as typed fields. The inflate overloads inflate that
 * layout and pass the root to bind. bind can also be called on a tree inflated elsewhere; it finds
 * each required child in a fixed order and builds the instance through the private constructor.
 * bind throws if any view is missing or the root is not a RelativeLayout.
 */
package com.alrorio.bletemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.bletemp.R;

public final class LayoutAboutBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the view it is given to RelativeLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatBottom1TextView;

  @NonNull
  public final AppCompatTextView appCompatBottom2TextView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatImageView imgBackAbout;

  @NonNull
  public final AppCompatImageView imgDmaLogo;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AppCompatTextView txtCopyRights;

  @NonNull
  public final AppCompatTextView txtVersion;

  private LayoutAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView appCompatBottom1TextView,
      @NonNull AppCompatTextView appCompatBottom2TextView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatImageView imgBackAbout,
      @NonNull AppCompatImageView imgDmaLogo, @NonNull AppCompatImageView imgLogo,
      @NonNull LinearLayout layout, @NonNull AppCompatTextView txtCopyRights,
      @NonNull AppCompatTextView txtVersion) {
    this.rootView = rootView;
    this.appCompatBottom1TextView = appCompatBottom1TextView;
    this.appCompatBottom2TextView = appCompatBottom2TextView;
    this.appCompatTextView = appCompatTextView;
    this.imgBackAbout = imgBackAbout;
    this.imgDmaLogo = imgDmaLogo;
    this.imgLogo = imgLogo;
    this.layout = layout;
    this.txtCopyRights = txtCopyRights;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the tree unattached, and with no parent the root's layout_ attributes are not turned
   * into layout params.
   */
  @NonNull
  public static LayoutAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent, while
    // the add happens below. attachToParent true requires a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order and stops at the first miss. For example, if imgDmaLogo is absent,
   * the error names imgDmaLogo, and imgLogo and the ids after it are never checked.
   */
  @NonNull
  public static LayoutAboutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // A break from the labeled block skips the return and leaves id set to the id that was not
    // found.
    missingId: {
      id = R.id.appCompatBottom1TextView;
      AppCompatTextView appCompatBottom1TextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatBottom1TextView == null) {
        break missingId;
      }

      id = R.id.appCompatBottom2TextView;
      AppCompatTextView appCompatBottom2TextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatBottom2TextView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.imgBackAbout;
      AppCompatImageView imgBackAbout = ViewBindings.findChildViewById(rootView, id);
      if (imgBackAbout == null) {
        break missingId;
      }

      id = R.id.imgDmaLogo;
      AppCompatImageView imgDmaLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgDmaLogo == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.txtCopyRights;
      AppCompatTextView txtCopyRights = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyRights == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      AppCompatTextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      return new LayoutAboutBinding((RelativeLayout) rootView, appCompatBottom1TextView,
          appCompatBottom2TextView, appCompatTextView, imgBackAbout, imgDmaLogo, imgLogo, layout,
          txtCopyRights, txtVersion);
    }
    // Converts the numeric id to its full resource name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
