/*
 * Runnable that calls reloadForecast on the fragment held by the given ForecastDataCallback.
 */
package com.valmeza.android.storemanager.forecast;

class ForecastReloadTask implements Runnable {
  final ForecastDataCallback task;

  ForecastReloadTask(ForecastDataCallback task) {
    this.task = task;
  }

  @Override
  public void run() {
    task.fragment.reloadForecast();
  }
}
