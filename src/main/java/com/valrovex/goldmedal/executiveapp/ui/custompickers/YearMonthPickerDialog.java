/*
 * Builds an AlertDialog with three number pickers for fiscal year, fiscal month (April first) and
 * quarter, and shows only the picker and title label chosen by pickerType (1 month, 2 quarter, 3
 * year). The constructor calls build(), which seeds the selection from the static prev fields or,
 * where they are -1, from today's date. build() then wires spinner listeners that keep the title
 * label in step and creates the dialog, which show() displays. The static prev fields are memory
 * shared by every instance: onClick writes the confirmed choice back, then calls the
 * OnDateSetListener with all three labels and the month and quarter indices.
 */
package com.valrovex.goldmedal.executiveapp.ui.custompickers;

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

public class YearMonthPickerDialog implements DialogInterface.OnClickListener {

    /**
     * The callback used to indicate the user is done filling in the date.
     */
    public interface OnDateSetListener {

        /**
         * @param year        The fiscal year that was set.
         * @param monthOfYear The index of the month in the fiscal year (0 = April).
         */
        void onYearMonthSet(String year, String month, String quarter, int monthOfYear, int quarterOfYear);
    }

    /** The same callback under the name DebitNoteFragment uses. */
    public interface MonthYearPickerCallback extends OnDateSetListener {
        /**
         * Implementers override only this method; the default onYearMonthSet below forwards to it,
         * so the dialog can keep calling the OnDateSetListener form.
         */
        void onMonthYearSelected(String year, String month, String quarter, int monthOfYear, int quarterOfYear);

        @Override
        default void onYearMonthSet(String year, String month, String quarter, int monthOfYear, int quarterOfYear) {
            onMonthYearSelected(year, month, quarter, monthOfYear, quarterOfYear);
        }
    }
    private static final int MAX_YEAR = 2099;
    private static final int MIN_YEAR = 2015;
    /**
     * Months are in fiscal order, so index 0 is April and index 9 is January; a Calendar month
     * maps here by subtracting 3, or by adding 9 for January to March.
     */
    private static final String[] MONTHS_LIST = new String[]{"April", "May", "June", "July", "August", "September", "October", "November", "December", "January", "February", "March"};
    /**
     * Quarter index q covers fiscal month indices 3q to 3q+2; for example index 1 spans July to
     * September, month indices 3 to 5.
     */
    private static final String[] QUARTER_LIST = new String[]{"Q1 (APR - JUN)", "Q2 (JUL - SEP)", "Q3 (OCT - DEC)", "Q4 (JAN - MAR)"};
    /**
     * Computed once when the class loads and shared by all instances; the year picker's range and
     * every year label index into this array.
     */
    public static final String[] YEARLY_LIST = Utility.getInstance().getLastThreeFiscalYears()
            .toArray(new String[0]);

    /**
     * Stays 0 when no entry of YEARLY_LIST starts with the current calendar year.
     */
    private int currentYearIndex = 0;
    String label = "";
    private int mMonth =0;
    private int mQuarter;
    private int mYear;
    private final Context mContext;

    private OnDateSetListener mOnDateSetListener;
    private AlertDialog.Builder mDialogBuilder;
    private AlertDialog mDialog;

    private int mTheme;
    private int mTextTitleColor;

    /**
     * Static, so the last confirmed selection carries over to later dialogs; -1 means unset and is
     * replaced in build() from today's date. prevYear is an index into YEARLY_LIST, prevMonth a
     * fiscal month index and prevQuarter a quarter index.
     */
    public static int prevYear = -1;
    public static int prevMonth = -1;
    public static int prevQuarter = -1;
    /**
     * 1 selects the month picker, 2 the quarter picker and 3 the year picker; any other value
     * leaves visibility as the layouts define it.
     */
    int pickerType;

    public YearMonthPickerDialog(Context context,
                                 int pickerType,
                                 OnDateSetListener onDateSetListener) {

        // Passes -1 for theme and title colour, so build() skips setTextColor for dialogs made
        // through this constructor.
        this(context, pickerType, onDateSetListener, -1, -1);
    }

    private YearMonthPickerDialog(Context context,
                                  int pickerType, OnDateSetListener onDateSetListener,
                                  int theme,
                                  int textTitleColor) {

        mContext = context;
        mOnDateSetListener = onDateSetListener;
        mTheme = theme;
        mTextTitleColor = textTitleColor;

        this.pickerType = pickerType;

        //default values
        int cMonth = Calendar.getInstance().get(Calendar.MONTH);

        // Calendar.MONTH is 0 for January; for example July (6) gives 3, which is "July" in
        // MONTHS_LIST, and February (1) gives 10.
        if (cMonth >= 3 && cMonth <= 11) {
            mMonth = cMonth - 3;
        } else if (cMonth >= 0 && cMonth <= 2) {
            mMonth = cMonth + 9;
        }

        // build() reads mContext, pickerType and mTextTitleColor, so it has to run after they are
        // assigned.
        build();
    }

    private void build() {

        mDialogBuilder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater
                .inflate(R.layout.view_dialog_title, null, false);
        final View view = inflater
                .inflate(R.layout.view_month_year_picker, null, false);

        final NumberPickerWithColor mYearSpinner = view.findViewById(R.id.year_picker);
        final NumberPickerWithColor mQuarterSpinner = view.findViewById(R.id.quarter_picker);
        final NumberPickerWithColor mMonthSpinner = view.findViewById(R.id.month_picker);
        TextView monthName = v.findViewById(R.id.month_name);
        TextView quarterName = v.findViewById(R.id.quarter_name);
        TextView yearName = v.findViewById(R.id.year_name);
        // Only the title label that matches the picker type stays visible.
        if (pickerType == 1) {
            monthName.setVisibility(View.VISIBLE);
            quarterName.setVisibility(View.GONE);
            yearName.setVisibility(View.GONE);
        } else if (pickerType == 2) {
            quarterName.setVisibility(View.VISIBLE);
            yearName.setVisibility(View.GONE);
            monthName.setVisibility(View.GONE);
        } else if (pickerType == 3) {
            quarterName.setVisibility(View.GONE);
            yearName.setVisibility(View.VISIBLE);
            monthName.setVisibility(View.GONE);
        }

        // -1 is the no-colour sentinel; any other value is resolved as a colour resource id.
        if (mTextTitleColor != -1) {
            setTextColor(monthName);
            setTextColor(quarterName);
            setTextColor(yearName);
        }
        Calendar calendar = Calendar.getInstance();
        int cMonth = calendar.get(Calendar.MONTH);

        // The month is seeded from today only when none is remembered, either on first use or
        // after a quarter confirmation cleared it.
        if(YearMonthPickerDialog.prevMonth == -1){
            if (cMonth >= 3 && cMonth <= 11) {
                YearMonthPickerDialog.prevMonth = cMonth - 3;
            } else if (cMonth >= 0 && cMonth <= 2) {
                YearMonthPickerDialog.prevMonth = cMonth + 9;
            }
        }
        // Same fallback for the quarter; for example October (9) gives 2, "Q3 (OCT - DEC)", and
        // January to March reach the final else and give 3.
        if (YearMonthPickerDialog.prevQuarter == -1) {
            if (cMonth >= 3 && cMonth <= 5) {
                YearMonthPickerDialog.prevQuarter = 0;
            } else if (cMonth >= 6 && cMonth <= 8) {
                YearMonthPickerDialog.prevQuarter = 1;
            }
            else if (cMonth >= 9 && cMonth <= 11) {
                YearMonthPickerDialog.prevQuarter = 2;
            }
            else
                YearMonthPickerDialog.prevQuarter = 3;
        }
        // Working fields start from the remembered values, so confirming without moving a spinner
        // reports those values.
        mQuarter = YearMonthPickerDialog.prevQuarter;
        mMonth = YearMonthPickerDialog.prevMonth;

        if(YearMonthPickerDialog.prevYear==-1){
            String cYear = String.valueOf(calendar.get(Calendar.YEAR));
            // Compares the calendar year with the first four characters of each entry and stops at
            // the first match.
            for (int i = 0; i < YEARLY_LIST.length; i++)
                if(cYear.equals(YEARLY_LIST[i].substring(0, 4))){
                    currentYearIndex = i;
                    break;
                }
            // Stored so that later dialogs reuse this index instead of searching again.
            YearMonthPickerDialog.prevYear = currentYearIndex;
        }

        mDialogBuilder.setCustomTitle(v);
        mDialogBuilder.setView(view);

        // Each picker gets its range before its displayed values, and the range max - min + 1
        // equals the array length that NumberPicker checks the values against.
        mYearSpinner.setMinValue(0);
        mYearSpinner.setMaxValue(YEARLY_LIST.length - 1);
        mYearSpinner.setDisplayedValues(YEARLY_LIST);
        mYear = YearMonthPickerDialog.prevYear;
        mYearSpinner.setValue(YearMonthPickerDialog.prevYear == -1 ? currentYearIndex : YearMonthPickerDialog.prevYear);

        mMonthSpinner.setMinValue(0);
        mMonthSpinner.setMaxValue(MONTHS_LIST.length - 1);
        mMonthSpinner.setDisplayedValues(MONTHS_LIST);
        mMonthSpinner.setValue(YearMonthPickerDialog.prevMonth);

        mQuarterSpinner.setMinValue(0);
        mQuarterSpinner.setMaxValue(QUARTER_LIST.length - 1);
        mQuarterSpinner.setDisplayedValues(QUARTER_LIST);
        mQuarterSpinner.setValue(YearMonthPickerDialog.prevQuarter);

        // Fills the three title labels from the remembered selection before any spinner is moved.
        setCurrentDate(mYearSpinner, mMonthSpinner, mQuarterSpinner , monthName , yearName , quarterName);

        setListeners(mYearSpinner, mQuarterSpinner, mMonthSpinner, monthName, yearName, quarterName, pickerType);

        // This object handles both buttons through onClick.
        mDialogBuilder.setPositiveButton("OK", this);
        mDialogBuilder.setNegativeButton("CANCEL", this);

        mDialog = mDialogBuilder.create();
    }

    private void setCurrentDate(
            final NumberPickerWithColor mYearSpinner,
            final NumberPickerWithColor mQuarterSpinner,
            final NumberPickerWithColor mMonthSpinner,
            final TextView monthName,
            final TextView yearName,
            final TextView quarterName
    ) {
        // The month label joins the month name with the remembered fiscal-year entry, for example
        // "July - (" followed by that entry and ")".
        monthName.setText(MONTHS_LIST[YearMonthPickerDialog.prevMonth] + " - ("
                + (YearMonthPickerDialog.prevYear == -1 ? YEARLY_LIST[YEARLY_LIST.length-1] : YEARLY_LIST[YearMonthPickerDialog.prevYear]) + ")");
        yearName.setText(YEARLY_LIST[YearMonthPickerDialog.prevYear == -1 ? currentYearIndex : YearMonthPickerDialog.prevYear]);
        quarterName.setText(QUARTER_LIST[YearMonthPickerDialog.prevQuarter]);
    }

    private void setListeners(final NumberPickerWithColor mYearSpinner,
                              final NumberPickerWithColor mQuarterSpinner,
                              final NumberPickerWithColor mMonthSpinner,
                              final TextView monthName,
                              final TextView yearName,
                              final TextView quarterName,
                              int pickerType) {

        // Each branch shows the chosen spinner only if it is currently GONE, hides the other two
        // and dims the other two title labels to 0.39 opacity.
        if (pickerType==1){
            if(mMonthSpinner.getVisibility()== View.GONE) {
                mMonthSpinner.setVisibility(View.VISIBLE);
                mYearSpinner.setVisibility(View.GONE);
                mQuarterSpinner.setVisibility(View.GONE);
                yearName.setAlpha(0.39f);
                quarterName.setAlpha(0.39f);
                monthName.setAlpha(1);
            }
        }else if (pickerType == 2){
            if(mQuarterSpinner.getVisibility()== View.GONE) {
                mQuarterSpinner.setVisibility(View.VISIBLE);
                mMonthSpinner.setVisibility(View.GONE);
                mYearSpinner.setVisibility(View.GONE);

                monthName.setAlpha(0.39f);
                yearName.setAlpha(0.39f);
                quarterName.setAlpha(1);
            }
        }else if (pickerType==3){
            if(mYearSpinner.getVisibility()== View.GONE) {
                mYearSpinner.setVisibility(View.VISIBLE);
                mMonthSpinner.setVisibility(View.GONE);
                mQuarterSpinner.setVisibility(View.GONE);

                monthName.setAlpha(0.39f);
                quarterName.setAlpha(0.39f);
                yearName.setAlpha(1);
            }
        }
        mMonthSpinner.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                // The month label keeps the remembered year, not the year spinner's current value.
                mMonth = newVal;
                monthName.setText(MONTHS_LIST[mMonth]+" - ("+(YearMonthPickerDialog.prevYear == -1 ? YEARLY_LIST[YEARLY_LIST.length-1] : YEARLY_LIST[YearMonthPickerDialog.prevYear])+")");
            }
        });

        mYearSpinner.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                mYear = newVal;
                yearName.setText(YEARLY_LIST[mYear]);
            }
        });

        mQuarterSpinner.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                mQuarter = newVal;
                quarterName.setText(QUARTER_LIST [mQuarter]);
            }
        });
    }


    private void setTextColor(TextView textView) {
        // mTextTitleColor is resolved as a colour resource through ContextCompat.
        textView.setTextColor(ContextCompat.getColor(mContext, mTextTitleColor));
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Button codes other than positive and negative, such as neutral, fall through and do
        // nothing.
        switch (which) {
            case AlertDialog.BUTTON_POSITIVE:
                // Without a listener the choice is neither remembered nor reported.
                if (mOnDateSetListener != null) {
                    if (pickerType == 3){
                        YearMonthPickerDialog.prevYear = mYear;
                    }else if(pickerType == 1){
                        // Confirming a month clears the quarter memory, so the next build()
                        // recomputes the quarter from today; confirming a quarter clears the month
                        // the same way.
                        YearMonthPickerDialog.prevMonth = mMonth;
                        YearMonthPickerDialog.prevQuarter = -1;
                    }else if(pickerType == 2){
                        YearMonthPickerDialog.prevQuarter = mQuarter;
                        YearMonthPickerDialog.prevMonth = -1;
                    }
                    // All three labels are sent whatever the type, and the parts not picked carry
                    // their seeded values; for example a month pick also sends YEARLY_LIST[mYear].
                    mOnDateSetListener.onYearMonthSet(YEARLY_LIST[mYear], MONTHS_LIST [mMonth], QUARTER_LIST [mQuarter], mMonth, mQuarter);
                }
                break;

            case AlertDialog.BUTTON_NEGATIVE:
                // cancel() dismisses the dialog and also triggers any cancel listener set on it.
                dialog.cancel();
                break;
        }
    }

    public void show() {
        // The dialog already exists because the constructor built it, so show() can be called as
        // soon as the object is constructed.
        mDialog.show();
    }
}
