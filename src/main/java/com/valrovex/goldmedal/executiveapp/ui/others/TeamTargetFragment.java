/*
 * Shows the logged-in executive's division-wise targets as a list. When the view is created, the
 * container is sized to the screen width and a ViewCommonData is created with this fragment as its
 * retry callback. The fragment then requests "DIVISION TARGET", and retryPageLoad repeats the same
 * request. volleyResponse reads the first element of the JSON array and, when result is true,
 * binds a TeamTargetAdapter, using an empty list if data is absent.
 */
package com.valrovex.goldmedal.executiveapp.ui.others;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.DivisionTargetModel;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.valrovex.goldmedal.executiveapp.ui.others.adapter.TeamTargetAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeamTargetFragment extends Fragment implements VolleyResponse, RetryAPICallBack {
    private RecyclerView mRecyclerView;
    /**
     * Created in onCreateView and passed to the network layer with each request, so requests must
     * not start before the view exists.
     */
    public ViewCommonData viewCommonData;

    /**
     * Sends the executive's id to the division-wise target endpoint built from the base API.
     */
    private void apiDivisionTarget() {
        String URL = Utility.getInstance().getInitialAPIData(getActivity()).getBaseApi()
                + Utility.getInstance().getInitialAPIData(getActivity()).getDivisionWiseExTarget();
        HashMap<String, String> params = new HashMap<>();
        params.put("ExId", Utility.getInstance().getLoginData(getActivity()).getExecSlno());
        params.put("ClientSecret", "YOUR_CLIENT_SECRET");

        // This fragment receives the reply in volleyResponse; the tag is not checked there because
        // this is the only request.
        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(), "DIVISION TARGET", URL, params, this, viewCommonData, null, 0, null);

    }


    public static TeamTargetFragment newInstance() {
        return new TeamTargetFragment();
    }

    @Override
    public void errorResponse(VolleyError error, String requestFrom) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Both items must already exist in the host's menu.
        menu.findItem(R.id.action_search).setVisible(false);
        menu.findItem(R.id.action_filter).setVisible(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_exec_division_target, container, false);
        RelativeLayout rlDisplay = view.findViewById(R.id.rlDisplay);
        mRecyclerView = view.findViewById(R.id.rvExecTarget);
        // Reads the default display size in pixels.
        Display display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        // Forces the container to the full screen width in pixels.
        rlDisplay.getLayoutParams().width = width;
        // Passing this fragment as RetryAPICallBack routes retries to retryPageLoad.
        viewCommonData = new ViewCommonData(getContext(), rlDisplay, null, this);

        Utility.getInstance().screenRetentionAnalytics(getContext(), 32);
        apiDivisionTarget();

        return view;
    }


    @Override
    public void retryPageLoad() {
        // Repeats the request with unchanged parameters.
        apiDivisionTarget();
    }

    @Override
    public void volleyResponse(String result, String requestFrom) {

        try {
            JSONArray responseObject = new JSONArray(result);
            JSONObject responseData = responseObject.optJSONObject(0);
            if (responseData == null) return;
            boolean resultdata = responseData.optBoolean("result");
            JSONArray ans = responseData.optJSONArray("data");
            if (resultdata) {
                ArrayList<DivisionTargetModel> objDivTarget;
                if (ans != null) {
                    // Converts the whole data array into models for the adapter.
                    objDivTarget = CreateDataAccess.getInstance().getDivisionTargetExec(ans);

                    TeamTargetAdapter adapter = new TeamTargetAdapter(objDivTarget);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    mRecyclerView.setAdapter(adapter);

                } else {
                    // A missing data array still binds an adapter with an empty list, replacing
                    // any earlier rows.
                    objDivTarget = new ArrayList<>();
                    TeamTargetAdapter adapter = new TeamTargetAdapter(objDivTarget);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    mRecyclerView.setAdapter(adapter);
                }
            }
        } catch (JSONException e) {
            // Malformed JSON is only logged, and the list stays as it was.
            e.printStackTrace();
        }
    }
}
