/*
 * Shows a camera screen whose button opens an external camera app, or a web page to get that app
 * when it is not installed. On first view creation it creates and registers a
 * NetworkChangeListener for connectivity broadcasts, then binds the views, starts the loading
 * animation and reads the stored user id and token. onDestroy unregisters the receiver, and the
 * back icon navigates to the utilities screen.
 */
package com.alrorio.bletemp.Fragments.videos;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alrorio.bletemp.Common.NetworkChangeListener;
import com.alrorio.bletemp.Common.PreferenceHelper;
import com.alrorio.bletemp.R;

public class CameraFragment extends Fragment {
    private String user_id, token;
    // variable for network change broadcast listener
    private BroadcastReceiver broadcastReceiver = null;

    private RecyclerView recyclerPond;
    private ImageView imgBack;
    private LottieAnimationView animationView;
    private TextView txtNoDataFound,toolbarText;
    private AppCompatButton btnShowCamera;

    public static CameraFragment newInstance() {
        return new CameraFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_camera, container, false);
        if (broadcastReceiver == null) {
            broadcastReceiver = new NetworkChangeListener();
            broadcastIntent();
        }
        initViews(root);

        // animationView is only bound by initViews, so this call must come after it.
        animationView.playAnimation();

        user_id = PreferenceHelper.retriveData(getContext(), "userID");
        token = PreferenceHelper.retriveData(getContext(), "userToken");

        btnShowCamera.setOnClickListener(view -> {
            String appPackageName = "com.hikvision.hikconnect";
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher activity, which sends control to the fallback branch.
            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(appPackageName);

            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                // Fallback: a view intent for a fixed web address, so the user can get the app
                // from there.
                intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("https://appstore.hikvision.com/0yGe"));
                startActivity(intent);
            }

        });

        return root;
    }

    //  Method for register broadcast listener
    public void broadcastIntent() {
        // broadcastReceiver must already be set, which onCreateView does first. The receiver is
        // registered on the fragment's Context, the same Context onDestroy unregisters from.
        getContext().registerReceiver(broadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    // Unregister the Broadcaster when the fragment is destroyed.
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering a receiver that is not registered throws IllegalArgumentException; any
        // exception here is ignored so destruction still completes.
        try {
            getContext().unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {

        }
    }



    /**
     * INVISIBLE hides the animation but keeps its space in the layout, unlike GONE.
     */
    private void stopAnimation() {
        animationView.pauseAnimation();
        animationView.setVisibility(View.INVISIBLE);
    }

    /**
     * Binds every view field from the inflated root and wires the back icon; onCreateView calls it
     * before touching any of these fields.
     */
    private void initViews(View root) {
        recyclerPond = root.findViewById(R.id.recyclerPond);
        imgBack = root.findViewById(R.id.imgBack);
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(view -> {
            // Goes on the back stack, so pressing back returns to this screen.
            NavHostFragment.findNavController(this).navigate(R.id.utilitiesFragment);
        });
        animationView = root.findViewById(R.id.animationView);
        txtNoDataFound = root.findViewById(R.id.txtNoDataFound);
        btnShowCamera = root.findViewById(R.id.btnShowCamera);
    }

}
