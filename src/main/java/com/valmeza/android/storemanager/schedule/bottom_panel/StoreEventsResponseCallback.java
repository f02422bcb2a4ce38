/*
 * Handles the store-events response for RSMStoreEventsFragment: blackout entries are indexed by
 * category into fragment.blackoutData, then every date in fragment.dates is checked against every
 * entry's from and to skeys, building a per-date flag map that is passed to bindStoreHours. With
 * no blackout dates, or no fragment dates, that map is empty but bindStoreHours still runs. A
 * failed call only stops the progress bar and logs a warning.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.model.RSMBlackoutData;
import com.valmeza.android.storemanager.schedule.model.RSMStoreEventsData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class StoreEventsResponseCallback implements Callback<RSMStoreEventsData> {
    final RSMStoreEventsFragment fragment;

    StoreEventsResponseCallback(RSMStoreEventsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<RSMStoreEventsData> call, Throwable t) {
        // Stops the progress bar before logging the throwable's message at warn level, so the
        // fragment is not left loading on a failed call.
        fragment.stopProgressBar();
        ValmezaLogger.warn(RSMStoreEventsFragment.logTag, t.getMessage());
    }

    @Override
    public void onResponse(@NotNull Call<RSMStoreEventsData> call, @NotNull Response<RSMStoreEventsData> response) {
        // A null body or an unparsable skey is logged, the progress bar is stopped, and bindStoreHours is then skipped.
        try {
            // Keys are the date strings from fragment.dates; each value holds whether that date is
            // blacked out and the category of the entry that set it.
            Map<String, RSMStoreEventsFragment.BlackoutCategory> flagMapping = new HashMap<>();
            List<RSMBlackoutData> BlackoutDates;
            if (!RSMUtility.isEmpty(response.body().getBlackoutDates())) {
                // The raw Map cast assigns the category-keyed result to the fragment field without
                // checking its generic types.
                fragment.blackoutData = (Map) RfxCollectionUtils.getHashMapFromListKeyedByProperties(response.body().getBlackoutDates(), "category");
                BlackoutDates = response.body().getBlackoutDates();
                for (RSMBlackoutData store : BlackoutDates) {
                    // Skeys are read as yyyyMMdd strings; SimpleDateFormat is lenient by default,
                    // so an out-of-range month or day rolls over instead of throwing.
                    Date fromDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(store.getFromDateSkey()));
                    Date toDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(store.getToDateSkey()));
                    // Every fragment date is tested against every blackout entry, so the work
                    // grows as entries times dates.
                    for (String date : fragment.dates) {
                        Date checkTime = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(date);
                        RSMStoreEventsFragment.BlackoutCategory category = fragment.new BlackoutCategory();
                        // isDateInRange is given the checked date first, then the entry's from and
                        // to bounds.
                        category.blackout = fragment.isDateInRange(checkTime, fromDate, toDate);
                        category.category = store.getCategory();
                        // Entries are keyed by date; a date keeps the first blackout entry that
                        // covers it, otherwise the last entry in the list sets its flag.
                        RSMStoreEventsFragment.BlackoutCategory previous = flagMapping.get(date);
                        // Example: entries A (not covering a date), B (covering it), C (not
                        // covering it) leave that date mapped to B with blackout true.
                        if (previous == null || !previous.blackout) {
                            flagMapping.put(date, category);
                        }
                    }
                }
            }
            // Reached with an empty map when there are no blackout dates, so store hours are bound
            // either way.
            fragment.bindStoreHours(flagMapping);
        } catch (Exception e) {
            // Exceptions thrown by bindStoreHours are caught here too, and the whole exception is
            // logged at error level, not just its message.
            fragment.stopProgressBar();
            ValmezaLogger.error(RSMStoreEventsFragment.logTag, e);
        }
    }
}
