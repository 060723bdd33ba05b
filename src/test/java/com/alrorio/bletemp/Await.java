package com.alrorio.bletemp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.alrorio.bletemp.Common.NetworkChangeListener;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

/** Runs the main looper until a condition holds: Retrofit answers arrive on other threads. */
final class Await {
    private Await() {}

    static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met in time");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Sleeps without running the main looper: work posted to it waits, work done on other threads shows. */
    static void sleepOffMainLooper(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** The java.util.Timer threads alive now, less those given. */
    static Set<Thread> timerThreadsBut(Set<Thread> others) {
        Set<Thread> timers = new HashSet<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("Timer-") && !others.contains(thread)) timers.add(thread);
        }
        return timers;
    }

    static void untilEnded(Set<Thread> threads) {
        until(() -> threads.stream().noneMatch(Thread::isAlive));
    }

    /** A header clock is written on the main thread alone: emptied there, it stays empty while that thread sleeps. */
    static void assertClockOnMainThread(TextView date) {
        date.setText("");
        sleepOffMainLooper(1200);
        assertEquals("", date.getText().toString());
        String today = new SimpleDateFormat("dd MMM yyyy").format(new Date());
        until(() -> today.equals(date.getText().toString()));
    }

    /** Whether a CustomLoading spinner of the activity is on screen. */
    static boolean loaderShowing(Activity activity) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            while (context != activity && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
            if (context == activity && dialog.isShowing() && dialog.findViewById(R.id.txtTitle) != null) return true;
        }
        return false;
    }

    /** How many offline notices listen for connectivity changes. */
    static long connectivityReceivers() {
        return shadowOf(RuntimeEnvironment.getApplication())
                .getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)).stream()
                .filter(receiver -> receiver instanceof NetworkChangeListener).count();
    }
}
