/*
 * Callback from the daily schedule view for taps on shifts, timelines and associates, and for drag
 * operations and a drag picker. The drag start and marker update methods come in two overloads,
 * one with a sectionId and one without. An implementer must handle both forms, and both forms pass
 * raw float touch coordinates.
 */
package com.valmeza.android.storemanager.schedule.model;

import java.util.List;

public interface RSMDailyScheduleActionListener {

    void onShiftClick(final RSMDailyScheduleData rsmDailyScheduleData, final boolean isEditable,
                      final int dayPos);

    void onTimelineClick(final RSMDailyScheduleData rsmDailyScheduleData,
                         final int scheduleDateSkey);

    public void onAssociateAlertClick(RSMSchActiveUsersData rsmSchActiveUsersData);
    public void onAssociateClick(RSMSchActiveUsersData  rsmSchActiveUsersData);

    void updateDragPickerTouch(float touch_x, float touch_y);

    /**
     * The overload with sectionId takes the section as its first argument and a position inside
     * that section, while the later overload takes only the position.
     */
    void startDragOperation(int sectionId, int position, float touch_x, float touch_y);

    void updateMarkerPos(int sectionId, int position, float touch_y);

    void startDragOperation(int position, float touch_x, float touch_y);

    void updateMarkerPos(int position, float touch_y);

    void endDrag(int sectionId, String staffGroupId, RSMScheduleShiftsData selectedShiftData);

    void openDragPicker(float x , float y, List<String> timings);

    void closeDragPicker(RSMScheduleShiftsData selectedShiftData, RSMSchActiveUsersData selectedAssociateData);

    boolean isDragging();
}
