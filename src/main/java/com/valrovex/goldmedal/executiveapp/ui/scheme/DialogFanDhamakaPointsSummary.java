/*
 * A centred pop-up that lists Fan Dhamaka points from a JSON array string handed to it. The string
 * is parsed once in the constructor, so bad JSON makes construction throw before the dialog can
 * show. onCreate sets up the window, inflates the layout and binds the parsed array to
 * AdapterFanDhamakaPoints. Touching outside the dialog does not close it, but the close image
 * does.
 */
package com.valrovex.goldmedal.executiveapp.ui.scheme;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.scheme.adapter.AdapterFanDhamakaPoints;

import org.json.JSONArray;

public class DialogFanDhamakaPointsSummary extends Dialog {
    private final Context mContext;
    private final JSONArray arrPointsArray;

    private ImageView img_Fan_Dhamaka_Point_Summary;
    private RecyclerView rv_Fan_Dhamaka_Point_Summary;
    AdapterFanDhamakaPoints pointsAdapter;

    public DialogFanDhamakaPointsSummary(@NonNull Context context, String pointsArray) {
        super(context);
        this.mContext = context;
        try {
            // The field is final, so a parse failure can't leave it unset. The checked exception
            // is rethrown unchecked, which makes the constructor throw.
            this.arrPointsArray = new JSONArray(pointsArray);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dim the background behind the dialog
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Must come before setContentView, because Android does not allow window features to be
        // requested after the content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.custom_dialog_fan_dhamaka_points);

        mContext.getResources().getDisplayMetrics();
        // Fills the screen width but keeps the height to the content, so a short list gives a
        // short dialog.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);

        img_Fan_Dhamaka_Point_Summary = findViewById(R.id.img_Fan_Dhamaka_Point_Summary);
        rv_Fan_Dhamaka_Point_Summary = findViewById(R.id.rv_Fan_Dhamaka_Point_Summary);

        pointsAdapter = new AdapterFanDhamakaPoints(mContext, arrPointsArray);
        rv_Fan_Dhamaka_Point_Summary.setAdapter(pointsAdapter);

        img_Fan_Dhamaka_Point_Summary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
