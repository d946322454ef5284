/*
 * Lists a user's active devices as RecyclerView rows. Each row shows the device id, a combined
 * type and model label, and the last-access value, all exactly as stored on the DeviceData. The
 * adapter keeps the caller's list by reference, so the row count follows that list's current size.
 */
package com.valrovex.goldmedal.executiveapp.ui.home.navdraweradapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.data.model.DeviceData;

import java.util.ArrayList;

public class AllActiveDevicesAdapter extends RecyclerView.Adapter{

    Context context;
    private ArrayList<DeviceData> arrActiveDevices;

    public AllActiveDevicesAdapter(Context context, ArrayList<DeviceData>arrActiveDevices){
        this.context = context;
        this.arrActiveDevices = arrActiveDevices;
    }

    @Override
    public int getItemCount() {
        return arrActiveDevices.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AllActiveDevicesAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.all_active_devices_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final AllActiveDevicesAdapter.ViewHolder viewHolder = (AllActiveDevicesAdapter.ViewHolder) holder;
        // The row's DeviceData is read once, and all three fields come from that same object.
        DeviceData data = arrActiveDevices.get(position);

        viewHolder.deviceIdView.setText(data.getDeviceId());
        // Type and model are joined with " / ": "Phone" and "X1" give "Phone / X1". With
        // String.format, a null part becomes the text "null".
        viewHolder.deviceTypeView.setText(String.format("%s / %s", data.getDeviceType(), data.getModalType()));
        viewHolder.lastAccessView.setText(data.getLastAccess());

    }

    /**
     * Caches the three text views once per inflated row, so binding does no view lookups.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView deviceIdView;
        TextView deviceTypeView;
        TextView lastAccessView;

        public ViewHolder(View itemView) {
            super(itemView);
            deviceIdView = itemView.findViewById(R.id.tvDeviceId);
            deviceTypeView = itemView.findViewById(R.id.tvDeviceType);
            lastAccessView = itemView.findViewById(R.id.tvLastAccess);
        }
    }
}
