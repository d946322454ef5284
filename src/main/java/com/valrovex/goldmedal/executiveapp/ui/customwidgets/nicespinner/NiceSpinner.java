package com.valrovex.goldmedal.executiveapp.ui.customwidgets.nicespinner;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A text view that shows the selected item of a list and, when tapped, opens the whole list in a
 * drop-down to pick another. Items are shown with their toString() unless a formatter is set.
 * Setting the index from code does not call the listeners; only a pick from the list does.
 */
public class NiceSpinner extends AppCompatTextView {

    private final List<Object> items = new ArrayList<>();
    private int selectedIndex = 0;
    private final ListPopupWindow popup;
    private final ItemsAdapter adapter = new ItemsAdapter();
    private SpinnerTextFormatter<Object> spinnerTextFormatter = item -> new SpannableString(String.valueOf(item));
    private SpinnerTextFormatter<Object> selectedTextFormatter = spinnerTextFormatter;
    private AdapterView.OnItemSelectedListener onItemSelectedListener;
    private OnSpinnerItemSelectedListener onSpinnerItemSelectedListener;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public NiceSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        popup = new ListPopupWindow(context);
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setAdapter(adapter);
        popup.setOnItemClickListener((parent, view, position, id) -> {
            setSelectedIndex(position);
            popup.dismiss();
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(parent, view, position, id);
            }
            if (onSpinnerItemSelectedListener != null) {
                onSpinnerItemSelectedListener.onItemSelected(this, view, position, id);
            }
        });
        setClickable(true);
        setOnClickListener(v -> {
            if (isEnabled() && !items.isEmpty()) {
                popup.show();
            }
        });
    }

    /**
     * Replaces the items and selects the first one. Null counts as no items.
     */
    public <T> void attachDataSource(List<T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        selectedIndex = 0;
        adapter.notifyDataSetChanged();
        showSelected();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Selects and shows the item at position; an index outside the list is ignored.
     */
    public void setSelectedIndex(int position) {
        if (position >= 0 && position < items.size()) {
            selectedIndex = position;
            showSelected();
        }
    }

    /**
     * The selected item, or null when there are no items.
     */
    public Object getSelectedItem() {
        return items.isEmpty() ? null : items.get(selectedIndex);
    }

    public Object getItemAtPosition(int position) {
        return items.get(position);
    }

    /**
     * Formats the items in the drop-down list.
     */
    @SuppressWarnings("unchecked")
    public <T> void setSpinnerTextFormatter(SpinnerTextFormatter<T> formatter) {
        spinnerTextFormatter = (SpinnerTextFormatter<Object>) formatter;
        adapter.notifyDataSetChanged();
    }

    /**
     * Formats the selected item shown in the spinner itself.
     */
    @SuppressWarnings("unchecked")
    public <T> void setSelectedTextFormatter(SpinnerTextFormatter<T> formatter) {
        selectedTextFormatter = (SpinnerTextFormatter<Object>) formatter;
        showSelected();
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public OnSpinnerItemSelectedListener getOnSpinnerItemSelectedListener() {
        return onSpinnerItemSelectedListener;
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        onSpinnerItemSelectedListener = listener;
    }

    private void showSelected() {
        if (!items.isEmpty()) {
            setText(selectedTextFormatter.format(items.get(selectedIndex)));
        } else {
            setText("");
        }
    }

    private class ItemsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = (TextView) (convertView != null ? convertView : LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false));
            row.setText(spinnerTextFormatter.format(items.get(position)));
            return row;
        }
    }
}
