/*
 * Connects each view of the add-store-hours layout to its field on RSMAddStoreHoursActivity and
 * attaches one listener object per handled view, then clears those fields again in unbind. bind
 * walks a fixed list of resource ids. For each id it looks up the view in source through the
 * ButterKnife Finder, casts it into the target's field, and registers a listener built from this
 * binder and the target. The six time-mode buttons get checked-change listeners that also receive
 * the finder; the other handled views get click listeners. unbind only resets field references to
 * null.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * Generic over T, so one binder serves RSMAddStoreHoursActivity and any subclass of it. It reads
 * and writes that activity's package-private fields directly, so it has to stay in the same
 * package as the activity.
 */
public class RSMAddStoreHoursActivity$$ViewBinder<T extends RSMAddStoreHoursActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup throws through the ButterKnife Finder when the id is absent from source.
   * The description string names the field and the handler that needed the view. Binding therefore
   * stops at the first missing view, and every field after it stays unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each listener is registered on the view
    // just found, before the next lookup overwrites the variable.
    View view;
    view = finder.findRequiredView(source, R.id.end_date_tv, "field 'end_date_tv' and method 'OnEndDateClick'");
    // castView converts the found view to the declared type of the field. The same view object
    // then gets its listener on the following line.
    target.end_date_tv = finder.castView(view, R.id.end_date_tv, "field 'end_date_tv'");
    view.setOnClickListener(new StoreHoursEndDateClickListener(this,target));
    view = finder.findRequiredView(source, R.id.effective_date_tv, "field 'effective_date_tv' and method 'OnEffectiveDateClick'");
    target.effective_date_tv = finder.castView(view, R.id.effective_date_tv, "field 'effective_date_tv'");
    view.setOnClickListener(new AddStoreHoursEffectiveDateListener(this,target));
    // The all-day toggle is cast to CompoundButton so it can take a checked-change listener rather
    // than a click listener.
    view = finder.findRequiredView(source, R.id.all_day_toggle, "field 'all_day_toggle' and method 'onAllDaySwitchToggle'");
    target.all_day_toggle = finder.castView(view, R.id.all_day_toggle, "field 'all_day_toggle'");
    ((CompoundButton) view).setOnCheckedChangeListener(new StoreHoursAllDaySwitchListener(this,target));
    // The three open and three close time-mode buttons each get their own listener class. These
    // six are the only listeners constructed with the finder as well as the binder and target. All
    // six description strings name the same handler, onTimeSelectionChange.
    view = finder.findRequiredView(source, R.id.store_open_time_rb, "field 'store_open_time_rb' and method 'onTimeSelectionChange'");
    target.store_open_time_rb = finder.castView(view, R.id.store_open_time_rb, "field 'store_open_time_rb'");
    ((CompoundButton) view).setOnCheckedChangeListener(new StoreHoursTimeSelectionListener(this,target,finder));
    view = finder.findRequiredView(source, R.id.store_open_event_rb, "field 'store_open_event_rb' and method 'onTimeSelectionChange'");
    target.store_open_event_rb = finder.castView(view, R.id.store_open_event_rb, "field 'store_open_event_rb'");
    ((CompoundButton) view).setOnCheckedChangeListener(new StoreHoursTimeSelectionListener2(this,target,finder));
    view = finder.findRequiredView(source, R.id.store_open_specific_time_rb, "field 'store_open_specific_time_rb' and method 'onTimeSelectionChange'");
    target.store_open_specific_time_rb = finder.castView(view, R.id.store_open_specific_time_rb, "field 'store_open_specific_time_rb'");
    ((CompoundButton) view).setOnCheckedChangeListener(new StoreHoursTimeSelectionListenerB(this,target,finder));
    view = finder.findRequiredView(source, R.id.store_close_time_rb, "field 'store_close_time_rb' and method 'onTimeSelectionChange'");
    target.store_close_time_rb = finder.castView(view, R.id.store_close_time_rb, "field 'store_close_time_rb'");
    ((CompoundButton) view).setOnCheckedChangeListener(new StoreHoursTimeSelectionListenerC(this,target,finder));
    view = finder.findRequiredView(source, R.id.store_close_event_rb, "field 'store_close_event_rb' and method 'onTimeSelectionChange'");
    target.store_close_event_rb = finder.castView(view, R.id.store_close_event_rb, "field 'store_close_event_rb'");
    ((CompoundButton) view).setOnCheckedChangeListener(new StoreHoursTimeSelectionListenerD(this,target,finder));
    view = finder.findRequiredView(source, R.id.store_close_specific_time_rb, "field 'store_close_specific_time_rb' and method 'onTimeSelectionChange'");
    target.store_close_specific_time_rb = finder.castView(view, R.id.store_close_specific_time_rb, "field 'store_close_specific_time_rb'");
    ((CompoundButton) view).setOnCheckedChangeListener(new StoreHoursTimeSelectionListenerE(this,target,finder));
    // From here on, every text field and arrow image gets a distinct click listener class. The
    // pairing between a view id and its listener class is written only in these lines.
    view = finder.findRequiredView(source, R.id.store_close_event_et, "field 'store_close_event_et' and method 'onStoreCloseEventSelectionTapped'");
    target.store_close_event_et = finder.castView(view, R.id.store_close_event_et, "field 'store_close_event_et'");
    view.setOnClickListener(new StoreCloseEventSelectionClickListener(this,target));
    view = finder.findRequiredView(source, R.id.store_open_time_et, "field 'store_open_time_et' and method 'onStoreOpenStartTimeClicked'");
    target.store_open_time_et = finder.castView(view, R.id.store_open_time_et, "field 'store_open_time_et'");
    view.setOnClickListener(new StoreOpenStartTimeClickListener(this,target));
    view = finder.findRequiredView(source, R.id.store_open_specific_time_et, "field 'store_open_specific_time_et' and method 'onStoreOpenSpecificDurationClick'");
    target.store_open_specific_time_et = finder.castView(view, R.id.store_open_specific_time_et, "field 'store_open_specific_time_et'");
    view.setOnClickListener(new StoreOpenSpecificDurationClickListener(this,target));
    view = finder.findRequiredView(source, R.id.store_open_duration_et, "field 'store_open_duration_et' and method 'storeOpenEventSelectionBeforeAfter'");
    target.store_open_duration_et = finder.castView(view, R.id.store_open_duration_et, "field 'store_open_duration_et'");
    view.setOnClickListener(new StoreOpenEventBeforeAfterClickListener(this,target));
    view = finder.findRequiredView(source, R.id.store_close_time_et, "field 'store_close_time_et' and method 'onStoreCloseStartTimeClicked'");
    target.store_close_time_et = finder.castView(view, R.id.store_close_time_et, "field 'store_close_time_et'");
    view.setOnClickListener(new StoreCloseStartTimeClickListener(this,target));
    view = finder.findRequiredView(source, R.id.store_open_event_et, "field 'store_open_event_et' and method 'onStoreOpenEventSelectionTapped'");
    target.store_open_event_et = finder.castView(view, R.id.store_open_event_et, "field 'store_open_event_et'");
    view.setOnClickListener(new StoreOpenSelectionListener(this,target));
    view = finder.findRequiredView(source, R.id.store_close_specific_time_et, "field 'store_close_specific_time_et' and method 'onStoreCloseSpecificDurationClick'");
    target.store_close_specific_time_et = finder.castView(view, R.id.store_close_specific_time_et, "field 'store_close_specific_time_et'");
    view.setOnClickListener(new StoreCloseDurationClickListener(this,target));
    view = finder.findRequiredView(source, R.id.store_close_specific_time_event_et, "field 'store_close_specific_time_event_et' and method 'storeCloseBeforeAfterDropDown'");
    target.store_close_specific_time_event_et = finder.castView(view, R.id.store_close_specific_time_event_et, "field 'store_close_specific_time_event_et'");
    view.setOnClickListener(new StoreCloseDropDownListener(this,target));
    view = finder.findRequiredView(source, R.id.decrease_store_open_time_iv, "field 'decrease_store_open_time_iv' and method 'decreaseStoreOpenSpecificTime'");
    target.decrease_store_open_time_iv = finder.castView(view, R.id.decrease_store_open_time_iv, "field 'decrease_store_open_time_iv'");
    view.setOnClickListener(new StoreOpenTimeDecreaseListener(this,target));
    view = finder.findRequiredView(source, R.id.increase_store_close_time_iv, "field 'increase_store_close_time_iv' and method 'increaseStoreCloseSpecificTime'");
    target.increase_store_close_time_iv = finder.castView(view, R.id.increase_store_close_time_iv, "field 'increase_store_close_time_iv'");
    view.setOnClickListener(new StoreCloseTimeIncreaseListener(this,target));
    view = finder.findRequiredView(source, R.id.increase_store_open_time_iv, "field 'increase_store_open_time_iv' and method 'increaseStoreOpenSpecificTime'");
    target.increase_store_open_time_iv = finder.castView(view, R.id.increase_store_open_time_iv, "field 'increase_store_open_time_iv'");
    view.setOnClickListener(new StoreHoursIncreaseOpenTimeClick(this,target));
    view = finder.findRequiredView(source, R.id.decrease_store_close_time_iv, "field 'decrease_store_close_time_iv' and method 'decreaseStoreCloseSpecificTime'");
    target.decrease_store_close_time_iv = finder.castView(view, R.id.decrease_store_close_time_iv, "field 'decrease_store_close_time_iv'");
    view.setOnClickListener(new StoreHoursDecreaseCloseTimeClick(this,target));
    // The seven weekday labels are bound in an order unrelated to the week. thru_tv is the label
    // whose handler the description names as thursdayClick.
    view = finder.findRequiredView(source, R.id.sat_tv, "field 'sat_tv' and method 'saturdayClick'");
    target.sat_tv = finder.castView(view, R.id.sat_tv, "field 'sat_tv'");
    view.setOnClickListener(new StoreHoursSaturdayClick(this,target));
    view = finder.findRequiredView(source, R.id.mon_tv, "field 'mon_tv' and method 'mondayClick'");
    target.mon_tv = finder.castView(view, R.id.mon_tv, "field 'mon_tv'");
    view.setOnClickListener(new StoreHoursMondayClick(this,target));
    view = finder.findRequiredView(source, R.id.sun_tv, "field 'sun_tv' and method 'sundayClick'");
    target.sun_tv = finder.castView(view, R.id.sun_tv, "field 'sun_tv'");
    view.setOnClickListener(new StoreHoursSundayClick(this,target));
    view = finder.findRequiredView(source, R.id.tue_tv, "field 'tue_tv' and method 'tuesdayClick'");
    target.tue_tv = finder.castView(view, R.id.tue_tv, "field 'tue_tv'");
    view.setOnClickListener(new StoreHoursTuesdayClick(this,target));
    view = finder.findRequiredView(source, R.id.wed_tv, "field 'wed_tv' and method 'wednesdayClick'");
    target.wed_tv = finder.castView(view, R.id.wed_tv, "field 'wed_tv'");
    view.setOnClickListener(new StoreHoursWednesdayClick(this,target));
    view = finder.findRequiredView(source, R.id.thru_tv, "field 'thru_tv' and method 'thursdayClick'");
    target.thru_tv = finder.castView(view, R.id.thru_tv, "field 'thru_tv'");
    view.setOnClickListener(new AddStoreHoursThursdayClickListener(this,target));
    view = finder.findRequiredView(source, R.id.fri_tv, "field 'fri_tv' and method 'fridayClick'");
    target.fri_tv = finder.castView(view, R.id.fri_tv, "field 'fri_tv'");
    view.setOnClickListener(new AddStoreHoursFridayClickListener(this,target));
    // store_close_ll is bound with no listener. The activity only shows or hides it.
    target.store_close_ll = finder.castView(finder.findRequiredView(source, R.id.store_close_ll, "field 'store_close_ll'"), R.id.store_close_ll, "field 'store_close_ll'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onSaveClicked'");
    target.btn_save = finder.castView(view, R.id.btn_save, "field 'btn_save'");
    view.setOnClickListener(new AddStoreHoursSaveListener(this,target));
    view = finder.findRequiredView(source, R.id.store_open_specific_time_event_et, "field 'store_open_specific_time_event_et' and method 'storeOpenBeforeAfterDropDown'");
    target.store_open_specific_time_event_et = finder.castView(view, R.id.store_open_specific_time_event_et, "field 'store_open_specific_time_event_et'");
    view.setOnClickListener(new AddStoreHoursOpenBeforeAfterListener(this,target));
    view = finder.findRequiredView(source, R.id.store_close_duration_et, "field 'store_close_duration_et' and method 'storeCloseEventSelectionBeforeAfter'");
    target.store_close_duration_et = finder.castView(view, R.id.store_close_duration_et, "field 'store_close_duration_et'");
    view.setOnClickListener(new AddStoreHoursCloseEventListener(this,target));
    // date_ll and selection_days_ll are, like store_close_ll, plain view references without a
    // handler. The activity uses them only to change visibility.
    target.date_ll = finder.castView(finder.findRequiredView(source, R.id.date_ll, "field 'date_ll'"), R.id.date_ll, "field 'date_ll'");
    target.selection_days_ll = finder.castView(finder.findRequiredView(source, R.id.selection_days_ll, "field 'selection_days_ll'"), R.id.selection_days_ll, "field 'selection_days_ll'");
    // The close icon and the clear button are looked up only to attach listeners. No field holds
    // them, so unbind has nothing to reset for them.
    view = finder.findRequiredView(source, R.id.close_activity_icon, "method 'onCloseButtonClick'");
    view.setOnClickListener(new StoreHoursCloseClickListener(this,target));
    view = finder.findRequiredView(source, R.id.btn_clear, "method 'onClearButtonClick'");
    view.setOnClickListener(new StoreHoursClearClickListener(this,target));
  }

  /**
   * Drops the activity's references to the same set of fields that bind assigned. It does not
   * remove any listener, so the listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(final T target) {
    target.end_date_tv = null;
    target.effective_date_tv = null;
    target.all_day_toggle = null;
    target.store_open_time_rb = null;
    target.store_open_event_rb = null;
    target.store_open_specific_time_rb = null;
    target.store_close_time_rb = null;
    target.store_close_event_rb = null;
    target.store_close_specific_time_rb = null;
    target.store_close_event_et = null;
    target.store_open_time_et = null;
    target.store_open_specific_time_et = null;
    target.store_open_duration_et = null;
    target.store_close_time_et = null;
    target.store_open_event_et = null;
    target.store_close_specific_time_et = null;
    target.store_close_specific_time_event_et = null;
    target.decrease_store_open_time_iv = null;
    target.increase_store_close_time_iv = null;
    target.increase_store_open_time_iv = null;
    target.decrease_store_close_time_iv = null;
    target.sat_tv = null;
    target.mon_tv = null;
    target.sun_tv = null;
    target.tue_tv = null;
    target.wed_tv = null;
    target.thru_tv = null;
    target.fri_tv = null;
    target.store_close_ll = null;
    target.btn_save = null;
    target.store_open_specific_time_event_et = null;
    target.store_close_duration_et = null;
    target.date_ll = null;
    target.selection_days_ll = null;
  }
}
