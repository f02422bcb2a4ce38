/*
 * Binds seven views of the leave balance layout into the activity's fields by id. It also attaches
 * a click listener to the back arrow, and ButterKnife.bind(this) in the activity's onCreate
 * triggers all of this. The listener is built from this binder and the target; its description
 * string names onBackPressed. unbind nulls only the seven fields and leaves that listener set on
 * the back arrow view.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMLeaveBalanceActivityPhone$$ViewBinder<T extends RSMLeaveBalanceActivityPhone> implements ButterKnife.ViewBinder<T> {
   @Override
   public void bind(ButterKnife.Finder finder, final T target, Object source) {
      // Every lookup is required, so a layout missing any of these ids makes bind fail. That
      // failure lands in the catch inside the activity's onCreate.
      target.mLeaveBalanceLV = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.leave_balance_list, "field 'mLeaveBalanceLV'"), R.id.leave_balance_list, "field 'mLeaveBalanceLV'");
      target.mErrRequestTV = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.err_leave_requests, "field 'mErrRequestTV'"), R.id.err_leave_requests, "field 'mErrRequestTV'");
      target.mLeaveBalHdrLL = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.leave_bal_hdr, "field 'mLeaveBalHdrLL'"), R.id.leave_bal_hdr, "field 'mLeaveBalHdrLL'");
      target.img_associate = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_associate, "field 'img_associate'"), R.id.img_associate, "field 'img_associate'");
      target.tv_associate_name = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_associate_name, "field 'tv_associate_name'"), R.id.tv_associate_name, "field 'tv_associate_name'");
      target.etBalanceDate = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.etBalanceDate, "field 'etBalanceDate'"), R.id.etBalanceDate, "field 'etBalanceDate'");
      target.leave_balance_ll = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.leave_balance_ll, "field 'leave_balance_ll'"), R.id.leave_balance_ll, "field 'leave_balance_ll'");
      ((View)finder.findRequiredView(source, R.id.ib_back_arrow, "method 'onBackPressed'")).setOnClickListener(new BackArrowClickListener(this, target));
   }

   @Override
   public void unbind(T target) {
      // After unbind, the activity's code must not use these fields.
      target.mLeaveBalanceLV = null;
      target.mErrRequestTV = null;
      target.mLeaveBalHdrLL = null;
      target.img_associate = null;
      target.tv_associate_name = null;
      target.etBalanceDate = null;
      target.leave_balance_ll = null;
   }
}
