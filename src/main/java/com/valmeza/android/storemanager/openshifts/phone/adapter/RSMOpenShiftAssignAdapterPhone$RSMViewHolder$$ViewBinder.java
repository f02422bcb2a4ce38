/*
 * Connects each view field of RSMOpenShiftAssignAdapterPhone.RSMViewHolder to its view in the row
 * layout, and releases those fields again. Binding and releasing cover the same eight fields, so a
 * field added to the holder with @Bind needs a matching pair of lines in both methods.
 */
package com.valmeza.android.storemanager.openshifts.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMOpenShiftAssignAdapterPhone$RSMViewHolder$$ViewBinder<T extends com.valmeza.android.storemanager.openshifts.phone.adapter.RSMOpenShiftAssignAdapterPhone.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up under source through the ButterKnife Finder. findRequiredView throws an
   * exception naming the quoted field when the id is absent from the layout. castView then casts
   * the view to the field's declared type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_assign_name, "field 'mAssignName'");
    target.mAssignName = finder.castView(view, R.id.tv_assign_name, "field 'mAssignName'");
    view = finder.findRequiredView(source, R.id.tv_assign_details, "field 'mAssignDetails'");
    target.mAssignDetails = finder.castView(view, R.id.tv_assign_details, "field 'mAssignDetails'");
    view = finder.findRequiredView(source, R.id.reassignListItem, "field 'reassignListItem'");
    target.reassignListItem = finder.castView(view, R.id.reassignListItem, "field 'reassignListItem'");
    view = finder.findRequiredView(source, R.id.img_associate, "field 'imgAssociate'");
    target.imgAssociate = finder.castView(view, R.id.img_associate, "field 'imgAssociate'");
    view = finder.findRequiredView(source, R.id.img_reassign, "field 'mReassignImg'");
    target.mReassignImg = finder.castView(view, R.id.img_reassign, "field 'mReassignImg'");
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
    view = finder.findRequiredView(source, R.id.homeId, "field 'homeId'");
    target.homeId = finder.castView(view, R.id.homeId, "field 'homeId'");
    view = finder.findRequiredView(source, R.id.tvRespondedTime, "field 'tvRespondedTime'");
    target.tvRespondedTime = finder.castView(view, R.id.tvRespondedTime, "field 'tvRespondedTime'");
  }

  /**
   * Sets the same eight fields back to null, so the holder no longer refers to the row's views
   * once it is released.
   */
  @Override
  public void unbind(T target) {
    target.mAssignName = null;
    target.mAssignDetails = null;
    target.reassignListItem = null;
    target.imgAssociate = null;
    target.mReassignImg = null;
    target.status = null;
    target.homeId = null;
    target.tvRespondedTime = null;
  }
}
