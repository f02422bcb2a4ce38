/*
 * Connects RSMCriteriaTemplateFragment to its inflated layout. bind looks up each view by id,
 * casts it into the fragment's matching field and attaches the three click listeners; unbind
 * clears those fields again. bind must run before any fragment code touches the fields. Every
 * lookup is required, so a layout that lacks one of these ids fails at bind time rather than
 * later.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template;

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

public class RSMCriteriaTemplateFragment$$ViewBinder<T extends RSMCriteriaTemplateFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string passed with each lookup only names the field or method, for the error
    // that a missing view raises.
    view = finder.findRequiredView(source, R.id.mainCriteriaListRV, "field 'mainCriteriaListRV'");
    target.mainCriteriaListRV = finder.castView(view, R.id.mainCriteriaListRV, "field 'mainCriteriaListRV'");
    view = finder.findRequiredView(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'");
    target.mCoordinatorLayout = finder.castView(view, R.id.coordinator_layout, "field 'mCoordinatorLayout'");
    // The add button is both stored in btn_add and given a click listener, so its lookup
    // description names both the field and onClickAdd.
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onClickAdd'");
    target.btn_add = finder.castView(view, R.id.btn_add, "field 'btn_add'");
    view.setOnClickListener(new AddClickListener(this, target));
    view = finder.findRequiredView(source, R.id.edt_search, "field 'medt_search'");
    target.medt_search = finder.castView(view, R.id.edt_search, "field 'medt_search'");
    view = finder.findRequiredView(source, R.id.btn_cancel_search, "field 'btnCancelSearch'");
    target.btnCancelSearch = finder.castView(view, R.id.btn_cancel_search, "field 'btnCancelSearch'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'mbtn_search'");
    target.mbtn_search = finder.castView(view, R.id.btn_search, "field 'mbtn_search'");
    view = finder.findRequiredView(source, R.id.btn_filter, "field 'mbtn_filter'");
    target.mbtn_filter = finder.castView(view, R.id.btn_filter, "field 'mbtn_filter'");
    view = finder.findRequiredView(source, R.id.listLL, "field 'listLL'");
    target.listLL = finder.castView(view, R.id.listLL, "field 'listLL'");
    view = finder.findRequiredView(source, R.id.errorMsgTV, "field 'errorMsgTV'");
    target.errorMsgTV = finder.castView(view, R.id.errorMsgTV, "field 'errorMsgTV'");
    // The navigation button and the functions view only get click listeners and are kept in no
    // field, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ib_nav_lines, "method 'onNavigationClick'");
    view.setOnClickListener(new NavigationClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_fuctions, "method 'onClick'");
    view.setOnClickListener(new FunctionDropDownClickListener(this, target));
  }

  /**
   * Nulling the fields drops the fragment's references to the views. The listeners set in bind
   * stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.mainCriteriaListRV = null;
    target.mCoordinatorLayout = null;
    target.btn_add = null;
    target.medt_search = null;
    target.btnCancelSearch = null;
    target.mbtn_search = null;
    target.mbtn_filter = null;
    target.listLL = null;
    target.errorMsgTV = null;
  }
}
