/*
 * Shows a list of blocked parties in a RecyclerView, one row per BlockedPartyData item.
 * onCreateViewHolder inflates the row layout and caches its five text views in the private
 * ViewHolder. onBindViewHolder then fills them: name and category are title-cased, while permanent
 * limit, outstanding and temporary limit left go through the shared Utility rupee formatter. The
 * adapter holds the caller's list by reference, so later changes to that list appear only after
 * the adapter is notified.
 */
package com.valrovex.goldmedal.executiveapp.ui.accounts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.BlockedPartyData;

import java.util.ArrayList;

public class AdapterExecBlockedParties extends RecyclerView.Adapter {
    private ArrayList<BlockedPartyData> arrBlockedPartiesList;
    private Context mContext;

    /**
     * Stores the given list reference as is; the row count and every bound row are read from it.
     */
    public AdapterExecBlockedParties(ArrayList<BlockedPartyData> lstBlockedParties, Context con) {
        arrBlockedPartiesList = lstBlockedParties;
        mContext = con;
    }

    public AdapterExecBlockedParties(Context context) {
        mContext = context;

    }

    @Override
    public int getItemCount() {
        return arrBlockedPartiesList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder is the only place holders are made, and it
        // always returns this ViewHolder.
        ViewHolder holder1 = (ViewHolder) holder;
        holder1.partyName.setText(Utility.getInstance().toTitleCase(arrBlockedPartiesList.get(position).getPartyName()));
        holder1.partyCategory.setText(Utility.getInstance().toTitleCase(arrBlockedPartiesList.get(position).getPartyCategory()));
        holder1.permanentLimit.setText(Utility.getInstance().rupeeFormat(arrBlockedPartiesList.get(position).getPermanentLimit()));
        holder1.outstanding.setText(Utility.getInstance().rupeeFormat(arrBlockedPartiesList.get(position).getOutstanding()));
        holder1.limitLeft.setText(Utility.getInstance().rupeeFormat(arrBlockedPartiesList.get(position).getTemplimitleft()));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.exec_block_parties_row, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up each text view once per inflated row, so rebinding during scrolling only sets text.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView partyName, partyCategory, permanentLimit, outstanding, limitLeft;

        public ViewHolder(View itemView) {
            super(itemView);
            partyName = itemView.findViewById(R.id.tvBlockedPartyName);
            partyCategory = itemView.findViewById(R.id.tvBlockedPartyCategory);
            permanentLimit = itemView.findViewById(R.id.tvBlockedPartyPermanentLimit);
            outstanding = itemView.findViewById(R.id.tvBlockedPartyOutstanding);
            limitLeft = itemView.findViewById(R.id.tvBlockedPartyLimitLeft);

        }
    }
}
