/*
 * Connects the certifications fragment's header layout, error text and list to its package-visible
 * fields for ButterKnife; unbind clears those three fields again.
 */
package com.valmeza.android.storemanager.associatedetails;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMCertificationsFragment$$ViewBinder<T extends RSMCertificationsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup is required: a layout without one of these ids fails here with the quoted field
    // text.
    view = finder.findRequiredView(source, R.id.certification_hdr_ll, "field 'mCertficationsHdrLL'");
    target.mCertficationsHdrLL = finder.castView(view, R.id.certification_hdr_ll, "field 'mCertficationsHdrLL'");
    view = finder.findRequiredView(source, R.id.err_certifications, "field 'mErrCertifications'");
    target.mErrCertifications = finder.castView(view, R.id.err_certifications, "field 'mErrCertifications'");
    view = finder.findRequiredView(source, R.id.associate_cert_list, "field 'mCertificationsList'");
    target.mCertificationsList = finder.castView(view, R.id.associate_cert_list, "field 'mCertificationsList'");
  }

  @Override
  public void unbind(T target) {
    // After this the fragment holds no view references; reading these fields returns null.
    target.mCertficationsHdrLL = null;
    target.mErrCertifications = null;
    target.mCertificationsList = null;
  }
}
