package com.valrovex.goldmedal.executiveapp.ui.custompickers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;

import androidx.annotation.StyleRes;

import com.valrovex.goldmedal.executiveapp.databinding.TimeDurationPickerDialogBinding;

/**
 * An alert holding a TimeDurationPicker; OK reports the entered duration to the listener.
 */
public class TimeDurationPickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

    public interface OnDurationSetListener {
        void onDurationSet(TimeDurationPicker view, long duration);
    }

    private final TimeDurationPicker mPicker;
    private final OnDurationSetListener mListener;

    public TimeDurationPickerDialog(Context context, OnDurationSetListener listener, long duration,
                                    @StyleRes int themeResId) {
        super(context, themeResId);
        mListener = listener;
        mPicker = TimeDurationPickerDialogBinding.inflate(LayoutInflater.from(getContext())).getRoot();
        mPicker.setDuration(duration);
        setView(mPicker);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), this);
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), this);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == BUTTON_POSITIVE && mListener != null) {
            mListener.onDurationSet(mPicker, mPicker.getDuration());
        } else if (which == BUTTON_NEGATIVE) {
            cancel();
        }
    }
}
