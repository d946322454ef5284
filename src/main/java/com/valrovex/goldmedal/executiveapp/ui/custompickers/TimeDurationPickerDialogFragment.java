/*
 * Abstract fragment that shows a TimeDurationPickerDialog and receives its result as the
 * duration-set listener; subclasses override the two hooks to supply the initial duration and
 * style, both defaulting to zero.
 */
package com.valrovex.goldmedal.executiveapp.ui.custompickers;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import androidx.annotation.StyleRes;

public abstract class TimeDurationPickerDialogFragment extends DialogFragment
        implements TimeDurationPickerDialog.OnDurationSetListener {

    protected @StyleRes int getStyleResId() {
        return 0;
    }

    protected long getDuration() {
        return 0L;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getActivity() is non-null here because the framework calls onCreateDialog only once the
        // fragment is attached.
        return new TimeDurationPickerDialog(getActivity(), this, getDuration(), getStyleResId());
    }
}
