/*
 * An image button that, when inflated from XML, passes its attributes to the shared RSMStyle
 * instance for styling. Built in code with only a Context, it keeps plain AppCompat defaults.
 */
package com.valmeza.android.storemanager.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import com.valmeza.android.storemanager.utils.RSMStyle;

public class RSMImageButton  extends AppCompatImageButton {
    /**
     * No AttributeSet is available, so RSMStyle styling is skipped.
     */
    public RSMImageButton(Context context) {
        super(context);
    }
    public RSMImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        RSMStyle style = RSMStyle.getInstance();
        style.initStyle(context,this, attrs);
    }
    public RSMImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        RSMStyle style = RSMStyle.getInstance();
        style.initStyle(context,this, attrs);
    }
}
