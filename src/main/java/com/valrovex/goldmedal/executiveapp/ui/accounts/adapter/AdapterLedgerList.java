/*
 * Shows ledger entries as rows with invoice number, document type, date and amount, each set
 * straight from ReportData without formatting. Every row also has a download icon. On tap it
 * checks the PDF value of the item at the holder's current position. If that value is present, it
 * is passed to Utility.downloadFile with a name built from the invoice number. If it is blank, a
 * "No File Found" toast is shown instead.
 */
package com.valrovex.goldmedal.executiveapp.ui.accounts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.ReportData;

import java.util.ArrayList;

public class AdapterLedgerList extends RecyclerView.Adapter {

    Context context;
    ArrayList<ReportData> reports;

    public AdapterLedgerList(Context context, ArrayList<ReportData> reports) {
        this.context = context;
        this.reports = reports;
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AdapterLedgerList.ViewHolder holder1 = (AdapterLedgerList.ViewHolder) holder;
        ReportData report = reports.get(position);
        holder1.invoiceNo.setText(report.getInvoiceNo());
        holder1.docType.setText(report.getDocType());
        holder1.date.setText(report.getInvoiceDate());
        holder1.amount.setText(report.getAmount());
        // The listener is replaced on every bind, so a recycled row never keeps the click handler
        // of an earlier item.
        holder1.downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // trim() makes a PDF value made only of whitespace count as missing, which leads
                // to the toast branch.
                if (!(reports.get(holder1.getAdapterPosition()).getPdf().trim().isEmpty())) {
                    // The file name uses the last "/"-separated segment: for "INV/17/145" the file
                    // is named "Ledger Invoice 145". A number without "/" is used whole.
                    String[] invoiceNoSplit = report.getInvoiceNo().split("/");

                    Utility.getInstance().downloadFile(context,
                            reports.get(holder1.getAdapterPosition()).getPdf(),
                            "Ledger Invoice " + invoiceNoSplit[invoiceNoSplit.length - 1]);

                } else {
                    Toast.makeText(context, "No File Found", Toast.LENGTH_LONG).show();

                }

            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.ledger_list_row, parent, false);
        return new ViewHolder(view);
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView invoiceNo, docType, date, amount;
        ImageView downloadButton;

        public ViewHolder(View itemView) {
            super(itemView);
            invoiceNo = itemView.findViewById(R.id.tvLedgerInvoiceNo);
            docType = itemView.findViewById(R.id.tvLedgerDocType);
            date = itemView.findViewById(R.id.tvLedgerListDate);
            amount = itemView.findViewById(R.id.tvLedgerListAmnt);
            downloadButton = itemView.findViewById(R.id.imvLedgerDownload);

        }
    }
}
