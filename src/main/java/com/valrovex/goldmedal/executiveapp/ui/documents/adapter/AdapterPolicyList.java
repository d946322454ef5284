/*
 * Binds policy rows: the title-cased policy name, the from date and to date, and a preview image
 * loaded with Glide. Tapping the image downloads the policy PDF. The constructor stores the list
 * passed in without copying it, so getItemCount follows that list's current size.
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

public class AdapterPolicyList extends RecyclerView.Adapter {
    Context context;
    ArrayList<ReportData> items;

    public AdapterPolicyList(Context context, ArrayList<ReportData> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final  ViewHolder H = (ViewHolder) holder;
        H.policyNameValue.setText(Utility.getInstance().toTitleCase(items.get(position).getPolicyName()));
        H.fromDateValue.setText(items.get(position).getFromDate());
        H.toDateValue.setText(items.get(position).getToDate());
        // Loads only a non-null, non-empty URL whose lower-cased form ends with .jpg, .jpeg or
        // .png: "Policy.JPEG" loads, "policy.pdf" does not, and the view is then left untouched.
        if(items.get(position).getImageUrl()!=null && !items.get(position).getImageUrl().equalsIgnoreCase("")) {
            if (items.get(position).getImageUrl().toLowerCase().endsWith(".jpg") || items.get(position).getImageUrl().toLowerCase().endsWith(".jpeg") || items.get(position).getImageUrl().toLowerCase().endsWith(".png")) {
                Glide.with(this.context)
                        .load(items.get(position).getImageUrl())
                        .into(H.policyImage);
            }
        }
        // The download is named after the trimmed policy name, so getPolicyName must be non-null
        // when the image is tapped, or trim throws.
        H.policyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.getInstance().downloadFile(context,items.get(position).getPdf(),items.get(position).getPolicyName().trim());
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.policy_row,parent,false);
        return new ViewHolder(itemView);
    }

    /**
     * Looks up the views of one policy_row once per holder, so each bind reuses them.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView policyNameHeader = null,
                policyNameValue,
                fromDateHeader,
                fromDateValue,
                toDateHeader,
                toDateValue = null;
        ImageView policyImage;


        public ViewHolder(View itemView) {
            super(itemView);
            policyNameHeader = itemView.findViewById(R.id.tvPolicyNameHeader);
            policyNameValue = itemView.findViewById(R.id.tvPolicyName);
            fromDateHeader = itemView.findViewById(R.id.tvFromDateHeader);
            fromDateValue = itemView.findViewById(R.id.tvFromDateValue);
            toDateHeader = itemView.findViewById(R.id.tvToDateHeader);
            toDateValue = itemView.findViewById(R.id.tvToDateValue);
            policyImage = itemView.findViewById(R.id.imvPolicyList);
        }
    }
}
