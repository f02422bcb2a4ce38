/*
 * Connects the associate template fragment to its inflated layout for ButterKnife. bind looks up
 * each required view by id, casts it into the matching fragment field, and attaches click
 * listeners that call the fragment's handlers. Views that are used only for clicks are never
 * stored in fields. unbind clears the stored fields but leaves the listeners on the views.
 */
package com.valmeza.android.storemanager.workpattern.associate_template;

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

public class RSMAssociateTemplateFragment$$ViewBinder<T extends RSMAssociateTemplateFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Binding stops with an exception if an id is missing from the layout or a view has the wrong
   * type, and the exception message includes the description string; fields bound before that
   * point stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.edt_search, "field 'medt_search'");
    target.medt_search = (EditText) finder.castView(view, R.id.edt_search, "field 'medt_search'");
    // Each click listener is given this binder and the target. The cancel button's listener
    // reaches onCancelClick through ButterKnife's debouncing base class.
    view = (View) finder.findRequiredView(source, R.id.btn_cancel_search, "field 'btnCancelSearch' and method 'onCancelClick'");
    target.btnCancelSearch = (Button) finder.castView(view, R.id.btn_cancel_search, "field 'btnCancelSearch'");
    view.setOnClickListener(new CancelSearchClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.btn_search, "field 'mbtn_search' and method 'onSearchClick'");
    target.mbtn_search = (ImageButton) finder.castView(view, R.id.btn_search, "field 'mbtn_search'");
    view.setOnClickListener(new AssociateTemplateSearchClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.btn_filter, "field 'mbtn_filter'");
    target.mbtn_filter = (ImageButton) finder.castView(view, R.id.btn_filter, "field 'mbtn_filter'");
    view = (View) finder.findRequiredView(source, R.id.mainAssociateListRV, "field 'mainAssociateListRV'");
    target.mainAssociateListRV = (RecyclerView) finder.castView(view, R.id.mainAssociateListRV, "field 'mainAssociateListRV'");
    view = (View) finder.findRequiredView(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'");
    target.mCoordinatorLayout = (CoordinatorLayout) finder.castView(view, R.id.coordinator_layout, "field 'mCoordinatorLayout'");
    view = (View) finder.findRequiredView(source, R.id.listLL, "field 'listLL'");
    target.listLL = (LinearLayout) finder.castView(view, R.id.listLL, "field 'listLL'");
    view = (View) finder.findRequiredView(source, R.id.errorMsgTV, "field 'errorMsgTV'");
    target.errorMsgTV = (TextView) finder.castView(view, R.id.errorMsgTV, "field 'errorMsgTV'");
    view = (View) finder.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onClickAdd'");
    target.btn_add = (ImageButton) finder.castView(view, R.id.btn_add, "field 'btn_add'");
    view.setOnClickListener(new AssociateTemplateAddClickListener(this, target));
    // The legend, navigation and function views are bound only for clicks, so unbind has nothing
    // to clear for them.
    view = (View) finder.findRequiredView(source, R.id.btn_legend, "method 'onLegendClick'");
    view.setOnClickListener(new AssociateTemplateLegendClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.ib_nav_lines, "method 'onNavigationClick'");
    view.setOnClickListener(new AssociateTemplateNavigationClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.tv_fuctions, "method 'onClick'");
    view.setOnClickListener(new AssociateTemplateClickListener(this, target));
  }

  /**
   * Only the nine stored fields are cleared here. The listeners created in bind were given the
   * target and remain on their views.
   */
  @Override public void unbind(T target) {
    target.medt_search = null;
    target.btnCancelSearch = null;
    target.mbtn_search = null;
    target.mbtn_filter = null;
    target.mainAssociateListRV = null;
    target.mCoordinatorLayout = null;
    target.listLL = null;
    target.errorMsgTV = null;
    target.btn_add = null;
  }
}
