/*
 * Binds and unbinds the five views of a schedule list header row. bind looks up each view by its
 * layout id as a required view and casts it: four of them become TextViews, and the demand block
 * becomes a LinearLayout. unbind nulls the same five fields, so the holder drops its references to
 * the row.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMScheduleListAdapter$RSMHeaderViewHolder$$ViewBinder<T extends RSMScheduleListAdapter.RSMHeaderViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void unbind(T t) {
        t.mStaffGrpIdTV = null;
        t.mStaffGrpSchEffTV = null;
        t.mSchTotalHrs = null;
        t.mDemandLL = null;
        t.mDemandTotal = null;
    }

    @Override
    public void bind(ButterKnife.Finder finder, T t, Object obj) {
        t.mStaffGrpIdTV = (TextView)finder.castView(finder.findRequiredView(obj, R.id.tv_staff_grp_id, "field 'mStaffGrpIdTV'"), R.id.tv_staff_grp_id, "field 'mStaffGrpIdTV'");
        t.mStaffGrpSchEffTV = (TextView)finder.castView(finder.findRequiredView(obj, R.id.tv_staff_grp_sch_eff, "field 'mStaffGrpSchEffTV'"), R.id.tv_staff_grp_sch_eff, "field 'mStaffGrpSchEffTV'");
        t.mSchTotalHrs = (TextView)finder.castView(finder.findRequiredView(obj, R.id.tv_staff_grp_sch_total, "field 'mSchTotalHrs'"), R.id.tv_staff_grp_sch_total, "field 'mSchTotalHrs'");
        // This one is cast to LinearLayout because the adapter only toggles its visibility as a
        // group. The demand total inside it is bound separately.
        t.mDemandLL = (LinearLayout)finder.castView(finder.findRequiredView(obj, R.id.demandUnallocateLL, "field 'mDemandLL'"), R.id.demandUnallocateLL, "field 'mDemandLL'");
        t.mDemandTotal = (TextView)finder.castView(finder.findRequiredView(obj, R.id.tv_du_total, "field 'mDemandTotal'"), R.id.tv_du_total, "field 'mDemandTotal'");
    }
}
