/*
 * An AlertDialog that lets the user pick a month and a year from two NumberPickers instead of a
 * full date. The constructor seeds both pickers from the given year and zero-based month, and the
 * OK button reads them back and passes them to the listener with day fixed at 1. Cancel closes the
 * dialog without calling the listener.
 */
package com.alrorio.bletemp.Common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import com.alrorio.bletemp.R;

import java.util.Calendar;

public class MonthYearPickerDialog extends AlertDialog implements DialogInterface.OnClickListener {
    private final OnDateSetListener mDateSetListener;
    private final NumberPicker mYearPicker;
    private final NumberPicker mMonthPicker;
    private final Calendar mCalendar;


    public MonthYearPickerDialog(Context context, OnDateSetListener listener, int year, int month) {
        super(context);
        mDateSetListener = listener;
        mCalendar = Calendar.getInstance();
        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.MONTH, month);

        View view = LayoutInflater.from(context).inflate(R.layout.custom_month_picker, null);
        mYearPicker = view.findViewById(R.id.yearPicker);
        // The year picker is limited to 1900–2100, so callers should pass a starting year inside
        // that range.
        mYearPicker.setMinValue(1900);
        mYearPicker.setMaxValue(2100);
        mYearPicker.setValue(year);

        mMonthPicker = view.findViewById(R.id.monthPicker);
        // Months use indices 0–11, the same zero-based numbering as Calendar.MONTH, while the
        // displayed names replace the numbers. Choosing "March" yields 2.
        mMonthPicker.setMinValue(0);
        mMonthPicker.setMaxValue(11);
        mMonthPicker.setDisplayedValues(new String[]{"January", "February", "March", "April", "May", "June", "July",
                "August", "September", "October", "November", "December"});
        mMonthPicker.setValue(month);

        setView(view);
        setButton(BUTTON_POSITIVE, "OK", this);
        setButton(BUTTON_NEGATIVE, "Cancel", this);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both buttons route here, but only the positive button notifies the listener.
        if (which == BUTTON_POSITIVE) {
            int year = mYearPicker.getValue();
            int month = mMonthPicker.getValue();
            // There is no DatePicker, so the view argument is null and the day is always 1.
            // Listeners should rely only on year and month.
            mDateSetListener.onDateSet(null, year, month, 1);
        }
    }

    /**
     * Mirrors the DatePickerDialog callback shape, so callers receive year, zero-based month and
     * day in the same order.
     */
    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int month, int dayOfMonth);
    }
}
