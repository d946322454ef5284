/*
 * Shows a catalogue in a RecyclerView as a single list that mixes section headers and item rows,
 * and each entry's isRow flag picks its view type. For each item row, the saved cart for strCIN is
 * read, and the add button gets a green border if any cart item matches the row's item code.
 * Tapping add opens a CatalogueBottomSheetFragment that receives the item's code and name and
 * strCIN. The sheet also gets a callback that calls notifyDataSetChanged, so every row's cart
 * marker is checked again against the cart.
 */
package com.valrovex.goldmedal.executiveapp.ui.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.ui.order.CatalogueBottomSheetFragment;
import com.valrovex.goldmedal.executiveapp.ui.order.model.OrderByCatalogueData;
import com.valrovex.goldmedal.executiveapp.ui.order.model.OrderItemData;

import java.util.ArrayList;

public class AdapterCatalogue extends RecyclerView.Adapter {

    private ArrayList<OrderByCatalogueData> mData;
    private ArrayList<OrderByCatalogueData> mDataFiltered;
    /**
     * getItemViewType, onCreateViewHolder and onBindViewHolder all branch on isRow, so a header
     * binds to a SectionViewHolder and a row to a RowViewHolder; if they disagreed, the casts in
     * onBindViewHolder would throw.
     */
    public static final int VIEW_TYPE_SECTION = 0;
    public static final int VIEW_TYPE_ITEM = 1;
    Context context;
    private String strCIN;

    /**
     * Handed to the bottom sheet. The implementation built in onBindViewHolder redraws the whole
     * list when the sheet calls it.
     */
    public interface UpdateCatalogueList {
        void updateDataSet();
    }

    public AdapterCatalogue(Context context, ArrayList<OrderByCatalogueData> items, String strCIN) {
        this.mData = items;
        this.mDataFiltered = items;
        this.context = context;
        this.strCIN = strCIN;
    }

    @Override
    public int getItemCount() {
        // Headers and rows share one position space, so a list of 2 headers and 5 rows has 7
        // positions.
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);
        // Entries with isRow false are headers; the result must match the holder type that
        // onBindViewHolder casts to.
        OrderByCatalogueData datas = mData.get(position);
        if (!datas.isRow())
            return VIEW_TYPE_SECTION;
        else
            return VIEW_TYPE_ITEM;
    }

    public class SectionViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public SectionViewHolder(View view) {
            super(view);
            // text1 is the single TextView in the platform's simple_list_item_1 layout, which
            // onCreateViewHolder inflates for headers.
            textView = view.findViewById(android.R.id.text1);
        }
    }

    public class RowViewHolder extends RecyclerView.ViewHolder {
        private TextView tvItemCode, tvItemName, tvAdd;

        public RowViewHolder(View view) {
            super(view);
            tvItemCode = view.findViewById(R.id.tvCatalogueItemCode);
            tvItemName = view.findViewById(R.id.tvCatalogueItemName);
            tvAdd = view.findViewById(R.id.tvCatalogueAdd);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        OrderByCatalogueData item = mData.get(position);

        if (item.isRow()) {
            RowViewHolder vh = (RowViewHolder) holder;

            vh.tvItemCode.setText(item.getItemCode());
            vh.tvItemName.setText(item.getItemName());

            boolean isAdded = false;

            // The cart is read again on every row bind. A null cart counts as empty, so no row is
            // marked as added.
            ArrayList<OrderItemData> cartItemList =
                    Utility.getInstance().getCartItemList(context, strCIN);
            if (cartItemList == null)
                cartItemList = new ArrayList<>();

            for (int i = 0; i < cartItemList.size(); i++) {
                // Only the part of the cart code before the first hyphen is compared, ignoring
                // case. For example, cart code "AB12-RED" gives "AB12", which matches row code
                // "ab12". Cart items with a null code are skipped.
                if (cartItemList.get(i).getItemcode() != null &&
                        cartItemList.get(i).getItemcode().split("-")[0]
                                .equalsIgnoreCase(item.getItemCode())) {
                    isAdded = true;
                    break;
                }
            }

            // The border is set on every bind, so a recycled view never keeps the marker from a
            // row it showed before.
            if (isAdded)
                vh.tvAdd.setBackground(context.getResources()
                        .getDrawable(R.drawable.order_green_border));
            else
                vh.tvAdd.setBackground(context.getResources()
                        .getDrawable(R.drawable.combo_popup_border));

            vh.tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new callback is created on each click. notifyDataSetChanged rebinds every
                    // row, and that runs the cart check above again for all of them.
                    UpdateCatalogueList updateCatalogueList = new UpdateCatalogueList() {
                        @Override
                        public void updateDataSet() {
                            notifyDataSetChanged();
                        }
                    };
                    CatalogueBottomSheetFragment catalogueBottomSheetFragment =
                            new CatalogueBottomSheetFragment(updateCatalogueList);


                    // The sheet receives the item's code, name and strCIN under the keys
                    // "itemCode", "itemName" and "CIN".
                    Bundle bundle = new Bundle();
                    bundle.putString("itemCode", item.getItemCode());
                    bundle.putString("itemName", item.getItemName());
                    bundle.putString("CIN", strCIN);
                    catalogueBottomSheetFragment.setArguments(bundle);

                    // The cast requires the adapter's context to be an AppCompatActivity; any
                    // other Context throws ClassCastException when add is tapped.
                    catalogueBottomSheetFragment.show(((AppCompatActivity) context).getSupportFragmentManager(),
                            "Bottom Sheet");
                }
            });

        } else {
            SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
            sectionViewHolder.textView.setText(item.getSection());
            sectionViewHolder.textView.setTextColor(Color.BLACK);
            sectionViewHolder.textView.setTextSize(16);

            // Only headers after the first get an 8 top margin, converted by dpToPx, to separate
            // them from the rows above.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, position > 0 ? Utility.getInstance().dpToPx(context, 8) : 0, 0, 0);
            sectionViewHolder.textView.setLayoutParams(params);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Headers use a platform layout whose text view gets a white background, while rows use
        // the app's catalogue row layout.
        if (viewType == VIEW_TYPE_SECTION) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false);
            view.findViewById(android.R.id.text1).setBackgroundColor(Color.WHITE);
            return new SectionViewHolder(view);

        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.orderby_catalogue_row, parent, false);
            return new RowViewHolder(view);
        }
    }
}
