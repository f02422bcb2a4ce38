/*
 * Binds an RSMAddEventsActivity's tab layout and view pager fields to views found in the given
 * source, and gives the close button a click handler. unbind clears the two fields again.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMCustomViewPager;

@SuppressWarnings("unchecked")
public class RSMAddEventsActivity$$ViewBinder<T extends RSMAddEventsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is absent, so a
        // layout without tabs or tcViewPager stops binding here.
        target.mSchTabLayout = (TabLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.tabs, "field 'mSchTabLayout'"), R.id.tabs, "field 'mSchTabLayout'");
        target.mSchViewPager = (RSMCustomViewPager) finder.castView(
                (View) finder.findRequiredView(source, R.id.tcViewPager, "field 'mSchViewPager'"), R.id.tcViewPager, "field 'mSchViewPager'");
        View view;
        view = finder.findRequiredView(source, R.id.close_ib, "method 'onCloseIconClick'");
        // The listener is built from this binder and the target. unbind leaves it on the button
        // and resets only the two fields.
        view.setOnClickListener(new AddEventsCloseClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.mSchTabLayout = null;
        target.mSchViewPager = null;
    }
}
