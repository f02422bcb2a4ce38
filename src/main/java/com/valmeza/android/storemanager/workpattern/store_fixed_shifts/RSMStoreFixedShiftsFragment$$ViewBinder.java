/*
 * Wires the fixed-shifts fragment to its inflated layout. bind looks up each required view by id,
 * casts it into the matching fragment field, and attaches debouncing click listeners that forward
 * to the fragment's handlers. unbind clears only the fields, so the listeners set on the views
 * stay attached to those views. A required view that is absent makes the lookup fail, so layout
 * ids and fields must stay in step.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings({ "unchecked", "UnusedDeclaration" })
public class RSMStoreFixedShiftsFragment$$ViewBinder<T extends RSMStoreFixedShiftsFragment> implements ButterKnife.ViewBinder<T> {
  // source is the root view passed to ButterKnife.bind; each description string appears only in
  // the error raised when a view is missing or has the wrong type.
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_search, "field 'medt_search'");
    target.medt_search = finder.castView(view, R.id.edt_search, "field 'medt_search'");
    view = finder.findRequiredView(source, R.id.btn_cancel_search, "field 'btnCancelSearch'");
    target.btnCancelSearch = finder.castView(view, R.id.btn_cancel_search, "field 'btnCancelSearch'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'mbtn_search'");
    target.mbtn_search = finder.castView(view, R.id.btn_search, "field 'mbtn_search'");
    view = finder.findRequiredView(source, R.id.btn_filter, "field 'mbtn_filter'");
    target.mbtn_filter = finder.castView(view, R.id.btn_filter, "field 'mbtn_filter'");
    view = finder.findRequiredView(source, R.id.mainAssociateListRV, "field 'mainAssociateListRV'");
    target.mainAssociateListRV = finder.castView(view, R.id.mainAssociateListRV, "field 'mainAssociateListRV'");
    view = finder.findRequiredView(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'");
    target.mCoordinatorLayout = finder.castView(view, R.id.coordinator_layout, "field 'mCoordinatorLayout'");
    // btn_add is both stored in a field and given a listener that calls onClickAdd, so its lookup
    // message names both.
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onClickAdd'");
    target.btn_add = finder.castView(view, R.id.btn_add, "field 'btn_add'");
    view.setOnClickListener(new StoreFixedShiftAddClickListener(this, target));
    view = finder.findRequiredView(source, R.id.listLL, "field 'listLL'");
    target.listLL = finder.castView(view, R.id.listLL, "field 'listLL'");
    view = finder.findRequiredView(source, R.id.errorMsgTV, "field 'errorMsgTV'");
    target.errorMsgTV = finder.castView(view, R.id.errorMsgTV, "field 'errorMsgTV'");
    // The legend, navigation and functions views are not kept in fields; each only receives a
    // listener that forwards to its fragment method.
    view = finder.findRequiredView(source, R.id.btn_legend, "method 'onLegendClick'");
    view.setOnClickListener(new StoreFixedShiftLegendClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ib_nav_lines, "method 'onNavigationClick'");
    view.setOnClickListener(new StoreFixedShiftNavigationClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_fuctions, "method 'onClick'");
    view.setOnClickListener(new StoreFixedShiftFunctionsClickListener(this, target));
  }

  // Nulls each field set in bind so the fragment no longer references views after they are
  // destroyed; listeners on the views are left as they are.
  @Override public void unbind(T target) {
    target.medt_search = null;
    target.btnCancelSearch = null;
    target.mbtn_search = null;
    target.mbtn_filter = null;
    target.mainAssociateListRV = null;
    target.mCoordinatorLayout = null;
    target.btn_add = null;
    target.listLL = null;
    target.errorMsgTV = null;
  }
}
