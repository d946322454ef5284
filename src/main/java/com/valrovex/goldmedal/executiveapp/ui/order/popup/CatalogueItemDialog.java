/*
 * Shows the catalogue-items layout in a full-screen, untitled dialog that dims what is behind it
 * and does not close on outside touches.
 */
package com.valrovex.goldmedal.executiveapp.ui.order.popup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.valrovex.goldmedal.executiveapp.R;

public class CatalogueItemDialog extends Dialog {
    private Context mContext;


    public CatalogueItemDialog(@NonNull Context context) {
        super(context,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);

        setContentView(R.layout.custom_dialog_catalogue_items);

        // Height equals the screen width in pixels, so a 1080 px wide portrait screen gives a
        // full-width dialog 1080 px tall, centred vertically.
        int height = mContext.getResources().getDisplayMetrics().widthPixels * 1;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setTitle("");
    }
}
