/*
 * Lists returned cheques in a RecyclerView, with each ChqReturnData item becoming one inflated
 * row. Party name and date are title-cased, the cheque number is shown as given, and the amount is
 * formatted as rupees through Utility. Holders are created in onCreateViewHolder and filled by
 * position in onBindViewHolder from the list passed to the constructor.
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
import com.valrovex.goldmedal.executiveapp.data.model.ChqReturnData;

import java.util.ArrayList;

public class AdapterExecChqReturn extends RecyclerView.Adapter {
    private Context mContext;
    private ArrayList<ChqReturnData> arylstChqReturn;

    /**
     * Keeps the list by reference; getItemCount and binding read it directly, so its size sets how
     * many rows appear.
     */
    public AdapterExecChqReturn(ArrayList<ChqReturnData> arl, Context con) {
        mContext = con;
        arylstChqReturn = arl;
    }

    @Override
    public int getItemCount() {
        return arylstChqReturn.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder always returning this adapter's ViewHolder.
        ViewHolder holder1 = (ViewHolder) holder;
        holder1.partyName.setText(Utility.getInstance().toTitleCase(arylstChqReturn.get(position).getPartynm()));
        holder1.date.setText(Utility.getInstance().toTitleCase(arylstChqReturn.get(position).getDate()));
        // The cheque number skips title-casing, so its characters appear exactly as stored.
        holder1.chequeNo.setText(arylstChqReturn.get(position).getChequeno());
        holder1.amount.setText(Utility.getInstance().rupeeFormat(arylstChqReturn.get(position).getAmount()));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.exec_chq_return_row, parent, false);
        return new ViewHolder(view);
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView partyName, date, chequeNo, amount;

        public ViewHolder(View itemView) {
            super(itemView);
            partyName = itemView.findViewById(R.id.tvChqReturnParty);
            date = itemView.findViewById(R.id.tvChqReturnDate);
            chequeNo = itemView.findViewById(R.id.tvChqReturnChequeNo);
            amount = itemView.findViewById(R.id.tvChqReturnAmount);

        }
    }
}
