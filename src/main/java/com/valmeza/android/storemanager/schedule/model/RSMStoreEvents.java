package com.valmeza.android.storemanager.schedule.model;

import com.valmeza.android.storemanager.preplan.model.RSMBusinessHoursModel;

/**
 * One store-hours event (ST01 open, ST02 close) of a day, as the schedule context returns it; the
 * same record the pre-plan store hours screens read.
 */
public class RSMStoreEvents extends RSMBusinessHoursModel {
}
