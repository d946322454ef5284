package com.valrovex.goldmedal.executiveapp.common;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A short text bubble shown next to a view, built step by step:
 * ViewTooltip.on(view).text("..").autoHide(true, 2500).show().
 */
public class ViewTooltip {

    public enum Position {
        BOTTOM
    }

    public interface ListenerDisplay {
        void onDisplay(View view);
    }

    public interface ListenerHide {
        void onHide(View view);
    }

    /**
     * Fades the bubble in when shown and out when hidden, over duration milliseconds.
     */
    public static class FadeTooltipAnimation {
        private final long duration;

        public FadeTooltipAnimation(long duration) {
            this.duration = duration;
        }

        void animateEnter(View view) {
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(duration).start();
        }

        void animateExit(View view, Runnable end) {
            view.animate().alpha(0f).setDuration(duration).withEndAction(end).start();
        }
    }

    private final View anchor;
    private Position position = Position.BOTTOM;
    private int color = Color.BLACK;
    private int textColor = Color.WHITE;
    private int textGravity = Gravity.START;
    private CharSequence text = "";
    private boolean clickToHide;
    private boolean autoHide;
    private long autoHideDuration;
    private FadeTooltipAnimation animation;
    private ListenerDisplay listenerDisplay;
    private ListenerHide listenerHide;

    private ViewTooltip(View anchor) {
        this.anchor = anchor;
    }

    public static ViewTooltip on(View view) {
        return new ViewTooltip(view);
    }

    public ViewTooltip position(Position position) {
        this.position = position;
        return this;
    }

    public ViewTooltip color(int color) {
        this.color = color;
        return this;
    }

    public ViewTooltip textColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public ViewTooltip setTextGravity(int textGravity) {
        this.textGravity = textGravity;
        return this;
    }

    public ViewTooltip text(String text) {
        this.text = text;
        return this;
    }

    public ViewTooltip clickToHide(boolean clickToHide) {
        this.clickToHide = clickToHide;
        return this;
    }

    public ViewTooltip autoHide(boolean autoHide, long duration) {
        this.autoHide = autoHide;
        this.autoHideDuration = duration;
        return this;
    }

    public ViewTooltip animation(FadeTooltipAnimation animation) {
        this.animation = animation;
        return this;
    }

    public ViewTooltip onDisplay(ListenerDisplay listener) {
        this.listenerDisplay = listener;
        return this;
    }

    public ViewTooltip onHide(ListenerHide listener) {
        this.listenerHide = listener;
        return this;
    }

    /**
     * Shows the bubble below the anchor view (Position.BOTTOM), at most 80% of the screen wide.
     */
    public void show() {
        int padding = dp(10);
        TextView bubble = new TextView(anchor.getContext());
        bubble.setText(text);
        bubble.setTextColor(textColor);
        bubble.setGravity(textGravity);
        bubble.setPadding(padding, padding, padding, padding);
        bubble.setMaxWidth(anchor.getResources().getDisplayMetrics().widthPixels * 4 / 5);
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(dp(6));
        bubble.setBackground(background);

        PopupWindow popup = new PopupWindow(bubble, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(clickToHide);
        popup.setOnDismissListener(() -> {
            if (listenerHide != null) {
                listenerHide.onHide(bubble);
            }
        });
        Runnable hide = () -> {
            if (!popup.isShowing()) {
                return;
            }
            if (animation != null) {
                animation.animateExit(bubble, popup::dismiss);
            } else {
                popup.dismiss();
            }
        };
        if (clickToHide) {
            bubble.setOnClickListener(v -> hide.run());
        }

        if (position == Position.BOTTOM) {
            popup.showAsDropDown(anchor, 0, dp(4), Gravity.CENTER_HORIZONTAL);
        }
        if (animation != null) {
            animation.animateEnter(bubble);
        }
        if (listenerDisplay != null) {
            listenerDisplay.onDisplay(bubble);
        }
        if (autoHide) {
            bubble.postDelayed(hide, autoHideDuration);
        }
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                anchor.getResources().getDisplayMetrics()));
    }
}
