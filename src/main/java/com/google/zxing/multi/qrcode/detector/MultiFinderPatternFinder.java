/*
 * Finds every plausible set of three QR finder patterns in a binary image, so several codes in one
 * picture can be located. findMulti scans rows with a five-run black/white state machine and hands
 * each run pattern with finder-like ratios to the inherited center handling.
 * selectMutipleBestPatterns then groups the collected centers into triples of similar module size
 * that form a roughly square right angle. Each accepted triple is ordered and wrapped as a
 * FinderPatternInfo. The candidate list is filled by the scan, so the scan must run before the
 * grouping.
 */
package com.google.zxing.multi.qrcode.detector;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.detector.FinderPattern;
import com.google.zxing.qrcode.detector.FinderPatternFinder;
import com.google.zxing.qrcode.detector.FinderPatternInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class MultiFinderPatternFinder
  extends FinderPatternFinder
{
  /**
   * Returned when no triple survives; sharing one zero-length array avoids an allocation on each
   * call.
   */
  private static final FinderPatternInfo[] EMPTY_RESULT_ARRAY = new FinderPatternInfo[0];
  
  MultiFinderPatternFinder(BitMatrix image, ResultPointCallback resultPointCallback)
  {
    super(image, resultPointCallback);
  }
  
  /**
   * Builds every accepted triple, so one center can appear in several of them. Throws
   * NotFoundException with fewer than three centers or when no triple passes the checks.
   */
  private FinderPattern[][] selectMutipleBestPatterns()
    throws NotFoundException
  {
    List possibleCenters = getPossibleCenters();
    int size = possibleCenters.size();
    if (size < 3) {
      throw NotFoundException.getNotFoundInstance();
    }
    // Exactly three centers are returned as the only triple, without any size or geometry check.
    if (size == 3) {
      return new FinderPattern[][] { new FinderPattern[] { (FinderPattern)possibleCenters.get(0), (FinderPattern)possibleCenters.get(1), (FinderPattern)possibleCenters.get(2) } };
    }
    // Largest estimated module size first, so similar sizes are neighbours
    Collections.sort(possibleCenters, new ModuleSizeComparator());
    List<FinderPattern[]> results = new ArrayList<FinderPattern[]>();
    for (int i1 = 0; i1 < size - 2; i1++)
    {
      FinderPattern first = (FinderPattern)possibleCenters.get(i1);
      if (first == null) {
        continue;
      }
      for (int i2 = i1 + 1; i2 < size - 1; i2++)
      {
        FinderPattern second = (FinderPattern)possibleCenters.get(i2);
        if (second == null) {
          continue;
        }
        float sizeRatio12 = (first.getEstimatedModuleSize() - second.getEstimatedModuleSize()) / Math.min(first.getEstimatedModuleSize(), second.getEstimatedModuleSize());
        // Stopping needs both an absolute gap over half a module and a relative gap of at least
        // five percent. Because the list is sorted descending, every later candidate is smaller
        // still, so breaking ends this run. For example, 4.0 and 3.4 differ by 0.6, which is 17.6
        // percent, so the loop stops; 10.0 and 9.6 differ by only 0.4, so it goes on.
        if ((Math.abs(first.getEstimatedModuleSize() - second.getEstimatedModuleSize()) > 0.5F) && (sizeRatio12 >= 0.05F)) {
          break;
        }
        for (int i3 = i2 + 1; i3 < size; i3++)
        {
          FinderPattern third = (FinderPattern)possibleCenters.get(i3);
          if (third == null) {
            continue;
          }
          float sizeRatio23 = (second.getEstimatedModuleSize() - third.getEstimatedModuleSize()) / Math.min(second.getEstimatedModuleSize(), third.getEstimatedModuleSize());
          if ((Math.abs(second.getEstimatedModuleSize() - third.getEstimatedModuleSize()) > 0.5F) && (sizeRatio23 >= 0.05F)) {
            break;
          }
          // orderBestPatterns arranges the triple in place so that FinderPatternInfo can name its
          // three corners.
          FinderPattern[] triple = { first, second, third };
          ResultPoint.orderBestPatterns(triple);
          FinderPatternInfo info = new FinderPatternInfo(triple);
          float f1 = ResultPoint.distance(info.getTopLeft(), info.getBottomLeft());
          float f2 = ResultPoint.distance(info.getTopRight(), info.getBottomLeft());
          float f3 = ResultPoint.distance(info.getTopLeft(), info.getTopRight());
          // f1 and f3 are the two sides meeting at the top-left corner, so their mean divided by
          // the module size estimates modules per side. Sides of 210 pixels at 10 pixels per
          // module give 21, which is inside the accepted range of 9 to 180.
          float estimatedModuleCount = (f1 + f3) / (first.getEstimatedModuleSize() * 2.0F);
          // The two sides must also agree to within ten percent of the shorter one.
          if (!(estimatedModuleCount > 180.0F) && !(estimatedModuleCount < 9.0F)
                  && !(Math.abs((f1 - f3) / Math.min(f1, f3)) >= 0.1F)) {
            // The diagonal must match the hypotenuse of the two sides
            float f4 = (float)Math.sqrt(f1 * f1 + f3 * f3);
            // Example: with sides of 210, f4 is about 297. A diagonal of 290 passes, since 7/290
            // is about 2.4 percent, while 250 fails at 47/250, about 19 percent.
            if (!(Math.abs((f2 - f4) / Math.min(f2, f4)) >= 0.1F)) {
              results.add(triple);
            }
          }
        }
      }
    }
    if (results.isEmpty()) {
      throw NotFoundException.getNotFoundInstance();
    }
    return results.toArray(new FinderPattern[results.size()][]);
  }
  
  public FinderPatternInfo[] findMulti(Map<DecodeHintType, ?> hints)
    throws NotFoundException
  {
    // A null hint map sets neither option, and only the presence of a key is tested, not its
    // value.
    boolean tryHarder = (hints != null) && (hints.containsKey(DecodeHintType.TRY_HARDER));
    boolean pureBarcode = (hints != null) && (hints.containsKey(DecodeHintType.PURE_BARCODE));
    BitMatrix image = getImage();
    int height = image.getHeight();
    int width = image.getWidth();
    // One row in rowSkip is scanned, scaled to the image height: 912 rows give 3 * 4 = 12. Images
    // under 228 rows compute less than 3 and use 3, and TRY_HARDER always uses 3.
    int rowSkip = (int)(3.0F * (height / 228.0F));
    if ((rowSkip < 3) || (tryHarder)) {
      rowSkip = 3;
    }
    int[] stateCount = new int[5];
    // The first scanned row is index rowSkip - 1, for example row 11 when rowSkip is 12.
    for (int row = rowSkip - 1; row < height; row += rowSkip)
    {
      // Run counts start fresh on each row, so runs never span rows.
      stateCount[0] = 0;
      stateCount[1] = 0;
      stateCount[2] = 0;
      stateCount[3] = 0;
      stateCount[4] = 0;
      // Counts runs of alternating black and white modules along the row
      int currentState = 0;
      for (int column = 0; column < width; column++) {
        if (image.get(column, row))
        {
          // Even states count black runs and odd states count white runs; a black pixel after a
          // white run moves to the next black state.
          if ((currentState & 0x1) == 1) {
            currentState++;
          }
          stateCount[currentState] = (1 + stateCount[currentState]);
        }
        else if ((currentState & 0x1) == 0)
        {
          // A white pixel after the fifth run ends a black-white-black-white-black candidate,
          // which is tested for finder ratios before anything else.
          if (currentState == 4)
          {
            if (FinderPatternFinder.foundPatternCross(stateCount) && handlePossibleCenter(stateCount, row, column, pureBarcode))
            {
              // After an accepted center, the whole pattern is consumed and counting restarts.
              stateCount[0] = 0;
              stateCount[1] = 0;
              stateCount[2] = 0;
              stateCount[3] = 0;
              stateCount[4] = 0;
              currentState = 0;
            }
            else
            {
              // Otherwise the last three runs are kept as the first three of a new candidate, and
              // this white pixel starts its fourth run, so overlapping patterns are still found.
              stateCount[0] = stateCount[2];
              stateCount[1] = stateCount[3];
              stateCount[2] = stateCount[4];
              stateCount[3] = 1;
              stateCount[4] = 0;
              currentState = 3;
            }
          }
          else
          {
            // A white pixel that ends the black run in state 0 or 2 opens the next white run.
            currentState++;
            stateCount[currentState] = (1 + stateCount[currentState]);
          }
        }
        else
        {
          stateCount[currentState] = (1 + stateCount[currentState]);
        }
      }
      // A pattern touching the right edge never sees a closing white pixel, so it is tested once
      // more with width as its end column.
      if (FinderPatternFinder.foundPatternCross(stateCount)) {
        handlePossibleCenter(stateCount, row, width, pureBarcode);
      }
    }
    // Triples are ordered again here because the three-pattern shortcut in
    // selectMutipleBestPatterns() returns them unordered.
    FinderPattern[][] triples = selectMutipleBestPatterns();
    List<FinderPatternInfo> infos = new ArrayList<FinderPatternInfo>();
    int count = triples.length;
    for (int index = 0; index < count; index++)
    {
      FinderPattern[] triple = triples[index];
      // Ordering happens in place, so the arrays held in triples are rearranged too.
      ResultPoint.orderBestPatterns(triple);
      infos.add(new FinderPatternInfo(triple));
    }
    if (infos.isEmpty()) {
      return EMPTY_RESULT_ARRAY;
    }
    return infos.toArray(new FinderPatternInfo[infos.size()]);
  }
  
  private static final class ModuleSizeComparator
    implements Serializable, Comparator<FinderPattern>
  {
    @Override
    public int compare(FinderPattern first, FinderPattern second)
    {
      // Subtracting first from second puts larger module sizes first: 5.0 against 3.0 gives -2.0,
      // so 5.0 comes first. Returning only the sign, rather than casting the difference to int,
      // keeps gaps under one pixel distinct.
      double d = second.getEstimatedModuleSize() - first.getEstimatedModuleSize();
      if (d < 0.0D) {
        return -1;
      }
      if (d > 0.0D) {
        return 1;
      }
      return 0;
    }
  }
}
