/*
 * Connects the add/edit reporting-manager layout to RSMAddEditReportingManagerActicvity. bind
 * looks up each view by id, stores it in the target's matching field and attaches a listener
 * object that holds this binder and the target; unbind clears those fields again. Every lookup is
 * required, so bind must run after the target's layout is set, and an absent view or a wrong
 * widget type fails the whole bind. The quoted descriptions name the field and handler, and serve
 * as the text of those failures.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAddEditReportingManagerActicvity$$ViewBinder<T extends RSMAddEditReportingManagerActicvity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The view is found as a plain View first, so one lookup serves both the EditText field
        // and its click listener; castView then checks the type only for the field.
        View categoryView = (View) finder.findRequiredView(source, R.id.categoryET, "field 'categoryET' and method 'selectCategory'");
        target.categoryET = (EditText) finder.castView(categoryView, R.id.categoryET, "field 'categoryET'");
        categoryView.setOnClickListener(new CategoryClickListener(this, target));
        View locationView = (View) finder.findRequiredView(source, R.id.locationET, "field 'locationET' and method 'selectLocation'");
        target.locationET = (EditText) finder.castView(locationView, R.id.locationET, "field 'locationET'");
        locationView.setOnClickListener(new LocationClickListener(this, target));
        View effectiveDateView = (View) finder.findRequiredView(source, R.id.effectiveDateET, "field 'effectiveDateET' and method 'selectEffDate'");
        target.effectiveDateET = (EditText) finder.castView(effectiveDateView, R.id.effectiveDateET, "field 'effectiveDateET'");
        effectiveDateView.setOnClickListener(new EffectiveDateClickListener(this, target));
        View endDateView = (View) finder.findRequiredView(source, R.id.endDateET, "field 'endDateET' and method 'selectEndDate'");
        target.endDateET = (EditText) finder.castView(endDateView, R.id.endDateET, "field 'endDateET'");
        endDateView.setOnClickListener(new SelectEndDateClickListener(this, target));
        // The two radio buttons get checked-change listeners instead of click listeners, and
        // unlike the click listeners these also receive the finder.
        View associateView = (View) finder.findRequiredView(source, R.id.associateRB, "field 'associateRB' and method 'setCheckGroupBy'");
        target.associateRB = (RadioButton) finder.castView(associateView, R.id.associateRB, "field 'associateRB'");
        ((CompoundButton) associateView).setOnCheckedChangeListener(new GroupByCheckListener(this, target, finder));
        View profileView = (View) finder.findRequiredView(source, R.id.profileRB, "field 'profileRB' and method 'setCheckGroupBy'");
        target.profileRB = (RadioButton) finder.castView(profileView, R.id.profileRB, "field 'profileRB'");
        ((CompoundButton) profileView).setOnCheckedChangeListener(new GroupByToggleListener(this, target, finder));
        View selectedOptionView = (View) finder.findRequiredView(source, R.id.selectedOptionET, "field 'selectedOptionET' and method 'selectOptionDropDown'");
        target.selectedOptionET = (EditText) finder.castView(selectedOptionView, R.id.selectedOptionET, "field 'selectedOptionET'");
        selectedOptionView.setOnClickListener(new SelectOptionClickListener(this, target));
        // titleTV only displays text, so it gets a field but no listener.
        target.titleTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.titleTV, "field 'titleTV'"), R.id.titleTV, "field 'titleTV'");
        View deleteView = (View) finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onDeleteClick'");
        target.btn_delete = (Button) finder.castView(deleteView, R.id.btn_delete, "field 'btn_delete'");
        deleteView.setOnClickListener(new DeleteClickListener(this, target));
        // The close button bound after this one gets a listener but no field, so unbind has
        // nothing to clear for it.
        View saveView = (View) finder.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onSaveClick'");
        target.btn_save = (Button) finder.castView(saveView, R.id.btn_save, "field 'btn_save'");
        saveView.setOnClickListener(new SaveClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.btnTabClose, "method 'onTabCloseClick'")).setOnClickListener(new TabCloseClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the ten view fields are reset here; the listeners attached in bind stay on their
        // views, and target code that reads these fields after unbind gets null.
        target.categoryET = null;
        target.locationET = null;
        target.effectiveDateET = null;
        target.endDateET = null;
        target.associateRB = null;
        target.profileRB = null;
        target.selectedOptionET = null;
        target.titleTV = null;
        target.btn_delete = null;
        target.btn_save = null;
    }
}
