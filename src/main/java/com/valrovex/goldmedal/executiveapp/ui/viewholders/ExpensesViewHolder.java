/*
 * Caches an expense row's views: four AppCompatTextView fields for category, organization, amount
 * and date, an avatar image, an edit icon, and the llPdf layout. Each is found once by ID so
 * adapters can refill and toggle them on every bind.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;

public class ExpensesViewHolder extends RecyclerView.ViewHolder {

    public AppCompatTextView categoryTextView, organizationTextView, expenseAmtTextView, dateTextView;
    public ImageView avatarImageView, imageEdit;
    public LinearLayout llPdf;

    public ExpensesViewHolder(@NonNull View itemView) {
        super(itemView);
        avatarImageView = itemView.findViewById(R.id.avatarImageView);
        imageEdit = itemView.findViewById(R.id.imageEdit);

        categoryTextView = itemView.findViewById(R.id.categoryTextView);
        organizationTextView = itemView.findViewById(R.id.organizationTextView);
        expenseAmtTextView = itemView.findViewById(R.id.expenseAmtTextView);
        dateTextView = itemView.findViewById(R.id.dateTextView);

        // llPdf is a LinearLayout container rather than a single widget, so an adapter can show,
        // hide or click it as one unit.
        llPdf = itemView.findViewById(R.id.llPdf);
    }
}
