/*
 * Groups a timecard audit list into dated sections for RecyclerItemDecoration. Each entry's audit
 * time is read as a 14-digit yyyyMMddHHmmss value, parsed, and rendered again with the fragment's
 * sourceDateFormat. That rendered text decides where sections begin and also fills the header view
 * inflated from headerLayout. isSection, getSectionHeader and bindHeaderData all index auditData
 * by the position they are given, so positions must follow the list's order.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;
import android.widget.TextView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RecyclerItemDecoration;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardAuditDetailData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * auditData is a raw List and every element is cast to RSMTimecardAuditDetailData. Any other
 * element type throws ClassCastException, which only bindHeaderData catches.
 */
class AuditSectionCallback implements RecyclerItemDecoration.ListSectionCallback {
  final RSMTimecardAuditFragment fragment;

  final List auditData;

  AuditSectionCallback(RSMTimecardAuditFragment fragment, List auditData) {
    this.fragment = fragment;
    this.auditData = auditData;
  }

  @Override
  public void bindHeaderData(View header, int position) {
    try {
      TextView headerTV = (TextView)header.findViewById(R.id.textViewHeader);
      // A fresh parser is built on each call, so no parser state is shared between calls. Any
      // failure, including a missing textViewHeader, is logged and leaves the header text
      // unchanged.
      String auditTime = String.valueOf(((RSMTimecardAuditDetailData)this.auditData.get(position)).getAuditTime());
      SimpleDateFormat auditTimeFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
      headerTV.setText(this.fragment.sourceDateFormat.format(auditTimeFormat.parse(auditTime)));
    } catch (Exception e) {
      ValmezaLogger.error(RSMTimecardAuditFragment.logTag, e);
    }

  }

  @Override
  public CharSequence getSectionHeader(int position) {
    try {
      String auditTime = String.valueOf(((RSMTimecardAuditDetailData)this.auditData.get(position)).getAuditTime());
      SimpleDateFormat auditTimeFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
      auditTime = this.fragment.sourceDateFormat.format(auditTimeFormat.parse(auditTime));
      return auditTime;
    } catch (ParseException e) {
      ValmezaLogger.error(RSMTimecardAuditFragment.logTag, e);
      // If parsing fails, the header falls back to the raw audit time of the preceding entry,
      // or of this entry when it is the first.
      return String.valueOf(((RSMTimecardAuditDetailData)this.auditData.get(position == 0 ? 0 : position-1)).getAuditTime());
    }
  }

  @Override
  public boolean isSection(int position) {
    boolean isSection = true;
    // Position 0 always starts a section, and its time is not parsed.
    if(position == 0) {
      isSection = true;
    } else {
      try {
        // Both this entry's time and the previous entry's time are rendered with sourceDateFormat
        // and compared as text. If that format shows only the day, audits at 09:00 and 17:30 on
        // one day compare equal, so only the first of them gets a header.
        String auditTime = String.valueOf(((RSMTimecardAuditDetailData)this.auditData.get(position)).getAuditTime());
        SimpleDateFormat auditTimeFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
        String currentDate = this.fragment.sourceDateFormat.format(auditTimeFormat.parse(auditTime));
        auditTime = String.valueOf(((RSMTimecardAuditDetailData)this.auditData.get(position-1)).getAuditTime());
        auditTimeFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
        String previousDate = this.fragment.sourceDateFormat.format(auditTimeFormat.parse(auditTime));
        boolean sameDate = currentDate.equals(previousDate);
        isSection = !sameDate;
        return isSection;
      } catch (ParseException e) {
        ValmezaLogger.error(RSMTimecardAuditFragment.logTag, e);
        // An unparseable time on either entry means no new section begins at this position.
        return false;
      }
    }

    return isSection;
  }

  @Override
  public int headerLayout() {
    return R.layout.rsm_openshift_list_header;
  }
}
