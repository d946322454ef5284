/*
 * Lists an executive's check-in history in a bottom sheet, one row per ExecHistoryModel with
 * organization, category, check-in and checkout times. On API 26 and above the stored timestamps
 * are reparsed and shown as 12-hour times; older devices show the raw strings. A row with an empty
 * checkout time shows a checkout button that opens CheckInCheckoutActivity with that
 * organization's details and then dismisses the owning bottom sheet.
 */
package com.valrovex.goldmedal.executiveapp.ui.attendance.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.data.model.ExecHistoryModel;
import com.valrovex.goldmedal.executiveapp.ui.attendance.BottomSheetHistoryFragment;
import com.valrovex.goldmedal.executiveapp.ui.dcr.CheckInCheckoutActivity;
import com.google.android.material.button.MaterialButton;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

public class TransitionHistoryAdapter extends RecyclerView.Adapter<TransitionHistoryAdapter.SimpleVH> {

    private ArrayList<ExecHistoryModel> arylstHistory;
    private Context mContext;
    /**
     * Dismissed once the checkout screen has been launched.
     */
    private BottomSheetHistoryFragment bottomSheet;

    public TransitionHistoryAdapter(ArrayList<ExecHistoryModel> arylstHistory, Context mContext, BottomSheetHistoryFragment bottomSheet) {
        this.arylstHistory = arylstHistory;
        this.mContext = mContext;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public int getItemCount() {
        return arylstHistory.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleVH holder, int position) {
        // Labels are built as HTML so each heading is bold and enlarged with its value on the next
        // line.
        holder.orgName.setText(Html.fromHtml("<big><b>Organization :</b></big><br />" + arylstHistory.get(position).getOrgName()));
        holder.catName.setText(Html.fromHtml("<big><b>Category :</b></big> <br/>" + arylstHistory.get(position).getOrgCate()));

        // java.time is only available from API 26, so older devices skip reformatting and show the
        // stored string unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Parsing with the full date-time pattern and keeping only LocalTime drops the date
            // part; a string that does not match the pattern throws DateTimeParseException here.
            LocalTime dateTime = LocalTime.parse(arylstHistory.get(position).getCheckInTime(), DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:Ss"));
            holder.checkInTime.setText(Html.fromHtml("<big><b>Check in Time :</b></big> <br/>" + dateTime.format(DateTimeFormatter.ofPattern("hh:mm:Ss a"))));

        } else {
            holder.checkInTime.setText(Html.fromHtml("<big><b>Check in Time :</b></big> <br/>" + arylstHistory.get(position).getCheckInTime()));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // An empty checkout time means the visit is still open; parsing it would throw, so
            // only the label is shown.
            if (!arylstHistory.get(position).getCheckOutTime().isEmpty()) {
                LocalTime dateTime = LocalTime.parse(arylstHistory.get(position).getCheckOutTime(), DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:Ss"));
                holder.checkoutTime.setText(Html.fromHtml("<big><b>Checkout Time :</b></big> <br/>" + dateTime.format(DateTimeFormatter.ofPattern("hh:mm:Ss a"))));

            } else {
                holder.checkoutTime.setText(Html.fromHtml("<big><b>Checkout Time :</b></big> <br/>"));
            }
        } else {
            holder.checkoutTime.setText(Html.fromHtml("<big><b>Checkout Time :</b></big> <br/>" + arylstHistory.get(position).getCheckOutTime()));
        }

        // Visibility is set on every bind because a recycled row may still carry the previous
        // row's button state.
        if (arylstHistory.get(holder.getAdapterPosition()).getCheckOutTime().isEmpty()) {
            holder.checkoutButton.setVisibility(View.VISIBLE);
        } else {
            holder.checkoutButton.setVisibility(View.GONE);
        }


        // The listener reads the row through getAdapterPosition at click time rather than a
        // captured position, so it follows the item if the list shifts.
        holder.checkoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rechecked at click time; the else branch tells the user the visit is already
                // closed.
                if (arylstHistory.get(holder.getAdapterPosition()).getCheckOutTime().isEmpty()) {
                    // Extras use the keys CategoryName, CategoryId, OrgId and OrgName, taken from
                    // the clicked row.
                    mContext.startActivity(new Intent(mContext, CheckInCheckoutActivity.class)
                            .putExtra("CategoryName", arylstHistory.get(holder.getAdapterPosition()).getOrgCate())
                            .putExtra("CategoryId", arylstHistory.get(holder.getAdapterPosition()).getOrgCatId())
                            .putExtra("OrgId", arylstHistory.get(holder.getAdapterPosition()).getOrgId())
                            .putExtra("OrgName", arylstHistory.get(holder.getAdapterPosition()).getOrgName()));
                    bottomSheet.dismissAllowingStateLoss();
                } else {
                    Toast.makeText(mContext, "You have already checked out", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @NonNull
    @Override
    public SimpleVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_sheet_row, parent, false);
        return new SimpleVH(view);
    }

    /**
     * Holds the four label views and the checkout button, looked up once per inflated row.
     */
    class SimpleVH extends RecyclerView.ViewHolder {

        TextView orgName, catName, checkInTime, checkoutTime;
        MaterialButton checkoutButton;

        public SimpleVH(@NonNull View itemView) {
            super(itemView);
            orgName = itemView.findViewById(R.id.txtOrgName);
            catName = itemView.findViewById(R.id.txtCatName);
            checkInTime = itemView.findViewById(R.id.txtCheckInTime);
            checkoutTime = itemView.findViewById(R.id.txtCheckoutTime);
            checkoutButton = itemView.findViewById(R.id.mButtonCheckout);

        }
    }
}
