/*
 * Binds one row per dealer of an ageing report: four overdue-amount buckets, the higher-days text
 * and a total computed from the buckets. A long press on the dealer name opens a popup menu. The
 * menu either asks the OnCallApi listener for a PDF, opens the dealer profile, or opens
 * DealerScreenContainer with an option value that picks the order, sales, payment or scheme view.
 * Tapping the PDF layout also asks the listener for a download. Every action takes the dealer CIN
 * from the part of the party name before the first hyphen, storing it in the shared CINNo field.
 */
package com.valrovex.goldmedal.executiveapp.ui.payment.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.AgeingReport;
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer;
import com.valrovex.goldmedal.executiveapp.ui.payment.DealerProfileActivity;
import com.valrovex.goldmedal.executiveapp.ui.sales.DealerReportFragment;

import java.util.ArrayList;

public class AdapterExecAgingReport extends RecyclerView.Adapter {

    private Context mContext;
    private OnCallApi mApiListener;
    private ArrayList<AgeingReport.AgingDetails> arrAgingList;
    /**
     * Holds the result of the most recent split. It is shared by all rows and rewritten on every
     * tap before it is read.
     */
    private String[] CINNo;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.exec_aging_report_row, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;

        String zeroto30 = arrAgingList.get(position).getZeroto30();
        String thirtyoneto60 = arrAgingList.get(position).getThirtyoneto60();
        String sixtyoneto90 = arrAgingList.get(position).getSixtyoneto90();
        String nintyonetoabove = arrAgingList.get(position).getNintyonetoabove();

        // getPartynam holds the "CIN-Name" string, so the title-cased text shows the CIN as well
        // as the name.
        mHolder.dealerName.setText(Utility.getInstance().toTitleCase(arrAgingList.get(position).getPartynam()));
        mHolder.zeroTo30.setText(Utility.getInstance().rupeeFormat(zeroto30));
        mHolder.thirtyOneTo60.setText(Utility.getInstance().rupeeFormat(thirtyoneto60));
        mHolder.sixtyOneTo90.setText(Utility.getInstance().rupeeFormat(sixtyoneto90));
        mHolder.ninetyOneToAbove.setText(Utility.getInstance().rupeeFormat(nintyonetoabove));
        mHolder.higherDays.setText(Utility.getInstance().toTitleCase(arrAgingList.get(position).getHigherdays()));
        // Each bucket must be plain numeric text, because Double.parseDouble throws on empty or
        // non-numeric input. For "100", "50.5", "0" and "0" the sum is 150.5, and the text "150.5"
        // is then formatted as rupees.
        String totalAmount = String.valueOf(Double.parseDouble(zeroto30) + Double.parseDouble(thirtyoneto60) + Double.parseDouble(sixtyoneto90) + Double.parseDouble(nintyonetoabove));
        mHolder.totalAmount.setText(Utility.getInstance().rupeeFormat(totalAmount));

        // The menu is built afresh on every long press. Returning false leaves the long click
        // unconsumed.
        mHolder.dealerName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                PopupMenu popupMenu = new PopupMenu(mContext, view);
                // Gravity is only set on API level M and above. Older devices keep the default
                // placement.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    popupMenu.setGravity(Gravity.END);
                }
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // The position is read when the item is tapped rather than captured at
                        // bind, so a recycled or shifted row still maps to the right dealer. The
                        // party name is expected as "CIN-Name": index 0 is the CIN, and index 1 is
                        // the name, hyphens included. Download and profile need only index 0.
                        // The other entries also read index 1 and throw when the name has no
                        // hyphen.
                        CINNo = arrAgingList.get(holder.getAdapterPosition()).getPartynam().split("-", 2);

                        // menuDownload and menuProfile use only the CIN. The remaining cases all
                        // open DealerScreenContainer at position 21 and differ in the "option"
                        // extra.
                        switch (menuItem.getItemId()) {
                            case R.id.menuDownload: {
                                mApiListener.downloadPdf(CINNo[0]);
                            }
                            break;
                            case R.id.menuProfile: {
                                // send the dealer CIN to profile activity
                                mContext.startActivity(new Intent(mContext, DealerProfileActivity.class).putExtra("CIN", CINNo[0]));
                            }
                            break;
                            case R.id.menuOrder:
                                // Order, payment and scheme also write the static
                                // DealerReportFragment.strCIN before starting the screen. The
                                // sales case passes the CIN only as an extra.
                                DealerReportFragment.strCIN = CINNo[0];
                                Intent intentOrder = new Intent(mContext, DealerScreenContainer.class);
                                // Option values by menu entry: sales 0, order 1, payment 2, scheme
                                // 3.
                                intentOrder.putExtra("position", 21);
                                intentOrder.putExtra("partyName", CINNo[1]);
                                intentOrder.putExtra("option", 1);
                                intentOrder.putExtra("CIN", CINNo[0]);
                                mContext.startActivity(intentOrder);
                                break;

                            case R.id.menuSales:
                                Intent intentSales = new Intent(mContext, DealerScreenContainer.class);
                                intentSales.putExtra("position", 21);
                                intentSales.putExtra("partyName", CINNo[1]);
                                intentSales.putExtra("option", 0);
                                intentSales.putExtra("CIN", CINNo[0]);
                                mContext.startActivity(intentSales);
                                break;

                            case R.id.menuPayment:
                                DealerReportFragment.strCIN = CINNo[0];
                                Intent intentPayment = new Intent(mContext, DealerScreenContainer.class);
                                intentPayment.putExtra("position", 21);
                                intentPayment.putExtra("partyName", CINNo[1]);
                                intentPayment.putExtra("option", 2);
                                intentPayment.putExtra("CIN", CINNo[0]);
                                mContext.startActivity(intentPayment);
                                break;

                            case R.id.menuScheme:
                                DealerReportFragment.strCIN = CINNo[0];
                                Intent intentScheme = new Intent(mContext, DealerScreenContainer.class);
                                intentScheme.putExtra("position", 21);
                                intentScheme.putExtra("partyName", CINNo[1]);
                                intentScheme.putExtra("option", 3);
                                intentScheme.putExtra("CIN", CINNo[0]);
                                mContext.startActivity(intentScheme);
                                break;
                        }
                        return false;
                    }
                });
                // The listener is attached before the menu is inflated and shown, so every item
                // press reaches the switch above.
                popupMenu.getMenuInflater().inflate(R.menu.menu_file, popupMenu.getMenu());
                popupMenu.show();
                return false;
            }
        });

        mHolder.pdfDownloadLayout.setOnClickListener(view -> {
            // This split has no limit, but only index 0 is read, which matches the two-part split
            // in the menu. A name without a hyphen yields the whole string as the CIN.
            CINNo = arrAgingList.get(holder.getAdapterPosition()).getPartynam().split("-");
            mApiListener.downloadPdf(CINNo[0]);
        });
    }

    @Override
    public int getItemCount() {
        return arrAgingList.size();
    }

    /**
     * Implemented by the host screen, which performs downloads keyed by the dealer CIN.
     */
    public interface OnCallApi {
        void downloadPdf(String cinNo);

        void downloadPdfOrder(String cinNo, String name);
    }

    /**
     * Keeps the given list by reference. getItemCount and every bind read it directly.
     */
    public AdapterExecAgingReport(ArrayList<AgeingReport.AgingDetails> arrAgingList, Context mContext, OnCallApi mApiListener) {
        this.mContext = mContext;
        this.arrAgingList = arrAgingList;
        this.mApiListener = mApiListener;
    }

    /**
     * Looks up each row view once, when the row is created, so binds only set text and listeners.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout pdfDownloadLayout;
        TextView dealerName, zeroTo30, thirtyOneTo60, sixtyOneTo90, ninetyOneToAbove, totalAmount, higherDays;

        public ViewHolder(View itemView) {
            super(itemView);
            pdfDownloadLayout = itemView.findViewById(R.id.llPdfDownload);
            dealerName = itemView.findViewById(R.id.tvCategoryDealerName);
            zeroTo30 = itemView.findViewById(R.id.tv0To30);
            thirtyOneTo60 = itemView.findViewById(R.id.tv31To60);
            sixtyOneTo90 = itemView.findViewById(R.id.tv61To90);
            ninetyOneToAbove = itemView.findViewById(R.id.tv91ToAbove);
            totalAmount = itemView.findViewById(R.id.tvCategoryTotalAmount);
            higherDays = itemView.findViewById(R.id.tvHigherDays);
        }
    }
}
