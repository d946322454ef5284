/*
 * Inflates one sales row for a division from a StarRewardData. The constructor always fills in
 * last year's and this year's sales. The target and difference columns are filled only when last
 * year's sales reach the division amount, and the difference is coloured by its sign.
 */
package com.valrovex.goldmedal.executiveapp.ui.scheme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.StarRewardData;

public class StarRewardSalesRow extends LinearLayout {
    TextView difference;
    TextView target;
    TextView currentYearSales;
    TextView lastYearSales;
    TextView division;

    public StarRewardSalesRow(Context context, StarRewardData data) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.star_reward_sales_row, this, true);

        difference = view.findViewById(R.id.tv_Star_Reward_Sales_Row_Difference);
        target = view.findViewById(R.id.tv_Star_Reward_Sales_Row_Target);
        currentYearSales = view.findViewById(R.id.tv_Star_Reward_Sales_Row_CYS);
        lastYearSales = view.findViewById(R.id.tv_Star_Reward_Sales_Row_PYS);
        division = view.findViewById(R.id.tv_Star_Reward_Sales_Row_Division);

        division.setText(data.division);
        lastYearSales.setText(Utility.getInstance().rupeeFormat(data.lstyrsales.toString()));
        currentYearSales.setText(Utility.getInstance().rupeeFormat(data.curryrsales.toString()));

        // The target is shown only when last year's sales are at least divamt. For example, 120000
        // against 100000 fills both cells, while 90000 against 100000 shows dashes.
        if(data.lstyrsales >= data.divamt){
            difference.setText(Utility.getInstance().rupeeFormat(String.valueOf(data.shortFallAmount)));
            target.setText(Utility.getInstance().rupeeFormat(data.targetAmount.toString()));

            // A shortfall of zero or more is green and a negative one is red. Only this branch
            // sets a colour, so the dash cells keep the layout's colour.
            if( data.shortFallAmount >=0){
                difference.setTextColor(getContext().getResources().getColor(R.color.colorGreen));
            }
            else{
                difference.setTextColor(getContext().getResources().getColor(R.color.colorRed));
            }
        }
        else{
            target.setText("-");
            difference.setText("-");
        }
    }
}
