/*
 * Connects the shift details tablet activity to its inflated layout. bind looks up each required
 * view by resource id, casts it to the type of the matching field and assigns it. It also attaches
 * click listeners to the close button and the released label. unbind sets the same fields back to
 * null. bind must run before the activity reads any of these fields.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMCustomSinglePageViewPager;

public class RSMShiftDetailsTabActivity$$ViewBinder<T extends RSMShiftDetailsTabActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error quoting the description string when the id is not
        // in the layout, so every one of these views must exist in the inflated layout; castView
        // then casts to the declared type of the target field.
        target.mAlertEmpNameTV = finder.castView((View) finder.findRequiredView(source, R.id.tv_alert_emp_name, "field 'mAlertEmpNameTV'"), R.id.tv_alert_emp_name, "field 'mAlertEmpNameTV'");
        target.mAlertStaffGrpTV = finder.castView((View) finder.findRequiredView(source, R.id.tv_alert_staff_grp, "field 'mAlertStaffGrpTV'"), R.id.tv_alert_staff_grp, "field 'mAlertStaffGrpTV'");
        target.mAlertDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_alert_date, "field 'mAlertDate'"), R.id.tv_alert_date, "field 'mAlertDate'");
        target.mTimeOffDetailsTV = finder.castView((View) finder.findRequiredView(source, R.id.timeOffDetails, "field 'mTimeOffDetailsTV'"), R.id.timeOffDetails, "field 'mTimeOffDetailsTV'");
        target.mAlertShiftList = finder.castView((View) finder.findRequiredView(source, R.id.alert_shift_list, "field 'mAlertShiftList'"), R.id.alert_shift_list, "field 'mAlertShiftList'");
        target.mSchTabLayout = finder.castView((View) finder.findRequiredView(source, R.id.tabs, "field 'mSchTabLayout'"), R.id.tabs, "field 'mSchTabLayout'");
        target.mSchViewPager = finder.castView((View) finder.findRequiredView(source, R.id.tcViewPager, "field 'mSchViewPager'"), R.id.tcViewPager, "field 'mSchViewPager'");
        // The close button and the released label are fetched into the shared local so the same
        // View receives both the field assignment and a click listener.
        view = (View) finder.findRequiredView(source, R.id.btn_req_close, "field 'mReqCloseBtn' and method 'onCloseButtonClick'");
        target.mReqCloseBtn = finder.castView(view, R.id.btn_req_close, "field 'mReqCloseBtn'");
        // The listener is built from this binder and the target; the description string above
        // pairs this view with the activity's onCloseButtonClick method.
        view.setOnClickListener(new TabActivityCloseClickListener(this, target));
        target.mShiftDetailsLeftPaneLL = finder.castView((View) finder.findRequiredView(source, R.id.shiftDetailsLeftPaneLL, "field 'mShiftDetailsLeftPaneLL'"), R.id.shiftDetailsLeftPaneLL, "field 'mShiftDetailsLeftPaneLL'");
        view = (View) finder.findRequiredView(source, R.id.tv_released, "field 'mReleasedTv' and method 'onReleaseClick'");
        target.mReleasedTv = finder.castView(view, R.id.tv_released, "field 'mReleasedTv'");
        // Here the description string pairs the released label with onReleaseClick.
        view.setOnClickListener(new TabActivityReleaseClickListener(this, target));
    }

    /**
     * Only the fields are cleared; the click listeners set in bind stay attached to their views.
     */
    @Override public void unbind(T target) {
        target.mAlertEmpNameTV = null;
        target.mAlertStaffGrpTV = null;
        target.mAlertDate = null;
        target.mTimeOffDetailsTV = null;
        target.mAlertShiftList = null;
        target.mSchTabLayout = null;
        target.mSchViewPager = null;
        target.mReqCloseBtn = null;
        target.mShiftDetailsLeftPaneLL = null;
        target.mReleasedTv = null;
    }
}
