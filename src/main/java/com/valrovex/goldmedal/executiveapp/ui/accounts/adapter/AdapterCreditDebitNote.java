/*
 * Binds credit and debit note rows into a layout chosen by the caller. The strType given at
 * construction picks one branch for all rows. "DEBIT" shows a fixed label and a download that is
 * always visible. Any other type shows the row's own type, shows the breakup and download links
 * only when their URLs are non-empty, and opens an adjustment popup when tapped. Every downloaded
 * file is named from the last "/"-separated part of the row's reference number.
 */
package com.valrovex.goldmedal.executiveapp.ui.accounts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.ReportData;
import com.valrovex.goldmedal.executiveapp.ui.report.SalesPopUpAdjustment;

import java.util.ArrayList;

public class AdapterCreditDebitNote extends RecyclerView.Adapter {


    Context context;
    private ArrayList<ReportData> arrCreditDebitList;
    /**
     * Compared case-insensitively to "DEBIT"; any other value, including null-free strings like
     * "CREDIT", takes the credit branch.
     */
    private String strType;
    /**
     * SlNo, type and strCIN are written only inside the adjustment click and are used at once to
     * build the popup.
     */
    private int SlNo;
    private String type;
    private String strCIN;
    /**
     * Layout inflated for every row; it must contain all the view ids that ViewHolder looks up.
     */
    private int resLayout;

    public AdapterCreditDebitNote(Context context, ArrayList<ReportData> arrCreditDebitList, String strType, int resLayout) {
        this.context = context;
        this.arrCreditDebitList = arrCreditDebitList;
        this.strType = strType;
        this.resLayout = resLayout;
    }

    @Override
    public int getItemCount() {
        // Reads the list the caller passed in, so changes to that list show after the adapter is
        // notified.
        return arrCreditDebitList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.partyNameText.setText(arrCreditDebitList.get(position).getPartyName());
        // Selecting the view lets a TextView set to marquee ellipsizing scroll a long party name.
        viewHolder.partyNameText.setSelected(true);

        viewHolder.refNoText.setText(arrCreditDebitList.get(position).getCredit_debitReferenceno());
        viewHolder.amountText.setText(Utility.getInstance().rupeeFormat(arrCreditDebitList.get(position).getCredit_debitAmount()));
        viewHolder.dateText.setText(arrCreditDebitList.get(position).getCredit_debitDate());
        viewHolder.ledgerDescText.setText(arrCreditDebitList.get(position).getCredit_debitLedgerdec());

        // Both "DEBIT" and "debit" match this check.
        if (strType.equalsIgnoreCase("DEBIT")) {

            viewHolder.typeText.setText("DEBIT");

            viewHolder.downloadHeaderText.setText("DownLoad DN");
            viewHolder.downloadLayout.setVisibility(View.VISIBLE);

            viewHolder.downloadLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Example: reference "AB/XY/105" splits into three parts, and the file is
                    // titled "Debit Note No 105". A reference with no "/" is used whole.
                    String[] invoiceSplit = arrCreditDebitList.get(position).getCredit_debitReferenceno().split("/");

                    Utility.getInstance().downloadFile(AdapterCreditDebitNote.this.context, arrCreditDebitList.get(position).getPdf(), "Debit Note No " + invoiceSplit[invoiceSplit.length - 1]);
                }
            });
        } else {

            // Visibility is set in both cases on every bind, because recycled holders keep
            // whatever state the previous row left.
            if (arrCreditDebitList.get(position).getPdf().isEmpty()) {
                viewHolder.breakupLayout.setVisibility(View.GONE);
            } else {
                viewHolder.breakupLayout.setVisibility(View.VISIBLE);
            }

            if (arrCreditDebitList.get(position).getCreditDebitDownload().isEmpty()) {
                viewHolder.downloadLayout.setVisibility(View.GONE);
            } else {
                viewHolder.downloadLayout.setVisibility(View.VISIBLE);
            }

            viewHolder.typeText.setText(arrCreditDebitList.get(position).getCredit_debitType());

            viewHolder.typeText.setText(arrCreditDebitList.get(position).getCredit_debitType());
            viewHolder.adjustmentLayout.setOnClickListener(view -> {

                // Reads the row at the holder's current position when the tap happens, rather than
                // the position captured at bind time.
                SlNo = arrCreditDebitList.get(viewHolder.getAdapterPosition()).getSlNo();
                strCIN = arrCreditDebitList.get(viewHolder.getAdapterPosition()).getPartyName();
                type = arrCreditDebitList.get(viewHolder.getAdapterPosition()).getCredit_debitType();

                // The part of the party name before the first "-" is passed as the CIN; for
                // "C12-Some Dealer" that is "C12". A name with no "-" is passed whole.
                String[] myData = strCIN.split("-");
                SalesPopUpAdjustment obj = new SalesPopUpAdjustment(context, SlNo, myData[0], true, type);
                obj.show();
            });

            viewHolder.breakupLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The breakup file comes from the row's pdf URL and is named "CN Breakdown "
                    // plus the last reference segment.
                    String[] invoiceSplit = arrCreditDebitList.get(position).getCredit_debitReferenceno().split("/");

                    Utility.getInstance().downloadFile(AdapterCreditDebitNote.this.context, arrCreditDebitList.get(position).getPdf(), "CN Breakdown " + invoiceSplit[invoiceSplit.length - 1]);

                }
            });

            viewHolder.downloadLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String[] invoiceSplit = arrCreditDebitList.get(position).getCredit_debitReferenceno().split("/");
                    // The credit note itself comes from the separate creditDebitDownload URL, not
                    // from the pdf URL that the breakup link uses.
                    Utility.getInstance().downloadFile(AdapterCreditDebitNote.this.context, arrCreditDebitList.get(position).getCreditDebitDownload(), "Credit Note No " + invoiceSplit[invoiceSplit.length - 1]);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, because RecyclerView attaches row views
        // itself.
        View view = LayoutInflater.from(context).inflate(resLayout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up the shared row views once per holder; an id missing from resLayout leaves that
     * field null.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        TextView partyNameText, dateText, amountText, refNoText, typeText, ledgerDescText;
        TextView downloadHeaderText;

        RelativeLayout adjustmentLayout;
        LinearLayout downloadLayout, breakupLayout;

        public ViewHolder(View itemView) {
            super(itemView);

            partyNameText = itemView.findViewById(R.id.tvPartyName);
            refNoText = itemView.findViewById(R.id.tvRefNoValue);
            dateText = itemView.findViewById(R.id.tvDateValue);
            amountText = itemView.findViewById(R.id.tvAmntValue);
            ledgerDescText = itemView.findViewById(R.id.tvLedgerDescValue);
            typeText = itemView.findViewById(R.id.tvTypeValue);

            downloadHeaderText = itemView.findViewById(R.id.tvCreditNoteDownloadHeader);

            adjustmentLayout = itemView.findViewById(R.id.rlViewAdjustment);
            downloadLayout = itemView.findViewById(R.id.llCreditNoteDownload);
            breakupLayout = itemView.findViewById(R.id.llCreditNoteBreakup);

        }
    }
}
