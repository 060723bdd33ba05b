package com.alrorio.bletemp.Service;

import android.util.Log;

import com.google.auth.oauth2.GoogleCredentials;

import java.io.InputStream;
import java.util.Collections;

/**
 * Fetches an OAuth2 access token for FCM from the service-account key shipped as the Java
 * resource "service_account.json". Blocks on the network, so call it off the main thread.
 */
public class AccessToken {

    private static final String SCOPE = "https://www.googleapis.com/auth/firebase.messaging";

    public String getAccessToken() {
        try (InputStream stream = AccessToken.class.getClassLoader().getResourceAsStream("service_account.json")) {
            GoogleCredentials credentials = GoogleCredentials.fromStream(stream)
                    .createScoped(Collections.singletonList(SCOPE));
            credentials.refresh();
            return credentials.getAccessToken().getTokenValue();
        } catch (Exception e) {
            Log.e("AccessToken", "Access token failed", e);
            return null;
        }
    }
}
