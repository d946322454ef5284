/*
 * Builds the navigation drawer: the user's name, a profile picture kept as Base64 JPEG text in
 * SharedPreferences, and an expandable menu whose parents come from the R.array.array_navigation
 * resource. Parents at positions 1, 2, 3, 4 and 7 get sub-options from the local string arrays,
 * and the other parents have none. Tapping a parent without sub-options goes to
 * HomeActivity.replaceFragment(int, adapter). Tapping a sub-option goes to an openX method chosen
 * by group position, which swaps fragments or starts an activity and then highlights that parent.
 * The "Check In/Out Party" option posts an attendance-status request whose reply arrives in
 * volleyResponse, and onAttach must set mContext before onCreateView builds the menu and then the
 * adapter.
 */
package com.valrovex.goldmedal.executiveapp.ui.home.navdrawerfragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.MenuModel;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.services.LocationService;
import com.valrovex.goldmedal.executiveapp.ui.dcr.CheckInCheckoutActivity;
import com.valrovex.goldmedal.executiveapp.ui.dcr.DCRFragment;
import com.valrovex.goldmedal.executiveapp.ui.dcr.DcrReportFragment;
import com.valrovex.goldmedal.executiveapp.ui.dcr.FillUpDCRActivity;
import com.valrovex.goldmedal.executiveapp.ui.dcr.ScheduledVisitFragment;
import com.valrovex.goldmedal.executiveapp.ui.dcr.expenses.ExpensesReportFragment;
import com.valrovex.goldmedal.executiveapp.ui.expenses.ExpensesFragment;
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer;
import com.valrovex.goldmedal.executiveapp.ui.home.HomeActivity;
import com.valrovex.goldmedal.executiveapp.ui.home.navdraweradapters.ExpandableListAdapter;
import com.valrovex.goldmedal.executiveapp.ui.leadGeneration.AddLeadFragment;
import com.valrovex.goldmedal.executiveapp.ui.leadGeneration.LeadGenerationRequestFragment;
import com.valrovex.goldmedal.executiveapp.ui.travels.RequestHistoryFragment;
import com.valrovex.goldmedal.executiveapp.ui.travels.TravelApprovalFragment;
import com.valrovex.goldmedal.executiveapp.ui.travels.TravelRequestFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for the profile tab and as the Volley callback for the
 * attendance-status request.
 */
public class NavigationFragment extends Fragment implements View.OnClickListener, VolleyResponse {
    /**
     * The four view fields stay null until ButterKnife.bind in onCreateView fills them through
     * NavigationFragment_ViewBinding.
     */
    @BindView(R.id.lvExpandable)
    ExpandableListView lvExpandable;
    @BindView(R.id.llProfileTab)
    LinearLayout llViewProfile;
    @BindView(R.id.profile_image)
    CircleImageView imvProfile;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    /**
     * Set in onAttach; onCreateView, the attendance request and the response handler all read it.
     */
    private Context mContext;
    /**
     * Opened in onCreateView on the "profilePicture" file; key "dp" holds the Base64 JPEG that the
     * image handlers write and onCreateView reads.
     */
    private SharedPreferences sp;

    private ExpandableListAdapter expandableListAdapter;
    /**
     * A parent's position in this list is the groupPosition that the click listeners receive.
     */
    private List<MenuModel> headerList = new ArrayList<>();

    /**
     * Maps each parent to its sub-options, or to null for a parent without any; onChildClick tests
     * for that null.
     */
    private HashMap<MenuModel, List<MenuModel>> childList = new HashMap<>();

    /**
     * Most recent image from camera or gallery; the gallery handler shows it even when a new image
     * could not be loaded.
     */
    private Bitmap bm = null;

    /**
     * Read in parallel with R.array.array_navigation by index, so it must have at least as many
     * entries (16 here) as that resource, or prepareMenuData throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] array_icons = new int[]{R.drawable.icon_dashboard, R.drawable.icon_executive, R.drawable.icon_brand_loyalty, R.drawable.ic_expenses,R.drawable.ic_travel, R.drawable.ic_material_inspection,R.drawable.ic_nukkad_meet,R.drawable.ic_lead_generation,R.drawable.ic_travel, R.drawable.ic_location,R.drawable.icon_about_us, R.drawable.icon_contact_us, R.drawable.icon_about_us, R.drawable.icon_order,R.drawable.logout_all, R.drawable.icon_logout};
    /**
     * Entry order must match the case numbers in openDCR, because the child position is passed
     * straight through as val.
     */
    private String[] array_dcr = new String[]{"Fill DCR","Schedule Visit", "View Scheduled Visits","DCR Report"};
    private String[] array_expenses = new String[]{"Expenses List"};
    /**
     * Positions 0 to 2 map to the three cases of openTravels.
     */
    private String[] array_travels = new String[]{"Travel Request", "View Travel Status", "Travel Approval"};
    /**
     * Position 0 opens the attendance screen; position 1 runs the server status check.
     */
    private String[] array_attendance = new String[]{"My Attendance","Check In/Out Party"};
    /**
     * Positions 0 and 1 map to the two cases of openLeadGeneration.
     */
    private String[] array_lead_generation = new String[]{"Create Lead", "Lead Request List"};

    /**
     * Attaches an empty arguments Bundle; nothing in this class reads it.
     */
    public static NavigationFragment newInstance() {
        NavigationFragment myNavigationFragment = new NavigationFragment();
        Bundle args = new Bundle();
        myNavigationFragment.setArguments(args);
        return myNavigationFragment;
    }

    // To populate Navigation/ Slide Menu List
    private void prepareMenuData() {
        // Appends to headerList and childList without clearing them first. For example, i = 4
        // builds a parent with icon array_icons[4], marks it as having children and later maps it
        // to array_travels.
        String[] getNavigationArray = getResources().getStringArray(R.array.array_navigation);
        for (int i = 0; i < getNavigationArray.length; i++) {
            // These five indices must match the if chain below; a flagged index that matches no
            // branch leaves arrayReference null, and the for-each then throws
            // NullPointerException.
            MenuModel menuModel = new MenuModel(getNavigationArray[i], array_icons[i], i == 7 || i == 4 || i == 3 || i == 2 || i == 1); // Parent Data
            headerList.add(menuModel);

            // A null value marks a parent with no sub-options.
            if (!menuModel.hasChildren) {
                childList.put(menuModel, null);
            } else {
                String[] arrayReference = null;

                if (i == 1){
                    arrayReference = array_attendance;
                }
                if(i == 2){
                    arrayReference = array_dcr;
                }
                if (i == 3) {
                    arrayReference = array_expenses;
                }
                if (i == 4) {
                    arrayReference = array_travels;
                }
                if (i == 7) {
                    arrayReference = array_lead_generation;
                }
                List<MenuModel> childModelsList = new ArrayList<>();

                for (String model : arrayReference) {
                    // Sub-options get icon id 0 and never have children of their own.
                    MenuModel childModel = new MenuModel(model, 0, false);
                    childModelsList.add(childModel);
                }
                childList.put(menuModel, childModelsList); // Child Data
            }
        }
    }

    // API to check executive is present or absent
    private void apiCheckExecAttendanceStatus() {
        // Sends ExId and ClientSecret as form parameters and names this fragment as the callback,
        // so the reply comes back through volleyResponse or errorResponse.
        String url = Utility.getInstance().getInitialAPIData(mContext).getBaseApi() + "/GettestExecutivePresentAbsentList";
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("ExId", Utility.getInstance().getLoginData(mContext).getExecSlno());
        map.put("ClientSecret", "YOUR_CLIENT_SECRET");
        // The tag "ATT STATUS" must equal the string that volleyResponse compares, or the reply is
        // dropped.
        VConnectivity.getInstance(mContext).postVolleyDataStringObject(mContext, "ATT STATUS",
                url, map, this, null, null, 0,null);
    }

    // To handle click event of menu list item click for DCR [It can open fragments or an activity according to option selected]
    private void openDCR(int val, int outerIndex) {
        DCRFragment dcrFragment;
        DcrReportFragment dcrReportFragment;
        ScheduledVisitFragment scheduledVisitFragment;
        // val is the child position within array_dcr; a value outside 0 to 3 falls through and
        // does nothing.
        switch (val) {
            case 0:
                dcrFragment = DCRFragment.newInstance();
                ((HomeActivity) getActivity()).showHeaderContent("DCR");
                ((HomeActivity) getActivity()).replaceFragment(dcrFragment, "DCR");
                expandableListAdapter.setHighlightMenuParent(outerIndex);
                break;
            case 1:
                // Opens the DCR form in schedule mode: ManualDcrEntry is false, ScheduledVisit is
                // true, and the organisation and category extras are empty.
                Intent scheduledVisitIntent = new Intent(getActivity(), FillUpDCRActivity.class);
                scheduledVisitIntent.putExtra("ManualDcrEntry", false);
                scheduledVisitIntent.putExtra("Header", "Schedule Visit");
                scheduledVisitIntent.putExtra("OrgName", "");
                scheduledVisitIntent.putExtra("Category", "");
                scheduledVisitIntent.putExtra("OrgId", "");
                scheduledVisitIntent.putExtra("CatId", "");
                scheduledVisitIntent.putExtra("ScheduledVisit", true);
                startActivity(scheduledVisitIntent);
                expandableListAdapter.setHighlightMenuParent(outerIndex);
                break;
            case 2:
                scheduledVisitFragment = ScheduledVisitFragment.newInstance();
                ((HomeActivity) getActivity()).showHeaderContent("Scheduled Visits");
                ((HomeActivity) getActivity()).replaceFragment(scheduledVisitFragment, "DCR");
                expandableListAdapter.setHighlightMenuParent(outerIndex);
                break;
            case 3:
                dcrReportFragment = DcrReportFragment.newInstance();
                ((HomeActivity) getActivity()).showHeaderContent("DCR Report");
                ((HomeActivity) getActivity()).replaceFragment(dcrReportFragment, "DCR");
                expandableListAdapter.setHighlightMenuParent(outerIndex);
                break;
        }
    }

    // To handle click event of menu list item click for Expenses [It opens a fragment according to option selected]
    private void openExpenses(int val, int outerIndex) {
        ExpensesFragment expensesFragment;
        ExpensesReportFragment expensesReportFragment;
        switch (val) {
            case 0:
                expensesFragment = ExpensesFragment.newInstance();
                ((HomeActivity) getActivity()).showHeaderContent(getString(R.string.expense_list_header));
                ((HomeActivity) getActivity()).replaceFragment(expensesFragment, "EXPENSES");
                expandableListAdapter.setHighlightMenuParent(outerIndex);
                break;
            case 1:
                expensesReportFragment = ExpensesReportFragment.newInstance();
                ((HomeActivity) getActivity()).showHeaderContent("View/Edit Expenses");
                ((HomeActivity) getActivity()).replaceFragment(expensesReportFragment, "DCR");
                expandableListAdapter.setHighlightMenuParent(outerIndex);
                break;
        }
    }

    // To handle click event of menu list item click for Travels [It opens a fragment according to option selected]
    private void openTravels(int val, int outerIndex) {
        TravelRequestFragment travelRequestFragment;
        RequestHistoryFragment requestHistoryFragment;
        TravelApprovalFragment travelApprovalFragment;
        // Each travel option switches to the alternate header, hides the hamburger and shows a
        // back button before it replaces the fragment.
        switch (val) {
            case 0:
                travelRequestFragment = TravelRequestFragment.newInstance();
                ((HomeActivity) getActivity()).showDefaultContent();
                ((HomeActivity) getActivity()).showHeaderNewContent("Travel Request");
                ((HomeActivity) getActivity()).hideHamburger(true);
                ((HomeActivity) getActivity()).showBackButton(true);
                ((HomeActivity) getActivity()).replaceFragment(travelRequestFragment, "TRAVELS_REQUEST");
                expandableListAdapter.setHighlightMenuParent(outerIndex);
                break;
            case 1:
                requestHistoryFragment = RequestHistoryFragment.newInstance(false);
                ((HomeActivity) getActivity()).showDefaultContent();
                ((HomeActivity) getActivity()).showHeaderNewContent("View Travel History");
                ((HomeActivity) getActivity()).hideHamburger(true);
                ((HomeActivity) getActivity()).showBackButton(true);
                ((HomeActivity) getActivity()).replaceFragment(requestHistoryFragment, "TRAVEL_HISTORY");
                expandableListAdapter.setHighlightMenuParent(outerIndex);
                break;
            case 2:
                travelApprovalFragment = TravelApprovalFragment.newInstance();
                ((HomeActivity) getActivity()).showDefaultContent();
                ((HomeActivity) getActivity()).showHeaderNewContent("Travel Approval");
                ((HomeActivity) getActivity()).hideHamburger(true);
                ((HomeActivity) getActivity()).showBackButton(true);
                ((HomeActivity) getActivity()).replaceFragment(travelApprovalFragment, "TRAVEL_APPROVAL");
                expandableListAdapter.setHighlightMenuParent(outerIndex);
                break;
        }
    }

    // To handle click event of menu list item click for Attendance [It opens an activity or calls the attendance status API according to option selected]
    private void openMyAttendance(int val, int outerIndex) {
        switch (val) {
            case 0:
                Intent intentAttendance = new Intent(getActivity(), DealerScreenContainer.class);
                // Position 666 and child position 0 tell DealerScreenContainer which screen to
                // open.
                intentAttendance.putExtra("position", 666);
                intentAttendance.putExtra("childPosition", 0);
                intentAttendance.putExtra("header", "My Attendance");
                startActivity(intentAttendance);
                expandableListAdapter.setHighlightMenuParent(outerIndex);
                break;
            case 1:
              // The request returns at once, so the parent is highlighted before any reply
              // arrives, and volleyResponse decides later what to open.
              apiCheckExecAttendanceStatus();
              expandableListAdapter.setHighlightMenuParent(outerIndex);
                break;
        }
    }

    // To handle click event of menu list item click for Lead Generation [It opens a fragment according to option selected]
    private void openLeadGeneration(int val, int outerIndex) {
        switch (val) {
            case 0:
                // The flag comes from the initial API data. When it is false, only a toast
                // appears, and neither the fragment nor the highlight changes.
                if (Utility.getInstance().getInitialAPIData(getActivity()).showLeadGenerationMenu()) {
                    AddLeadFragment addLeadFragment = AddLeadFragment.newInstance("Test");
                    ((HomeActivity) getActivity()).showDefaultContent();
                    ((HomeActivity) getActivity()).showHeaderNewContent(getString(R.string.lead_request_header));
                    ((HomeActivity) getActivity()).hideHamburger(true);
                    ((HomeActivity) getActivity()).showBackButton(true);
                    ((HomeActivity) getActivity()).replaceFragment(addLeadFragment, "ADD_LEAD_REQUEST");
                    expandableListAdapter.setHighlightMenuParent(outerIndex);
                } else {
                    Toast.makeText(getActivity(), "Coming Soon...", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                if (Utility.getInstance().getInitialAPIData(getActivity()).showLeadGenerationMenu()) {
                    LeadGenerationRequestFragment leadGenerationRequestFragment = LeadGenerationRequestFragment.newInstance("test");
                    ((HomeActivity) getActivity()).showDefaultContent();
                    ((HomeActivity) getActivity()).showHeaderNewContent(getResources().getString(R.string.lead_generation_header));
                    ((HomeActivity) getActivity()).hideHamburger(true);
                    ((HomeActivity) getActivity()).showBackButton(true);
                    ((HomeActivity) getActivity()).replaceFragment(leadGenerationRequestFragment, "LEAD_GENERATION");
                    expandableListAdapter.setHighlightMenuParent(outerIndex);
                } else {
                    Toast.makeText(getActivity(), "Coming Soon...", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    // To bind all list of item of single drawer menu
    private void populateExpandableList() {
        // The adapter is built on the same list and map that prepareMenuData filled, so that
        // method must run first. Position 0 is highlighted by default.
        expandableListAdapter = new ExpandableListAdapter(mContext, headerList, childList);
        lvExpandable.setAdapter(expandableListAdapter);
        expandableListAdapter.setHighlightMenuParent(0);

        // Event to open a fragment/ Activity etc for parent menu which does not have any child item
        lvExpandable.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Only parents without children are routed. Returning false keeps
                // ExpandableListView's default expand and collapse for parents that have them.
                if (!headerList.get(groupPosition).hasChildren) {
                    ((HomeActivity) getActivity()).replaceFragment(groupPosition, expandableListAdapter);
                }
                return false;
            }
        });

        // Event to open a fragment/ Activity etc for parent menu which has child item too
        lvExpandable.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The group numbers here must match the flagged indices in prepareMenuData; any
                // other position is ignored.
                if (childList.get(headerList.get(groupPosition)) != null) {
                    if(groupPosition == 1){
                        openMyAttendance(childPosition,groupPosition);
                    }

                    if (groupPosition == 2) {
                        openDCR(childPosition,groupPosition);
                    }
                    if (groupPosition == 3) {
                        openExpenses(childPosition,groupPosition);
                    }
                    if (groupPosition == 4) {
                        openTravels(childPosition,groupPosition);
                    }
                    if(groupPosition == 7){
                        openLeadGeneration(childPosition,groupPosition);
                    }
                }
                // Returning false leaves the click unconsumed.
                return false;
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // onCreateView and the network code rely on this context, which is why attach must come
        // before view creation.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        // Fills the @BindView fields; none of the view calls below would work before this.
        ButterKnife.bind(this, view);
        tvUserName.setText(Utility.getInstance().getLoginData(mContext).getUsernm());
        llViewProfile.setOnClickListener(this);
        sp = mContext.getSharedPreferences("profilePicture", Context.MODE_PRIVATE);

        // An empty or missing "dp" skips decoding. The stored text was encoded with
        // Base64.DEFAULT, which matches the decode flag here.
        if (!sp.getString("dp", "").equals("")) {
            String base64 = sp.getString("dp", "");
            byte[] imageAsBytes = Base64.decode(base64, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
            imvProfile.setImageBitmap(bitmap);
        }

        // Builds the menu data first, because the adapter created next reads it.
        prepareMenuData();
        populateExpandableList();
        return view;
    }

    @Override
    public void onClick(View v) {
        // Only the profile tab registers this listener. Passing -1 highlights no menu parent,
        // because group positions start at 0.
        if (v == llViewProfile) {
            ((HomeActivity) getActivity()).replaceFragment(ExecutiveProfileFragment.newInstance(), "MY PROFILE");
            ((HomeActivity) getActivity()).showHeaderContent("My Profile");
            expandableListAdapter.setHighlightMenuParent(-1);
         }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored; request code 1 is treated as a gallery pick and 0 as a
        // camera capture.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                onSelectFromGalleryResult(data);
            } else if (requestCode == 0) {
                onCaptureImageResult(data);
            }
        }

    }

    private void onCaptureImageResult(Intent data) {
        // Reads the bitmap from the "data" extra, compresses it to JPEG at quality 100,
        // Base64-encodes it, saves it under "dp" and shows it.
        bm = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] imageBytes = baos.toByteArray();
        String base64 = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        sp.edit().clear();
        // commit() writes synchronously, so the picture is on disk before it is displayed.
        sp.edit().putString("dp", base64).commit();
        imvProfile.setImageBitmap(bm);
    }

    private void onSelectFromGalleryResult(Intent data) {
        // When data is null or getBitmap throws IOException, nothing is saved and the previous bm,
        // possibly null, is shown.
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), data.getData());
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] imageBytes = baos.toByteArray();
                String base64 = Base64.encodeToString(imageBytes, Base64.DEFAULT);
                sp.edit().clear();
                sp.edit().putString("dp", base64).commit();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        imvProfile.setImageBitmap(bm);
    }


    @Override
    public void volleyResponse(String Response, String Tag) {
        try {
            if (Tag.equals("ATT STATUS")) {
                JSONArray jsonArray = new JSONArray(Response);
                JSONObject jobject_attendance = jsonArray.optJSONObject(0);
                String servertime = jobject_attendance.optString("servertime");
                boolean attResult = jobject_attendance.optBoolean("result");
                String message = jobject_attendance.optString("message");
                JSONArray dataArray = jobject_attendance.optJSONArray("data");
                // If result is false, the server message is shown. If it is true with data, "yes"
                // plus "Present" opens check-in, "yes" with any other status shows the message,
                // and "no" opens the attendance screen. Any other value, or an empty data array,
                // does nothing.
                if (attResult) {
                    if (dataArray != null && dataArray.length() > 0) {
                        String attendanceStatus = dataArray.optJSONObject(0).optString("attendanceStatus");
                        int islock = dataArray.optJSONObject(0).optInt("islock");
                        String datetime = dataArray.optJSONObject(0).optString("datetime");
                        String attendance = dataArray.optJSONObject(0).optString("attendance");
                        String address = dataArray.optJSONObject(0).optString("address");
                        String lat = dataArray.optJSONObject(0).optString("lat");
                        String lang = dataArray.optJSONObject(0).optString("long");
                        String orgname = dataArray.optJSONObject(0).optString("orgname");
                        String orgId = dataArray.optJSONObject(0).optString("orgid");
                        String categoryId = dataArray.optJSONObject(0).optString("catid");
                        String categoryName = dataArray.optJSONObject(0).optString("catname");
                        String checkinoutStatus = dataArray.optJSONObject(0).optString("checkinoutstatus");

                        if (attendance.equalsIgnoreCase("yes")) {
                            if (attendanceStatus.equalsIgnoreCase("Present")) {
                                // The reply arrives after the request was sent, so each UI step
                                // checks that the fragment is still attached to an activity.
                                if (getActivity() != null) {
                                    Log.d("APK TYPE", "BUILD IS RELEASE: ");
                                    // Starts LocationService as a foreground service before
                                    // opening CheckInCheckoutActivity with the organisation and
                                    // category from the reply.
                                    ContextCompat.startForegroundService(mContext, new Intent(mContext, LocationService.class));
                                } else {
                                    Log.d("APK TYPE", "BUILD IS DEBUG: ");
                                }

                                if (getActivity() != null)
                                    startActivity(new Intent(getActivity(), CheckInCheckoutActivity.class)
                                            .putExtra("OrgName", orgname)
                                            .putExtra("OrgId", orgId)
                                            .putExtra("CategoryId", categoryId)
                                            .putExtra("CategoryName", categoryName));

                            } else {
                                if (getActivity() != null)
                                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                            }
                        } else if (attendance.equalsIgnoreCase("no")) {
                            // Position 99 opens the attendance screen, with the server time,
                            // office address and coordinates, and the islock value as areaLock.
                            if (getActivity() != null)
                                startActivity(new Intent(getActivity(), DealerScreenContainer.class)
                                        .putExtra("position", 99)
                                        .putExtra("serverTime", servertime)
                                        .putExtra("officeAddress", address)
                                        .putExtra("officeLatitude", lat)
                                        .putExtra("officeLongitude", lang)
                                        .putExtra("areaLock", islock)
                                        .putExtra("header", "My Attendance"));

                        }

                    }
                } else {
                    // Uses the stored mContext, so this toast has no attached-activity check.
                    Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            // A malformed reply is only printed; the user gets no feedback.
            e.printStackTrace();
        }
    }

    @Override
    public void errorResponse(VolleyError error, String Tag) {

    }


}
