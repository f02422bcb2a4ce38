/*
 * Connects the six views of one open-shift assignment row (name, details, assign and decline
 * buttons, status image, unit id) to the fields of RSMOpenShiftAssignAdapter's view holder. bind
 * finds each view by resource id in the source and casts it to the field's declared type. unbind
 * nulls the same fields. The adapter reads these fields only after bind has filled them; after
 * unbind, any read of them would throw NullPointerException.
 */
package com.valmeza.android.storemanager.openshifts.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMOpenShiftAssignAdapter$RSMViewHolder$$ViewBinder<T extends RSMOpenShiftAssignAdapter.RSMViewHolder>
  implements ButterKnife.ViewBinder<T> {

  /**
   * The quoted field name is what ButterKnife reports if the id is missing from the row layout or
   * the view has the wrong type.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_assign_name, "field 'mAssignName'");
    target.mAssignName = (TextView) finder.castView(view, R.id.tv_assign_name, "field 'mAssignName'");
    view = (View) finder.findRequiredView(source, R.id.tv_assign_details, "field 'mAssignDetails'");
    target.mAssignDetails = (TextView) finder.castView(view, R.id.tv_assign_details, "field 'mAssignDetails'");
    view = (View) finder.findRequiredView(source, R.id.btn_assign_open_shift, "field 'mAssignBtn'");
    target.mAssignBtn = (Button) finder.castView(view, R.id.btn_assign_open_shift, "field 'mAssignBtn'");
    view = (View) finder.findRequiredView(source, R.id.img_reassign, "field 'mReassignImg'");
    target.mReassignImg = (ImageView) finder.castView(view, R.id.img_reassign, "field 'mReassignImg'");
    view = (View) finder.findRequiredView(source, R.id.btn_decline_open_shift, "field 'mDeclineBtn'");
    target.mDeclineBtn = (Button) finder.castView(view, R.id.btn_decline_open_shift, "field 'mDeclineBtn'");
    view = (View) finder.findRequiredView(source, R.id.tvStoreUnitId, "field 'tvStoreUnitId'");
    target.tvStoreUnitId = (TextView) finder.castView(view, R.id.tvStoreUnitId, "field 'tvStoreUnitId'");
  }

  /**
   * Releases the holder's references to its row views.
   */
  @Override
  public void unbind(T target) {
    target.mAssignName = null;
    target.mAssignDetails = null;
    target.mAssignBtn = null;
    target.mReassignImg = null;
    target.mDeclineBtn = null;
    target.tvStoreUnitId = null;
  }
}
