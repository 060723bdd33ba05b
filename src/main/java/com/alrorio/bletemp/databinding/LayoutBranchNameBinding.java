/*
 * Holds typed references to eight views of the layout_branch_name layout under a LinearLayout
 * root, among them an edit text, a RecyclerView and two text views. Inflating through either
 * inflate method ends in bind, and callers holding an already inflated root can call bind
 * directly. Bind finds every view by id, in a fixed order, and constructs the object only when all
 * eight are present. Otherwise it throws naming the first missing id. The class only finds and
 * stores views; it sets no adapter, listener or text, so callers set up each view through the
 * public fields.
 */
package com.alrorio.bletemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.bletemp.R;

public final class LayoutBranchNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView branchName;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat totalLayout;

  @NonNull
  public final TextView txtTotalOutlet;

  private LayoutBranchNameBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView branchName, @NonNull AppCompatEditText edtSearch,
      @NonNull AppCompatImageView imgBack, @NonNull ImageView imgClose,
      @NonNull LinearLayout layoutSearch, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayoutCompat totalLayout, @NonNull TextView txtTotalOutlet) {
    this.rootView = rootView;
    this.branchName = branchName;
    this.edtSearch = edtSearch;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.layoutSearch = layoutSearch;
    this.recyclerView = recyclerView;
    this.totalLayout = totalLayout;
    this.txtTotalOutlet = txtTotalOutlet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBranchNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBranchNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater create layout params for that parent's type; false defers
    // attaching to the check below, which adds the root only on request.
    View root = inflater.inflate(R.layout.layout_branch_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBranchNameBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    // Eight lookups run in order, so when several views are missing the message names the
    // earliest: with both edtSearch and recyclerView absent, edtSearch is reported.
    missingId: {
      id = R.id.branchName;
      AppCompatTextView branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.totalLayout;
      LinearLayoutCompat totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.txtTotalOutlet;
      TextView txtTotalOutlet = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalOutlet == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; any other type fails
      // here with a ClassCastException, after every child lookup succeeded.
      return new LayoutBranchNameBinding((LinearLayout) rootView, branchName, edtSearch, imgBack,
          imgClose, layoutSearch, recyclerView, totalLayout, txtTotalOutlet);
    }
    // The numeric id is turned into its full package, type and entry name so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
