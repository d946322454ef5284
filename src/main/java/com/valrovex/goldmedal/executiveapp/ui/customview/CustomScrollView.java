/*
 * A ScrollView whose touch scrolling can be switched off at runtime. Both touch entry points check
 * the enableScrolling flag, which setScrolling sets. While the flag is false, the view neither
 * intercepts touches from its children nor consumes touches itself, so gestures reach the children
 * and dragging does not scroll.
 */
package com.valrovex.goldmedal.executiveapp.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {

    /**
     * Starts true, so the view behaves as a plain ScrollView until setScrolling(false) is called.
     */
    private boolean enableScrolling = true;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private boolean scrollingEnabled(){
        return enableScrolling;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(scrollingEnabled()){
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(scrollingEnabled()){
            return super.onTouchEvent(ev);
        } else {
            return false;
        }
    }

    public void setScrolling(boolean scrolling) {
        enableScrolling = scrolling;
    }
}
