/*
 * Holds typed references to the views of the fragment_camera layout under a RelativeLayout root: a
 * Lottie animation view, header with back image and branch name, search field, camera button,
 * RecyclerView and empty-state text. Both inflate overloads end in bind, which resolves the nine
 * children in a fixed order and calls the private constructor only when all are present. A missing
 * child stops the lookup and is reported by resource name through a NullPointerException, so no
 * partially filled binding is ever returned. Instances keep only these final references.
 */
package com.alrorio.bletemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alrorio.bletemp.R;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * View from the Lottie library; bind gets it through the same typed lookup as the platform
   * views.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatTextView branchName;

  @NonNull
  public final AppCompatButton btnShowCamera;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final LinearLayout headerTitle;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView recyclerPond;

  @NonNull
  public final TextView txtNoDataFound;

  /**
   * Private so that instances only come from bind, after each of the nine lookups has succeeded.
   */
  private FragmentCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatTextView branchName,
      @NonNull AppCompatButton btnShowCamera, @NonNull AppCompatEditText edtSearch,
      @NonNull LinearLayout headerTitle, @NonNull AppCompatImageView imgBack,
      @NonNull LinearLayout layoutSearch, @NonNull RecyclerView recyclerPond,
      @NonNull TextView txtNoDataFound) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.branchName = branchName;
    this.btnShowCamera = btnShowCamera;
    this.edtSearch = edtSearch;
    this.headerTitle = headerTitle;
    this.imgBack = imgBack;
    this.layoutSearch = layoutSearch;
    this.recyclerPond = recyclerPond;
    this.txtNoDataFound = txtNoDataFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-based layout params and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; when attachToParent is true the root is added with addView
    // instead, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its ID is reported below.
    int id;
    // The first absent view in this order decides the message; for example, with imgBack and
    // recyclerPond both missing, only imgBack is named.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.branchName;
      AppCompatTextView branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.btnShowCamera;
      AppCompatButton btnShowCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnShowCamera == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // The lookup uses the layout's ID header_title while the field is named headerTitle;
      // changing one without the other would break the lookup or the field.
      id = R.id.header_title;
      LinearLayout headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.recyclerPond;
      RecyclerView recyclerPond = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPond == null) {
        break missingId;
      }

      id = R.id.txtNoDataFound;
      TextView txtNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataFound == null) {
        break missingId;
      }

      // Reached only with all nine views non-null; a root that is not a RelativeLayout makes this
      // cast throw ClassCastException.
      return new FragmentCameraBinding((RelativeLayout) rootView, animationView, branchName,
          btnShowCamera, edtSearch, headerTitle, imgBack, layoutSearch, recyclerPond,
          txtNoDataFound);
    }
    // id still holds the ID whose lookup failed, so the resulting name, such as one ending in
    // ":id/btnShowCamera", identifies it in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
