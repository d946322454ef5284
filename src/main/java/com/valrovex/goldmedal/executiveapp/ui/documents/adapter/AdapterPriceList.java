/*
 * Binds price list rows; PriceListFragment builds a new instance for every page over the same
 * growing list. Each row title-cases the brand and range names, shows the start date and loads a
 * preview image with Glide. Tapping the image downloads the PDF under the range name. The
 * constructor stores the list without copying it, so getItemCount follows its current size.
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

public class AdapterPriceList extends RecyclerView.Adapter {
    Context context;
    ArrayList<ReportData> items;

    public AdapterPriceList(Context context, ArrayList<ReportData> items) {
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
        H.brandNameValue.setText(Utility.getInstance().toTitleCase(items.get(position).getBrandName()));
        H.fromDateValue.setText(items.get(position).getFromDate());
        H.rangeNameValue.setText(Utility.getInstance().toTitleCase(items.get(position).getRangeName()));
        // Loads only a non-null, non-empty URL whose lower-cased form ends with .jpg, .jpeg or
        // .png: "Price.PNG" loads, "price.pdf" does not, and the view keeps its previous image.
        if(items.get(position).getImageUrl()!=null && !items.get(position).getImageUrl().equalsIgnoreCase("")) {
            if (items.get(position).getImageUrl().toLowerCase().endsWith(".jpg") || items.get(position).getImageUrl().toLowerCase().endsWith(".jpeg") || items.get(position).getImageUrl().toLowerCase().endsWith(".png")) {
                Glide.with(this.context)
                        .load(items.get(position).getImageUrl())
                        .into(H.priceImage);
            }
        }
        // Replaced on every bind; the listener captures the position at bind time and reads that
        // item's PDF and range name only when tapped.
        H.priceImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.getInstance().downloadFile(context, items.get(position).getPdf(),items.get(position).getRangeName());
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.price_list_row,parent,false);
        return new ViewHolder(itemView);
    }

    /**
     * Holds the three value views and the image of one price_list_row, looked up once per holder.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView brandNameValue,
                fromDateValue,
                rangeNameValue = null;
        ImageView priceImage;

        public ViewHolder(View itemView) {
            super(itemView);
            brandNameValue = itemView.findViewById(R.id.tvBrandNameValue);
            fromDateValue = itemView.findViewById(R.id.tvFromDateValue);
            rangeNameValue = itemView.findViewById(R.id.tvRangeNameValue);
            priceImage = itemView.findViewById(R.id.imvPriceList);
        }
    }
}
