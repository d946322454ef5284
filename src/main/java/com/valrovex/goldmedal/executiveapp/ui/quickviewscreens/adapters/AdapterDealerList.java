/*
 * Lists dealers by name and passes taps to a listener. Each bind stores the row's DealerListData
 * on its holder and shows the dealer details in title case through Utility. The holder listens for
 * clicks on the whole row and hands the stored dealer to OnRecyclerListener.onItemClick, so a tap
 * delivers the item last bound to that row.
 */
package com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.DealerListData;

import java.util.ArrayList;

public class AdapterDealerList extends RecyclerView.Adapter<AdapterDealerList.ListViewHolder> {

    Context context;
    /**
     * Starts at -1; only the second constructor sets it.
     */
    int selectedPosition=-1;
    private OnRecyclerListener mListener;
    private ArrayList<DealerListData> arrDealorList;


    /**
     * The listener passed here receives every row click.
     */
    public AdapterDealerList(ArrayList<DealerListData> arrDealorList, Context context,OnRecyclerListener listener) {
        this.arrDealorList = arrDealorList;
        this.context = context;
        this.mListener=listener;
    }

    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dealer_row, parent, false);
        return new ListViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, final int position) {


        // Keeping the item on the holder lets onClick report the dealer the row currently shows,
        // even after the holder has been recycled for another position.
        holder.dealer = arrDealorList.get(position);
        holder.brandName.setText(Utility.getInstance().toTitleCase((holder.dealer).getDealerDetails()));

    }

    @Override
    public int getItemCount() {
        return arrDealorList.size();
    }

    public AdapterDealerList(ArrayList<DealerListData> arrDealorList, Context context, int mSelectedPosition) {
        this.arrDealorList = arrDealorList;
        this.context = context;
        this.selectedPosition = mSelectedPosition;


    }

    /**
     * Callback for a tapped row; it receives the dealer bound to that row.
     */
    public interface OnRecyclerListener {

        void onItemClick(DealerListData item);
    }


    class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView brandName;
        LinearLayout dealersRow;
        DealerListData dealer;

        ListViewHolder(View v){
            super(v);
            // The click listener is attached once per holder, not again on each bind.
            v.setOnClickListener(this);
            brandName = v.findViewById(R.id.tvBrandNameHeader);
            dealersRow = v.findViewById(R.id.llDealersRow);

        }
        @Override
        public void onClick(View v) {
            mListener.onItemClick(dealer);
        }
    }
}
