/*
 * Binds the open-shift tab screen's views to its fields. For each view, bind looks it up by id in
 * the source, casts it to the field's type and stores it on the target. It also attaches click
 * listeners for the close and back buttons. The description string in each lookup names the field
 * or method, so the ButterKnife finder can report a missing view by that name. unbind clears the
 * seven view fields that bind sets.
 */
package com.valmeza.android.storemanager.openshifts;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMOpenShiftTabActivity$$ViewBinder<T extends RSMOpenShiftTabActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;

        view = finder.findRequiredView(source, R.id.tabs, "field 'mSchTabLayout'");
        target.mSchTabLayout = finder.castView(view, R.id.tabs, "field 'mSchTabLayout'");

        view = finder.findRequiredView(source, R.id.tcViewPager, "field 'mSchViewPager'");
        target.mSchViewPager = finder.castView(view, R.id.tcViewPager, "field 'mSchViewPager'");

        view = finder.findRequiredView(source, R.id.btn_open_shift_close, "field 'mReqCloseBtn' and method 'onCloseBtnClick'");
        target.mReqCloseBtn = finder.castView(view, R.id.btn_open_shift_close, "field 'mReqCloseBtn'");
        // The close button is the same view just stored in mReqCloseBtn, so its lookup description
        // names both the field and the click method.
        view.setOnClickListener(new TabCloseClickListener(this, target));

        view = finder.findRequiredView(source, R.id.tv_alert_staff_grp, "field 'mAlertStaffGrpTV'");
        target.mAlertStaffGrpTV = finder.castView(view, R.id.tv_alert_staff_grp, "field 'mAlertStaffGrpTV'");

        view = finder.findRequiredView(source, R.id.tv_alert_date, "field 'mAlertDate'");
        target.mAlertDate = finder.castView(view, R.id.tv_alert_date, "field 'mAlertDate'");

        view = finder.findRequiredView(source, R.id.alert_shift_list, "field 'mAlertShiftList'");
        target.mAlertShiftList = finder.castView(view, R.id.alert_shift_list, "field 'mAlertShiftList'");

        view = finder.findRequiredView(source, R.id.tv_store_name, "field 'mStoreName'");
        target.mStoreName = finder.castView(view, R.id.tv_store_name, "field 'mStoreName'");

        // The back button is looked up only to attach a listener; no field holds it, so unbind has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.tab_btn_back, "method 'onBackBtnClick'");
        view.setOnClickListener(new TabBackClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only fields are nulled here; the listeners set in bind stay on their views.
        target.mSchTabLayout = null;
        target.mSchViewPager = null;
        target.mReqCloseBtn = null;
        target.mAlertStaffGrpTV = null;
        target.mAlertDate = null;
        target.mAlertShiftList = null;
        target.mStoreName = null;
    }
}
