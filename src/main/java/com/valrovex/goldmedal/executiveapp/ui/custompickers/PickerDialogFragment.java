/*
 * Duration picker dialog that forwards the chosen duration, as the long the base class supplies,
 * to its host, which must implement CustomTimeDurationInterface.
 */
package com.valrovex.goldmedal.executiveapp.ui.custompickers;

import android.content.Context;

import com.valrovex.goldmedal.executiveapp.external.interfaces.CustomTimeDurationInterface;

public class PickerDialogFragment extends TimeDurationPickerDialogFragment {


    CustomTimeDurationInterface durationListener;

    @Override
    protected int getStyleResId() {
        return 1;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast throws ClassCastException if the host does not implement the interface.
        durationListener = (CustomTimeDurationInterface) context;

    }

    @Override
    public void onDurationSet(TimeDurationPicker view, long duration) {
        if (durationListener != null)
            durationListener.onTimeDurationSet(duration);

    }
}
