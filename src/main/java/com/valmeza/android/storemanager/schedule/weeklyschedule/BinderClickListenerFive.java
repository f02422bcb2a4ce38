/*
 * ButterKnife click listener that passes each click on its bound view to the fragment's
 * onViewClicked.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BinderClickListenerFive extends DebouncingOnClickListener {
                final RSMWeeklySchedulePhoneFragment$$ViewBinder binder;
                final RSMWeeklySchedulePhoneFragment fragment;

                BinderClickListenerFive(RSMWeeklySchedulePhoneFragment$$ViewBinder binder, RSMWeeklySchedulePhoneFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
        }

@Override
public void doClick(View view) {
        // DebouncingOnClickListener's onClick calls doClick only for clicks it lets through, and
        // the fragment tells views apart by the argument.
        this.fragment.onViewClicked(view);
        }
        }
