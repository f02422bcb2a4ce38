/*
 * When run, draws the fragment's shared static eventList through drawEvents. The list is read at
 * run time, not when the runnable is created.
 */
package com.valmeza.android.storemanager.appointments;

class DrawEventsRunnable implements Runnable
{
    final RSMAppointmentDayViewFragment dayViewFragment;

    DrawEventsRunnable(RSMAppointmentDayViewFragment rsmAppointmentDayViewFragment) {
        dayViewFragment = rsmAppointmentDayViewFragment;
    }

    @Override
    public void run()
    {
        this.dayViewFragment.drawEvents(RSMAppointmentDayViewFragment.eventList);
    }
}
