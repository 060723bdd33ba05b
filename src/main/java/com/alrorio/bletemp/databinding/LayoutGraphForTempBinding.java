/*
 * Binds the temperature graph card, rooted in a CardView, to typed references for its line chart,
 * text labels and the layouts that group them. Both inflate overloads inflate the temperature
 * graph layout and pass the root to bind, and bind can also take a root inflated elsewhere. bind
 * checks eleven child ids in a fixed order and throws naming the first one that is missing, so a
 * returned binding has all of them set.
 */
package com.alrorio.bletemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.bletemp.R;
import com.github.mikephil.charting.charts.LineChart;

public final class LayoutGraphForTempBinding implements ViewBinding {
  /**
   * The root is an androidx CardView, unlike the energy card's MaterialCardView, so the cast in
   * bind differs between the two graph bindings.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final RelativeLayout dateTimeLayout;

  @NonNull
  public final ImageView imgDot;

  /**
   * Line chart from the MPAndroidChart library, bound under the layout id line_chart_temp.
   */
  @NonNull
  public final LineChart lineChartTemp;

  @NonNull
  public final RelativeLayout serialNoLayout;

  /**
   * temp and txtTemp are separate text views with ids temp and txtTemp; both must exist for
   * binding to succeed.
   */
  @NonNull
  public final TextView temp;

  @NonNull
  public final LinearLayout tempPhLayout;

  @NonNull
  public final TextView txtCurrentDateTimeId;

  @NonNull
  public final TextView txtDeviceId;

  @NonNull
  public final TextView txtSerialNo;

  @NonNull
  public final TextView txtTemp;

  private LayoutGraphForTempBinding(@NonNull CardView rootView, @NonNull TextView dateTime,
      @NonNull RelativeLayout dateTimeLayout, @NonNull ImageView imgDot,
      @NonNull LineChart lineChartTemp, @NonNull RelativeLayout serialNoLayout,
      @NonNull TextView temp, @NonNull LinearLayout tempPhLayout,
      @NonNull TextView txtCurrentDateTimeId, @NonNull TextView txtDeviceId,
      @NonNull TextView txtSerialNo, @NonNull TextView txtTemp) {
    this.rootView = rootView;
    this.dateTime = dateTime;
    this.dateTimeLayout = dateTimeLayout;
    this.imgDot = imgDot;
    this.lineChartTemp = lineChartTemp;
    this.serialNoLayout = serialNoLayout;
    this.temp = temp;
    this.tempPhLayout = tempPhLayout;
    this.txtCurrentDateTimeId = txtCurrentDateTimeId;
    this.txtDeviceId = txtDeviceId;
    this.txtSerialNo = txtSerialNo;
    this.txtTemp = txtTemp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGraphForTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes yield no layout parameters and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGraphForTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call and the optional add happens below; a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_graph_for_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGraphForTempBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.dateTime;
      // findChildViewById searches the root's descendants, never the root itself, so an id placed
      // on the CardView root would be reported missing.
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.date_time_layout;
      RelativeLayout dateTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeLayout == null) {
        break missingId;
      }

      id = R.id.imgDot;
      ImageView imgDot = ViewBindings.findChildViewById(rootView, id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.line_chart_temp;
      LineChart lineChartTemp = ViewBindings.findChildViewById(rootView, id);
      if (lineChartTemp == null) {
        break missingId;
      }

      // The id serialNo_layout keeps its mixed case in R.id, while the field is named
      // serialNoLayout.
      id = R.id.serialNo_layout;
      RelativeLayout serialNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (serialNoLayout == null) {
        break missingId;
      }

      id = R.id.temp;
      TextView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.temp_ph_layout;
      LinearLayout tempPhLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempPhLayout == null) {
        break missingId;
      }

      id = R.id.txtCurrentDateTimeId;
      TextView txtCurrentDateTimeId = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentDateTimeId == null) {
        break missingId;
      }

      id = R.id.txtDeviceId;
      TextView txtDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceId == null) {
        break missingId;
      }

      id = R.id.txtSerialNo;
      TextView txtSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (txtSerialNo == null) {
        break missingId;
      }

      id = R.id.txtTemp;
      TextView txtTemp = ViewBindings.findChildViewById(rootView, id);
      if (txtTemp == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed; a root other than a CardView then
      // throws ClassCastException.
      return new LayoutGraphForTempBinding((CardView) rootView, dateTime, dateTimeLayout, imgDot,
          lineChartTemp, serialNoLayout, temp, tempPhLayout, txtCurrentDateTimeId, txtDeviceId,
          txtSerialNo, txtTemp);
    }
    // Example: with serialNo_layout absent, dateTime through line_chart_temp are found, id holds
    // R.id.serialNo_layout and the message ends in id/serialNo_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
