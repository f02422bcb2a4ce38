/*
 * Connects each view field of the shift adapter's row holder to the view with the matching id
 * inside a row, and later clears those fields again. The holder's constructor calls
 * ButterKnife.bind, which hands this class the holder and its item view. bind then looks up and
 * casts one view per field, and unbind sets each of those fields back to null. The holder's fields
 * have no access modifier, so this class must stay in the holder's package for these assignments
 * to compile.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * castView is generic and returns whatever type the receiving field needs, so each assignment is
 * an unchecked cast, and the warnings are silenced for the whole class. T is bounded by the holder
 * type so that bind and unbind can write its fields directly, and the same binder also accepts any
 * subclass of the holder.
 */
@SuppressWarnings("unchecked")
public class RSMAssociateTemplateShiftAdapter$RSMViewHolder$$ViewBinder<T extends RSMAssociateTemplateShiftAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the root that the views are searched in, here the row's item view. Each field
     * takes two calls: findRequiredView fails with the quoted field description when the id is not
     * in the layout, and castView turns the found View into the field's type. A layout that lacks
     * any of these 37 ids therefore makes the holder's construction fail rather than leave a null
     * field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup; it only carries the found view from
        // findRequiredView to castView.
        View view;
        // Row number label, which the adapter fills with position + 1.
        view = finder.findRequiredView(source, R.id.rotationTV, "field 'rotationTV'");
        target.rotationTV = finder.castView(view, R.id.rotationTV, "field 'rotationTV'");
        // Seven lock icons follow, one per day from Sunday to Saturday; every group below keeps
        // the same day order.
        view = finder.findRequiredView(source, R.id.ivLockSun, "field 'ivLockSun'");
        target.ivLockSun = finder.castView(view, R.id.ivLockSun, "field 'ivLockSun'");
        view = finder.findRequiredView(source, R.id.ivLockMon, "field 'ivLockMon'");
        target.ivLockMon = finder.castView(view, R.id.ivLockMon, "field 'ivLockMon'");
        view = finder.findRequiredView(source, R.id.ivLockTue, "field 'ivLockTue'");
        target.ivLockTue = finder.castView(view, R.id.ivLockTue, "field 'ivLockTue'");
        view = finder.findRequiredView(source, R.id.ivLockWed, "field 'ivLockWed'");
        target.ivLockWed = finder.castView(view, R.id.ivLockWed, "field 'ivLockWed'");
        view = finder.findRequiredView(source, R.id.ivLockThu, "field 'ivLockThu'");
        target.ivLockThu = finder.castView(view, R.id.ivLockThu, "field 'ivLockThu'");
        view = finder.findRequiredView(source, R.id.ivLockFri, "field 'ivLockFri'");
        target.ivLockFri = finder.castView(view, R.id.ivLockFri, "field 'ivLockFri'");
        view = finder.findRequiredView(source, R.id.ivLockSat, "field 'ivLockSat'");
        target.ivLockSat = finder.castView(view, R.id.ivLockSat, "field 'ivLockSat'");
        // Three groups of seven text cells follow: start times, end times and task names, each
        // running Sunday to Saturday. The adapter blanks all of them before it refills a recycled
        // row.
        view = finder.findRequiredView(source, R.id.tvShiftStartTimeSun, "field 'tvShiftStartTimeSun'");
        target.tvShiftStartTimeSun = finder.castView(view, R.id.tvShiftStartTimeSun, "field 'tvShiftStartTimeSun'");
        view = finder.findRequiredView(source, R.id.tvShiftStartTimeMon, "field 'tvShiftStartTimeMon'");
        target.tvShiftStartTimeMon = finder.castView(view, R.id.tvShiftStartTimeMon, "field 'tvShiftStartTimeMon'");
        view = finder.findRequiredView(source, R.id.tvShiftStartTimeTue, "field 'tvShiftStartTimeTue'");
        target.tvShiftStartTimeTue = finder.castView(view, R.id.tvShiftStartTimeTue, "field 'tvShiftStartTimeTue'");
        view = finder.findRequiredView(source, R.id.tvShiftStartTimeWed, "field 'tvShiftStartTimeWed'");
        target.tvShiftStartTimeWed = finder.castView(view, R.id.tvShiftStartTimeWed, "field 'tvShiftStartTimeWed'");
        view = finder.findRequiredView(source, R.id.tvShiftStartTimeThu, "field 'tvShiftStartTimeThu'");
        target.tvShiftStartTimeThu = finder.castView(view, R.id.tvShiftStartTimeThu, "field 'tvShiftStartTimeThu'");
        view = finder.findRequiredView(source, R.id.tvShiftStartTimeFri, "field 'tvShiftStartTimeFri'");
        target.tvShiftStartTimeFri = finder.castView(view, R.id.tvShiftStartTimeFri, "field 'tvShiftStartTimeFri'");
        view = finder.findRequiredView(source, R.id.tvShiftStartTimeSat, "field 'tvShiftStartTimeSat'");
        target.tvShiftStartTimeSat = finder.castView(view, R.id.tvShiftStartTimeSat, "field 'tvShiftStartTimeSat'");
        view = finder.findRequiredView(source, R.id.tvShiftEndTimeSun, "field 'tvShiftEndTimeSun'");
        target.tvShiftEndTimeSun = finder.castView(view, R.id.tvShiftEndTimeSun, "field 'tvShiftEndTimeSun'");
        view = finder.findRequiredView(source, R.id.tvShiftEndTimeMon, "field 'tvShiftEndTimeMon'");
        target.tvShiftEndTimeMon = finder.castView(view, R.id.tvShiftEndTimeMon, "field 'tvShiftEndTimeMon'");
        view = finder.findRequiredView(source, R.id.tvShiftEndTimeTue, "field 'tvShiftEndTimeTue'");
        target.tvShiftEndTimeTue = finder.castView(view, R.id.tvShiftEndTimeTue, "field 'tvShiftEndTimeTue'");
        view = finder.findRequiredView(source, R.id.tvShiftEndTimeWed, "field 'tvShiftEndTimeWed'");
        target.tvShiftEndTimeWed = finder.castView(view, R.id.tvShiftEndTimeWed, "field 'tvShiftEndTimeWed'");
        view = finder.findRequiredView(source, R.id.tvShiftEndTimeThu, "field 'tvShiftEndTimeThu'");
        target.tvShiftEndTimeThu = finder.castView(view, R.id.tvShiftEndTimeThu, "field 'tvShiftEndTimeThu'");
        view = finder.findRequiredView(source, R.id.tvShiftEndTimeFri, "field 'tvShiftEndTimeFri'");
        target.tvShiftEndTimeFri = finder.castView(view, R.id.tvShiftEndTimeFri, "field 'tvShiftEndTimeFri'");
        view = finder.findRequiredView(source, R.id.tvShiftEndTimeSat, "field 'tvShiftEndTimeSat'");
        target.tvShiftEndTimeSat = finder.castView(view, R.id.tvShiftEndTimeSat, "field 'tvShiftEndTimeSat'");
        view = finder.findRequiredView(source, R.id.tvEffectiveTaskSun, "field 'tvEffectiveTaskSun'");
        target.tvEffectiveTaskSun = finder.castView(view, R.id.tvEffectiveTaskSun, "field 'tvEffectiveTaskSun'");
        view = finder.findRequiredView(source, R.id.tvEffectiveTaskMon, "field 'tvEffectiveTaskMon'");
        target.tvEffectiveTaskMon = finder.castView(view, R.id.tvEffectiveTaskMon, "field 'tvEffectiveTaskMon'");
        view = finder.findRequiredView(source, R.id.tvEffectiveTaskTue, "field 'tvEffectiveTaskTue'");
        target.tvEffectiveTaskTue = finder.castView(view, R.id.tvEffectiveTaskTue, "field 'tvEffectiveTaskTue'");
        view = finder.findRequiredView(source, R.id.tvEffectiveTaskWed, "field 'tvEffectiveTaskWed'");
        target.tvEffectiveTaskWed = finder.castView(view, R.id.tvEffectiveTaskWed, "field 'tvEffectiveTaskWed'");
        view = finder.findRequiredView(source, R.id.tvEffectiveTaskThu, "field 'tvEffectiveTaskThu'");
        target.tvEffectiveTaskThu = finder.castView(view, R.id.tvEffectiveTaskThu, "field 'tvEffectiveTaskThu'");
        view = finder.findRequiredView(source, R.id.tvEffectiveTaskFri, "field 'tvEffectiveTaskFri'");
        target.tvEffectiveTaskFri = finder.castView(view, R.id.tvEffectiveTaskFri, "field 'tvEffectiveTaskFri'");
        view = finder.findRequiredView(source, R.id.tvEffectiveTaskSat, "field 'tvEffectiveTaskSat'");
        target.tvEffectiveTaskSat = finder.castView(view, R.id.tvEffectiveTaskSat, "field 'tvEffectiveTaskSat'");
        // These are the seven day blocks that act as click targets. Their ids drop the m prefix
        // the fields carry, so the description string quotes the field name, and that name is what
        // a failed lookup reports.
        view = finder.findRequiredView(source, R.id.sunShiftBlockLL, "field 'mSunShiftBlockLL'");
        target.mSunShiftBlockLL = finder.castView(view, R.id.sunShiftBlockLL, "field 'mSunShiftBlockLL'");
        view = finder.findRequiredView(source, R.id.monShiftBlockLL, "field 'mMonShiftBlockLL'");
        target.mMonShiftBlockLL = finder.castView(view, R.id.monShiftBlockLL, "field 'mMonShiftBlockLL'");
        view = finder.findRequiredView(source, R.id.tueShiftBlockLL, "field 'mTueShiftBlockLL'");
        target.mTueShiftBlockLL = finder.castView(view, R.id.tueShiftBlockLL, "field 'mTueShiftBlockLL'");
        view = finder.findRequiredView(source, R.id.wedShiftBlockLL, "field 'mWedShiftBlockLL'");
        target.mWedShiftBlockLL = finder.castView(view, R.id.wedShiftBlockLL, "field 'mWedShiftBlockLL'");
        view = finder.findRequiredView(source, R.id.thuShiftBlockLL, "field 'mThuShiftBlockLL'");
        target.mThuShiftBlockLL = finder.castView(view, R.id.thuShiftBlockLL, "field 'mThuShiftBlockLL'");
        view = finder.findRequiredView(source, R.id.friShiftBlockLL, "field 'mFriShiftBlockLL'");
        target.mFriShiftBlockLL = finder.castView(view, R.id.friShiftBlockLL, "field 'mFriShiftBlockLL'");
        view = finder.findRequiredView(source, R.id.satShiftBlockLL, "field 'mSatShiftBlockLL'");
        target.mSatShiftBlockLL = finder.castView(view, R.id.satShiftBlockLL, "field 'mSatShiftBlockLL'");
        // The total cell is bound last; the adapter writes the summed shift length for the row
        // here.
        view = finder.findRequiredView(source, R.id.tvTotalHrs, "field 'tvTotalHrs'");
        target.tvTotalHrs = finder.castView(view, R.id.tvTotalHrs, "field 'tvTotalHrs'");
    }

    /**
     * Reverses bind field by field: the same 37 fields, in the same order, are set to null, so the
     * holder no longer refers to the views of its layout. Only a new call to bind fills them
     * again.
     */
    @Override
    public void unbind(T target) {
        target.rotationTV = null;
        target.ivLockSun = null;
        target.ivLockMon = null;
        target.ivLockTue = null;
        target.ivLockWed = null;
        target.ivLockThu = null;
        target.ivLockFri = null;
        target.ivLockSat = null;
        target.tvShiftStartTimeSun = null;
        target.tvShiftStartTimeMon = null;
        target.tvShiftStartTimeTue = null;
        target.tvShiftStartTimeWed = null;
        target.tvShiftStartTimeThu = null;
        target.tvShiftStartTimeFri = null;
        target.tvShiftStartTimeSat = null;
        target.tvShiftEndTimeSun = null;
        target.tvShiftEndTimeMon = null;
        target.tvShiftEndTimeTue = null;
        target.tvShiftEndTimeWed = null;
        target.tvShiftEndTimeThu = null;
        target.tvShiftEndTimeFri = null;
        target.tvShiftEndTimeSat = null;
        target.tvEffectiveTaskSun = null;
        target.tvEffectiveTaskMon = null;
        target.tvEffectiveTaskTue = null;
        target.tvEffectiveTaskWed = null;
        target.tvEffectiveTaskThu = null;
        target.tvEffectiveTaskFri = null;
        target.tvEffectiveTaskSat = null;
        // The day blocks keep the holder as their click listener; only the holder's references to
        // them are cleared here.
        target.mSunShiftBlockLL = null;
        target.mMonShiftBlockLL = null;
        target.mTueShiftBlockLL = null;
        target.mWedShiftBlockLL = null;
        target.mThuShiftBlockLL = null;
        target.mFriShiftBlockLL = null;
        target.mSatShiftBlockLL = null;
        target.tvTotalHrs = null;
    }
}
