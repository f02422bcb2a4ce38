// Stand-in for the top snackbar library: a bar with a message, shown at the top of the given view's nearest container and taken away again on dismiss or after its time.
package com.androidadvance.topsnackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TSnackbar {
    /**
     * Shows the bar for LONG_MILLIS, as does any duration below 1; a positive duration is taken
     * as milliseconds.
     */
    public static final int LENGTH_LONG = 0;
    private static final long LONG_MILLIS = 3000L;

    private final ViewGroup parent;
    private final SnackbarLayout view;
    private int duration;
    private final Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    private TSnackbar(ViewGroup parent) {
        this.parent = parent;
        this.view = new SnackbarLayout(parent.getContext());
    }

    /**
     * The bar goes into the given view when it is a container, else into its nearest container.
     */
    public static TSnackbar make(View view, CharSequence text, int duration) {
        TSnackbar snackbar = new TSnackbar(findParent(view));
        snackbar.view.messageView.setText(text);
        snackbar.duration = duration;
        return snackbar;
    }

    private static ViewGroup findParent(View view) {
        View current = view;
        while (current != null && !(current instanceof ViewGroup)) {
            ViewParent viewParent = current.getParent();
            current = viewParent instanceof View ? (View) viewParent : null;
        }
        return (ViewGroup) current;
    }

    public View getView() {
        return view;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * 0 or less leaves the width to the container.
     */
    public void setMaxWidth(int maxWidth) {
        view.maxWidth = maxWidth;
    }

    /**
     * Adds the bar as the container's last child, so it is drawn over the others, at the top.
     */
    public void show() {
        if (view.getParent() == null) {
            parent.addView(view, new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        view.removeCallbacks(dismissTask);
        view.postDelayed(dismissTask, duration > 0 ? duration : LONG_MILLIS);
    }

    public void dismiss() {
        view.removeCallbacks(dismissTask);
        ViewParent viewParent = view.getParent();
        if (viewParent instanceof ViewGroup) {
            ((ViewGroup) viewParent).removeView(view);
        }
    }

    /**
     * The bar itself: a vertical row holding the message view.
     */
    public static class SnackbarLayout extends LinearLayout {
        private final TextView messageView;
        private int maxWidth;

        public SnackbarLayout(Context context) {
            super(context);
            setOrientation(VERTICAL);
            messageView = new TextView(context);
            messageView.setId(com.valmeza.android.R.id.snackbar_text);
            addView(messageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (maxWidth > 0 && MeasureSpec.getSize(widthMeasureSpec) > maxWidth) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
