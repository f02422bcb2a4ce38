/*
 * A RelativeLayout that, when inflated from XML, applies the shared RSMStyle instance's styling
 * using its attributes, matching the other custom widgets. Instances created in code with only a
 * Context skip the call and keep default styling.
 */
package com.valmeza.android.storemanager.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.valmeza.android.storemanager.utils.RSMStyle;

public class RSMRelativeLayout extends RelativeLayout {
    /**
     * Nothing for RSMStyle to read without attributes, so the style step is skipped.
     */
    public RSMRelativeLayout(Context context) {
        super(context);
    }
    public RSMRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        RSMStyle style = RSMStyle.getInstance();
        style.initStyle(context,this, attrs);
    }
    public RSMRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RSMStyle style = RSMStyle.getInstance();
        style.initStyle(context,this, attrs);
    }
}
