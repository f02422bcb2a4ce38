/*
 * A button that, when inflated from XML, hands its attributes to the shared RSMStyle instance to
 * style itself. The Context-only constructor has no attributes, so it skips that styling step.
 */
package com.valmeza.android.storemanager.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.valmeza.android.storemanager.utils.RSMStyle;

public class RSMButton extends AppCompatButton {
    public RSMButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        RSMStyle style = RSMStyle.getInstance();
        style.initStyle(context, this, attrs);
    }

    public RSMButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        RSMStyle style = RSMStyle.getInstance();
        style.initStyle(context, this, attrs);
    }

    /**
     * No AttributeSet exists here, so RSMStyle is not applied.
     */
    public RSMButton(Context context) {
        super(context);
    }
}
