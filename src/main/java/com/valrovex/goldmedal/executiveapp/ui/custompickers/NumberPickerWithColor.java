/*
 * Number picker whose selection divider is swapped for the app's picker_divider_color drawable. It
 * reaches NumberPicker's private mSelectionDivider field by reflection in the constructor. The
 * swap happens only on API 28 and below; on newer versions the divider is left as the platform
 * draws it.
 */
package com.valrovex.goldmedal.executiveapp.ui.custompickers;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import androidx.appcompat.content.res.AppCompatResources;

import com.valrovex.goldmedal.executiveapp.R;

import java.lang.reflect.Field;

public class NumberPickerWithColor extends NumberPicker {

    public NumberPickerWithColor(Context context, AttributeSet attrs) {
        super(context, attrs);


        Class<?> numberPickerClass = null;
        try {
            numberPickerClass = Class.forName("android.widget.NumberPicker");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        Field selectionDivider = null;
        // Each lookup failure is printed to the stack trace instead of being thrown.
        try {
            selectionDivider = numberPickerClass.getDeclaredField("mSelectionDivider");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            try {

                // setAccessible is needed because the field is private; the drawable is set on
                // this instance only.
                selectionDivider.setAccessible(true);
                selectionDivider.set(this, AppCompatResources.getDrawable(context, R.drawable.picker_divider_color));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

}
