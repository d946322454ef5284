package com.valrovex.goldmedal.executiveapp.ui.custompickers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.valrovex.goldmedal.executiveapp.databinding.TimeDurationPickerBinding;

import java.util.Locale;

/**
 * Enters a duration on a number pad, as on a microwave: digits fill hours, minutes and seconds
 * from the right, so typing 1, 3, 0, 0 reads 00:13:00. "00" types two zeros, backspace removes
 * the last digit and clear removes all.
 */
public class TimeDurationPicker extends LinearLayout {

    private static final int MAX_DIGITS = 6;

    private final TimeDurationPickerBinding binding;
    private final StringBuilder digits = new StringBuilder();

    public TimeDurationPicker(Context context) {
        this(context, null);
    }

    public TimeDurationPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = TimeDurationPickerBinding.inflate(LayoutInflater.from(context), this);

        Button[] pad = {binding.numPad0, binding.numPad1, binding.numPad2, binding.numPad3, binding.numPad4,
                binding.numPad5, binding.numPad6, binding.numPad7, binding.numPad8, binding.numPad9};
        for (int i = 0; i < pad.length; i++) {
            String digit = String.valueOf(i);
            pad[i].setText(digit);
            pad[i].setOnClickListener(v -> type(digit));
        }
        binding.numPad00.setText("00");
        binding.numPad00.setOnClickListener(v -> type("00"));
        // Hours, minutes and seconds are always all shown, so there is no unit to switch.
        binding.numPadMeasure.setVisibility(View.GONE);

        binding.backspace.setImageResource(android.R.drawable.ic_input_delete);
        binding.backspace.setContentDescription("Backspace");
        binding.backspace.setOnClickListener(v -> {
            if (digits.length() > 0) {
                digits.deleteCharAt(digits.length() - 1);
                showDigits();
            }
        });
        binding.clear.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        binding.clear.setContentDescription("Clear");
        binding.clear.setOnClickListener(v -> {
            digits.setLength(0);
            showDigits();
        });

        binding.hoursLabel.setText("h");
        binding.minutesLabel.setText("m");
        binding.secondsLabel.setText("s");
        showDigits();
    }

    /**
     * The entered duration in milliseconds. Minutes or seconds typed above 59 carry over, so
     * 00:90:00 is an hour and a half.
     */
    public long getDuration() {
        String padded = padded();
        long hours = Long.parseLong(padded.substring(0, 2));
        long minutes = Long.parseLong(padded.substring(2, 4));
        long seconds = Long.parseLong(padded.substring(4, 6));
        return ((hours * 60 + minutes) * 60 + seconds) * 1000;
    }

    /**
     * Shows duration (milliseconds) as the entry; whole seconds, hours up to 99.
     */
    public void setDuration(long duration) {
        long hours = Math.min(TimeDurationUtil.hoursOf(duration), 99);
        String entry = String.format(Locale.ROOT, "%02d%02d%02d", hours,
                TimeDurationUtil.minutesOf(duration), TimeDurationUtil.secondsOf(duration));
        digits.setLength(0);
        // Leading zeros are not part of what was typed.
        digits.append(entry.replaceFirst("^0+", ""));
        showDigits();
    }

    private void type(String typed) {
        for (char c : typed.toCharArray()) {
            // A leading zero changes nothing, and the entry stops at six digits.
            if ((digits.length() == 0 && c == '0') || digits.length() >= MAX_DIGITS) {
                continue;
            }
            digits.append(c);
        }
        showDigits();
    }

    private String padded() {
        StringBuilder padded = new StringBuilder(digits);
        while (padded.length() < MAX_DIGITS) {
            padded.insert(0, '0');
        }
        return padded.toString();
    }

    private void showDigits() {
        String padded = padded();
        binding.hours.setText(padded.substring(0, 2));
        binding.minutes.setText(padded.substring(2, 4));
        binding.seconds.setText(padded.substring(4, 6));
        binding.backspace.setEnabled(digits.length() > 0);
        binding.clear.setEnabled(digits.length() > 0);
    }
}
