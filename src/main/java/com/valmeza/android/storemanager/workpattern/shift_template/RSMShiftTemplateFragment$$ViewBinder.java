/*
 * Connects an RSMShiftTemplateFragment to its inflated layout through ButterKnife's ViewBinder
 * contract. bind looks up each view by id in source, casts it into the matching fragment field,
 * and attaches a click listener to four of them. unbind clears those fields again. The fragment
 * must call bind after inflating its layout and before it touches any bound field. Each listener
 * holds the fragment, so a click reaches the fragment's handler method.
 */
package com.valmeza.android.storemanager.workpattern.shift_template;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMShiftTemplateFragment$$ViewBinder<T extends RSMShiftTemplateFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for the four views that get a listener, so the same reference can be cast into a
    // field and also given a click handler.
    View view;
    // findRequiredView throws when the id is absent from source and puts the quoted description in
    // its message. Here the description names both the field and the click method, so a missing id
    // points to both.
    view = finder.findRequiredView(source, R.id.ib_nav_lines, "field 'ibNavLines' and method 'onNavigationClick'");
    // castView checks the view against the field's type, so a layout whose ib_nav_lines is not an
    // ImageButton fails here rather than at first use.
    target.ibNavLines = finder.castView(view, R.id.ib_nav_lines, "field 'ibNavLines'");
    view.setOnClickListener(new NavigationClickListener(this, target));
    target.edtSearch = finder.castView(finder.findRequiredView(source, R.id.edt_search, "field 'edtSearch'"), R.id.edt_search, "field 'edtSearch'");
    target.tvTitleRequest = finder.castView(finder.findRequiredView(source, R.id.tv_title_request, "field 'tvTitleRequest'"), R.id.tv_title_request, "field 'tvTitleRequest'");
    target.btnCancelSearch = finder.castView(finder.findRequiredView(source, R.id.btn_cancel_search, "field 'btnCancelSearch'"), R.id.btn_cancel_search, "field 'btnCancelSearch'");
    target.btnPrint = finder.castView(finder.findRequiredView(source, R.id.btn_print, "field 'btnPrint'"), R.id.btn_print, "field 'btnPrint'");
    target.btnSort = finder.castView(finder.findRequiredView(source, R.id.btn_sort, "field 'btnSort'"), R.id.btn_sort, "field 'btnSort'");
    target.btnDisplayList = finder.castView(finder.findRequiredView(source, R.id.btn_display_list, "field 'btnDisplayList'"), R.id.btn_display_list, "field 'btnDisplayList'");
    target.menuOptionsLeftLl = finder.castView(finder.findRequiredView(source, R.id.menu_options_left_ll, "field 'menuOptionsLeftLl'"), R.id.menu_options_left_ll, "field 'menuOptionsLeftLl'");
    target.btnSearch = finder.castView(finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch'"), R.id.btn_search, "field 'btnSearch'");
    target.btnFilter = finder.castView(finder.findRequiredView(source, R.id.btn_filter, "field 'btnFilter'"), R.id.btn_filter, "field 'btnFilter'");
    // Only the view is set for btnAdd here; the fragment later decides from its authorization map
    // whether the button is shown.
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
    view.setOnClickListener(new AddClickListener(this, target));
    target.menuOptionsRightLl = finder.castView(finder.findRequiredView(source, R.id.menu_options_right_ll, "field 'menuOptionsRightLl'"), R.id.menu_options_right_ll, "field 'menuOptionsRightLl'");
    target.btnMore = finder.castView(finder.findRequiredView(source, R.id.btn_more, "field 'btnMore'"), R.id.btn_more, "field 'btnMore'");
    target.llOptions = finder.castView(finder.findRequiredView(source, R.id.ll_options, "field 'llOptions'"), R.id.ll_options, "field 'llOptions'");
    target.includeLayout = finder.castView(finder.findRequiredView(source, R.id.include_layout, "field 'includeLayout'"), R.id.include_layout, "field 'includeLayout'");
    // Clicks on this view reach the fragment's onClick through FunctionsClickListener, which opens
    // the function drop-down.
    view = finder.findRequiredView(source, R.id.tv_fuctions, "field 'tvFunctions' and method 'onClick'");
    target.tvFunctions = finder.castView(view, R.id.tv_fuctions, "field 'tvFunctions'");
    view.setOnClickListener(new FunctionsClickListener(this, target));
    target.mainTemplateShiftListRV = finder.castView(finder.findRequiredView(source, R.id.mainTemplateShiftListRV, "field 'mainTemplateShiftListRV'"), R.id.mainTemplateShiftListRV, "field 'mainTemplateShiftListRV'");
    target.listLL = finder.castView(finder.findRequiredView(source, R.id.listLL, "field 'listLL'"), R.id.listLL, "field 'listLL'");
    target.errorMsgTV = finder.castView(finder.findRequiredView(source, R.id.errorMsgTV, "field 'errorMsgTV'"), R.id.errorMsgTV, "field 'errorMsgTV'");
    target.coordinatorLayout = finder.castView(finder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'");
    // btn_legend has no field in the fragment. The view is looked up only to attach the legend
    // listener, but findRequiredView still makes it required in the layout.
    view = finder.findRequiredView(source, R.id.btn_legend, "method 'onLegendClick'");
    view.setOnClickListener(new LegendClickListener(this, target));
  }

  /**
   * Nulls every field that bind assigned, so the fragment no longer holds its views. The click
   * listeners set in bind stay on the views, and btn_legend needs nothing here because bind stored
   * no field for it.
   */
  @Override
  public void unbind(T target) {
    target.ibNavLines = null;
    target.edtSearch = null;
    target.tvTitleRequest = null;
    target.btnCancelSearch = null;
    target.btnPrint = null;
    target.btnSort = null;
    target.btnDisplayList = null;
    target.menuOptionsLeftLl = null;
    target.btnSearch = null;
    target.btnFilter = null;
    target.btnAdd = null;
    target.menuOptionsRightLl = null;
    target.btnMore = null;
    target.llOptions = null;
    target.includeLayout = null;
    target.tvFunctions = null;
    target.mainTemplateShiftListRV = null;
    target.listLL = null;
    target.errorMsgTV = null;
    target.coordinatorLayout = null;
  }
}
