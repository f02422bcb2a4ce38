/*
 * Binds and unbinds the three text views of an RSMViewHolder in the schedule alert list. bind
 * looks up each view by its layout id as a required view and casts it to TextView. unbind sets the
 * same three fields back to null, so the holder stops referring to the row's views.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMScheduleAlertAdapter$RSMViewHolder$$ViewBinder<T extends RSMScheduleAlertAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void unbind(T t) {
        t.mSchAlertName = null;
        t.mSchAlertDesc = null;
        t.mScheduleAlertTextDay = null;

    }

    @Override
    public void bind(ButterKnife.Finder finder, T t, Object obj) {
        // The quoted field name is the description the finder reports if the id is missing from
        // the row or is not a TextView.
        t.mSchAlertName = (TextView)finder.castView(finder.findRequiredView(obj, R.id.scheduleAlertUnitName, "field 'mSchAlertName'"), R.id.scheduleAlertUnitName, "field 'mSchAlertName'");
        t.mSchAlertDesc = (TextView)finder.castView(finder.findRequiredView(obj, R.id.scheduleAlertErrorText, "field 'mSchAlertDesc'"), R.id.scheduleAlertErrorText, "field 'mSchAlertDesc'");
        t.mScheduleAlertTextDay = (TextView)finder.castView(finder.findRequiredView(obj, R.id.scheduleAlertTextDay, "field 'mScheduleAlertTextDay'"), R.id.scheduleAlertTextDay, "field 'mScheduleAlertTextDay'");


    }
}
