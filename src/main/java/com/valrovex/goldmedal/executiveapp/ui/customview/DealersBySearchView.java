/*
 * Shows a fixed list of organisations in a vertical RecyclerView and reports a tapped row to a
 * listener. The two-argument constructor inflates the near-by layout and wires an anonymous
 * BaseGenericRecyclerViewAdapter over the given list. Each row shows its name and category in
 * title case. The click listener is read when a row is tapped, so setListener may be called before
 * or after construction.
 */
package com.valrovex.goldmedal.executiveapp.ui.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.OrgDetails;
import com.valrovex.goldmedal.executiveapp.external.interfaces.OnOrgClickListener;
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter;
import com.valrovex.goldmedal.executiveapp.ui.viewholders.NearByOrgViewHolder;

import java.util.ArrayList;

public class DealersBySearchView extends LinearLayout {

    private Context mContext;
    private BaseGenericRecyclerViewAdapter<OrgDetails> mOrgAdapter;
    private OnOrgClickListener mCallback;

    private ArrayList<OrgDetails> mOrgList;

    public void setListener(OnOrgClickListener callback) {
        mCallback = callback;
    }

    /**
     * Only calls super: no layout is inflated and the adapter and list stay null, so the
     * two-argument constructor is the one that builds the list.
     */
    public DealersBySearchView(Context context) {
        super(context);
    }

    public DealersBySearchView(Context context, ArrayList<OrgDetails> orgList) {
        super(context);

        mContext = context;
        mOrgList = orgList;
        View view = LayoutInflater.from(context).inflate(R.layout.near_by_locations, this, true);

        RecyclerView mRecyclerView = view.findViewById(R.id.mRecyclerView);

        mOrgAdapter = new BaseGenericRecyclerViewAdapter<OrgDetails>(mOrgList) {
            @Override
            public int getViewType(int position) {
                // Every row uses the same type, so setViewHolder ignores viewType.
                return 0;
            }

            @Override
            public RecyclerView.ViewHolder setViewHolder(ViewGroup parent, int viewType) {
                return new NearByOrgViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.org_name_row, parent, false));
            }

            @Override
            public void onBindData(RecyclerView.ViewHolder holder, OrgDetails item) {
                NearByOrgViewHolder viewHolder = (NearByOrgViewHolder) holder;

                viewHolder.txtOrgName.setText(Utility.getInstance().toTitleCase(item.getOrgname()));
                viewHolder.txtCatName.setText(Utility.getInstance().toTitleCase(item.getCatname()));

                // mCallback is checked on each tap, so rows do nothing while no listener is set.
                viewHolder.itemView.setOnClickListener(v -> {

                    if (mCallback != null) {
                        mCallback.onOrgClick(item);
                    }
                });
            }
        };

        // A vertical divider decoration draws a line between rows.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        mRecyclerView.setAdapter(mOrgAdapter);
    }
}
