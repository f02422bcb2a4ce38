/*
 * Declares one Retrofit GET for a unit's weekly payroll review, decoded as RSMPayrollData.
 * RSMTimecardDataService has the same review URL but decodes it as a String-keyed map.
 */
package com.valmeza.android.storemanager.dataservices;

import com.valmeza.android.storemanager.timecard.model.RSMPayrollData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface RSMTimecardPayrollDataService {

    /**
     * @param unitId unit id
     * @param weekStartDate formatted weekStartDate
     * @return RSMPayrollData
     */
    @GET(" controller/rta/mobile/unit/payroll/review/{unitId}/{weekStartDate}.json")
    Call<RSMPayrollData> getWeeklyPayroll(@Path(value = "unitId") String unitId, @Path(value = "weekStartDate") String weekStartDate);
}
