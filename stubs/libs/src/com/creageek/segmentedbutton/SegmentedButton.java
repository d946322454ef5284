// Stand-in for the creageek segmented button (JitPack only): a RadioGroup whose RadioButton
// children (from the layout) are the segments. setInitialCheckedIndex checks a segment without
// telling the listeners; onSegmentChecked hears of every change of checked segment,
// onSegmentRechecked of a tap on the segment that already is checked.
package com.creageek.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class SegmentedButton extends RadioGroup {

    public interface OnSegmentListener {
        void onSegment(SegmentedButton button, RadioButton segment);
    }

    private OnSegmentListener checkedListener;
    private OnSegmentListener recheckedListener;
    private boolean quiet;
    /** The segment last reported checked (RadioGroup reports a check() twice). */
    private int current = View.NO_ID;
    /** The segment checked by a tap that is still being handled, so that tap is no re-check. */
    private int justChecked = View.NO_ID;

    public SegmentedButton(Context context) {
        this(context, null);
    }

    public SegmentedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        super.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == current) {
                return;
            }
            current = checkedId;
            View segment = findViewById(checkedId);
            justChecked = checkedId;
            if (!quiet && checkedListener != null && segment instanceof RadioButton && ((RadioButton) segment).isChecked()) {
                checkedListener.onSegment(this, (RadioButton) segment);
            }
        });
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RadioButton) {
            child.setOnClickListener(v -> {
                if (justChecked != v.getId() && recheckedListener != null) {
                    recheckedListener.onSegment(this, (RadioButton) v);
                }
                justChecked = View.NO_ID;
            });
        }
    }

    @Override
    public void check(int id) {
        super.check(id);
        justChecked = View.NO_ID;
    }

    public void setInitialCheckedIndex(int index) {
        View child = getChildAt(index);
        if (child != null) {
            quiet = true;
            check(child.getId());
            quiet = false;
        }
    }

    public void onSegmentChecked(OnSegmentListener listener) {
        checkedListener = listener;
    }

    public void onSegmentRechecked(OnSegmentListener listener) {
        recheckedListener = listener;
    }
}
