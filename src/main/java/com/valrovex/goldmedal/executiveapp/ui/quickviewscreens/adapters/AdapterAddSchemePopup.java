/*
 * Lists the products of a combo scheme in a popup, one row per ComboSchemeData. Each row splits
 * the product name into a code and a name, then shows the quantity, the DLP and a rupee-formatted
 * amount.
 */
package com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.ComboSchemeData;

import java.util.ArrayList;

public class AdapterAddSchemePopup extends RecyclerView.Adapter {

    Context context;
    /**
     * The caller's list, read by position on each bind.
     */
    ArrayList<ComboSchemeData> schemes;

    public AdapterAddSchemePopup(Context c, ArrayList<ComboSchemeData> e) {
        this.context = c;
        this.schemes = e;
    }

    @Override
    public int getItemCount() {
        return this.schemes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder vHolder = (ViewHolder) holder;
        String item_details = schemes.get(position).getProductName();
        // The product name is expected to hold the code and name joined by " - ": "AB12 - Switch"
        // gives "AB12" and "Switch". A name without " - " yields a one-element array, so reading
        // results[1] throws, and any text after a second separator is not shown.
        String[] results = item_details.split(" - ");
        vHolder.productCode.setText(results[0]);
        vHolder.productName.setText(results[1]);
        // Quantity and DLP are set as strings just as they come; only the amount goes through
        // rupeeFormat.
        vHolder.productQty.setText(schemes.get(position).getProductQty());
        vHolder.productDlp.setText(schemes.get(position).getDLP());
        vHolder.productAmount.setText(Utility.getInstance().rupeeFormat(schemes.get(position).getAmount()));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.add_scheme_popup_row, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Holds the five text views of add_scheme_popup_row, found once per holder.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView productCode, productName, productQty, productDlp, productAmount;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            productCode=itemView.findViewById(R.id.tvProductCode);
            productName=itemView.findViewById(R.id.tvProductName);
            productQty=itemView.findViewById(R.id.tvProductQty);
            productDlp=itemView.findViewById(R.id.tvProductDlp);
            productAmount=itemView.findViewById(R.id.tvProductAmount);
        }
    }
}
