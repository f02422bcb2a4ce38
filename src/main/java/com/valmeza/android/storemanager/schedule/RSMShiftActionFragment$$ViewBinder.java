/*
 * Binds each view of the shift action dialog to a package-private field of the fragment, and hooks
 * click listeners onto the close, my-store and nearby-stores buttons. bind finds each view by id
 * in the source, casts it to the field's type and assigns it to the target. For clickable views it
 * also sets a listener built from this binder and the target. It must run after the layout is
 * inflated, and unbind is its counterpart when the view is torn down, so the fragment keeps no
 * view references.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * The type parameter lets any subclass of the fragment reuse this binding; fields are written
 * directly, so they cannot be private in the fragment.
 */
public class RSMShiftActionFragment$$ViewBinder<T extends RSMShiftActionFragment> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source)
    {
        View view;
        // findRequiredView fails if the id is absent from the inflated layout, and the quoted text
        // names the field in that failure message.
        view = finder.findRequiredView(source, R.id.shift_action_ll, "field 'mShiftActionLL'");
        target.mShiftActionLL = finder.castView(view, R.id.shift_action_ll, "field 'mShiftActionLL'");
        view = finder.findRequiredView(source, R.id.tv_shift_action_name, "field 'mShiftActionName'");
        target.mShiftActionName = finder.castView(view, R.id.tv_shift_action_name, "field 'mShiftActionName'");
        view = finder.findRequiredView(source, R.id.tv_shift_action_time, "field 'mShiftActionTime'");
        target.mShiftActionTime = finder.castView(view, R.id.tv_shift_action_time, "field 'mShiftActionTime'");
        // For a clickable view the description names both the field and the click method, because
        // one lookup serves both.
        view = finder.findRequiredView(source, R.id.btn_shift_action_close, "field 'mShiftCloseBtn' and method 'onCloseBntClick'");
        target.mShiftCloseBtn = finder.castView(view, R.id.btn_shift_action_close, "field 'mShiftCloseBtn'");
        // The listener holds both this binder and the target, so a tap on the close button reaches
        // the fragment through it.
        view.setOnClickListener(new ShiftActionCloseClickListener(this, target));
        view = finder.findRequiredView(source, R.id.shift_swap_list, "field 'mSwapShiftList'");
        target.mSwapShiftList = finder.castView(view, R.id.shift_swap_list, "field 'mSwapShiftList'");
        view = finder.findRequiredView(source, R.id.progressDialog, "field 'progressDialog'");
        target.progressDialog = finder.castView(view, R.id.progressDialog, "field 'progressDialog'");
        view = finder.findRequiredView(source, R.id.myStorebtn, "field 'myStorebtn' and method 'onMyStorebtnClicked'");
        target.myStorebtn = finder.castView(view, R.id.myStorebtn, "field 'myStorebtn'");
        view.setOnClickListener(new ShiftActionMyStoreClickListener(this, target));
        view = finder.findRequiredView(source, R.id.nearbyStoresBtn, "field 'nearbyStoresBtn' and method 'onNearbyStoresBtnClicked'");
        target.nearbyStoresBtn = finder.castView(view, R.id.nearbyStoresBtn, "field 'nearbyStoresBtn'");
        view.setOnClickListener(new ShiftActionNearbyStoresClickListener(this, target));
        view = finder.findRequiredView(source, R.id.shiftHdr, "field 'shiftHdr'");
        target.shiftHdr = finder.castView(view, R.id.shiftHdr, "field 'shiftHdr'");
        view = finder.findRequiredView(source, R.id.violationsHdr, "field 'violationsHdr'");
        target.violationsHdr = finder.castView(view, R.id.violationsHdr, "field 'violationsHdr'");
        view = finder.findRequiredView(source, R.id.headerLL, "field 'headerLL'");
        target.headerLL = finder.castView(view, R.id.headerLL, "field 'headerLL'");
        view = finder.findRequiredView(source, R.id.noDataTV, "field 'noDataTV'");
        target.noDataTV = finder.castView(view, R.id.noDataTV, "field 'noDataTV'");
    }

    @Override
    public void unbind(T target)
    {
        // Clears the same twelve fields bind assigned; the click listeners set on the views are
        // not removed here, only the fragment's references are dropped.
        target.mShiftActionLL = null;
        target.mShiftActionName = null;
        target.mShiftActionTime = null;
        target.mShiftCloseBtn = null;
        target.mSwapShiftList = null;
        target.progressDialog = null;
        target.myStorebtn = null;
        target.nearbyStoresBtn = null;
        target.shiftHdr = null;
        target.violationsHdr = null;
        target.headerLL = null;
        target.noDataTV = null;
    }
}
