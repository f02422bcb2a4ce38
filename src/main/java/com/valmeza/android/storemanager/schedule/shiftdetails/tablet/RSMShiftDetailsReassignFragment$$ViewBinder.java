/*
 * Connects the fragment's fields to the views in its inflated layout, wires two of those buttons
 * to its click handlers, and clears the same fields again on unbind. bind looks up each view by id
 * through the Finder and casts it to the field's type. findRequiredView fails with the quoted
 * description when the layout lacks that id, so every one of these views must exist in the layout.
 * unbind nulls the eight fields that bind set, so the fragment keeps no view references after its
 * layout is gone.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMShiftDetailsReassignFragment$$ViewBinder<T extends com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMShiftDetailsReassignFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.mSchDetailsReassignList = finder.castView((View) finder.findRequiredView(
                source, R.id.sch_details_reassign_list, "field 'mSchDetailsReassignList'"), R.id.sch_details_reassign_list, "field 'mSchDetailsReassignList'");

        target.mReassignErrTv = finder.castView((View) finder.findRequiredView(
                source, R.id.tv_reassign_err, "field 'mReassignErrTv'"), R.id.tv_reassign_err, "field 'mReassignErrTv'");
        // The button view is held in a local so the same instance gets both the field assignment
        // and the click listener. Its description names both the field and the handler, so an
        // error for a missing id reports both uses.
        View viewMyStoreBtn = finder.findRequiredView(source, R.id.myStoreReassignBtn, "field 'myStoreReassignBtn' and method 'onMyStoreClick'");
        target.myStoreReassignBtn = finder.castView(viewMyStoreBtn, R.id.myStoreReassignBtn, "field 'myStoreReassignBtn'");
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap does not
        // start two list loads through onMyStoreClick; the near-by button below is wired the same
        // way.
        viewMyStoreBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onMyStoreClick();
            }
        });
        View viewNearByStoreBtn = finder.findRequiredView(source, R.id.nearByStoreReassignBtn, "field 'nearByStoreReassignBtn' and method 'onNearByStoreClick'");
        target.nearByStoreReassignBtn = finder.castView(viewNearByStoreBtn, R.id.nearByStoreReassignBtn, "field 'nearByStoreReassignBtn'");
        viewNearByStoreBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onNearByStoreClick();
            }
        });
        target.edt_search = finder.castView((View) finder.findRequiredView(
                source, R.id.edt_search, "field 'edt_search'"), R.id.edt_search, "field 'edt_search'");
        target.crossStoreLL = finder.castView((View) finder.findRequiredView(
                source, R.id.crossStoreLL, "field 'crossStoreLL'"), R.id.crossStoreLL, "field 'crossStoreLL'");
        target.listHeader = finder.castView((View) finder.findRequiredView(
                source, R.id.listHeader, "field 'listHeader'"), R.id.listHeader, "field 'listHeader'");
        target.headerLL = finder.castView((View) finder.findRequiredView(
                source, R.id.headerLL, "field 'headerLL'"), R.id.headerLL, "field 'headerLL'");

    }

    @Override
    public void unbind(T target) {
        // This must clear exactly the fields that bind sets; a field added to bind needs a
        // matching null here.
        target.mSchDetailsReassignList = null;
        target.mReassignErrTv = null;
        target.myStoreReassignBtn = null;
        target.nearByStoreReassignBtn = null;
        target.edt_search = null;
        target.crossStoreLL = null;
        target.listHeader = null;
        target.headerLL = null;


    }
}
