/*
 * An edit field that applies the shared RSMStyle instance's styling from its XML attributes when
 * inflated. The Context-only constructor has no attributes to pass, so it skips the style step.
 */
package com.valmeza.android.storemanager.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.valmeza.android.storemanager.utils.RSMStyle;

public class RSMEditText extends AppCompatEditText {
    public RSMEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RSMStyle style = RSMStyle.getInstance();
        style.initStyle(context,this, attrs);
    }

    public RSMEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        RSMStyle style = RSMStyle.getInstance();
        style.initStyle(context,this, attrs);
    }

    /**
     * Built without attributes, so RSMStyle is not invoked and default styling stays.
     */
    public RSMEditText(Context context) {
        super(context);
    }
}
