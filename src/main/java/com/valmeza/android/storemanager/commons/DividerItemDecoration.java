/*
 * Draws a divider after each child of a RecyclerView: below the child for a vertical list, or to
 * its right for a horizontal one. The constructor takes the divider from the theme's listDivider
 * attribute and falls back to a light grey ColorDrawable only if reading it throws. getItemOffsets
 * reserves the divider's intrinsic size after each child, and onDrawOver then paints the dividers
 * into that space on top of the children.
 */
package com.valmeza.android.storemanager.commons;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final String logTag = "$" + DividerItemDecoration.class.getSimpleName() + "$";
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    public static final int HORIZONTAL_LIST = 0;

    public static final int VERTICAL_LIST = 1;

    private Drawable divider;

    private int orientation;

    public DividerItemDecoration(Context context, int orientation) {
        try {
            final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
            // Orientation is applied only when the theme yields a drawable; otherwise it stays at
            // the field default 0, which is HORIZONTAL_LIST.
            if (styledAttributes.length() != 0) {
                divider = styledAttributes.getDrawable(0);
                if (divider != null) {
                    styledAttributes.recycle();
                    setOrientation(orientation);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
            // The fallback colour is used only when an exception occurs, not when the theme simply
            // provides no divider.
            divider = new ColorDrawable(context.getResources().getColor(R.color.rsm_light_grey));
            if (divider != null) {
                setOrientation(orientation);
            }
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();
            // The strip starts at the child's right edge plus its right margin, is as wide as the
            // divider's intrinsic height, and spans the parent's padded height.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicHeight();
            // An alpha of 100 out of 255 draws the divider at about 40% opacity.
            divider.setAlpha(100);
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();
            // The strip begins just past the child's bottom margin: a child ending at 200 with a
            // margin of 8 and a 2 px divider gets a strip from 208 to 210 across the padded width.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setAlpha(100);
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        if (orientation == VERTICAL_LIST) {
            // Space is reserved at the bottom for vertical lists and at the right for horizontal
            // ones, which matches where the dividers are drawn.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (orientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void setOrientation(int orientation) {
        // Only the two constants are accepted; any other value throws before the field changes.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }
}
