/*
 * Connects the add-template layout to its activity. Each required view is looked up by id, cast to
 * its field type and stored on the activity. The five input fields and the cancel, close and save
 * buttons get click listeners that call back into the activity. bind must run before the activity
 * touches any of these fields, and unbind clears the six view fields again.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.add_template;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAddAssociateTemplateActivity$$ViewBinder<T extends RSMAddAssociateTemplateActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T activity, Object source) {
        // findRequiredView fails when the id is missing from the layout, and the description names
        // the field and method it was needed for. A view that has both a field and a handler is
        // looked up once and reused for the cast and for setOnClickListener.
        View view = (View) finder.findRequiredView(source, R.id.etEmployee, "field \'etEmployee\' and method \'onClickEmployee\'");
        activity.etEmployee = (EditText) finder.castView(view, R.id.etEmployee, "field \'etEmployee\'");
        view.setOnClickListener(new EmployeeClickListener(this, activity));
        view = (View) finder.findRequiredView(source, R.id.etEffectiveDate, "field \'etEffectiveDate\' and method \'onEffectiveDateClick\'");
        activity.etEffectiveDate = (EditText) finder.castView(view, R.id.etEffectiveDate, "field \'etEffectiveDate\'");
        view.setOnClickListener(new EffectiveDateClickListener(this, activity));
        view = (View) finder.findRequiredView(source, R.id.etEndDate, "field \'etEndDate\' and method \'onEndDateClick\'");
        activity.etEndDate = (EditText) finder.castView(view, R.id.etEndDate, "field \'etEndDate\'");
        view.setOnClickListener(new EndDateClickListener(this, activity));
        view = (View) finder.findRequiredView(source, R.id.etRotations, "field \'etRotations\' and method \'onRotationsClick\'");
        activity.etRotations = (EditText) finder.castView(view, R.id.etRotations, "field \'etRotations\'");
        view.setOnClickListener(new RotationsClickListener(this, activity));
        view = (View) finder.findRequiredView(source, R.id.etWorkPatterns, "field \'etWorkPatterns\' and method \'onClickWorkPatterns\'");
        activity.etWorkPatterns = (EditText) finder.castView(view, R.id.etWorkPatterns, "field \'etWorkPatterns\'");
        view.setOnClickListener(new WorkPatternsClickListener(this, activity));
        // The error label only gets a field and no click listener.
        activity.tv_WorkPatternError = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_WorkPatternError, "field \'tv_WorkPatternError\'"), R.id.tv_WorkPatternError, "field \'tv_WorkPatternError\'");
        ((View) finder.findRequiredView(source, R.id.btn_cancel, "method \'onCancelClick\'")).setOnClickListener(new CancelClickListener(this, activity));
        ((View) finder.findRequiredView(source, R.id.btn_close, "method \'onCloseClick\'")).setOnClickListener(new CloseClickListener(this, activity));
        ((View) finder.findRequiredView(source, R.id.btn_save, "method \'onSaveClick\'")).setOnClickListener(new SaveClickListener(this, activity));
    }

    @Override
    public void unbind(T activity) {
        // Only the field references are dropped here. The listeners set in bind stay on the views.
        activity.etEmployee = null;
        activity.etEffectiveDate = null;
        activity.etEndDate = null;
        activity.etRotations = null;
        activity.etWorkPatterns = null;
        activity.tv_WorkPatternError = null;
    }
}
