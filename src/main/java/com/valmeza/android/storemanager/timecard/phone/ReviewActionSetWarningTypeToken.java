/*
 * Subclasses Gson's TypeToken so getType() gives the full Map<String,
 * List<RSMWarningActionSetDetails>> type. It holds a reference to the RSMReviewActionSetActivity
 * that created it.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMWarningActionSetDetails;

import java.util.List;
import java.util.Map;

class ReviewActionSetWarningTypeToken extends TypeToken<Map<String, List<RSMWarningActionSetDetails>>> {
  final RSMReviewActionSetActivity activity;

  ReviewActionSetWarningTypeToken(RSMReviewActionSetActivity rSMReviewActionSetActivity) {
    this.activity = rSMReviewActionSetActivity;
  }
}
