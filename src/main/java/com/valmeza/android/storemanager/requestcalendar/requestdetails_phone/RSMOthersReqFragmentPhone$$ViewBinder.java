/*
 * Connects RSMOthersReqFragmentPhone's two view fields to its inflated layout: bind looks each
 * view up by id in source and casts it to the field's type, and unbind clears both fields so the
 * fragment stops holding those views.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMOthersReqFragmentPhone$$ViewBinder<T extends RSMOthersReqFragmentPhone> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws if the id is absent from source; the quoted field name only
        // appears in that error message.
        target.mOhtersRequestLV = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.others_request_list, "field 'mOhtersRequestLV'"), R.id.others_request_list, "field 'mOhtersRequestLV'");
        target.mErrOtherRequests = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.err_other_requests, "field 'mErrOtherRequests'"), R.id.err_other_requests, "field 'mErrOtherRequests'");
    }

    @Override
    public void unbind(T target) {
        target.mOhtersRequestLV = null;
        target.mErrOtherRequests = null;
    }
}
