/*
 * Shows one row per JSON object in a points JSONArray, reading item name, invoice number, quantity
 * and point by key into four cached text views. The array is read at count and bind time rather
 * than copied into a list, so each row reflects the array's contents when it is bound.
 */
package com.valrovex.goldmedal.executiveapp.ui.scheme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdapterFanDhamakaPoints extends RecyclerView.Adapter{


    Context context;
    private final JSONArray arrPointsArray;

    public AdapterFanDhamakaPoints(Context context, JSONArray pointsArray) {
this.context=context;
    this.arrPointsArray = pointsArray;
    }

    @Override
    public int getItemCount() {
        return arrPointsArray.length();
    }

    @Override
    public void onBindViewHolder(@NonNull  RecyclerView.ViewHolder holder, int position) {

    // optString gives an empty string for a missing key and turns numbers into text, so a quantity
    // of 3 shows as "3".
    JSONObject jsonObject = arrPointsArray.optJSONObject(position);
    viewHolder vh = (viewHolder)holder;
    vh.productName.setText(jsonObject.optString("itemName"));
    vh.invoiceNo.setText(jsonObject.optString("invoiceNo"));
    vh.quantity.setText(jsonObject.optString("quantity"));
    vh.points.setText(jsonObject.optString("point"));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull  ViewGroup parent, int viewType) {
        // Every row inflates fan_dhamaka_row whatever the viewType, and attachToRoot is false so
        // RecyclerView attaches it.
        return new viewHolder(LayoutInflater.from(context).inflate(R.layout.fan_dhamaka_row,parent,false));
    }

    private class viewHolder extends RecyclerView.ViewHolder {

        TextView productName,invoiceNo,quantity,points;

        public viewHolder(@NonNull  View itemView) {
            super(itemView);

            productName = itemView.findViewById(R.id.tv_Fan_Dhamaka_Product_Name);
            invoiceNo = itemView.findViewById(R.id.tv_Fan_Dhamaka_Invoice_No);
            quantity = itemView.findViewById(R.id.tv_Fan_Dhamaka_Quantity);
            points = itemView.findViewById(R.id.tv_Fan_Dhamaka_Points);
        }
    }
}
