/*
 * ButterKnife click listener that forwards each debounced click on its bound view to the
 * fragment's onViewClicked.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BinderClickListenerThree extends DebouncingOnClickListener {
        final RSMWeeklySchedulePhoneFragment$$ViewBinder binder;
        final RSMWeeklySchedulePhoneFragment fragment;

        BinderClickListenerThree(RSMWeeklySchedulePhoneFragment$$ViewBinder binder, RSMWeeklySchedulePhoneFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
        }

@Override
public void doClick(View view) {
        // Runs only for clicks DebouncingOnClickListener lets through, with the clicked view as
        // the argument.
        this.fragment.onViewClicked(view);
        }
        }
