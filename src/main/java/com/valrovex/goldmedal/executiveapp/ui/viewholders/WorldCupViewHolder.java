/*
 * Caches the text views of one prediction row in a RecyclerView: the party name, three prediction
 * stages, the sales amount, the amount to win and two contact numbers. The constructor looks up
 * each one once by id so that the adapter can bind them directly.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;

public class WorldCupViewHolder extends RecyclerView.ViewHolder {

    /**
     * Public so that the adapter can set their text without casts.
     */
    public AppCompatTextView txtPartyName,txtLeaguePrediction,txtSFPrediction,txtFinalPrediction
        ,txtSalesAmt,txtAmtToWin,txtDealerContactNo,txtAlternateContactNo;

    public WorldCupViewHolder(@NonNull View view) {
        super(view);
        txtPartyName = view.findViewById(R.id.mTextViewPartyName);
        txtLeaguePrediction = view.findViewById(R.id.mTextViewLeaguePrediction);
        txtSFPrediction = view.findViewById(R.id.mTextViewSFPrediction);
        txtFinalPrediction = view.findViewById(R.id.mTextViewFinalPrediction);
        txtSalesAmt = view.findViewById(R.id.mTextViewSalesAmt);
        txtAmtToWin = view.findViewById(R.id.mTextViewAmtToWin);
        // The field name differs from the id it reads, mTextViewContactNo.
        txtDealerContactNo = view.findViewById(R.id.mTextViewContactNo);
        txtAlternateContactNo = view.findViewById(R.id.mTextViewAlternateContactNo);
    }
}
