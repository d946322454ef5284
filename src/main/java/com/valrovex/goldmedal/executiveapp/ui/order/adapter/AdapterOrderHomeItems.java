/*
 * Shows the categories of one division as image and name tiles. Each tap on a tile image opens an
 * ordering screen for that category. The tap puts the division id, category id, category name and
 * CIN into a Bundle. It then picks the code or catalogue fragment from the static
 * OrderFragment.OrderBy value and hands it to the hosting DealerScreenContainer. For that reason,
 * mContext must be that container activity, or the cast on tap fails.
 */
package com.valrovex.goldmedal.executiveapp.ui.order.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer;
import com.valrovex.goldmedal.executiveapp.ui.order.OrderByCatalogueFragment;
import com.valrovex.goldmedal.executiveapp.ui.order.OrderByCodeFragment;
import com.valrovex.goldmedal.executiveapp.ui.order.OrderFragment;
import com.valrovex.goldmedal.executiveapp.ui.order.model.OrderHomeData;

import java.util.ArrayList;

public class AdapterOrderHomeItems extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * List of categories for one section, held by reference from the section adapter.
     */
    private ArrayList<OrderHomeData> arrSectionItemData;
    private Context mContext;
    /**
     * Customer key forwarded to the opened fragment as "CIN".
     */
    String cin;

    public AdapterOrderHomeItems(Context mContext, ArrayList<OrderHomeData> arrSectionItemData,String extraString,String cin) {
        this.mContext = mContext;
        this.arrSectionItemData = arrSectionItemData;
        this.cin = cin;
    }

    @Override
    public int getItemCount() {
        return arrSectionItemData.size();
    }

    /**
     * Binds the name and image and installs a tap listener that captures this row's category.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {

        ViewHolder holder = (ViewHolder) viewHolder;

        final OrderHomeData item = arrSectionItemData.get(position);
        holder.categoryName.setText(item.getCatnm());

        holder.categoryImage.requestLayout();

        // Glide is called only for non-empty URLs ending in .jpg, .jpeg or .png, ignoring case.
        // For any other URL any pending load is cleared and the placeholder is shown.
        if(item.getCatimage() != null && !item.getCatimage().equalsIgnoreCase("") && (item.getCatimage().toLowerCase().endsWith(".jpg") || item.getCatimage().toLowerCase().endsWith(".jpeg") || item.getCatimage().toLowerCase().endsWith(".png"))){
            Glide.with(mContext).load(item.getCatimage()).into(holder.categoryImage);
        } else {
            // Clearing matters for recycled views: an earlier row's pending load could otherwise
            // finish later and replace the placeholder with the wrong image.
            Glide.with(mContext).clear(holder.categoryImage);
            holder.categoryImage.setImageResource(R.drawable.ic_placeholder);
        }

        holder.categoryImage.setOnClickListener(this);

        holder.categoryImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Fragment fragment;
                String title;

                Bundle bundle = new Bundle();
                bundle.putString("DivId", item.getDivisionid());
                bundle.putString("CatId", item.getCatid());
                bundle.putString("CatName", item.getCatnm());
                bundle.putString("CIN", cin);

                // Compared ignoring case: "code" or "CODE" opens the code fragment with title
                // "ORDER BY CODE", and any other value opens the catalogue fragment.
                if (OrderFragment.OrderBy.equalsIgnoreCase("code")) {
                    fragment = OrderByCodeFragment.newInstance();
                    title = "ORDER BY CODE";
                } else {
                    fragment = OrderByCatalogueFragment.newInstance();
                    title = "ORDER BY CATALOGUE";
                }
                // Arguments are attached before the fragment is handed over, so they are in place
                // when the fragment is created.
                fragment.setArguments(bundle);

                ((DealerScreenContainer) mContext).replaceFragment(fragment, title, true);
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Inflates order_home_item without attaching it, leaving that to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.order_home_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Caches the tile's image and name views.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        ImageView categoryImage;
        TextView categoryName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryImage = itemView.findViewById(R.id.imvCategory);
            categoryName = itemView.findViewById(R.id.tvOrderItemCategory);
        }
    }

}
