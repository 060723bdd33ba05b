/*
 * Binds the energy graph card to typed references for its two charts, its text labels and its
 * containers. Callers inflate the energy graph layout through either inflate overload, both of
 * which end in bind, or pass an inflated root to bind directly. bind walks the twelve child ids in
 * a fixed order, stops at the first one that is absent and throws with that id's resource name, so
 * a returned binding holds every child. The chart widgets come from MPAndroidChart: chart is a
 * CombinedChart and lineChartEnergy a BarChart.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.bletemp.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.card.MaterialCardView;

public final class LayoutGraphForEnergyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CombinedChart chart;

  @NonNull
  public final TextView consumption;

  @NonNull
  public final TextView customer;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final RelativeLayout dateTimeLayout;

  @NonNull
  public final ImageView imgDot;

  /**
   * The field name comes from the layout id line_chart_energy, while the widget bound here is a
   * BarChart.
   */
  @NonNull
  public final BarChart lineChartEnergy;

  @NonNull
  public final LinearLayout tempPhLayout;

  @NonNull
  public final TextView txtCurrentDateTimeId;

  @NonNull
  public final TextView txtDeviceId;

  @NonNull
  public final TextView txtEnergy;

  @NonNull
  public final TextView txtTotalCustomer;

  private LayoutGraphForEnergyBinding(@NonNull MaterialCardView rootView,
      @NonNull CombinedChart chart, @NonNull TextView consumption, @NonNull TextView customer,
      @NonNull TextView dateTime, @NonNull RelativeLayout dateTimeLayout,
      @NonNull ImageView imgDot, @NonNull BarChart lineChartEnergy,
      @NonNull LinearLayout tempPhLayout, @NonNull TextView txtCurrentDateTimeId,
      @NonNull TextView txtDeviceId, @NonNull TextView txtEnergy,
      @NonNull TextView txtTotalCustomer) {
    this.rootView = rootView;
    this.chart = chart;
    this.consumption = consumption;
    this.customer = customer;
    this.dateTime = dateTime;
    this.dateTimeLayout = dateTimeLayout;
    this.imgDot = imgDot;
    this.lineChartEnergy = lineChartEnergy;
    this.tempPhLayout = tempPhLayout;
    this.txtCurrentDateTimeId = txtCurrentDateTimeId;
    this.txtDeviceId = txtDeviceId;
    this.txtEnergy = txtEnergy;
    this.txtTotalCustomer = txtTotalCustomer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGraphForEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the returned root carries no layout parameters from the
    // root's layout attributes until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGraphForEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout parameters here. attachToParent true requires it to
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_graph_for_energy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGraphForEnergyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.chart;
      // Each lookup searches only the descendants of rootView. If rootView is not a ViewGroup,
      // every lookup returns null and chart is reported first.
      CombinedChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.consumption;
      TextView consumption = ViewBindings.findChildViewById(rootView, id);
      if (consumption == null) {
        break missingId;
      }

      id = R.id.customer;
      TextView customer = ViewBindings.findChildViewById(rootView, id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.dateTime;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      // Snake-case layout ids such as date_time_layout map to camel-case fields, so the id here
      // differs from the field name when searching the layout file.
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

      id = R.id.line_chart_energy;
      BarChart lineChartEnergy = ViewBindings.findChildViewById(rootView, id);
      if (lineChartEnergy == null) {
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

      id = R.id.txtEnergy;
      TextView txtEnergy = ViewBindings.findChildViewById(rootView, id);
      if (txtEnergy == null) {
        break missingId;
      }

      id = R.id.txtTotalCustomer;
      TextView txtTotalCustomer = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCustomer == null) {
        break missingId;
      }

      // Construction requires a MaterialCardView root; with any other root the cast throws
      // ClassCastException after all twelve lookups succeed.
      return new LayoutGraphForEnergyBinding((MaterialCardView) rootView, chart, consumption,
          customer, dateTime, dateTimeLayout, imgDot, lineChartEnergy, tempPhLayout,
          txtCurrentDateTimeId, txtDeviceId, txtEnergy, txtTotalCustomer);
    }
    // Example: if only txtEnergy is absent, the ten earlier lookups succeed, id holds
    // R.id.txtEnergy and the exception message ends in id/txtEnergy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
