/*
 * Wraps a plain Dialog that shows a title over a transparent window as a blocking loading
 * indicator. showLoading builds and shows a fresh dialog each time and stores it in the shared
 * field; dismissLoading closes whatever that field holds, so it needs a prior showLoading.
 */
package com.alrorio.bletemp.Common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.appcompat.widget.AppCompatTextView;

import com.alrorio.bletemp.R;

public class CustomLoading {

    Dialog dialog;
    Context context;

    public CustomLoading(Context context) {
        this.context = context;
    }

    public void showLoading(String title){
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.custom_loading);
        // Not cancelable, so back presses and outside taps leave it open; only dismissLoading
        // closes it.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AppCompatTextView txtTitle = dialog.findViewById(R.id.txtTitle);
        txtTitle.setText(title);
        dialog.create();
        dialog.show();
    }
    /**
     * Closes only the most recently shown dialog, because each showLoading overwrites the field.
     */
    public void dismissLoading(){
        dialog.dismiss();
    }
}
