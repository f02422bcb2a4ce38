/*
 * Wires and releases the seven views of a request row holder, one ImageView and six TextViews.
 * bind finds each view by its id in source, casts it to the field's declared type and assigns it
 * to target. findRequiredView fails with the quoted field text when an id is missing, so the row
 * layout must contain all seven ids. unbind nulls the same seven fields so the holder no longer
 * refers to the row's views.
 */
package com.valmeza.android.storemanager.requests.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMOthersReqListAdapter$RSMViewHolder$$ViewBinder<T extends RSMOthersReqListAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Called through ButterKnife.bind in the holder's constructor, once for each holder created.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_associate_img, "field 'mRequestImage'");
    target.mRequestImage = finder.castView(view, R.id.img_associate_img, "field 'mRequestImage'");
    view = finder.findRequiredView(source, R.id.tv_other_req_associate_name, "field 'mAssociateNameTV'");
    target.mAssociateNameTV = finder.castView(view, R.id.tv_other_req_associate_name, "field 'mAssociateNameTV'");
    view = finder.findRequiredView(source, R.id.tv_associate_type, "field 'mAssociateTypeTV'");
    target.mAssociateTypeTV = finder.castView(view, R.id.tv_associate_type, "field 'mAssociateTypeTV'");
    view = finder.findRequiredView(source, R.id.tv_request_type, "field 'mRequestTypeTV'");
    target.mRequestTypeTV = finder.castView(view, R.id.tv_request_type, "field 'mRequestTypeTV'");
    view = finder.findRequiredView(source, R.id.tv_requested_day, "field 'mRequestedDayTV'");
    target.mRequestedDayTV = finder.castView(view, R.id.tv_requested_day, "field 'mRequestedDayTV'");
    view = finder.findRequiredView(source, R.id.tv_request_status, "field 'mRequestStatusTV'");
    target.mRequestStatusTV = finder.castView(view, R.id.tv_request_status, "field 'mRequestStatusTV'");
    view = finder.findRequiredView(source, R.id.tv_requested_on, "field 'mRequestedOnTV'");
    target.mRequestedOnTV = finder.castView(view, R.id.tv_requested_on, "field 'mRequestedOnTV'");
  }

  /**
   * Needs no finder, because it only clears what bind set.
   */
  @Override public void unbind(T target) {
    target.mRequestImage = null;
    target.mAssociateNameTV = null;
    target.mAssociateTypeTV = null;
    target.mRequestTypeTV = null;
    target.mRequestedDayTV = null;
    target.mRequestStatusTV = null;
    target.mRequestedOnTV = null;
  }
}
