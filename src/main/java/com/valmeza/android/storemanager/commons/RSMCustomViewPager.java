package com.valmeza.android.storemanager.commons;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's pager whose swiping can be switched off with setPagingEnabled; the behaviour is
 * CustomViewPager's.
 */
public class RSMCustomViewPager extends CustomViewPager {

    public RSMCustomViewPager(Context context) {
        super(context);
    }

    public RSMCustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
