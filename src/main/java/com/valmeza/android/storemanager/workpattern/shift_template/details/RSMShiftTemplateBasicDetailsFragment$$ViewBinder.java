/*
 * Binds the basic-details fragment's views from its layout and wires up its three buttons.
 * findRequiredView fetches each view and throws an exception naming the field if the id is absent.
 * Each view is then cast to its field type, and unbind clears the same six fields.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.details;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMShiftTemplateBasicDetailsFragment$$ViewBinder<T extends RSMShiftTemplateBasicDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.etName = finder.<EditText>castView((View)finder.findRequiredView(source, R.id.etName, "field 'etName'"), R.id.etName, "field 'etName'");
    target.etStaffGroup = finder.<EditText>castView((View)finder.findRequiredView(source, R.id.etStaffGroup, "field 'etStaffGroup'"), R.id.etStaffGroup, "field 'etStaffGroup'");
    // The same view becomes the btnDelete field and also receives the DeleteClickListener, so the
    // listener sits on the bound button itself. The cancel and save buttons below follow the same
    // pattern.
    View view = (View)finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onBtnDeleteClicked'");
    target.btnDelete = finder.<Button>castView(view, R.id.btn_delete, "field 'btnDelete'");
    view.setOnClickListener(new DeleteClickListener(this, target));
    target.applicableDaysRV = finder.<RecyclerView>castView((View)finder.findRequiredView(source, R.id.applicableDaysRV, "field 'applicableDaysRV'"), R.id.applicableDaysRV, "field 'applicableDaysRV'");
    view = (View)finder.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onBtnCancelClicked'");
    target.btn_cancel = finder.<Button>castView(view, R.id.btn_cancel, "field 'btn_cancel'");
    view.setOnClickListener(new CancelClickListener(this, target));
    view = (View)finder.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onBtnSaveClicked'");
    target.btn_save = finder.<Button>castView(view, R.id.btn_save, "field 'btn_save'");
    view.setOnClickListener(new SaveClickListener(this, target));
  }
  
  /**
   * Only the field references are cleared here; the listeners set in bind stay attached to their
   * views.
   */
  @Override
  public void unbind(T target) {
    target.etName = null;
    target.etStaffGroup = null;
    target.btnDelete = null;
    target.applicableDaysRV = null;
    target.btn_cancel = null;
    target.btn_save = null;
  }
}
