/*
 * A RelativeLayout that fills itself with the data_error layout when created from XML attributes.
 */
package com.valrovex.goldmedal.executiveapp.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.valrovex.goldmedal.executiveapp.R;

public class ViewError extends RelativeLayout {

    Context context;

    /**
     * This code-only constructor inflates nothing, so the view stays empty.
     */
    public ViewError(Context context) {
        super(context);

        this.context=context;
    }

    public ViewError(Context context, @Nullable AttributeSet attrs) {

        super(context, attrs);
        this.context=context;

        // Passing true for attachToRoot adds the inflated views as children of this layout.
        LayoutInflater.from(context).inflate(R.layout.data_error,this, true);
    }
}
