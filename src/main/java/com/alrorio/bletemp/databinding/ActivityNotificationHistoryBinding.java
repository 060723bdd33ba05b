/*
 * Binds the activity_notification_history layout, whose root is a SwipeRefreshLayout, to its
 * spinner, date-range views, search field, download button, two recycler lists, an empty-data text
 * and an included toolbar. inflate creates the tree from the resource and passes the root to bind.
 * bind resolves the child ids in a fixed order and throws with the name of the first one that is
 * absent. The root is exposed twice, through getRoot and as notificationSwipe. The toolbar is
 * exposed as a nested CustomToolbarBinding rather than as a plain view.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.bletemp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityNotificationHistoryBinding implements ViewBinding {
  /**
   * This is the same object as notificationSwipe; both come from the view passed to bind.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatSpinner actionBarSpinner;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final FloatingActionButton btnDownload;

  @NonNull
  public final LinearLayout dateLayoutEnd;

  @NonNull
  public final LinearLayout dateLayoutStart;

  @NonNull
  public final LinearLayoutCompat datePickerLayout;

  @NonNull
  public final AppCompatEditText edtHistory;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutSpinner;

  /**
   * Not looked up by id: bind assigns the root itself here, so using this field or getRoot() acts
   * on one view.
   */
  @NonNull
  public final SwipeRefreshLayout notificationSwipe;

  @NonNull
  public final RecyclerView recycleTempNotificationHistory;

  @NonNull
  public final RecyclerView recyclerSecurityNotificationHistory;

  /**
   * Holds a binding for the included toolbar layout, not the toolbar view itself; the toolbar's
   * child views are reached through this object.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView txtDateEnd;

  @NonNull
  public final TextView txtDateStart;

  @NonNull
  public final TextView txtNoDataFound;

  /**
   * Parameters of the same type are told apart only by position: the four LinearLayouts, the two
   * RecyclerViews and the three TextViews. bind must pass them in this order.
   */
  private ActivityNotificationHistoryBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatSpinner actionBarSpinner, @NonNull ImageView arrow,
      @NonNull FloatingActionButton btnDownload, @NonNull LinearLayout dateLayoutEnd,
      @NonNull LinearLayout dateLayoutStart, @NonNull LinearLayoutCompat datePickerLayout,
      @NonNull AppCompatEditText edtHistory, @NonNull LinearLayout layoutSearch,
      @NonNull LinearLayout layoutSpinner, @NonNull SwipeRefreshLayout notificationSwipe,
      @NonNull RecyclerView recycleTempNotificationHistory,
      @NonNull RecyclerView recyclerSecurityNotificationHistory,
      @NonNull CustomToolbarBinding toolbar, @NonNull TextView txtDateEnd,
      @NonNull TextView txtDateStart, @NonNull TextView txtNoDataFound) {
    this.rootView = rootView;
    this.actionBarSpinner = actionBarSpinner;
    this.arrow = arrow;
    this.btnDownload = btnDownload;
    this.dateLayoutEnd = dateLayoutEnd;
    this.dateLayoutStart = dateLayoutStart;
    this.datePickerLayout = datePickerLayout;
    this.edtHistory = edtHistory;
    this.layoutSearch = layoutSearch;
    this.layoutSpinner = layoutSpinner;
    this.notificationSwipe = notificationSwipe;
    this.recycleTempNotificationHistory = recycleTempNotificationHistory;
    this.recyclerSecurityNotificationHistory = recyclerSecurityNotificationHistory;
    this.toolbar = toolbar;
    this.txtDateEnd = txtDateEnd;
    this.txtDateStart = txtDateStart;
    this.txtNoDataFound = txtNoDataFound;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it. The parent given
    // here only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_notification_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationHistoryBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id and ends in the exception below.
    int id;
    missingId: {
      id = R.id.action_bar_spinner;
      AppCompatSpinner actionBarSpinner = ViewBindings.findChildViewById(rootView, id);
      if (actionBarSpinner == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      // The result must be a Material FloatingActionButton; a view of any other kind with this id
      // fails with ClassCastException rather than the missing-view error.
      FloatingActionButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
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
      LinearLayoutCompat datePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (datePickerLayout == null) {
        break missingId;
      }

      id = R.id.edtHistory;
      AppCompatEditText edtHistory = ViewBindings.findChildViewById(rootView, id);
      if (edtHistory == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layoutSpinner;
      LinearLayout layoutSpinner = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinner == null) {
        break missingId;
      }

      // This step does no lookup and does not change id, so it cannot lead to the missing-view
      // path. It throws ClassCastException at once if the root is not a SwipeRefreshLayout, before
      // the remaining ids are checked.
      SwipeRefreshLayout notificationSwipe = (SwipeRefreshLayout) rootView;

      id = R.id.recycleTempNotificationHistory;
      RecyclerView recycleTempNotificationHistory = ViewBindings.findChildViewById(rootView, id);
      if (recycleTempNotificationHistory == null) {
        break missingId;
      }

      id = R.id.recyclerSecurityNotificationHistory;
      RecyclerView recyclerSecurityNotificationHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSecurityNotificationHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View, because the included layout is typed by CustomToolbarBinding; only
      // its absence leads to the missing-view error.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs while id still holds R.id.toolbar. An exception thrown inside it
      // propagates directly and does not pass through the getResourceName message below.
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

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

      id = R.id.txtNoDataFound;
      TextView txtNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataFound == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter and is also passed as notificationSwipe,
      // so both fields refer to the same SwipeRefreshLayout.
      return new ActivityNotificationHistoryBinding((SwipeRefreshLayout) rootView, actionBarSpinner,
          arrow, btnDownload, dateLayoutEnd, dateLayoutStart, datePickerLayout, edtHistory,
          layoutSearch, layoutSpinner, notificationSwipe, recycleTempNotificationHistory,
          recyclerSecurityNotificationHistory, binding_toolbar, txtDateEnd, txtDateStart,
          txtNoDataFound);
    }
    // id is the first lookup that returned null. For example, if everything through the toolbar is
    // found but txtDateEnd is missing, the message ends in com.alrorio.bletemp:id/txtDateEnd, and
    // txtDateStart and txtNoDataFound are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
