/*
 * Shows a feedback form with a star rating and a text box, and posts both to the feedback endpoint
 * when the user taps submit. onCreateView wires the views and resets the rating to zero. onClick
 * checks connectivity, a non-zero rating and non-blank text before apiFeedback builds the request.
 * The reply comes back through volleyResponse or errorResponse under the tag "Feedback", and a
 * plain success clears the form so the next entry starts empty. onResume reports the screen name
 * to Firebase Analytics each time the fragment becomes visible.
 */
package com.valrovex.goldmedal.executiveapp.ui.home.navdrawerfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackFragment extends Fragment implements View.OnClickListener, VolleyResponse {

    FirebaseAnalytics firebaseAnalytics;

    private RatingBar ratingBar;
    private EditText edtFeedback;
    private Button btnSubmit;
    /**
     * Feedback details capured here
     */
    private void apiFeedback() {
        // The URL is the base API joined to the feedback path, both read from the initial API data
        // on every call.
        String strurl = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + Utility.getInstance().getInitialAPIData(getContext()).getSendFeedback();
        HashMap<String, String> stringMap = new HashMap<>();
        stringMap.put("CIN", "");
        stringMap.put("ClientSecret", "ClientSecret");
        // The int cast drops any fraction, so a rating of 3.5 is sent as "3".
        stringMap.put("Rating", String.valueOf((int) ratingBar.getRating()));
        stringMap.put("FeedbackText", edtFeedback.getText().toString());
        VConnectivity connectivity = VConnectivity.getInstance(getContext());
        // The tag "Feedback" must match the check in volleyResponse, or the reply is ignored
        // there.
        connectivity.postVolleyDataStringObject(getContext(), "Feedback", strurl, stringMap, this, null, null, 0, null);

    }

    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }


    /**
     * Below method implemented from VolleyResponse Interface to trace error.
     *
     * @param error raw error data from volley
     * @param tag   Tag details to identify the functionality
     */
    @Override
    public void errorResponse(VolleyError error, String tag) {
        // Every network failure gets the same generic toast, whatever the tag.
        Toast.makeText(getContext(), "OOPS Something went wrong.... Please try again", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View view) {
        // Only the submit button is handled, and it is the only view this fragment is registered
        // on.
        if (view == btnSubmit) {
            if (Utility.getInstance().checkConnection(getContext())) {
                // The checks run in order (connection, then rating, then text), and only the first
                // one that fails shows a toast. A rating of 0 means nothing was picked, because
                // onCreateView starts the bar at 0.
                if (ratingBar.getRating() == 0.0f) {
                    Toast.makeText(getContext(), "Please provide Rating", Toast.LENGTH_SHORT).show();
                } else if (edtFeedback.getText().toString().trim().length() == 0) {
                    // trim() makes text of only spaces count as empty.
                    Toast.makeText(getContext(), "Please provide your feedback", Toast.LENGTH_SHORT).show();
                } else {
                    apiFeedback();
                }
            } else
                Toast.makeText(getContext(), "No Internet Connection Available", Toast.LENGTH_SHORT).show();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_feedback, container, false);

        ButterKnife.bind(this, rootView);

        ratingBar = rootView.findViewById(R.id.ratingBar);
        btnSubmit = rootView.findViewById(R.id.btnSubmit);
        edtFeedback= rootView.findViewById(R.id.edtFeedback);
        btnSubmit.setOnClickListener(this);

        // Starting at zero makes the rating check in onClick require the user to pick a value.
        ratingBar.setRating(0);

        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();

        // The analytics instance is fetched again on every resume and the screen name is logged
        // each time.
        firebaseAnalytics= FirebaseAnalytics.getInstance(getContext());
        firebaseAnalytics.setCurrentScreen(getActivity(),"FEEDBACK SCREEN",null);
    }

    /**
     * Volley response for the above called API
     *
     * @param response Raw data from the Server
     * @param tag      Tag details to identify the functionality
     */
    @Override
    public void volleyResponse(String response, String tag) {
        JSONArray arr = null;
        JSONObject jsonObj = null;
        String msg="";
        /**
         * Conversion of response from string to JSON
         */
        try {
            // The reply is expected to be a JSON array whose first element is an object holding
            // "result" and "message". An empty array also throws here because get(0) fails, which
            // leaves jsonObj null and falls through to the final generic toast.
            arr = new JSONArray(response);
            jsonObj = (JSONObject) arr.get(0);
            msg=jsonObj.optString("message","");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (arr != null && jsonObj != null) {
            if (tag.equalsIgnoreCase("Feedback")) {
                // optBoolean returns false when "result" is missing. On success with a blank
                // message, the thank-you toast shows and the form resets. On success with a
                // message, the server text shows and the form is kept.
                if (jsonObj.optBoolean("result")) {
                    if (msg.trim().length() == 0) {
                        Toast.makeText(getContext(), "Thank you!! Your feedback is submitted successfully", Toast.LENGTH_SHORT).show();
                        edtFeedback.setText("");
                        ratingBar.setRating(0.0f);
                    }else{
                        Toast.makeText(getContext(), jsonObj.optString("message"), Toast.LENGTH_SHORT).show();
                    }
                } else {

                    Toast.makeText(getContext(), "OOPS Something went wrong.... Please try again", Toast.LENGTH_SHORT).show();
                }

            }
        } else {

            Toast.makeText(getContext(), "OOPS Something went wrong.... Please try again", Toast.LENGTH_SHORT).show();
        }

    }

}
