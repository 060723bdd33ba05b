/*
 * Shows a retry dialog that cannot be cancelled while no Wi-Fi or mobile network is connected, and
 * dismisses it once a broadcast finds one.
 */
package com.alrorio.bletemp.Common;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.alrorio.bletemp.R;

public class NetworkChangeListener extends BroadcastReceiver {

    private AlertDialog dialog;

    @Override
    public void onReceive(Context context, Intent intent) {
        String status = NetWorkChecking.getConnectivityStatusString(context);
        if (status.equals("Wifi enabled") || status.equals("Mobile data enabled")) {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            return;
        }
        // Keeps one dialog per receiver, so repeated offline broadcasts do not stack dialogs.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        View layout = LayoutInflater.from(context).inflate(R.layout.check_layout_dialog, null);
        AppCompatButton btnRetry = layout.findViewById(R.id.btnRetry);
        dialog = new AlertDialog.Builder(context).setView(layout).create();
        dialog.setCancelable(false);
        dialog.show();
        // Retry closes the dialog and checks again with the same context and intent, so the dialog
        // comes back if still offline.
        btnRetry.setOnClickListener(v -> {
            dialog.dismiss();
            dialog = null;
            onReceive(context, intent);
        });
    }
}
