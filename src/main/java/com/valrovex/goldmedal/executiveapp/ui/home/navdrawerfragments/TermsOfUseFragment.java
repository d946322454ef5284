/*
 * Shows a fixed terms-of-use text on a screen and reports the visit to analytics. onCreateView
 * inflates the layout, logs screen retention through Utility and copies the TermsOfUse string into
 * the tvTermsOfUse TextView. onResume then names the screen to Firebase Analytics each time the
 * fragment comes back to the foreground. Nothing is loaded from outside, so every visit shows the
 * same text.
 */
package com.valrovex.goldmedal.executiveapp.ui.home.navdrawerfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The FieldCanBeLocal suppression covers analytics and TermsOfUse, which are each used inside a
 * single method; keeping them as fields ties the text and the analytics handle to the fragment
 * instance.
 */
@SuppressWarnings({"FieldCanBeLocal", "RedundantSuppression"})
public class TermsOfUseFragment extends Fragment {
    // Assigned in onResume, not in onCreateView, so it stays null until the fragment first
    // resumes; only onResume reads it.
    FirebaseAnalytics analytics;

    // The whole terms text as one concatenated literal. Each "\n\n" puts a blank line between the
    // ten numbered sections when the TextView renders it, and curly quotes are kept as typed.
    // Changing the terms means editing this literal, because nothing here reads them from
    // resources or the network.
    private String TermsOfUse = "Terms and Conditions\n\n\n" +
            "1. By downloading and using the App, these terms will automatically apply to " +
            "you.. " +
            "You should make sure therefore that you read them carefully before using either " +
            "app. " +
            "We are offering you these apps to use for your own personal use without cost. " +
            "" +
            "You should be aware that you cannot send it to anyone else, nor are you allowed to " +
            "copy, or modify either app, any part of the apps, or our trademarks in any way. \n" +
            "\n" +
            "2. The App stores and processes personal data that you have provided to us so. " +
            "It’s your responsibility to keep your phone and access to the app secure. \n" +
            "\n" +
            "3. The Acme name and logo, and other Acme trademarks, service marks, " +
            "graphics and logos used in connection with the App are trademarks of Acme.  " +
            "Other trademarks, service marks, graphics and logos used in connection with the " +
            "App are the trademarks of their respective owners.  These  Trademarks may not be " +
            "copied, imitated or used, in whole or in part, without the prior written " +
            "permission of Acme or the applicable trademark holder. " +
            "The App and the content featured in the App are protected by copyright, " +
            "trademark, patent and other intellectual property and proprietary rights which " +
            "are reserved to Acme and its licensors.\n" +
            "\n" +
            "4.. Prohibited Uses\n" +
            "\n" +
            "You agree not to use the App in any way that:\n" +
            "\n" +
            "is unlawful, illegal or unauthorised;\n" +
            "is defamatory of any other person;\n" +
            "is obscene or offensive;\n" +
            "promotes discrimination based on race, sex, religion, nationality, " +
            "disability, sexual orientation or age;\n" +
            "infringes any copyright, database right or trade mark of any other person;\n" +
            "is likely to harass, upset, embarrass, alarm or annoy any other person;\n" +
            "is likely to disrupt our service in any way; or\n" +
            "advocates, promotes or assists any unlawful act such as (by way of example only) " +
            "copyright infringement or computer misuse.\n" +
            "\n" +
            "5. Indemnification\n" +
            "\n" +
            "You agree to indemnify Acme for any breach of these App Terms. Acme " +
            "reserves the right to control the defence and settlement of any third party claim for " +
            "which you indemnify Acme under these App Terms and you will assist us in exercising such " +
            "rights.\n" +
            "\n" +
            "6. No Promises\n" +
            "\n" +
            "Acme provides the App on an ‘as is’ and ‘as available’ basis without any " +
            "promises or representations, express or implied. In particular, Acme does not " +
            "warrant or make any representation regarding the validity, accuracy, reliability or " +
            "availability of the App or its content. \n" +
            "\n" +
            "To the fullest extent permitted by applicable law, Acme hereby excludes all " +
            "promises, whether express or implied, including any promises that the App is fit for " +
            "purpose, of satisfactory quality, non-infringing, is free of defects, is able to " +
            "operate on an uninterrupted basis, that the use of the App by you is in compliance " +
            "with laws or that any information that you transmit in connection with this App will " +
            "be successfully, accurately or securely transmitted.\n" +
            "\n" +
            "7. Reliance on Information\n" +
            "\n" +
            "The App is intended to provide general information only and, as such, should not be " +
            "considered as a substitute for advice covering any specific situation. You should " +
            "seek appropriate advice before taking or refraining from taking any action in " +
            "reliance on any information contained in the App.\n" +
            "\n" +
            "8. Exclusion of Acme's Liability\n" +
            "\n" +
            "Nothing in these App Terms shall exclude or in any way limit Acme's liability " +
            "for death or personal injury caused by its negligence or for fraud or any other " +
            "liability to the extent the same may not be excluded or limited as a matter of law.\n" +
            "\n" +
            "To the fullest extent permitted under applicable law, in no event shall" +
            " Acme be liable to you with respect " +
            "to use of the App and/or be liable to you for any direct, indirect, special " +
            "or consequential damages including, without limitation, damages " +
            "for loss of goodwill, lost profits, or loss, theft or corruption of your information, " +
            "the inability to " +
            "use the App, Device failure or malfunction.\n" +
            "\n" +
            "Acme shall not be liable even if it has been advised of the possibility of such " +
            "damages, including without limitation damages caused by error, omission, interruption, " +
            "defect, failure of performance, unauthorised use, delay in " +
            "operation or transmission, line failure, computer virus, worm, " +
            "Trojan horse or other harm. \n" +
            "\n" +
            "9. General\n" +
            "\n" +
            "These App Terms shall be governed by the laws of India and the parties " +
            "submit to the exclusive jurisdiction of the courts of Mumbai " +
            "to resolve any dispute between them arising under or in connection " +
            "with these App Terms.\n" +
            "\n" +
            "If any provision (or part of a provision) of these App Terms is found by " +
            "any court or administrative body of competent jurisdiction to be invalid, " +
            "unenforceable or illegal," +
            " such term, condition or provision will to that extent be severed from" +
            " the remaining terms, " +
            "conditions and provisions which will continue to be valid to the fullest " +
            "extent permitted by law.\n" +
            "\n" +
            "10. Contact Us\n" +
            "\n" +
            "If you have any questions regarding our App, you can email us info@acme.example\n" +
            "\n";


    // Factory with no arguments. It sets no Bundle, so a fragment the system rebuilds after
    // process death ends up in the same state as a new one.
    @SuppressWarnings("unused")
    public static TermsOfUseFragment newInstance() {
        return new TermsOfUseFragment();
    }

    // Runs each time the fragment's view is created and returns the inflated root for the host to
    // attach; it never returns null despite the annotation.
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; passing true would also attach it here, and the later add would fail.
        View mView = inflater.inflate(R.layout.fragment_terms_of_use, container, false);
        // Binds ButterKnife-annotated members of this fragment against mView; the TextView below
        // is still looked up directly.
        ButterKnife.bind(this, mView);
        // Passes the fixed value 37 to Utility's screenRetentionAnalytics with the context. This
        // runs on every view creation, so coming back from the back stack counts again.
        Utility.getInstance().screenRetentionAnalytics(getContext(), 40);

        // findViewById returns null if fragment_terms_of_use has no tvTermsOfUse, and the next
        // line would then throw, so the id must stay in that layout.
        TextView tvTermsOfUse = mView.findViewById(R.id.tvTermsOfUse);

        // The literal is set as plain text: its newlines show as line breaks and nothing in it is
        // read as markup.
        tvTermsOfUse.setText(TermsOfUse);

        return mView;
    }

    // Runs on every return to the foreground, not only the first, so each visit is logged as the
    // current screen.
    @Override
    public void onResume() {
        super.onResume();
        // getInstance returns the shared analytics object for the context; fetching it here
        // refreshes the field on each resume.
        analytics = FirebaseAnalytics.getInstance(getContext());
        // The fixed name "TERMS OF USE SCREEN" labels this screen in analytics reports. A null
        // class override leaves the screen class to default to the hosting activity's class.
        analytics.setCurrentScreen(getActivity(), "TERMS OF USE SCREEN", null /* class override */);
    }
}
