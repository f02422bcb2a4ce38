/*
 * A LinearLayout that passes its XML attributes to the shared RSMStyle instance when inflated, so
 * the layout is styled the same way as the other custom widgets. When created in code with only a
 * Context, that step is skipped.
 */
package com.valmeza.android.storemanager.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.valmeza.android.storemanager.utils.RSMStyle;

public class RSMLinearLayout extends LinearLayout {
    /**
     * No attributes reach RSMStyle here, so default styling remains.
     */
    public RSMLinearLayout(Context context) {
        super(context);
    }
    public RSMLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        RSMStyle style = RSMStyle.getInstance();
        style.initStyle(context,this, attrs);
    }
    public RSMLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RSMStyle style = RSMStyle.getInstance();
        style.initStyle(context,this, attrs);
    }
}
