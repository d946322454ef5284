/*
 * Row holder that reports taps on the whole item to an optional listener, passing the item's
 * adapter position. It also caches a checkbox and a title text view.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;

public class ViewHolderClickListener extends RecyclerView.ViewHolder implements View.OnClickListener {
    private OnItemClickListener mItemClickListener;
    public TextView txt_item_list_title;
    AppCompatCheckBox checkBox;

    public ViewHolderClickListener(View itemView) {
        super(itemView);
        // Registering this holder makes a tap anywhere on the row reach onClick.
        itemView.setOnClickListener(this);
        checkBox =   itemView.findViewById(R.id.checkbox_values);
        txt_item_list_title = itemView.findViewById(R.id.txt_item_list_title);
    }

    @Override
    public void onClick(View v) {
        // Taps that happen before a listener is set are ignored.
        if (mItemClickListener != null) {
            // getAdapterPosition() can be RecyclerView.NO_POSITION (-1) while the item is being
            // removed.
            mItemClickListener.onItemClick(v, getAdapterPosition());
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    /**
     * Replaces any earlier listener; passing null stops the reports.
     */
    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;

    }
}
