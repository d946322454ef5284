/*
 * Binds one row per division of sales and payment figures: target, sales, dealer target and two
 * change amounts, each formatted as rupees. The change amounts are coloured red when zero or
 * negative and green when positive. The figures arrive as strings from ExecSalesPaymentData, so
 * colouring parses the raw strings, and unparsable text only skips the colour change.
 */
package com.valrovex.goldmedal.executiveapp.ui.home.dashboard.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.ui.home.dashboard.model.ExecSalesPaymentData;

import java.util.ArrayList;

public class ExecDashboardPaymentAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Keeps the list by reference; the item count and the bound values follow whatever it holds at
     * bind time.
     */
    private ArrayList<ExecSalesPaymentData> arylstDashboardSales;

    public ExecDashboardPaymentAdapter(Context context, ArrayList<ExecSalesPaymentData> salesList, int pageSize) {
        this.mContext = context;
        this.arylstDashboardSales = salesList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View mView = LayoutInflater.from(mContext).inflate(R.layout.sales_dashboard_row, parent, false);

        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final ViewHolder mHolder = (ViewHolder) holder;

        mHolder.divisionName.setText(arylstDashboardSales.get(position).getDivision());
        mHolder.yearSalesAmount.setText(Utility.getInstance().rupeeFormat(arylstDashboardSales.get(position).getTarget()));
        mHolder.salesAmount.setText(Utility.getInstance().rupeeFormat(arylstDashboardSales.get(position).getSales()));
        mHolder.dealerTarget.setText(Utility.getInstance().rupeeFormat(arylstDashboardSales.get(position).getDealertarget()));
        // Each change line is the rupee-formatted amount followed by the percentage string in
        // parentheses. The percentage is shown exactly as returned and is not formatted.
        mHolder.dealerOverallChange.setText(Utility.getInstance().rupeeFormat(arylstDashboardSales.get(position).getDealerOverallChange()) + " (" + arylstDashboardSales.get(position).getDealerPercent() + ")");
        mHolder.percentage.setText(Utility.getInstance().rupeeFormat(arylstDashboardSales.get(position).getOverallChange()) + " (" + arylstDashboardSales.get(position).getPercentage() + ")");

        // The raw change string is parsed, not the formatted text. "-1500" gives -1500.0 and "0"
        // gives 0.0, both red, while "250.5" is green. If parsing fails or the colour resource is
        // missing, the exception is printed and the text keeps the colour it already had.
        try {
            if (Double.parseDouble(arylstDashboardSales.get(position).getDealerOverallChange()) <= 0) {
                mHolder.dealerOverallChange.setTextColor(mContext.getResources().getColor(android.R.color.holo_red_dark));
            } else {
                mHolder.dealerOverallChange.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
            }
        } catch (NumberFormatException | Resources.NotFoundException e) {
            e.printStackTrace();
        }

        // The same red-or-green rule applies to the overall change, which is shown in the
        // percentage view.
        try {
            if (Double.parseDouble(arylstDashboardSales.get(position).getOverallChange()) <= 0) {
                mHolder.percentage.setTextColor(mContext.getResources().getColor(android.R.color.holo_red_dark));
            } else {
                mHolder.percentage.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
            }
        } catch (NumberFormatException | Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return arylstDashboardSales.size();
    }

    /**
     * Finds each figure's TextView once per inflated row; the ids must exist in
     * sales_dashboard_row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView divisionName, yearSalesAmount, dealerTarget, salesAmount, dealerOverallChange, overallChange, percentage;

        public ViewHolder(View view) {
            super(view);

            divisionName = view.findViewById(R.id.tvDivisionName);
            yearSalesAmount = view.findViewById(R.id.tvYSA);
            dealerTarget = view.findViewById(R.id.tvDealerTarget);
            salesAmount = view.findViewById(R.id.tvSales);
            dealerOverallChange = view.findViewById(R.id.tvDealerOverallChange);
            overallChange = view.findViewById(R.id.tvOverallChange);
            percentage = view.findViewById(R.id.tvPercentage);
        }
    }
}
