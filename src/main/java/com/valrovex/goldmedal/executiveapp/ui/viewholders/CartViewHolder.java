/*
 * Caches a cart row's name text, quantity text and the view with ID triangularView. All three are
 * found once by ID so an adapter can set them per position.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;

public class CartViewHolder extends RecyclerView.ViewHolder {
    public TextView mTextViewHeader;
    public TextView mTextViewQty;
    public View mTriangleView;
    public CartViewHolder(@NonNull  View itemView) {
        super(itemView);
        mTextViewHeader = itemView.findViewById(R.id.name);
        mTextViewQty = itemView.findViewById(R.id.qty_number);

        mTriangleView = itemView.findViewById(R.id.triangularView);
    }
}
