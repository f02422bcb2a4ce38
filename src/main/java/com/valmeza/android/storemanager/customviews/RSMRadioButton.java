/*
 * A radio button whose inflating constructors pass XML attributes to the shared RSMStyle instance
 * for styling. The Context-only constructor, used from code, skips that step and keeps default
 * AppCompat styling.
 */
package com.valmeza.android.storemanager.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.valmeza.android.storemanager.utils.RSMStyle;

public class RSMRadioButton extends AppCompatRadioButton {
    public RSMRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        RSMStyle style = RSMStyle.getInstance();
        style.initStyle(context,this, attrs);
    }
    public RSMRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        RSMStyle style = RSMStyle.getInstance();
        style.initStyle(context,this, attrs);
    }
    /**
     * There is no AttributeSet here, so RSMStyle styling is not applied.
     */
    public RSMRadioButton(Context context) {
        super(context);
    }
}
