/*
 * Supplies section headers for the raw punches list: neighbouring items with the same punch date
 * form one section. RecyclerItemDecoration asks isSection where sections start, then uses
 * headerLayout and bindHeaderData to draw each header. The header shows the date reformatted with
 * schDetailsPhoneSDF. Since only adjacent items are compared, the list must be ordered by punch
 * date for each date to get a single header.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;
import android.widget.TextView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RecyclerItemDecoration;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardRawPunchesData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class RawPunchesSectionCallback implements RecyclerItemDecoration.ListSectionCallback {
  final RSMTimecardRawPunchesFragment fragment;
  /**
   * Raw list; every access casts the element to RSMTimecardRawPunchesData, so positions passed in
   * must index valid elements of that type.
   */
  final List items;

  RawPunchesSectionCallback(RSMTimecardRawPunchesFragment fragment, List items) {
    this.fragment = fragment;
    this.items = items;
  }

  @Override
  public void bindHeaderData(View view, int position) {
    try {
      TextView headerView = view.findViewById(R.id.textViewHeader);
      RSMTimecardRawPunchesData data = (RSMTimecardRawPunchesData)this.items.get(position);
      // The punch date is turned into a string and parsed as yyyyMMdd, so it must carry eight
      // digits in that order.
      Date punchDate = (new SimpleDateFormat("yyyyMMdd", Locale.getDefault())).parse(String.valueOf(data.getPunchDate()));
      headerView.setText((new SimpleDateFormat(RSMGlobalVariables.schDetailsPhoneSDF, Locale.getDefault())).format(punchDate));
    } catch (ParseException e) {
      // On a parse failure the error is only logged, and the header view keeps its previous text.
      ValmezaLogger.error(RSMTimecardRawPunchesFragment.TAG, e);
    }

  }

  @Override
  public int headerLayout() {
    return R.layout.rsm_openshift_list_header;
  }

  @Override
  public CharSequence getSectionHeader(int position) {
    // Returns the unformatted punch date as text, not the label shown in the header.
    return String.valueOf(((RSMTimecardRawPunchesData)this.items.get(position)).getPunchDate());
  }

  // A new section starts wherever the punch date differs from the previous item's.
  @Override
  public boolean isSection(int position) {
    // For punch dates A, A, B, sections start at positions 0 and 2. Position 0 short-circuits, so
    // index -1 is never read.
    return position == 0 || ((RSMTimecardRawPunchesData)this.items.get(position)).getPunchDate() != ((RSMTimecardRawPunchesData)this.items.get(position - 1)).getPunchDate();
  }
}
