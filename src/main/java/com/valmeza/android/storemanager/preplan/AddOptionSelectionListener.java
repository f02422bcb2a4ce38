/*
 * Turns an option chosen in RSMAddNewUpcomingPopup into a screen launch from RSMPreplanFragment.
 * Each known option key builds an Intent for its editor activity and packs the request type plus
 * the current week's dates, read from the fragment's weekDays list. It then starts that activity
 * for a result under request code 1234. Unknown keys do nothing.
 */
package com.valmeza.android.storemanager.preplan;

import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

class AddOptionSelectionListener implements RSMAddNewUpcomingPopup.AddOptionSelection {
  final RSMPreplanFragment fragment;

  AddOptionSelectionListener(RSMPreplanFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSelectionMade(String selectedOption) {
    Intent intent;
    Bundle args = new Bundle();
    // Holiday and special day both open RSMAddHolidaysActivity and differ only in TYPE_OF_REQUEST.
    // Meeting and training share RSMMeetingTrainingTabActivity and differ only in the isMeeting
    // flag.
    switch (selectedOption) {
      case "ADD_HOURS":
        intent = new Intent(fragment.getActivity(), RSMAddStoreHoursActivity.class);
        args.putString("TYPE_OF_REQUEST", "ADD_HOURS");
        // The pattern list is cast to Serializable so it can go into the Bundle. The cast throws
        // ClassCastException if the fragment holds a list type that does not implement
        // Serializable.
        args.putSerializable("FREQUENCY_PATTERN_LIST", (Serializable) fragment.frequencyPatterns);
        // This extra goes directly on the Intent rather than into args. putExtras below merges the
        // bundle in alongside it.
        intent.putExtra("CURRENT_WEEK_START_DATE", fragment.weekDays.get(0));
        intent.putExtras(args);
        fragment.startActivityForResult(intent, 1234);
        break;
      case "ADD_MINIMUM_COVERAGE":
        intent = new Intent(fragment.getActivity(), RSMAddMinimumCoverageActivity.class);
        args.putString("TYPE_OF_REQUEST", "ADD_MINIMUM_COVERAGE");
        intent.putExtra("CURRENT_WEEK_START_DATE", fragment.weekDays.get(0));
        // Only minimum coverage also sends an end date, taken from index 6, so weekDays must hold
        // at least seven entries before this option is chosen.
        intent.putExtra("CURRENT_WEEK_END_DATE", fragment.weekDays.get(6));
        intent.putExtras(args);
        fragment.startActivityForResult(intent, 1234);
        break;
      case "ADD_HOLIDAY":
        intent = new Intent(fragment.getActivity(), RSMAddHolidaysActivity.class);
        args.putString("TYPE_OF_REQUEST", "ADD_HOLIDAY");
        intent.putExtra("CURRENT_WEEK_START_DATE", fragment.weekDays.get(0));
        intent.putExtras(args);
        fragment.startActivityForResult(intent, 1234);
        break;
      case "ADD_SPECIAL_DAY":
        intent = new Intent(fragment.getActivity(), RSMAddHolidaysActivity.class);
        args.putString("TYPE_OF_REQUEST", "ADD_SPECIAL_DAY");
        intent.putExtra("CURRENT_WEEK_START_DATE", fragment.weekDays.get(0));
        intent.putExtras(args);
        fragment.startActivityForResult(intent, 1234);
        break;
      case "ADD_EVENT":
        intent = new Intent(fragment.getActivity(), RSMAddEventsActivity.class);
        args.putString("TYPE_OF_REQUEST", "ADD_EVENT");
        intent.putExtra("CURRENT_WEEK_START_DATE", fragment.weekDays.get(0));
        intent.putExtras(args);
        fragment.startActivityForResult(intent, 1234);
        break;
      case "ADD_LOCAL_TASK":
        intent = new Intent(fragment.getActivity(), RSMAddLocalTaskActivity.class);
        args.putString("TYPE_OF_REQUEST", "ADD_LOCAL_TASK");
        args.putSerializable("FREQUENCY_PATTERN_LIST", (Serializable) fragment.frequencyPatterns);
        intent.putExtra("CURRENT_WEEK_START_DATE", fragment.weekDays.get(0));
        intent.putExtras(args);
        fragment.startActivityForResult(intent, 1234);
        break;
      case "ADD_MEETING":
        intent = new Intent(fragment.getActivity(), RSMMeetingTrainingTabActivity.class);
        args.putBoolean("isAdd", true);
        args.putBoolean("isMeeting", true);
        // The meeting and training screen reads different keys: weekstartDate inside the bundle
        // instead of CURRENT_WEEK_START_DATE, and no TYPE_OF_REQUEST.
        args.putString("weekstartDate", fragment.weekDays.get(0));
        intent.putExtras(args);
        fragment.startActivityForResult(intent, 1234);
        break;
      case "ADD_TRAINING":
        intent = new Intent(fragment.getActivity(), RSMMeetingTrainingTabActivity.class);
        args.putBoolean("isAdd", true);
        args.putBoolean("isMeeting", false);
        args.putString("weekstartDate", fragment.weekDays.get(0));
        intent.putExtras(args);
        fragment.startActivityForResult(intent, 1234);
        break;
      default:
        break;
    }
  }
}
