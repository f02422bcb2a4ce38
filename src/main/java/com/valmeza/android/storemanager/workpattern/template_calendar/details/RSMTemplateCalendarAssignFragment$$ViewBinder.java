/*
 * Butter Knife binder for the assign fragment. bind looks up the template and weeks fields and the
 * assign and cancel buttons in the given source. It stores the two fields on the target and
 * attaches a separate click listener to each of the four views. unbind clears only the two field
 * references.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.details;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMTemplateCalendarAssignFragment$$ViewBinder<T extends RSMTemplateCalendarAssignFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T t, final Object o) {
        // findRequiredView throws if the id is absent from the layout, and the description string
        // names the field and method in that error.
        final View view = (View)finder.findRequiredView(o, R.id.etTemplateList, "field 'etTemplateList' and method 'onClickTemplate'");
        t.etTemplateList = (EditText)finder.castView(view, R.id.etTemplateList, "field 'etTemplateList'");
        view.setOnClickListener((View.OnClickListener)new AssignTemplateClickListener(this, t));
        final View view2 = (View)finder.findRequiredView(o, R.id.etWeeksList, "field 'etWeeksList' and method 'onClickWeeks'");
        t.etWeeksList = (EditText)finder.castView(view2, R.id.etWeeksList, "field 'etWeeksList'");
        view2.setOnClickListener((View.OnClickListener)new AssignWeeksClickListener(this, t));
        ((View)finder.findRequiredView(o, R.id.btn_assign, "method 'onClickassign'")).setOnClickListener((View.OnClickListener)new AssignSubmitClickListener(this, t));
        ((View)finder.findRequiredView(o, R.id.btn_cancel, "method 'onCancelClick'")).setOnClickListener((View.OnClickListener)new AssignCancelClickListener(this, t));
    }

    @Override
    public void unbind(final T t) {
        // Only the field references are cleared here; the click listeners set in bind stay on the
        // views.
        t.etTemplateList = null;
        t.etWeeksList = null;
    }
}
