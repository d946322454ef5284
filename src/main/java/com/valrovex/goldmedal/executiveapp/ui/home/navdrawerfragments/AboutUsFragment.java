/*
 * Shows a fixed "about us" text on a navigation drawer screen. onCreateView inflates the layout,
 * reports a screen-retention event through Utility, and fills the text view with a hard-coded
 * multi-paragraph string. onResume then tells Firebase Analytics which screen is current each time
 * the fragment becomes visible.
 */
package com.valrovex.goldmedal.executiveapp.ui.home.navdrawerfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * A simple {@link Fragment} subclass.
 */
public class AboutUsFragment extends Fragment {

    /**
     * The framework rebuilds fragments through this no-argument constructor, for example after a
     * configuration change, so it must stay public and empty; any arguments would have to travel
     * in a Bundle.
     */
    public AboutUsFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments and returns a new instance on each call.
     */
    public static AboutUsFragment newInstance() {
        return new AboutUsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_about_us, container, false);
        ButterKnife.bind(this, view);
        // Passes the constant 39 with the fragment's context; this runs once per view creation,
        // not on every resume.
        Utility.getInstance().screenRetentionAnalytics(getContext(),39);
        TextView tvAboutUs=view.findViewById(R.id.tvAboutUs);
         // The text is hard-coded rather than read from string resources; each "\n\n" pair leaves
         // a blank line between paragraphs in the TextView.
         tvAboutUs.setText("Brightline Switchgear Company was established in the year 1979 with a vision to create switches and electrical " +
                "systems that made a difference to the lives of the Indian consumer. Since then, Brightline has successfully launched a range of switching and accessory products. Today, the company " +
                "manufactures a vast range of products including Switches, Sockets, Door bells, Flex Boxes, MCBs, Distribution Boards, Wires & Cables, CFLs and LEDs. Brightline is thus able to meet almost " +
                "all the necessary electrical needs of a modern home or office. \n" +
                "\n" +
                "The Brightline brand is considered as one of the leading brands in the electrical segment. With a presence in more than 20 states in India with over 10,000 dealers across the country, Brightline " +
                "is taking giant leaps to become one of the biggest brands in the electrical industry.\n" +
                "\n" +
                "The Company has a strong focus on design and R&D to create products that are considered path breaking in the Indian market. Acknowledged in the industry for its product innovation and overall " +
                "quality, the company has received the coveted ISO 9001:2000 certification from BVQI-London for various processes including design, plus the ANAB-USA, ANSI-ASQ, and certifications from the Bureau " +
                "of Indian Standards, the CE (European Standards Conformity), and the IEC6691 (International Electro-technical Commission).\n" +
                "\n" +
                "With its headquarters in Mumbai, the financial capital of the country, the company has manufacturing set ups across India in Mumbai, Vijaywada and Bhiwadi. \n" +
                "\n");
        return view;
    }
    @Override
    public void onResume() {
        // Fragment requires the super call, or it throws SuperNotCalledException.
        super.onResume();
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        // With a null class override, Firebase records the host activity's class as the screen
        // class, so the label string is what tells this screen apart; it is sent on every resume.
        firebaseAnalytics.setCurrentScreen(getActivity(),"ABOUT US SCREEN", null /* class override */);

    }
}
