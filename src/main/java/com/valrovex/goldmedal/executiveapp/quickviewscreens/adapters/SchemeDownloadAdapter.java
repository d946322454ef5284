/*
 * Shows one row per SchemeDownload with the party name and two download areas, one for the report
 * with amounts and one without. Each tap hands the matching URL to Utility.downloadFile, along
 * with a title made from "Scheme Report " and the URL text after "cin=". Rows are inflated from
 * scheme_download_row into the typed ListViewHolder, so binding needs no cast.
 */
package com.valrovex.goldmedal.executiveapp.quickviewscreens.adapters;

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
import com.valrovex.goldmedal.executiveapp.data.model.SchemeDownload;

import java.util.ArrayList;

public class SchemeDownloadAdapter extends RecyclerView.Adapter<SchemeDownloadAdapter.ListViewHolder>
{
    private ArrayList<SchemeDownload> arylst_schemeDownload;   //declaring variable which helps to hold our declared array list.

    private  Context mContext;  //declaring mContext variable which helps to hold our current activity.

    public SchemeDownloadAdapter(ArrayList<SchemeDownload> arylst_schemeDownload, Context context) {
        this.arylst_schemeDownload = arylst_schemeDownload;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        //to get the size of list
        return arylst_schemeDownload.size();
    }


    @Override
    public void onBindViewHolder(@NonNull ListViewHolder listViewHolder, int position) {

        listViewHolder.partyName.setText(Utility.getInstance().toTitleCase(arylst_schemeDownload.get(position).getPartynm()));

        // The position is read at tap time through getAdapterPosition. For a URL ending
        // "...?cin=AB12" the title is "Scheme Report AB12", because the substring starts four
        // characters after the match and runs to the end. If "cin=" is missing, indexOf gives -1
        // and the title takes the URL from its fourth character on.
        listViewHolder.withAmtPdf.setOnClickListener(view -> {
            Utility.getInstance().downloadFile(mContext, arylst_schemeDownload.get(listViewHolder.getAdapterPosition()).getWithamturl(), "Scheme Report " + arylst_schemeDownload.get(listViewHolder.getAdapterPosition()).getWithamturl().substring(arylst_schemeDownload.get(listViewHolder.getAdapterPosition()).getWithamturl().indexOf("cin=") + 4, arylst_schemeDownload.get(listViewHolder.getAdapterPosition()).getWithamturl().length()));

        });

        // The same title rule as the with-amount area, applied to the URL without amounts.
        listViewHolder.withoutAmtPdf.setOnClickListener(view -> {
            Utility.getInstance().downloadFile(mContext, arylst_schemeDownload.get(listViewHolder.getAdapterPosition()).getWithoutamturl(), "Scheme Report " + arylst_schemeDownload.get(listViewHolder.getAdapterPosition()).getWithoutamturl().substring(arylst_schemeDownload.get(listViewHolder.getAdapterPosition()).getWithoutamturl().indexOf("cin=") + 4, arylst_schemeDownload.get(listViewHolder.getAdapterPosition()).getWithoutamturl().length()));

        });
    }

    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated with the parent's context. mContext is used here only for downloads.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.scheme_download_row, viewGroup,false);

        return new ListViewHolder(view);
    }


    class ListViewHolder extends RecyclerView.ViewHolder
    {
        //initialize listview holder widget
         TextView partyName;
         LinearLayout withAmtPdf, withoutAmtPdf;

        ListViewHolder(View view) {
            super(view);

            partyName = view.findViewById(R.id.txt_partyName);
            withAmtPdf = view.findViewById(R.id.llWithAmtPdf);
            withoutAmtPdf = view.findViewById(R.id.llWithoutAmtPdf);
        }
    }
}
