/*
 * Turns a drop-down selection into an event code. It searches the fragment's eventTypeMap for the
 * entry whose value matches the chosen text, then records that code and value on the shared
 * displayInfo.
 */
package com.valmeza.android.storemanager.preplan;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;

import java.util.Map;

class EventTypeSelectCallback implements RSMDropDownList.RSMEmpCallbackInterface {
    final RSMAddEventsDetailsFragment fragment;

    EventTypeSelectCallback(RSMAddEventsDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmpCallback(String selectedValue) {
        fragment.event_type_drop_down_et.setText(selectedValue);
        // Look up the event code whose display value was selected.
        for (Map.Entry entry : fragment.eventTypeMap.entrySet()) {
            // Only the first match in map iteration order is used. With no match, the field still
            // shows the text but displayInfo keeps its earlier code. Keys and values must be
            // Strings for the casts to succeed.
            if (selectedValue.equals(entry.getValue())) {
                RSMAddEventsDetailsFragment.displayInfo.setEventCd((String) entry.getKey());
                RSMAddEventsDetailsFragment.displayInfo.setEventCdValue((String) entry.getValue());
                break;
            }
        }
    }
}
