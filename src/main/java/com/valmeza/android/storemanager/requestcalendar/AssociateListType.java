/*
 * Records the full generic type List<RSMSchActiveUsersData> by subclassing Guava's TypeToken, so
 * getType() returns the parameterized type rather than a raw List.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class AssociateListType extends TypeToken<List<RSMSchActiveUsersData>> {
    final RSMRequestCalendarFilterPhone filterPhone;

    /**
     * The filterPhone reference is only stored and has no effect on the captured type.
     */
    AssociateListType(RSMRequestCalendarFilterPhone filterPhone) {
        super();
        this.filterPhone = filterPhone;
    }
}
