/*
 * Filters the visible list of RSMTimeCardActionsCommonListActivity as the search text changes,
 * choosing one of three matching rules by the activity's actionCode. Each pass rebuilds a
 * displayed list (payCodeList or actionItems) in place from its unfiltered source (payCodeItems or
 * stringItems), then notifies the matching adapter if one exists. Matching ignores case, and empty
 * text restores the whole source list.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.text.Editable;
import android.text.TextWatcher;

import com.valmeza.android.storemanager.timecard.phone.model.RSMPayCodeSelectorModel;

class CommonListFilterWatcher implements TextWatcher {

    /**
     * The activity that owns the filtered and source lists and both adapters.
     */
    final RSMTimeCardActionsCommonListActivity activity;

    CommonListFilterWatcher(RSMTimeCardActionsCommonListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // the pay code and delete reason codes filter the pay code list, associate select matches word
        // prefixes, others match substrings
        if(activity.actionCode == RSMTimeCardActionsCommonListActivity.CD_PAY_CODE
                || activity.actionCode == RSMTimeCardActionsCommonListActivity.CD_REASON_FOR_DELETE) {
            if (s.length() != 0) {
                activity.payCodeList.clear();
                for (RSMPayCodeSelectorModel c : activity.payCodeItems) {
                    // Matches against the getDeatils() text anywhere in it; for example, typing
                    // "ov" keeps an item whose details read "Overtime".
                    if (c.getDeatils().toLowerCase().contains(s.toString().toLowerCase())) {
                        activity.payCodeList.add(c);
                    }
                }
            } else {
                activity.payCodeList.clear();
                activity.payCodeList.addAll(activity.payCodeItems);
            }
            // The adapter may not exist yet, in which case only the backing list changes.
            if(activity.payCodeAdapter!=null) {
                activity.payCodeAdapter.notifyDataSetChanged();
            }
        }else if (activity.actionCode == RSMTimeCardActionsCommonListActivity.CD_ASSOCIATE_SELECT) {
            if (s.length() != 0) {
                activity.actionItems.clear();
                for (String str : activity.stringItems) {
                    // Each item is split on single spaces and kept if any word starts with the
                    // text: "cr" matches "Night Crew" through its second word, while "ew" matches
                    // nothing.
                    String[] arr = str.split(" ");
                    for (String item : arr) {
                        if (item.toLowerCase().startsWith(s.toString().toLowerCase())) {
                            activity.actionItems.add(str);
                            // The break stops a multi-word match from adding the same item twice.
                            break;
                        }
                    }
                }
            } else {
                activity.actionItems.clear();
                activity.actionItems.addAll(activity.stringItems);
            }
            if (activity.actionsAdapter != null) {
                activity.actionsAdapter.notifyDataSetChanged();
            }
        } else {
            // Any other action code keeps items that contain the text anywhere, so "ew" would
            // match "Night Crew" here.
            if (s.length() != 0) {
                activity.actionItems.clear();
                for (String str : activity.stringItems) {
                    if (str.toLowerCase().contains(s.toString().toLowerCase())) {
                        activity.actionItems.add(str);
                    }
                }
            } else {
                activity.actionItems.clear();
                activity.actionItems.addAll(activity.stringItems);
            }
            if(activity.actionsAdapter!=null) {
                activity.actionsAdapter.notifyDataSetChanged();
            }
        }
    }
}
