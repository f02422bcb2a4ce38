/*
 * Fills the activity's view fields by resource id and attaches click listeners to the save, back
 * and close buttons; unbind later clears the same fields. Each lookup is made against source and
 * its result is cast to the type of the target field.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAddEditAssocaiteShiftTemplateActivity$$ViewBinder <T extends com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details.RSMAddEditAssocaiteShiftTemplateActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		View view;
		// findRequiredView fails when the id is absent from source, and the description string
		// names the field in that failure; castView then converts the view to the field's type.
		view = finder.findRequiredView(source, R.id.taskRV, "field 'taskRV'");
		target.taskRV = finder.castView(view, R.id.taskRV, "field 'taskRV'");
		view = finder.findRequiredView(source, R.id.rotationRV, "field 'rotationRV'");
		target.rotationRV = finder.castView(view, R.id.rotationRV, "field 'rotationRV'");
		view = finder.findRequiredView(source, R.id.btn_cancel_shift, "field 'btn_cancel_shift'");
		target.btn_cancel_shift = finder.castView(view, R.id.btn_cancel_shift, "field 'btn_cancel_shift'");
		// The description also names onSaveClick because this view gets a click listener as well
		// as a field, built from this binder and the target.
		view = finder.findRequiredView(source, R.id.btn_save_shift, "field 'btn_save_shift' and method 'onSaveClick'");
		target.btn_save_shift = finder.castView(view, R.id.btn_save_shift, "field 'btn_save_shift'");
		((View) view).setOnClickListener(
				new SaveClickListener2(this, target));
		// The back and close buttons follow the same pattern as save: the field is set first, then
		// a listener built from the binder and the target is attached.
		view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onBackBtnClick'");
		target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
		((View) view).setOnClickListener(
				new BackClickListener(this, target));
		view = finder.findRequiredView(source, R.id.btnTemplateShiftTabClose, "field 'btnTemplateShiftTabClose' and method 'onCloseBtnClick'");
		target.btnTemplateShiftTabClose = finder.castView(view, R.id.btnTemplateShiftTabClose, "field 'btnTemplateShiftTabClose'");
		((View) view).setOnClickListener(
				new CloseClickListener(this, target));
		view = finder.findRequiredView(source, R.id.shiftTemplateNameTV, "field 'shiftTemplateNameTV'");
		target.shiftTemplateNameTV = finder.castView(view, R.id.shiftTemplateNameTV, "field 'shiftTemplateNameTV'");
		view = finder.findRequiredView(source, R.id.buttonLL, "field 'buttonLL'");
		target.buttonLL = finder.castView(view, R.id.buttonLL, "field 'buttonLL'");
	}

	@Override
	public void unbind(T target) {
		// Every field that bind sets is cleared, so the target holds no views until bind runs
		// again.
		target.taskRV = null;
		target.rotationRV = null;
		target.btn_cancel_shift = null;
		target.btn_save_shift = null;
		target.btnBack = null;
		target.btnTemplateShiftTabClose = null;
		target.shiftTemplateNameTV = null;
		target.buttonLL = null;
	}
}
