/*
 * Connects RSMNewHireTabFragment's fields to views looked up in source. It also wires the close,
 * back and navigation buttons to click listeners, each of which receives this binder and the
 * target. bind must run before the fragment uses any of these fields, and unbind resets the same
 * seven fields to null.
 */
package com.valmeza.android.storemanager.newhire;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;

public class RSMNewHireTabFragment$$ViewBinder<T extends RSMNewHireTabFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails for a missing id, and castView fails for a view of the wrong
        // class; each failure reports the quoted field description.
        target.mTcTabLayout = (TabLayout) finder.castView(finder.findRequiredView(source, R.id.tabs, "field 'mTcTabLayout'"), R.id.tabs, "field 'mTcTabLayout'");
        // The view goes into a local because it both fills a field and gets a listener; the
        // description also names onCloseBtnClick, so a lookup failure points at both.
        View view = finder.findRequiredView(source, R.id.btn_close, "field 'mCloseBtn' and method 'onCloseBtnClick'");
        target.mCloseBtn = (ImageButton) finder.castView(view, R.id.btn_close, "field 'mCloseBtn'");
        view.setOnClickListener(new TabCloseClickListener(this, target));
        target.tcViewPager = (ViewPager) finder.castView(finder.findRequiredView(source, R.id.tcViewPager, "field 'tcViewPager'"), R.id.tcViewPager, "field 'tcViewPager'");
        View backView = finder.findRequiredView(source, R.id.btn_backArrow, "field 'btn_backArrow' and method 'onClickBack'");
        target.btn_backArrow = (ImageButton) finder.castView(backView, R.id.btn_backArrow, "field 'btn_backArrow'");
        backView.setOnClickListener(new TabBackClickListener(this, target));
        target.mainLL = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.mainLL, "field 'mainLL'"), R.id.mainLL, "field 'mainLL'");
        View navView = finder.findRequiredView(source, R.id.ib_nav_lines, "field 'ibNavLines' and method 'onNavigationClick'");
        target.ibNavLines = (ImageButton) finder.castView(navView, R.id.ib_nav_lines, "field 'ibNavLines'");
        navView.setOnClickListener(new TabNavigationClickListener(this, target));
        target.mRosterListCordinatorLayout = (CoordinatorLayout) finder.castView(finder.findRequiredView(source, R.id.coordinator_layout, "field 'mRosterListCordinatorLayout'"), R.id.coordinator_layout, "field 'mRosterListCordinatorLayout'");
    }

    /**
     * Clears exactly the seven fields that bind assigns, so the fragment keeps no view references
     * after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.mTcTabLayout = null;
        target.mCloseBtn = null;
        target.tcViewPager = null;
        target.btn_backArrow = null;
        target.mainLL = null;
        target.ibNavLines = null;
        target.mRosterListCordinatorLayout = null;
    }
}
