/*
 * Lists the devices where the logged-in user is active and lets them end all of those sessions at
 * once. showView binds the views, reads the user's login id as CIN, and builds a ViewCommonData
 * over the list container. It then either requests the device list or shows the "NET" state when
 * offline. Both requests post CIN and the client secret to endpoints taken from the initial API
 * data and return through volleyResponse, which branches on the tag. "all devices" fills the
 * RecyclerView or shows "NDA", and "logout_all devices" logs out through HomeActivity on success.
 * retryPageLoad reloads the list once a connection is available.
 */
package com.valrovex.goldmedal.executiveapp.ui.home.navdrawerfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.DeviceData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.valrovex.goldmedal.executiveapp.ui.home.HomeActivity;
import com.valrovex.goldmedal.executiveapp.ui.home.navdraweradapters.AllActiveDevicesAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentLogoutAllDevices extends Fragment implements View.OnClickListener, VolleyResponse, RetryAPICallBack {
    RecyclerView devicesRecyclerView;
    RelativeLayout allDevicesContainer;
    AllActiveDevicesAdapter devicesAdapter;
    ArrayList<DeviceData> deviceList;
    Button logoutAllButton;
    private ViewCommonData viewCommonData;
    /**
     * CIN stays empty until showView fills it, and both requests read it, so neither may run
     * before showView.
     */
    private String strCIN = "";

    private void apiGetAllDevices() {

        String strUrl = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi()+Utility.getInstance().getInitialAPIData(getContext()).getActiveDevice();
        HashMap<String, String> stringHash = new HashMap<>();
        stringHash.put("CIN", strCIN);
        stringHash.put("ClientSecret", "<CLIENT_SECRET>");
        VConnectivity connectivity = VConnectivity.getInstance(getContext());
        // The list request passes viewCommonData while the logout request passes null, and its tag
        // "all devices" must match the branch in volleyResponse.
        connectivity.postVolleyDataStringObject(getContext(), "all devices", strUrl, stringHash, this, viewCommonData, null, 0, null);
    }
    private void apiLogoutAllDevices() {

        String strUrl = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi()+Utility.getInstance().getInitialAPIData(getContext()).getActiveDeviceLogout();
        HashMap<String, String> stringHash = new HashMap<>();
        stringHash.put("CIN", strCIN);
        stringHash.put("ClientSecret", "<CLIENT_SECRET>");
        VConnectivity connectivity = VConnectivity.getInstance(getContext());
        // The tag "logout_all devices" routes the reply to the logout branch of volleyResponse.
        connectivity.postVolleyDataStringObject(getContext(), "logout_all devices", strUrl, stringHash, this, null, null, 0, null);
    }
    public static FragmentLogoutAllDevices newInstance() {
        return new FragmentLogoutAllDevices();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_logout_all_devices, container, false);
        ButterKnife.bind(getContext(), view);

        showView(view);

        return view;
    }

    private void showView(View view) {
        devicesRecyclerView=view.findViewById(R.id.rvAllDevicesDetails);
        allDevicesContainer=view.findViewById(R.id.rlAllDevicesContainer);
        logoutAllButton=view.findViewById(R.id.btn_logoutAll);
        // CIN is set from the login data before the connectivity check below, so the first list
        // request already carries it.
        strCIN=Utility.getInstance().getLoginData(getContext()).getUserlogid();
        // This fragment is handed to ViewCommonData as its RetryAPICallBack.
        viewCommonData = new ViewCommonData(getContext(), allDevicesContainer, null, this);
        logoutAllButton.setOnClickListener(this);

        // Offline, no request is sent and the "NET" state is shown instead.
        if (Utility.getInstance().checkConnection(getContext())) {
            apiGetAllDevices();
        } else
            viewCommonData.show("NET");
    }

    @Override
    public void errorResponse(VolleyError error, String tag) {

    }

    @Override
    public void retryPageLoad() {
        // When still offline, the retry does nothing and the current state stays on screen.
        if (Utility.getInstance().checkConnection(getContext())) {
            apiGetAllDevices();
        }
    }

    @Override
    public void volleyResponse(String response, String tag) {
        try {
            JSONArray arr = new JSONArray(response);
            // The reply is read as an array whose first object carries "result", "message" and
            // "data". The tag decides which of these are used.
            JSONObject ejsnobj = arr.optJSONObject(0);
            Boolean blnResult = ejsnobj.optBoolean("result");
            String msg = ejsnobj.optString("message");
            JSONArray jarr = ejsnobj.optJSONArray("data");

            if(tag.equalsIgnoreCase("all devices")){
                if(blnResult){
                    // A false result on the list request shows nothing. Each element of "data"
                    // becomes one DeviceData, and the keys must match the server's JSON exactly as
                    // written.
                    if (jarr.length() > 0) {
                        // A fresh list and adapter are built on each reply, so a retry replaces
                        // the rows instead of appending duplicates.
                        deviceList = new ArrayList<>();
                        for (int i = 0; i < jarr.length(); i++) {
                            JSONObject jobj = jarr.optJSONObject(i);
                            DeviceData deviceData=new DeviceData();
                            deviceData.setDeviceId(jobj.optString("deviceId"));
                            deviceData.setDeviceType(jobj.optString("deviceType"));
                            deviceData.setLastAccess(jobj.optString("lastAcccessTime"));
                            deviceData.setModalType(jobj.optString("modalType"));

                            deviceList.add(deviceData);
                        }
                        devicesAdapter=new AllActiveDevicesAdapter(getContext(),deviceList);
                        devicesRecyclerView.setAdapter(devicesAdapter);
                    } else {
                        // An empty "data" array shows the "NDA" state.
                        viewCommonData.show("NDA");
                    }
                }
            }else if(tag.equalsIgnoreCase("logout_all devices")){
                // On success the context is cast to HomeActivity, so this branch only works while
                // the fragment is hosted by that activity.
                if(blnResult){
                    ((HomeActivity) getContext()).logout((AppCompatActivity) getContext());
                }else{
                    // On failure the server's message is shown as it is.
                    Toast.makeText(getContext(),msg,Toast.LENGTH_SHORT).show();
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        if(view==logoutAllButton){
            // Tapping the button posts the logout request straight away.
            apiLogoutAllDevices();
        }
    }
}
