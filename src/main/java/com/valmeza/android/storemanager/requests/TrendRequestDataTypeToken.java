/*
 * Guava type token for RSMRequestTrendData, so getType() can be used as a typed lookup key. It
 * holds the trend fragment that created it.
 */
package com.valmeza.android.storemanager.requests;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMRequestTrendData;

class TrendRequestDataTypeToken extends TypeToken<RSMRequestTrendData> {
  final RSMTrendRequestFragment trendFragment;

  TrendRequestDataTypeToken(RSMTrendRequestFragment trendFragment) {
    this.trendFragment = trendFragment;
  }
}
