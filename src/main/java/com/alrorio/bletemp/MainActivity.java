/*
 * Hosts the bottom navigation and wires it to the navigation graph, then starts two background
 * lookups when the activity is created. initFirebaseToken requests the Firebase Cloud Messaging
 * registration token and only logs the outcome. initAuth2Receiver fetches a token from AccessToken
 * on a worker thread and logs only whether one was obtained. This class stores neither result.
 */
package com.alrorio.bletemp;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.alrorio.bletemp.Service.AccessToken;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MainActivity extends AppCompatActivity {
    private NavController navController;
    private AppBarConfiguration appBarConfiguration;
    private BottomNavigationView bottomNavView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bottomNavView = findViewById(R.id.bottomNavView);
        appBarConfiguration = new AppBarConfiguration.Builder(R.id.navigation_security,
                R.id.navigation_temp, R.id.navigation_profile, R.id.detailsFragment,
                R.id.navigation_notification, R.id.navigation_more, R.id.energyUsagesFragment).build();
        navController = Navigation.findNavController(this, R.id.navHostFragment);
        // Selecting a bottom navigation item navigates to the matching destination, and the
        // selected item follows the current destination.
        NavigationUI.setupWithNavController(bottomNavView, navController);

        // firebase
        initFirebaseToken();
        initAuth2Receiver();
    }

    private void initFirebaseToken() {
        // The success and failure listeners cover the same outcomes as the completion listener, so
        // each result is logged twice. A cancel reaches both the cancel listener and the
        // completion listener.
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(token -> {
                    if (!TextUtils.isEmpty(token)) {
                        Log.d("TAG", "retrieve token successful : " + token);
                    } else {
                        Log.w("TAG", "token should not be null...");
                    }
                }).addOnFailureListener(e -> Log.e("TAG", "Failed to retrieve token", e))
                .addOnCanceledListener(() -> Log.w("TAG", "Token retrieval was canceled"))
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        Log.v("TAG", "This is the token: " + task.getResult());
                    } else {
                        Log.e("TAG", "Token retrieval failed");
                    }
                });
    }
    private void initAuth2Receiver(){
        // Use a background thread to get the access token
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            AccessToken accessToken = new AccessToken();
            String token = accessToken.getAccessToken();
            // Log the result on the main thread
            runOnUiThread(() -> Log.d("Received", "Access token successful: " + (token != null)));
        });
        // shutdown lets the task already submitted finish but accepts no new ones, so the
        // executor's thread ends after this one lookup.
        executorService.shutdown();
    }
}
