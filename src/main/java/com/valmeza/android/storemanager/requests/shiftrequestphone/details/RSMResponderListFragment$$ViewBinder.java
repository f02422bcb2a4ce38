/*
 * Connects RSMResponderListFragment's fields and click handlers to views using ButterKnife's
 * ViewBinder contract. bind looks up each view by id in the source through the Finder, casts it
 * and assigns it to the target. It also wraps two click handlers so rapid repeat taps are dropped.
 * unbind clears the view fields so the fragment no longer holds them.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.details;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMResponderListFragment$$ViewBinder<T extends RSMResponderListFragment> implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source)
    {

        // findRequiredView throws if the id is missing from the source. The quoted description
        // names the field in that error message.
        target.mShiftAssigneeView = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.open_shift_assign_list, "field 'mShiftAssigneeView'"), R.id.open_shift_assign_list, "field 'mShiftAssigneeView'");
        target.mShiftErr = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_assign_err, "field 'mShiftErr'"), R.id.tv_assign_err, "field 'mShiftErr'");
        target.RLSearchHeader = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.RLSearchHeader, "field 'RLSearchHeader'"), R.id.RLSearchHeader, "field 'RLSearchHeader'");
        target.RLButtonsHeader = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.RLButtonsHeader, "field 'RLButtonsHeader'"), R.id.RLButtonsHeader, "field 'RLButtonsHeader'");
        // This single lookup serves two purposes: it fills the btnClearSearch field and it
        // receives the click listener. That is why the description mentions both the field and the
        // method.
        View view = (View)finder.findRequiredView(source, R.id.btnClearSearch, "field 'btnClearSearch' and method 'onBtnClearSearchClicked'");
        target.btnClearSearch = (ImageButton)finder.castView(view, R.id.btnClearSearch, "field 'btnClearSearch'");
        // DebouncingOnClickListener ignores further clicks until the pending one has been handled,
        // so a double tap calls onBtnClearSearchClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnClearSearchClicked();
            }
        });
        target.edtSearch = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.edt_search, "field 'edtSearch'"), R.id.edt_search, "field 'edtSearch'");
        target.crossStoreLL = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.crossStoreLL, "field 'crossStoreLL'"), R.id.crossStoreLL, "field 'crossStoreLL'");
        target.coordinatorLayout = (CoordinatorLayout)finder.castView((View)finder.findRequiredView(source, R.id.coordinatorLayout, "field 'coordinatorLayout'"), R.id.coordinatorLayout, "field 'coordinatorLayout'");

        // The search button only gets a click handler and has no field, so the local view variable
        // is reused and nothing about it is cleared in unbind.
        view = (View)finder.findRequiredView(source, R.id.ib_search, "method 'onIbSearchClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIbSearchClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Every field assigned in bind is nulled here. The click listeners stay on the views
        // themselves.
        target.mShiftAssigneeView = null;
        target.mShiftErr = null;
        target.RLSearchHeader = null;
        target.RLButtonsHeader = null;
        target.btnClearSearch = null;
        target.edtSearch = null;
        target.crossStoreLL = null;
        target.coordinatorLayout = null;
    }
}
