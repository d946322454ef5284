/*
 * Binds dispatched-invoice rows into dispatched_material_row, showing party, date, amount, LR
 * number, invoice number, division and transporter. Two tap targets, a text button and a PDF icon,
 * start the same download of the row's pdf URL. The file is named "Invoice No " plus the last
 * "/"-separated part of the invoice number.
 */
package com.valrovex.goldmedal.executiveapp.ui.accounts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.ReportData;

import java.util.ArrayList;

public class AdapterDispatchedMaterial extends RecyclerView.Adapter {

    Context context;
    /**
     * Held by reference; its size is the item count.
     */
    private ArrayList<ReportData> arrDispatchedMaterial;

    public AdapterDispatchedMaterial(Context context, ArrayList<ReportData> arrDispatchedMaterial) {
        this.context = context;
        this.arrDispatchedMaterial = arrDispatchedMaterial;
    }

    @Override
    public int getItemCount() {
        return arrDispatchedMaterial.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        final ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.partyNameText.setText(arrDispatchedMaterial.get(position).getPartyName());
        // Selecting the view lets a marquee-ellipsized party name scroll.
        viewHolder.partyNameText.setSelected(true);

        viewHolder.dateText.setText(arrDispatchedMaterial.get(position).getInvoiceDate());
        // Only the amount is formatted as rupees, and only division and transporter are
        // title-cased; the other fields are shown as received.
        viewHolder.amountText.setText(Utility.getInstance().rupeeFormat(arrDispatchedMaterial.get(position).getAmount()));
        viewHolder.lrNoText.setText(arrDispatchedMaterial.get(position).getLrNo());
        viewHolder.invoiceNoText.setText(arrDispatchedMaterial.get(position).getInvoiceNo());
        viewHolder.divisionText.setText(Utility.getInstance().toTitleCase(arrDispatchedMaterial.get(position).getDivision()));
        viewHolder.transporterText.setText(Utility.getInstance().toTitleCase(arrDispatchedMaterial.get(position).getTransporterName()));

        // The split is done once at bind time, and both listeners capture it. Example: invoice
        // "INV/AB/77" gives parts "INV", "AB" and "77", so the file is "Invoice No 77". An invoice
        // number with no "/" is used whole.
        final String[] invoiceSplit = arrDispatchedMaterial.get(viewHolder.getAdapterPosition()).getInvoiceNo().split("/");

        viewHolder.downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pdf URL is read from the row at the holder's position when the tap happens.
                Utility.getInstance().downloadFile(AdapterDispatchedMaterial.this.context, arrDispatchedMaterial.get(viewHolder.getAdapterPosition()).getPdf(), "Invoice No " + invoiceSplit[invoiceSplit.length - 1]);
            }
        });

        // The PDF icon repeats the button's download, so either target gives the same file.
        viewHolder.pdfImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utility.getInstance().downloadFile(AdapterDispatchedMaterial.this.context, arrDispatchedMaterial.get(viewHolder.getAdapterPosition()).getPdf(), "Invoice No " + invoiceSplit[invoiceSplit.length - 1]);
            }
        });
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Fixed layout; it must contain every id the ViewHolder looks up.
        View view = LayoutInflater.from(context).inflate(R.layout.dispatched_material_row, parent, false);
        return new ViewHolder(view);
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The header TextViews are looked up but never written by this adapter; the layout
         * supplies their text.
         */
        TextView partyNameText, dateHeaderText, dateText, amountHeaderText, amountText, lrNoHeaderText, lrNoText, invoiceNoHeaderText, invoiceNoText;
        /**
         * downloadButton is set to null here and then assigned in the constructor from tvDownload.
         */
        TextView divisionHeaderText, divisionText, transporterHeaderText, transporterText, downloadButton = null;
        ImageView pdfImage;

        public ViewHolder(View itemView) {
            super(itemView);

            partyNameText = itemView.findViewById(R.id.tvPartyName);
            dateHeaderText = itemView.findViewById(R.id.tvDateHeader);
            dateText = itemView.findViewById(R.id.tvDateValue);
            amountHeaderText = itemView.findViewById(R.id.tvAmntHeader);
            amountText = itemView.findViewById(R.id.tvAmntValue);
            lrNoHeaderText = itemView.findViewById(R.id.tvLrNoHeader);
            lrNoText = itemView.findViewById(R.id.tvLrNoValue);
            invoiceNoHeaderText = itemView.findViewById(R.id.tvImvNoHeader);
            invoiceNoText = itemView.findViewById(R.id.tvImvNoValue);
            divisionHeaderText = itemView.findViewById(R.id.tvDivisionHeader);
            divisionText = itemView.findViewById(R.id.tvDivisionValue);
            transporterHeaderText = itemView.findViewById(R.id.tvTransporterHeader);
            transporterText = itemView.findViewById(R.id.tvTransporterValue);

            downloadButton = itemView.findViewById(R.id.tvDownload);

            pdfImage = itemView.findViewById(R.id.imvPdf);


        }
    }
}
