/*
 * Shows one row per team member's attendance in a RecyclerView list, inflating a row layout and
 * filling it from a list of TeamAttendance records. The first letter of the attendance string sets
 * the row's status letter and colour. Present rows show in and out times, addresses and working
 * hours, while absent or unknown rows hide all of those views. The list is held by reference, so
 * callers swap it with notifyDataSets, which also redraws every row.
 */
package com.valrovex.goldmedal.executiveapp.ui.attendance.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.data.model.TeamAttendance;

import java.util.ArrayList;

public class TeamAttAdapter extends RecyclerView.Adapter<TeamAttAdapter.SimpleVH>  {

    /**
     * Used only to resolve colour resources while binding.
     */
    Context context;

    /**
     * Backing list read by getItemCount and onBindViewHolder; replaced wholesale by
     * notifyDataSets.
     */
    private ArrayList<TeamAttendance> mArrayListExecAtt;

    public TeamAttAdapter(Context context, ArrayList<TeamAttendance> mArrayListExecAtt) {
        this.context = context;
        this.mArrayListExecAtt = mArrayListExecAtt;
    }

    @Override
    public int getItemCount() {
        return mArrayListExecAtt.size();
    }


    /**
     * Replaces the list reference and asks RecyclerView to rebind all visible rows, since no
     * finer-grained change is reported.
     */
    public void notifyDataSets(ArrayList<TeamAttendance> mArrayListExecAtt) {
        this.mArrayListExecAtt = mArrayListExecAtt;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleVH holder, int position) {

        holder.executiveName.setText(mArrayListExecAtt.get(position).getExecutiveName());
        // Status is chosen by prefix, so "P", "Present" or "PL" all count as present; anything not
        // starting with P or A, including an empty string, falls to N/A.
        if (mArrayListExecAtt.get(position).getAttendance().startsWith("P")) {
            holder.attStatus.setText("P");
            holder.attStatus.setTextColor(context.getResources().getColor(R.color.colorGreen));
            // Rows are recycled, so visibility must be reset here after a previous A or N/A row
            // hid these views.
            holder.attInTime.setVisibility(View.VISIBLE);
            holder.attOutTime.setVisibility(View.VISIBLE);
            holder.inTimeAddress.setVisibility(View.VISIBLE);
            holder.outTimeAddress.setVisibility(View.VISIBLE);
            holder.workingHrs.setVisibility(View.VISIBLE);
            holder.dash.setVisibility(View.VISIBLE);
            holder.attInTime.setText(mArrayListExecAtt.get(position).getAttendanceTime());
            holder.attOutTime.setText(mArrayListExecAtt.get(position).getOutTime());
            holder.inTimeAddress.setText(mArrayListExecAtt.get(position).getInTimeAddress());
            holder.outTimeAddress.setText(mArrayListExecAtt.get(position).getOutTimeAddress());
            // Html.fromHtml lets the working-hours value carry markup.
            holder.workingHrs.setText(Html.fromHtml("Working Hours : " + mArrayListExecAtt.get(position).getWorkingHrs()));

        } else if (mArrayListExecAtt.get(position).getAttendance().startsWith("A")) {
            holder.attStatus.setText("A");
            holder.attStatus.setTextColor(context.getResources().getColor(android.R.color.holo_red_dark));
            // Hiding every detail view keeps stale times or addresses from a recycled present row
            // from showing.
            holder.attInTime.setVisibility(View.GONE);
            holder.attOutTime.setVisibility(View.GONE);
            holder.inTimeAddress.setVisibility(View.GONE);
            holder.outTimeAddress.setVisibility(View.GONE);
            holder.workingHrs.setVisibility(View.GONE);
            holder.dash.setVisibility(View.GONE);
        } else {
            holder.attStatus.setText("N/A");
            holder.attStatus.setTextColor(context.getResources().getColor(R.color.colorGraytheme));
            holder.attInTime.setVisibility(View.GONE);
            holder.attOutTime.setVisibility(View.GONE);
            holder.inTimeAddress.setVisibility(View.GONE);
            holder.outTimeAddress.setVisibility(View.GONE);
            holder.workingHrs.setVisibility(View.GONE);
            holder.dash.setVisibility(View.GONE);
        }



    }

    @NonNull
    @Override
    public SimpleVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bottom_sheet__exec_att_row, parent, false);
        return new SimpleVH(view);
    }

    /**
     * Caches the row's text views once per inflated row so binding avoids repeated lookups.
     */
    class SimpleVH extends RecyclerView.ViewHolder {

        TextView executiveName,attInTime, attOutTime,inTimeAddress,outTimeAddress,workingHrs, attStatus,dash;
        public SimpleVH(@NonNull View view) {
            super(view);
            executiveName = view.findViewById(R.id.txtExecName);
            attInTime = view.findViewById(R.id.txtAttInTime);
            attOutTime = view.findViewById(R.id.txtAttOutTime);
            inTimeAddress = view.findViewById(R.id.txtInTimeAddress);
            outTimeAddress = view.findViewById(R.id.txtOutTimeAddress);
            workingHrs = view.findViewById(R.id.txtWorkingHrs);
            attStatus = view.findViewById(R.id.txtAttStatus);
            dash = view.findViewById(R.id.txtDash);

        }
    }

}
