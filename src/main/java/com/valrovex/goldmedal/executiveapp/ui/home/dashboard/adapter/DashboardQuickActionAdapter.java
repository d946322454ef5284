/*
 * Supplies RecyclerView quick-action tiles for the home screen. Each row's title comes from a
 * string list and its icon from a fixed table covering positions 0 to 7. A tap passes the position
 * and title to the hosting HomeActivity. All rows share a single view type, so holders are
 * recycled across positions. To handle this, each holder remembers its layout's default icon and
 * lock visibility and restores them for rows outside the table.
 */
package com.valrovex.goldmedal.executiveapp.ui.home.dashboard.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.home.HomeActivity;

import java.util.List;

public class DashboardQuickActionAdapter extends RecyclerView.Adapter<DashboardQuickActionAdapter.SimpleViewHolder>  {

    private Context mContext;
    private List<String> dashboardList;

    /**
     * Keeps the list by reference; getItemCount and binds read it live, so the list must not
     * change without the adapter being notified.
     */
    public DashboardQuickActionAdapter(List<String> menuList, Context mContext) {
        dashboardList = menuList;
        this.mContext = mContext;
    }

    /**
     * Captures the icon drawable and lock visibility right after inflation, before any bind
     * changes them. Later binds can then undo icon and lock changes left by an earlier position.
     */
    class SimpleViewHolder extends RecyclerView.ViewHolder {
        ImageView quickActionIcon, lockIcon;
        Drawable defaultIcon;
        int defaultLockVisibility;
        TextView titleView;
        RelativeLayout menuLayout;

        SimpleViewHolder(View itemView) {
            super(itemView);

            quickActionIcon = itemView.findViewById(R.id.imgQuickActions);
            lockIcon = itemView.findViewById(R.id.imgLock);
            titleView = itemView.findViewById(R.id.tvqweryt);
            menuLayout = itemView.findViewById(R.id.llMenu);
            defaultIcon = quickActionIcon.getDrawable();
            defaultLockVisibility = lockIcon.getVisibility();
        }
    }

    @Override
    public int getItemCount() {
        return dashboardList.size();
    }

    @NonNull
    @Override
    public SimpleViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Inflates with the parent's context rather than mContext; mContext is used only for the
        // click callback.
        return new SimpleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.exec_dashboard_quick_view_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final SimpleViewHolder holder, final int position) {
        holder.titleView.setText(dashboardList.get(position));

        // Example: a holder bound at position 2 shows ageing_report. If it is recycled for
        // position 9, the else branch restores the layout's default icon and lock visibility
        // instead of leaving ageing_report on screen.
        if (position == 0) {
            holder.quickActionIcon.setImageResource(R.drawable.dealer_report);
            holder.lockIcon.setVisibility(View.GONE);
        } else if (position == 1) {
            holder.quickActionIcon.setImageResource(R.drawable.categorywise_sale);
            holder.lockIcon.setVisibility(View.GONE);
        } else if (position == 2) {
            holder.quickActionIcon.setImageResource(R.drawable.ageing_report);
            holder.lockIcon.setVisibility(View.GONE);
        } else if (position == 3) {
            holder.quickActionIcon.setImageResource(R.drawable.stock_availability);
            holder.lockIcon.setVisibility(View.GONE);
        } else if (position == 4) {
            holder.quickActionIcon.setImageResource(R.drawable.pending_order);
            holder.lockIcon.setVisibility(View.GONE);
        } else if (position == 5) {
            holder.quickActionIcon.setImageResource(R.drawable.payment);
            holder.lockIcon.setVisibility(View.GONE);
        } else if (position == 6) {
            holder.quickActionIcon.setImageResource(R.drawable.tod_sales);
            holder.lockIcon.setVisibility(View.GONE);
        } else if (position == 7) {
            holder.quickActionIcon.setImageResource(R.drawable.order);
            holder.lockIcon.setVisibility(View.GONE);
        } else {
            holder.quickActionIcon.setImageDrawable(holder.defaultIcon);
            holder.lockIcon.setVisibility(holder.defaultLockVisibility);
        }

        // Reads the adapter position at tap time and uses it both as the index passed on and to
        // fetch the title. mContext must be a HomeActivity, or the cast throws.
        holder.menuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomeActivity) mContext).viewMostViewedOptions(holder.getAdapterPosition(), dashboardList.get(holder.getAdapterPosition()));
            }
        });
    }
}
