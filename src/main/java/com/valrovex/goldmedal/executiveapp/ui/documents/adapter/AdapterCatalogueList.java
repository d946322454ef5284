/*
 * Binds catalogue rows: brand and range names are title-cased through Utility, the start date is
 * shown as given, and a preview image loads with Glide. Tapping the image downloads the item's PDF
 * under its range name. The constructor stores the list passed in without copying it, so
 * getItemCount follows that list's current size.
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

public class AdapterCatalogueList extends RecyclerView.Adapter {
    Context context;
    ArrayList<ReportData> items;

    public AdapterCatalogueList(Context context, ArrayList<ReportData> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder H = (ViewHolder) holder;
        H.brandNameValue.setText(Utility.getInstance().toTitleCase(items.get(position).getBrandName()));
        H.fromDateValue.setText(items.get(position).getFromDate());
        H.rangeNameValue.setText(Utility.getInstance().toTitleCase(items.get(position).getRangeName()));
        // Loads only a non-null, non-empty URL whose lower-cased form ends with .jpg, .png or
        // .jpeg: "Range.JPG" loads, "range.pdf" does not, and in that case the view keeps what it
        // already showed.
        if(items.get(position).getImageUrl()!=null && !items.get(position).getImageUrl().equalsIgnoreCase("")) {
            if (items.get(position).getImageUrl().toLowerCase().endsWith(".jpg") || items.get(position).getImageUrl().toLowerCase().endsWith(".png") || items.get(position).getImageUrl().toLowerCase().endsWith(".jpeg")) {
                Glide.with(this.context)
                        .load(items.get(position).getImageUrl())
                        .into(H.priceImage);
            }
        }
        // Replaced on every bind; the final position lets the listener read the item for that
        // position at tap time.
        H.priceImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.getInstance().downloadFile(context,items.get(position).getPdf(),items.get(position).getRangeName());
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.catalogue_list_row,parent,false);
        return new ViewHolder(itemView);
    }

    /**
     * Looks up the views of one catalogue_list_row once per holder, so each bind reuses them.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView brandNameHeader = null,
                brandNameValue,
                fromDateHeader,
                fromDateValue,
                rangeNameHeader,
                rangeNameValue,
                spareText = null;
        ImageView priceImage;
        public ViewHolder(View itemView) {
            super(itemView);
            brandNameHeader = itemView.findViewById(R.id.tvBrandNameHeader);
            brandNameValue = itemView.findViewById(R.id.tvBrandNameValue);
            fromDateHeader = itemView.findViewById(R.id.tvFromDateHeader);
            fromDateValue = itemView.findViewById(R.id.tvFromDateValue);
            rangeNameHeader = itemView.findViewById(R.id.tvRangeNameHeader);
            rangeNameValue = itemView.findViewById(R.id.tvRangeNameValue);
            priceImage = itemView.findViewById(R.id.imvPriceList);
        }
    }
}
