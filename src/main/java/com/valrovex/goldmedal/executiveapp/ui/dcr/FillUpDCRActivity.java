/*
 * Android form screen that records one DCR entry for a category and organisation and posts it to
 * the server. onCreate reads the intent extras to pick one of three modes: manual entry, scheduled
 * visit, or an entry pre-filled and locked from check-in and check-out times. It then sets up
 * listeners and list adapters and requests the "DCR INPUT" data. Every server reply comes back
 * through volleyResponse and is routed by its tag. The input reply fills the spinners and
 * checklists and then asks for either the organisation details or the category list. Picking a
 * category loads its organisations, and picking an organisation loads its addresses and contact
 * persons. Saving checks the fields held in the member variables and posts them to one of two
 * endpoints; a successful reply closes the screen.
 */
package com.valrovex.goldmedal.executiveapp.ui.dcr;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.AppLifecycleListener;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.DcrInputData;
import com.valrovex.goldmedal.executiveapp.data.model.DcrPartyData;
import com.valrovex.goldmedal.executiveapp.data.model.OrgDetailsData;
import com.valrovex.goldmedal.executiveapp.data.model.PartyOrgModel;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.data.preferences.SharedPrefs;
import com.valrovex.goldmedal.executiveapp.external.interfaces.CustomTimeDurationInterface;
import com.valrovex.goldmedal.executiveapp.external.interfaces.OnRescheduleDataSaved;
import com.valrovex.goldmedal.executiveapp.ui.custompickers.PickerDialogFragment;
import com.valrovex.goldmedal.executiveapp.ui.custompickers.TimeDurationUtil;
import com.valrovex.goldmedal.executiveapp.ui.customwidgets.nicespinner.NiceSpinner;
import com.valrovex.goldmedal.executiveapp.ui.dcr.popup.RescheduleVisitDialog;
import com.valrovex.goldmedal.executiveapp.ui.mpin.Mpin;
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter;
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.GenericAutoCompleteSearchAdapter;
import com.valrovex.goldmedal.executiveapp.ui.sales.adapter.FilterCategoryValuesAdapter;
import com.google.android.material.snackbar.Snackbar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is the callback target for three things: the duration picker (onTimeDurationSet),
 * every network request (volleyResponse and errorResponse), and the reschedule dialog
 * (onSaveCallback and onCancelled). Form values are not read from the views when saving. They are
 * kept in the fields below as the user picks them, and saveDcrInfo checks those fields.
 */
public class FillUpDCRActivity extends AppCompatActivity implements CustomTimeDurationInterface, VolleyResponse, OnRescheduleDataSaved {

    /**
     * Date sent as "dcrdate". autoFillValues stores it zero-padded with the MM/dd/yyyy pattern,
     * while the date picker builds month/day/year without padding. An empty value makes save stop
     * with "Please select date".
     */
    private String mLDate = "";
    /**
     * Duration text produced by TimeDurationUtil.formatDuration. It is set either from the
     * check-in/check-out difference or from the duration picker. Save refuses to go on while it is
     * empty.
     */
    private String mDuration = "";
    /**
     * Slno of the selected contact mode, seeded in bindSpinners from the spinner's current index.
     * It stays empty if the input data has no contact modes.
     */
    private String mContactModeId = "";
    /**
     * Slno of the selected address. bindAddressSpinner sets it and clears it to empty when the
     * organisation has no addresses. An empty value stops save with the "No Address Found" toast.
     */
    private String mAddressId = "";
    /**
     * Slno of the selected transport mode. It is sent as "transportid" only by apiSubmitDcrInfo,
     * never by the scheduled-visit request.
     */
    private String mTransportId = "";
    /**
     * Holds the label text itself ("Normal", "High" or "Low"), not an index, and is sent as-is as
     * "priority".
     */
    private String mPriority = "";
    /**
     * Organisation id. It comes from the "OrgId" extra or from an autocomplete pick, and is
     * cleared whenever a new category is picked. Whether it is empty after "DCR INPUT" arrives
     * decides which request runs next.
     */
    private String mOrgId = "";
    /**
     * Category id from the "CatId" extra or the category autocomplete. The organisation pick
     * handler refuses to go on while this is empty.
     */
    private String mCatId = "";
    /**
     * Serial number from the "SlNo" extra, sent as "slno" by apiSubmitDcrInfo. The scheduled-visit
     * request sends a fixed "0" under "SlNo" instead.
     */
    private String mSlNo = "";
    /**
     * The value -1 means no time has been chosen, and save stops at "Please select time". The
     * values are sent unpadded in 24-hour form, so 9 hours and 5 minutes go out as "9:5".
     */
    private int mHour = -1, mMin = -1;
    /**
     * Set when the extras contain "ScheduledVisit". It hides transport and travel distance, lets
     * the date picker allow today and later dates, and routes save to apiNewEntryNRevisit.
     */
    private boolean isVisitScheduled = false;
    /**
     * Set by the "ManualDcrEntry" extra. Together with isVisitScheduled it decides whether reset
     * also clears category, organisation and address.
     */
    private boolean isManualDcrEntry = false;
    /**
     * PIN dialog created in onCreate. It is dismissed in onPause and shown again in onResume
     * depending on the saved preference.
     */
    private Mpin mPin;
    /**
     * Parsed "DCR INPUT" object. The form's contact mode, product and purpose lists come from the
     * object returned by deepCopy, so the reversal and check toggles act on those lists rather
     * than this one. A clone of it is handed to the reschedule dialog.
     */
    private DcrInputData mObjDcrInput;
    /**
     * Parsed "ORG DETAILS" object. The address and contact person lists come from the deepCopy
     * result, and a clone of this object is passed to the reschedule dialog. Both this field and
     * mObjDcrInput must be non-null before that dialog can open.
     */
    private OrgDetailsData mObjOrgDetails;
    /**
     * The three checklist adapters are created in attachRecyclerViewAdapters. They are filled
     * later through addAllItems when the matching reply arrives.
     */
    private BaseGenericRecyclerViewAdapter<DcrInputData.ProductList> mProductAdapter;
    private BaseGenericRecyclerViewAdapter<DcrInputData.PurposeList> mPurposeAdapter;
    private BaseGenericRecyclerViewAdapter<OrgDetailsData.ContactPerson> mContactPersonAdapter;

    /**
     * The lists are created empty in onCreate so that reset and save can loop over them before any
     * reply arrives. volleyResponse later replaces them with the lists from the parsed data.
     */
    private ArrayList<DcrInputData.ProductList> mProductArrayList;
    private ArrayList<DcrInputData.PurposeList> mPurposeArrayList;
    private ArrayList<OrgDetailsData.OrgAddress> mAddressArrayList;
    private ArrayList<OrgDetailsData.ContactPerson> mContactPersonArrayList;
    private ArrayList<DcrPartyData.CategoryData> mCategoryArrayList;
    private ArrayList<DcrInputData.ContactMode> mContactModeArrayList;
    private ArrayList<DcrInputData.TransportMode> mTransportArrayList;

    // reschedule dialog box data holder var
    private String RedcrTime = "", RedcrDate = "";
    /**
     * Values returned by the reschedule dialog through onSaveCallback. They are sent with a normal
     * save only while the reschedule checkbox is checked.
     */
    private String RecontactModeId = "", ReaddressId = "", RecontactPerson = "", RepurposeId = "", Repriority = "", Rereason = "";
    /**
     * Unlike the other reschedule fields this one starts as null. saveDcrInfo turns null into ""
     * before apiSubmitDcrInfo calls replace on it.
     */
    private String ReproductId;
    /**
     * Distance in metres from the "Distance" extra, which defaults to "0". It is parsed with
     * Double.parseDouble and divided by 1000 for the kilometre figures on screen, and sent
     * unscaled as "systemdistance".
     */
    private String mDistance = "";

    /**
     * When checked, apiSubmitDcrInfo adds the reschedule fields to the request. It is hidden for
     * manual entries and scheduled visits, so it can only be checked in the check-in/check-out
     * mode.
     */
    @BindView(R.id.mRescheduleCheckBox)
    AppCompatCheckBox mRescheduleCheckBox;
    @BindView(R.id.mAutoCompleteCategory)
    AppCompatAutoCompleteTextView mAutoCompleteCategory;
    @BindView(R.id.mAutoCompleteOrg)
    AppCompatAutoCompleteTextView mAutoCompleteOrg;
    @BindView(R.id.mRemarksEditText)
    EditText mRemarksEditText;
    @BindView(R.id.mTravelDistEditText)
    AppCompatEditText mTravelDistEditText;
    @BindView(R.id.mTimeDurationPicker)
    TextView mTimeDurationPicker;
    @BindView(R.id.mDatePicker)
    TextView mDatePicker;
    @BindView(R.id.mContactModeSpinner)
    NiceSpinner mContactModeSpinner;
    @BindView(R.id.mTransportModeSpinner)
    NiceSpinner mTransportModeSpinner;
    @BindView(R.id.mPrioritySpinner)
    NiceSpinner mPrioritySpinner;
    @BindView(R.id.mAddressSpinner)
    NiceSpinner mAddressSpinner;
    @BindView(R.id.mProductRecyclerView)
    RecyclerView mProductRecyclerView;
    @BindView(R.id.mPurposeRecyclerView)
    RecyclerView mPurposeRecyclerView;
    @BindView(R.id.mTimePicker)
    TextView mTimePicker;
    @BindView(R.id.mResetButton)
    AppCompatButton mResetButton;
    @BindView(R.id.mDealerInfoView)
    View mDealerInfoView;
    @BindView(R.id.mContactModeNPriorityView)
    View mContactModeNPriorityView;
    @BindView(R.id.mTransportModeNTravelDistView)
    View mTransportModeNTravelDistView;
    @BindView(R.id.mProductView)
    View mProductView;
    @BindView(R.id.mPurposeView)
    View mPurposeView;
    @BindView(R.id.mTransportModeLinearLayout)
    LinearLayout mTransportModeLinearLayout;
    @BindView(R.id.mContactPersonView)
    View mContactPersonView;
    @BindView(R.id.mContactPersonRecyclerView)
    RecyclerView mContactPersonRecyclerView;
    /**
     * Shows the estimated distance from the extras, converted to kilometres in bindPartyInfo.
     */
    @BindView(R.id.mApiDistance)
    TextView mApiDistance;

    /**
     * Slno values of the ticked contact persons, purposes and products. saveDcrInfo clears and
     * rebuilds them on every attempt, so tapping save again does not duplicate entries.
     */
    private ArrayList<String> contactPersonSelected, purposeSelected, productSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The steps run in a fixed order. ButterKnife.bind must run before any bound view is
        // touched. bindPartyInfo sets the mode flags and mDistance that bindViews reads. The
        // adapters must exist before apiDcrInput, because its reply calls addAllItems on them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_up_dcr);
        ButterKnife.bind(this);
        // init pin
        mPin = new Mpin(this);

        setSupportActionBar(findViewById(R.id.toolbar_main));
        // getSupportActionBar relies on the toolbar set on the line above; without it the call
        // would return null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // init array lists
        contactPersonSelected = new ArrayList<>();
        purposeSelected = new ArrayList<>();
        productSelected = new ArrayList<>();
        mContactModeArrayList = new ArrayList<>();
        mPurposeArrayList = new ArrayList<>();
        mProductArrayList = new ArrayList<>();
        mTransportArrayList = new ArrayList<>();
        mAddressArrayList = new ArrayList<>();
        mContactPersonArrayList = new ArrayList<>();
        mCategoryArrayList = new ArrayList<>();

        // This reads the extras and may run autoFillValues, which uses the bound date, time and
        // duration views, so ButterKnife must have run already.
        bindPartyInfo();
        initCategoryOrgAutoCompleteTextViews();
        bindViews();
        attachRecyclerViewAdapters();
        // Starts the request chain. The "DCR INPUT" reply then triggers either "ORG DETAILS" or
        // "CATEGORY/AREA LIST".
        apiDcrInput();
    }

    /**
     * this method will bind views with values
     */
    private void bindViews() {
        // Each section container includes a layout with the same tvDashboardHeading id, so each
        // heading is looked up inside its own container rather than on the activity.
        TextView mTextViewContactModeNPriority = mContactModeNPriorityView.findViewById(R.id.tvDashboardHeading);
        TextView mTextViewTransportModeNTravelDistance = mTransportModeNTravelDistView.findViewById(R.id.tvDashboardHeading);
        TextView mTextViewDealerInfo = mDealerInfoView.findViewById(R.id.tvDashboardHeading);
        TextView mTextViewProduct = mProductView.findViewById(R.id.tvDashboardHeading);
        TextView mTextViewContactPerson = mContactPersonView.findViewById(R.id.tvDashboardHeading);
        TextView mTextViewPurpose = mPurposeView.findViewById(R.id.tvDashboardHeading);

        mTextViewDealerInfo.setText(R.string.str_dealer_info);
        mTextViewContactModeNPriority.setText(R.string.str_contact_mode_priority);
        mTextViewTransportModeNTravelDistance.setText(R.string.str_transport_mode_travel_dist);
        mTextViewProduct.setText(R.string.str_products);
        mTextViewContactPerson.setText(R.string.str_contact_person);
        mTextViewPurpose.setText(R.string.str_purpose);


        // Relies on bindPartyInfo having already set isVisitScheduled.
        if (isVisitScheduled) {
            // transport mode and travel distance are hidden for scheduled visits
            mTransportModeNTravelDistView.setVisibility(View.GONE);
            mTransportModeLinearLayout.setVisibility(View.GONE);
        } else {
            // prefill travel distance in km from the distance passed in metres
            if (Double.parseDouble(mDistance) != 0.0) {
                double distanceInKm = Double.parseDouble(mDistance) / 1000;
                mTravelDistEditText.setText(String.valueOf(distanceInKm));
            }
        }

    }

    /**
     * this method will bind category and organisation AutoCompleteTextView
     */
    private void initCategoryOrgAutoCompleteTextViews() {
        // The priority choices are fixed in code. mPriority is seeded from the spinner's current
        // index right after attaching the list, so it holds a label even if the user never touches
        // the spinner.
        final List<String> priorityList = new ArrayList<>();
        priorityList.add("Normal");
        priorityList.add("High");
        priorityList.add("Low");

        mPrioritySpinner.attachDataSource(priorityList);
        mPriority = priorityList.get(mPrioritySpinner.getSelectedIndex());
        mPrioritySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mPriority = priorityList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The organisation id is stored before the checks run. A category must already be chosen,
        // and an entry with an empty org id is refused with a snackbar instead of triggering a
        // details request.
        mAutoCompleteOrg.setOnItemClickListener((parent, view, position, id) -> {
            PartyOrgModel org = (PartyOrgModel) parent.getItemAtPosition(position);
            mOrgId = org.getOrgid();

            if (mCatId.isEmpty()) {
                Utility.getInstance().hideKeyboard(this);
                Snackbar.make(findViewById(R.id.myCoordinatorLayout), getString(R.string.str_select_category), Snackbar.LENGTH_SHORT).show();

                return;
            }

            if (mOrgId.isEmpty()) {
                Utility.getInstance().hideKeyboard(this);
                Snackbar.make(findViewById(R.id.myCoordinatorLayout), getString(R.string.str_select_org), Snackbar.LENGTH_SHORT).show();

                return;
            }

            // Requests addresses and contact persons for the chosen organisation. The reply
            // rebuilds the address spinner and the contact person list.
            apiOrganizationDetails();
            Utility.getInstance().hideKeyboard(this);
            mAutoCompleteOrg.clearFocus();
        });

        // Picking a category clears the organisation id and text, so an organisation from the
        // previous category cannot be saved under the new one. It then loads that category's
        // organisations.
        mAutoCompleteCategory.setOnItemClickListener((parent, view, position, id) -> {
            DcrPartyData.CategoryData CategoryData = (DcrPartyData.CategoryData) parent.getItemAtPosition(position);
            mCatId = CategoryData.getCatid();
            mOrgId = "";
            mAutoCompleteOrg.setText("");
            apiOrgList();
        });

    }

    /**
     * this method will bind party information in toolbar and auto complete text view
     */

    private void bindPartyInfo() {
        // With no extras nothing here runs: the mode flags stay false and the title, ids and
        // distance keep their initial values.
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();

            getSupportActionBar().setTitle(extras.getString("Header"));
            final String mOrgName = extras.getString("OrgName");
            final String mCategory = extras.getString("Category");
            mOrgId = extras.getString("OrgId");
            mCatId = extras.getString("CatId");
            mSlNo = extras.getString("SlNo");
            // A missing Distance extra falls back to "0", which keeps the later Double.parseDouble
            // calls on a numeric string.
            mDistance = extras.getString("Distance", "0");

            mAutoCompleteCategory.setText(mCategory);
            mAutoCompleteOrg.setText(mOrgName);
            // Shows the distance in kilometres, so a Distance extra of "1500" is displayed as 1.5.
            mApiDistance.setText(Html.fromHtml("Estimate distance : " + Double.parseDouble(mDistance) / 1000));

            // The modes are checked in order. ManualDcrEntry wins over ScheduledVisit, and only
            // when neither is present are the values auto-filled from check-in and check-out times
            // and the fields locked.
            if (extras.getBoolean("ManualDcrEntry")) {
                // manual dcr entry: reschedule visit button is hidden
                mRescheduleCheckBox.setVisibility(View.GONE);
                isManualDcrEntry = true;
            } else if (extras.containsKey("ScheduledVisit")) {
                // if ScheduledVisit key is found then reschedule visit
                // button is hidden and this is executed
                mRescheduleCheckBox.setVisibility(View.GONE);
                mTravelDistEditText.setVisibility(View.GONE);
                isVisitScheduled = true;
            } else {
                // normal dcr entry: values are auto-filled from check in / check out times
                autoFillValues();
            }
        }
    }

    /**
     * this method will bind category AutoCompleteTextView with data
     */
    private void bindCategory(DcrPartyData getPartyFields) {
        // mCategoryArrayList was set to getCatdata() just before this call, so this size check
        // tests the same list that is handed to the adapter.
        if (mCategoryArrayList.size() > 0) {
            GenericAutoCompleteSearchAdapter<DcrPartyData.CategoryData> mArrayAdapter = new GenericAutoCompleteSearchAdapter<DcrPartyData.CategoryData>(FillUpDCRActivity.this,
                    R.layout.dropdown, getPartyFields.getCatdata()) {
                @Override
                public CharSequence convertString(Object item) {
                    // The text placed into the field when a suggestion is chosen is the category
                    // name, while the id is taken separately in the item click listener.
                    return ((DcrPartyData.CategoryData) item).getPartycatnm();
                }

                @Override
                public ArrayList<DcrPartyData.CategoryData> onFilter(List<DcrPartyData.CategoryData> list, CharSequence inputString) {
                    ArrayList<DcrPartyData.CategoryData> mFilterArrayList = new ArrayList<>();
                    for (DcrPartyData.CategoryData categoryData : list) {
                        // Case-insensitive substring match: typing "ab" matches a name such as
                        // "Cab".
                        if (categoryData.getPartycatnm().toLowerCase().contains(inputString.toString().toLowerCase()))
                            mFilterArrayList.add(categoryData);
                    }

                    return mFilterArrayList;
                }

                @Override
                public void setViews(DcrPartyData.CategoryData resultListData, View convertView) {
                    TextView mTextView = convertView.findViewById(R.id.textAutoComplete);
                    mTextView.setText(resultListData.getPartycatnm());
                }
            };

            //Set the AutoCompleteTextView & its threshold
            mAutoCompleteCategory.setThreshold(2);

            //Attach the adapter to AutoCompleteTextView
            mAutoCompleteCategory.setAdapter(mArrayAdapter);
        } else {
            Toast.makeText(this, "No Data Found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * this method will bind organisation AutoCompleteTextView with data
     */
    private void bindOrganization(ArrayList<PartyOrgModel> mOrgArrayList) {
        // The field is made visible again because a failed "ORG LIST" reply hides it.
        mAutoCompleteOrg.setVisibility(View.VISIBLE);
        mAutoCompleteOrg.requestFocus();
        GenericAutoCompleteSearchAdapter<PartyOrgModel> mArrayAdapter = new GenericAutoCompleteSearchAdapter<PartyOrgModel>(
                FillUpDCRActivity.this,
                R.layout.dropdown, mOrgArrayList) {
            @Override
            public CharSequence convertString(Object item) {
                return ((PartyOrgModel) item).getOrgname();
            }

            @Override
            public ArrayList<PartyOrgModel> onFilter(List<PartyOrgModel> list, CharSequence inputString) {
                ArrayList<PartyOrgModel> mFilterArrayList = new ArrayList<>();
                for (PartyOrgModel partyOrgModel : list) {
                    // Case-insensitive substring match on the organisation name, the same rule as
                    // the category filter.
                    if (partyOrgModel.getOrgname().toLowerCase().contains(inputString.toString().toLowerCase()))
                        mFilterArrayList.add(partyOrgModel);
                }

                return mFilterArrayList;
            }

            @Override
            public void setViews(PartyOrgModel resultListData, View convertView) {
                TextView mTextView = convertView.findViewById(R.id.textAutoComplete);
                mTextView.setText(resultListData.getOrgname());
            }
        };

        //Set the AutoCompleteTextView & its threshold
        mAutoCompleteOrg.setThreshold(2);

        //Attach the adapter to AutoCompleteTextView
        mAutoCompleteOrg.setAdapter(mArrayAdapter);
    }

    /**
     * this method will set contact mode and transport mode lists for spinners
     */

    private void bindSpinners() {

        // set contact mode spinner
        ArrayList<String> mContactModeNameList = new ArrayList<>();
        // If the reply had no contact modes, the spinner is left unbound and mContactModeId stays
        // empty.
        if (mContactModeArrayList.size() > 0) {
            for (DcrInputData.ContactMode contactMode : mContactModeArrayList) {
                mContactModeNameList.add(contactMode.getName());
            }
            mContactModeSpinner.attachDataSource(mContactModeNameList);
            // Seeding the id from the spinner's current index means a value is sent even when the
            // user keeps the default.
            mContactModeId = mContactModeArrayList.get(mContactModeSpinner.getSelectedIndex()).getSlno();

            mContactModeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The position maps directly into mContactModeArrayList because the name list
                    // was built from it in the same order.
                    mContactModeId = mContactModeArrayList.get(position).getSlno();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

        // set transport mode
        ArrayList<String> mTransportNameList = new ArrayList<>();

        // Same pattern as contact modes: an empty transport list leaves mTransportId unchanged.
        if (mTransportArrayList.size() > 0) {
            for (DcrInputData.TransportMode transportMode : mTransportArrayList) {
                mTransportNameList.add(transportMode.getName());
            }
            mTransportModeSpinner.attachDataSource(mTransportNameList);
            mTransportId = mTransportArrayList.get(mTransportModeSpinner.getSelectedIndex()).getSlno();

            mTransportModeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    mTransportId = mTransportArrayList.get(position).getSlno();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    /**
     * this method will set address list for spinner
     */
    private void bindAddressSpinner() {
        ArrayList<String> mAddressNameList = new ArrayList<>();
        if (mAddressArrayList.size() > 0) {
            for (OrgDetailsData.OrgAddress orgAddress : mAddressArrayList) {
                mAddressNameList.add(orgAddress.getName());
            }
            mAddressSpinner.attachDataSource(mAddressNameList);
            // The address id is seeded from the current selection. Without addresses, mAddressId
            // is cleared below and save stops at the address check.
            mAddressId = mAddressArrayList.get(mAddressSpinner.getSelectedIndex()).getSlno();

            // Positions line up with mAddressArrayList because the name list was built from it in
            // order.
            mAddressSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    mAddressId = mAddressArrayList.get(position).getSlno();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else {
            // Clears any id left from a previously chosen organisation and resets the label, so
            // save fails on the address check instead of sending a stale address.
            mAddressId = "";
            mAddressSpinner.setText(getResources().getString(R.string.str_please_select));
        }
    }

    /**
     * this method auto-fills date, time and duration from the check in and check out times
     */
    private void autoFillValues() {

        // Check-in and check-out extras are read in the "dd-MM-yyyy HH:mm:ss" pattern, and the
        // date is stored for the request in "MM/dd/yyyy". Both formatters use the default locale.
        SimpleDateFormat mLCurrentDateTime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        SimpleDateFormat mLCurrentDate = new SimpleDateFormat("MM/dd/yyyy");

        try {
            // The extras are non-null here, because this method is only called from inside the
            // extras branch of bindPartyInfo.
            final String checkInTime = getIntent().getExtras().getString("CheckInTime");
            final String checkOutTime = getIntent().getExtras().getString("CheckOutTime");

            // set date
            Date date = mLCurrentDateTime.parse(checkInTime);

            mLDate = mLCurrentDate.format(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // The screen shows the date as day/month/year while mLDate keeps month/day/year.
            // Calendar months are zero-based, hence the +1.
            mDatePicker.setText(String.format(Locale.getDefault(), "%s/%d/%d", String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR)));

            // set time
            mHour = calendar.get(Calendar.HOUR_OF_DAY);
            mMin = calendar.get(Calendar.MINUTE);
            mTimePicker.setText(new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(calendar.getTime()));
            // Dimming the time and date views and making them non-clickable after binding stops
            // taps from opening the pickers, so the check-in values cannot be changed.
            mTimePicker.setAlpha(.5f);
            mTimePicker.setClickable(false);
            mDatePicker.setAlpha(.5f);
            mDatePicker.setClickable(false);

            // set duration
            long mTimeDifference = mLCurrentDateTime.parse(checkOutTime).getTime() - date.getTime();
            String durationText = (int) (mTimeDifference / (1000 * 60 * 60)) + " h " + (int) (mTimeDifference / (60 * 1000) % 60) + " m ";
            mTimeDurationPicker.setText(durationText);

            // The text shown on screen and the value sent are built differently. The request gets
            // the TimeDurationUtil format of the same milliseconds.
            mDuration = TimeDurationUtil.formatDuration(mTimeDifference);
            mTimeDurationPicker.setAlpha(.5f);
            mTimeDurationPicker.setClickable(false);

            // disable edit texts for category and org as already selected
            mAutoCompleteCategory.setClickable(false);
            mAutoCompleteCategory.setFocusableInTouchMode(false);
            mAutoCompleteCategory.setFocusable(false);
            mAutoCompleteCategory.setEnabled(false);

            mAutoCompleteOrg.setClickable(false);
            mAutoCompleteOrg.setFocusableInTouchMode(false);
            mAutoCompleteOrg.setFocusable(false);
            mAutoCompleteOrg.setEnabled(false);

        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    private void attachRecyclerViewAdapters() {
        // The three checklists share one row layout and view holder. Ticked state lives on the
        // model objects, which is why reset and save read the models rather than the row views.
        mProductAdapter = new BaseGenericRecyclerViewAdapter<DcrInputData.ProductList>(mProductArrayList) {
            @Override
            public int getViewType(int i) {
                // Only one row type exists, so every position reports type 0.
                return 0;
            }

            @Override
            public RecyclerView.ViewHolder setViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.category_values_row, parent, false);
                // ValuesViewHolder is an inner, non-static class of FilterCategoryValuesAdapter,
                // so creating one needs an outer instance first.
                return new FilterCategoryValuesAdapter().new ValuesViewHolder(view);
            }

            @Override
            public void onBindData(RecyclerView.ViewHolder holder, final DcrInputData.ProductList product) {
                FilterCategoryValuesAdapter.ValuesViewHolder valuesViewHolder = (FilterCategoryValuesAdapter.ValuesViewHolder) holder;
                valuesViewHolder.txt_item_list_title.setText(product.getName());
                valuesViewHolder.checkbox_values.setChecked(product.isChecked());
                // A tap flips the model's checked flag and rebinds every row. The checkbox is not
                // toggled directly; it only mirrors the model on the next bind.
                valuesViewHolder.itemView.setOnClickListener(view -> {
                    product.setChecked(!product.isChecked());
                    notifyDataSetChanged();
                });
            }
        };
        mProductRecyclerView.setAdapter(mProductAdapter);

        mPurposeAdapter = new BaseGenericRecyclerViewAdapter<DcrInputData.PurposeList>(mPurposeArrayList) {
            @Override
            public int getViewType(int i) {
                return 0;
            }

            @Override
            public RecyclerView.ViewHolder setViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.category_values_row, parent, false);
                return new FilterCategoryValuesAdapter().new ValuesViewHolder(view);
            }

            @Override
            public void onBindData(RecyclerView.ViewHolder holder, final DcrInputData.PurposeList purpose) {
                FilterCategoryValuesAdapter.ValuesViewHolder valuesViewHolder = (FilterCategoryValuesAdapter.ValuesViewHolder) holder;
                valuesViewHolder.txt_item_list_title.setText(purpose.getName());
                valuesViewHolder.checkbox_values.setChecked(purpose.isChecked());
                valuesViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        purpose.setChecked(!purpose.isChecked());
                        notifyDataSetChanged();

                    }
                });
            }
        };
        mPurposeRecyclerView.setAdapter(mPurposeAdapter);

        // Built over the empty list from onCreate. Contact persons arrive only through the "ORG
        // DETAILS" reply, which also shows or hides this section.
        mContactPersonAdapter = new BaseGenericRecyclerViewAdapter<OrgDetailsData.ContactPerson>(mContactPersonArrayList) {
            @Override
            public int getViewType(int i) {
                return 0;
            }

            @Override
            public RecyclerView.ViewHolder setViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.category_values_row, parent, false);
                return new FilterCategoryValuesAdapter().new ValuesViewHolder(view);
            }

            @Override
            public void onBindData(RecyclerView.ViewHolder holder, final OrgDetailsData.ContactPerson contactPerson) {
                FilterCategoryValuesAdapter.ValuesViewHolder valuesViewHolder = (FilterCategoryValuesAdapter.ValuesViewHolder) holder;
                valuesViewHolder.txt_item_list_title.setText(contactPerson.getContactname());
                valuesViewHolder.checkbox_values.setChecked(contactPerson.isChecked());
                valuesViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        contactPerson.setChecked(!contactPerson.isChecked());
                        notifyDataSetChanged();

                    }
                });
            }
        };
        mContactPersonRecyclerView.setAdapter(mContactPersonAdapter);
    }

    @OnClick(R.id.mResetButton)
    void resetAllFields() {

        // Unchecks every model and then notifies each adapter so the rows redraw. Date, time,
        // duration, spinners and travel distance are left as they are.
        for (DcrInputData.ProductList productList : mProductArrayList) {
            productList.setChecked(false);
        }
        for (DcrInputData.PurposeList purposeList : mPurposeArrayList) {
            purposeList.setChecked(false);
        }
        if (mContactPersonArrayList != null) {
            for (OrgDetailsData.ContactPerson contactPersonObj : mContactPersonArrayList) {
                contactPersonObj.setChecked(false);
            }
            mContactPersonAdapter.notifyDataSetChanged();
        }
        mRemarksEditText.setText("");
        // Only in manual and scheduled modes are category, organisation and address editable, so
        // only those modes clear them. In auto-filled mode they stay locked and keep their values.
        if (isManualDcrEntry || isVisitScheduled) {
            // when manual dcr entry is done or purpose is Scheduled Visit
            mCatId = "";
            mOrgId = "";
            mAddressId = "";

            mAutoCompleteOrg.setText("");
            mAutoCompleteCategory.setText("");
            mAddressSpinner.setText(getResources().getString(R.string.str_please_select));

        }


        mProductAdapter.notifyDataSetChanged();
        mPurposeAdapter.notifyDataSetChanged();

        Toast.makeText(this, "All Fields have been cleared", Toast.LENGTH_SHORT).show();
    }

    /**
     * invoked when onClicking button save dcr information
     *
     * @param view : common view
     */
    @OnClick(R.id.mSaveInfoButton)
    public void saveDcrInfo(View view) {

        // Checks both the id and the field text, because the text can be erased after a pick while
        // the id remains.
        if (mCatId.isEmpty() || mAutoCompleteCategory.getText().toString().isEmpty()) {
            Toast.makeText(this, getString(R.string.str_select_category), Toast.LENGTH_SHORT).show();
            return;
        }

        if (mOrgId.isEmpty() || mAutoCompleteOrg.getText().toString().isEmpty()) {
            Toast.makeText(this, getString(R.string.str_select_org), Toast.LENGTH_SHORT).show();
            return;
        }

        // Covers the case where the organisation returned no addresses: bindAddressSpinner clears
        // mAddressId.
        if (mAddressId.isEmpty() || mAddressSpinner.getText().toString().isEmpty()) {
            Toast.makeText(this, "No Address Found..Contact Admin", Toast.LENGTH_SHORT).show();
            return;
        }

        // check mode name at current position for contact mode
        int position = mContactModeSpinner.getSelectedIndex();
        String modeName = mContactModeArrayList.get(position).getName();

        // travel distance is required for Visit
        if (!isVisitScheduled) {
            // Travel distance is required only outside scheduled visits and only for the mode
            // named "Visit", compared without regard to case.
            if (modeName.equalsIgnoreCase("Visit")) {
                if (mTravelDistEditText.getText() != null && mTravelDistEditText.getText().toString().isEmpty()) {
                    Toast.makeText(this, "Please enter travel distance", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }

        if (mLDate.isEmpty()) {
            Toast.makeText(this, "Please select date", Toast.LENGTH_SHORT).show();
            return;
        }

        if (mDuration.isEmpty()) {
            Toast.makeText(this, "Please select duration", Toast.LENGTH_SHORT).show();
            return;
        }

        if (mHour == -1 || mMin == -1) {
            Toast.makeText(this, "Please select time", Toast.LENGTH_SHORT).show();
            return;
        }

        // The selection lists are rebuilt from the models on every save attempt, so unticking an
        // item between attempts takes effect.
        productSelected.clear();
        purposeSelected.clear();
        contactPersonSelected.clear();

        for (DcrInputData.ProductList product : mProductArrayList) {
            if (product.isChecked()) {
                productSelected.add(product.getSlno());
            }
        }

        for (DcrInputData.PurposeList purpose : mPurposeArrayList) {
            if (purpose.isChecked()) {
                purposeSelected.add(purpose.getSlno());
            }
        }

        // Purpose is the only checklist that needs at least one tick. Products and contact persons
        // may be left empty and are then sent as empty strings.
        if (purposeSelected.isEmpty()) {
            Toast.makeText(this, "Please select at least one purpose to proceed", Toast.LENGTH_SHORT).show();
            return;
        }

        for (OrgDetailsData.ContactPerson contactPerson : mContactPersonArrayList) {
            if (contactPerson.isChecked()) {
                contactPersonSelected.add(contactPerson.getSlno());
            }
        }

        if (contactPersonSelected == null) {
            contactPersonSelected = new ArrayList<>();
        }

        if (purposeSelected == null) {
            purposeSelected = new ArrayList<>();
        }

        if (productSelected == null) {
            productSelected = new ArrayList<>();
        }

        if (ReproductId == null) {
            ReproductId = "";
        }

        if (RepurposeId == null) {
            RepurposeId = "";
        }

        if (RecontactPerson == null) {
            RecontactPerson = "";
        }




        // The mode decides the endpoint. A scheduled visit posts to the schedule endpoint with
        // fewer fields, and any other entry posts the full DCR with transport, distances and
        // optional reschedule data.
        if (isVisitScheduled) {
            // call only apiNewEntryNRevisit() when Visit is selected from past Schedule Visit.
            apiNewEntryNRevisit();
        } else {
            // call apiSubmitDcrInfo() only when purpose selected is not from past Schedule Visit.
            apiSubmitDcrInfo();
        }
    }

    /**
     * invoked when onClicking time duration picker
     */
    @OnClick(R.id.mTimeDurationPicker)
    void setTimeDuration() {
        // The activity implements CustomTimeDurationInterface, and the picked duration comes back
        // in onTimeDurationSet.
        PickerDialogFragment mPickerDialogFragment = new PickerDialogFragment();
        mPickerDialogFragment.show(getFragmentManager(), "dialog");
    }

    /**
     * invoked when onClicking date picker
     */
    @OnClick(R.id.mDatePicker)
    void setDate() {
        // Use the current date as the default date in the picker
        final Calendar mCalendar = Calendar.getInstance();
        final int year = mCalendar.get(Calendar.YEAR);
        final int month = mCalendar.get(Calendar.MONTH);
        final int day = mCalendar.get(Calendar.DATE);

        Calendar mDayCount = Calendar.getInstance();
        // Seven days before now, used as the earliest date allowed for entries that are not
        // scheduled visits.
        mDayCount.add(Calendar.DAY_OF_MONTH, -7);

        Date minDate = mDayCount.getTime();
        // Create a new instance of DatePickerDialog and return it
        DatePickerDialog mPickerDialog = new DatePickerDialog(this,
                (view, year1, monthOfYear, dayOfMonth) -> {
                    // The screen shows day/month/year while mLDate is month/day/year without
                    // padding, so month 3 and day 5 become "3/5/" followed by the year.
                    // monthOfYear is zero-based, hence the +1.
                    mDatePicker.setText(String.format(Locale.getDefault(), "%s/%d/%d", String.valueOf(dayOfMonth), monthOfYear + 1, year1));
                    mLDate = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year1;
                }, year, month, day);

        // Scheduled visits allow today and any later date with no upper limit. Other entries are
        // limited to the past seven days up to today.
        if (isVisitScheduled) {
            mPickerDialog
                    .getDatePicker()
                    .setMinDate(System.currentTimeMillis() - 1000);
        } else {
            // set max date to current day only for dcr entries
            mPickerDialog
                    .getDatePicker()
                    .setMaxDate(System.currentTimeMillis());

            // min date should be of 7 days before
            mPickerDialog
                    .getDatePicker()
                    .setMinDate(minDate.getTime());
        }
        mPickerDialog.show();
    }

    @OnClick(R.id.mTimePicker)
    void setTime() {

        // The dialog opens on the stored time, or the current time while none is set. The last
        // argument selects the 12-hour display, though the values stored are 24-hour.
        TimePickerDialog mPickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                mHour = hourOfDay;
                mMin = minute;

                Calendar mCalendar = Calendar.getInstance();
                mCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                mCalendar.set(Calendar.MINUTE, minute);

                // The display uses 12-hour time with an AM/PM marker, while the request gets the
                // raw hour and minute.
                mTimePicker.setText(new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(mCalendar.getTime()));


            }
        }, mHour == -1 ? Calendar.getInstance().get(Calendar.HOUR_OF_DAY) : mHour, mMin == -1 ? Calendar.getInstance().get(Calendar.MINUTE) : mMin, false);
        mPickerDialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The PIN dialog is dismissed on every pause; onResume decides whether it is shown again.
        if (mPin != null) {
            mPin.dismiss();
        }
    }

    /**
     * shows the mPin dialog when no password was entered yet or the app returned from background
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (mPin != null) {
            SharedPreferences preferences = getSharedPreferences("mPinPwd", MODE_PRIVATE);
            // Without the saved flag the PIN is always shown. With it, the PIN is shown only when
            // the app came back from the background and the dialog is not already up.
            boolean wasPasswordEntered = preferences.getBoolean("wasPasswordEntered", false);
            if (wasPasswordEntered) {
                if (AppLifecycleListener.appReturnedFromBackground && !mPin.isShowing()) {
                    mPin.show();
                }
            } else {
                mPin.show();
            }
            // Resetting the shared flag means the next resume inside the app, such as returning
            // from a dialog, does not ask for the PIN again.
            AppLifecycleListener.appReturnedFromBackground = false;
        }

    }

    /**
     * @return : go back when clicked on up arrow
     */
    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves exactly like the back button, and returning true marks it handled.
        onBackPressed();
        return true;
    }

    /**
     * @param duration : time duration data
     *                 set value for time in text view
     */
    @Override
    public void onTimeDurationSet(long duration) {
        // The screen shows hours and minutes, while mDuration keeps the formatDuration form that
        // is sent to the server.
        mTimeDurationPicker.setText(TimeDurationUtil.formatHoursMinutes(duration));
        mDuration = TimeDurationUtil.formatDuration(duration);
    }

    //Reschedule Visit Check Box
    @OnCheckedChanged(R.id.mRescheduleCheckBox)
    void onRescheduleChecked(CompoundButton check, boolean isChecked) {
        if (isChecked) {
            // The dialog needs both the input data and the organisation details. If either reply
            // has not arrived, the box unchecks itself at once. Unchecking runs this method again
            // but does nothing, because isChecked is false.
            if (mObjDcrInput == null || mObjOrgDetails == null) {
                mRescheduleCheckBox.setChecked(false);
                return;
            }
            Bundle bundle = new Bundle();
            RescheduleVisitDialog reschedulePopUp = new RescheduleVisitDialog();
            reschedulePopUp.setListener(this);

            // The dialog receives the results of clone() rather than the held objects.
            bundle.putParcelable("DcrInputData", (DcrInputData) mObjDcrInput.clone());
            bundle.putParcelable("OrgDetailsData", (OrgDetailsData) mObjOrgDetails.clone());
            reschedulePopUp.setArguments(bundle);
            reschedulePopUp.show(getSupportFragmentManager(), "CustomDialogFragment");
        }
    }

    /**
     * It will be triggered when reschedule visit dialog is cancelled without saving changes
     */
    @Override
    public void onCancelled() {
        // Unchecking means apiSubmitDcrInfo will leave out the reschedule fields, even if earlier
        // values are still stored.
        mRescheduleCheckBox.setChecked(false);
    }

    /**
     * @param rDate         : Re Schedule Visit Fields
     * @param rTime         : Re Schedule Visit Fields
     * @param rContactMode  : Re Schedule Visit Fields
     * @param rAddressId    : Re Schedule Visit Fields
     * @param rContactPer   : Re Schedule Visit Fields
     * @param rPurposeId    : Re Schedule Visit Fields
     * @param rProductId    : Re Schedule Visit Fields
     * @param rPriority     : Re Schedule Visit Fields
     * @param rRemarksEdit  : Re Schedule Visit Fields
     */
    @Override
    public void onSaveCallback(String rDate, String rTime, String rContactMode, String rAddressId,
                               String rContactPer, String rPurposeId, String rProductId, String rPriority, String rRemarksEdit) {

        // The values are only stored here. They are sent later, with brackets stripped from the
        // contact person, purpose and product strings, when save runs with the box still checked.
        RedcrDate = rDate;
        RedcrTime = rTime;
        RecontactModeId = rContactMode;
        ReaddressId = rAddressId;
        RecontactPerson = rContactPer;
        ReproductId = rProductId;
        RepurposeId = rPurposeId;
        Repriority = rPriority;
        Rereason = rRemarksEdit;

    }

    // Get Data From API
    /**
     * Call By OnCreate this Method
     */
    private void apiDcrInput() {

        // Each request URL is the base API plus an endpoint path from the initial API data, posted
        // with the logged-in executive's serial. The reply returns to volleyResponse under the tag
        // given here, and that tag must match the branch that handles it.
        String url = Utility.getInstance().getInitialAPIData(FillUpDCRActivity.this).getBaseApi() + Utility.getInstance().getInitialAPIData(FillUpDCRActivity.this).getDcrInputExcutive();
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("ExId", Utility.getInstance().getLoginData(FillUpDCRActivity.this).getExecSlno());
        stringHashMap.put("ClientSecret", "201020");

        VConnectivity.getInstance(FillUpDCRActivity.this).postVolleyDataStringObject(FillUpDCRActivity.this, "DCR INPUT", url, stringHashMap, FillUpDCRActivity.this, null, null, 0, null);

    }

    /**
     * called from the DCR INPUT response when no org is selected
     */
    private void apiDCRCategories() {
        // Fetches the categories for the autocomplete. It is only requested when no organisation
        // was preset.
        String url = Utility.getInstance().getInitialAPIData(FillUpDCRActivity.this).getBaseApi()
                + Utility.getInstance().getInitialAPIData(FillUpDCRActivity.this).getDcrCatandAreaList();
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("ExId", Utility.getInstance().getLoginData(FillUpDCRActivity.this).getExecSlno());
        stringHashMap.put("ClientSecret", "201020");

        VConnectivity.getInstance(FillUpDCRActivity.this).postVolleyDataStringObject(FillUpDCRActivity.this,
                "CATEGORY/AREA LIST",
                url,
                stringHashMap,
                FillUpDCRActivity.this,
                null,
                null,
                0,
                null);
    }

    /**
     * called from the DCR INPUT response or when an organisation is selected
     */
    private void apiOrganizationDetails() {
        String url = Utility.getInstance().getInitialAPIData(FillUpDCRActivity.this).getBaseApi()
                + Utility.getInstance().getInitialAPIData(FillUpDCRActivity.this).getOrgAddDetailsExcutive();
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("ExId", Utility.getInstance().getLoginData(FillUpDCRActivity.this).getExecSlno());
        stringHashMap.put("ClientSecret", "201020");
        // Organisation and category ids are sent together, so both must be set before this runs,
        // as the org pick handler checks.
        stringHashMap.put("OrgId", mOrgId);
        stringHashMap.put("CatId", mCatId);

        VConnectivity.getInstance(FillUpDCRActivity.this).postVolleyDataStringObject(FillUpDCRActivity.this,
                "ORG DETAILS",
                url,
                stringHashMap,
                FillUpDCRActivity.this,
                null,
                null, 0, null);
    }

    /**
     * Call By save info Button
     */
    private void apiSubmitDcrInfo() {
        String url = Utility.getInstance().getInitialAPIData(FillUpDCRActivity.this).getBaseApi() + Utility.getInstance().getInitialAPIData(FillUpDCRActivity.this).getInsertDCRExecutive();
        // The date is saved locally before the request is sent, whatever the server answers.
        SharedPrefs.getInstance(FillUpDCRActivity.this).setLocalDcrDate(mLDate);
        HashMap<String, String> map = new HashMap<>();
        map.put("ExId", Utility.getInstance().getLoginData(FillUpDCRActivity.this).getExecSlno());
        map.put("ClientSecret", "201020");
        map.put("dcrdate", mLDate);
        map.put("dcrtime", mHour + ":" + mMin);
        map.put("dcrduration", mDuration);
        map.put("modeid", mContactModeId);
        map.put("catid", mCatId);
        map.put("orgid", mOrgId);
        map.put("addressid", mAddressId);
        // Joins the ids by stripping the list brackets, so a list holding "12" and "15" prints as
        // "[12, 15]" and is sent as "12, 15", with the space kept.
        map.put("contactperson", contactPersonSelected
                .toString()
                .replace("[", "")
                .replace("]", ""));
        map.put("purposeid", purposeSelected
                .toString()
                .replace("[", "")
                .replace("]", ""));
        map.put("productid", productSelected
                .toString()
                .replace("[", "")
                .replace("]", ""));
        map.put("priority", mPriority);
        map.put("remark", mRemarksEditText.getText().toString());
        map.put("slno", mSlNo);
        map.put("transportid", mTransportId);

        // Kilometres typed by the user are sent in metres: "2.5" becomes "2500.0". Text that is
        // not a number stops the submit with a toast, and nothing is sent.
        if (mTravelDistEditText.getText() != null && !mTravelDistEditText.getText().toString().isEmpty()) {
            try {
                map.put("journeydistance", String.valueOf(Double.parseDouble(mTravelDistEditText.getText().toString()) * 1000));
            } catch (NumberFormatException e) {
                Toast.makeText(this, "Please enter travel distance", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // The distance from the extras is sent in metres as a double string, so "1500" goes out as
        // "1500.0".
        map.put("systemdistance",String.valueOf(Double.parseDouble(mDistance)));

        // Re Schedule Visit Fields

        if (mRescheduleCheckBox.isChecked()) {
            //This is Re Schedule Visit Fields
            map.put("reschduled", "1");
            // These values exist only if the dialog was saved. If the box is checked but the
            // dialog was never saved, the initial empty strings are sent.
            map.put("redcrdate", RedcrDate);
            map.put("redcrtime", RedcrTime);
            map.put("remodeid", RecontactModeId);
            map.put("readdressid", ReaddressId);
            map.put("recontactperson", RecontactPerson.replace("[", "").replace("]", ""));
            map.put("repurposeid", RepurposeId.replace("[", "").replace("]", ""));
            map.put("reproductid", ReproductId.replace("[", "").replace("]", ""));
            map.put("repriority", Repriority);
            map.put("reason", Rereason);
        }

        // A successful "DCR SAVED" reply closes the activity; the server message is shown either
        // way.
        VConnectivity.getInstance(FillUpDCRActivity.this).postVolleyDataStringObject(FillUpDCRActivity.this,
                "DCR SAVED",
                url,
                map,
                FillUpDCRActivity.this, null,
                null,
                0,
                null);
    }

    /**
     * Call By Category Auto complete
     */

    private void apiOrgList() {
        String url = Utility.getInstance().getInitialAPIData(FillUpDCRActivity.this).getBaseApi()
                + Utility.getInstance().getInitialAPIData(FillUpDCRActivity.this).getDcrOrganationList();
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("ExId", Utility.getInstance().getLoginData(FillUpDCRActivity.this).getExecSlno());
        // Lists the organisations for the category just picked. Its reply fills or hides the
        // organisation autocomplete.
        stringHashMap.put("CatId", mCatId);
        stringHashMap.put("ClientSecret", "201020");

        VConnectivity.getInstance(FillUpDCRActivity.this).postVolleyDataStringObject(FillUpDCRActivity.this,
                "ORG LIST",
                url,
                stringHashMap,
                FillUpDCRActivity.this,
                null,
                null,
                0,
                null);
    }

    // Get Data From API By Volley Response Tag and Response
    @Override
    public void volleyResponse(String response, String tag) {
        // Each reply is expected to be a JSON array whose first object carries "result", "message"
        // and "data". The tag alone decides which branch reads it.
        try {
            JSONArray mLArray = new JSONArray(response);
            JSONObject mLJson = mLArray.optJSONObject(0);
            boolean result = mLJson.optBoolean("result");
            String message = mLJson.optString("message");
            JSONArray jsonArray = mLJson.optJSONArray("data");

            if (tag.equalsIgnoreCase("DCR INPUT")) {
                if (result && jsonArray != null) {
                    // Chains the next request. A preset organisation loads its details directly;
                    // otherwise the categories are loaded and the contact person section stays
                    // hidden until an organisation is picked.
                    if (!mOrgId.isEmpty()) {
                        // this api is invoked when org is already selected
                        apiOrganizationDetails();
                    } else {
                        // this api is invoked when org is not selected when onCreate() is called
                        apiDCRCategories();
                        mContactPersonView.setVisibility(View.GONE);
                        mContactPersonRecyclerView.setVisibility(View.GONE);
                    }

                    JSONObject jsonObject = jsonArray.optJSONObject(0);
                    if ((mObjDcrInput = CreateDataAccess.getInstance().getDcrInput(jsonObject)) != null) {
                        // The contact modes are reversed on the list from the copy, so the spinner
                        // shows them in the opposite order from the server, and mObjDcrInput keeps
                        // the order it was parsed in.
                        final DcrInputData dcrInputData = (DcrInputData) Utility.getInstance().deepCopy(mObjDcrInput);
                        Collections.reverse(dcrInputData.getContactmodedata());
                        mContactModeArrayList = dcrInputData.getContactmodedata();
                        mProductArrayList = dcrInputData.getProductlistata();
                        mPurposeArrayList = dcrInputData.getPurposelistdata();
                        // Transport modes are taken from mObjDcrInput itself, not from the copy.
                        mTransportArrayList = mObjDcrInput.getTransportlistdata();

                        // The spinners are bound only after the list fields above are assigned,
                        // because bindSpinners reads those fields.
                        bindSpinners();
                        mProductAdapter.addAllItems(dcrInputData.getProductlistata());
                        mPurposeAdapter.addAllItems(dcrInputData.getPurposelistdata());
                    }
                }
            } else if (tag.equals("ORG DETAILS")) {
                if (result && jsonArray != null) {
                    JSONObject jsonObject = jsonArray.optJSONObject(0);
                    // Replaces the held details on every organisation pick, so the reschedule
                    // dialog always gets the latest organisation.
                    if ((mObjOrgDetails = CreateDataAccess.getInstance().getOrgDetails(jsonObject)) != null) {
                        final OrgDetailsData orgDetailsData = (OrgDetailsData) Utility.getInstance().deepCopy(mObjOrgDetails);
                        mAddressArrayList = orgDetailsData.getAddress();
                        mContactPersonArrayList = orgDetailsData.getContactperson();

                        bindAddressSpinner();

                        // The contact person section is shown only when the organisation has
                        // contacts and is hidden otherwise.
                        if (!mContactPersonArrayList.isEmpty()) {
                            mContactPersonView.setVisibility(View.VISIBLE);
                            mContactPersonRecyclerView.setVisibility(View.VISIBLE);
                            mContactPersonAdapter.addAllItems(mContactPersonArrayList);
                        } else {
                            mContactPersonView.setVisibility(View.GONE);
                            mContactPersonRecyclerView.setVisibility(View.GONE);
                        }
                    }
                }
            } else if (tag.equals("CATEGORY/AREA LIST")) {
                if (result) {
                    if (jsonArray != null) {
                        JSONObject jsonObject = jsonArray.optJSONObject(0);
                        // Both the category field and bindCategory's size check read the catdata
                        // from this parsed object.
                        final DcrPartyData dcrPartyData = CreateDataAccess.getInstance().getPartyFields(jsonObject);
                        if (dcrPartyData != null) {
                            mCategoryArrayList = dcrPartyData.getCatdata();
                            bindCategory(dcrPartyData);
                        }
                    } else {
                        Toast.makeText(FillUpDCRActivity.this, "No Data Found", Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (tag.equals("ORG LIST")) {
                if (result) {
                    if (jsonArray != null) {
                        // An empty list keeps the field visible but shows "No Data Found"; a false
                        // result hides the field entirely.
                        ArrayList<PartyOrgModel> mOrgArrayList = CreateDataAccess.getInstance().getPartyORGList(jsonArray);
                        if (mOrgArrayList.size() > 0) {
                            bindOrganization(mOrgArrayList);
                        } else {
                            Utility.getInstance().hideKeyboard(this);
                            Toast.makeText(FillUpDCRActivity.this, "No Data Found", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    mAutoCompleteOrg.setVisibility(View.GONE);
                    Utility.getInstance().hideKeyboard(this);
                    Toast.makeText(FillUpDCRActivity.this, "No Data Found", Toast.LENGTH_SHORT).show();
                }
            } else if (tag.equals("DCR SAVED") || tag.equals("SCHEDULE VISIT")) {
                // Both save requests share this branch. Success closes the screen, and the
                // server's message is shown whether or not it succeeded.
                if (result) {
                    finish();
                }
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Network errors for any tag come here and leave the form unchanged with no message shown.
     */
    @Override
    public void errorResponse(VolleyError error, String tag) {

    }

    /**
     * called on save when the visit comes from a scheduled visit
     */

    private void apiNewEntryNRevisit() {

        // Posts to the schedule endpoint with a fixed "SlNo" of "0". Transport, distances and
        // reschedule fields are not sent, apart from the reason, which stays empty unless the
        // reschedule dialog was saved.
        String url = Utility.getInstance().getInitialAPIData(FillUpDCRActivity.this).getBaseApi() + Utility.getInstance().getInitialAPIData(FillUpDCRActivity.this).getInsertDCRScheduleExecutive();
        SharedPrefs.getInstance(FillUpDCRActivity.this).setLocalDcrDate(mLDate);
        HashMap<String, String> map = new HashMap<>();
        map.put("ExId", Utility.getInstance().getLoginData(FillUpDCRActivity.this).getExecSlno());
        map.put("SlNo", "0");
        map.put("ClientSecret", "201020");
        map.put("dcrdate", mLDate);
        map.put("dcrtime", mHour + ":" + mMin);
        map.put("dcrduration", mDuration);
        map.put("modeid", mContactModeId);
        map.put("catid", mCatId);
        map.put("orgid", mOrgId);
        map.put("addressid", mAddressId);
        map.put("contactperson", contactPersonSelected
                .toString()
                .replace("[", "")
                .replace("]", ""));
        map.put("purposeid", purposeSelected
                .toString()
                .replace("[", "")
                .replace("]", ""));
        map.put("productid", productSelected
                .toString()
                .replace("[", "")
                .replace("]", ""));
        map.put("priority", mPriority);
        map.put("remark", mRemarksEditText.getText().toString());
        map.put("reason", Rereason);

        // The "SCHEDULE VISIT" tag is handled by the same volleyResponse branch as "DCR SAVED".
        VConnectivity.getInstance(FillUpDCRActivity.this)
                .postVolleyDataStringObject(FillUpDCRActivity.this,
                        "SCHEDULE VISIT",
                        url,
                        map,
                        FillUpDCRActivity.this,
                        null,
                        null,
                        0,
                        null);

    }

}
