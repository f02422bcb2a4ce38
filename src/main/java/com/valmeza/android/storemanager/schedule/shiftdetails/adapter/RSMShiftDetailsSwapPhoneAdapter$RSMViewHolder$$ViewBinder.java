/*
 * Connects the swap row holder's eleven view fields to the views of its inflated row and releases
 * them again. bind looks up each id in the source, casts the found view to the field's type and
 * stores it. The holder's constructor then uses llWholeSwapItem to attach the row click listener.
 * unbind sets every bound field back to null so the holder stops referencing those views.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMShiftDetailsSwapPhoneAdapter$RSMViewHolder$$ViewBinder<T extends RSMShiftDetailsSwapPhoneAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from the layout, and the quoted text names the
   * field in that failure. A layout missing any of these ids therefore breaks binding of the whole
   * row.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One local is reused for every lookup. Each pair of lines first finds a view and then casts
    // it, and castView also names the field if the view has the wrong type.
    View view;
    view = finder.findRequiredView(source, R.id.img_associate, "field 'imgAssociate'");
    target.imgAssociate = finder.castView(view, R.id.img_associate, "field 'imgAssociate'");
    view = finder.findRequiredView(source, R.id.tv_swap_name, "field 'mSwapName'");
    target.mSwapName = finder.castView(view, R.id.tv_swap_name, "field 'mSwapName'");
    view = finder.findRequiredView(source, R.id.tv_swap_date, "field 'mSwapDate'");
    target.mSwapDate = finder.castView(view, R.id.tv_swap_date, "field 'mSwapDate'");
    view = finder.findRequiredView(source, R.id.tv_schedule_timing, "field 'tvScheduleTiming'");
    target.tvScheduleTiming = finder.castView(view, R.id.tv_schedule_timing, "field 'tvScheduleTiming'");
    view = finder.findRequiredView(source, R.id.tv_target_name, "field 'mTargetName'");
    target.mTargetName = finder.castView(view, R.id.tv_target_name, "field 'mTargetName'");
    view = finder.findRequiredView(source, R.id.img_target_swap, "field 'mTargetSwapImage'");
    target.mTargetSwapImage = finder.castView(view, R.id.img_target_swap, "field 'mTargetSwapImage'");
    view = finder.findRequiredView(source, R.id.tv_target_name_swap_shift_details, "field 'mTargetSwapShiftDetails'");
    target.mTargetSwapShiftDetails = finder.castView(view, R.id.tv_target_name_swap_shift_details, "field 'mTargetSwapShiftDetails'");
    view = finder.findRequiredView(source, R.id.tv_source_name, "field 'mSourceName'");
    target.mSourceName = finder.castView(view, R.id.tv_source_name, "field 'mSourceName'");
    view = finder.findRequiredView(source, R.id.img_source_swap, "field 'mSourceSwapImage'");
    target.mSourceSwapImage = finder.castView(view, R.id.img_source_swap, "field 'mSourceSwapImage'");
    view = finder.findRequiredView(source, R.id.tv_source_swap_shift_details, "field 'mSourceSwapShiftDetails'");
    target.mSourceSwapShiftDetails = finder.castView(view, R.id.tv_source_swap_shift_details, "field 'mSourceSwapShiftDetails'");
    view = finder.findRequiredView(source, R.id.llWholeSwapItem, "field 'llWholeSwapItem'");
    target.llWholeSwapItem = finder.castView(view, R.id.llWholeSwapItem, "field 'llWholeSwapItem'");
  }

  /**
   * After this runs, the holder's view fields are null until bind is called again.
   */
  @Override public void unbind(T target) {
    target.imgAssociate = null;
    target.mSwapName = null;
    target.mSwapDate = null;
    target.tvScheduleTiming = null;
    target.mTargetName = null;
    target.mTargetSwapImage = null;
    target.mTargetSwapShiftDetails = null;
    target.mSourceName = null;
    target.mSourceSwapImage = null;
    target.mSourceSwapShiftDetails = null;
    target.llWholeSwapItem = null;
  }
}
