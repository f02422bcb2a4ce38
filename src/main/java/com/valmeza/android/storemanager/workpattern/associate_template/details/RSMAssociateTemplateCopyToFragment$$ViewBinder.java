/*
 * Wires the copy-to fragment's layout to that fragment's fields and click handlers. bind looks up
 * each view by id in the source it is given. It casts the view into the matching field of the
 * target and, for views that react to taps, installs a ButterKnife DebouncingOnClickListener that
 * calls the target's handler. The order is the five top fields, then ten row and group layouts,
 * then eight rotation rows of decrement icon, value field and increment icon, then the clear and
 * copy buttons. unbind nulls every field bind assigned, so bind has to run before the fragment
 * touches any bound field or handler.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMAssociateTemplateCopyToFragment$$ViewBinder<T extends RSMAssociateTemplateCopyToFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The fragment calls ButterKnife.bind(this, rootView), so source is the inflated root view and
   * every lookup searches inside it. Each findRequiredView throws when its id is absent. A layout
   * missing any of these ids therefore stops bind at that point, and every field after it is left
   * unset.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // A single local is reused for every lookup. Each listener is attached right after its cast,
    // before the next findRequiredView replaces the reference.
    View view;
    // The description names both the field and the method so that ButterKnife's message for a
    // missing or wrongly typed view can point at both. castView uses the same kind of text if the
    // view is not an EditText.
    view = finder.findRequiredView(source, R.id.etEmployee, "field 'etEmployee' and method 'onAssociateDropDownClick'");
    target.etEmployee = finder.castView(view, R.id.etEmployee, "field 'etEmployee'");
    // Hands the tapped view to onAssociateDropDownClick, which passes it to RSMMultiListDropDown
    // along with employeeOptions. The debouncing listener ignores taps that come before
    // ButterKnife re-enables clicking on the main thread, so a quick double tap does not build two
    // dropdowns.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAssociateDropDownClick(p0);
      }
    });
    // The date handlers take no arguments, so this listener and the end-date one ignore p0 and
    // only call into the fragment, which opens an RSMDatePickerFragment for the matching field.
    view = finder.findRequiredView(source, R.id.etEffectiveDate, "field 'etEffectiveDate' and method 'onEffectiveDateClick'");
    target.etEffectiveDate = finder.castView(view, R.id.etEffectiveDate, "field 'etEffectiveDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEffectiveDateClick();
      }
    });
    // The end date is wired exactly like the effective date. Only the field and the handler name
    // differ, and the fragment later parses both texts with the same date pattern.
    view = finder.findRequiredView(source, R.id.etEndDate, "field 'etEndDate' and method 'onEndDateClick'");
    target.etEndDate = finder.castView(view, R.id.etEndDate, "field 'etEndDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndDateClick();
      }
    });
    // Tapping the rotations-count field makes the fragment open a list built from its fixed values
    // "1" to "8".
    view = finder.findRequiredView(source, R.id.etRotations, "field 'etRotations' and method 'onRotationsClick'");
    target.etRotations = finder.castView(view, R.id.etRotations, "field 'etRotations'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRotationsClick();
      }
    });
    // Like the employee field, the map-to field passes the tapped view on, because its handler
    // also gives it to a multi-select dropdown, this time over mapToOptions.
    view = finder.findRequiredView(source, R.id.etMapTo, "field 'etMapTo' and method 'onMapToClick'");
    target.etMapTo = finder.castView(view, R.id.etMapTo, "field 'etMapTo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapToClick(p0);
      }
    });
    // These eight row layouts get no listener. The fragment only switches their visibility in
    // showRotations, and validateInput and submitCopy read that visibility back to decide which
    // rows count.
    target.firstRotationLL = finder.castView(finder.findRequiredView(source, R.id.firstRotationLL, "field 'firstRotationLL'"), R.id.firstRotationLL, "field 'firstRotationLL'");
    target.secondRotationLL = finder.castView(finder.findRequiredView(source, R.id.secondRotationLL, "field 'secondRotationLL'"), R.id.secondRotationLL, "field 'secondRotationLL'");
    target.thirdRotationLL = finder.castView(finder.findRequiredView(source, R.id.thirdRotationLL, "field 'thirdRotationLL'"), R.id.thirdRotationLL, "field 'thirdRotationLL'");
    target.fourthRotationLL = finder.castView(finder.findRequiredView(source, R.id.fourthRotationLL, "field 'fourthRotationLL'"), R.id.fourthRotationLL, "field 'fourthRotationLL'");
    target.fifthRotationLL = finder.castView(finder.findRequiredView(source, R.id.fifthRotationLL, "field 'fifthRotationLL'"), R.id.fifthRotationLL, "field 'fifthRotationLL'");
    target.sixthRotationLL = finder.castView(finder.findRequiredView(source, R.id.sixthRotationLL, "field 'sixthRotationLL'"), R.id.sixthRotationLL, "field 'sixthRotationLL'");
    target.seventhRotationLL = finder.castView(finder.findRequiredView(source, R.id.seventhRotationLL, "field 'seventhRotationLL'"), R.id.seventhRotationLL, "field 'seventhRotationLL'");
    target.eighthRotationLL = finder.castView(finder.findRequiredView(source, R.id.eighthRotationLL, "field 'eighthRotationLL'"), R.id.eighthRotationLL, "field 'eighthRotationLL'");
    // The two group layouts: the fragment's showRotations keeps firstFourRotationLL visible in
    // every case and shows lastFourRotationLL only for five to eight rows.
    target.firstFourRotationLL = finder.castView(finder.findRequiredView(source, R.id.firstFourRotationLL, "field 'firstFourRotationLL'"), R.id.firstFourRotationLL, "field 'firstFourRotationLL'");
    target.lastFourRotationLL = finder.castView(finder.findRequiredView(source, R.id.lastFourRotationLL, "field 'lastFourRotationLL'"), R.id.lastFourRotationLL, "field 'lastFourRotationLL'");
    // Each of the eight rotation rows is wired in the same order: decrement icon, value field,
    // increment icon. The icons call handlers that step that row's counter in the fragment between
    // minRotation and maxRotation and write the result into the value field.
    view = finder.findRequiredView(source, R.id.decrementFirstRotationIV, "field 'decrementFirstRotationIV' and method 'onDecrementFirstRotationIVClick'");
    target.decrementFirstRotationIV = finder.castView(view, R.id.decrementFirstRotationIV, "field 'decrementFirstRotationIV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDecrementFirstRotationIVClick();
      }
    });
    // The value field is an EditText, but a tap here calls a handler that opens an RSMDropDownList
    // over the fragment's rotationLabels for this row.
    view = finder.findRequiredView(source, R.id.firstRotationTV, "field 'firstRotationTV' and method 'onFirstRotationsClick'");
    target.firstRotationTV = finder.castView(view, R.id.firstRotationTV, "field 'firstRotationTV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFirstRotationsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.incrementFirstRotationIV, "field 'incrementFirstRotationIV' and method 'onIncrementFirstRotationIVClick'");
    target.incrementFirstRotationIV = finder.castView(view, R.id.incrementFirstRotationIV, "field 'incrementFirstRotationIV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIncrementFirstRotationIVClick();
      }
    });
    // Row two repeats row one's wiring against the second counter. Pointing one of these listeners
    // at another row's handler would make a tap change that other row's counter and text.
    view = finder.findRequiredView(source, R.id.decrementSecondRotationIV, "field 'decrementSecondRotationIV' and method 'onDecrementSecondRotationIVClick'");
    target.decrementSecondRotationIV = finder.castView(view, R.id.decrementSecondRotationIV, "field 'decrementSecondRotationIV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDecrementSecondRotationIVClick();
      }
    });
    view = finder.findRequiredView(source, R.id.secondRotationTV, "field 'secondRotationTV' and method 'onSecondRotationsClick'");
    target.secondRotationTV = finder.castView(view, R.id.secondRotationTV, "field 'secondRotationTV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSecondRotationsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.incrementSecondRotationIV, "field 'incrementSecondRotationIV' and method 'onIncrementSecondRotationIVClick'");
    target.incrementSecondRotationIV = finder.castView(view, R.id.incrementSecondRotationIV, "field 'incrementSecondRotationIV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIncrementSecondRotationIVClick();
      }
    });
    view = finder.findRequiredView(source, R.id.decrementThirdRotationIV, "field 'decrementThirdRotationIV' and method 'onDecrementThirdRotationIVClick'");
    target.decrementThirdRotationIV = finder.castView(view, R.id.decrementThirdRotationIV, "field 'decrementThirdRotationIV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDecrementThirdRotationIVClick();
      }
    });
    view = finder.findRequiredView(source, R.id.thirdRotationTV, "field 'thirdRotationTV' and method 'onThirdRotationsClick'");
    target.thirdRotationTV = finder.castView(view, R.id.thirdRotationTV, "field 'thirdRotationTV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThirdRotationsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.incrementThirdRotationIV, "field 'incrementThirdRotationIV' and method 'onIncrementThirdRotationIVClick'");
    target.incrementThirdRotationIV = finder.castView(view, R.id.incrementThirdRotationIV, "field 'incrementThirdRotationIV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIncrementThirdRotationIVClick();
      }
    });
    // Row four is the last row placed in the group the fragment always keeps visible.
    view = finder.findRequiredView(source, R.id.decrementFourthRotationIV, "field 'decrementFourthRotationIV' and method 'onDecrementFourthRotationIVClick'");
    target.decrementFourthRotationIV = finder.castView(view, R.id.decrementFourthRotationIV, "field 'decrementFourthRotationIV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDecrementFourthRotationIVClick();
      }
    });
    view = finder.findRequiredView(source, R.id.fourthRotationTV, "field 'fourthRotationTV' and method 'onFourthRotationsClick'");
    target.fourthRotationTV = finder.castView(view, R.id.fourthRotationTV, "field 'fourthRotationTV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFourthRotationsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.incrementFourthRotationIV, "field 'incrementFourthRotationIV' and method 'onIncrementFourthRotationIVClick'");
    target.incrementFourthRotationIV = finder.castView(view, R.id.incrementFourthRotationIV, "field 'incrementFourthRotationIV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIncrementFourthRotationIVClick();
      }
    });
    // Row five is the first one the fragment shows only when five or more rows are requested,
    // together with lastFourRotationLL.
    view = finder.findRequiredView(source, R.id.decrementFifthRotationIV, "field 'decrementFifthRotationIV' and method 'onDecrementFifthRotationIVClick'");
    target.decrementFifthRotationIV = finder.castView(view, R.id.decrementFifthRotationIV, "field 'decrementFifthRotationIV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDecrementFifthRotationIVClick();
      }
    });
    view = finder.findRequiredView(source, R.id.fifthRotationTV, "field 'fifthRotationTV' and method 'onFifthRotationsClick'");
    target.fifthRotationTV = finder.castView(view, R.id.fifthRotationTV, "field 'fifthRotationTV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFifthRotationsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.incrementFifthRotationIV, "field 'incrementFifthRotationIV' and method 'onIncrementFifthRotationIVClick'");
    target.incrementFifthRotationIV = finder.castView(view, R.id.incrementFifthRotationIV, "field 'incrementFifthRotationIV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIncrementFifthRotationIVClick();
      }
    });
    view = finder.findRequiredView(source, R.id.decrementSixthRotationIV, "field 'decrementSixthRotationIV' and method 'onDecrementSixthRotationIVClick'");
    target.decrementSixthRotationIV = finder.castView(view, R.id.decrementSixthRotationIV, "field 'decrementSixthRotationIV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDecrementSixthRotationIVClick();
      }
    });
    view = finder.findRequiredView(source, R.id.sixthRotationTV, "field 'sixthRotationTV' and method 'onSixthRotationsClick'");
    target.sixthRotationTV = finder.castView(view, R.id.sixthRotationTV, "field 'sixthRotationTV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSixthRotationsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.incrementSixthRotationIV, "field 'incrementSixthRotationIV' and method 'onIncrementSixthRotationIVClick'");
    target.incrementSixthRotationIV = finder.castView(view, R.id.incrementSixthRotationIV, "field 'incrementSixthRotationIV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIncrementSixthRotationIVClick();
      }
    });
    view = finder.findRequiredView(source, R.id.decrementSeventhRotationIV, "field 'decrementSeventhRotationIV' and method 'onDecrementSeventhRotationIVClick'");
    target.decrementSeventhRotationIV = finder.castView(view, R.id.decrementSeventhRotationIV, "field 'decrementSeventhRotationIV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDecrementSeventhRotationIVClick();
      }
    });
    view = finder.findRequiredView(source, R.id.seventhRotationTV, "field 'seventhRotationTV' and method 'onSeventhRotationsClick'");
    target.seventhRotationTV = finder.castView(view, R.id.seventhRotationTV, "field 'seventhRotationTV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeventhRotationsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.incrementSeventhRotationIV, "field 'incrementSeventhRotationIV' and method 'onIncrementSeventhRotationIVClick'");
    target.incrementSeventhRotationIV = finder.castView(view, R.id.incrementSeventhRotationIV, "field 'incrementSeventhRotationIV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIncrementSeventhRotationIVClick();
      }
    });
    // Row eight's counter starts at 1 in the fragment, while rows one to seven start at 0. Apart
    // from that, its three views are wired the same way.
    view = finder.findRequiredView(source, R.id.decrementEighthRotationIV, "field 'decrementEighthRotationIV' and method 'onDecrementEighthRotationIVClick'");
    target.decrementEighthRotationIV = finder.castView(view, R.id.decrementEighthRotationIV, "field 'decrementEighthRotationIV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDecrementEighthRotationIVClick();
      }
    });
    view = finder.findRequiredView(source, R.id.eighthRotationTV, "field 'eighthRotationTV' and method 'onEighthRotationsClick'");
    target.eighthRotationTV = finder.castView(view, R.id.eighthRotationTV, "field 'eighthRotationTV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEighthRotationsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.incrementEighthRotationIV, "field 'incrementEighthRotationIV' and method 'onIncrementEighthRotationIVClick'");
    target.incrementEighthRotationIV = finder.castView(view, R.id.incrementEighthRotationIV, "field 'incrementEighthRotationIV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIncrementEighthRotationIVClick();
      }
    });
    // btn_clear has a method binding but no field, so unbind has nothing to null for it. It is
    // still looked up as required, so the layout must contain it.
    view = finder.findRequiredView(source, R.id.btn_clear, "method 'onClearClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClick(p0);
      }
    });
    // onCopyClick validates the form and, if it passes, posts the copy request. A tap that arrives
    // before clicks are re-enabled is ignored, so it does not start a second validation and
    // request from the same burst.
    view = finder.findRequiredView(source, R.id.btn_copy, "method 'onCopyClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyClick(p0);
      }
    });
  }

  /**
   * Nulls the 39 fields bind assigned, dropping the fragment's references to views of a layout
   * being torn down. Until bind runs again, these fields stay null, so showRotations,
   * validateInput or any handler that reads them would fail.
   */
  @Override public void unbind(T target) {
    target.etEmployee = null;
    target.etEffectiveDate = null;
    target.etEndDate = null;
    target.etRotations = null;
    target.etMapTo = null;
    // The row and group layouts come next, then the rotation rows' icons and value fields, in the
    // same order as bind. This makes it easy to check that each assignment in bind has its null
    // here.
    target.firstRotationLL = null;
    target.secondRotationLL = null;
    target.thirdRotationLL = null;
    target.fourthRotationLL = null;
    target.fifthRotationLL = null;
    target.sixthRotationLL = null;
    target.seventhRotationLL = null;
    target.eighthRotationLL = null;
    target.firstFourRotationLL = null;
    target.lastFourRotationLL = null;
    target.decrementFirstRotationIV = null;
    target.firstRotationTV = null;
    target.incrementFirstRotationIV = null;
    target.decrementSecondRotationIV = null;
    target.secondRotationTV = null;
    target.incrementSecondRotationIV = null;
    target.decrementThirdRotationIV = null;
    target.thirdRotationTV = null;
    target.incrementThirdRotationIV = null;
    target.decrementFourthRotationIV = null;
    target.fourthRotationTV = null;
    target.incrementFourthRotationIV = null;
    target.decrementFifthRotationIV = null;
    target.fifthRotationTV = null;
    target.incrementFifthRotationIV = null;
    target.decrementSixthRotationIV = null;
    target.sixthRotationTV = null;
    target.incrementSixthRotationIV = null;
    target.decrementSeventhRotationIV = null;
    target.seventhRotationTV = null;
    target.incrementSeventhRotationIV = null;
    target.decrementEighthRotationIV = null;
    target.eighthRotationTV = null;
    target.incrementEighthRotationIV = null;
  }
}
