/*
 * Gives typed access to the views of the fragment_profile layout: a RelativeLayout root holding
 * cards, icons, text views, a logout button and a toolbar. inflate builds the view tree and defers
 * to bind. bind looks up fifteen children by ID in a fixed order, turns the toolbar view into a
 * CustomToolbarBinding, and passes them all to the private constructor. If any lookup returns
 * null, bind throws a NullPointerException carrying that view's resource name instead of producing
 * a partial binding.
 */
package com.alrorio.bletemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.bletemp.R;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardViewChangePassword;

  @NonNull
  public final MaterialCardView cardViewUpdateProfile;

  @NonNull
  public final AppCompatImageView imgLockLogo;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the view with this ID in the layout
   * must be that class or bind fails at the lookup.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final AppCompatImageView imgProfileLogo;

  @NonNull
  public final AppCompatImageView imgRightArrow;

  @NonNull
  public final AppCompatImageView imgRightOneArrow;

  @NonNull
  public final LinearLayout layoutProfile;

  @NonNull
  public final LinearLayout layoutUpdate;

  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtChangePasswordUpdate;

  /**
   * Despite the txt prefix, this is an AppCompatButton, which does not extend AppCompatTextView,
   * so code expecting that type will not accept it.
   */
  @NonNull
  public final AppCompatButton txtLogout;

  @NonNull
  public final AppCompatTextView txtProfileUpdate;

  @NonNull
  public final AppCompatTextView txtProfileUserName;

  @NonNull
  public final AppCompatTextView txtUsePhone;

  private FragmentProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardViewChangePassword,
      @NonNull MaterialCardView cardViewUpdateProfile, @NonNull AppCompatImageView imgLockLogo,
      @NonNull CircleImageView imgProfile, @NonNull AppCompatImageView imgProfileLogo,
      @NonNull AppCompatImageView imgRightArrow, @NonNull AppCompatImageView imgRightOneArrow,
      @NonNull LinearLayout layoutProfile, @NonNull LinearLayout layoutUpdate,
      @NonNull CustomToolbarBinding toolbar,
      @NonNull AppCompatTextView txtChangePasswordUpdate, @NonNull AppCompatButton txtLogout,
      @NonNull AppCompatTextView txtProfileUpdate, @NonNull AppCompatTextView txtProfileUserName,
      @NonNull AppCompatTextView txtUsePhone) {
    this.rootView = rootView;
    this.cardViewChangePassword = cardViewChangePassword;
    this.cardViewUpdateProfile = cardViewUpdateProfile;
    this.imgLockLogo = imgLockLogo;
    this.imgProfile = imgProfile;
    this.imgProfileLogo = imgProfileLogo;
    this.imgRightArrow = imgRightArrow;
    this.imgRightOneArrow = imgRightOneArrow;
    this.layoutProfile = layoutProfile;
    this.layoutUpdate = layoutUpdate;
    this.toolbar = toolbar;
    this.txtChangePasswordUpdate = txtChangePasswordUpdate;
    this.txtLogout = txtLogout;
    this.txtProfileUpdate = txtProfileUpdate;
    this.txtProfileUserName = txtProfileUserName;
    this.txtUsePhone = txtUsePhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's XML layout parameters are
   * dropped and the view stays detached.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the parent only supplies layout parameters,
    // and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // When this is true, parent must be non-null, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // Any break leaves the block with id set to the failed lookup; the successful path returns
    // inside the block and never reaches the lines after it.
    missingId: {
      id = R.id.cardViewChangePassword;
      MaterialCardView cardViewChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (cardViewChangePassword == null) {
        break missingId;
      }

      id = R.id.cardViewUpdateProfile;
      MaterialCardView cardViewUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardViewUpdateProfile == null) {
        break missingId;
      }

      id = R.id.imgLockLogo;
      AppCompatImageView imgLockLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLockLogo == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      // If the layout has a different view class under this ID, the assignment throws
      // ClassCastException rather than taking the missingId break.
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgProfileLogo;
      AppCompatImageView imgProfileLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileLogo == null) {
        break missingId;
      }

      id = R.id.imgRightArrow;
      AppCompatImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.imgRightOneArrow;
      AppCompatImageView imgRightOneArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightOneArrow == null) {
        break missingId;
      }

      id = R.id.layoutProfile;
      LinearLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.layoutUpdate;
      LinearLayout layoutUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View; only its CustomToolbarBinding is kept, and lookups inside the
      // toolbar are left to that binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.txtChangePasswordUpdate;
      AppCompatTextView txtChangePasswordUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtChangePasswordUpdate == null) {
        break missingId;
      }

      id = R.id.txtLogout;
      AppCompatButton txtLogout = ViewBindings.findChildViewById(rootView, id);
      if (txtLogout == null) {
        break missingId;
      }

      id = R.id.txtProfileUpdate;
      AppCompatTextView txtProfileUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileUpdate == null) {
        break missingId;
      }

      id = R.id.txtProfileUserName;
      AppCompatTextView txtProfileUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileUserName == null) {
        break missingId;
      }

      // This is the last of the fifteen checks, so reaching the return below means every earlier
      // lookup found its view.
      id = R.id.txtUsePhone;
      AppCompatTextView txtUsePhone = ViewBindings.findChildViewById(rootView, id);
      if (txtUsePhone == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the missing-ID path never checks it, and it
      // must be a RelativeLayout or this line throws ClassCastException.
      return new FragmentProfileBinding((RelativeLayout) rootView, cardViewChangePassword,
          cardViewUpdateProfile, imgLockLogo, imgProfile, imgProfileLogo, imgRightArrow,
          imgRightOneArrow, layoutProfile, layoutUpdate, binding_toolbar, txtChangePasswordUpdate,
          txtLogout, txtProfileUpdate, txtProfileUserName, txtUsePhone);
    }
    // getResourceName gives the full name; for example, if txtUsePhone is the lookup that failed,
    // the message ends with com.alrorio.bletemp:id/txtUsePhone.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception rather than null, so a caller never receives a binding with any view missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
