/*
 * Field-less Serializable model; Gson reading any JSON object into it keeps none of that object's
 * keys.
 */
package com.valmeza.android.storemanager.reports.model;

import java.io.Serializable;

public class RSMCustomParams implements Serializable {
}
