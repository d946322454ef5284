/*
 * Lists report documents as RecyclerView rows. Each row shows a scheme name, a from date and a to
 * date. An image preview appears when the row's image URL looks like a picture, and tapping the
 * image downloads the row's PDF through Utility. The adapter keeps the caller's list by reference,
 * so getItemCount follows that list's current size. The caller must notify the adapter after
 * changing the list.
 */
package com.valrovex.goldmedal.executiveapp.ui.home.navdraweradapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.ReportData;

import java.util.ArrayList;

public class AdapterDocuments extends RecyclerView.Adapter {

    Context context;
    ArrayList<ReportData> reports;

    public AdapterDocuments(Context context, ArrayList<ReportData> reports) {
        this.context = context;
        this.reports = reports;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; a null list would fail here on the first layout pass.
        return reports.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.documents_row, parent, false);
        return new AdapterDocuments.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AdapterDocuments.ViewHolder viewHolder = (AdapterDocuments.ViewHolder) holder;

        viewHolder.schemeNameView.setText(reports.get(position).getSchemeName());
        viewHolder.fromDateView.setText(reports.get(position).getFromDate());
        viewHolder.toDateView.setText(reports.get(position).getToDate());
        
        // A preview loads only for a non-empty URL that ends in .jpg, .jpeg or .png. The check is
        // case-insensitive, so "SCAN.PNG" qualifies. Any other URL leaves the image view empty.
        Glide.with(this.context).clear(viewHolder.documentImageView);
        // Row holders are recycled, so the Glide clear just before this check matters. Without it,
        // a row whose URL fails the checks could keep showing the image from the row that holder
        // last displayed.
        if(reports.get(position).getImageUrl() != null && !reports.get(position).getImageUrl().equalsIgnoreCase("")) {
            if(reports.get(position).getImageUrl().toLowerCase().endsWith(".jpg") 
                    || reports.get(position).getImageUrl().toLowerCase().endsWith(".jpeg") 
                    || reports.get(position).getImageUrl().toLowerCase().endsWith(".png")) {
                Glide.with(this.context).load(reports.get(position).getImageUrl()).into(viewHolder.documentImageView);
            }
        }

        // A new listener replaces the old one on every bind. It captures the position given to
        // this bind and passes that row's PDF value and scheme name to Utility.downloadFile.
        viewHolder.documentImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utility.getInstance().downloadFile(context, reports.get(position).getPdf(), reports.get(position).getSchemeName());
            }
        });
    }

    /**
     * Finds the row's three text views and its image view once per inflated layout, so binding
     * does no view lookups.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView schemeNameView;
        TextView fromDateView;
        TextView toDateView = null;
        ImageView documentImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            schemeNameView = itemView.findViewById(R.id.tvSchemeNameValue);
            fromDateView = itemView.findViewById(R.id.tvFromDateValue);
            toDateView = itemView.findViewById(R.id.tvToDateValue);
            documentImageView = itemView.findViewById(R.id.imvDocuments);
        }
    }
}
