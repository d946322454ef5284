/*
 * Lists the combos of one section with add, plus and minus controls, keeping the shared combo
 * order held by the Utility singleton in step with what the user picks. On bind, each row looks up
 * its combo id in that order to decide between showing the add label and showing the saved
 * quantity with its line total. Tapping add opens ComboSchemeAddPopup; when it closes with a
 * positive quantity, the quantity is stored on the item and the item is added to the order. Plus
 * and minus change the shown quantity, recompute the total and write the quantity back to an
 * existing order entry; minus removes the entry at zero. Quantities are shown with at least two
 * digits.
 */
package com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.ComboSchemeData;
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.quickviewfragments.comboreport.ComboSchemeAddPopup;

import java.util.ArrayList;

public class AdapterComboSchemeItems extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * The section's items, shared with the parent AdapterComboScheme; the add flow writes the
     * selected quantity onto these objects.
     */
    private ArrayList<ComboSchemeData> itemArrayList;


    AdapterComboSchemeItems(Context context, ArrayList<ComboSchemeData> d) {
        this.mContext = context;
        this.itemArrayList = d;
    }

    @Override
    public int getItemCount() {
        return this.itemArrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Declared final so that the click and dismiss listeners created below can update this
        // holder's views.
        final ItemViewHolder viewHolder = (ItemViewHolder) holder;
        viewHolder.itemName.setText(itemArrayList.get(position).getComboName());
        viewHolder.price.setText(Utility.getInstance().rupeeFormat(itemArrayList.get(position).getComboPrice()));
        // Finds this combo in the order, and s stays -1 when it is absent. In that case the add
        // label is shown, the total hidden and the quantity reset.
        int s = -1;
        for (int i = 0; i < Utility.getInstance().getComboOrder().size(); i++) {
            // Combo ids are compared without regard to case, and the first match is used.
            if (Utility.getInstance().getComboOrder().get(i).getComboId().equalsIgnoreCase(itemArrayList.get(position).getComboId())) {
                s = i;
                break;
            }
        }
        if (s == -1) {
            viewHolder.addLabel.setVisibility(View.VISIBLE);
            viewHolder.total.setVisibility(View.GONE);
            // The text "00" matters, because the plus and minus handlers parse this text as their
            // starting quantity.
            viewHolder.totalQty.setText("00");
        }
        if (s != -1) {
            viewHolder.addLabel.setVisibility(View.GONE);
            // Price and quantity are read from the order entry, not from this row's item. A price
            // of "250" and a quantity of "3" give 750.0, which rupeeFormat receives as "750.0".
            Double price = Double.valueOf(Utility.getInstance().getComboOrder().get(s).getComboPrice());
            Double qty = Double.valueOf(Utility.getInstance().getComboOrder().get(s).getComboSelectedQty());
            Double total = price * qty;
            String selectedQty = Utility.getInstance().getComboOrder().get(s).getComboSelectedQty();

            viewHolder.total.setText(Utility.getInstance().rupeeFormat(String.valueOf(total)));

            // A single digit gets a leading zero: "5" becomes "05", while "05" and "12" are shown
            // unchanged.
            if (qty < 10 && selectedQty.length() == 1) {
                viewHolder.totalQty.setText("0" + selectedQty);
            } else {
                viewHolder.totalQty.setText(String.valueOf(selectedQty));
            }

            viewHolder.total.setVisibility(View.VISIBLE);
        }
        viewHolder.addLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View iView) {
                // The popup receives the row's item and a starting quantity of 0; position is the
                // value captured when this row was bound.
                final ComboSchemeAddPopup addPopup = new ComboSchemeAddPopup(mContext, itemArrayList.get(position), Integer.valueOf("0"));
                addPopup.show();
                addPopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // The popup's quantity is shown exactly as returned, without the zero
                        // padding the other paths apply.
                        viewHolder.totalQty.setText(addPopup.getSelectedQuantity());


                        // The returned quantity must be a numeric string. Only a positive value
                        // adds the combo to the order; zero just shows the add label again and
                        // leaves the order untouched.
                        if (Integer.parseInt(addPopup.getSelectedQuantity()) > 0) {
                            viewHolder.addLabel.setVisibility(View.GONE);
                            Double price = Double.valueOf(itemArrayList.get(position).getComboPrice());
                            Double qty = Double.valueOf(addPopup.getSelectedQuantity());
                            Double total = price * qty;
                            viewHolder.total.setText(Utility.getInstance().rupeeFormat(String.valueOf(total)));
                            viewHolder.total.setVisibility(View.VISIBLE);
                            ComboSchemeData data = itemArrayList.get(position);
                            data.setComboSelectedQty(addPopup.getSelectedQuantity());
                            // The item itself, now carrying the selected quantity, is handed to
                            // AddComboOrder.
                            Utility.getInstance().AddComboOrder(data);
                        } else {
                            viewHolder.addLabel.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });
        viewHolder.plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View iView) {
                // The shown text is the running quantity: "09" parses to 9, becomes 10 and is
                // shown as "10", while "03" becomes "04".
                int qty = Integer.parseInt((String) viewHolder.totalQty.getText()) + 1;

                if (qty < 10) {
                    viewHolder.totalQty.setText("0" + String.valueOf(qty));
                } else {
                    viewHolder.totalQty.setText(String.valueOf(qty));
                }
                Double unit_price = Double.valueOf(itemArrayList.get(position).getComboPrice());
                // The total is recomputed from the row's unit price and the quantity just shown;
                // for example, 250 × 4 gives 1000.0.
                Double qtyy = Double.valueOf(viewHolder.totalQty.getText().toString());
                Double total = unit_price * qtyy;

                viewHolder.total.setText(Utility.getInstance().rupeeFormat(String.valueOf(total)));
                viewHolder.total.setVisibility(View.VISIBLE);


                int s = -1;
                for (int i = 0; i < Utility.getInstance().getComboOrder().size(); i++) {
                    if (Utility.getInstance().getComboOrder().get(i).getComboId().equalsIgnoreCase(itemArrayList.get(position).getComboId())) {
                        s = i;
                        break;
                    }
                }
                // Plus only updates an entry that is already in the order; for a combo not yet
                // ordered, only the screen changes.
                if (s != -1) {
                    ComboSchemeData d = Utility.getInstance().getComboOrder().get(s);
                    d.setComboSelectedQty(viewHolder.totalQty.getText().toString());
                }
            }
        });
        viewHolder.minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer qty = Integer.parseInt((String) viewHolder.totalQty.getText());
                // Minus stops at the combo's pre-ordered quantity: with a pre-ordered quantity of
                // "2" and "02" shown, a tap changes nothing. The pre-ordered value must be a
                // numeric string.
                if (qty.intValue() != Integer.valueOf(itemArrayList.get(position).getComboPreOrderedQty())) {
                    qty--;
                    if (qty < 10) {
                        viewHolder.totalQty.setText("0" + String.valueOf(qty));
                    } else {
                        viewHolder.totalQty.setText(String.valueOf(qty));
                    }
                    Double unit_price = Double.valueOf(itemArrayList.get(position).getComboPrice());
                    Double qty1 = Double.valueOf(viewHolder.totalQty.getText().toString());
                    Double total = unit_price * qty1;
                    viewHolder.total.setText(Utility.getInstance().rupeeFormat(String.valueOf(total)));

                    // Minus only updates an entry that is already in the order. A combo not yet
                    // ordered is changed on screen only.
                    int index = -1;
                    for (int i = 0; i < Utility.getInstance().getComboOrder().size(); i++) {
                        if (Utility.getInstance().getComboOrder().get(i).getComboId().equalsIgnoreCase(itemArrayList.get(position).getComboId())) {
                            index = i;
                            break;
                        }
                    }
                    if (index != -1) Utility.getInstance().getComboOrder().get(index).setComboSelectedQty(viewHolder.totalQty.getText().toString());
                    // At zero the row returns to its add state and the entry, if one was found, is
                    // removed from the shared order. The quantity is written to the entry just
                    // before it is removed.
                    if (qty == 0) {
                        viewHolder.total.setVisibility(View.GONE);
                        viewHolder.addLabel.setVisibility(View.VISIBLE);
                        if (index != -1) Utility.getInstance().getComboOrder().remove(index);
                    }
                }
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.combo_scheme_items, parent, false);
        return new ItemViewHolder(view);
    }


    /**
     * Caches the row's five text views and its two buttons from combo_scheme_items.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView itemName, addLabel, totalQty, total, price;
        Button minusButton, plusButton;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            itemName = itemView.findViewById(R.id.tvComboSchemeItemName);
            addLabel = itemView.findViewById(R.id.tvAdd);
            totalQty = itemView.findViewById(R.id.tvSchemeRowTotalQTY);
            total = itemView.findViewById(R.id.tvSchemeTotal);
            price = itemView.findViewById(R.id.tvSchemePrice);
            minusButton = itemView.findViewById(R.id.btnMinus);
            plusButton = itemView.findViewById(R.id.btnAdd);
        }
    }
}
