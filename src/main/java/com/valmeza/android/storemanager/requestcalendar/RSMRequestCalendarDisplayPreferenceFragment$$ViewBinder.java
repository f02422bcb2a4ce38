/*
 * Binds the display-preference dialog's three option rows and three labels from the inflated view
 * onto the fragment's package-visible fields, and wires each row's click to the matching handler.
 * bind must run before the fragment touches those fields, and unbind clears them so the fragment
 * stops holding the views afterwards.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMRequestCalendarDisplayPreferenceFragment$$ViewBinder<T extends com.valmeza.android.storemanager.requestcalendar.RSMRequestCalendarDisplayPreferenceFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_weekly_view, "field \'ll_weekly_view\' and method \'onWeeklyViewClicked\'");
        target.ll_weekly_view = finder.castView(view, R.id.ll_weekly_view, "field \'ll_weekly_view\'");
        // The debouncing listener suppresses rapid repeated taps before calling doClick, so one
        // tap cannot send two display choices.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onWeeklyViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_monthly_view, "field \'ll_monthly_view\' and method \'onMonthlyViewClicked\'");
        target.ll_monthly_view = finder.castView(view, R.id.ll_monthly_view, "field \'ll_monthly_view\'");
        // Same pattern as the weekly row: the monthly row's tap goes to onMonthlyViewClicked.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onMonthlyViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_list_view, "field \'ll_list_view\' and method \'onListViewClicked\'");
        target.ll_list_view = finder.castView(view, R.id.ll_list_view, "field \'ll_list_view\'");
        // The list row gets a listener even when the fragment later hides it with GONE.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onListViewClicked(p0);
            }
        });
        // The labels are bound without listeners; the fragment only clears their drawables.
        target.weeklyTV = finder.castView(finder.findRequiredView(source, R.id.weeklyTV, "field \'weeklyTV\'"), R.id.weeklyTV, "field \'weeklyTV\'");
        target.monthlyTV = finder.castView(finder.findRequiredView(source, R.id.monthlyTV, "field \'monthlyTV\'"), R.id.monthlyTV, "field \'monthlyTV\'");
        target.listTV = finder.castView(finder.findRequiredView(source, R.id.listTV, "field \'listTV\'"), R.id.listTV, "field \'listTV\'");
    }

    @Override
    public void unbind(T target) {
        target.ll_weekly_view = null;
        target.ll_monthly_view = null;
        target.ll_list_view = null;
        target.weeklyTV = null;
        target.monthlyTV = null;
        target.listTV = null;
    }
}
