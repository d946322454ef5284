/*
 * Lists the combos of one order section with a quantity, unit price and line total for each, and
 * lets the user raise or lower the quantity with plus and minus buttons. Each click parses the
 * shown quantity, writes back a two-digit padded value and recomputes the line total as price
 * times quantity. It then reports the change to the hosting ViewOrderCombo through
 * setTotalQtyAmount with "add" or "delete", and updates the matching entry in the shared combo
 * order list held by Utility. The displayed text is the working quantity, and these handlers keep
 * the row and the shared list in step.
 */
package com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters;

import android.content.Context;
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
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.quickviewfragments.comboreport.ViewOrderCombo;

import java.util.ArrayList;

public class AdapterViewOrderItems extends RecyclerView.Adapter {


    /**
     * Rows for this section, supplied by AdapterViewOrderCombo and read by position for names,
     * prices, quantities and ids.
     */
    ArrayList<ComboSchemeData> combos;

    Context context;

    public AdapterViewOrderItems(Context context, ArrayList<ComboSchemeData> item) {

        this.context = context;

        this.combos = item;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView comboName;
        TextView selectedQty;
        TextView comboPrice;
        TextView totalAmount;
        Button addButton;
        Button minusButton;

        public ViewHolder(View itemView) {

            super(itemView);

            comboName = itemView.findViewById(R.id.tvComboNameViewOrder);
            selectedQty = itemView.findViewById(R.id.tvSchemeRowTotalViewOrder);
            comboPrice = itemView.findViewById(R.id.tvComboPriceViewOrder);
            totalAmount = itemView.findViewById(R.id.tvTotalAmountViewOrder);
            addButton = itemView.findViewById(R.id.btnAddViewOrder);
            minusButton = itemView.findViewById(R.id.btnMinusViewOrder);

        }
    }

    @Override
    public int getItemCount() {
        return combos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final ViewHolder viewHolder=(ViewHolder)holder;

        viewHolder.comboName.setText(combos.get(position).getComboName());
        viewHolder.selectedQty.setText(combos.get(position).getComboSelectedQty());
        viewHolder.comboPrice.setText(Utility.getInstance().rupeeFormat(combos.get(position).getComboPrice()));

        // Price and selected quantity arrive as strings and are parsed to compute the line total;
        // for example, price "250" and quantity "03" give 750.0, which is then shown in rupee
        // format.
        Double price = Double.valueOf(combos.get(position).getComboPrice());
        Double qty = Double.valueOf(combos.get(position).getComboSelectedQty());
        Double total = (price * qty);

        viewHolder.totalAmount.setText(Utility.getInstance().rupeeFormat(String.valueOf(total)));

        viewHolder.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The current quantity is read back from the TextView rather than from the model,
                // so each click builds on what the row already shows.
                int tempSelectedQty = Integer.parseInt((String) viewHolder.selectedQty.getText());

                tempSelectedQty = tempSelectedQty + 1 ;

                // Values below ten are padded with a leading zero to keep two digits, so one add
                // turns 8 into "09" and 9 into "10".
                viewHolder.selectedQty.setText((tempSelectedQty < 10 ? "0" + tempSelectedQty : String.valueOf(tempSelectedQty)));

                String tempTotalQty = String.valueOf(Double.valueOf(combos.get(position).getComboPrice()) * Double.valueOf(viewHolder.selectedQty.getText().toString()));

                viewHolder.totalAmount.setText(Utility.getInstance().rupeeFormat(tempTotalQty));

                ((ViewOrderCombo)context).setTotalQtyAmount((tempSelectedQty < 10 ? "0" + tempSelectedQty : String.valueOf(tempSelectedQty)),combos.get(position).getComboPrice(),"add");
                // The shared combo order is searched by id, ignoring case; if no entry matches,
                // only the row and the host's totals change.
                int indexOfComboId = -1;

                for(int i=0; i <  Utility.getInstance().getComboOrder().size(); i++){

                    if(Utility.getInstance().getComboOrder().get(i).getComboId().equalsIgnoreCase(combos.get(position).getComboId())){

                        indexOfComboId = i;
                        break;
                    }
                }

                if(indexOfComboId != -1)
                {
                    Utility.getInstance().getComboOrder().get(indexOfComboId).setComboSelectedQty(viewHolder.selectedQty.getText().toString());
                }
            }
        });


        viewHolder.minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int tempSelectedQty = Integer.parseInt((String) viewHolder.selectedQty.getText());

                // Decrementing stops once the shown quantity equals the pre-ordered quantity, so
                // the row never goes below it; with a pre-ordered value of 2, a row showing "02"
                // ignores further minus clicks.
                if (tempSelectedQty != Integer.valueOf(combos.get(position).getComboPreOrderedQty())){

                    tempSelectedQty = tempSelectedQty - 1 ;

                    viewHolder.selectedQty.setText((tempSelectedQty < 10 ? "0" + tempSelectedQty : String.valueOf(tempSelectedQty)));

                    String tempTotalQty = String.valueOf(Double.valueOf(combos.get(position).getComboPrice()) * Double.valueOf(viewHolder.selectedQty.getText().toString()));

                    viewHolder.totalAmount.setText(Utility.getInstance().rupeeFormat(tempTotalQty));

                    ((ViewOrderCombo)context).setTotalQtyAmount((tempSelectedQty < 10 ? "0" + tempSelectedQty : String.valueOf(tempSelectedQty)),combos.get(position).getComboPrice(),"delete");

                    int indexOfComboId = -1;

                    for(int i=0; i <  Utility.getInstance().getComboOrder().size(); i++){

                        if(Utility.getInstance().getComboOrder().get(i).getComboId().equalsIgnoreCase(combos.get(position).getComboId())){

                            indexOfComboId = i;
                            break;
                        }
                    }

                    if(indexOfComboId != -1)
                    {
                        Utility.getInstance().getComboOrder().get(indexOfComboId).setComboSelectedQty(viewHolder.selectedQty.getText().toString());

                        // Once the count reaches zero, the combo is dropped from the shared order
                        // list right after its quantity is written, so it is no longer part of the
                        // order.
                        if(tempSelectedQty==0){
                            Utility.getInstance().getComboOrder().remove(indexOfComboId);
                        }
                    }

                }



            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Each row is inflated from the combo item layout without being attached, because
        // RecyclerView adds it to the list itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_order_combo_item,parent,false));

    }
}
