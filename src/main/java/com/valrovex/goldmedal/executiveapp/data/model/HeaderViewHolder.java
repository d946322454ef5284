/*
 * Holds the header row view of a sectioned RecyclerView list and looks up its text view once, so
 * binding code can set the section text directly.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;

public class HeaderViewHolder extends RecyclerView.ViewHolder {
    public TextView mTextViewHeader;

    public HeaderViewHolder(@NonNull View itemView) {
        super(itemView);
        // Resolved once here, so the inflated layout must hold a view with id section_text, or the
        // field stays null.
        mTextViewHeader = itemView.findViewById(R.id.section_text);
    }
}
