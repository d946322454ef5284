/*
 * Shows a list of ReportData entries as rows with the code and tech name in title case. Tapping a
 * row's image downloads that entry's PDF through Utility.downloadFile, or shows a toast when the
 * PDF value is empty. The Context given to the constructor is used to inflate rows, start
 * downloads and show toasts. The adapter reads the list it was given directly, so the item count
 * and row contents follow that list.
 */
package com.valrovex.goldmedal.executiveapp.ui.documents.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.ReportData;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Uses the untyped RecyclerView.Adapter, so each holder is received as the base type and cast back
 * to the inner ViewHolder when bound.
 */
public class AdapterTechList extends RecyclerView.Adapter {
    Context context;
    /**
     * Kept as the reference passed in; getItemCount and every bind read it, so changes to that
     * list show up after the adapter is notified.
     */
    private ArrayList<ReportData> arrTechList;

    public AdapterTechList( Context context,ArrayList<ReportData> arrTechList) {
        this.context = context;
        this.arrTechList=arrTechList;
    }

    @Override
    public int getItemCount() {
        return arrTechList.size();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns this class's ViewHolder.
        ViewHolder vHolder = (ViewHolder)holder;

        vHolder.codeValue.setText(Utility.getInstance().toTitleCase(arrTechList.get(position).getCode()));

        vHolder.techNameValue.setText(Utility.getInstance().toTitleCase(arrTechList.get(position).getTechName()));

          vHolder.techListImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
               String urlString=arrTechList.get(position).getPdf();

                // An empty pdf value means no file exists, so a toast is shown instead of starting
                // a download.
                if(!urlString.isEmpty())
                {
                    // Passes the tech name along with the URL, so the download is tied to the
                    // row's visible name.
                    Utility.getInstance().downloadFile( context, arrTechList.get(position).getPdf(), arrTechList.get(position).getTechName());
                }
                else
                {
                    Toast.makeText(context,"No File Found",Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches each row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.tech_specification_row, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up the row's views once per holder, so binding only sets text and listeners.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

       private TextView codeValue,techNameHeader,techNameValue;
        private TextView download = null;
        ImageView techListImage;
        public ViewHolder(View v) {
            super(v);
            codeValue = v.findViewById(R.id.tvTechCodeValue);
            techNameHeader = v.findViewById(R.id.tvTechNameHeader);
            techNameValue = v.findViewById(R.id.tvTechNameValue);
            download = v.findViewById(R.id.tvDownload);
            techListImage=v.findViewById(R.id.imvTechList);

        }
    }


}
