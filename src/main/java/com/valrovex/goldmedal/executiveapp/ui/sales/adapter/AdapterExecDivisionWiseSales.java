/*
 * Shows, for each CategoryWiseSalesModel party, a title-cased name, six rupee-formatted category
 * amounts and a total computed in the adapter. A long press on the name opens a popup menu. The
 * chosen item splits the party name into a CIN and a display name and starts DealerScreenContainer
 * with a numeric option, or DealerProfileActivity for the profile item. Several menu cases also
 * write the CIN into the static DealerReportFragment.strCIN, which is state shared with that
 * fragment. onCreateViewHolder inflates exec_category_sales_row and caches eight TextViews for
 * binding.
 */
package com.valrovex.goldmedal.executiveapp.ui.sales.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.CategoryWiseSalesModel;
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer;
import com.valrovex.goldmedal.executiveapp.ui.payment.DealerProfileActivity;
import com.valrovex.goldmedal.executiveapp.ui.sales.DealerReportFragment;

import java.util.ArrayList;

public class AdapterExecDivisionWiseSales extends RecyclerView.Adapter {

    private ArrayList<CategoryWiseSalesModel> arylstCategoryWiseSales;
    private Context mContext;
    /**
     * The split result from the most recent menu click is held here. All rows share this one
     * field, and every click overwrites it.
     */
    private String []CINNo;
    public AdapterExecDivisionWiseSales(ArrayList<CategoryWiseSalesModel> arylstCategoryWiseSales, Context mContext) {
        this.arylstCategoryWiseSales = arylstCategoryWiseSales;
        this.mContext = mContext;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater comes from the parent's context rather than the stored mContext.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exec_category_sales_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final AdapterExecDivisionWiseSales.ViewHolder viewHolder = (AdapterExecDivisionWiseSales.ViewHolder) holder;
        // The amounts arrive as strings. They are formatted as strings and parsed to double only
        // for the total.
        String wiredevice = arylstCategoryWiseSales.get(position).getWiredevice();
        String wireandcable = arylstCategoryWiseSales.get(position).getWireandcable();
        String mcbanddcb = arylstCategoryWiseSales.get(position).getMcbanddcb();
        String pipingandfitting = arylstCategoryWiseSales.get(position).getPipingandfitting();
        String lights = arylstCategoryWiseSales.get(position).getLights();
        String fan = arylstCategoryWiseSales.get(position).getFan();


        viewHolder.dealerName.setText(Utility.getInstance().toTitleCase(arylstCategoryWiseSales.get(position).getPartynm()));
        // View ids and contents differ here. tv0To30 shows wire devices, tv31To60 wires and
        // cables, and tv61To90 lights.
        viewHolder.wireDeviceAmount.setText(Utility.getInstance().rupeeFormat(wiredevice));
        viewHolder.wireAndCableAmount.setText(Utility.getInstance().rupeeFormat(wireandcable));
        viewHolder.dbsAmount.setText(Utility.getInstance().rupeeFormat(mcbanddcb));
        viewHolder.pipesAndFittings.setText(Utility.getInstance().rupeeFormat(pipingandfitting));
        viewHolder.lightsAmount.setText(Utility.getInstance().rupeeFormat(lights));
        viewHolder.fanAmount.setText(Utility.getInstance().rupeeFormat(fan));

        // The total is wiredevice + wireandcable + mcbanddcb + fan + lights. For "100", "50.5",
        // "0", "10", "20" it passes "180.5" to rupeeFormat. A null amount makes Double.parseDouble
        // throw NullPointerException, and non-numeric text makes it throw NumberFormatException.
        viewHolder.totalAmount.setText(Utility.getInstance().rupeeFormat(String.valueOf(
                Double.parseDouble(wiredevice) + Double.parseDouble(wireandcable)
                + Double.parseDouble(mcbanddcb) + Double.parseDouble(fan)
                        + Double.parseDouble(lights))));

        // A new listener is set on every bind and replaces the one a recycled view held, so each
        // long press acts on the row currently shown.
        viewHolder.dealerName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                PopupMenu menu = new PopupMenu(mContext, v);
                // PopupMenu.setGravity exists only from API 23 (M), so older devices keep the
                // default alignment.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    menu.setGravity(Gravity.END);
                }
                menu.setOnMenuItemClickListener(item -> {
                    // party name is "CIN-name"
                    CINNo = arylstCategoryWiseSales.get(holder.getAdapterPosition()).getPartynm().split("-", 2);
                    // The party name splits on the first "-". Index 0 is the CIN and index 1 is
                    // the rest, so "C1-Abc-Traders" gives "Abc-Traders". A name without "-" makes
                    // CINNo[1] throw. The row comes from getAdapterPosition at click time, not
                    // from the bound position.
                    switch (item.getItemId()) {
                        // The order, payment and scheme cases differ only in the option extra (1,
                        // 2 and 3). Each writes the CIN into DealerReportFragment.strCIN before
                        // starting DealerScreenContainer with position 21.
                        case R.id.menuOrder:
                            DealerReportFragment.strCIN = CINNo[0];
                            Intent i = new Intent(mContext, DealerScreenContainer.class);
                            i.putExtra("position", 21);
                            i.putExtra("partyName", CINNo[1]);
                            i.putExtra("option", 1);
                            i.putExtra("CIN", CINNo[0]);

                            mContext.startActivity(i);
                            break;
                        // This case passes option 0 and leaves DealerReportFragment.strCIN as it
                        // was.
                        case R.id.menuSales:
                            Intent intent = new Intent(mContext, DealerScreenContainer.class);
                            intent.putExtra("position", 21);
                            intent.putExtra("partyName", CINNo[1]);
                            intent.putExtra("option", 0);
                            intent.putExtra("CIN", CINNo[0]);
                            mContext.startActivity(intent);
                            break;
                        case R.id.menuPayment:
                            DealerReportFragment.strCIN = CINNo[0];
                            i = new Intent(mContext, DealerScreenContainer.class);
                            i.putExtra("position", 21);
                            i.putExtra("partyName", CINNo[1]);
                            i.putExtra("option", 2);
                            i.putExtra("CIN", CINNo[0]);
                            mContext.startActivity(i);
                            break;
                        case R.id.menuScheme:
                            DealerReportFragment.strCIN = CINNo[0];
                            i = new Intent(mContext, DealerScreenContainer.class);
                            i.putExtra("position", 21);
                            i.putExtra("partyName", CINNo[1]);
                            i.putExtra("option", 3);
                            i.putExtra("CIN", CINNo[0]);
                            mContext.startActivity(i);
                            break;
                        // The profile screen receives only the CIN extra, with no party name or
                        // option.
                        case R.id.menuProfile:
                            mContext.startActivity(new Intent(mContext, DealerProfileActivity.class).putExtra("CIN", CINNo[0]));
                            break;
                    }

                    // Returning false reports the menu click as not consumed. The activities have
                    // already been started by then.
                    return false;
                });
                // The menu comes from the shared menu_file resource, and its download item is
                // hidden for this list.
                menu.getMenuInflater().inflate(R.menu.menu_file, menu.getMenu());
                menu.getMenu().findItem(R.id.menuDownload).setVisible(false);
                menu.show();
                // Returning false reports the long press to the view as not consumed.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return arylstCategoryWiseSales.size();
    }
    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView dealerName, wireDeviceAmount, wireAndCableAmount, dbsAmount, pipesAndFittings, lightsAmount, fanAmount,totalAmount;
        ViewHolder(View itemView) {
            super(itemView);
            dealerName = itemView.findViewById(R.id.tvCategoryDealerName);
            wireDeviceAmount = itemView.findViewById(R.id.tv0To30);
            wireAndCableAmount = itemView.findViewById(R.id.tv31To60);
            dbsAmount = itemView.findViewById(R.id.tvCategoryDbsAmount);
            pipesAndFittings = itemView.findViewById(R.id.tvPipesNFittings);
            lightsAmount = itemView.findViewById(R.id.tv61To90);
            fanAmount = itemView.findViewById(R.id.tvCategoryFanAmount);
            totalAmount = itemView.findViewById(R.id.tvCategoryTotalAmount);
        }
    }


}
