/*
 * Declares the fields of a store-hours event row with no annotations or accessors, so any Gson
 * mapping binds them by exact field name. Fields typed Object accept any JSON shape, and Gson's
 * default handling turns that into a map, a list, a string, a Double or a boolean.
 */
package com.valmeza.android.storemanager.preplan.model;

import java.io.Serializable;

public class RSMStoreHoursAdapterModel implements Serializable {

    private String unitId;

    private Integer rwsEventSkey;

    private Integer ownerId;

    private Integer patternId;

    private Object instanceDate;

    private Integer duration;

    private Double lastUpdateTime;

    private Integer eventSkey;

    private String eventCd;

    private Object eventName;

    private Object eventDescription;

    private Integer eventTime;

    private Integer effDate;

    private Object eventCatDescription;

    private Integer frequency;

    private String relEventCd;

    private Integer startTime;

    private Object groupCd;

    private String lastUser;

    private Integer endDate;

    private Object attributeValues;

    private String clientId;
}
