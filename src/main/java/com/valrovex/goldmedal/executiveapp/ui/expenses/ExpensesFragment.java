/*
 * Shows an executive's travel expenses and local conveyance claims (the DCR tab) for a date range
 * as two tabbed lists, with search, a status filter and totals, and lets the user raise a dispute
 * against a row with an optional attachment. onCreateView sets the default range, wires the
 * controls and posts requests. Every reply comes back through volleyResponse, where the string tag
 * picks the handler that refills expenseList, dcrExpenseList or the dispute reasons. Search,
 * filter and tab changes only rebuild what the adapters show from those full lists, and
 * mIsTravelTab decides which list, which totals and which dispute type apply. A picked file goes
 * into mAttachment in onActivityResult, and ClsUploadAttachmentAsync encodes it in Base64 off the
 * main thread before submit sends the last entry.
 */
package com.valrovex.goldmedal.executiveapp.ui.expenses;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.AttachedFiles;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.FileUtilsKt;
import com.valrovex.goldmedal.executiveapp.common.ImageUtilsKt;
import com.valrovex.goldmedal.executiveapp.common.TaskUtilsKt;
import com.valrovex.goldmedal.executiveapp.common.UploadFileUtilities;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.DisputeReasonData;
import com.valrovex.goldmedal.executiveapp.data.model.ExpenseListData;
import com.valrovex.goldmedal.executiveapp.data.model.LocalConveyanceList;
import com.valrovex.goldmedal.executiveapp.data.model.ViewDetailsLocalConveyance;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.databinding.DialogDcrViewDetailsBinding;
import com.valrovex.goldmedal.executiveapp.databinding.DialogExpenseViewRemarksBinding;
import com.valrovex.goldmedal.executiveapp.databinding.DialogTravelCustomBinding;
import com.valrovex.goldmedal.executiveapp.databinding.FragmentExpensesBinding;
import com.valrovex.goldmedal.executiveapp.databinding.ItemDcrExpenseListBinding;
import com.valrovex.goldmedal.executiveapp.databinding.ItemExpenseListBinding;
import com.valrovex.goldmedal.executiveapp.databinding.RaiseDisputeDialogBinding;
import com.valrovex.goldmedal.executiveapp.ui.home.HomeActivity;
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter;
import com.valrovex.goldmedal.executiveapp.ui.viewholders.ExpenseDcrViewHolder;
import com.valrovex.goldmedal.executiveapp.ui.viewholders.ExpenseViewHolder;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fragment passes itself as the VolleyResponse to every request it posts, so volleyResponse
 * and errorResponse receive the replies for all five request tags used below.
 */
public class ExpensesFragment extends Fragment implements VolleyResponse {

    /**
     * Request codes that onActivityResult uses to tell a document-picker result from a camera
     * result; each must differ from the other so the two branches never both apply.
     */
    public static final int READ_REQUEST_CODE = 40;
    /**
     * Tags passed to openDatePicker so one callback knows whether to update the start or the end
     * of the range; they are compared with equals, not identity.
     */
    private static final String FROM_DATE = "from_date";
    private static final String TO_DATE = "to_date";
    public static final int CAMERA_REQUEST = 41;
    /**
     * True while the travel list is showing. It selects which adapter search and filter touch,
     * which totals the header shows, and the typeid sent with a dispute. It starts true, which
     * makes the first tabTravelTabSelected(true) call a no-op.
     */
    private boolean mIsTravelTab = true;
    /**
     * Index into the options array in openDialog. It is kept across openings, so the dialog
     * preselects the option chosen last time.
     */
    private int fragmentToOpen = 0;
    /**
     * Index into the status array in openFilterDialog, kept across openings like fragmentToOpen.
     */
    private int mSelectFilter = 0;

    /**
     * Range sent to the server as fdate and tdate, built as month/day/year without zero padding.
     * setDefaultFromToDates fills both before any request is posted; openDatePicker replaces one
     * at a time.
     */
    private String mFromDate = "";
    private String mToDate = "";

    private FragmentExpensesBinding fragmentExpensesBinding;
    private BaseGenericRecyclerViewAdapter<ExpenseListData> adapter;
    private BaseGenericRecyclerViewAdapter<LocalConveyanceList> dcrAdapter;
    /**
     * Binding of the dispute dialog that is open now. It is a field because onActivityResult,
     * which runs after the camera or picker returns, puts the preview image into it, and
     * validateRaiseDisputeData reads its fields.
     */
    private RaiseDisputeDialogBinding raiseDisputeDialogBinding;

    private ViewCommonData viewCommonData = null;
    private Toast mToast = null;

    /**
     * Stays null until the DISPUTE_REASONS reply arrives. Position 0 always holds a placeholder
     * with id "0" once it is set.
     */
    private ArrayList<DisputeReasonData> disputeReasonsList;
    /**
     * Full, unfiltered lists from the last replies. Search, status filter and tab switches read
     * from these and hand a subset or the whole list to the adapters, so these two are never
     * narrowed themselves.
     */
    private ArrayList<ExpenseListData> expenseList;
    private ArrayList<LocalConveyanceList> dcrExpenseList;

    /**
     * Travel totals are taken as text from the server's totalList and shown unchanged. The local
     * conveyance totals below are floats summed on the device from each row.
     */
    private String mTotalAmount = "0";
    private String mTotalReimburseAmt = "0";

    /**
     * Recomputed from dcrExpenseList on every DCR reply; String.valueOf prints them in float form,
     * so a sum of 250 is shown as 250.0.
     */
    private float mTotalDcrAmount = 0f;
    private float mTotalDcrApprovedAmt = 0f;

    /**
     * Index into {"Camera", "Gallery"}; starting at 1 makes Gallery the preselected choice, and
     * the last choice is remembered for the next opening.
     */
    private int checkedUploadMethod = 1;
    /**
     * Set in openCameraIntent before the camera starts. onActivityResult reads the path to find
     * the captured file, and ClsUploadAttachmentAsync reads the Uri to load the bitmap.
     */
    private String mPictureImagePath = "";
    private Uri mOutputFileUri;
    /**
     * Attachments for the dispute being raised. It is cleared when each dialog opens. A picked
     * file first gets a path entry; after encoding, an encoded entry is appended. The last entry
     * is what submit sends.
     */
    private ArrayList<AttachedFiles> mAttachment = new ArrayList<>();
    /**
     * Reason id for the current dispute. "0" means none chosen; the spinner listener sets a real
     * id, and each new dialog resets it.
     */
    private String mDisputeTypeId = "0";

    public ExpensesFragment() {
        // Required empty public constructor
    }

    public static ExpensesFragment newInstance() {
        return new ExpensesFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentExpensesBinding = FragmentExpensesBinding.inflate(inflater, container, false);
        // Created before any other setup because the search, filter, tab and reply handlers all
        // show or hide its "NDA" view through it.
        viewCommonData = new ViewCommonData(getActivity(), fragmentExpensesBinding.rlContainer, null, null);

        // Dates must be set before initialApiCalls, since the requests read mFromDate and mToDate.
        // Both adapters are built after the requests are posted. That order works because the
        // replies come back later through volleyResponse, and the tab call inside initialApiCalls
        // does nothing while mIsTravelTab is still true.
        setDefaultFromToDates();
        setClickListeners();
        initialApiCalls();
        setUpRecyclerView();
        setUpDcrExpenseRecyclerView();

        return fragmentExpensesBinding.getRoot();
    }

    private void setDefaultFromToDates() {
        // Get Current Date
        Calendar calendarCurrentMonth = Calendar.getInstance();

        // Get a date of one month prior to current month
        Calendar calendarPrevMonth = Calendar.getInstance();
        // Calendar.add moves back one month and rolls the year back when needed. A day that does
        // not exist in the earlier month is clamped to that month's last day, so the 31st becomes
        // the 30th in a 30-day month.
        calendarPrevMonth.add(Calendar.MONTH, -1);

        // Calendar.MONTH is zero-based, hence the +1. These request strings are month first with
        // no padding; the labels set below show day first, so the label and the request order
        // differ.
        mToDate = (calendarCurrentMonth.get(Calendar.MONTH) + 1) + "/" + calendarCurrentMonth.get(Calendar.DAY_OF_MONTH) + "/" + calendarCurrentMonth.get(Calendar.YEAR);
        mFromDate = (calendarPrevMonth.get(Calendar.MONTH) + 1) + "/" + calendarPrevMonth.get(Calendar.DAY_OF_MONTH) + "/" + calendarPrevMonth.get(Calendar.YEAR);

        // The label shows day/month/year. The day is an int passed to %s, which prints it the same
        // way %d would.
        fragmentExpensesBinding.tvFromDateExpense.setText(String.format(Locale.getDefault(), "%s/%d/%d",
                calendarPrevMonth.get(Calendar.DAY_OF_MONTH),
                (calendarPrevMonth.get(Calendar.MONTH) + 1),
                calendarPrevMonth.get(Calendar.YEAR)));
        fragmentExpensesBinding.tvExpenseToDate.setText(String.format(Locale.getDefault(), "%s/%d/%d",
                calendarCurrentMonth.get(Calendar.DAY_OF_MONTH),
                (calendarCurrentMonth.get(Calendar.MONTH) + 1),
                calendarCurrentMonth.get(Calendar.YEAR)));
    }

    private void setClickListeners() {
        fragmentExpensesBinding.viewFromDateExpense.setOnClickListener(view -> openDatePicker(FROM_DATE));
        fragmentExpensesBinding.viewExpenseToDate.setOnClickListener(view -> openDatePicker(TO_DATE));
        fragmentExpensesBinding.llAddExpense.setOnClickListener(view -> openDialog());
        fragmentExpensesBinding.tvFilterExpense.setOnClickListener(view -> openFilterDialog());
        // Both submit and each keystroke run the same filter. Returning false leaves the
        // SearchView's default handling in place.
        fragmentExpensesBinding.searchViewExpenses.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                filterExpenseList(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filterExpenseList(newText);
                return false;
            }
        });
        fragmentExpensesBinding.tvTravelTab.setOnClickListener(view -> tabTravelTabSelected(true));
        fragmentExpensesBinding.tvDcrTab.setOnClickListener(view -> tabTravelTabSelected(false));
    }

    private void filterExpenseList(String query) {
        // Both the query and each searched field are lowercased, so matching ignores case.
        query = query.toLowerCase();
        // An empty query restores the full list of the visible tab and the totals stored for it,
        // and hides the "NDA" view.
        if (query.isEmpty()) {
            if (mIsTravelTab) {
                adapter.addAllItems(expenseList);
            } else {
                dcrAdapter.addAllItems(dcrExpenseList);
            }
            fragmentExpensesBinding.tvTotalAmtValue.setText(getActivity().getResources().getString(R.string.RsSymbolWithValue, mIsTravelTab ? mTotalAmount : String.valueOf(mTotalDcrAmount)));
            fragmentExpensesBinding.tvReimburseAmtValue.setText(getActivity().getResources().getString(R.string.RsSymbolWithValue, mIsTravelTab ? mTotalReimburseAmt : String.valueOf(mTotalDcrApprovedAmt)));
            viewCommonData.hide("NDA");
        } else if (query.length() >= 2){
            ArrayList<ExpenseListData> filterExpenseList = new ArrayList<>();
            ArrayList<LocalConveyanceList> filterDcrList = new ArrayList<>();
            float totalAmt = 0f;
            float totalApprovedAmt = 0f;
            if (mIsTravelTab) {
                for (ExpenseListData expense : expenseList) {
                    if (expense.getSupplierName().toLowerCase().contains(query) ||
                            expense.getTraveRefNo().toLowerCase().contains(query)) {
                        filterExpenseList.add(expense);
                        // Totals are summed only over matches. For example, two matching rows with
                        // totals "120.5" and "80" show 200.5. A value that Float.parseFloat cannot
                        // read throws NumberFormatException here.
                        totalAmt += Float.parseFloat(expense.getTotalAmt());
                        totalApprovedAmt += Float.parseFloat(expense.getReimbursementAmt());
                    }
                }
            } else {
                // On the DCR tab only the status text is searched; for example, "appr" matches
                // both "Approved 2" and "Dis-Approved".
                for (LocalConveyanceList lcl : dcrExpenseList) {
                    if (lcl.getStatus().toLowerCase().contains(query)) {
                        filterDcrList.add(lcl);
                        totalAmt += Float.parseFloat(lcl.getTotalAmt());
                        totalApprovedAmt += Float.parseFloat(lcl.getTotalApproved());
                    }
                }
            }

            fragmentExpensesBinding.tvTotalAmtValue.setText(getActivity().getResources().getString(R.string.RsSymbolWithValue, String.valueOf(totalAmt)));
            fragmentExpensesBinding.tvReimburseAmtValue.setText(getActivity().getResources().getString(R.string.RsSymbolWithValue, String.valueOf(totalApprovedAmt)));

            if (mIsTravelTab) {
                adapter.addAllItems(filterExpenseList);
                if (filterExpenseList.isEmpty()) {
                    showToast("No Data Found");
                    viewCommonData.show("NDA");
                } else {
                    viewCommonData.hide("NDA");
                }
            } else {
                dcrAdapter.addAllItems(filterDcrList);
                if (filterDcrList.isEmpty()) {
                    showToast("No Data Found");
                    viewCommonData.show("NDA");
                } else {
                    viewCommonData.hide("NDA");
                }
            }
        }
    }

    /**
     * Public so that it can be called again to reload. It posts the travel, DCR and dispute-reason
     * requests with the current range, then asks for the travel tab, which changes the view only
     * if the DCR tab was showing.
     */
    public void initialApiCalls() {
        // Both lists are reloaded whole, so the search and filter label are reset as on new dates.
        // On first creation there is nothing to reset, and clearing the query would reach adapter
        // before setUpRecyclerView creates it.
        if (adapter != null) {
            fragmentExpensesBinding.searchViewExpenses.setQuery("", false);
            fragmentExpensesBinding.tvFilterExpense.setText("All");
        }
        callTravelExpenseApi();
        callDcrExpenseApi();
        callDisputeReasonsApi();
        tabTravelTabSelected(true);
    }

    private void callTravelExpenseApi() {
        if (getContext() != null) {
            // Each endpoint is the stored base API address with the method name appended, and the
            // executive id comes from the stored login data; the three list calls differ only in
            // path, tag and parameters.
            String mUrl = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + "getExecutiveTravelExpenses";
            HashMap<String, String> params = new HashMap<>();
            params.put("ExId", Utility.getInstance().getLoginData(getContext()).getExecSlno());
            params.put("ClientSecret", "ClientSecret");
            params.put("Search", "");
            params.put("fdate", mFromDate);
            params.put("tdate", mToDate);
            // The tag string is what volleyResponse switches on, so renaming it here requires the
            // same change in that switch.
            VConnectivity.getInstance(getContext()).postVolleyDataStringObject(
                    getContext(), "EXPENSE_LIST_API", mUrl, params,
                    this, null, null, 0, null);
        }
    }

    private void callDcrExpenseApi() {
        if (getContext() != null) {
            String mUrl = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + "getListLocalConveyance";
            HashMap<String, String> params = new HashMap<>();
            params.put("ExId", Utility.getInstance().getLoginData(getContext()).getExecSlno());
            params.put("ClientSecret", "ClientSecret");
            params.put("fdate", mFromDate);
            params.put("tdate", mToDate);
            VConnectivity.getInstance(getContext()).postVolleyDataStringObject(
                    getContext(), "DCR_EXPENSE_LIST_API", mUrl, params,
                    this, null, null, 0, null);
        }
    }

    private void callDisputeReasonsApi() {
        if (getContext() != null) {
            String mUrl = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + "getDisputeList";
            HashMap<String, String> params = new HashMap<>();
            params.put("ExId", Utility.getInstance().getLoginData(getContext()).getExecSlno());
            params.put("ClientSecret", "ClientSecret");
            VConnectivity.getInstance(getContext()).postVolleyDataStringObject(
                    getContext(), "DISPUTE_REASONS", mUrl, params,
                    this, null, null, 0, null);
        }
    }

    private void setUpRecyclerView() {
        expenseList = new ArrayList<>();
        // The adapter starts over the list created here. Later replies assign a new list to
        // expenseList and pass it to addAllItems, so the adapter's contents are replaced, not
        // appended to.
        adapter = new BaseGenericRecyclerViewAdapter<ExpenseListData>(expenseList) {
            @Override
            public int getViewType(int position) {
                return 0;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder setViewHolder(@NonNull ViewGroup parent, int viewType) {
                ItemExpenseListBinding itemExpenseListBinding = ItemExpenseListBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
                return new ExpenseViewHolder(itemExpenseListBinding);
            }

            @Override
            public void onBindData(RecyclerView.ViewHolder holder, ExpenseListData item) {
                ExpenseViewHolder expenseViewHolder = (ExpenseViewHolder) holder;

                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.no_image_logo)
                        .error(R.drawable.no_image_logo);

                // The same logo is used as placeholder and error image, so a missing category
                // image and a failed load look alike.
                Glide.with(getActivity())
                        .load(item.getCatImg())
                        .apply(requestOptions)
                        .into(expenseViewHolder.itemExpenseListBinding.cvImage);

                expenseViewHolder.itemExpenseListBinding.tvTitle.setText(item.getSupplierName());
                expenseViewHolder.itemExpenseListBinding.tvTravelRoute.setText(item.getTravel());
                expenseViewHolder.itemExpenseListBinding.tvTotalAmt.setText(getActivity().getResources().getString(R.string.RsSymbolWithValue, item.getTotalAmt()));
                expenseViewHolder.itemExpenseListBinding.tvStatusValue.setText(item.getApprovalStatus());
                expenseViewHolder.itemExpenseListBinding.tvApprovedAmtValue.setText(getActivity().getResources().getString(R.string.RsSymbolWithValue, item.getReimbursementAmt()));
                expenseViewHolder.itemExpenseListBinding.tvGstValue.setText(item.getGstin());
                // Server timestamps in "MM/dd/yyyy hh:mm:ss a" are shown as "dd/MM/yyyy" by
                // TaskUtilsKt.formatDateString, for the created, from and to dates alike.
                expenseViewHolder.itemExpenseListBinding.tvExpDate.setText(TaskUtilsKt.formatDateString(item.getCreatedt(), "MM/dd/yyyy hh:mm:ss a", "dd/MM/yyyy", Locale.getDefault()));
                expenseViewHolder.itemExpenseListBinding.tvTravelId.setText(item.getTraveRefNo());
                expenseViewHolder.itemExpenseListBinding.tvFromDate.setText(TaskUtilsKt.formatDateString(item.getTravelFromDate(), "MM/dd/yyyy hh:mm:ss a", "dd/MM/yyyy", Locale.getDefault()));
                expenseViewHolder.itemExpenseListBinding.tvToDate.setText(TaskUtilsKt.formatDateString(item.getTravelToDate(), "MM/dd/yyyy hh:mm:ss a", "dd/MM/yyyy", Locale.getDefault()));

                // "Dis" is tested before "Approved" because "Dis-Approved" contains "Approved" and
                // would otherwise be coloured green. Disapproved and approved rows allow a dispute
                // and remarks; only "Open" rows allow edit.
                if (item.getApprovalStatus().contains("Dis")) {
                    expenseViewHolder.itemExpenseListBinding.tvStatusValue.setTextColor(getActivity().getResources().getColor(R.color.travel_reject_red));
                    expenseViewHolder.itemExpenseListBinding.tvRaiseDispute.setVisibility(View.VISIBLE);
                    expenseViewHolder.itemExpenseListBinding.tvViewDetails.setVisibility(View.VISIBLE);
                    expenseViewHolder.itemExpenseListBinding.tvEdit.setVisibility(View.GONE);
                } else if (item.getApprovalStatus().contains("Approved")) {
                    expenseViewHolder.itemExpenseListBinding.tvStatusValue.setTextColor(getActivity().getResources().getColor(R.color.travel_approved_green));
                    expenseViewHolder.itemExpenseListBinding.tvRaiseDispute.setVisibility(View.VISIBLE);
                    expenseViewHolder.itemExpenseListBinding.tvViewDetails.setVisibility(View.VISIBLE);
                    expenseViewHolder.itemExpenseListBinding.tvEdit.setVisibility(View.GONE);
                } else if (item.getApprovalStatus().equalsIgnoreCase("Open")) {
                    expenseViewHolder.itemExpenseListBinding.tvStatusValue.setTextColor(getActivity().getResources().getColor(R.color.travel_pending_yellow));
                    expenseViewHolder.itemExpenseListBinding.tvRaiseDispute.setVisibility(View.GONE);
                    expenseViewHolder.itemExpenseListBinding.tvViewDetails.setVisibility(View.GONE);
                    expenseViewHolder.itemExpenseListBinding.tvEdit.setVisibility(View.VISIBLE);
                }

                // Listeners are set again on every bind, so a recycled holder always acts on the
                // item it shows now.
                expenseViewHolder.itemExpenseListBinding.tvEdit.setOnClickListener(view -> {
                    openAddExpensesFragment(true, item);
                });

                expenseViewHolder.itemExpenseListBinding.tvRaiseDispute.setOnClickListener(view -> openRaiseDisputeDialog(item.getSlNoExecutiveTravelExpenses()));

                expenseViewHolder.itemExpenseListBinding.tvViewDetails.setOnClickListener(view -> {
                    viewRemarksDialog(item.getRemark());
                });
            }
        };
        fragmentExpensesBinding.rvExpenses.setAdapter(adapter);
    }

    private void setUpDcrExpenseRecyclerView() {
        dcrExpenseList = new ArrayList<>();
        dcrAdapter = new BaseGenericRecyclerViewAdapter<LocalConveyanceList>(dcrExpenseList) {
            @Override
            public int getViewType(int position) {
                return 0;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder setViewHolder(@NonNull ViewGroup parent, int viewType) {
                ItemDcrExpenseListBinding itemDcrExpenseListBinding = ItemDcrExpenseListBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
                return new ExpenseDcrViewHolder(itemDcrExpenseListBinding);
            }

            @Override
            public void onBindData(RecyclerView.ViewHolder holder, LocalConveyanceList item) {
                ExpenseDcrViewHolder expenseDcrViewHolder = (ExpenseDcrViewHolder) holder;
                expenseDcrViewHolder.itemDcrExpenseListBinding.tvDcrStatusValue.setText(item.getStatus());
                expenseDcrViewHolder.itemDcrExpenseListBinding.tvTotalKmsValue.setText(getActivity().getResources().getString(R.string.prepend_kms, item.getTotalKms()));
                expenseDcrViewHolder.itemDcrExpenseListBinding.tvPersonalKmsValue.setText(getActivity().getResources().getString(R.string.prepend_kms, item.getPersonalKms()));
                expenseDcrViewHolder.itemDcrExpenseListBinding.tvClaimableKmsValue.setText(getActivity().getResources().getString(R.string.prepend_kms, item.getClaimableKms()));
                expenseDcrViewHolder.itemDcrExpenseListBinding.tvClaimableAmtValue.setText(getActivity().getResources().getString(R.string.RsSymbolWithValue, item.getClaimableamt()));
                // Only the code "1" is shown as a personal car; every other value is shown as a
                // bike.
                expenseDcrViewHolder.itemDcrExpenseListBinding.tvModeValue.setText(item.getModeofTravel().equals("1") ? "Personal Car" : "Bike");
                expenseDcrViewHolder.itemDcrExpenseListBinding.tvSelfConveyanceValue.setText(getActivity().getResources().getString(R.string.RsSymbolWithValue, item.getSelfConveyance()));
                expenseDcrViewHolder.itemDcrExpenseListBinding.tvTotalAmt.setText(getActivity().getResources().getString(R.string.RsSymbolWithValue, item.getTotalApproved()));
                expenseDcrViewHolder.itemDcrExpenseListBinding.tvDcrDate.setText(TaskUtilsKt.formatDateString(item.getTrvldt(), "MM/dd/yyyy hh:mm:ss a", "dd/MM/yyyy", Locale.getDefault()));

                // Here "Dis" is also checked first. Only a status containing "Approved 2" gets the
                // approved layout with remarks; "Open" allows edit; any other status falls to the
                // last branch.
                if (item.getStatus().contains("Dis")) {
                    expenseDcrViewHolder.itemDcrExpenseListBinding.tvRaiseDispute.setVisibility(View.VISIBLE);
                    expenseDcrViewHolder.itemDcrExpenseListBinding.tvViewDetails.setVisibility(View.VISIBLE);
                    expenseDcrViewHolder.itemDcrExpenseListBinding.tvEdit.setVisibility(View.GONE);
                    expenseDcrViewHolder.itemDcrExpenseListBinding.tvDcrStatusValue.setTextColor(getActivity().getResources().getColor(R.color.travel_reject_red));
                } else if (item.getStatus().contains("Approved 2")) {
                    expenseDcrViewHolder.itemDcrExpenseListBinding.tvDcrStatusValue.setTextColor(getActivity().getResources().getColor(R.color.travel_approved_green));
                    expenseDcrViewHolder.itemDcrExpenseListBinding.tvRaiseDispute.setVisibility(View.VISIBLE);
                    expenseDcrViewHolder.itemDcrExpenseListBinding.tvViewDetails.setVisibility(View.VISIBLE);
                    expenseDcrViewHolder.itemDcrExpenseListBinding.tvEdit.setVisibility(View.GONE);
                } else if (item.getStatus().equalsIgnoreCase("Open")) {
                    expenseDcrViewHolder.itemDcrExpenseListBinding.tvDcrStatusValue.setTextColor(getActivity().getResources().getColor(R.color.travel_pending_yellow));
                    expenseDcrViewHolder.itemDcrExpenseListBinding.tvRaiseDispute.setVisibility(View.GONE);
                    expenseDcrViewHolder.itemDcrExpenseListBinding.tvViewDetails.setVisibility(View.GONE);
                    expenseDcrViewHolder.itemDcrExpenseListBinding.tvEdit.setVisibility(View.VISIBLE);
                } else {
                    expenseDcrViewHolder.itemDcrExpenseListBinding.tvDcrStatusValue.setTextColor(getActivity().getResources().getColor(R.color.travel_approved_green));
                    expenseDcrViewHolder.itemDcrExpenseListBinding.tvRaiseDispute.setVisibility(View.VISIBLE);
                    expenseDcrViewHolder.itemDcrExpenseListBinding.tvViewDetails.setVisibility(View.GONE);
                    expenseDcrViewHolder.itemDcrExpenseListBinding.tvEdit.setVisibility(View.GONE);
                }

                expenseDcrViewHolder.itemDcrExpenseListBinding.tvEdit.setOnClickListener(view -> {
                    openLocalConveyanceFragment(true, item);
                });

                expenseDcrViewHolder.itemDcrExpenseListBinding.tvRaiseDispute.setOnClickListener(view -> {
                    openRaiseDisputeDialog(item.getSlno());
                });

                // The remarks for a DCR row are fetched from the server by slno, whereas travel
                // rows show the remark they already carry.
                expenseDcrViewHolder.itemDcrExpenseListBinding.tvViewDetails.setOnClickListener(view -> callViewDetailsLocalApi(item.getSlno()));
            }
        };
        fragmentExpensesBinding.rvDcrExpenses.setAdapter(dcrAdapter);
    }

    private void callViewDetailsLocalApi(String slNo) {
        if (getContext() != null) {
            String mUrl = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + "getViewDetailsLocalConveyance";
            HashMap<String, String> params = new HashMap<>();
            params.put("ExId", Utility.getInstance().getLoginData(getContext()).getExecSlno());
            params.put("ClientSecret", "ClientSecret");
            params.put("slno", slNo);
            VConnectivity.getInstance(getContext()).postVolleyDataStringObject(
                    getContext(), "VIEW_DETAILS_LOCAL", mUrl, params,
                    this, null, null, 0, null);
        }
    }

    private void openDatePicker(String dateFieldTag) {
        // The picker always opens on today, not on the date chosen earlier.
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), (datePicker, year1,
                                                                                monthOfYear, dayOfMonth) -> {
            if (dateFieldTag.equals(FROM_DATE)) {
                fragmentExpensesBinding.tvFromDateExpense.setText(String.format(Locale.getDefault(),
                        "%s/%d/%d", dayOfMonth, (monthOfYear + 1), year1));
                // The label is set day first and the request string month first, matching
                // setDefaultFromToDates.
                mFromDate = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year1;
            } else {
                fragmentExpensesBinding.tvExpenseToDate.setText(String.format(Locale.getDefault(),
                        "%s/%d/%d", dayOfMonth, (monthOfYear + 1), year1));
                mToDate = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year1;
            }
            // Both tabs' lists are reloaded whole, as the dates shown apply to either tab, so the
            // search and filter label are reset as on a tab change.
            if (!mFromDate.isEmpty() && !mToDate.isEmpty()) {
                fragmentExpensesBinding.searchViewExpenses.setQuery("", false);
                fragmentExpensesBinding.tvFilterExpense.setText("All");
                callTravelExpenseApi();
                callDcrExpenseApi();
            }
        }, year, month, day);
        // The end date caps the start picker and the start date floors the end picker, so a range
        // with start after end cannot be chosen. A parse failure gives 0, which puts the limit at
        // the epoch.
        if (dateFieldTag.equals(FROM_DATE) && !mToDate.isEmpty()) {
            datePickerDialog.getDatePicker().setMaxDate(getTimeInMillis(mToDate));
        } else if (dateFieldTag.equals(TO_DATE) && !mFromDate.isEmpty()) {
            datePickerDialog.getDatePicker().setMinDate(getTimeInMillis(mFromDate));
        }
        datePickerDialog.show();
    }

    /**
     * Parses the month/day/year request strings; SimpleDateFormat also reads the unpadded month
     * and day built above. Any parse failure is logged and yields 0.
     */
    private long getTimeInMillis(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        try {
            return sdf.parse(date).getTime();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    private void openDialog() {
        // The positive button compares the chosen label with these strings, so a changed label
        // must be changed in both places.
        final String[] items = {"Add Expenses", "Goldmedal GST Information", "Add Local Conveyance"};

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext(), R.style.MyRounded_MaterialComponents_MaterialAlertDialog);
        builder.setTitle("Select Option");
        // Selecting a row only records the index; nothing opens until OK is pressed.
        builder.setSingleChoiceItems(items, fragmentToOpen, (dialogInterface, i) -> {
            fragmentToOpen = i;
        });
        builder.setPositiveButton("OK", (dialogInterface, i) -> {
            // Any label other than the first two opens local conveyance, so the third option is
            // the fallback.
            if (items[fragmentToOpen].equals("Add Expenses")) {
                openAddExpensesFragment(false, null);
            } else if (items[fragmentToOpen].equals("Goldmedal GST Information")) {
                openGSTInfoFragment();
            } else {
                openLocalConveyanceFragment(false, null);
            }
            dialogInterface.dismiss();
        });
        builder.setNegativeButton("Cancel", (dialogInterface, i) -> dialogInterface.dismiss());
        builder.show();
    }

    /**
     * The host must be a HomeActivity, or the casts throw ClassCastException. The header is first
     * set to the add title and is replaced by the edit title when fromEdit is true. The fragment
     * then goes on the back stack under its tag.
     */
    private void openAddExpensesFragment(boolean fromEdit, ExpenseListData expenseListData) {
        ((HomeActivity) getActivity()).showDefaultContent();
        ((HomeActivity) getActivity()).showHeaderNewContent("Add Expenses");
        ((HomeActivity) getActivity()).hideHamburger(true);
        ((HomeActivity) getActivity()).showBackButton(true);
        Bundle bundle = new Bundle();
        // from_edit is always set. The row is added under expense_list_data only when editing, so
        // in add mode that key is absent.
        bundle.putBoolean("from_edit", fromEdit);
        if (fromEdit) {
            bundle.putSerializable("expense_list_data", expenseListData);
            ((HomeActivity) getActivity()).showHeaderNewContent("Edit Expenses");
        }
        Fragment addExpenseFragment = AddExpenseFragment.newInstance();
        addExpenseFragment.setArguments(bundle);
        ((HomeActivity) getActivity()).addFragmentToBackStackNew(addExpenseFragment, "ADD EXPENSES");
    }

    /**
     * Mirrors openAddExpensesFragment for local conveyance, passing the row under dcr_list_data
     * when editing.
     */
    private void openLocalConveyanceFragment(boolean fromEdit, LocalConveyanceList localConveyanceList) {
        Fragment addLocalDcrFragment = AddLocalDcrFragment.newInstance();
        ((HomeActivity) getActivity()).showDefaultContent();
        ((HomeActivity) getActivity()).showHeaderNewContent("Add Local Conveyance");
        ((HomeActivity) getActivity()).hideHamburger(true);
        ((HomeActivity) getActivity()).showBackButton(true);
        Bundle bundle = new Bundle();
        bundle.putBoolean("from_edit", fromEdit);
        if (fromEdit) {
            bundle.putSerializable("dcr_list_data", localConveyanceList);
            ((HomeActivity) getActivity()).showHeaderNewContent("Edit Local Conveyance");
        }
        addLocalDcrFragment.setArguments(bundle);
        ((HomeActivity) getActivity()).addFragmentToBackStackNew(addLocalDcrFragment, "ADD_LOCAL_CONVEYANCE");
    }

    /**
     * Opens the GST information screen with the same header, hamburger and back-button setup as
     * the add screens, and passes no arguments.
     */
    private void openGSTInfoFragment() {
        Fragment gstInfoFragment = GstInfoFragment.newInstance();
        ((HomeActivity) getActivity()).showDefaultContent();
        ((HomeActivity) getActivity()).showHeaderNewContent("Goldmedal GST Information");
        ((HomeActivity) getActivity()).hideHamburger(true);
        ((HomeActivity) getActivity()).showBackButton(true);
        ((HomeActivity) getActivity()).addFragmentToBackStackNew(gstInfoFragment, "GST_INFO");
    }

    /**
     * slId is the row's id, sent as refid on submit. Whether it refers to a travel or a DCR row is
     * decided at submit time from mIsTravelTab, which matches the tab whose row opened the dialog.
     */
    private void openRaiseDisputeDialog(String slId) {
        if (getActivity() == null) {
            return;
        }
        // Each dispute starts with no attachment and no reason chosen.
        mAttachment.clear();
        mDisputeTypeId = "0";
        // A new binding replaces the field each time, so onActivityResult always updates the
        // newest dialog.
        raiseDisputeDialogBinding = RaiseDisputeDialogBinding.inflate(LayoutInflater.from(getActivity()));
        AlertDialog alertDialog = new MaterialAlertDialogBuilder(getActivity(),
                R.style.MyRounded_MaterialComponents_MaterialAlertDialog)
                .setView(raiseDisputeDialogBinding.getRoot())
                .show();
        // The dialog is not cancelable, so it closes only through the close icon or a submit that
        // passes validation.
        alertDialog.setCancelable(false);

        // Uses whatever reasons have arrived. If the reasons reply has not come yet the spinner
        // stays empty, mDisputeTypeId stays "0", and validation blocks submit.
        setDisputeReasonSpinner(raiseDisputeDialogBinding);

        raiseDisputeDialogBinding.viewAddAttachments.setOnClickListener(view -> openUploadMethodDialog());

        // The dialog closes as soon as the request is posted. The outcome is shown later by
        // showSuccessDialog or a toast when the ADD_RAISE_DISPUTE reply arrives.
        raiseDisputeDialogBinding.btnSubmit.setOnClickListener(view -> {
            if (validateRaiseDisputeData()) {
                callRaiseDisputeSubmitApi(slId,
                        raiseDisputeDialogBinding.etDesc.getText() != null ? raiseDisputeDialogBinding.etDesc.getText().toString() : "");
                alertDialog.dismiss();
            }
        });

        raiseDisputeDialogBinding.ivCancel.setOnClickListener(view -> alertDialog.dismiss());
    }

    private void callRaiseDisputeSubmitApi(String slId, String remark) {
        if (getContext() != null) {
            String mUrl = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + "AddDispute";
            HashMap<String, String> params = new HashMap<>();
            params.put("ExId", Utility.getInstance().getLoginData(getContext()).getExecSlno());
            params.put("ClientSecret", "ClientSecret");
            // 1 marks a travel expense dispute and 2 a local conveyance one.
            params.put("typeid", mIsTravelTab ? "1" : "2");
            params.put("refid", slId);
            params.put("disputetypeid", mDisputeTypeId);
            // Sends the last attachment entry's encoded data, or an empty string when nothing is
            // attached.
            params.put("upldfile", uploadImagePdf());
            params.put("remark", remark);
            VConnectivity.getInstance(getContext()).postVolleyDataStringObject(
                    getContext(), "ADD_RAISE_DISPUTE", mUrl, params,
                    this, null, null, 0, null);
        }
    }

    /**
     * Camera or document picker for the dispute attachment. The choice is recorded on selection
     * and acted on only when OK is pressed.
     */
    private void openUploadMethodDialog() {
        final String[] items = {"Camera", "Gallery"};

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getContext());
        builder.setTitle("Select Option");
        builder.setSingleChoiceItems(items, checkedUploadMethod, (dialogInterface, i) -> {
            checkedUploadMethod = i;

        });
        builder.setPositiveButton("OK", (dialogInterface, i) -> {
            if (items[checkedUploadMethod].equals("Camera")) {
                openCameraIntent();
            } else {
                openChooserIntent();
            }
            dialogInterface.dismiss();
        });
        builder.setNegativeButton("Cancel", (dialogInterface, i) -> dialogInterface.dismiss());

        android.app.AlertDialog mDialog = builder.create();
        mDialog.show();
    }

    /**
     * Runs only when both permission checks pass and some app can handle image capture. If file
     * creation fails, nothing starts and no message is shown.
     */
    private void openCameraIntent() {

        if (getActivity() == null) {
            return;
        }
        if (Utility.getInstance().CheckCameraPerm(getActivity(), "camera")) {
            if (Utility.getInstance().CheckStoragePerm(getActivity(), "storage")) {
                Intent pictureIntent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                if (pictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    //Create a file to store the image
                    File photoFile = null;
                    try {
                        photoFile = FileUtilsKt.createImageFile(getActivity());
                    } catch (IOException ex) {
                        // Error occurred while creating the File
                        ex.printStackTrace();
                    }
                    if (photoFile != null) {

                        // The path and Uri are kept in fields because the camera result comes back
                        // later in onActivityResult and the upload task, not through this call.
                        mPictureImagePath = photoFile.getAbsolutePath();
                        // The authority must match the FileProvider declared for the app, or
                        // getUriForFile throws IllegalArgumentException.
                        mOutputFileUri = FileProvider.getUriForFile(getActivity(),
                                "com.valrovex.goldmedal.executiveapp.provider",
                                photoFile);
                        pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                mOutputFileUri);
                        startActivityForResult(pictureIntent,
                                CAMERA_REQUEST);
                    }
                }
            }
        }
    }

    /**
     * Records a camera or picker result as a path entry in mAttachment, shows it in the dispute
     * dialog, and starts encoding. attachedFilePath stays empty when nothing new was added, so no
     * task is started for a refused or cancelled file.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        String attachedFilePath = "";
        if ((requestCode == CAMERA_REQUEST) && (resultCode == Activity.RESULT_OK)) {
            // With EXTRA_OUTPUT the camera writes to the prepared file, so the result is found
            // through mPictureImagePath rather than the returned intent.
            File imgFile = new File(mPictureImagePath);
            if (imgFile.exists()) {
                // The camera path entry is added before any size check. The 2 MB limit for camera
                // images is applied later, to the compressed bytes in ClsUploadAttachmentAsync,
                // which drops the entry again when the image is refused.
                mAttachment.add(new AttachedFiles(mPictureImagePath));
                Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                raiseDisputeDialogBinding.ivAttachBills.setImageBitmap(myBitmap);
                attachedFilePath = mPictureImagePath;
            }
        } else if (requestCode == READ_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                // The picker returns a content Uri; UploadFileUtilities.getPathFromUri turns it
                // into a file path so the size can be read and the file read later by path.
                String pathFromUri = UploadFileUtilities.getPathFromUri(getContext(), uri);
                File file = new File(pathFromUri);
                // Picked files are limited to 2 * 1024 * 1024 = 2097152 bytes on disk, checked
                // before anything is added, so a refused file leaves mAttachment unchanged.
                if (file.length() > 2L * 1024 * 1024) {
                    Toast.makeText(getContext(), "Cannot attach file more than 2 Mb", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Bitmap myBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    raiseDisputeDialogBinding.ivAttachBills.setImageBitmap(myBitmap);
                    boolean fileAlreadyAttached = false;
                    if (!mAttachment.isEmpty()) {
                        for (int i = 0; i < mAttachment.size(); i++) {

                            // Compares the last three characters of each path. For example, an
                            // existing ".../a.pdf" and a new ".../b.pdf" both give "pdf", so the
                            // new one is refused and the method returns.
                            String existingFileExtension = mAttachment.get(i).getFilename().substring(mAttachment.get(i).getFilename().length() - 3);
                            String newFileExtension = pathFromUri.substring(pathFromUri.length() - 3);

                            if (existingFileExtension.equals(newFileExtension)) {
                                Toast.makeText(getActivity(), "cannot upload more than one file of same extension", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // Only an identical path (distance 0) counts as the same file. For
                            // example ".../bill.jpg" and ".../bill.png" are distinct. The loop stops
                            // at the first such match and nothing is added.
                            int val = Utility.getInstance().getLevenshteinDistance(mAttachment.get(i).getFilename(), pathFromUri);
                            if (val == 0) {
                                Toast.makeText(getActivity(), "File already attached", Toast.LENGTH_SHORT).show();
                                fileAlreadyAttached = true;
                                break;
                            }
                        }
                        if (!fileAlreadyAttached) {
                            mAttachment.add(new AttachedFiles(pathFromUri));
                            attachedFilePath = pathFromUri;
                        }
                    } else {
                        mAttachment.add(new AttachedFiles(pathFromUri));
                        attachedFilePath = pathFromUri;
                    }
                }
            }
        }
        // Encoding runs only when a new path entry was added, and the request code tells the task
        // whether to load the image from the camera Uri or read the file's bytes.
        if (mAttachment != null && !mAttachment.isEmpty() && !attachedFilePath.isEmpty()) {
            new ClsUploadAttachmentAsync(attachedFilePath, requestCode == CAMERA_REQUEST).execute();
        }
    }

    /**
     * Opens the document picker only after the storage permission check passes; otherwise nothing
     * happens.
     */
    private void openChooserIntent() {
        if (Utility.getInstance().CheckStoragePerm(getContext(), "storage")) {
            performFileSearch();
        }
    }

    private void performFileSearch() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);

        // Filter to only show results that can be "opened", such as a
        // file (as opposed to a list of contacts or timezones)
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        // Accept any type, narrowed to images and PDFs by the MIME type extra
        intent.setType("*/*");

        String[] mimetypes = {"image/*", "application/pdf"};

        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);

        // The result arrives in onActivityResult under READ_REQUEST_CODE.
        startActivityForResult(intent, READ_REQUEST_CODE);
    }

    /**
     * Does nothing while disputeReasonsList is null. The adapter greys out position 0 and reports
     * it as disabled, so the placeholder cannot be picked from the drop-down.
     */
    private void setDisputeReasonSpinner(RaiseDisputeDialogBinding raiseDisputeDialogBinding) {
        if (disputeReasonsList != null) {
            ArrayAdapter<DisputeReasonData> arrayAdapter = new ArrayAdapter<DisputeReasonData>(getContext(), android.R.layout.simple_spinner_item, disputeReasonsList) {
                @Override
                public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    // Position 0 is the placeholder inserted in volleyResponse, either "Select" or
                    // "No Data".
                    if (position == 0) {
                        // Set the disable item text color
                        tv.setTextColor(Color.GRAY);
                    } else {
                        tv.setTextColor(Color.BLACK);
                    }
                    return view;
                }

                @Override
                public boolean isEnabled(int position) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    return position != 0;
                }
            };
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            raiseDisputeDialogBinding.spinnerDisputeReason.setAdapter(arrayAdapter);
            raiseDisputeDialogBinding.spinnerDisputeReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The spinner reports position 0 when it is first filled, so ignoring it keeps
                    // mDisputeTypeId at "0" until a real reason is chosen.
                    if (position > 0) {
                        DisputeReasonData selectedReason = (DisputeReasonData) parent.getItemAtPosition(position);
                        mDisputeTypeId = selectedReason.getSlno();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    /**
     * The reason is checked before the remarks, so only the first problem is shown. When the text
     * field returns null, the remarks check is skipped.
     */
    private boolean validateRaiseDisputeData() {
        // "0" is the placeholder id, and the value each dialog starts with.
        if (mDisputeTypeId.equals("0")) {
            showToast("Please select dispute reason");
            raiseDisputeDialogBinding.spinnerDisputeReason.requestFocus();

            return false;
        } else if (raiseDisputeDialogBinding.etDesc.getText() != null &&
                raiseDisputeDialogBinding.etDesc.getText().toString().isEmpty()) {
            showToast("Please enter remarks");
            raiseDisputeDialogBinding.etDesc.requestFocus();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Takes the last entry. After a successful encode that is the entry onPostExecute appended,
     * whose getEncryptedFile holds the Base64 data.
     */
    private String uploadImagePdf() {
        if (!mAttachment.isEmpty()) {
            int indexPos = mAttachment.size();
            return mAttachment.get(indexPos - 1).getEncryptedFile();
        } else {
            return "";
        }
    }

    /**
     * One Toast is reused: the previous one is cancelled and its text replaced, so quick messages
     * replace each other instead of queuing.
     */
    private void showToast(String message) {
        if (mToast == null) {
            mToast = Toast.makeText(getContext(), message, Toast.LENGTH_SHORT);
        } else {
            mToast.cancel();
            mToast.setText(message);
        }
        mToast.show();
    }

    /**
     * Parses each reply as an array, takes its first object, and reads that object's "data" array
     * before dispatching on the tag.
     */
    @Override
    public void volleyResponse(String result, String tag) {
        try {
            JSONArray jsonArray = new JSONArray(result);
            // An empty array gives a null object here, and the optJSONArray call on the next line
            // then throws; the catch below logs it and the screen keeps its old contents.
            JSONObject jsonObject = jsonArray.optJSONObject(0);
            JSONArray jsonArrayData = jsonObject.optJSONArray("data");

            // tag is the one passed to postVolleyDataStringObject, not the request address.
            // Each case must match the tag used by its call method. The reply is expected as an
            // array whose first object holds a "data" array. Any exception while parsing is caught
            // below and only logged.
            switch (tag) {
                case "EXPENSE_LIST_API":
                    if (jsonArrayData != null) {
                        JSONObject jsonObjectData = jsonArrayData.optJSONObject(0);
                        JSONArray travelExpenseListArray = jsonObjectData.optJSONArray("executiveTravelExpensesList");
                        if (travelExpenseListArray != null) {
                            // The parsed list replaces the full travel list, and the "NDA" view is
                            // updated only when the travel tab is showing so that the DCR tab's
                            // view is left alone.
                            expenseList = CreateDataAccess.getInstance().getExpenseList(travelExpenseListArray);
                            adapter.addAllItems(expenseList);
                            if (mIsTravelTab) {
                                if (expenseList.isEmpty()) {
                                    viewCommonData.show("NDA");
                                } else {
                                    viewCommonData.hide("NDA");
                                }
                            }
                        }
                        // Travel totals come from the server's first totalList entry and are
                        // stored even when the DCR tab is showing, so a later switch to the travel
                        // tab shows them.
                        JSONArray totalListArray = jsonObjectData.optJSONArray("totalList");
                        if (totalListArray != null && totalListArray.length() > 0) {
                            mTotalAmount = totalListArray.optJSONObject(0).optString("totalAmount");
                            mTotalReimburseAmt = totalListArray.optJSONObject(0).optString("totalReimbursableAmount");
                            if (mIsTravelTab) {
                                fragmentExpensesBinding.tvTotalAmtValue.setText(getActivity().getResources().getString(R.string.RsSymbolWithValue, mTotalAmount));
                                fragmentExpensesBinding.tvReimburseAmtValue.setText(getActivity().getResources().getString(R.string.RsSymbolWithValue, mTotalReimburseAmt));
                            }
                        } else {
                            // Without totalList the stored travel totals are left unchanged, and
                            // only the visible labels show zero.
                            if (mIsTravelTab) {
                                fragmentExpensesBinding.tvTotalAmtValue.setText(getActivity().getResources().getString(R.string.RsSymbolWithValue, "0"));
                                fragmentExpensesBinding.tvReimburseAmtValue.setText(getActivity().getResources().getString(R.string.RsSymbolWithValue, "0"));
                            }
                        }
                    }
                    break;
                case "DCR_EXPENSE_LIST_API":
                    if (jsonArrayData != null) {
                        // For local conveyance the "data" array itself holds the rows, with no
                        // inner list object.
                        dcrExpenseList = CreateDataAccess.getInstance().getLocalConveyanceList(jsonArrayData);
                        dcrAdapter.addAllItems(dcrExpenseList);

                        // Totals are reset before summing so a reload does not add to the previous
                        // sums; for example, rows with totals "100" and "50.5" give 150.5.
                        mTotalDcrAmount = 0;
                        mTotalDcrApprovedAmt = 0;
                        for (LocalConveyanceList lcl : dcrExpenseList) {
                            mTotalDcrAmount += Float.parseFloat(lcl.getTotalAmt());
                            mTotalDcrApprovedAmt += Float.parseFloat(lcl.getTotalApproved());
                        }

                        // Labels change only while the DCR tab is showing; otherwise the stored
                        // sums wait for tabTravelTabSelected(false).
                        if (!mIsTravelTab) {
                            fragmentExpensesBinding.tvTotalAmtValue.setText(getActivity().getResources().getString(R.string.RsSymbolWithValue, String.valueOf(mTotalDcrAmount)));
                            fragmentExpensesBinding.tvReimburseAmtValue.setText(getActivity().getResources().getString(R.string.RsSymbolWithValue, String.valueOf(mTotalDcrApprovedAmt)));
                        }

                    } else {
                        // A reply without data empties the DCR list, but the stored DCR totals
                        // keep their previous values.
                        dcrExpenseList = new ArrayList<>();
                        dcrAdapter.addAllItems(dcrExpenseList);

                        if (!mIsTravelTab) {
                            fragmentExpensesBinding.tvTotalAmtValue.setText(getActivity().getResources().getString(R.string.RsSymbolWithValue, "0"));
                            fragmentExpensesBinding.tvReimburseAmtValue.setText(getActivity().getResources().getString(R.string.RsSymbolWithValue, "0"));
                        }
                    }
                    break;
                case "VIEW_DETAILS_LOCAL":
                    if (jsonArrayData != null) {
                        ArrayList<ViewDetailsLocalConveyance> list = CreateDataAccess.getInstance().getViewDetailsLocalConveyance(jsonArrayData);
                        // Only the first detail object is shown; an empty list throws
                        // IndexOutOfBoundsException, which the catch below logs.
                        viewDetailsDialog(list.get(0));
                    }
                    break;
                case "DISPUTE_REASONS":
                    if (jsonArrayData != null) {
                        disputeReasonsList = CreateDataAccess.getInstance().getDisputeReasonsList(jsonArrayData);
                        // The placeholder goes at index 0 with id "0", which is what the spinner
                        // disables and validation rejects.
                        disputeReasonsList.add(0, new DisputeReasonData("Select", "0"));
                    } else {
                        disputeReasonsList = new ArrayList<>();
                        // With no reasons the only entry is a disabled placeholder, so no reason
                        // can be chosen and every submit is refused.
                        disputeReasonsList.add(new DisputeReasonData("No Data", "0"));
                    }
                    break;
                case "ADD_RAISE_DISPUTE":
                    if (jsonArrayData != null) {
                        JSONObject jsonObjectInfo = jsonArrayData.optJSONObject(0);
                        // The server's "output" text is shown as the result message.
                        showSuccessDialog(jsonObjectInfo.optString("output"));
                    } else {
                        Toast.makeText(getContext(), "Error Raising Dispute", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the approved amount for each transport kind plus the approver's remark; it is closable
     * only by its close icon.
     */
    private void viewDetailsDialog(ViewDetailsLocalConveyance viewDetailsLocalConveyance) {
        DialogDcrViewDetailsBinding dialogDcrViewDetailsBinding = DialogDcrViewDetailsBinding.inflate(LayoutInflater.from(getContext()));
        AlertDialog alertDialog = new MaterialAlertDialogBuilder(getActivity(),
                R.style.MyRounded_MaterialComponents_MaterialAlertDialog)
                .setView(dialogDcrViewDetailsBinding.getRoot())
                .show();
        alertDialog.setCancelable(false);

        dialogDcrViewDetailsBinding.tvTrainAmt.setText(getActivity().getResources().getString(R.string.RsSymbolWithoutSpace, viewDetailsLocalConveyance.getTrainApp()));
        dialogDcrViewDetailsBinding.tvMetroAmt.setText(getActivity().getResources().getString(R.string.RsSymbolWithoutSpace, viewDetailsLocalConveyance.getMetroApp()));
        dialogDcrViewDetailsBinding.tvCarAmt.setText(getActivity().getResources().getString(R.string.RsSymbolWithoutSpace, viewDetailsLocalConveyance.getRentalcarApp()));
        dialogDcrViewDetailsBinding.tvBusAmt.setText(getActivity().getResources().getString(R.string.RsSymbolWithoutSpace, viewDetailsLocalConveyance.getBusApp()));
        dialogDcrViewDetailsBinding.tvAutoAmt.setText(getActivity().getResources().getString(R.string.RsSymbolWithoutSpace, viewDetailsLocalConveyance.getAutoApp()));
        dialogDcrViewDetailsBinding.tvTollAmt.setText(getActivity().getResources().getString(R.string.RsSymbolWithoutSpace, viewDetailsLocalConveyance.getTollApp()));
        dialogDcrViewDetailsBinding.tvRemarksValue.setText(viewDetailsLocalConveyance.getAppRemark());

        dialogDcrViewDetailsBinding.ivCancel.setOnClickListener(view -> alertDialog.dismiss());
    }

    /**
     * An empty remark is replaced by a fixed message in the secondary text colour.
     */
    private void viewRemarksDialog(String remark) {
        DialogExpenseViewRemarksBinding dialogExpenseViewRemarksBinding = DialogExpenseViewRemarksBinding.inflate(LayoutInflater.from(getContext()));
        AlertDialog alertDialog = new MaterialAlertDialogBuilder(getActivity(),
                R.style.MyRounded_MaterialComponents_MaterialAlertDialog)
                .setView(dialogExpenseViewRemarksBinding.getRoot())
                .show();
        alertDialog.setCancelable(false);

        if (remark.isEmpty()) {
            dialogExpenseViewRemarksBinding.tvShowRemarks.setText("No Comment Available");
            dialogExpenseViewRemarksBinding.tvShowRemarks.setTextColor(getActivity().getResources().getColor(R.color.colorSecondaryText));

        } else {
            dialogExpenseViewRemarksBinding.tvShowRemarks.setText(remark);
        }


        dialogExpenseViewRemarksBinding.ivCancel.setOnClickListener(view -> alertDialog.dismiss());
    }

    /**
     * Rebuilds the visible tab from its full list for one status and recomputes both totals from
     * the matching rows. "All" restores the full list and the stored totals. Like search, it
     * starts from the full list, so an active search is not combined with it.
     */
    private void filter(String status) {
        float amount = 0;
        float approvedAmount = 0;
        ArrayList<ExpenseListData> expenseListData = new ArrayList<>();
        ArrayList<LocalConveyanceList> localConveyanceLists = new ArrayList<>();
        if (status.equalsIgnoreCase("All")) {
            if (mIsTravelTab) {
                adapter.addAllItems(expenseList);
            } else {
                dcrAdapter.addAllItems(dcrExpenseList);
            }
            fragmentExpensesBinding.tvTotalAmtValue.setText(getActivity().getResources().getString(R.string.RsSymbolWithValue, mIsTravelTab ? mTotalAmount : String.valueOf(mTotalDcrAmount)));
            fragmentExpensesBinding.tvReimburseAmtValue.setText(getActivity().getResources().getString(R.string.RsSymbolWithValue, mIsTravelTab ? mTotalReimburseAmt : String.valueOf(mTotalDcrApprovedAmt)));
            viewCommonData.hide("NDA");
        } else {
            if (mIsTravelTab) {
                for (ExpenseListData expense : expenseList) {
                    // "Approved" matches any status containing it except exactly "Dis-Approved".
                    // For example, "Approved 2" is kept, while "Dis-Approved" fails both clauses.
                    // Other statuses must match the whole text, ignoring case.
                    if ((status.equalsIgnoreCase("Approved") && expense.getApprovalStatus().contains(status) && !expense.getApprovalStatus().equalsIgnoreCase("Dis-Approved")) || expense.getApprovalStatus().equalsIgnoreCase(status)) {
                        expenseListData.add(expense);
                        amount += Float.parseFloat(expense.getTotalAmt());
                        approvedAmount += Float.parseFloat(expense.getReimbursementAmt());
                    }
                }
                if (expenseListData.isEmpty()) {
                    showToast("No Data Found");
                    viewCommonData.show("NDA");
                } else {
                    viewCommonData.hide("NDA");
                }
                adapter.addAllItems(expenseListData);
            } else {
                for (LocalConveyanceList lcl : dcrExpenseList) {
                    if ((status.equalsIgnoreCase("Approved") && lcl.getStatus().contains(status) && !lcl.getStatus().equalsIgnoreCase("Dis-Approved")) || lcl.getStatus().equalsIgnoreCase(status)) {
                        localConveyanceLists.add(lcl);
                        amount += Float.parseFloat(lcl.getTotalAmt());
                        approvedAmount += Float.parseFloat(lcl.getTotalApproved());
                    }
                }
                if (localConveyanceLists.isEmpty()) {
                    showToast("No Data Found");
                    viewCommonData.show("NDA");
                } else {
                    viewCommonData.hide("NDA");
                }
                dcrAdapter.addAllItems(localConveyanceLists);
            }
            // The sums are float values printed with String.valueOf, so 100 plus 50 shows as
            // 150.0.
            fragmentExpensesBinding.tvTotalAmtValue.setText(getActivity().getResources().getString(R.string.RsSymbolWithValue, String.valueOf(amount)));
            fragmentExpensesBinding.tvReimburseAmtValue.setText(getActivity().getResources().getString(R.string.RsSymbolWithValue, String.valueOf(approvedAmount)));
        }
    }

    /**
     * Selecting a row only records mSelectFilter. OK applies the filter and copies the chosen
     * label to tvFilterExpense, which tab switches and reloads reset to "All".
     */
    private void openFilterDialog() {
        final String[] items = {"All", "Open", "Approved", "Dis-Approved"};

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext(), R.style.MyRounded_MaterialComponents_MaterialAlertDialog);
        builder.setTitle("Select Status");
        builder.setSingleChoiceItems(items, mSelectFilter, (dialogInterface, i) -> mSelectFilter = i);
        builder.setPositiveButton("OK", (dialogInterface, i) -> {
            filter(items[mSelectFilter]);
            fragmentExpensesBinding.tvFilterExpense.setText(items[mSelectFilter]);
            dialogInterface.dismiss();
        });
        builder.setNegativeButton("Cancel", (dialogInterface, i) -> dialogInterface.dismiss());
        builder.show();
    }

    /**
     * Reuses the travel dialog layout with its remarks field hidden, so it shows only the message
     * with OK and close buttons.
     */
    private void showSuccessDialog(String message) {
        if (getActivity() == null) {
            return;
        }
        DialogTravelCustomBinding dialogTravelCustomBinding = DialogTravelCustomBinding.inflate(LayoutInflater.from(getActivity()));
        AlertDialog alertDialog = new MaterialAlertDialogBuilder(getActivity(),
                R.style.MyRounded_MaterialComponents_MaterialAlertDialog)
                .setView(dialogTravelCustomBinding.getRoot())
                .show();
        alertDialog.setCancelable(false);
        dialogTravelCustomBinding.tilRemarks.setVisibility(View.GONE);
        dialogTravelCustomBinding.tvMessage.setText(message);
        dialogTravelCustomBinding.btnOk.setOnClickListener(view -> alertDialog.dismiss());
        dialogTravelCustomBinding.ivClose.setOnClickListener(view -> alertDialog.dismiss());
    }

    /**
     * Every failed request ends up here regardless of tag; only a toast is shown, and the lists
     * and totals keep what they held before.
     */
    @Override
    public void errorResponse(VolleyError error, String tag) {
        showToast("Server Error");
    }

    /**
     * Encodes one attached file off the main thread and reports on the main thread. doInBackground
     * returns 0 for success, 1 for a camera image that is too large, and 2 for a read failure;
     * onPostExecute adds the encoded entry or removes the path entry accordingly.
     */
    private class ClsUploadAttachmentAsync extends AsyncTask<Integer, Integer, Integer> {

        String filePath;
        boolean fromCamera;
        // Added to mAttachment in onPostExecute, on the main thread that reads the list.
        AttachedFiles encoded;

        ClsUploadAttachmentAsync(String filePath, boolean fromCamera) {
            this.filePath = filePath;
            this.fromCamera = fromCamera;
        }

        @Override
        protected Integer doInBackground(Integer... integers) {
            if (!filePath.isEmpty()) {
                if (getActivity() == null) {
                    return 0;
                }
                // Camera images are decoded from mOutputFileUri, scaled with
                // ImageUtilsKt.scaleDown and recompressed, so the bytes sent differ from the file
                // on disk. Picked files are sent byte for byte.
                if (fromCamera) {
                    ContentResolver cr = getActivity().getContentResolver();
                    // Notifies observers of the Uri before the bitmap is read back through the
                    // same resolver.
                    cr.notifyChange(mOutputFileUri, null);
                    try {
                        Bitmap correctBitmap = null;
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(cr, mOutputFileUri);
                        correctBitmap = ImageUtilsKt.scaleDown(bitmap, 3096, true);
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // Recompressed as JPEG at quality 95, whatever the format the camera
                        // wrote.
                        correctBitmap.compress(Bitmap.CompressFormat.JPEG, 95, baos);
                        byte[] b = baos.toByteArray();
                        long fileSizeInKB = b.length / 1024;
                        //Convert the KB into MB
                        long fileSizeInMB = fileSizeInKB / 1024;
                        // A truncating check, so only 3 MB or more of the JPEG bytes after scaling
                        // is refused. A status of 1 is reported from onPostExecute
                        // on the main thread.
                        if (fileSizeInMB > 2) {
                            // Too large; reported on the main thread in onPostExecute
                            return 1;
                        } else {
                            String encodedFileData = Base64.encodeToString(b, Base64.NO_WRAP);
                            // The entry's name is the extension taken from the last dot. For
                            // example, ".../IMG_1.jpg" gives ".jpg".
                            encoded = new AttachedFiles(filePath.substring(filePath.lastIndexOf(".")), encodedFileData);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        return 2;
                    }
                } else {
                    File file = new File(filePath);
                    // The length is cast to int. Files over the picker's 2 MB limit are refused in
                    // onActivityResult before this task starts.
                    int size = (int) file.length();
                    byte[] bytes = new byte[size];
                    try (BufferedInputStream buf = new BufferedInputStream(new FileInputStream(file))) {
                        // One read call fills the buffer; the stream is closed by
                        // try-with-resources, and an IOException reports status 2.
                        buf.read(bytes, 0, bytes.length);
                    } catch (IOException e) {
                        e.printStackTrace();
                        return 2;
                    }

                    String encodedFileData = Base64.encodeToString(bytes, Base64.NO_WRAP);
                    encoded = new AttachedFiles(filePath.substring(filePath.lastIndexOf(".")), encodedFileData);

                }
            }
            return 0;
        }

        @Override
        protected void onPostExecute(Integer status) {
            super.onPostExecute(status);
            // Status 1 means that the compressed camera image was too large, 2 that the file could
            // not be read. All other paths return 0.
            if (status != 0) {
                // The path entry that onActivityResult added for this file is dropped, so that
                // submit does not send an entry without data.
                for (int i = 0; i < mAttachment.size(); i++) {
                    if (mAttachment.get(i).getFilename().equals(filePath)) {
                        mAttachment.remove(i);
                        break;
                    }
                }
            }
            // The success toast is shown even when no encoded entry was produced, as happens when
            // the activity was gone in doInBackground.
            if (status == 0) {
                if (encoded != null) {
                    mAttachment.add(encoded);
                }
                Toast.makeText(getActivity(), "File Attached Successfully", Toast.LENGTH_SHORT).show();
            } else if (status == 1) {
                Toast.makeText(getActivity(), "Cannot attach file more than 2 Mb", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), "Could not read the file", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Acts only on an actual change, so selecting the tab already shown does nothing. A switch
     * recolours the tabs, swaps the visible list, clears the search and filter label, restores the
     * full list with its stored totals, and shows or hides the "NDA" view for that list.
     */
    private void tabTravelTabSelected(boolean isTravelTab) {
        if (isTravelTab && !mIsTravelTab) {
            mIsTravelTab = true;
            fragmentExpensesBinding.tvTravelTab.setTextColor(getResources().getColor(R.color.goldmedalAccent));
            fragmentExpensesBinding.viewTravelDivider.setBackgroundColor(getResources().getColor(R.color.goldmedalAccent));
            fragmentExpensesBinding.tvDcrTab.setTextColor(getResources().getColor(R.color.colorSecondaryText));
            fragmentExpensesBinding.viewDcrDivider.setBackgroundColor(getResources().getColor(R.color.grey_10));
            fragmentExpensesBinding.rvDcrExpenses.setVisibility(View.GONE);
            fragmentExpensesBinding.rvExpenses.setVisibility(View.VISIBLE);
            // Clearing the query without submitting does not show a filtered list; the full list
            // is set on the adapter right after.
            fragmentExpensesBinding.searchViewExpenses.setQuery("", false);
            fragmentExpensesBinding.searchViewExpenses.clearFocus();
            fragmentExpensesBinding.tvFilterExpense.setText("All");
            // The travel totals are already strings, so String.valueOf passes them through
            // unchanged.
            adapter.addAllItems(expenseList);
            fragmentExpensesBinding.tvTotalAmtValue.setText(getActivity().getResources().getString(R.string.RsSymbolWithValue, String.valueOf(mTotalAmount)));
            fragmentExpensesBinding.tvReimburseAmtValue.setText(getActivity().getResources().getString(R.string.RsSymbolWithValue, String.valueOf(mTotalReimburseAmt)));
            if (!expenseList.isEmpty()) {
                viewCommonData.hide("NDA");
            } else {
                viewCommonData.show("NDA");
            }
        } else if (!isTravelTab && mIsTravelTab) {
            mIsTravelTab = false;
            fragmentExpensesBinding.tvTravelTab.setTextColor(getResources().getColor(R.color.colorSecondaryText));
            fragmentExpensesBinding.viewTravelDivider.setBackgroundColor(getResources().getColor(R.color.grey_10));
            fragmentExpensesBinding.tvDcrTab.setTextColor(getResources().getColor(R.color.goldmedalAccent));
            fragmentExpensesBinding.viewDcrDivider.setBackgroundColor(getResources().getColor(R.color.goldmedalAccent));
            fragmentExpensesBinding.rvExpenses.setVisibility(View.GONE);
            fragmentExpensesBinding.rvDcrExpenses.setVisibility(View.VISIBLE);
            fragmentExpensesBinding.searchViewExpenses.setQuery("", false);
            fragmentExpensesBinding.searchViewExpenses.clearFocus();
            fragmentExpensesBinding.tvFilterExpense.setText("All");
            // The DCR totals are the floats summed in volleyResponse, so they show in float form,
            // such as 150.0.
            dcrAdapter.addAllItems(dcrExpenseList);
            fragmentExpensesBinding.tvTotalAmtValue.setText(getActivity().getResources().getString(R.string.RsSymbolWithValue, String.valueOf(mTotalDcrAmount)));
            fragmentExpensesBinding.tvReimburseAmtValue.setText(getActivity().getResources().getString(R.string.RsSymbolWithValue, String.valueOf(mTotalDcrApprovedAmt)));
            if (!dcrExpenseList.isEmpty()) {
                viewCommonData.hide("NDA");
            } else {
                viewCommonData.show("NDA");
            }
        }
    }
}
