/*
 * Binds active scheme rows for a RecyclerView: each row shows the scheme type, start date and
 * name, and loads a preview image with Glide. Tapping the image downloads the scheme's PDF. The
 * constructor stores the list passed in without copying it, so getItemCount reports that list's
 * current size.
 */
package com.valrovex.goldmedal.executiveapp.ui.documents.adapter;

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

public class AdapterActiveScheme extends RecyclerView.Adapter {
    Context context;
    ArrayList<ReportData> items;

    public AdapterActiveScheme(Context context, ArrayList<ReportData> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder H = (ViewHolder) holder;
        H.schemeTypeValue.setText(items.get(position).getSchemetype());
        H.fromDateValue.setText(items.get(position).getFromDate());
        H.schemeNameValue.setText(items.get(position).getSchemeName());
        // An image loads only for a non-empty URL whose lower-cased form ends in .jpg, .jpeg or
        // .png: "Offer.PNG" loads, "offer.pdf" does not. In those other cases the image view is
        // left untouched.
        if(items.get(position).getImageUrl()!=null && !items.get(position).getImageUrl().equalsIgnoreCase("")) {
            if (items.get(position).getImageUrl().toLowerCase().endsWith(".jpg") || items.get(position).getImageUrl().toLowerCase().endsWith(".jpeg") || items.get(position).getImageUrl().toLowerCase().endsWith(".png")) {
                Glide.with(this.context)
                        .load(items.get(position).getImageUrl())
                        .into(H.schemeImage);
            }
        }
        // A new listener is set on every bind; it captures the position at bind time, reads the
        // item only when tapped and names the download after the scheme name.
        H.schemeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.getInstance().downloadFile(context,items.get(position).getPdf(),items.get(position).getSchemeName());
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.active_scheme_row,parent,false);
        return new ViewHolder(itemView);
    }

    /**
     * Looks up the views of one active_scheme_row once, so each bind reuses them instead of
     * searching the layout again.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView schemeTypeHeader = null,
                schemeTypeValue,
                fromDateHeader,
                fromDateValue,
                schemeNameValue,
                toDateHeader = null;
       ImageView schemeImage;
        public ViewHolder(View itemView) {
            super(itemView);
            schemeTypeHeader = itemView.findViewById(R.id.tvSchemeTypeHeader);
            schemeTypeValue = itemView.findViewById(R.id.tvSchemeTypeValue);
            fromDateHeader = itemView.findViewById(R.id.tvFromDateHeader);
            fromDateValue = itemView.findViewById(R.id.tvFromDateValue);
            schemeNameValue = itemView.findViewById(R.id.tvSchemeNameValue);
            toDateHeader = itemView.findViewById(R.id.tvToDateHeader);
            schemeImage = itemView.findViewById(R.id.imvSchemeList);
        }
    }
}
