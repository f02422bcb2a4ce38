/*
 * Wires three views of the other-requests layout into the fragment's package-private fields, and
 * clears them again on unbind.
 */
package com.valmeza.android.storemanager.requests;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMOthersReqFragment$$ViewBinder<T extends RSMOthersReqFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field name when the id is missing from source, and
    // castView checks the view matches the declared field type, so layout mismatches fail during
    // binding.
    target.mOhtersRequestLV = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.others_request_list, "field 'mOhtersRequestLV'"), R.id.others_request_list, "field 'mOhtersRequestLV'");
    target.mErrOtherRequests = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.err_other_requests, "field 'mErrOtherRequests'"), R.id.err_other_requests, "field 'mErrOtherRequests'");
    target.mOtherReqHdr = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.other_req_hdr, "field 'mOtherReqHdr'"), R.id.other_req_hdr, "field 'mOtherReqHdr'");
  }

  @Override
  public void unbind(T target) {
    // Releases the old view hierarchy; the fragment must not use these fields until bound again.
    target.mOhtersRequestLV = null;
    target.mErrOtherRequests = null;
    target.mOtherReqHdr = null;
  }
}
