/*
 * Looks up each view a timecard detail row needs in that row's view hierarchy and stores it in the
 * matching field of a DetailDataHolder, then clears those fields again on unbind. ButterKnife.bind
 * on the holder hands this class a Finder, the holder and the row view, and the Finder does both
 * the lookup and the cast to each field's type.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMTimeCardDetailsPhoneAdapter$DetailDataHolder$$ViewBinder<T extends RSMTimeCardDetailsPhoneAdapter.DetailDataHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivType, "field 'ivType'");
    target.ivType = finder.castView(view, R.id.ivType, "field 'ivType'");
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tvActual, "field 'tvActual'");
    target.tvActual = finder.castView(view, R.id.tvActual, "field 'tvActual'");
    view = finder.findRequiredView(source, R.id.ivNext, "field 'ivNext'");
    target.ivNext = finder.castView(view, R.id.ivNext, "field 'ivNext'");
    view = finder.findRequiredView(source, R.id.tvScheduled, "field 'tvScheduled'");
    target.tvScheduled = finder.castView(view, R.id.tvScheduled, "field 'tvScheduled'");
    view = finder.findRequiredView(source, R.id.tvTotalHrs, "field 'tvTotalHrs'");
    target.tvTotalHrs = finder.castView(view, R.id.tvTotalHrs, "field 'tvTotalHrs'");
    view = finder.findRequiredView(source, R.id.ivAudit, "field 'ivAudit'");
    target.ivAudit = finder.castView(view, R.id.ivAudit, "field 'ivAudit'");
    view = finder.findRequiredView(source, R.id.ivWarning, "field 'ivWarning'");
    target.ivWarning = finder.castView(view, R.id.ivWarning, "field 'ivWarning'");
    view = finder.findRequiredView(source, R.id.timecard_detail_ll, "field 'timecardDetailLl'");
    target.timecardDetailLl = finder.castView(view, R.id.timecard_detail_ll, "field 'timecardDetailLl'");
    view = finder.findRequiredView(source, R.id.sliderCell, "field 'sliderCell'");
    target.sliderCell = finder.castView(view, R.id.sliderCell, "field 'sliderCell'");
    view = finder.findRequiredView(source, R.id.delSlideBtn, "field 'delSlideBtn'");
    target.delSlideBtn = finder.castView(view, R.id.delSlideBtn, "field 'delSlideBtn'");
  }

  @Override
  public void unbind(T target) {
    target.ivType = null;
    target.tvType = null;
    target.tvActual = null;
    target.ivNext = null;
    target.tvScheduled = null;
    target.tvTotalHrs = null;
    target.ivAudit = null;
    target.ivWarning = null;
    target.timecardDetailLl = null;
    target.sliderCell = null;
    target.delSlideBtn = null;
  }
}
