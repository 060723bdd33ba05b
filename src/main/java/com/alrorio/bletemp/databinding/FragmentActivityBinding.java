/*
 * Holds typed references to the views of the fragment_activity layout, whose root is a
 * SwipeRefreshLayout, so callers reach its spinner, search field, day-group frames, six
 * RecyclerViews, empty-state texts and toolbar without repeated lookups. Control runs from either
 * inflate overload into bind, which resolves every required child in a fixed order and only then
 * calls the private constructor, so no instance exists with a missing view. The toolbar is held as
 * a nested CustomToolbarBinding built from its own subtree, and the swipe-layout field is the root
 * itself rather than a child. Instances keep no state beyond these final references.
 */
package com.alrorio.bletemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.bletemp.R;

public final class FragmentActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot(); bind fills it and notificationSwipe from
   * the same cast, so both name one object.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatSpinner actionBarSpinnerNotification;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final AppCompatEditText edtS;

  @NonNull
  public final LinearLayout layoutActivitySpinner;

  @NonNull
  public final FrameLayout layoutDay;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutSecurityNotification;

  @NonNull
  public final LinearLayout layoutTempNotification;

  @NonNull
  public final FrameLayout layoutToday;

  @NonNull
  public final FrameLayout layoutYesterday;

  /**
   * Not found by ID: bind casts the root view into this field, so refreshing gestures and
   * getRoot() act on the same layout.
   */
  @NonNull
  public final SwipeRefreshLayout notificationSwipe;

  @NonNull
  public final RecyclerView recyclerAntiTheft;

  @NonNull
  public final RecyclerView recyclerDatewiseNotification;

  @NonNull
  public final RecyclerView recyclerSecurityLog;

  @NonNull
  public final RecyclerView recyclerSecurityNotification;

  @NonNull
  public final RecyclerView recyclerTodayNotification;

  @NonNull
  public final RecyclerView recyclerYesterdayNotification;

  @NonNull
  public final NestedScrollView scrollAble;

  /**
   * Nested binding wrapping the view with R.id.toolbar; views inside the toolbar are reached
   * through it, not through fields of this class.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtNoSecurityDataFound;

  @NonNull
  public final AppCompatTextView txtNoTempNotificationDataFound;

  @NonNull
  public final AppCompatTextView txtNotificationTittle;

  @NonNull
  public final AppCompatTextView txtTitleDay;

  @NonNull
  public final AppCompatTextView txtTitleYesterday;

  private FragmentActivityBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatSpinner actionBarSpinnerNotification, @NonNull ImageView arrow,
      @NonNull AppCompatEditText edtS, @NonNull LinearLayout layoutActivitySpinner,
      @NonNull FrameLayout layoutDay, @NonNull LinearLayout layoutSearch,
      @NonNull LinearLayout layoutSecurityNotification,
      @NonNull LinearLayout layoutTempNotification, @NonNull FrameLayout layoutToday,
      @NonNull FrameLayout layoutYesterday, @NonNull SwipeRefreshLayout notificationSwipe,
      @NonNull RecyclerView recyclerAntiTheft,
      @NonNull RecyclerView recyclerDatewiseNotification,
      @NonNull RecyclerView recyclerSecurityLog,
      @NonNull RecyclerView recyclerSecurityNotification,
      @NonNull RecyclerView recyclerTodayNotification,
      @NonNull RecyclerView recyclerYesterdayNotification, @NonNull NestedScrollView scrollAble,
      @NonNull CustomToolbarBinding toolbar, @NonNull AppCompatTextView txtNoSecurityDataFound,
      @NonNull AppCompatTextView txtNoTempNotificationDataFound,
      @NonNull AppCompatTextView txtNotificationTittle, @NonNull AppCompatTextView txtTitleDay,
      @NonNull AppCompatTextView txtTitleYesterday) {
    this.rootView = rootView;
    this.actionBarSpinnerNotification = actionBarSpinnerNotification;
    this.arrow = arrow;
    this.edtS = edtS;
    this.layoutActivitySpinner = layoutActivitySpinner;
    this.layoutDay = layoutDay;
    this.layoutSearch = layoutSearch;
    this.layoutSecurityNotification = layoutSecurityNotification;
    this.layoutTempNotification = layoutTempNotification;
    this.layoutToday = layoutToday;
    this.layoutYesterday = layoutYesterday;
    this.notificationSwipe = notificationSwipe;
    this.recyclerAntiTheft = recyclerAntiTheft;
    this.recyclerDatewiseNotification = recyclerDatewiseNotification;
    this.recyclerSecurityLog = recyclerSecurityLog;
    this.recyclerSecurityNotification = recyclerSecurityNotification;
    this.recyclerTodayNotification = recyclerTodayNotification;
    this.recyclerYesterdayNotification = recyclerYesterdayNotification;
    this.scrollAble = scrollAble;
    this.toolbar = toolbar;
    this.txtNoSecurityDataFound = txtNoSecurityDataFound;
    this.txtNoTempNotificationDataFound = txtNoTempNotificationDataFound;
    this.txtNotificationTittle = txtNotificationTittle;
    this.txtTitleDay = txtTitleDay;
    this.txtTitleYesterday = txtTitleYesterday;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is inflated without a parent's layout params and is left detached;
   * the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout params are built for that parent, but
   * always with attach false; attaching is then done by hand so the returned root is the layout's
   * own root rather than the parent.
   */
  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_activity, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView, falls out of the labelled block at the first one
   * absent, and otherwise builds the binding; rootView must be a SwipeRefreshLayout inflated from
   * fragment_activity.
   */
  @NonNull
  public static FragmentActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its ID is reported below.
    int id;
    // Checks follow this order, so when several views are absent only the first one here is
    // reported; if both edtS and layoutDay are missing, the message names edtS.
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID of the view that
      // was not found.
      id = R.id.action_bar_spinner_notification;
      AppCompatSpinner actionBarSpinnerNotification = ViewBindings.findChildViewById(rootView, id);
      if (actionBarSpinnerNotification == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.edtS;
      AppCompatEditText edtS = ViewBindings.findChildViewById(rootView, id);
      if (edtS == null) {
        break missingId;
      }

      id = R.id.layoutActivitySpinner;
      LinearLayout layoutActivitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivitySpinner == null) {
        break missingId;
      }

      id = R.id.layoutDay;
      FrameLayout layoutDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutDay == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layoutSecurityNotification;
      LinearLayout layoutSecurityNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecurityNotification == null) {
        break missingId;
      }

      id = R.id.layoutTempNotification;
      LinearLayout layoutTempNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutTempNotification == null) {
        break missingId;
      }

      id = R.id.layoutToday;
      FrameLayout layoutToday = ViewBindings.findChildViewById(rootView, id);
      if (layoutToday == null) {
        break missingId;
      }

      id = R.id.layoutYesterday;
      FrameLayout layoutYesterday = ViewBindings.findChildViewById(rootView, id);
      if (layoutYesterday == null) {
        break missingId;
      }

      // The root needs no null check since it was passed in; if it is not a SwipeRefreshLayout
      // this cast throws ClassCastException before any later view is checked.
      SwipeRefreshLayout notificationSwipe = (SwipeRefreshLayout) rootView;

      id = R.id.recyclerAntiTheft;
      RecyclerView recyclerAntiTheft = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAntiTheft == null) {
        break missingId;
      }

      id = R.id.recyclerDatewiseNotification;
      RecyclerView recyclerDatewiseNotification = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDatewiseNotification == null) {
        break missingId;
      }

      id = R.id.recyclerSecurityLog;
      RecyclerView recyclerSecurityLog = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSecurityLog == null) {
        break missingId;
      }

      id = R.id.recyclerSecurityNotification;
      RecyclerView recyclerSecurityNotification = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSecurityNotification == null) {
        break missingId;
      }

      id = R.id.recyclerTodayNotification;
      RecyclerView recyclerTodayNotification = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTodayNotification == null) {
        break missingId;
      }

      id = R.id.recyclerYesterdayNotification;
      RecyclerView recyclerYesterdayNotification = ViewBindings.findChildViewById(rootView, id);
      if (recyclerYesterdayNotification == null) {
        break missingId;
      }

      id = R.id.scrollAble;
      NestedScrollView scrollAble = ViewBindings.findChildViewById(rootView, id);
      if (scrollAble == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only its nested binding, not the view itself, is kept in a
      // field.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before the later lookups, so a failure inside CustomToolbarBinding.bind surfaces
      // here, ahead of any missing text view below.
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.txtNoSecurityDataFound;
      AppCompatTextView txtNoSecurityDataFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNoSecurityDataFound == null) {
        break missingId;
      }

      id = R.id.txtNoTempNotificationDataFound;
      AppCompatTextView txtNoTempNotificationDataFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNoTempNotificationDataFound == null) {
        break missingId;
      }

      id = R.id.txtNotificationTittle;
      AppCompatTextView txtNotificationTittle = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationTittle == null) {
        break missingId;
      }

      id = R.id.txtTitleDay;
      AppCompatTextView txtTitleDay = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDay == null) {
        break missingId;
      }

      id = R.id.txtTitleYesterday;
      AppCompatTextView txtTitleYesterday = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleYesterday == null) {
        break missingId;
      }

      // Reached only when every check passed; the root is cast again here and also passed as
      // notificationSwipe.
      return new FragmentActivityBinding((SwipeRefreshLayout) rootView,
          actionBarSpinnerNotification, arrow, edtS, layoutActivitySpinner, layoutDay, layoutSearch,
          layoutSecurityNotification, layoutTempNotification, layoutToday, layoutYesterday,
          notificationSwipe, recyclerAntiTheft, recyclerDatewiseNotification, recyclerSecurityLog,
          recyclerSecurityNotification, recyclerTodayNotification, recyclerYesterdayNotification,
          scrollAble, binding_toolbar, txtNoSecurityDataFound, txtNoTempNotificationDataFound,
          txtNotificationTittle, txtTitleDay, txtTitleYesterday);
    }
    // getResourceName gives the "package:type/entry" form, so a missing txtTitleDay yields a name
    // ending in ":id/txtTitleDay".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, keeping bind's @NonNull result; the message ends with the
    // resource name, e.g. "Missing required view with ID: <package>:id/txtTitleDay".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
