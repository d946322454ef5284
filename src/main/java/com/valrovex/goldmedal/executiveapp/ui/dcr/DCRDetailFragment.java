/*
 * Shows a read-only list of scheduled visits that is handed in through the fragment arguments.
 * newInstance packs a tab position and the visit list into a Bundle. onCreateView reads the list
 * back and binds it to a generic RecyclerView adapter with a single row layout. It then shows or
 * hides an overlay through ViewCommonData, depending on whether the list has entries.
 */
package com.valrovex.goldmedal.executiveapp.ui.dcr;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.ScheduledVisitsModel;
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter;
import com.valrovex.goldmedal.executiveapp.ui.viewholders.ScheduledVisitsViewHolder;

import java.util.ArrayList;

public class DCRDetailFragment extends Fragment {
    /**
     * Fragment arguments are kept when the system recreates the fragment, so the list travels as a
     * Serializable under "mVisitList". That key must match the one read in onCreateView.
     */
    public static DCRDetailFragment newInstance(int position, ArrayList<ScheduledVisitsModel> list) {
        Bundle bundle = new Bundle();
        bundle.putInt("TabPosition", position);
        bundle.putSerializable("mVisitList", list);
        DCRDetailFragment fragment = new DCRDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View v = inflater.inflate(R.layout.fragment_dcr_report, container, false);
        RelativeLayout mRelativeLayoutOverlay = v.findViewById(R.id.rlScheduledListOverLay);
        RecyclerView mRecyclerView = v.findViewById(R.id.mRecyclerView);
        // Only the overlay layout is supplied to ViewCommonData; the other two arguments are null.
        ViewCommonData commonData=new ViewCommonData(getContext(),mRelativeLayoutOverlay,null,null);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The cast is unchecked, and the result is null when no list was stored under this
            // key.
            ArrayList<ScheduledVisitsModel>mVisitList= (ArrayList<ScheduledVisitsModel>) bundle.getSerializable("mVisitList");
            BaseGenericRecyclerViewAdapter<ScheduledVisitsModel> adapter;
            mRecyclerView.setAdapter(adapter = new BaseGenericRecyclerViewAdapter<ScheduledVisitsModel>(mVisitList) {
                @Override
                public int getViewType(int position) {
                    // Every row uses view type 0, so setViewHolder never needs to branch on
                    // viewType.
                    return 0;
                }

                @Override
                public RecyclerView.ViewHolder setViewHolder(ViewGroup parent, int viewType) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dcr_report_item_row, parent, false);
                    return new ScheduledVisitsViewHolder(view);
                }

                @Override
                public void onBindData(RecyclerView.ViewHolder baseHolder, ScheduledVisitsModel item) {
                    // The cast holds because setViewHolder only ever returns a
                    // ScheduledVisitsViewHolder.
                    ScheduledVisitsViewHolder holder=(ScheduledVisitsViewHolder)baseHolder;
                    // Html.fromHtml draws the label large and bold and the value plain. Model
                    // strings are concatenated unescaped, so any markup in them is rendered as
                    // HTML too.
                    holder.txtOrgName.setText(Html.fromHtml("<big><b>Organization :</b></big><br />" + item.getOrganizationname()));
                    holder.txtCatName.setText(Html.fromHtml("<big><b>Category :</b></big> <br/>" + item.getPartycatname()));
                    holder.txtDate.setText(Html.fromHtml("<big><b>Date : </b></big>" + item.getDate()));
                    holder.txtTime.setText(Html.fromHtml("<big><b>Time : </b></big>" + item.getTime()));
                    holder.txtContactMode.setText(Html.fromHtml("<big><b>Contact Mode : </b></big>" + item.getContactmodename()));
                    holder.txtContactPerson.setText(Html.fromHtml("<big><b>Contact Person : </b></big>" + item.getContactperson()));
                    holder.txtProduct.setText(Html.fromHtml("<big><b>Product : </b></big>" + item.getProductcatname()));
                    holder.txtPurpose.setText(Html.fromHtml("<big><b>Purpose : </b></big>" + item.getPurposename()));
                    holder.txtPriority.setText(Html.fromHtml("<big><b>Priority : </b></big>" + item.getPriority()));
                    // An empty remark is shown as "NA" instead of leaving the field blank after
                    // the label.
                    holder.txtRemark.setText(Html.fromHtml("<big><b>Remark : </b></big>" + (item.getRemark().isEmpty() ? "NA" : item.getRemark())));
                    holder.txtAddress.setText(Html.fromHtml("<big><b>Address : </b></big>" + item.getAddressname()));
                    // The stored distance is divided by 1000 for the km label, so a value of
                    // "2500" is shown as 2.5.
                    holder.txtEstimateDistance.setText(Html.fromHtml("<big><b>Estimate Distance (km) : </b></big>" + (Double.parseDouble(item.getSystemdistance()) / 1000)));
                    holder.txtJourneyDistance.setText(Html.fromHtml("<big><b>Journey Distance (km) : </b></big>" + (Double.parseDouble(item.getJourneydistance()) / 1000)));
                }
            });
            // Both branches hand the list to the adapter. They differ only in whether the overlay
            // is shown or hidden.
            if (mVisitList == null || mVisitList.isEmpty()) {
                commonData.show("NDA");
                adapter.addAllItems(mVisitList);
            } else {
                adapter.addAllItems(mVisitList);
                commonData.hide("NDA");
            }
        }
        return v;
    }
}
