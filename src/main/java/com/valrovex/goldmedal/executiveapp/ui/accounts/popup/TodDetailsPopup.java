/*
 * Displays a dialog holding a three-column table of group name, target amount and sales amount,
 * built from the list given to the constructor. onCreate first sizes the window. It then adds a
 * bold header row and one row per list item to a container from the layout, and wires the close
 * control to dismiss. The list is read only when the dialog is first created, so it must not be
 * null by then.
 */
package com.valrovex.goldmedal.executiveapp.ui.accounts.popup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.TodData;

import java.util.ArrayList;

public class TodDetailsPopup extends Dialog implements View.OnClickListener {


    //Screen Variable
    private Context mContext;
    private RelativeLayout rlCloseTodPopup;

    //ARRAY LIST
    private ArrayList<TodData> arrInfoData;

    public TodDetailsPopup(@NonNull Context context,ArrayList<TodData> arrInfoData) {
        super(context);
        this.mContext = context;
        this.arrInfoData = arrInfoData;
    }

    @Override
    public void onClick(View view) {
        // Only the close control is registered with this listener, so this check is the explicit
        // dismiss path; touching outside also closes the dialog, as enabled in onCreate.
        if (view == rlCloseTodPopup) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.custom_dialog_tod);
        /*creating width based screen width*/
        int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.95);
    /*render the dialog*/
        getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The width set above is 95% of the screen width truncated to whole pixels: a 1080 px
        // screen gives (int) 1026.0 = 1026 px. The height wraps the rows.
        getWindow().setGravity(Gravity.CENTER);
        //InitializeTheViewObjects
        rlCloseTodPopup = findViewById(R.id.rlCloseTodPopup);

        LinearLayout llTodGroupContainer = findViewById(R.id.llTodGroupContainer);

        // Starting at -1 adds one extra pass for the header, so a list of 3 items yields 4 rows
        // and an empty list yields only the header.
        for(int i = -1; i<arrInfoData.size(); i++){
            LinearLayout linearLayout = new LinearLayout(getContext());
            // With weightSum 3 and each cell at zero width with weight 1, every column takes
            // exactly a third of the row.
            linearLayout.setWeightSum(3);

            TextView mTvGroup = new TextView(getContext());
            TextView mTargetAmtTv = new TextView(getContext());
            TextView mSalesAmtTv =new TextView(getContext());

            LinearLayout.LayoutParams lltv1=new LinearLayout.LayoutParams(0,ViewGroup.LayoutParams.MATCH_PARENT);
            lltv1.weight=1;
            LinearLayout.LayoutParams lltv2=new LinearLayout.LayoutParams(0,ViewGroup.LayoutParams.MATCH_PARENT);
            lltv2.weight=1;
            LinearLayout.LayoutParams lltv3=
                    new LinearLayout.LayoutParams(0,ViewGroup.LayoutParams.MATCH_PARENT);
            lltv3.weight=1;

            mTvGroup.setLayoutParams(lltv1);
            mTargetAmtTv.setLayoutParams(lltv2);
            mSalesAmtTv.setLayoutParams(lltv3);


            // Six dp of padding above and below each cell, converted to pixels for the current
            // screen density.
            mTvGroup.setPadding(0,
                    Utility.getInstance().dpToPx(getContext(),6),
                    0,
                    Utility.getInstance().dpToPx(getContext(),6));
            mTargetAmtTv.setPadding(0,
                    Utility.getInstance().dpToPx(getContext(),6),
                    0,
                    Utility.getInstance().dpToPx(getContext(),6));
            mSalesAmtTv.setPadding(0,
                    Utility.getInstance().dpToPx(getContext(),6),
                    0,
                    Utility.getInstance().dpToPx(getContext(),6));

            mTvGroup.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            mTargetAmtTv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            mSalesAmtTv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

            // Only the header pass has i below zero, so that pass never indexes the list.
            if(i<0){
                mTvGroup.setText("Group Name");
                mTargetAmtTv.setText("Target Amt");
                mSalesAmtTv.setText("Sales Amt");

                mTvGroup.setTypeface(mTvGroup.getTypeface(),Typeface.BOLD);
                mTargetAmtTv.setTypeface(mTargetAmtTv.getTypeface(),Typeface.BOLD);
                mSalesAmtTv.setTypeface(mSalesAmtTv.getTypeface(),Typeface.BOLD);

                mTvGroup.setBackground(getContext().getResources().getDrawable(R.drawable.border_dark_row));
                mTargetAmtTv.setBackground(getContext().getResources().getDrawable(R.drawable.border_dark_row));
                mSalesAmtTv.setBackground(getContext().getResources().getDrawable(R.drawable.border_dark_row));


            }else{
                mTvGroup.setText(arrInfoData.get(i).getGroupName());
                // Amounts go through the shared rupee formatter rather than being shown as raw
                // values.
                mTargetAmtTv.setText(Utility.getInstance().rupeeFormat(arrInfoData.get(i).getYearlyTargetAmt()));
                mSalesAmtTv.setText(Utility.getInstance().rupeeFormat(arrInfoData.get(i).getYearlySalesAmt()));

                mTvGroup.setBackground(getContext().getResources().getDrawable(R.drawable.border_light_row));
                mTargetAmtTv.setBackground(getContext().getResources().getDrawable(R.drawable.border_light_row));
                mSalesAmtTv.setBackground(getContext().getResources().getDrawable(R.drawable.border_light_row));
            }

            linearLayout.addView(mTvGroup);
            linearLayout.addView(mTargetAmtTv);
            linearLayout.addView(mSalesAmtTv);
            // Each row is attached as soon as it is built, so the table appears in list order
            // under the header.
            llTodGroupContainer.addView(linearLayout);
        }

        rlCloseTodPopup.setOnClickListener(this);
    }

}
