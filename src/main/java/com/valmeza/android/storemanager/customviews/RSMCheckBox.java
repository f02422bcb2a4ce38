/*
 * A check box that applies the shared RSMStyle instance's styling from its XML attributes when
 * inflated. When it is built in code with only a Context, it skips the call and keeps default
 * styling.
 */
package com.valmeza.android.storemanager.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.valmeza.android.storemanager.utils.RSMStyle;

public class RSMCheckBox extends AppCompatCheckBox {
    public RSMCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        RSMStyle style = RSMStyle.getInstance();
        style.initStyle(context,this, attrs);
    }
    public RSMCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        RSMStyle style = RSMStyle.getInstance();
        style.initStyle(context,this, attrs);
    }
    /**
     * With no attributes to read, RSMStyle styling is skipped.
     */
    public RSMCheckBox(Context context) {
        super(context);
    }
}
