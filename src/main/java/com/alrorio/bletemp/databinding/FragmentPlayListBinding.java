/*
 * Binds the fragment_play_list layout, whose root is itself a SwipeRefreshLayout, to typed
 * references for that root, its RecyclerView and its toolbar. The inflate overloads build the tree
 * and pass it to bind. bind checks the two children by ID and throws a NullPointerException naming
 * the first one that is absent.
 */
package com.alrorio.bletemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.bletemp.R;

public final class FragmentPlayListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Same object as rootView: the root is the swipe layout, so getRoot() and this field are
   * interchangeable.
   */
  @NonNull
  public final SwipeRefreshLayout notificationSwipe;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CustomToolbarBinding toolbar;

  private FragmentPlayListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout notificationSwipe, @NonNull RecyclerView recycler,
      @NonNull CustomToolbarBinding toolbar) {
    this.rootView = rootView;
    this.notificationSwipe = notificationSwipe;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with the other bindings, the parent only supplies layout parameters; attaching needs a
    // non-null parent and happens through addView below.
    View root = inflater.inflate(R.layout.fragment_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Obtained from the root by a cast, not by a lookup, so it can never take the missing-ID
      // path; a root of another type throws ClassCastException here.
      SwipeRefreshLayout notificationSwipe = (SwipeRefreshLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // CustomToolbarBinding.bind handles the toolbar's own children; this method only checks that
      // the toolbar view exists.
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      return new FragmentPlayListBinding((SwipeRefreshLayout) rootView, notificationSwipe, recycler,
          binding_toolbar);
    }
    // id is either recycler or toolbar here, whichever was checked first and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
