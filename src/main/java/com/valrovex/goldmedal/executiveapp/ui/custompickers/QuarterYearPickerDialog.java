/*
 * Builds an AlertDialog that lets the user pick a fiscal quarter and one of the last three fiscal
 * years, each on its own NumberPicker, with title text views switching which picker is shown. The
 * constructor builds the dialog at once, and show only displays it. The last quarter and year
 * indices live in static fields shared by every instance, so a new dialog opens on the previous
 * choice. Until one exists it opens on the current month's quarter and the current fiscal year. OK
 * reports the choice through OnDateSetListener; CANCEL closes the dialog.
 */
package com.valrovex.goldmedal.executiveapp.ui.custompickers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;

import java.util.Calendar;

/**
 * A dialog that lets the user pick a fiscal quarter and year.
 */
public class QuarterYearPickerDialog implements DialogInterface.OnClickListener {
    /**
     * Quarters run April to March, so index 0 is April to June and index 3 is January to March.
     */
    public static final String[] QUARTER_LIST = {"Q1 (APR - JUN)", "Q2 (JUL - SEP)", "Q3 (OCT - DEC)", "Q4 (JAN - MAR)"};
    /**
     * Computed once when the class loads, so every dialog uses the list from that moment even if
     * the fiscal year later changes.
     */
    public static final String[] YEARLY_LIST = Utility.getInstance().getLastThreeFiscalYears().toArray(new String[0]);
    /**
     * -1 until a dialog is built; afterwards the year index new dialogs open on.
     */
    public static int prevYearForSale = -1;
    /**
     * Quarter index 0 to 3 shared across dialogs; -1 means it has not yet been derived from
     * today's month.
     */
    public static int prevQuarterForSale = -1;
    private final Context mContext;
    private AlertDialog mDialog;
    private OnDateSetListener mOnDateSetListener;
    private int mTheme;
    private int mInvoked;
    private int mTextTitleColor;
    private int mYear;
    private int mQuarter;
    /**
     * Stays 0 if the current fiscal year string is not found in YEARLY_LIST.
     */
    private int currentYearIndex = 0;

    public QuarterYearPickerDialog(Context context, int invoked, OnDateSetListener onDateSetListener) {
        // A title colour of -1 means the title texts keep their layout colour.
        this(context, onDateSetListener, -1, -1, invoked);
    }

    private QuarterYearPickerDialog(Context context, OnDateSetListener onDateSetListener,
                                    int theme, int textTitleColor, int invoked) {
        mContext = context;
        mOnDateSetListener = onDateSetListener;
        mTheme = theme;
        mTextTitleColor = textTitleColor;
        mInvoked = invoked;

        build();
    }

    /**
     * Builds the dialog with its title and pickers
     */
    private void build() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        @SuppressLint("InflateParams") View titleView = inflater.inflate(R.layout.view_financial_year_title, null, false);
        @SuppressLint("InflateParams") View pickerView = inflater.inflate(R.layout.view_month_year_picker, null, false);

        NumberPickerWithColor yearPicker = pickerView.findViewById(R.id.year_picker);
        NumberPickerWithColor quarterPicker = pickerView.findViewById(R.id.month_picker);

        TextView quarterTextView = titleView.findViewById(R.id.month_name);
        TextView yearTextView = titleView.findViewById(R.id.year_name);

        if (mTextTitleColor != -1) {
            setTextColor(quarterTextView);
            setTextColor(yearTextView);
        }

        /*Current date */

        Calendar c = Calendar.getInstance();
        int month = c.get(Calendar.MONTH);
        if (prevQuarterForSale == -1) {
            // Calendar.MONTH is zero-based, so 3 to 5 is April to June (index 0); for example
            // August is 7, giving index 1, and January to March fall to index 3.
            if (month >= 3 && month <= 5) {
                prevQuarterForSale = 0;
            } else if (month >= 6 && month <= 8) {
                prevQuarterForSale = 1;
            } else if (month >= 9 && month <= 11) {
                prevQuarterForSale = 2;
            } else {
                prevQuarterForSale = 3;
            }
        }
        mQuarter = prevQuarterForSale;
        builder.setCustomTitle(titleView);
        builder.setView(pickerView);

        /* Year Picker initialization */
        yearPicker.setMinValue(0);
        yearPicker.setMaxValue(YEARLY_LIST.length - 1);
        yearPicker.setDisplayedValues(YEARLY_LIST);

        // Finds where the current fiscal year sits in YEARLY_LIST.
        String fiscalYear = Utility.getInstance().getCurrentFiscalYear();
        for (int i = 0; i < YEARLY_LIST.length; i++) {
            if (fiscalYear.equals(YEARLY_LIST[i])) {
                currentYearIndex = i;
                break;
            }
        }
        // Only the first build seeds the shared year index; later dialogs reuse it.
        if (prevYearForSale == -1) {
            prevYearForSale = currentYearIndex;
        }
        mYear = prevYearForSale == -1 ? currentYearIndex : prevYearForSale;
        yearPicker.setValue(mYear);

        /*Quarter picker initialization*/
        quarterPicker.setMinValue(0);
        quarterPicker.setMaxValue(QUARTER_LIST.length - 1);
        quarterPicker.setDisplayedValues(QUARTER_LIST);
        // Range and labels are set before the value, so the value lands within 0 to 3.
        quarterPicker.setValue(mQuarter);

        setCurrentDate(quarterTextView, yearTextView);

        setListeners(yearPicker, quarterPicker, quarterTextView, yearTextView);

        builder.setPositiveButton("OK", this);
        builder.setNegativeButton("CANCEL", this);

        mDialog = builder.create();
    }

    /**
     * method is used to set the current date
     *
     * @param quarterTextView
     * @param yearTextView
     */
    private void setCurrentDate(TextView quarterTextView, TextView yearTextView) {
        quarterTextView.setText(QUARTER_LIST[mQuarter]);
        yearTextView.setText(YEARLY_LIST[prevYearForSale == -1 ? currentYearIndex : prevYearForSale]);
    }

    private void setListeners(NumberPickerWithColor yearPicker, NumberPickerWithColor quarterPicker,
                              TextView quarterTextView, TextView yearTextView) {
        // Only one picker is visible at a time; tapping a title shows its picker and dims the
        // other title to 0.39 alpha.
        quarterTextView.setOnClickListener(v -> {
            if (quarterPicker.getVisibility() == View.GONE) {
                quarterPicker.setVisibility(View.VISIBLE);
                yearPicker.setVisibility(View.GONE);

                yearTextView.setAlpha(0.39f);
                quarterTextView.setAlpha(1f);
            }
        });

        yearTextView.setOnClickListener(v -> {
            if (yearPicker.getVisibility() == View.GONE) {
                yearPicker.setVisibility(View.VISIBLE);
                quarterPicker.setVisibility(View.GONE);

                quarterTextView.setAlpha(0.39f);
                yearTextView.setAlpha(1f);
            }
        });

        // Each change updates the working selection and its title text.
        quarterPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            mQuarter = newVal;
            quarterTextView.setText(QUARTER_LIST[newVal]);
        });

        yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            mYear = newVal;
            yearTextView.setText(YEARLY_LIST[newVal]);
        });
    }

    private void setTextColor(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(mContext, mTextTitleColor));
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // OK copies the working selection into the shared statics before calling the listener, so
        // the next dialog reopens on it.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                if (mOnDateSetListener != null) {
                    prevQuarterForSale = mQuarter;
                }
                prevYearForSale = mYear;
                mOnDateSetListener.onYearMonthSet(mYear, mQuarter, QUARTER_LIST[mQuarter], YEARLY_LIST[mYear]);
                break;

            case DialogInterface.BUTTON_NEGATIVE:
                // Cancel closes the dialog without touching the shared selection.
                dialog.cancel();
                break;

        }
    }

    /**
     * Method for show the picker dialog
     */
    public void show() {
        mDialog.show();
    }

    /**
     * Callback for the selected quarter and year
     */
    public interface OnDateSetListener {
        /**
         * year and quarter are indices into YEARLY_LIST and QUARTER_LIST; the two strings are
         * their labels.
         */
        void onYearMonthSet(int year, int quarter, String quarterValue, String yearValue);
    }
}
