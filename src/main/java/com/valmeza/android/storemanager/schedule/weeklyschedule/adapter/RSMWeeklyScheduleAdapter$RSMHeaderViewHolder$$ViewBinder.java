/*
 * Wires the weekly-schedule header row's views into an RSMHeaderViewHolder and clears them again.
 * bind looks up each view by resource id inside source, casts it to the field's declared type and
 * assigns it. unbind nulls the same nineteen fields so the holder no longer references the views.
 * ButterKnife.bind in the holder's constructor is what drives bind, so a new @Bind field in the
 * holder needs a matching lookup here and a matching null in unbind.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMWeeklyScheduleAdapter$RSMHeaderViewHolder$$ViewBinder<T extends RSMWeeklyScheduleAdapter.RSMHeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: if the layout lacks an id, or the view found has another type, the
   * Finder throws and uses the quoted description to name the field. A header layout must
   * therefore contain all nineteen ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_staff_grp_id, "field 'mStaffGrpIdTV'");
    target.mStaffGrpIdTV = finder.castView(view, R.id.tv_staff_grp_id, "field 'mStaffGrpIdTV'");
    view = finder.findRequiredView(source, R.id.tv_weekly_staff_eff, "field 'mWeeklyStaffEff'");
    target.mWeeklyStaffEff = finder.castView(view, R.id.tv_weekly_staff_eff, "field 'mWeeklyStaffEff'");
    // The seven per-day schedule totals run Sunday through Saturday and are followed by the weekly
    // total; the adapter fills them from the matching getShiftHdrTot getters.
    view = finder.findRequiredView(source, R.id.tv_hdr_tot_sun, "field 'mSchTotSun'");
    target.mSchTotSun = finder.castView(view, R.id.tv_hdr_tot_sun, "field 'mSchTotSun'");
    view = finder.findRequiredView(source, R.id.tv_hdr_tot_mon, "field 'mSchTotMon'");
    target.mSchTotMon = finder.castView(view, R.id.tv_hdr_tot_mon, "field 'mSchTotMon'");
    view = finder.findRequiredView(source, R.id.tv_hdr_tot_tue, "field 'mSchTotTue'");
    target.mSchTotTue = finder.castView(view, R.id.tv_hdr_tot_tue, "field 'mSchTotTue'");
    view = finder.findRequiredView(source, R.id.tv_hdr_tot_wed, "field 'mSchTotWed'");
    target.mSchTotWed = finder.castView(view, R.id.tv_hdr_tot_wed, "field 'mSchTotWed'");
    view = finder.findRequiredView(source, R.id.tv_hdr_tot_thu, "field 'mSchTotThu'");
    target.mSchTotThu = finder.castView(view, R.id.tv_hdr_tot_thu, "field 'mSchTotThu'");
    view = finder.findRequiredView(source, R.id.tv_hdr_tot_fri, "field 'mSchTotFri'");
    target.mSchTotFri = finder.castView(view, R.id.tv_hdr_tot_fri, "field 'mSchTotFri'");
    view = finder.findRequiredView(source, R.id.tv_hdr_tot_sat, "field 'mSchTotSat'");
    target.mSchTotSat = finder.castView(view, R.id.tv_hdr_tot_sat, "field 'mSchTotSat'");
    view = finder.findRequiredView(source, R.id.tv_hdr_total, "field 'mSchTotal'");
    target.mSchTotal = finder.castView(view, R.id.tv_hdr_total, "field 'mSchTotal'");
    // The demand container is bound as a LinearLayout because the adapter shows or hides it as a
    // whole, which hides all eight demand totals at once.
    view = finder.findRequiredView(source, R.id.totalDemandLL, "field 'mTotalDemandLL'");
    target.mTotalDemandLL = finder.castView(view, R.id.totalDemandLL, "field 'mTotalDemandLL'");
    // The demand day fields follow the same Sunday-to-Saturday order and are filled only when
    // demand is visible.
    view = finder.findRequiredView(source, R.id.tvTotDemandSun, "field 'mDemandTotSun'");
    target.mDemandTotSun = finder.castView(view, R.id.tvTotDemandSun, "field 'mDemandTotSun'");
    view = finder.findRequiredView(source, R.id.tvTotDemandMon, "field 'mDemandTotMon'");
    target.mDemandTotMon = finder.castView(view, R.id.tvTotDemandMon, "field 'mDemandTotMon'");
    view = finder.findRequiredView(source, R.id.tvTotDemandTue, "field 'mDemandTotTue'");
    target.mDemandTotTue = finder.castView(view, R.id.tvTotDemandTue, "field 'mDemandTotTue'");
    view = finder.findRequiredView(source, R.id.tvTotDemandWed, "field 'mDemandTotWed'");
    target.mDemandTotWed = finder.castView(view, R.id.tvTotDemandWed, "field 'mDemandTotWed'");
    view = finder.findRequiredView(source, R.id.tvTotDemandThu, "field 'mDemandTotThu'");
    target.mDemandTotThu = finder.castView(view, R.id.tvTotDemandThu, "field 'mDemandTotThu'");
    view = finder.findRequiredView(source, R.id.tvTotDemandFri, "field 'mDemandTotFri'");
    target.mDemandTotFri = finder.castView(view, R.id.tvTotDemandFri, "field 'mDemandTotFri'");
    view = finder.findRequiredView(source, R.id.tvTotDemandSat, "field 'mDemandTotSat'");
    target.mDemandTotSat = finder.castView(view, R.id.tvTotDemandSat, "field 'mDemandTotSat'");
    view = finder.findRequiredView(source, R.id.tvTotalDemand, "field 'mDemandTotal'");
    target.mDemandTotal = finder.castView(view, R.id.tvTotalDemand, "field 'mDemandTotal'");
  }

  /**
   * unbind mirrors bind field for field; a field that is bound but not cleared here would keep its
   * view referenced after unbinding.
   */
  @Override public void unbind(T target) {
    target.mStaffGrpIdTV = null;
    target.mWeeklyStaffEff = null;
    target.mSchTotSun = null;
    target.mSchTotMon = null;
    target.mSchTotTue = null;
    target.mSchTotWed = null;
    target.mSchTotThu = null;
    target.mSchTotFri = null;
    target.mSchTotSat = null;
    target.mSchTotal = null;
    target.mTotalDemandLL = null;
    target.mDemandTotSun = null;
    target.mDemandTotMon = null;
    target.mDemandTotTue = null;
    target.mDemandTotWed = null;
    target.mDemandTotThu = null;
    target.mDemandTotFri = null;
    target.mDemandTotSat = null;
    target.mDemandTotal = null;
  }
}
