/*
 * Connects an RSMViewHolder to its inflated row layout through ButterKnife. bind looks up the
 * seven day toggles and the rotation label by resource id in the source view and stores each in
 * the matching holder field. findRequiredView raises an error naming the field if an id is missing
 * from the layout. unbind sets all eight fields back to null so the holder no longer references
 * the views.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMRotationListAdapter$RSMViewHolder$$ViewBinder<T extends com.valmeza.android.storemanager.workpattern.associate_template.adapters.RSMRotationListAdapter.RSMViewHolder>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses the same id for finding and casting, so a view whose type differs from the
   * field type fails in castView with the field name in the message.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_copy_sun, "field 'btn_copy_sun'");
    target.btn_copy_sun = finder.castView(view, R.id.btn_copy_sun, "field 'btn_copy_sun'");
    view = finder.findRequiredView(source, R.id.btn_copy_mon, "field 'btn_copy_mon'");
    target.btn_copy_mon = finder.castView(view, R.id.btn_copy_mon, "field 'btn_copy_mon'");
    view = finder.findRequiredView(source, R.id.btn_copy_tue, "field 'btn_copy_tue'");
    target.btn_copy_tue = finder.castView(view, R.id.btn_copy_tue, "field 'btn_copy_tue'");
    view = finder.findRequiredView(source, R.id.btn_copy_wed, "field 'btn_copy_wed'");
    target.btn_copy_wed = finder.castView(view, R.id.btn_copy_wed, "field 'btn_copy_wed'");
    view = finder.findRequiredView(source, R.id.btn_copy_thu, "field 'btn_copy_thu'");
    target.btn_copy_thu = finder.castView(view, R.id.btn_copy_thu, "field 'btn_copy_thu'");
    view = finder.findRequiredView(source, R.id.btn_copy_fri, "field 'btn_copy_fri'");
    target.btn_copy_fri = finder.castView(view, R.id.btn_copy_fri, "field 'btn_copy_fri'");
    view = finder.findRequiredView(source, R.id.btn_copy_sat, "field 'btn_copy_sat'");
    target.btn_copy_sat = finder.castView(view, R.id.btn_copy_sat, "field 'btn_copy_sat'");
    view = finder.findRequiredView(source, R.id.rotationTv, "field 'rotationTv'");
    target.rotationTv = finder.castView(view, R.id.rotationTv, "field 'rotationTv'");
  }

  /**
   * After this, any code that touches the holder's buttons or label will hit null references until
   * bind runs again.
   */
  @Override public void unbind(T target) {
    target.btn_copy_sun = null;
    target.btn_copy_mon = null;
    target.btn_copy_tue = null;
    target.btn_copy_wed = null;
    target.btn_copy_thu = null;
    target.btn_copy_fri = null;
    target.btn_copy_sat = null;
    target.rotationTv = null;
  }
}
