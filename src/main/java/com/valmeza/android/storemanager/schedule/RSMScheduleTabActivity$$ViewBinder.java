/*
 * Binds the schedule tab screen's tab strip, close button and pager into the target's fields and
 * attaches the close button's listener; unbind clears the three fields.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMCustomSinglePageViewPager;

public class RSMScheduleTabActivity$$ViewBinder<T extends RSMScheduleTabActivity> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        target.mSchTabLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tabs, "field 'mSchTabLayout'"), R.id.tabs, "field 'mSchTabLayout'");
        // The close button is found once, and that single view both fills the field and receives
        // the listener built from this binder and the target; a missing id or wrong type fails
        // binding with the quoted description.
        View view = (View) finder.findRequiredView(source, R.id.btn_close, "field 'mCloseBtn' and method 'onCloseBtnClick'");
        target.mCloseBtn = (ImageButton) finder.castView(view, R.id.btn_close, "field 'mCloseBtn'");
        view.setOnClickListener(new ScheduleTabCloseClickListener(this, target));
        target.mSchViewPager = (RSMCustomSinglePageViewPager) finder.castView((View) finder.findRequiredView(source, R.id.tcViewPager, "field 'mSchViewPager'"), R.id.tcViewPager, "field 'mSchViewPager'");
    }

    @Override
    public void unbind(T target)
    {
        target.mSchTabLayout = null;
        target.mCloseBtn = null;
        target.mSchViewPager = null;
    }
}
