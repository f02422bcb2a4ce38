/*
 * Binds the above-store schedule fragment's layout to the target's fields and click handlers. bind
 * looks up each required view by resource id in source, casts it to the field's widget type and
 * stores it on the target. For clickable views it also attaches a listener built from this binder
 * and the target. unbind later drops the stored references. bind must run once the layout exists
 * in source and before the target reads any of these fields, and after unbind those fields are
 * null again.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * Binder for fragment type T; it has no fields of its own, so one instance can bind any number of
 * targets.
 */
public class RSMAboveStoreSchFragmentTemp$$ViewBinder<T extends com.valmeza.android.storemanager.schedule.abovestore.RSMAboveStoreSchFragmentTemp >
    implements ButterKnife.ViewBinder<T>
{


    /**
     * With ButterKnife's Finder, findRequiredView throws when an id is absent from source and
     * castView throws when the view is not of the requested class. Each error message names the
     * field or method from the description string, so a layout that drops or retypes a view fails
     * here at bind time rather than later as a null or cast error.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // Shared scratch variable. Each block assigns it, casts it into the field, then sets the
        // listener on that same view, so those three steps must stay together before the next
        // lookup overwrites it.
        View view;
        view = (View) finder.findRequiredView(source, R.id.btn_cal_date, "field 'mCalBtn' and method 'onCalBtnClick'");
        target.mCalBtn = (Button) finder.castView(view, R.id.btn_cal_date, "field 'mCalBtn'");
        // The listener receives this binder and the target, so a click reaches the fragment
        // instance that was bound here; the description string names onCalBtnClick as the handler.
        view.setOnClickListener(new CalendarBtnClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_sch_dropdown, "field 'mStoreDropDown' and method 'onSelectStoreClick'");
        target.mStoreDropDown = (TextView) finder.castView(view, R.id.tv_sch_dropdown, "field 'mStoreDropDown'");
        view.setOnClickListener(new SelectStoreClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.btn_publish, "field 'mPublishBtn' and method 'onPublishClick'");
        target.mPublishBtn = (Button) finder.castView(view, R.id.btn_publish, "field 'mPublishBtn'");
        view.setOnClickListener(new PublishClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.btn_sch_options, "field 'mSchOptionsBtn' and method 'onOptionsClick'");
        target.mSchOptionsBtn = (ImageButton) finder.castView(view, R.id.btn_sch_options, "field 'mSchOptionsBtn'");
        view.setOnClickListener(new OptionsClickListener(this, target));
        // Views that get no handler are looked up and cast in one expression, without going
        // through the shared variable.
        target.mAboveStoreListView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.aboveStoreListView, "field 'mAboveStoreListView'"), R.id.aboveStoreListView, "field 'mAboveStoreListView'");
        target.mWeekDatesLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.week_dates_ll, "field 'mWeekDatesLL'"), R.id.week_dates_ll, "field 'mWeekDatesLL'");
        view = (View) finder.findRequiredView(source, R.id.btn_more, "field 'mMoreBtn' and method 'onMoreClick'");
        target.mMoreBtn = (ImageButton) finder.castView(view, R.id.btn_more, "field 'mMoreBtn'");
        view.setOnClickListener(new SchFragmentMoreClickListener(this, target));
        target.mOptionsRightLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.menu_options_right_ll, "field 'mOptionsRightLL'"), R.id.menu_options_right_ll, "field 'mOptionsRightLL'");
        target.mOptionsLeftLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.menu_options_left_ll, "field 'mOptionsLeftLL'"), R.id.menu_options_left_ll, "field 'mOptionsLeftLL'");
        target.mReadOnly = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_read_only, "field 'mReadOnly'"), R.id.tv_read_only, "field 'mReadOnly'");
        view = (View) finder.findRequiredView(source, R.id.btn_search, "field 'mSearchBtn' and method 'onSearchClick'");
        target.mSearchBtn = (ImageButton) finder.castView(view, R.id.btn_search, "field 'mSearchBtn'");
        view.setOnClickListener(new SchFragmentSearchClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.btn_filter, "field 'mFilterBtn' and method 'onFilterClick'");
        target.mFilterBtn = (ImageButton) finder.castView(view, R.id.btn_filter, "field 'mFilterBtn'");
        view.setOnClickListener(new SchFragmentFilterClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.btn_legend, "field 'mLegendBtn' and method 'onLegendClick'");
        target.mLegendBtn = (ImageButton) finder.castView(view, R.id.btn_legend, "field 'mLegendBtn'");
        view.setOnClickListener(new SchFragmentLegendClickListener(this, target));
        target.mAboveCoordinatorLayout = (CoordinatorLayout) finder.castView((View) finder.findRequiredView(source, R.id.aboveCoordinatorLayout, "field 'mAboveCoordinatorLayout'"), R.id.aboveCoordinatorLayout, "field 'mAboveCoordinatorLayout'");
        target.mOpenShiftsCountTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.open_shifts_count, "field 'mOpenShiftsCountTV'"), R.id.open_shifts_count, "field 'mOpenShiftsCountTV'");
        target.mSearchEdt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_search, "field 'mSearchEdt'"), R.id.edt_search, "field 'mSearchEdt'");
        target.mTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitle'"), R.id.tv_title, "field 'mTitle'");
        // btnCancelSearch and btnSearchList are bound in the same way as the m-prefixed fields and
        // are cleared in unbind like the others.
        view = (View) finder.findRequiredView(source, R.id.btn_cancel_search, "field 'btnCancelSearch' and method 'onCancelClick'");
        target.btnCancelSearch = (Button) finder.castView(view, R.id.btn_cancel_search, "field 'btnCancelSearch'");
        view.setOnClickListener(new SchFragmentCancelClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.btn_search_list, "field 'btnSearchList' and method 'onSearchListClick'");
        target.btnSearchList = (Button) finder.castView(view, R.id.btn_search_list, "field 'btnSearchList'");
        view.setOnClickListener(new SearchListClickListener(this, target));
        target.mSchErrTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sch_err, "field 'mSchErrTV'"), R.id.tv_sch_err, "field 'mSchErrTV'");
        target.mPublishSchLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, com.reflexisinc.reflexissm42.R.id.ll_publish_sch, "field 'mPublishSchLL'"), com.reflexisinc.reflexissm42.R.id.ll_publish_sch, "field 'mPublishSchLL'");
        target.mAboveStoreNestedSV = (NestedScrollView) finder.castView((View) finder.findRequiredView(source, R.id.aboveStoreNestedScrollView, "field 'mAboveStoreNestedSV'"), R.id.aboveStoreNestedScrollView, "field 'mAboveStoreNestedSV'");
        // From here on, views are only wired to handlers and never stored on the target. The
        // fragment cannot reach them through a field, and unbind has nothing to clear for them.
        // Seven views are handled this way.
        view = (View) finder.findRequiredView(source, R.id.ib_nav_lines, "method 'onNavigationClick'");
        view.setOnClickListener(new NavigationClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.btn_next, "method 'onNextBtnClick'");
        view.setOnClickListener(new NextClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.btn_prev, "method 'onPrevBtnClick'");
        view.setOnClickListener(new PrevClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.btn_sort_pref, "method 'onSortBtnClick'");
        view.setOnClickListener(new SortClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.btn_print, "method 'onPrintClick'");
        view.setOnClickListener(new PrintClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.btn_display_pref, "method 'onDisplayPrefClick'");
        view.setOnClickListener(new DisplayPrefClickListener2(this, target));
        view = (View) finder.findRequiredView(source, R.id.btn_open_shifts, "method 'onAboveStoreOpenShiftClick'");
        view.setOnClickListener(new OpenShiftClickListener2(this, target));
    }

    /**
     * Nulls the 22 fields assigned in bind so the target stops referencing those views. The
     * listeners set in bind stay attached to the views, and the seven handler-only views are not
     * touched at all.
     */
    @Override
    public void unbind(T target) {
        target.mCalBtn = null;
        target.mStoreDropDown = null;
        target.mPublishBtn = null;
        target.mSchOptionsBtn = null;
        target.mAboveStoreListView = null;
        target.mWeekDatesLL = null;
        target.mMoreBtn = null;
        target.mOptionsRightLL = null;
        target.mOptionsLeftLL = null;
        target.mReadOnly = null;
        target.mSearchBtn = null;
        target.mFilterBtn = null;
        target.mLegendBtn = null;
        target.mAboveCoordinatorLayout = null;
        target.mOpenShiftsCountTV = null;
        target.mSearchEdt = null;
        target.mTitle = null;
        target.btnCancelSearch = null;
        target.btnSearchList = null;
        target.mSchErrTV = null;
        target.mPublishSchLL = null;
        // Any field added to bind needs a matching line here, or the target keeps that view after
        // unbind.
        target.mAboveStoreNestedSV = null;
    }
}
