/*
 * Supplies RecyclerView rows for a quick-view menu. Each row shows a title from one array, an icon
 * chosen by its fixed position, and optional lock and "new" badges. A tap sends the row's position
 * and the matching entry of a second array to the hosting QuickViewActivity. Icons are hard-wired
 * to positions 0 through 44, so the order of titles must match this table. The context passed in
 * is used both to inflate rows and as the activity that receives clicks, so it must be a
 * QuickViewActivity.
 */
package com.valrovex.goldmedal.executiveapp.ui.home.dashboard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.ui.home.QuickViewActivity;

/**
 * Extends the raw RecyclerView.Adapter, so onBindViewHolder receives the base holder type and has
 * to cast it to this class's ViewHolder.
 */
public class AdapterQuickview extends RecyclerView.Adapter {

    /**
     * Serves both as the inflation context and, cast to QuickViewActivity, as the click target for
     * every row.
     */
    private Context mContext;
    /**
     * mData holds the visible titles and sets the item count. mDataNames holds the value sent to
     * the activity for the same index, so it needs at least as many entries as mData.
     */
    private String[] mData, mDataNames;


    /**
     * Keeps references to the given arrays rather than copies, so a changed element shows up on
     * the next bind of that row.
     */
    public AdapterQuickview(Context context, String[] data, String[] dataNames) {
        mContext = context;
        mData = data;
        mDataNames = dataNames;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same tile layout. attachToRoot is false because RecyclerView attaches
        // the view itself, while parent still supplies the layout params.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.exec_dashboard_quick_view_row, parent, false);

        return new ViewHolder(mView);
    }

    /**
     * Returning the position gives every row its own view type. RecyclerView pools holders by view
     * type, so a holder created for one position is only ever reused for that same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        AdapterQuickview.ViewHolder mHolder = (ViewHolder) holder;


        // The title comes straight from mData at the same index; the branches below set only the
        // icon and the two badges.
        mHolder.titleView.setText(mData[position]);

        // Position-to-icon table. Each index picks a drawable and hides both badges unless a
        // branch says otherwise. Some drawables repeat: 8 and 39, 9 and 10, 15 and 31, 20 and 21,
        // 27 and 28. Positions past 44 match no branch, so their icon and badges stay as the
        // inflated layout defines them.
        if (position == 0) {
            mHolder.quickActionIcon.setImageResource(R.drawable.credit_note);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        } else if (position == 1) {
            mHolder.quickActionIcon.setImageResource(R.drawable.debit_note);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        } else if (position == 2) {
            mHolder.quickActionIcon.setImageResource(R.drawable.ledger);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        } else if (position == 3) {
            mHolder.quickActionIcon.setImageResource(R.drawable.dispatched_material);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        } else if (position == 4) {
            mHolder.quickActionIcon.setImageResource(R.drawable.chq_return);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        } else if (position == 5) {
            mHolder.quickActionIcon.setImageResource(R.drawable.blocked_parties);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        } else if (position == 6) {
            mHolder.quickActionIcon.setImageResource(R.drawable.sales_return_replacement);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        } else if (position == 7) {
            mHolder.quickActionIcon.setImageResource(R.drawable.tod_sales);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        } else if (position == 8) {
            mHolder.quickActionIcon.setImageResource(R.drawable.ageing_report);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        } else if (position == 9) {
            mHolder.quickActionIcon.setImageResource(R.drawable.payment);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        } else if (position == 10) {
            mHolder.quickActionIcon.setImageResource(R.drawable.payment);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        } else if (position == 11) {
            mHolder.quickActionIcon.setImageResource(R.drawable.outstanding);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        } else if (position == 12) {
            mHolder.quickActionIcon.setImageResource(R.drawable.qwikpay_report);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        } else if (position == 13) {
            mHolder.quickActionIcon.setImageResource(R.drawable.retail_search);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        } else if (position == 14) {
            mHolder.quickActionIcon.setImageResource(R.drawable.discover_the_world);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        } else if (position == 15) {
            mHolder.quickActionIcon.setImageResource(R.drawable.scheme);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        } else if (position == 16) {
            mHolder.quickActionIcon.setImageResource(R.drawable.star_rewards);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        } else if (position == 17) {
            mHolder.quickActionIcon.setImageResource(R.drawable.combo_report);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        } else if (position == 18) {
            mHolder.quickActionIcon.setImageResource(R.drawable.bonanza);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        } else if (position == 19) {
            mHolder.quickActionIcon.setImageResource(R.drawable.meninblue);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        } else if (position == 20) {
            mHolder.quickActionIcon.setImageResource(R.drawable.chamakte_sitare_icon);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        } else if (position == 21) {
            mHolder.quickActionIcon.setImageResource(R.drawable.chamakte_sitare_icon);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        } else if (position == 22) {
            mHolder.quickActionIcon.setImageResource(R.drawable.icon_jalsa_scheme);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        } else if (position == 23) {
            mHolder.quickActionIcon.setImageResource(R.drawable.dealer_report);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        } else if (position == 24) {
            mHolder.quickActionIcon.setImageResource(R.drawable.categorywise_sale);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        } else if (position == 25) {
            mHolder.quickActionIcon.setImageResource(R.drawable.net_landing);
            // This is the only tile whose badge depends on data: the net-landing flag in the
            // initial API data is read again on every bind. When it is enabled the lock is hidden;
            // when it is disabled the lock is shown. Either way the "new" badge stays hidden.
            if(Utility.getInstance().getInitialAPIData(mContext).isEnableNetLanding()) {
                mHolder.lockIcon.setVisibility(View.GONE);
                mHolder.newIcon.setVisibility(View.GONE);
            } else {
                mHolder.lockIcon.setVisibility(View.VISIBLE);
                mHolder.newIcon.setVisibility(View.GONE);
            }
        } else if (position == 26) {
            mHolder.quickActionIcon.setImageResource(R.drawable.pending_order);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        } else if (position == 27) {
            mHolder.quickActionIcon.setImageResource(R.drawable.order);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        } else if (position == 28) {
            mHolder.quickActionIcon.setImageResource(R.drawable.order);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        } else if (position == 29) {
            mHolder.quickActionIcon.setImageResource(R.drawable.stock_availability);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        } else if (position == 30) {
            mHolder.quickActionIcon.setImageResource(R.drawable.epod);
            mHolder.lockIcon.setVisibility(View.GONE);
            // This is one of three tiles, at positions 30, 42 and 43, that show the "new" badge
            // instead of hiding it.
            mHolder.newIcon.setVisibility(View.VISIBLE);
        } else if (position == 31) {
            mHolder.quickActionIcon.setImageResource(R.drawable.scheme);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        } else if (position == 32) {
            mHolder.quickActionIcon.setImageResource(R.drawable.policy);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        } else if (position == 33) {
            mHolder.quickActionIcon.setImageResource(R.drawable.price_list);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        } else if (position == 34) {
            mHolder.quickActionIcon.setImageResource(R.drawable.catalogue);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        } else if (position == 35) {
            mHolder.quickActionIcon.setImageResource(R.drawable.tech_sp);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        } else if (position == 36) {
            mHolder.quickActionIcon.setImageResource(R.drawable.ic_youtube);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        } else if (position == 37) {
            mHolder.quickActionIcon.setImageResource(R.drawable.scheme_upload);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        } else if (position == 38) {
            mHolder.quickActionIcon.setImageResource(R.drawable.employee_contact);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        } else if (position == 39) {
            mHolder.quickActionIcon.setImageResource(R.drawable.ageing_report);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        } else if (position == 40) {
            mHolder.quickActionIcon.setImageResource(R.drawable.icon_tod_md_wd);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        } else if (position == 41) {
            mHolder.quickActionIcon.setImageResource(R.drawable.dealer_call);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        } else if (position == 42) {
            mHolder.quickActionIcon.setImageResource(R.drawable.fan_launch);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.VISIBLE);
        } else if (position == 43) {
            mHolder.quickActionIcon.setImageResource(R.drawable.showroom_visitors);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.VISIBLE);
        } else if (position == 44) {
            mHolder.quickActionIcon.setImageResource(R.drawable.ic_report_trips);
            mHolder.lockIcon.setVisibility(View.GONE);
            mHolder.newIcon.setVisibility(View.GONE);
        }

        // The position is read with getAdapterPosition when the tap happens, not taken from this
        // bind, so it follows the row if items shift after binding. That same index picks the name
        // from mDataNames. The cast throws ClassCastException if the context is not a
        // QuickViewActivity.
        mHolder.menuLayout.setOnClickListener(view -> {
            ((QuickViewActivity) mContext).OpenQuickViewActivities(holder.getAdapterPosition(), mDataNames[holder.getAdapterPosition()]);
        });
    }

    @Override
    public int getItemCount() {
        // The count follows only the title array; mDataNames is not checked against it.
        return mData.length;
    }

    @Override
    public long getItemId(int position) {
        // Item ids are the positions themselves, matching the one-view-type-per-position scheme
        // above.
        return position;
    }

    /**
     * Holds the tile's views, found once per inflated row so that binds do not repeat the lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        ImageView quickActionIcon, lockIcon, newIcon;

        RelativeLayout menuLayout;

        public ViewHolder(View view) {
            super(view);
            // Every id must exist in exec_dashboard_quick_view_row. A missing one leaves its field
            // null, and the first bind that uses it throws.
            titleView = view.findViewById(R.id.tvqweryt);

            quickActionIcon = view.findViewById(R.id.imgQuickActions);
            lockIcon = view.findViewById(R.id.imgLock);
            newIcon = view.findViewById(R.id.imgNew);
            // menuLayout is the tap target; the click listener is attached to it, not to the whole
            // item view.
            menuLayout = view.findViewById(R.id.llMenu);
        }
    }
}
