/*
 * TabLayout that, when built with XML attributes, hands itself and those attributes to the shared
 * RSMStyle instance for styling. The code-only constructor skips that call, so RSMStyle styling
 * applies only to tab layouts created with attributes.
 */
package com.valmeza.android.storemanager.customviews;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.storemanager.utils.RSMStyle;

public class RSMTabLayout extends TabLayout {

    public RSMTabLayout(Context context) {
        super(context);
    }

    public RSMTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RSMStyle.getInstance().initStyle(context, this, attrs);
    }

    public RSMTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RSMStyle.getInstance().initStyle(context, this, attrs);
    }
}
