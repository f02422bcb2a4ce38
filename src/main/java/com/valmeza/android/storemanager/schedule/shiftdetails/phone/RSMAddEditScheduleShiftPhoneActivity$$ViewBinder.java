/*
 * Binds the add/edit shift phone screen's views to the activity's fields by resource id and
 * attaches click listeners to four of them. Each view is looked up in source through the Finder,
 * cast to its field's type and assigned. bind has to run before any of these fields are read, and
 * unbind leaves them all null.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAddEditScheduleShiftPhoneActivity$$ViewBinder<T extends RSMAddEditScheduleShiftPhoneActivity> implements ButterKnife.ViewBinder<T>
{
  /**
   * findRequiredView fails with an error that names the description string when the id is absent
   * from source, so every view listed here must exist in the inflated layout.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // Holds the looked-up view for the four entries that also get a click listener, so the same
    // instance is both cast into its field and given the listener.
    View view;
    target.main_linear_layout = finder.castView(finder.findRequiredView(source, R.id.main_linear_layout, "field 'main_linear_layout'"), R.id.main_linear_layout, "field 'main_linear_layout'");
    target.main_container = finder.castView(finder.findRequiredView(source, R.id.main_container, "field 'main_container'"), R.id.main_container, "field 'main_container'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onCancelClick'");
    target.btn_cancel = finder.castView(view, R.id.btn_cancel, "field 'btn_cancel'");
    // The description string names onCancelClick as the handler; the listener is built with this
    // binder and the target.
    view.setOnClickListener(new AddEditShiftPhoneCancelClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_save_shift, "field 'btn_save_shift' and method 'onSavePressed'");
    target.btn_save_shift = finder.castView(view, R.id.btn_save_shift, "field 'btn_save_shift'");
    view.setOnClickListener(new AddEditShiftPhoneSaveClickListener(this, target));
    view = finder.findRequiredView(source, R.id.et_cal_date, "field 'et_cal_date' and method 'onDateSelect'");
    target.et_cal_date = finder.castView(view, R.id.et_cal_date, "field 'et_cal_date'");
    view.setOnClickListener(new AddEditShiftPhoneDateClickListener(this, target));
    // The field rv_task_list is filled from the view with id rv_add_task, so the field name and
    // the id differ here.
    target.rv_task_list = finder.castView(finder.findRequiredView(source, R.id.rv_add_task, "field 'rv_task_list'"), R.id.rv_add_task, "field 'rv_task_list'");
    target.ll_contain_StaffGroup = finder.castView(finder.findRequiredView(source, R.id.ll_contain_StaffGroup, "field 'll_contain_StaffGroup'"), R.id.ll_contain_StaffGroup, "field 'll_contain_StaffGroup'");
    target.et_shift_time = finder.castView(finder.findRequiredView(source, R.id.et_shift_time, "field 'et_shift_time'"), R.id.et_shift_time, "field 'et_shift_time'");
    target.profileImage = finder.castView(finder.findRequiredView(source, R.id.associate_profile_pic_iv, "field 'profileImage'"), R.id.associate_profile_pic_iv, "field 'profileImage'");
    target.associateSelectorET = finder.castView(finder.findRequiredView(source, R.id.associate_et, "field 'associateSelectorET'"), R.id.associate_et, "field 'associateSelectorET'");
    view = finder.findRequiredView(source, R.id.btn_findWork, "field 'btn_findWork' and method 'onFindWorkClick'");
    target.btn_findWork = finder.castView(view, R.id.btn_findWork, "field 'btn_findWork'");
    view.setOnClickListener(new AddEditShiftPhoneFindWorkClickListener(this, target));
  }

  /**
   * Nulls all eleven view fields that bind set; the click listeners already set on the views stay
   * attached.
   */
  @Override
  public void unbind(T target)
  {
    target.main_linear_layout = null;
    target.main_container = null;
    target.btn_cancel = null;
    target.btn_save_shift = null;
    target.et_cal_date = null;
    target.rv_task_list = null;
    target.ll_contain_StaffGroup = null;
    target.et_shift_time = null;
    target.profileImage = null;
    target.associateSelectorET = null;
    target.btn_findWork = null;
  }
}
