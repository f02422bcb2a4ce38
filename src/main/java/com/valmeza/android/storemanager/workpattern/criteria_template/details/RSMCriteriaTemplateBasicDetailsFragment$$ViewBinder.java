/*
 * Binds the basic-details fragment's views by resource id. bind looks up each view in source,
 * casts it to the field's widget type and stores it on the target; for five of the six it also
 * attaches a click listener object built from this binder and the target. unbind clears all six
 * fields so the fragment stops holding the views, while the listeners set in bind stay on the
 * views. bind must run before the fragment touches any of these fields.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.details;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMCriteriaTemplateBasicDetailsFragment$$ViewBinder<T extends RSMCriteriaTemplateBasicDetailsFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the given description if the layout lacks the id, so every
        // id here must exist in the inflated layout.
        View view = (View) finder.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onClickCancel'");
        target.btn_cancel = (Button) finder.castView(view, R.id.btn_cancel, "field 'btn_cancel'");
        view.setOnClickListener(new CancelClickListener2(this, target));
        View view2 = (View) finder.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClickSave'");
        target.btn_save = (Button) finder.castView(view2, R.id.btn_save, "field 'btn_save'");
        view2.setOnClickListener(new SaveClickListener2(this, target));
        View view3 = (View) finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onDeleteClick'");
        target.btn_delete = (Button) finder.castView(view3, R.id.btn_delete, "field 'btn_delete'");
        view3.setOnClickListener(new DeleteClickListener(this, target));
        // editButtonRL is bound without any click listener.
        target.editButtonRL = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.editButtonRL, "field 'editButtonRL'"), R.id.editButtonRL, "field 'editButtonRL'");
        View view4 = (View) finder.findRequiredView(source, R.id.etTemplateName, "field 'etTemplateName' and method 'onClickEmployee'");
        target.etTemplateName = (EditText) finder.castView(view4, R.id.etTemplateName, "field 'etTemplateName'");
        view4.setOnClickListener(new EmployeeClickListener(this, target));
        View view5 = (View) finder.findRequiredView(source, R.id.etStaffGroup, "field 'etStaffGroup' and method 'onRotationsClick'");
        target.etStaffGroup = (EditText) finder.castView(view5, R.id.etStaffGroup, "field 'etStaffGroup'");
        view5.setOnClickListener(new RotationsClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.btn_cancel = null;
        target.btn_save = null;
        target.btn_delete = null;
        target.editButtonRL = null;
        target.etTemplateName = null;
        target.etStaffGroup = null;
    }
}
