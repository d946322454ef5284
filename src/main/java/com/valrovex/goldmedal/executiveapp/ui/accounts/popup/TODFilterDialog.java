/*
 * Shows a modal dialog for picking one TOD group from a spinner and toggling a TOD checkbox, and
 * reports the choice through the registered callback when Done is pressed. The caller passes in
 * the group list, the current id, name and spinner index, and the checkbox state as fragment
 * arguments. setListener must be called for Done to report anything. Cancel closes the dialog
 * without reporting.
 */
package com.valrovex.goldmedal.executiveapp.ui.accounts.popup;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.DialogFragment;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.data.model.TODGroupModel;
import com.valrovex.goldmedal.executiveapp.external.interfaces.OnTODFilterCallback;

import java.util.ArrayList;

public class TODFilterDialog extends DialogFragment {

    /**
     * Spinner index reported on Done; it starts at the index passed in and then follows each
     * spinner selection.
     */
    private int mPosition = 0;
    /**
     * Id and name of the chosen group; Bundle.getString yields null for a key that was not
     * supplied.
     */
    private String mDivisionId,mDivisionName;
    private AlertDialog mDialog;
    private ArrayList<TODGroupModel> mTODGrpList;
    private Context mContext;
    private OnTODFilterCallback mCallback;
    private AppCompatCheckBox todCheckbox;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(getActivity());
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.tod_filter_items, null);
        todCheckbox = dialogView.findViewById(R.id.todCheckbox);
        AppCompatSpinner spinnerDivisions = dialogView.findViewById(R.id.spinnerDivisions);

        builder.setView(dialogView);
        builder.setTitle("Filter By Division");

        Bundle bundle = this.getArguments();
        // Without arguments the spinner stays empty and the checkbox unchecked, so Done reports a
        // null id and name with index 0.
        if(bundle != null) {
            boolean isTODAccepted;

            // The adapter shows each TODGroupModel through its toString, so that method decides
            // the spinner text.
            mTODGrpList = (ArrayList<TODGroupModel>) bundle.getSerializable("TODGroupsList");

            mDivisionId = bundle.getString("DivisionId");
            mDivisionName = bundle.getString("DivisionName");
            mPosition = bundle.getInt("SpinnerIndex");

            isTODAccepted = bundle.getBoolean("TODAccepted");

            final ArrayAdapter<TODGroupModel> adapter = new ArrayAdapter<TODGroupModel>(mContext,
                    android.R.layout.simple_spinner_item, mTODGrpList);

            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerDivisions.setAdapter(adapter);


            // Restores the previous choice. Any later selection replaces the id, name and index
            // together, so they stay consistent with each other.
            spinnerDivisions.setSelection(mPosition);
            spinnerDivisions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    TODGroupModel model = (TODGroupModel) parent.getSelectedItem();
                    mDivisionId = model.getGroupid();
                    mDivisionName = model.getGroupnm();
                    mPosition = position;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Only ever checks the box; when the flag is false the box keeps its layout default.
            if(isTODAccepted)
                todCheckbox.setChecked(true);
        }

        //Positive button settings for Confirmation
        builder.setPositiveButton("Done", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                // Reports whatever was last selected, even if the spinner was never touched, with
                // the checkbox state at the moment Done is pressed.
                if(mCallback != null)
                    mCallback.onTodFiltered(mDivisionId, mDivisionName, mPosition, todCheckbox.isChecked());
            }
        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        mDialog = builder.create();

        return mDialog;
    }

    /**
     * Can be set before or after the dialog is shown, because the Done handler reads mCallback
     * only when it is clicked.
     */
    public void setListener(OnTODFilterCallback listener) {
        mCallback = listener;
    }
}
