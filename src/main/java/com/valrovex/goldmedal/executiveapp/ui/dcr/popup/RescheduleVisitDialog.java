/*
 * Shows a form for rescheduling a visit and hands the chosen values to a listener. onCreateDialog
 * inflates the layout, binds the views, reads the arguments and fills three spinners and three
 * checkbox lists. onResume then replaces the click handling of both buttons, so Save can validate
 * the form and keep the dialog open when something is missing. The selection lives in fields set
 * by spinner listeners and by the date and time pickers, and in the checked flag on each list
 * item. A valid Save passes all of it, as strings, to the OnRescheduleDataSaved set through
 * setListener.
 */
package com.valrovex.goldmedal.executiveapp.ui.dcr.popup;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.data.model.DcrInputData;
import com.valrovex.goldmedal.executiveapp.data.model.OrgDetailsData;
import com.valrovex.goldmedal.executiveapp.external.interfaces.OnRescheduleDataSaved;
import com.valrovex.goldmedal.executiveapp.ui.customwidgets.nicespinner.NiceSpinner;
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter;
import com.valrovex.goldmedal.executiveapp.ui.sales.adapter.FilterCategoryValuesAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Expects arguments holding parcelables under the keys "DcrInputData" and "OrgDetailsData";
 * without arguments, no list or spinner is filled.
 */
public class RescheduleVisitDialog extends DialogFragment {

    @BindView(R.id.mDatePicker)
    TextView mDatePicker;
    @BindView(R.id.mTimePicker)
    TextView mTimePicker;
    @BindView(R.id.mAddressSpinner)
    NiceSpinner mAddressSpinner;
    @BindView(R.id.mPrioritySpinner)
    NiceSpinner mPrioritySpinner;
    @BindView(R.id.mContactModeSpinner)
    NiceSpinner mContactModeSpinner;
    @BindView(R.id.mProductRecyclerView)
    RecyclerView mProductRecyclerView;
    @BindView(R.id.mPurposeRecyclerView)
    RecyclerView mPurposeRecyclerView;
    @BindView(R.id.mContactPersonRecyclerView)
    RecyclerView mContactPersonRecyclerView;
    @BindView(R.id.mReasonEditText)
    EditText mReasonEditText;

    @BindView(R.id.mProductView)
    View mProductView;
    @BindView(R.id.mPurposeView)
    View mPurposeView;
    @BindView(R.id.mContactPersonView)
    View mContactPersonView;
    @BindView(R.id.mContactModeNPriorityView)
    View mContactModeNPriorityView;

    /**
     * An empty string means "not chosen". Save rejects an empty mLDate, which holds month/day/year
     * with no zero padding, but it never checks mContactModeId.
     */
    private String mContactModeId = "", mLDate = "";
    /**
     * -1 marks "no time picked yet". Save refuses to proceed on -1, and setTime opens the picker
     * at the current time instead.
     */
    private int mHour = -1;
    private int mMin = -1;
    /**
     * Holds the label text of the chosen priority, not an index.
     */
    private String mPriority = "";
    /**
     * Holds the slno of the chosen address; it stays empty if the organisation has no addresses,
     * and Save then stops with "Please select address".
     */
    private String mAddressId = "";
    /**
     * These lists are passed to the adapters as they are, so the checked flags toggled in the
     * lists are the same flags Save reads.
     */
    ArrayList<DcrInputData.ProductList> productList;
    ArrayList<DcrInputData.PurposeList> purposeList;
    ArrayList<OrgDetailsData.ContactPerson> contactPersons;

    private OnRescheduleDataSaved mCallback;
    /**
     * Kept from onAttach for the Toasts and the picker dialogs.
     */
    private Context mContext;

    public RescheduleVisitDialog() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View layout = getActivity().getLayoutInflater().inflate(R.layout.fill_reschedule_dialog, null);
        // Binding must come before the findViewById calls below, because the section views stay
        // null until then.
        ButterKnife.bind(this, layout);
        builder.setView(layout);
        builder.setCancelable(false);
        builder.setTitle(R.string.reschedule_visit);
        // Each section view holds its own tvDashboardHeading, so searching inside each container
        // finds that section's heading.
        TextView head_mContactModeNPriorityView = mContactModeNPriorityView.findViewById(R.id.tvDashboardHeading);
        TextView head_mProductView = mProductView.findViewById(R.id.tvDashboardHeading);
        TextView head_mContactPersonView = mContactPersonView.findViewById(R.id.tvDashboardHeading);
        TextView head_mPurposeView = mPurposeView.findViewById(R.id.tvDashboardHeading);
        head_mContactModeNPriorityView.setText(R.string.str_contact_mode_priority);
        head_mProductView.setText(R.string.str_products);
        head_mContactPersonView.setText(R.string.str_contact_person);
        head_mPurposeView.setText(R.string.str_purpose);


        Bundle bundle = getArguments();
        if (bundle != null) {
            DcrInputData dcrEntryData = bundle.getParcelable("DcrInputData");
            OrgDetailsData orgDetails = bundle.getParcelable("OrgDetailsData");
            // Only bundle is checked for null here; orgDetails and dcrEntryData are used directly.
            contactPersons = orgDetails.getContactperson();
            purposeList = dcrEntryData.getPurposelistdata();
            ArrayList<DcrInputData.ContactMode> contactModeList = dcrEntryData.getContactmodedata();
            productList = dcrEntryData.getProductlistata();
            ArrayList<OrgDetailsData.OrgAddress> orgAddresses = orgDetails.getAddress();
            // When contact modes are missing, the spinners and lists get no data, but the list
            // fields above are still assigned.
            if (contactModeList != null) {
                attachAdapters(contactModeList, orgAddresses);
                List priorities = new ArrayList();
                priorities.add("Normal");
                priorities.add("High");
                priorities.add("Low");
                mPrioritySpinner.attachDataSource(priorities);
                // Read once from the current index, so mPriority has a value even if the user
                // never touches the spinner.
                mPriority = String.valueOf(priorities.get(mPrioritySpinner.getSelectedIndex()));
                mPrioritySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        mPriority = String.valueOf(priorities.get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        }

        // Real click handling is attached to the buttons in onResume
        builder.setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {
            // Left empty on purpose. The button must be registered so the AlertDialog creates it,
            // but a listener set here would be followed by the dialog closing itself.
            public void onClick(DialogInterface dialog, int id) {
            }
        })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        // Create the AlertDialog object and return it
        return builder.create();
    }

    /**
     * Gives the three checkbox lists the same pattern: a tap flips the item's checked flag and
     * redraws the list. It then fills the contact-mode and address spinners, keeping each chosen
     * item's slno in a field. For example, with modes A (slno 3) and B (slno 7), choosing B sets
     * mContactModeId to "7".
     */
    private void attachAdapters(ArrayList<DcrInputData.ContactMode> contactModeList, ArrayList<OrgDetailsData.OrgAddress> orgAddresses) {
        BaseGenericRecyclerViewAdapter productAdapter = new BaseGenericRecyclerViewAdapter<DcrInputData.ProductList>(productList) {
            @Override
            public int getViewType(int item) {
                return 0;
            }

            @Override
            public RecyclerView.ViewHolder setViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_values_row, parent,
                        false);
                // ValuesViewHolder is an inner class of FilterCategoryValuesAdapter, so a new
                // adapter instance is made just to serve as its outer object.
                return new FilterCategoryValuesAdapter().new ValuesViewHolder(view);
            }

            @Override
            public void onBindData(RecyclerView.ViewHolder holder, DcrInputData.ProductList data) {
                FilterCategoryValuesAdapter.ValuesViewHolder valuesViewHolder = (FilterCategoryValuesAdapter.ValuesViewHolder) holder;
                valuesViewHolder.txt_item_list_title.setText(data.getName());
                valuesViewHolder.checkbox_values.setChecked(data.isChecked());

                // Flips the model flag rather than the checkbox, then redraws everything, so the
                // checkbox always mirrors the item's state.
                valuesViewHolder.itemView.setOnClickListener(view -> {
                    data.setChecked(!data.isChecked());
                    notifyDataSetChanged();
                });

            }
        };
        mProductRecyclerView.setAdapter(productAdapter);

        BaseGenericRecyclerViewAdapter purposeAdapter = new BaseGenericRecyclerViewAdapter<DcrInputData.PurposeList>(purposeList) {
            @Override
            public int getViewType(int item) {
                return 0;
            }

            @Override
            public RecyclerView.ViewHolder setViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_values_row, parent,
                        false);
                return new FilterCategoryValuesAdapter().new ValuesViewHolder(view);
            }

            @Override
            public void onBindData(RecyclerView.ViewHolder holder, DcrInputData.PurposeList data) {
                FilterCategoryValuesAdapter.ValuesViewHolder valuesViewHolder = (FilterCategoryValuesAdapter.ValuesViewHolder) holder;
                valuesViewHolder.txt_item_list_title.setText(data.getName());
                valuesViewHolder.checkbox_values.setChecked(data.isChecked());

                valuesViewHolder.itemView.setOnClickListener(view -> {
                    data.setChecked(!data.isChecked());
                    notifyDataSetChanged();
                });

            }
        };
        mPurposeRecyclerView.setAdapter(purposeAdapter);

        BaseGenericRecyclerViewAdapter contactPersonAdapter = new BaseGenericRecyclerViewAdapter<OrgDetailsData.ContactPerson>(contactPersons) {
            @Override
            public int getViewType(int item) {
                return 0;
            }

            @Override
            public RecyclerView.ViewHolder setViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_values_row, parent,
                        false);
                return new FilterCategoryValuesAdapter().new ValuesViewHolder(view);
            }

            @Override
            public void onBindData(RecyclerView.ViewHolder holder, OrgDetailsData.ContactPerson data) {
                FilterCategoryValuesAdapter.ValuesViewHolder valuesViewHolder = (FilterCategoryValuesAdapter.ValuesViewHolder) holder;
                valuesViewHolder.txt_item_list_title.setText(data.getContactname());
                valuesViewHolder.checkbox_values.setChecked(data.isChecked());

                valuesViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        data.setChecked(!data.isChecked());
                        notifyDataSetChanged();
                    }
                });

            }
        };
        mContactPersonRecyclerView.setAdapter(contactPersonAdapter);

        ArrayList strings = new ArrayList();
        // With no contact modes, the spinner stays empty and mContactModeId stays "".
        if (contactModeList.size() > 0) {
            for (DcrInputData.ContactMode contactMode : contactModeList) {
                strings.add(contactMode.getName());
            }
            mContactModeSpinner.attachDataSource(strings);
            // Sets the id from the spinner's current index, so there is a value before any
            // selection event fires.
            mContactModeId = contactModeList.get(mContactModeSpinner.getSelectedIndex()).getSlno();

            mContactModeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    mContactModeId = contactModeList.get(position).getSlno();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        ArrayList addString = new ArrayList();
        // With no addresses, mAddressId stays "", which blocks Save.
        if (orgAddresses.size() > 0) {
            for (OrgDetailsData.OrgAddress orgAddress : orgAddresses) {
                addString.add(orgAddress.getName());
            }
            mAddressSpinner.attachDataSource(addString);
            mAddressId = orgAddresses.get(mAddressSpinner.getSelectedIndex()).getSlno();
            mAddressSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    mAddressId = orgAddresses.get(position).getSlno();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

    }

    @Override
    public void onResume() {
        // The buttons exist by now because DialogFragment shows the dialog in onStart, before
        // onResume. Setting View listeners here replaces the dialog's own handling, which would
        // dismiss on every click.
        super.onResume();

        //Get the dialog
        AlertDialog dialog = (AlertDialog) getDialog();
        if (dialog != null) {
            Button negative_button = dialog.getButton(Dialog.BUTTON_NEGATIVE);
            negative_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallback != null) {
                        mCallback.onCancelled();
                    }
                    // Allows the dismiss even after the host's state has been saved, where a plain
                    // dismiss would throw.
                    dismissAllowingStateLoss();
                }
            });
            Button positive_button = dialog.getButton(Dialog.BUTTON_POSITIVE);
            // Checks run in a fixed order: reason, date, time, address, products, purposes, then
            // contact persons. The first failure shows a Toast and leaves the dialog open with all
            // inputs kept.
            positive_button.setOnClickListener(v -> {
                if (mReasonEditText.getText().toString().isEmpty()) {
                    Toast.makeText(mContext, "Please select reason", Toast.LENGTH_SHORT).show();
                } else if (mLDate.isEmpty()) {
                    Toast.makeText(mContext, "Please select date", Toast.LENGTH_SHORT).show();
                } else if ((mHour == -1) || (mMin == -1)) {
                    Toast.makeText(mContext, "Please select time", Toast.LENGTH_SHORT).show();
                } else if (mAddressId.isEmpty()) {
                    Toast.makeText(mContext, "Please select address", Toast.LENGTH_SHORT).show();
                } else {
                    // Ids are collected by slno in list order, and only after the four plain field
                    // checks pass.
                    ArrayList productIds = new ArrayList();
                    ArrayList purposeIds = new ArrayList();
                    ArrayList contactPersonIds = new ArrayList();
                    for (DcrInputData.ProductList productlist : productList) {
                        if (productlist.isChecked()) {
                            productIds.add(productlist.getSlno());
                        }
                    }
                    if (productIds.isEmpty()) {
                        Toast.makeText(mContext, "Please select at least one product to proceed", Toast.LENGTH_SHORT).show();
                    } else {
                        for (DcrInputData.PurposeList purposeLists : purposeList) {
                            if (purposeLists.isChecked()) {
                                purposeIds.add(purposeLists.getSlno());
                            }
                        }
                        if (purposeIds.isEmpty()) {
                            Toast.makeText(mContext, "Please select at least one purpose to proceed", Toast.LENGTH_SHORT).show();
                        } else {
                            for (OrgDetailsData.ContactPerson contactPerson : contactPersons) {
                                if (contactPerson.isChecked()) {
                                    contactPersonIds.add(contactPerson.getSlno());
                                }
                            }
                            if (contactPersonIds.isEmpty()) {
                                Toast.makeText(mContext, "Please select at least one contact person to proceed", Toast.LENGTH_SHORT).show();
                            } else {
                                if (mCallback != null) {
                                    // Time is joined without padding, so 9:05 is sent as "9:5". Id
                                    // lists use ArrayList.toString, so slnos 12 and 15 arrive as
                                    // "[12, 15]".
                                    mCallback.onSaveCallback(mLDate, mHour + ":" + mMin, mContactModeId, mAddressId, contactPersonIds.toString(), purposeIds.toString(), productIds.toString(), mPriority, mReasonEditText.getText().toString());
                                }
                                // Dismisses after a valid Save even when no listener was set, so
                                // the values are then dropped.
                                dismissAllowingStateLoss();
                            }
                        }
                    }


                }
            });
        }
    }

    @OnClick(R.id.mDatePicker)
    void setDate() {
        // The picker opens on today's date.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePicker = new DatePickerDialog(mContext, (datePicker1, year1, month1, dayOfMonth) -> {
            // Shows day/month/year but stores month/day/year in mLDate. DatePicker months start at
            // 0, which is why both add 1.
            mDatePicker.setText(String.format(Locale.getDefault(), "%s/%d/%d", String.valueOf(dayOfMonth), month1 + 1, year1));
            mLDate = (month1 + 1) + "/" + dayOfMonth + "/" + year1;
        }, year, month, day);
        // Sets the earliest date the picker accepts to the fixed calendar date built here. Any
        // later past date can still be picked.
        datePicker.getDatePicker().setMinDate(new GregorianCalendar(2019, Calendar.JANUARY, 1).getTimeInMillis());
        datePicker.show();
    }

    /**
     * Call before the user presses a button. Without it, Save and Cancel only close the dialog.
     */
    public void setListener(OnRescheduleDataSaved callback) {
        mCallback = callback;
    }

    @OnClick(R.id.mTimePicker)
    void setTime() {
        // Reopening the picker starts from the last chosen time. The final false asks for a
        // 12-hour picker.
        TimePickerDialog timePickerDialog = new TimePickerDialog(mContext,
                (timePicker, hourOfDay, minute) -> {
                    mHour = hourOfDay;
                    mMin = minute;
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    calendar.set(Calendar.MINUTE, minute);
                    // Only the label uses 12-hour form with a marker, so 14:05 shows as 02:05 plus
                    // the locale's PM text, while mHour keeps 14.
                    SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                    mTimePicker.setText(sdf.format(calendar.getTime()));
                },
                mHour == -1 ? Calendar.getInstance().get(Calendar.HOUR_OF_DAY) : mHour,
                mMin == -1 ? Calendar.getInstance().get(Calendar.MINUTE) : mMin,
                false);
        timePickerDialog.show();
    }
}
