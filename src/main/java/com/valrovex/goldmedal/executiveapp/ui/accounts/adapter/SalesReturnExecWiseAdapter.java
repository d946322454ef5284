/*
 * Lists pending sales-return requests, one row per SalesReturnDivisionModel, and lets the user
 * open or finalize each request's cart. Each bind writes bold-labelled HTML text for request
 * number, dates, pickup time, division and quantity. It also colours the status strip by level and
 * picks an add or view label from the finalize flag. The add/view row starts AddToCartActivity
 * directly from the context. The finalize row first asks for confirmation, then starts the same
 * activity through the owning fragment with a request code so the fragment receives the result.
 * Both launches read the item at the holder's current adapter position when tapped.
 */
package com.valrovex.goldmedal.executiveapp.ui.accounts.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.data.model.SalesReturnDivisionModel;
import com.valrovex.goldmedal.executiveapp.ui.accounts.AddToCartActivity;
import com.valrovex.goldmedal.executiveapp.ui.accounts.SalesReturnReplacementFragment;

import java.util.ArrayList;

public class SalesReturnExecWiseAdapter extends RecyclerView.Adapter<SalesReturnExecWiseAdapter.CustomViewHolder> {
    private ArrayList<SalesReturnDivisionModel> arylstPendingDivisions;
    private Context mContext;
    private SalesReturnReplacementFragment mFragment;

    /**
     * The fragment is cast at construction. Passing any fragment that is not a
     * SalesReturnReplacementFragment therefore throws ClassCastException here, not on the first
     * finalize tap.
     */
    public SalesReturnExecWiseAdapter(ArrayList<SalesReturnDivisionModel> arylstPendingDivisions, Context context, Fragment fragment) {
        mContext = context;
        this.arylstPendingDivisions = arylstPendingDivisions;
        mFragment = (SalesReturnReplacementFragment) fragment;
    }

    @Override
    public int getItemCount() {
        return arylstPendingDivisions.size();
    }

    /**
     * Swaps in the new list reference and calls notifyDataSetChanged, which makes the RecyclerView
     * rebind all visible rows against it.
     */
    public void setDivisionCellsData(ArrayList<SalesReturnDivisionModel> divisionCellsData) {
        this.arylstPendingDivisions = divisionCellsData;
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {

        // Html.fromHtml renders the <b> tags, so only the label part is bold and the value after
        // it stays plain.
        holder.mTextViewReqNo.setText(Html.fromHtml("<b>Request No. </b>" + arylstPendingDivisions.get(position).getRequestno()));
        holder.mTextViewDate.setText(Html.fromHtml("<b>Date : </b>" + arylstPendingDivisions.get(position).getRequestdt()));
        holder.mTextViewPickUpDate.setText(Html.fromHtml("<b>Pickup Date : </b>" + arylstPendingDivisions.get(position).getPickupdate()));
        holder.mTextViewPickUpTime.setText(Html.fromHtml("<b>Pickup Time: </b>" + arylstPendingDivisions.get(position).getPickuptime()));
        holder.mTextViewDivision.setText(Html.fromHtml("<b>Division : </b>" + arylstPendingDivisions.get(position).getDivisionnm()));
        // Quantity and its unit are joined with one space; for example, qty 12 with qtytype "PCS"
        // shows as "Quantity : 12 PCS".
        holder.mTextViewQty.setText(Html.fromHtml("<b>Quantity : </b>" + arylstPendingDivisions.get(position).getQty() + " " + arylstPendingDivisions.get(position).getQtytype()));
        holder.mTextViewStatus.setText(arylstPendingDivisions.get(position).getLevel());
        holder.mTextViewPartyName.setText(arylstPendingDivisions.get(position).getPartyname());

        // Only a level id exactly equal to "3" turns the strip green. Every other row restores the
        // background captured in the holder; otherwise a recycled holder would keep the green from
        // an earlier item.
        if (arylstPendingDivisions.get(position).getLevelid().equals("3")) {
            holder.mStatusLinearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.colorGreen));
        } else {
            holder.mStatusLinearLayout.setBackground(holder.mDefaultStatusBackground);
        }

        // A finalize value of "true" in any letter case shows the view label and hides the
        // finalize action. Any other value shows the add label and makes finalize visible again,
        // which recycled rows need.
        if (arylstPendingDivisions.get(position).getFinalize().equalsIgnoreCase("true")) {
            holder.mTextViewAddOrView.setText(R.string.str_view);
            holder.mTextViewFinalize.setVisibility(View.GONE);
        } else {
            holder.mTextViewAddOrView.setText(R.string.str_add);
            holder.mTextViewFinalize.setVisibility(View.VISIBLE);
        }

        // The party id is the text before the first "-" in the party name; for example, "P17-North
        // Depot" gives "P17", and a name without "-" is sent whole. mViewItems is true only when
        // the label text reads exactly VIEW, and the DivisionName extra is filled from the request
        // number.
        holder.mAddOrViewCartLinearLayout.setOnClickListener(view -> {
            String[] mPartyIdStrings = arylstPendingDivisions.get(holder.getAdapterPosition()).getPartyname().split("-");
            mContext.startActivity(new Intent(mContext, AddToCartActivity.class)
                    .putExtra("DivisionId", arylstPendingDivisions.get(holder.getAdapterPosition()).getDivid())
                    .putExtra("RequestId", arylstPendingDivisions.get(holder.getAdapterPosition()).getSlno())
                    .putExtra("DivisionName", arylstPendingDivisions.get(holder.getAdapterPosition()).getRequestno())
                    .putExtra("PartyId", mPartyIdStrings[0])
                    .putExtra("mFinalize", false)
                    .putExtra("mViewItems", holder.mTextViewAddOrView.getText().toString().equals("VIEW"))
            );
        });

        holder.mFinalizeCartItemsLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finalizing needs confirmation: only OK launches the activity, and the empty
                // cancel handler just lets the dialog close.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
                alertDialog.setMessage(R.string.alert_message);
                alertDialog.setPositiveButton(R.string.ok, (di, i) -> {
                    String[] mPartyIdStrings = arylstPendingDivisions.get(holder.getAdapterPosition()).getPartyname().split("-");
                    // Starting through the fragment with request code 1 routes the activity's
                    // result to the fragment's onActivityResult. Unlike the add/view launch,
                    // mFinalize is set to true.
                    mFragment.startActivityForResult(new Intent(mContext, AddToCartActivity.class)
                            .putExtra("DivisionId", arylstPendingDivisions.get(holder.getAdapterPosition()).getDivid())
                            .putExtra("RequestId", arylstPendingDivisions.get(holder.getAdapterPosition()).getSlno())
                            .putExtra("DivisionName", arylstPendingDivisions.get(holder.getAdapterPosition()).getRequestno())
                            .putExtra("PartyId", mPartyIdStrings[0])
                            .putExtra("mFinalize", true)
                            .putExtra("mViewItems", holder.mTextViewAddOrView.getText().toString().equals("VIEW")), 1);
                });
                alertDialog.setNegativeButton(R.string.cancel, (di, i) -> {

                });
                alertDialog.create().show();
            }
        });

    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the parent's context rather than mContext.
        View view = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.add_to_cart_row,
                        viewGroup,
                        false);
        return new CustomViewHolder(view);
    }

    class CustomViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView mTextViewReqNo;
        private AppCompatTextView mTextViewFinalize;
        private AppCompatTextView mTextViewAddOrView;
        private LinearLayout mStatusLinearLayout;
        private Drawable mDefaultStatusBackground;
        private AppCompatTextView mTextViewDate;
        private AppCompatTextView mTextViewDivision;
        private AppCompatTextView mTextViewQty;
        private AppCompatTextView mTextViewStatus;
        private AppCompatTextView mTextViewPartyName;
        private AppCompatTextView mTextViewPickUpTime;
        private AppCompatTextView mTextViewPickUpDate;
        private LinearLayout mAddOrViewCartLinearLayout;
        private LinearLayout mFinalizeCartItemsLinearLayout;

        CustomViewHolder(@NonNull View itemView) {

            super(itemView);

            this.mTextViewReqNo = itemView.findViewById(R.id.mTextViewReqNo);
            this.mTextViewFinalize = itemView.findViewById(R.id.mTextViewFinalize);
            this.mTextViewAddOrView = itemView.findViewById(R.id.mTextViewAddOrView);
            this.mStatusLinearLayout = itemView.findViewById(R.id.llStatus);
            // Captured right after lookup, before any bind can recolour the strip, so it keeps the
            // layout's own background for restoring rows whose level is not 3.
            this.mDefaultStatusBackground = this.mStatusLinearLayout.getBackground();
            this.mTextViewDate = itemView.findViewById(R.id.mTextViewDate);
            this.mTextViewDivision = itemView.findViewById(R.id.mTextViewDivision);
            this.mTextViewQty = itemView.findViewById(R.id.mTextViewQty);
            this.mTextViewStatus = itemView.findViewById(R.id.mTextViewStatus);
            this.mTextViewPartyName = itemView.findViewById(R.id.mTextViewPartyName);
            this.mTextViewPickUpTime = itemView.findViewById(R.id.mTextViewPickUpTime);
            this.mTextViewPickUpDate = itemView.findViewById(R.id.mTextViewPickUpDate);
            this.mAddOrViewCartLinearLayout = itemView.findViewById(R.id.mAddToCartLinearLayout);
            this.mFinalizeCartItemsLinearLayout = itemView.findViewById(R.id.mViewCartItemsLinearLayout);
        }
    }
}
