/*
 * Declares read-only Retrofit GETs for a timecard summary. They fetch an associate's weekly
 * timecard, the pay codes that apply for a week, a unit's weekly punch summaries, and an
 * associate's actual and scheduled time for one day. Path arguments fill the {name} segments, and
 * the configured converter decodes each response.
 */
package com.valmeza.android.storemanager.dataservices;

import com.valmeza.android.storemanager.timecard.model.RSMAssociateWeeklyPunchSummaryData;
import com.valmeza.android.storemanager.timecard.model.RSMPayCodeData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface RSMTimecardSummaryDataService {

    /**
     * Unlike RSMTimecardDataService.getTimecardDetails, this URL ends at {weekEndDate} with no
     * trailing true segment.
     */
    @GET("controller/rta/mobile/associate/timecard/advanced/{personId}/{weekEndDate}.json")
    Call<RSMTimecardDetailsData> getTimecardDetails(@Path("personId") int personId, @Path("weekEndDate") int weekEndDate);

    /**
     * The int userId fills {personID}, while both week bounds are passed as preformatted Strings.
     */
    @GET("controller/rta/mobile/associate/pay/payCodes/list/{personID}/{weekStartDate}/{weekEndDate}.json")
    Call<List<RSMPayCodeData>> getApplicablePayCOdes(@Path("personID") int userId, @Path("weekStartDate") String weekStartDate, @Path("weekEndDate") String weekEndDate);

    /**
     * @param unitId unit id
     * @param endDate weekly date
     * @return map of punch summary data keyed by Integer
     */
    @GET("controller/rta/mobile/unit/statistics/punchsummary/{unitId}/{weekEndDate}.json")
    Call<Map<Integer, RSMAssociateWeeklyPunchSummaryData>> getUnitWeeklyPunchSummary(@Path(value = "unitId") String unitId, @Path(value = "weekEndDate") String endDate);

    /**
     * Fetches an associate's actual and scheduled time for a day.
     */
    @GET("controller/rta/mobile/associate/timecard/actual/schedule/{personId}/{currentDate}.json")
    Call<String> getAssociateActualAndScheduleForDay(@Path("personId") int personId, @Path("currentDate") int currentDate);
}
