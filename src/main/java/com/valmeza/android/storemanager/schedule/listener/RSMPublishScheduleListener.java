/*
 * Callback for the schedule lifecycle operations. Each method reports the outcome of one operation
 * as an error message plus a flag saying whether that operation failed, so one implementer can
 * handle every operation's result in its own method.
 */
package com.valmeza.android.storemanager.schedule.listener;

public interface RSMPublishScheduleListener {
    void onGenerateSchedule(String errorMsg, boolean isError);

    void onPublishSchedule(String errorMsg, boolean isError);

    void onDeleteSchedule(String errorMsg, boolean isError);

    void onUnPublishSchedule(String errorMsg, boolean isError);

    void onRegenerateSchedule(String errorMsg, boolean isError);

    void  onGeneratePrecursorSch(String errorMsg, boolean isError);
}
