/*
 * Shows DashboardData category rows, each with a category name, a rupee-formatted amount and a
 * percentage text, in the dashboard_category_wise_sales layout. A parallel list of colour ints
 * paints a small indicator view for every row except the last. onCreateViewHolder inflates a row
 * and caches its four views. onBindViewHolder fills them by position, and getItemCount bounds
 * positions by the data size.
 */
package com.valrovex.goldmedal.executiveapp.ui.sales.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.DashboardData;

import java.util.ArrayList;

public class AdapterDashboardCategoryWiseSales  extends RecyclerView.Adapter{

    Context context;
    ArrayList<DashboardData> dashboardData;
    ArrayList<Integer> colors;
    public AdapterDashboardCategoryWiseSales(Context context, ArrayList<DashboardData> dashboardData, ArrayList<Integer> colors) {
        this.context = context;
        this.dashboardData = dashboardData;
        this.colors=colors;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dashboard_category_wise_sales,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.categoryName.setText(dashboardData.get(position).getCategoryName());
        viewHolder.categoryAmount.setText(Utility.getInstance().rupeeFormat(dashboardData.get(position).getCategoryAmount()));
        viewHolder.categoryPercentage.setText(dashboardData.get(position).getPercentage());

        // An empty colour list skips indicator handling completely. Each indicator then keeps
        // whatever background the layout, or an earlier bind of a recycled row, left on it.
        if(colors.size()>0){
            // For 4 rows, positions 0 to 2 take colors[0] to colors[2] and position 3 gets no
            // background. With a non-empty colour list, it must hold at least size minus one
            // entries, or get throws.
            if(position<dashboardData.size()-1){
                viewHolder.colorIndicator.setBackgroundColor(colors.get(position));
            } else {
                // The background is cleared explicitly because a recycled view may still carry a
                // colour from an earlier position.
                viewHolder.colorIndicator.setBackground(null);
            }

        }

    }

    @Override
    public int getItemCount() {
        return dashboardData.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView categoryName, categoryAmount, categoryPercentage,colorIndicator=null;
        public ViewHolder(View itemView) {
            super(itemView);

            categoryName = itemView.findViewById(R.id.tvCategoryName);
            categoryAmount = itemView.findViewById(R.id.tvCategoryAmount);
            categoryPercentage = itemView.findViewById(R.id.tvCategoryPercentage);
            colorIndicator=itemView.findViewById(R.id.tvColorIndicator);
        }
    }
}
