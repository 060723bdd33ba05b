package com.alrorio.bletemp;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.squareup.picasso.PicassoProvider;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import standin.StandInServer;

/**
 * For each test: the stand-in server, and the content providers of the manifest, which Android
 * creates at start and Robolectric does not.
 */
final class StandIn extends ExternalResource {
    StandInServer server;

    @Override
    protected void before() {
        server = StandInServer.start();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.alrorio.bletemp.firebaseinitprovider");
        Robolectric.setupContentProvider(PicassoProvider.class, "com.alrorio.bletemp.com.squareup.picasso");
    }

    @Override
    protected void after() {
        server.stop();
        FirebaseApp.clearInstancesForTest();
    }
}
