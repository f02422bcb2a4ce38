/*
 * Binds the five view fields of RSMShiftDetailsPhoneFragment and later releases them. In bind, the
 * ButterKnife Finder looks up each resource id in the source and checks that the view has the
 * field's type. Each view is then stored straight on the target fragment. In unbind, the same five
 * fields are set back to null, so the fragment stops holding views from a layout that has been
 * torn down.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMShiftDetailsPhoneFragment$$ViewBinder<T extends com.valmeza.android.storemanager.schedule.shiftdetails.phone.RSMShiftDetailsPhoneFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when the id is absent from the source, and the quoted field text
    // names the field in that failure. castView checks the found view against RecyclerView before
    // the assignment.
    target.mSchDetailsAlertList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.sch_details_alert_list, "field 'mSchDetailsAlertList'"), R.id.sch_details_alert_list, "field 'mSchDetailsAlertList'");
    target.schDetailsTaskList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.sch_details_task_list, "field 'schDetailsTaskList'"), R.id.sch_details_task_list, "field 'schDetailsTaskList'");
    target.tvAlerts = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvAlerts, "field 'tvAlerts'"), R.id.tvAlerts, "field 'tvAlerts'");
    target.locationLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.locationLL, "field 'locationLL'"), R.id.locationLL, "field 'locationLL'");
    target.tvlocation = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvlocation, "field 'tvlocation'"), R.id.tvlocation, "field 'tvlocation'");
  }

  @Override
  public void unbind(T target) {
    // The fields cleared here must match the fields set in bind; a field missing here would keep
    // its old view after unbind.
    target.mSchDetailsAlertList = null;
    target.schDetailsTaskList = null;
    target.tvAlerts = null;
    target.locationLL = null;
    target.tvlocation = null;
  }
}
