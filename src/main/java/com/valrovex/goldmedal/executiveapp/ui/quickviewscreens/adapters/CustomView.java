/*
 * A RelativeLayout that inflates custom_layout into itself and shows one text field from a
 * CategoryWiseSalesModel. Each shorter constructor chains down to the four-argument one, which
 * does the inflation and looks up the text view. Every construction path therefore has textView
 * set before setUser can be called.
 */
package com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.data.model.CategoryWiseSalesModel;

public class CustomView extends RelativeLayout {

    private CategoryWiseSalesModel user;

    private TextView textView;

    public CustomView(Context context) {
        this(context, null);
    }

    public CustomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        View.inflate(getContext(), R.layout.custom_layout, this);
        textView = findViewById(R.id.textView);
    }

    /**
     * Keeps the model and shows its lights value in the text view.
     */
    public void setUser(CategoryWiseSalesModel user) {
        this.user = user;
        textView.setText(user.getLights());

    }
}
