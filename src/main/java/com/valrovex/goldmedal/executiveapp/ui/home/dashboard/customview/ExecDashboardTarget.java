/*
 * Inflates the target card layout into this LinearLayout and sets its heading to "Target", keeping
 * the target and growth text views in fields.
 */
package com.valrovex.goldmedal.executiveapp.ui.home.dashboard.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrovex.goldmedal.executiveapp.R;

public class ExecDashboardTarget extends LinearLayout {

    private TextView tvDashboardHeading, tvTarget, tvOverallGrowth;

    public ExecDashboardTarget(Context context) {
        super(context);
        View viewTartget = LayoutInflater.from(context).inflate(R.layout.exec_dashboard_target, this, true);
        tvDashboardHeading = viewTartget.findViewById(R.id.tvDashboardHeading);
        tvTarget = viewTartget.findViewById(R.id.tvTarget);
        // The growth field is bound to the tvOverallGrowthCount view of the inflated layout.
        tvOverallGrowth = viewTartget.findViewById(R.id.tvOverallGrowthCount);
        tvDashboardHeading.setText("Target");
    }
}
