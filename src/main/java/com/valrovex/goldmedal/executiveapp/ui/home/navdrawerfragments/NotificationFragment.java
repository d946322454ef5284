/*
 * Inflates the notification layout and, each time the fragment resumes, reports "NOTIFICATION
 * SCREEN" as the current screen to Firebase Analytics.
 */
package com.valrovex.goldmedal.executiveapp.ui.home.navdrawerfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.firebase.analytics.FirebaseAnalytics;

public class NotificationFragment extends Fragment {
    FirebaseAnalytics firebaseAnalytics;

    public static NotificationFragment newInstance(){
        return new NotificationFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this fragment logs the screen again; passing null
        // leaves the screen-class override unset.
        firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        firebaseAnalytics.setCurrentScreen(getActivity(),"NOTIFICATION SCREEN",null);
    }
}
