/*
 * Connects each view field of the copy-template row holder to its widget in the inflated row
 * layout, and clears those fields again. ButterKnife.bind(this, itemView) in the holder's
 * constructor finds this class by its name and calls bind. bind looks up each id under the row's
 * root view and casts the widget to the field's type. unbind sets the same fields back to null.
 * Both methods list the same fields in the same order, so a field added to the holder needs a line
 * in each.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * T lets one binder fill the holder or any subclass of it. ButterKnife locates the binder by the
 * holder's binary name with $$ViewBinder appended, so this class name has to follow the holder's
 * name if the holder is renamed or moved.
 */
public class RSMAssociateCopyTemplateShiftAdapter$RSMViewHolder$$ViewBinder<T extends RSMAssociateCopyTemplateShiftAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * ButterKnife creates the binder reflectively, so it needs a public constructor that takes no
     * arguments.
     */
    public RSMAssociateCopyTemplateShiftAdapter$RSMViewHolder$$ViewBinder() {
    }

    /**
     * source is the row's root view. For each field, findRequiredView throws if the id is absent
     * under source, and its message names the field. castView throws if the widget found is not of
     * the field's type. A layout change that drops or retypes a view therefore fails here when the
     * holder is created, not later as a null inside onBindViewHolder.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The rotation label is the TextView that onBindViewHolder fills with the one-based row
        // number, so row position 0 shows 1.
        target.rotationTV = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.rotationTV, "field \'rotationTV\'"), R.id.rotationTV, "field \'rotationTV\'"));
        // These are the lock icons for Sunday through Saturday. Binding clears their background
        // and then sets it from the shift's lock code, so a day with no shift shows no icon.
        target.ivLockSun = (ImageView)((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.ivLockSun, "field \'ivLockSun\'"), R.id.ivLockSun, "field \'ivLockSun\'"));
        target.ivLockMon = (ImageView)((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.ivLockMon, "field \'ivLockMon\'"), R.id.ivLockMon, "field \'ivLockMon\'"));
        target.ivLockTue = (ImageView)((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.ivLockTue, "field \'ivLockTue\'"), R.id.ivLockTue, "field \'ivLockTue\'"));
        target.ivLockWed = (ImageView)((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.ivLockWed, "field \'ivLockWed\'"), R.id.ivLockWed, "field \'ivLockWed\'"));
        target.ivLockThu = (ImageView)((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.ivLockThu, "field \'ivLockThu\'"), R.id.ivLockThu, "field \'ivLockThu\'"));
        target.ivLockFri = (ImageView)((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.ivLockFri, "field \'ivLockFri\'"), R.id.ivLockFri, "field \'ivLockFri\'"));
        target.ivLockSat = (ImageView)((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.ivLockSat, "field \'ivLockSat\'"), R.id.ivLockSat, "field \'ivLockSat\'"));
        // These are the start-time cells for Sunday through Saturday, in the same day order as the
        // lock icons. The adapter blanks and refills them on every bind.
        target.tvShiftStartTimeSun = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvShiftStartTimeSun, "field \'tvShiftStartTimeSun\'"), R.id.tvShiftStartTimeSun, "field \'tvShiftStartTimeSun\'"));
        target.tvShiftStartTimeMon = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvShiftStartTimeMon, "field \'tvShiftStartTimeMon\'"), R.id.tvShiftStartTimeMon, "field \'tvShiftStartTimeMon\'"));
        target.tvShiftStartTimeTue = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvShiftStartTimeTue, "field \'tvShiftStartTimeTue\'"), R.id.tvShiftStartTimeTue, "field \'tvShiftStartTimeTue\'"));
        target.tvShiftStartTimeWed = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvShiftStartTimeWed, "field \'tvShiftStartTimeWed\'"), R.id.tvShiftStartTimeWed, "field \'tvShiftStartTimeWed\'"));
        target.tvShiftStartTimeThu = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvShiftStartTimeThu, "field \'tvShiftStartTimeThu\'"), R.id.tvShiftStartTimeThu, "field \'tvShiftStartTimeThu\'"));
        target.tvShiftStartTimeFri = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvShiftStartTimeFri, "field \'tvShiftStartTimeFri\'"), R.id.tvShiftStartTimeFri, "field \'tvShiftStartTimeFri\'"));
        target.tvShiftStartTimeSat = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvShiftStartTimeSat, "field \'tvShiftStartTimeSat\'"), R.id.tvShiftStartTimeSat, "field \'tvShiftStartTimeSat\'"));
        // These are the end-time cells for the same seven days. The adapter fills each one with a
        // formatted time or a fixed string resource, depending on the shift's end event code and
        // duration.
        target.tvShiftEndTimeSun = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvShiftEndTimeSun, "field \'tvShiftEndTimeSun\'"), R.id.tvShiftEndTimeSun, "field \'tvShiftEndTimeSun\'"));
        target.tvShiftEndTimeMon = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvShiftEndTimeMon, "field \'tvShiftEndTimeMon\'"), R.id.tvShiftEndTimeMon, "field \'tvShiftEndTimeMon\'"));
        target.tvShiftEndTimeTue = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvShiftEndTimeTue, "field \'tvShiftEndTimeTue\'"), R.id.tvShiftEndTimeTue, "field \'tvShiftEndTimeTue\'"));
        target.tvShiftEndTimeWed = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvShiftEndTimeWed, "field \'tvShiftEndTimeWed\'"), R.id.tvShiftEndTimeWed, "field \'tvShiftEndTimeWed\'"));
        target.tvShiftEndTimeThu = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvShiftEndTimeThu, "field \'tvShiftEndTimeThu\'"), R.id.tvShiftEndTimeThu, "field \'tvShiftEndTimeThu\'"));
        target.tvShiftEndTimeFri = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvShiftEndTimeFri, "field \'tvShiftEndTimeFri\'"), R.id.tvShiftEndTimeFri, "field \'tvShiftEndTimeFri\'"));
        target.tvShiftEndTimeSat = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvShiftEndTimeSat, "field \'tvShiftEndTimeSat\'"), R.id.tvShiftEndTimeSat, "field \'tvShiftEndTimeSat\'"));
        // These seven fields are CheckBox widgets, so each lookup casts to CheckBox rather than
        // TextView. A checked box means the day's number is in the adapter's shared selection
        // list.
        target.tvEffectiveTaskSun = (CheckBox)((CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.tvEffectiveTaskSun, "field \'tvEffectiveTaskSun\'"), R.id.tvEffectiveTaskSun, "field \'tvEffectiveTaskSun\'"));
        target.tvEffectiveTaskMon = (CheckBox)((CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.tvEffectiveTaskMon, "field \'tvEffectiveTaskMon\'"), R.id.tvEffectiveTaskMon, "field \'tvEffectiveTaskMon\'"));
        target.tvEffectiveTaskTue = (CheckBox)((CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.tvEffectiveTaskTue, "field \'tvEffectiveTaskTue\'"), R.id.tvEffectiveTaskTue, "field \'tvEffectiveTaskTue\'"));
        target.tvEffectiveTaskWed = (CheckBox)((CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.tvEffectiveTaskWed, "field \'tvEffectiveTaskWed\'"), R.id.tvEffectiveTaskWed, "field \'tvEffectiveTaskWed\'"));
        target.tvEffectiveTaskThu = (CheckBox)((CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.tvEffectiveTaskThu, "field \'tvEffectiveTaskThu\'"), R.id.tvEffectiveTaskThu, "field \'tvEffectiveTaskThu\'"));
        target.tvEffectiveTaskFri = (CheckBox)((CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.tvEffectiveTaskFri, "field \'tvEffectiveTaskFri\'"), R.id.tvEffectiveTaskFri, "field \'tvEffectiveTaskFri\'"));
        target.tvEffectiveTaskSat = (CheckBox)((CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.tvEffectiveTaskSat, "field \'tvEffectiveTaskSat\'"), R.id.tvEffectiveTaskSat, "field \'tvEffectiveTaskSat\'"));
        // In these seven lookups the layout ids lack the m prefix that the field names carry. The
        // id selects the widget, and the description string uses the field name, which is the name
        // an error message will show.
        target.mSunShiftBlockLL = (LinearLayout)((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.sunShiftBlockLL, "field \'mSunShiftBlockLL\'"), R.id.sunShiftBlockLL, "field \'mSunShiftBlockLL\'"));
        target.mMonShiftBlockLL = (LinearLayout)((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.monShiftBlockLL, "field \'mMonShiftBlockLL\'"), R.id.monShiftBlockLL, "field \'mMonShiftBlockLL\'"));
        target.mTueShiftBlockLL = (LinearLayout)((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.tueShiftBlockLL, "field \'mTueShiftBlockLL\'"), R.id.tueShiftBlockLL, "field \'mTueShiftBlockLL\'"));
        target.mWedShiftBlockLL = (LinearLayout)((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.wedShiftBlockLL, "field \'mWedShiftBlockLL\'"), R.id.wedShiftBlockLL, "field \'mWedShiftBlockLL\'"));
        target.mThuShiftBlockLL = (LinearLayout)((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.thuShiftBlockLL, "field \'mThuShiftBlockLL\'"), R.id.thuShiftBlockLL, "field \'mThuShiftBlockLL\'"));
        target.mFriShiftBlockLL = (LinearLayout)((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.friShiftBlockLL, "field \'mFriShiftBlockLL\'"), R.id.friShiftBlockLL, "field \'mFriShiftBlockLL\'"));
        target.mSatShiftBlockLL = (LinearLayout)((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.satShiftBlockLL, "field \'mSatShiftBlockLL\'"), R.id.satShiftBlockLL, "field \'mSatShiftBlockLL\'"));
        // Total label for the row. It is written once with zero, then rewritten with the week's
        // summed shift lengths.
        target.tvTotalHrs = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvTotalHrs, "field \'tvTotalHrs\'"), R.id.tvTotalHrs, "field \'tvTotalHrs\'"));
    }

    /**
     * Drops every view reference that bind set, so the holder no longer keeps the row's widgets
     * reachable. Until bind runs again, any use of these fields meets null.
     */
    @Override
    public void unbind(T target) {
        // The nulling follows the same field order as bind, which makes it easy to check that no
        // field is missed.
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
