/*
 * Shows a list of scheme report entries in a RecyclerView, one dashboard_scheme_row per
 * DashboardData item. onCreateViewHolder inflates a row and wraps it in the inner ViewHolder,
 * which looks up the four TextViews once. onBindViewHolder then fills them from the item at that
 * position, putting a dash in place of an empty net sale, current slab or next slab.
 */
package com.valrovex.goldmedal.executiveapp.ui.sales.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.data.model.DashboardData;

import java.util.ArrayList;

/**
 * Declared with the raw adapter type, so the framework hands back a plain RecyclerView.ViewHolder
 * and onBindViewHolder has to cast it.
 */
public class AdapterSchemeReport extends RecyclerView.Adapter{

    Context context;
    /**
     * The constructor stores this reference without copying it, so the row count and the bound
     * text follow whatever the list holds when RecyclerView next asks.
     */
    ArrayList<DashboardData> schemes;

    public AdapterSchemeReport(Context context, ArrayList<DashboardData> schemes){
        this.context = context;
        this.schemes = schemes;
    }

    @Override
    public int getItemCount() {
        return schemes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns this inner ViewHolder.
        ViewHolder schemeHolder = (ViewHolder) holder;

        schemeHolder.tvSchemeNameValue.setText(schemes.get(position).getSchemeName());

        // Each getter must return a non-null string, because equalsIgnoreCase is called on its
        // result. For example, a net sale of "" is shown as "-" and "1200" is shown as is. The
        // scheme name gets no such substitution.
        if (schemes.get(position).getNetSale().equalsIgnoreCase("")) {
            schemeHolder.tvNetSalesValue.setText("-");
        } else {
            schemeHolder.tvNetSalesValue.setText(schemes.get(position).getNetSale());
        }

        if (schemes.get(position).getCurrSlab().equalsIgnoreCase("")) {
            schemeHolder.tvCurrSlabValue.setText("-");
        } else {
            schemeHolder.tvCurrSlabValue.setText(schemes.get(position).getCurrSlab());
        }

        if (schemes.get(position).getNextSlab().equalsIgnoreCase("")) {
            schemeHolder.tvNextSlabValue.setText("-");
        } else {
            schemeHolder.tvNextSlabValue.setText(schemes.get(position).getNextSlab());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false takes the row's layout params from the
        // parent and leaves the attaching to RecyclerView.
        View view =LayoutInflater.from(context).inflate(R.layout.dashboard_scheme_row,parent,false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvSchemeNameValue,tvNetSalesValue,tvCurrSlabValue,tvNextSlabValue;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvSchemeNameValue = itemView.findViewById(R.id.tvSchemeNameValue);
            tvNetSalesValue = itemView.findViewById(R.id.tvNetSalesValue);
            tvCurrSlabValue = itemView.findViewById(R.id.tvCurrSlabValue);
            tvNextSlabValue = itemView.findViewById(R.id.tvNextSlabValue);
        }
    }

}
