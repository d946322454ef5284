/*
 * Shows the logged-in user's branch email, helpline number and address, and opens an email chooser
 * or the dialer when one is tapped. onCreateView inflates the layout and calls showView, which
 * copies the branch values from Utility's login data into fields and fills three text views,
 * showing "NA" for empty values. Only a non-empty email or phone view gets this fragment as click
 * listener. onClick compares the tapped view with the stored references and acts on the cached
 * values. onResume reports the current screen to Firebase Analytics.
 */
package com.valrovex.goldmedal.executiveapp.ui.home.navdrawerfragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ContactUsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ContactUsFragment extends Fragment implements View.OnClickListener {
    /**
     * Kept from showView so that onClick can recognise the tapped view by reference.
     */
    TextView emailView, helplineView, addressView;
    /**
     * Starts empty and is overwritten in showView from the login data.
     */
    String branchEmail = "";
    String branchNumber = "";
    String branchAddress = "";
    String branchName = "";
    FirebaseAnalytics analytics;
    public ContactUsFragment() {
        // Required empty public constructor
    }

    public static ContactUsFragment newInstance() {
        return new ContactUsFragment();
    }

    private void showView(View view) {

        branchEmail = Utility.getInstance().getLoginData(getContext()).getBranchEmail();
        branchNumber =  Utility.getInstance().getLoginData(getContext()).getBranchNumber();
        branchAddress =  Utility.getInstance().getLoginData(getContext()).getBranchAddress();
        branchName = Utility.getInstance().getLoginData(getContext()).getBranchnm();

        emailView = view.findViewById(R.id.tvEmailId);
        helplineView = view.findViewById(R.id.tvHelpLine);
        addressView = view.findViewById(R.id.tvBranchAddress);

        // The underline is applied before the empty check, so "NA" is underlined too.
        emailView.setPaintFlags(emailView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Only an exact empty string counts as missing; whitespace-only text is shown as is. When
        // empty, no listener is attached, so tapping "NA" does nothing.
        if(branchEmail.equalsIgnoreCase("")){
            emailView.setText("NA");
        }else {
            emailView.setText(branchEmail);
            emailView.setOnClickListener(this);
        }

        helplineView.setPaintFlags(helplineView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        if(branchNumber.equalsIgnoreCase("")){
            helplineView.setText("NA");
        }else {
            helplineView.setText(branchNumber);
            helplineView.setOnClickListener(this);
        }

        // Only the address decides the "NA" case; the branch name is dropped when the address is
        // empty.
        if (branchAddress.equalsIgnoreCase("")) {
            addressView.setText("NA");
        } else {
            // Name and address are joined with a blank line between them, and the whole block is
            // title-cased.
            addressView.setText(Utility.getInstance().toTitleCase(branchName+"\n\n"+branchAddress));
        }
    }

    @Override
    public void onClick(View view) {
        // Reference comparison is enough because only these two views register this listener.
        if (view == emailView) {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            // The message/rfc822 type limits the chooser to apps that handle email messages;
            // EXTRA_EMAIL expects a String array.
            emailIntent.setType("message/rfc822");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{branchEmail});

            try {
                // If no app can handle the intent, the ActivityNotFoundException is caught and a
                // toast is shown instead.
                startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(getContext(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
            }
        }else if(view==helplineView){

            Utility.getInstance().dial(getContext(), branchNumber);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_contact_us, container, false);
        ButterKnife.bind(this, view);
        // Passes the constant 39's counterpart here, 38, with the fragment's context, once per
        // view creation.
        Utility.getInstance().screenRetentionAnalytics(getContext(),38);
        // Must run after inflation, because showView looks up its views inside this view.
        showView(view);
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();

        // The Firebase instance is fetched again on each resume and kept in the field.
        analytics = FirebaseAnalytics.getInstance(getContext());
        analytics.setCurrentScreen(getActivity(),"CONTACT US SCREEN", null /* class override */);
    }
}
