/*
 * Filters the phone pending-request list as the user types: on each text change pendingRequests is
 * rebuilt from requestList, passed to displayRequests, and the adapter is notified. Non-empty text
 * keeps requests whose associate name has a word starting with that text, ignoring case; empty
 * text restores every request. requestList is only read here, so it stays the full source for
 * every pass.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.text.Editable;
import android.text.TextWatcher;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.Iterator;

class PendingSearchTextWatcher implements TextWatcher {
    final RSMRequestCalendarPendingRequestList_Phone phone;

    PendingSearchTextWatcher(RSMRequestCalendarPendingRequestList_Phone phone) {
        this.phone = phone;
    }

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        try {
            if (sequence.length() != 0) {
                this.phone.pendingRequests.clear();
                Iterator iterator = this.phone.requestList.iterator();

                while(iterator.hasNext()) {
                    RSMWeeklyRequestData request = (RSMWeeklyRequestData)iterator.next();
                    // Requests with a null or empty associate name can never match non-empty text.
                    if (!RSMUtility.isStringNullOrEmpty(request.getAssociateName())) {
                        // Splitting on whitespace runs turns a name like "aa  bbb cc" into aa, bbb
                        // and cc, so typing "BB" matches through bbb.
                        String[] nameParts = request.getAssociateName().split("\\s+");
                        int partCount = nameParts.length;

                        // match the search text against the start of any word of the name
                        for(int index = 0; index < partCount; ++index) {
                            String part = nameParts[index];
                            if (part.toLowerCase().startsWith(sequence.toString().toLowerCase())) {
                                this.phone.pendingRequests.add(request);
                                // Stopping at the first matching word adds a request at most once,
                                // even when several of its words match.
                                break;
                            }
                        }
                    }
                }

                this.phone.displayRequests(this.phone.pendingRequests);
            } else {
                // Empty text, as after deleting the last character, puts back the full request
                // list.
                this.phone.pendingRequests.clear();
                this.phone.pendingRequests.addAll(this.phone.requestList);

                // A display error here is logged on its own so the adapter notify below still
                // runs.
                try {
                    this.phone.displayRequests(this.phone.pendingRequests);
                } catch (Exception e) {
                    ValmezaLogger.error(RSMRequestCalendarPendingRequestList_Phone.logTag, e);
                }
            }

            // When no adapter exists yet the notify is skipped.
            if (this.phone.adapter != null) {
                this.phone.adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            ValmezaLogger.error(RSMRequestCalendarPendingRequestList_Phone.logTag, e);
        }

    }
}
