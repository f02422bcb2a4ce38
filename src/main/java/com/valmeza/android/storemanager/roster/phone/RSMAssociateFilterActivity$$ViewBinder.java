/*
 * Binds the filter activity's tab layout, pager and four text views from the layout by resource
 * id, and puts click listeners on the save, cancel and reset texts. bind must run before the
 * activity touches these fields, and unbind clears them again.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;

public class RSMAssociateFilterActivity$$ViewBinder<T extends RSMAssociateFilterActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent, and the description string names the field
        // in that error. castView then converts the view to the field's declared type.
        target.mFilterTabLayout = finder.castView((View) finder.findRequiredView(source, R.id.filterTabs, "field 'mFilterTabLayout'"), R.id.filterTabs, "field 'mFilterTabLayout'");
        target.mViewPager = finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'"), R.id.viewPager, "field 'mViewPager'");
        // The view is kept in a local so the same instance gets both the field assignment and the
        // apply listener, which is built with this binder and the activity. The description names
        // onApplyFilter as its handler.
        View view = (View) finder.findRequiredView(source, R.id.tv_filter_save, "field 'mSaveTv' and method 'onApplyFilter'");
        target.mSaveTv = finder.castView(view, R.id.tv_filter_save, "field 'mSaveTv'");
        view.setOnClickListener(new RosterFilterApplyClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_filter_cancel, "field 'mCancelTv' and method 'onCancelFilter'");
        target.mCancelTv = finder.castView(view, R.id.tv_filter_cancel, "field 'mCancelTv'");
        view.setOnClickListener(new AssociateFilterCancelListener(this, target));
        target.mTitleTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_filter_title, "field 'mTitleTv'"), R.id.tv_filter_title, "field 'mTitleTv'");
        view = (View) finder.findRequiredView(source, R.id.tv_reset_filter, "field 'mResetFilterTv' and method 'onResetClick'");
        target.mResetFilterTv = finder.castView(view, R.id.tv_reset_filter, "field 'mResetFilterTv'");
        view.setOnClickListener(new AssociateFilterResetListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared. The listeners set in bind stay on their views.
        target.mFilterTabLayout = null;
        target.mViewPager = null;
        target.mSaveTv = null;
        target.mCancelTv = null;
        target.mTitleTv = null;
        target.mResetFilterTv = null;
    }
}
