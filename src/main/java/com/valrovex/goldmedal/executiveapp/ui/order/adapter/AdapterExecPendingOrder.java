/*
 * Shows one row per dealer with that dealer's pending order amounts by product category, plus
 * their total and two PDF download buttons. Each amount arrives as a string, is shown formatted as
 * rupees, and is parsed as a double to add up the total. Either button passes the dealer code,
 * taken from the party name, together with a report type to the OnCallApi listener, which handles
 * the download.
 */
package com.valrovex.goldmedal.executiveapp.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.PendingOrder;
import com.valrovex.goldmedal.executiveapp.ui.payment.adapter.AdapterExecAgingReport;

import java.util.ArrayList;

public class AdapterExecPendingOrder extends RecyclerView.Adapter {

    private ArrayList<PendingOrder.PendingDetails> arylst_pendingDetails;
    private PendingOrder objPendingOrder;
    private Context mContext;
    /**
     * The OnCallApi interface comes from the payment aging report adapter. It is called on every
     * button tap without a null check, so it must be set.
     */
    private AdapterExecAgingReport.OnCallApi mListener;

    public AdapterExecPendingOrder(ArrayList<PendingOrder.PendingDetails> arylst_pendingDetails,
                                   PendingOrder objPendingOrder, Context mContext,
                                   AdapterExecAgingReport.OnCallApi mListener) {
        this.arylst_pendingDetails = arylst_pendingDetails;
        this.objPendingOrder = objPendingOrder;
        this.mContext = mContext;
        this.mListener = mListener;
    }

    @Override
    public int getItemCount() {
        return arylst_pendingDetails.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        final ViewHolder viewHolder = (ViewHolder) holder;

        // These hold the wiring devices, wNc and lights category
        // amounts, followed by MCB and fan.
        String wiringDevices, wiresNCables, lights, mcb, fan;

        wiringDevices = arylst_pendingDetails.get(position).getWiringdevices();
        wiresNCables = arylst_pendingDetails.get(position).getwNc();
        lights = arylst_pendingDetails.get(position).getLights();
        mcb = arylst_pendingDetails.get(position).getMcbNdbs();
        fan = arylst_pendingDetails.get(position).getFan();

        viewHolder.dealerName.setText(Utility.getInstance()
                .toTitleCase(arylst_pendingDetails.get(position).getPartynm()));

        // Views named for day ranges hold the category amounts: days0To30 shows wiring devices,
        // days31To60 shows wires and cables, and days61To90 shows lights.
        viewHolder.days0To30.setText(Utility.getInstance().rupeeFormat(wiringDevices));
        viewHolder.days31To60.setText(Utility.getInstance().rupeeFormat(wiresNCables));
        viewHolder.days61To90.setText(Utility.getInstance().rupeeFormat(lights));
        viewHolder.mcb.setText(Utility.getInstance().rupeeFormat(mcb));
        viewHolder.fan.setText(Utility.getInstance().rupeeFormat(fan));

        // Every amount must parse as a double, or the bind throws NumberFormatException. For
        // example, 1000 + 250.5 + 0 + 0 + 0 gives "1250.5", which is then formatted as rupees.
        String total = String.valueOf(Double.parseDouble(wiringDevices) +
                Double.parseDouble(wiresNCables) + Double.parseDouble(lights) +
                Double.parseDouble(fan) + Double.parseDouble(mcb));

        viewHolder.totalAmount.setText(Utility.getInstance().rupeeFormat(total));

        // The code is the text before the first hyphen in the party name, so "D123-Some Dealer"
        // gives "D123". A name with no hyphen is used whole.
        String[] dealerCode = arylst_pendingDetails.get(holder.getAdapterPosition()).getPartynm()
                .split("-");

        // The llItemWisePdf button sends type "1" and the llSummaryWisePdf button sends type "2",
        // each with the same dealer code.
        viewHolder.itemWisePdf.setOnClickListener(view ->
                mListener.downloadPdfOrder(dealerCode[0], "1"));

        viewHolder.summaryWisePdf.setOnClickListener(view ->
                mListener.downloadPdfOrder(dealerCode[0], "2"));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.exec_pending_order_row, parent, false);
        return new ViewHolder(view);
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        TextView dealerName, days0To30, days31To60, days61To90, mcb, fan, totalAmount;
        LinearLayout itemWisePdf, summaryWisePdf;

        public ViewHolder(View itemView) {
            super(itemView);

            dealerName = itemView.findViewById(R.id.tvCategoryDealerName);
            days0To30 = itemView.findViewById(R.id.tv0To30);
            days31To60 = itemView.findViewById(R.id.tv31To60);
            days61To90 = itemView.findViewById(R.id.tv61To90);
            mcb = itemView.findViewById(R.id.tvMCB);
            fan = itemView.findViewById(R.id.tvFan);
            totalAmount = itemView.findViewById(R.id.tvCategoryTotalAmount);
            itemWisePdf = itemView.findViewById(R.id.llItemWisePdf);
            summaryWisePdf = itemView.findViewById(R.id.llSummaryWisePdf);
        }
    }
}
