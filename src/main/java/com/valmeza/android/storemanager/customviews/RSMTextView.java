/*
 * Text view that sets the app-wide typefaces held by RSMApplication and, when built with
 * attributes, applies RSMStyle styling. The attribute constructors read textStyle in the
 * RSMGlobalData.RSM_ANDROID_SCHEMA namespace, set the bold typeface for BOLD and the regular one
 * otherwise, and then call RSMStyle. The code-only constructor sets only the regular typeface.
 * Font errors are logged, not thrown.
 */
package com.valmeza.android.storemanager.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.utils.RSMStyle;

public class RSMTextView extends AppCompatTextView {

    private static final String TAG = "$" + RSMTextView.class.getSimpleName() + "$";

    public RSMTextView(Context context) {
        super(context);
        setCustomFont();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If measuring throws ArrayIndexOutOfBoundsException, the text is reset to its plain
        // string form, which drops any spans, and measured once more; a second failure propagates.
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (ArrayIndexOutOfBoundsException e) {
            setText(getText().toString());
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public Typeface selectTypeface(int textStyle) {
        Typeface typeface;
        // Only exactly BOLD picks the bold face; ITALIC and BOLD_ITALIC get the regular one.
        if (textStyle == Typeface.BOLD) {
            typeface = RSMApplication.typefaceBold;
        } else {
            typeface = RSMApplication.typeface;
        }
        return typeface;
    }

    public void setCustomFont() {

        try {
            setTypeface(RSMApplication.typeface);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    public RSMTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(attrs);
        RSMStyle.getInstance().initStyle(context, this, attrs);

    }

    public void setCustomFont(AttributeSet attrs) {
        Typeface tf;
        try {
            // NORMAL is used when the attribute is absent.
            int textStyle = attrs.getAttributeIntValue(RSMGlobalData.RSM_ANDROID_SCHEMA, "textStyle", Typeface.NORMAL);
            tf = selectTypeface(textStyle);
            setTypeface(tf);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    public RSMTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setCustomFont(attrs);
        RSMStyle.getInstance().initStyle(context, this, attrs);
    }

}
