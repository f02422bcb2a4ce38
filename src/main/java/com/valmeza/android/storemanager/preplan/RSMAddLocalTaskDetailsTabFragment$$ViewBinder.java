/*
 * Connects RSMAddLocalTaskDetailsTabFragment's layout to the fragment through ButterKnife's
 * ViewBinder contract. bind looks up each view by id in source, stores it in the fragment's
 * matching field and attaches listeners that call back into the fragment; unbind clears those
 * fields again. Clicks go through DebouncingOnClickListener, so a quick burst of taps on one view
 * yields a single call. The three free-text fields also get a TextWatcher whose onTextChanged
 * forwards every change to the fragment's handlers, which copy the text into the shared display
 * data. That includes text set from code as well as typing. bind must run after the layout is
 * inflated and before the fragment reads any bound field.
 */
package com.valmeza.android.storemanager.preplan;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMAddLocalTaskDetailsTabFragment$$ViewBinder<T extends RSMAddLocalTaskDetailsTabFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with the given description in its message when an id is absent from
     * the layout, so every id listed here must exist in the inflated view. castView likewise
     * reports a view whose type does not match the field it is assigned to.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) { 
        // The single view variable is reused for each lookup, and each listener attaches to the
        // view found just before it. The lookup, the field assignment and the listener calls must
        // therefore stay grouped per id.
        View view;
        view = finder.findRequiredView(source, R.id.task_name_et, "field 'task_name_et', method 'taskNameClicked', and method 'onTaskNameEntered'");
        target.task_name_et = finder.castView(view, R.id.task_name_et, "field 'task_name_et'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                    View p0
                ) {
                    target.taskNameClicked();
                }
            });
        ((TextView) view).addTextChangedListener(
            new TextWatcher() {
                // Only onTextChanged is forwarded; the before and after callbacks do nothing. It
                // fires for setText as well as for typing, so filling the form from code also
                // rewrites the fragment's display data.
                @Override
                public void onTextChanged(
                    CharSequence p0,
                    int p1,
                    int p2,
                    int p3
                ) {
                    target.onTaskNameEntered();
                }

                @Override
                public void beforeTextChanged(
                    CharSequence p0,
                    int p1,
                    int p2,
                    int p3
                ) {
                }

                @Override
                public void afterTextChanged(
                    Editable p0
                ) {
                }
            });
        // The associate count follows the same pattern as the task name: a tap shows the cursor,
        // and each change is parsed into the count, with empty text stored as 0.
        view = finder.findRequiredView(source, R.id.number_of_associate_et, "field 'number_of_associate_et', method 'noOfAssociateTapped', and method 'onNoOfEntered'");
        target.number_of_associate_et = finder.castView(view, R.id.number_of_associate_et, "field 'number_of_associate_et'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                    View p0
                ) {
                    target.noOfAssociateTapped();
                }
            });
        ((TextView) view).addTextChangedListener(
            new TextWatcher() {
                @Override
                public void onTextChanged(
                    CharSequence p0,
                    int p1,
                    int p2,
                    int p3
                ) {
                    target.onNoOfEntered();
                }

                @Override
                public void beforeTextChanged(
                    CharSequence p0,
                    int p1,
                    int p2,
                    int p3
                ) {
                }

                @Override
                public void afterTextChanged(
                    Editable p0
                ) {
                }
            });
        // Duration has a click handler but no watcher, because its value is chosen in a picker
        // that the handler opens rather than typed in.
        view = finder.findRequiredView(source, R.id.duration_et, "field 'duration_et' and method 'DurationClick'");
        target.duration_et = finder.castView(view, R.id.duration_et, "field 'duration_et'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                    View p0
                ) {
                    target.DurationClick();
                }
            });
        // The short name follows the same pattern as the task name: a tap shows the cursor, and
        // every text change is copied into the display data.
        view = finder.findRequiredView(source, R.id.short_name_et, "field 'short_name_et', method 'shortNameClicked', and method 'onTaskShortNameEntered'");
        target.short_name_et = finder.castView(view, R.id.short_name_et, "field 'short_name_et'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                    View p0
                ) {
                    target.shortNameClicked();
                }
            });
        ((TextView) view).addTextChangedListener(
            new TextWatcher() {
                @Override
                public void onTextChanged(
                    CharSequence p0,
                    int p1,
                    int p2,
                    int p3
                ) {
                    target.onTaskShortNameEntered();
                }

                @Override
                public void beforeTextChanged(
                    CharSequence p0,
                    int p1,
                    int p2,
                    int p3
                ) {
                }

                @Override
                public void afterTextChanged(
                    Editable p0
                ) {
                }
            });
        // The start time, like the duration, is only clickable. The handler opens a 12- or 24-hour
        // picker depending on a global flag.
        view = finder.findRequiredView(source, R.id.start_time_tv, "field 'start_time_tv' and method 'onStartTimeClicked'");
        target.start_time_tv = finder.castView(view, R.id.start_time_tv, "field 'start_time_tv'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                    View p0
                ) {
                    target.onStartTimeClicked();
                }
            });
        // The staff group and department fields open dropdown lists on click. Their text is set
        // from those lists, so neither field has a watcher.
        view = finder.findRequiredView(source, R.id.staffGroup_et, "field 'staffGroup_et' and method 'onStaffGroupClick'");
        target.staffGroup_et = finder.castView(view, R.id.staffGroup_et, "field 'staffGroup_et'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                    View p0
                ) {
                    target.onStaffGroupClick();
                }
            });
        // The effective and end dates are display-only. They are bound without listeners and
        // filled from the week range or the display data.
        view = finder.findRequiredView(source, R.id.eff_date_tv, "field 'eff_date_tv'");
        target.eff_date_tv = finder.castView(view, R.id.eff_date_tv, "field 'eff_date_tv'");
        view = finder.findRequiredView(source, R.id.end_date_tv, "field 'end_date_tv'");
        target.end_date_tv = finder.castView(view, R.id.end_date_tv, "field 'end_date_tv'");
        view = finder.findRequiredView(source, R.id.btn_clear, "field 'btn_clear' and method 'onClearButtonClick'");
        target.btn_clear = finder.castView(view, R.id.btn_clear, "field 'btn_clear'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                    View p0
                ) {
                    target.onClearButtonClick();
                }
            });
        view = finder.findRequiredView(source, R.id.department_et, "field 'department_et' and method 'onDepartmentClick'");
        target.department_et = finder.castView(view, R.id.department_et, "field 'department_et'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                    View p0
                ) {
                    target.onDepartmentClick();
                }
            });
        view = finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onDeleteButtonClick'");
        target.btn_delete = finder.castView(view, R.id.btn_delete, "field 'btn_delete'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                    View p0
                ) {
                    target.onDeleteButtonClick();
                }
            });
        // parent_ll and btn_next are looked up only to attach listeners. No field receives them,
        // so unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.parent_ll, "method 'onParentLayoutClick'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                    View p0
                ) {
                    target.onParentLayoutClick();
                }
            });
        view = finder.findRequiredView(source, R.id.btn_next, "method 'onNextClick'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                    View p0
                ) {
                    target.onNextClick();
                }
            });
    }

    /**
     * Nulls every field that bind assigned, so the fragment no longer holds the views. The
     * listeners stay on the views and keep a reference to target for as long as those views exist.
     */
    @Override
    public void unbind(T target) {
        target.task_name_et = null;
        target.number_of_associate_et = null;
        target.duration_et = null;
        target.short_name_et = null;
        target.start_time_tv = null;
        target.staffGroup_et = null;
        target.eff_date_tv = null;
        target.end_date_tv = null;
        target.btn_clear = null;
        target.department_et = null;
        target.btn_delete = null;
    }
}
