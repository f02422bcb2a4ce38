/*
 * Fills the task row holder's four view fields from the row layout and clears them on unbind, in
 * the same way the swap row holder is bound.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMShiftDetailsTaskPhoneAdapter$RSMViewHolder$$ViewBinder<T extends RSMShiftDetailsTaskPhoneAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id must exist in the layout, or findRequiredView fails and names the field. The holder's
   * constructor reads the drawable of ivBullets right after binding, which depends on this lookup
   * succeeding.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivBullets, "field 'ivBullets'");
    target.ivBullets = finder.castView(view, R.id.ivBullets, "field 'ivBullets'");
    view = finder.findRequiredView(source, R.id.tvTaskTiming, "field 'tvTaskTiming'");
    target.tvTaskTiming = finder.castView(view, R.id.tvTaskTiming, "field 'tvTaskTiming'");
    view = finder.findRequiredView(source, R.id.tvTaskType, "field 'tvTaskType'");
    target.tvTaskType = finder.castView(view, R.id.tvTaskType, "field 'tvTaskType'");
    view = finder.findRequiredView(source, R.id.ivMealBreak, "field 'ivMealBreak'");
    target.ivMealBreak = finder.castView(view, R.id.ivMealBreak, "field 'ivMealBreak'");
  }

  @Override public void unbind(T target) {
    target.ivBullets = null;
    target.tvTaskTiming = null;
    target.tvTaskType = null;
    target.ivMealBreak = null;
  }
}
