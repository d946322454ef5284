/*
 * Holds the text views of one sales row in a RecyclerView, with fields for the party name and for
 * quarterly and current-month sale, shortfall and target figures.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;

public class TODSalesViewHolder extends RecyclerView.ViewHolder {
    public AppCompatTextView txtPartyName,txtQuarterlySale,txtQuarterlyShortFall,txtQuarterlyTarget,
        txtCurrentMonthlySale,txtCurrentMonthShortFall,txtCurrentMonthTarget;
    public TODSalesViewHolder(@NonNull View view) {
        super(view);
        // The constructor resolves the party name and the quarterly sale, shortfall and target
        // views by their mTextView ids.
        txtPartyName = view.findViewById(R.id.mTextViewPartyName);
        txtQuarterlySale = view.findViewById(R.id.mTextViewQuarterlySale);
        txtQuarterlyShortFall = view.findViewById(R.id.mTextViewQuarterlyShortFall);
        txtQuarterlyTarget = view.findViewById(R.id.mTextViewQuarterlyTarget);
    }
}
