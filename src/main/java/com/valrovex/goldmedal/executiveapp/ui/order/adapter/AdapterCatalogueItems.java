/*
 * Lists the variants of one catalogue item, with colour, prices, discounts, pack sizes and stock,
 * and lets the user set a quantity for each. When a row binds, a variant that is already in the
 * saved cart for strCIN takes the cart's quantity, its amounts are recalculated by
 * CalculateItemPrice, and the UpdateBottomSheet callback is called. Tapping the quantity opens
 * ChangeQtyDialog, and unless the dialog is cancelled, the new quantity goes through the same
 * recalculate-and-notify path. CalculateItemPrice writes its results back into the list passed to
 * the constructor, so the holder of that list sees the updated quantities and amounts.
 */
package com.valrovex.goldmedal.executiveapp.ui.order.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.ui.order.OrderByCodeFragment;
import com.valrovex.goldmedal.executiveapp.ui.order.model.OrderItemData;
import com.valrovex.goldmedal.executiveapp.ui.order.popup.ChangeQtyDialog;

import java.util.ArrayList;
import java.util.Collections;

public class AdapterCatalogueItems extends RecyclerView.Adapter {


    Context context;
    ArrayList<OrderItemData> arrCatalogueItems;
    /**
     * Notified after each recalculation. It may be null, and setCustomObjectListener can replace
     * it.
     */
    UpdateBottomSheet updateBottomSheet;
    private String strCIN;

    public interface UpdateBottomSheet {
        void updateCartDetails();
    }


    public AdapterCatalogueItems(Context context, ArrayList<OrderItemData> catalogueItems,
                                 UpdateBottomSheet updateBottomSheet, String strCIN) {
        this.context = context;
        this.arrCatalogueItems = catalogueItems;
        this.updateBottomSheet = updateBottomSheet;
        this.strCIN = strCIN;
    }


    /**
     * Prices a variant from its string fields, which are parsed as doubles, so a non-numeric field
     * throws NumberFormatException. Example: mrp 100, dlp 80, discount 10, qty 20, promotion
     * "10-5", tax 18. That gives mrpAmount 2000 and dlpAmount 1600; the discount is 160 and the
     * promotional 5% of 1440 is 72. The amount before tax is 1368, GST is 246.24 and the total is
     * 1614.24.
     */
    public void CalculateItemPrice(int position) {

        OrderItemData apiData = arrCatalogueItems.get(position);

        Double mrp, dlp, discountPercent, promDiscountPercent, taxPercent, mrpAmount, dlpAmount,
                discountAmount, promDiscountAmount, woTaxAmount, gstAmount, withTaxAmount, itemQty;

        mrp = Double.parseDouble(apiData.getMrp());
        dlp = Double.parseDouble(apiData.getDlp());
        discountPercent = Double.parseDouble(apiData.getDiscount());
        itemQty = Double.valueOf(apiData.getItemQty());

        promDiscountPercent = 0.0d;
        promDiscountAmount = 0.0d;

        // "0-0" after trimming means no promotion. A promotion is also looked up only when the
        // quantity is positive; otherwise the promotional percent stays 0.
        if (!apiData.getPromotionaldiscount().trim().equalsIgnoreCase("0-0")) {
            ArrayList<OrderByCodeFragment.RangeData> arrayList = new ArrayList<>();
            if (itemQty > 0) {
                Log.d("", "calculateItemAmount:1 " + apiData.getPromotionaldiscount());
                String[] strarray = apiData.getPromotionaldiscount().split(",");
                Log.d("", "calculateItemAmount:2 " + strarray.length);
                for (String range : strarray) {

                    // Each comma-separated tier is "threshold-percent", for example "10-5" means
                    // 5% from 10 units. The threshold must parse as an integer and the percent as
                    // a double.
                    String substr[] = range.split("-");
                    arrayList.add(new OrderByCodeFragment.RangeData(
                            Integer.parseInt(substr[0]), Double.parseDouble(substr[1])));
                }
                Collections.sort(arrayList, new OrderByCodeFragment.CustomComparator());

                Log.d("", "Rangedata size : " + arrayList.size());
                // After sorting with CustomComparator, the first tier whose threshold the quantity
                // reaches wins. If no tier is reached, the promotional percent stays 0.
                for (int i = 0; i < arrayList.size(); i++) {
                    if (itemQty >= arrayList.get(i).getRange()) {
                        promDiscountPercent = arrayList.get(i).getDiscount();
                        Log.d("", "\nsorted data " + arrayList.get(i).getRange());
                        Log.d("", "sorted data " + arrayList.get(i).getDiscount());
                        break;
                    }
                }
            }
        }

        taxPercent = Double.parseDouble(apiData.getTaxpercent());

        mrpAmount = mrp * itemQty;
        dlpAmount = dlp * itemQty;

        discountAmount = discountPercent > 0 ? (dlpAmount * discountPercent) / 100 : 0.0d;

        // The promotional discount applies to what is left after the regular discount, so the two
        // compound rather than add: 10% then 5% takes 14.5% off, not 15%.
        promDiscountAmount = promDiscountPercent > 0 ?
                (dlpAmount - discountAmount) * (promDiscountPercent / 100) : 0.0d;

        woTaxAmount = dlpAmount - discountAmount - promDiscountAmount;
        // GST is charged on the amount after both discounts.
        gstAmount = (woTaxAmount * taxPercent) / 100;
        withTaxAmount = woTaxAmount + gstAmount;


        // The results are stored on the list element, which is the same object that apiData refers
        // to.
        arrCatalogueItems.get(position).setAppliedPromDiscount(promDiscountPercent);
        arrCatalogueItems.get(position).setMRPAmount(mrpAmount);
        arrCatalogueItems.get(position).setDLPAmount(dlpAmount);
        arrCatalogueItems.get(position).setDiscountAmount(discountAmount);
        arrCatalogueItems.get(position).setPromDiscountAmount(promDiscountAmount);
        arrCatalogueItems.get(position).setWOTaxAmount(woTaxAmount);
        arrCatalogueItems.get(position).setGSTAmount(gstAmount);
        arrCatalogueItems.get(position).setWithTaxAmount(withTaxAmount);
    }

    @Override
    public int getItemCount() {
        return arrCatalogueItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        final ViewHolder viewHolder = (ViewHolder) holder;

        final OrderItemData apiData = arrCatalogueItems.get(position);

        viewHolder.colorName.setText(apiData.getColorName());
        viewHolder.mrp.setText(Utility.getInstance().rupeeFormatOrder(apiData.getMrp()));
        viewHolder.dlp.setText(Utility.getInstance().rupeeFormatOrder(apiData.getDlp()));
        viewHolder.discount.setText(apiData.getDiscount() + " %");
        viewHolder.cartonQty.setText(apiData.getCartoonQty() + " " + apiData.getUnitnm());
        viewHolder.outerQty.setText(apiData.getBoxQty() + " " + apiData.getUnitnm());
        viewHolder.stockQty.setText(apiData.getStockQty() + " " + apiData.getUnitnm());

        viewHolder.approvedQty.setText(apiData.getApproveQty() + " " + apiData.getUnitnm());
        viewHolder.unapprovedQty.setText(apiData.getUnapproveQty() + " " + apiData.getUnitnm());

        // The approved or unapproved line is hidden when its quantity string parses to zero.
        if (Double.valueOf(apiData.getApproveQty()) == 0)
            viewHolder.approvedLayout.setVisibility(View.GONE);
        else
            viewHolder.approvedLayout.setVisibility(View.VISIBLE);
        if (Double.valueOf(apiData.getUnapproveQty()) == 0)
            viewHolder.unapprovedLayout.setVisibility(View.GONE);
        else
            viewHolder.unapprovedLayout.setVisibility(View.VISIBLE);

        // Unlike CalculateItemPrice, this check does not trim, so only the exact text "0-0" shows
        // the zero label.
        if (apiData.getPromotionaldiscount().equalsIgnoreCase("0-0"))

            viewHolder.promDiscount.setText("0% (0 " + apiData.getUnitnm() + ")");
        else {
            String[] strarray = apiData.getPromotionaldiscount().split(",");
            ArrayList<Double> rangeQty = new ArrayList<>();
            ArrayList<Double> rangeDis = new ArrayList<>();

            for (String range : strarray) {
                String substr[] = range.split("-");
                rangeQty.add(Double.valueOf(substr[0]));
                rangeDis.add(Double.valueOf(substr[1]));
            }

            // Tiers are listed only while the quantity is not positive; once the quantity is
            // positive the label is cleared. For example, "10-5,20-8" with unit PCS shows "5.0%
            // (10.0 PCS), 8.0% (20.0 PCS)", because the values print as Doubles, and ", " follows
            // every tier except the last.
            if (!(apiData.getItemQty() > 0)) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < rangeDis.size(); i++) {
                    builder.append(rangeDis.get(i)).append("% (")
                            .append(rangeQty.get(i)).append(" ").append(apiData.getUnitnm()).append(")")
                            .append((rangeDis.size() > 1 && i <= rangeDis.size() - 2) ? ", " : "");
                }
                viewHolder.promDiscount.setText(builder.toString());
            } else {
                viewHolder.promDiscount.setText("");
            }
        }


        int itemIndex = -1;

        ArrayList<OrderItemData> cartItemList =
                Utility.getInstance().getCartItemList(context, strCIN);
        if (cartItemList == null)
            cartItemList = new ArrayList<>();

        // Cart entries are matched to the variant by item id, not by item code.
        for (int i = 0; i < cartItemList.size(); i++) {
            if (cartItemList.get(i).getItemid().equals(apiData.getItemid())) {
                itemIndex = i;
                break;
            }
        }

        // A quantity found in the cart overrides the list's quantity on every bind. The row is
        // then repriced and the callback notified, so binding alone can trigger updateCartDetails.
        if (itemIndex > -1) {
            viewHolder.itemQty.setText(String.valueOf(cartItemList.get(itemIndex).getItemQty()));

            arrCatalogueItems.get(position).setItemQty(cartItemList.get(itemIndex).getItemQty());

            CalculateItemPrice(position);

            if (updateBottomSheet != null)
                updateBottomSheet.updateCartDetails();
        } else {
            viewHolder.itemQty.setText(String.valueOf(apiData.getItemQty()));
        }


        // The listener keeps the position it was bound with and updates that element of the list.
        viewHolder.itemQty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final ChangeQtyDialog dialog = new ChangeQtyDialog(context);
                dialog.show();
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {

                        // A cancelled dialog changes nothing. Otherwise the quantity is set only
                        // in this list and on screen; this adapter does not write the cart itself.
                        if (!dialog.isCancelledClicked()) {

                            viewHolder.itemQty.setText(String.valueOf(dialog.getChangedQty()));

                            arrCatalogueItems.get(position).setItemQty(dialog.getChangedQty());

                            CalculateItemPrice(position);

                            if (updateBottomSheet != null)
                                updateBottomSheet.updateCartDetails();
                        }
                    }
                });
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.order_catalogue_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView colorName, mrp, dlp, discount, promDiscount, cartonQty,
                outerQty, stockQty, approvedQty, unapprovedQty, itemQty;
        LinearLayout approvedLayout, unapprovedLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            colorName = itemView.findViewById(R.id.tvitemColorCatalogue);
            mrp = itemView.findViewById(R.id.tvItemMRP);
            dlp = itemView.findViewById(R.id.tvItemDLPCatalogue);
            discount = itemView.findViewById(R.id.tvItemDiscountCatalogue);
            promDiscount = itemView.findViewById(R.id.tvItemPromDiscount);
            cartonQty = itemView.findViewById(R.id.tvItemCartonQty);
            outerQty = itemView.findViewById(R.id.tvOuterQty);
            stockQty = itemView.findViewById(R.id.tvItemStockQty);
            approvedQty = itemView.findViewById(R.id.tvCatalolgeApprovedQty);
            unapprovedQty = itemView.findViewById(R.id.tvCatalolgeUnApprovedQty);

            unapprovedQty = itemView.findViewById(R.id.tvCatalolgeUnApprovedQty);
            itemQty = itemView.findViewById(R.id.tvCatalogueItemQty);
            approvedLayout = itemView.findViewById(R.id.llApprovedQty);
            unapprovedLayout = itemView.findViewById(R.id.llUnapprovedQty);
        }
    }

    /**
     * Replaces the callback given to the constructor. Passing null stops the notifications.
     */
    public void setCustomObjectListener(UpdateBottomSheet myListener) {
        this.updateBottomSheet = myListener;
    }
}
