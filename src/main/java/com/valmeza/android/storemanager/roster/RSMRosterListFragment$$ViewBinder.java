/*
 * Binds the roster list fragment's views to its fields, wires their click handlers, and clears
 * those fields again on unbind. bind looks up each view by resource id and casts it to the field's
 * widget type. Views that have a handler also get a listener holding this binder and the fragment.
 * unbind belongs after bind for the same target; it nulls the nineteen fields that bind assigned.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMRosterListFragment$$ViewBinder<T extends RSMRosterListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field and a click listener, so a single lookup result
    // is both cast and wired without finding the view twice.
    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the widget
    // has a different type. The quoted description names the field in that error, so a layout
    // change that drops or retypes a view fails here at bind time.
    target.searchBoxET = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_search, "field 'searchBoxET'"), R.id.edt_search, "field 'searchBoxET'");
    // From here on, each field with a handler is found once, cast, and then given its listener;
    // the description names both the field and the method for the error message.
    view = (View) finder.findRequiredView(source, R.id.btn_cancel_search, "field 'cancelbtn' and method 'onCancelSearchClick'");
    target.cancelbtn = (Button) finder.castView(view, R.id.btn_cancel_search, "field 'cancelbtn'");
    view.setOnClickListener(new RosterListCancelSearchClickListener(this, target));
    target.menuOptionsLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.menu_options_right_ll, "field 'menuOptionsLL'"), R.id.menu_options_right_ll, "field 'menuOptionsLL'");
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.roster_groups_recycler, "field 'mRecyclerView'"), R.id.roster_groups_recycler, "field 'mRecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.btn_filter, "field 'filterBtn' and method 'onFilterClick'");
    target.filterBtn = (ImageButton) finder.castView(view, R.id.btn_filter, "field 'filterBtn'");
    view.setOnClickListener(new RosterListFilterClickListener(this, target));
    target.headerLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.header, "field 'headerLL'"), R.id.header, "field 'headerLL'");
    target.noDataView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.no_data_tv, "field 'noDataView'"), R.id.no_data_tv, "field 'noDataView'");
    target.searchBtn2 = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_search_list, "field 'searchBtn2'"), R.id.btn_search_list, "field 'searchBtn2'");
    target.tvTitleRequest = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_request, "field 'tvTitleRequest'"), R.id.tv_title_request, "field 'tvTitleRequest'");
    target.llOptions = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_options, "field 'llOptions'"), R.id.ll_options, "field 'llOptions'");
    target.nativeLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.nativeLL, "field 'nativeLL'"), R.id.nativeLL, "field 'nativeLL'");
    // The native layout and the web view are both bound on every call; which one the fragment
    // shows is not decided here.
    target.mRosterWebview = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.mRosterWebview, "field 'mRosterWebview'"), R.id.mRosterWebview, "field 'mRosterWebview'");
    // Bound as an EditText but wired with a click listener in the same way as the buttons above.
    view = (View) finder.findRequiredView(source, R.id.storeDropDownTV, "field 'storeDropDownTV' and method 'onClickDropDown'");
    target.storeDropDownTV = (EditText) finder.castView(view, R.id.storeDropDownTV, "field 'storeDropDownTV'");
    view.setOnClickListener(new RosterListDropDownClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.btn_new_hire, "field 'btn_new_hire' and method 'onNewHireClick'");
    target.btn_new_hire = (ImageButton) finder.castView(view, R.id.btn_new_hire, "field 'btn_new_hire'");
    view.setOnClickListener(new RosterListNewHireClickListener(this, target));
    // The five header labels (name, associate id, department, type and status) each get their own
    // sort listener, so all five ids must stay in the layout.
    view = (View) finder.findRequiredView(source, R.id.name_tv, "field 'name_tv' and method 'onNameSortClick'");
    target.name_tv = (TextView) finder.castView(view, R.id.name_tv, "field 'name_tv'");
    view.setOnClickListener(new RosterListNameSortClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.associate_id_tv, "field 'associate_id_tv' and method 'onAssociateSortClick'");
    target.associate_id_tv = (TextView) finder.castView(view, R.id.associate_id_tv, "field 'associate_id_tv'");
    view.setOnClickListener(new RosterListAssociateSortClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.department_tv, "field 'department_tv' and method 'onDepartmentSortClick'");
    target.department_tv = (TextView) finder.castView(view, R.id.department_tv, "field 'department_tv'");
    view.setOnClickListener(new RosterListDepartmentSortClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.type_tv, "field 'type_tv' and method 'onTypeSortClick'");
    target.type_tv = (TextView) finder.castView(view, R.id.type_tv, "field 'type_tv'");
    view.setOnClickListener(new RosterListTypeSortClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.status_tv, "field 'status_tv' and method 'onStatusSortClick'");
    target.status_tv = (TextView) finder.castView(view, R.id.status_tv, "field 'status_tv'");
    view.setOnClickListener(new RosterListStatusSortClickListener(this, target));
    // The navigation and search buttons get listeners but no field, so unbind has nothing to clear
    // for them.
    view = (View) finder.findRequiredView(source, R.id.ib_nav_lines, "method 'onNavigationClick'");
    view.setOnClickListener(new RosterListNavigationClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.btn_search, "method 'onSearchClick'");
    view.setOnClickListener(new RosterListSearchClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.searchBoxET = null;
    target.cancelbtn = null;
    target.menuOptionsLL = null;
    target.mRecyclerView = null;
    target.filterBtn = null;
    target.headerLL = null;
    target.noDataView = null;
    target.searchBtn2 = null;
    target.tvTitleRequest = null;
    target.llOptions = null;
    target.nativeLL = null;
    target.mRosterWebview = null;
    target.storeDropDownTV = null;
    target.btn_new_hire = null;
    target.name_tv = null;
    target.associate_id_tv = null;
    target.department_tv = null;
    target.type_tv = null;
    target.status_tv = null;
  }
}
