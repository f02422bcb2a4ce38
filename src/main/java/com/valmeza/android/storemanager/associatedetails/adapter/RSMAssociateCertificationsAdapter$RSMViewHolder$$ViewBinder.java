/*
 * Wires the certification row's three text views (name, effective date and end date) into the
 * holder by id and type in bind, and clears all three in unbind.
 */
package com.valmeza.android.storemanager.associatedetails.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAssociateCertificationsAdapter$RSMViewHolder$$ViewBinder<T extends RSMAssociateCertificationsAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails when its id is missing from the row layout, and the error names the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_cert_name, "field 'mCertName'");
    target.mCertName = finder.castView(view, R.id.tv_cert_name, "field 'mCertName'");
    view = finder.findRequiredView(source, R.id.tv_cert_eff_date, "field 'mCertEffDate'");
    target.mCertEffDate = finder.castView(view, R.id.tv_cert_eff_date, "field 'mCertEffDate'");
    view = finder.findRequiredView(source, R.id.tv_cert_end_date, "field 'mCertEndDate'");
    target.mCertEndDate = finder.castView(view, R.id.tv_cert_end_date, "field 'mCertEndDate'");
  }

  @Override public void unbind(T target) {
    target.mCertName = null;
    target.mCertEffDate = null;
    target.mCertEndDate = null;
  }
}
