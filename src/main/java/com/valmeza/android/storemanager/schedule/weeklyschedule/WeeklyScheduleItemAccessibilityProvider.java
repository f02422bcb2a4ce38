/*
 * Exposes the parts of a custom-drawn weekly schedule row as virtual accessibility nodes, so
 * accessibility services can reach each piece of text the row paints. Each node is built on demand
 * from the row view's fields and the static layout widths, with bounds offset from the view's
 * window position. The host node lists the four header texts and seven day boxes as children, and
 * each day box lists its start time, end time and task.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import android.graphics.Rect;
import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.valmeza.android.R;

class WeeklyScheduleItemAccessibilityProvider extends AccessibilityNodeProvider {
    final RSMWeeklyScheduleItemView view;

    WeeklyScheduleItemAccessibilityProvider(RSMWeeklyScheduleItemView view) {
        super();
        this.view = view;
    }

    // Virtual ids: -1 is the host, 1-4 the header texts, multiples of 10 the day boxes
    // and day box id + 1..3 the start time, end time and task of that day.
    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        // Every node starts from the host view's own info, so an id that matches no branch keeps
        // only that default data.
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain(this.view);
        this.view.onInitializeAccessibilityNodeInfo(node);
        // Window position of the row; every bound set below is offset from it.
        int[] viewPosition = new int[2];
        this.view.getLocationInWindow(viewPosition);

        if (virtualViewId == -1) {
            node.addChild(this.view, 1);
            node.addChild(this.view, 2);
            node.addChild(this.view, 3);
            node.addChild(this.view, 4);
            node.setText(this.view.displayName + "'s weekly schedule");
            // On API 24 and above the host is not important for accessibility, so services move to
            // its children; older versions skip the call.
            if (Build.VERSION.SDK_INT >= 24) {
                node.setImportantForAccessibility(false);
            }
            node.setParent(this.view);
            // Adds the seven day boxes 10, 20, ... 70 after the four header children.
            for (int position = 10; position <= 70; position += 10) {
                node.addChild(this.view, position);
            }
        } else if (virtualViewId == 1) {
            node.setText(this.view.displayName);
            // Appending the associate's display name makes each resource id distinct per row;
            // associateData must be non-null for every id except -1.
            node.setViewIdResourceName(node.getPackageName() + ":id/employeeName-" + this.view.associateData.getDisplayName());
            // The left edge skips the profile image plus padding on both sides, the right edge is
            // leftWidth, and the node covers the top half of the row.
            node.setBoundsInScreen(new Rect((int) ((float) viewPosition[0] + (2.0f * this.view.padding) + this.view.getResources().getDimension(R.dimen.rsm_sch_list_item_image_wt)), viewPosition[1], viewPosition[0] + ((int) RSMWeeklyScheduleItemView.leftWidth), viewPosition[1] + (this.view.height / 2)));
            node.setContentDescription(this.view.displayName);
            if (Build.VERSION.SDK_INT >= 24) {
                node.setImportantForAccessibility(true);
            }
        } else if (virtualViewId == 2) {
            node.setText(this.view.subtitle);
            node.setViewIdResourceName(node.getPackageName() + ":id/employeeType-" + this.view.associateData.getDisplayName());
            // Same horizontal span as the name, but in the bottom half of the row.
            node.setBoundsInScreen(new Rect((int) ((float) viewPosition[0] + (2.0f * this.view.padding) + this.view.getResources().getDimension(R.dimen.rsm_sch_list_item_image_wt)), viewPosition[1] + (this.view.height / 2), viewPosition[0] + ((int) RSMWeeklyScheduleItemView.leftWidth), viewPosition[1] + this.view.height));
            node.setContentDescription(this.view.subtitle);
            if (Build.VERSION.SDK_INT >= 24) {
                node.setImportantForAccessibility(true);
            }
        } else if (virtualViewId == 3) {
            node.setText(this.view.hoursRemaining);
            node.setViewIdResourceName(node.getPackageName() + ":id/minMaxHrs-" + this.view.associateData.getDisplayName());
            // The rightmost rightWidth pixels of the row, top half; id 4 takes the same span in
            // the bottom half.
            node.setBoundsInScreen(new Rect((int) (((float) viewPosition[0]) + this.view.width - RSMWeeklyScheduleItemView.rightWidth), viewPosition[1], viewPosition[0] + this.view.width, viewPosition[1] + (this.view.height / 2)));
            node.setContentDescription(this.view.hoursRemaining);
            if (Build.VERSION.SDK_INT >= 24) {
                node.setImportantForAccessibility(true);
            }
        } else if (virtualViewId == 4) {
            node.setText(this.view.hoursSummary);
            node.setViewIdResourceName(node.getPackageName() + ":id/effDuration-" + this.view.associateData.getDisplayName());
            node.setBoundsInScreen(new Rect((int) (((float) viewPosition[0]) + this.view.width - RSMWeeklyScheduleItemView.rightWidth), viewPosition[1] + (this.view.height / 2), viewPosition[0] + this.view.width, viewPosition[1] + this.view.height));
            node.setContentDescription(this.view.hoursSummary);
            if (Build.VERSION.SDK_INT >= 24) {
                node.setImportantForAccessibility(true);
            }
        } else {
            // For the remaining ids, id / 10 gives the day number n and id % 10 picks the part;
            // e.g. 31 is the start time of day 3, read from startTimes index 2. Remainders 4 to 9
            // match no case.
            switch (virtualViewId % 10) {
                case 0: {
                    node.setText("day " + virtualViewId / 10);
                    node.setViewIdResourceName(node.getPackageName() + ":id/dayBox" + virtualViewId / 10 + "-" + this.view.associateData.getDisplayName());
                    // Column n spans leftWidth + (n - 1) * columnWidth to leftWidth + n *
                    // columnWidth at full row height; e.g. id 30 starts two columns past
                    // leftWidth.
                    node.setBoundsInScreen(new Rect((int) (((float) viewPosition[0]) + RSMWeeklyScheduleItemView.leftWidth + (((float) (virtualViewId / 10)) - 1.0f) * RSMWeeklyScheduleItemView.columnWidth), viewPosition[1], (int) (((float) viewPosition[0]) + RSMWeeklyScheduleItemView.leftWidth + (((float) (virtualViewId / 10)) * RSMWeeklyScheduleItemView.columnWidth)), viewPosition[1] + this.view.height));
                    for (int j = 1; j <= 3; j++) {
                        node.addChild(this.view, virtualViewId + j);
                    }
                    // The day box only groups its three children, so on API 24 and above it is not
                    // important itself.
                    if (Build.VERSION.SDK_INT >= 24) {
                        node.setImportantForAccessibility(false);
                    }
                    break;
                }
                case 1: {
                    // startTimes, endTimes and taskShortNames need an entry for each day 1 to 7,
                    // or get throws IndexOutOfBoundsException.
                    node.setText(this.view.startTimes.get((virtualViewId / 10) - 1));
                    node.setViewIdResourceName(node.getPackageName() + ":id/startTime" + virtualViewId / 10 + "-" + this.view.associateData.getDisplayName());
                    float divisor = (((float) (virtualViewId / 10)) - 1.0f) * RSMWeeklyScheduleItemView.columnWidth;
                    // The bounds start padding past the column's left edge, are as wide as the
                    // text measured with smallTextPaint, and cover the top half of the row.
                    node.setBoundsInScreen(new Rect((int) (((float) viewPosition[0]) + RSMWeeklyScheduleItemView.leftWidth + divisor + this.view.padding), viewPosition[1], (int) (((float) viewPosition[0]) + RSMWeeklyScheduleItemView.leftWidth + divisor + this.view.padding + RSMWeeklyScheduleItemView.smallTextPaint.measureText(this.view.startTimes.get((virtualViewId / 10) - 1))), viewPosition[1] + (this.view.height / 2)));
                    node.setContentDescription(this.view.startTimes.get((virtualViewId / 10) - 1));
                    if (Build.VERSION.SDK_INT >= 24) {
                        node.setImportantForAccessibility(true);
                    }
                    break;
                }
                case 2: {
                    node.setText(this.view.endTimes.get((virtualViewId / 10) - 1));
                    node.setViewIdResourceName(node.getPackageName() + ":id/endTime" + virtualViewId / 10 + "-" + this.view.associateData.getDisplayName());
                    float divisor = (((float) (virtualViewId / 10)) - 1.0f) * RSMWeeklyScheduleItemView.columnWidth;
                    // Same layout as the start time, but in the bottom half of the row.
                    node.setBoundsInScreen(new Rect((int) (((float) viewPosition[0]) + RSMWeeklyScheduleItemView.leftWidth + divisor + this.view.padding), viewPosition[1] + (this.view.height / 2), (int) (((float) viewPosition[0]) + RSMWeeklyScheduleItemView.leftWidth + divisor + this.view.padding + RSMWeeklyScheduleItemView.smallTextPaint.measureText(this.view.endTimes.get((virtualViewId / 10) - 1))), viewPosition[1] + this.view.height));
                    node.setContentDescription(this.view.endTimes.get((virtualViewId / 10) - 1));
                    if (Build.VERSION.SDK_INT >= 24) {
                        node.setImportantForAccessibility(true);
                    }
                    break;
                }
                case 3: {
                    node.setText(this.view.taskShortNames.get((virtualViewId / 10) - 1));
                    node.setViewIdResourceName(node.getPackageName() + ":id/taskId" + virtualViewId / 10 + "-" + this.view.associateData.getDisplayName());
                    float divisor = (((float) (virtualViewId / 10)) - 1.0f) * RSMWeeklyScheduleItemView.columnWidth;
                    node.setBoundsInScreen(new Rect((int) (((float) viewPosition[0]) + RSMWeeklyScheduleItemView.leftWidth + divisor + this.view.padding), viewPosition[1] + (this.view.height / 2), (int) (((float) viewPosition[0]) + RSMWeeklyScheduleItemView.leftWidth + divisor + this.view.padding + RSMWeeklyScheduleItemView.smallTextPaint.measureText(this.view.endTimes.get((virtualViewId / 10) - 1))), viewPosition[1] + this.view.height));
                    node.setContentDescription(this.view.taskShortNames.get((virtualViewId / 10) - 1));
                    if (Build.VERSION.SDK_INT >= 24) {
                        node.setImportantForAccessibility(true);
                    }
                    break;
                }
            }
        }
        // Each node, the host included, is reported visible whatever its bounds.
        node.setVisibleToUser(true);
        return node;
    }
}
