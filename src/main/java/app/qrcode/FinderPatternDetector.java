/*
 * Finds start and end bar patterns in a binarized image and returns their corner points.
 * findCorners steps down rows until scanRun finds bars whose widths fit a pattern under
 * computeVariance, then extends that match up and down to get four corners. findPatterns searches
 * for the start pattern, then for the end pattern from the start's top-right corner, and packs
 * both into eight slots. findCandidates repeats this across the image, and detect retries on a
 * rotated copy when nothing is found.
 */
package app.qrcode;

import com.google.zxing.NotFoundException;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * <p>Locates the start and stop patterns of a barcode in a bit matrix; when none are found
 * the matrix is rotated by 180 degrees and searched again.</p>
 */
public final class FinderPatternDetector {

    /**
     * Limits used by computeVariance: any one bar may be off by at most 0.8 modules, and the
     * summed differences divided by the run's pixel count must stay below 0.42.
     */
    private static final float MAX_INDIVIDUAL_VARIANCE = 0.80f;
    private static final float MAX_VARIANCE = 0.42f;

    private static final int MIN_RUN = 5;
    /**
     * Row step while searching downward, and the most pixels each edge of a row's match may drift
     * from the previous matched row.
     */
    private static final int MODULE_SKIP = 5;
    /**
     * The downward edge scan in findCorners stops once more than 25 consecutive rows fail to
     * match.
     */
    private static final int MAX_SKIP = MODULE_SKIP * 5;
    /**
     * A match spanning fewer than 10 rows from top edge to bottom edge is discarded.
     */
    private static final int MAX_MODULES = 10;
    /**
     * The most pixels scanRun backs up over dark pixels before it starts counting.
     */
    private static final int MIN_SKIP = 3;

    /**
     * Slots in the eight-point result for findCorners' top-left, top-right, bottom-left and
     * bottom-right points. The start pattern fills slots 0, 4, 1, 5 and the end pattern fills 6,
     * 2, 7, 3, so slot 0 is the start's top-left and slot 3 is the end's bottom-right.
     */
    private static final int[] TOP_INDEXES = {0, 4, 1, 5};
    private static final int[] BOTTOM_INDEXES = {6, 2, 7, 3};

    /**
     * Bar widths in modules, alternating dark and light and beginning with dark. The start pattern
     * totals 17 modules and the end pattern 18.
     */
    private static final int[] START_PATTERN = {8, 1, 1, 1, 1, 1, 1, 3};
    private static final int[] END_PATTERN = {7, 1, 1, 3, 1, 1, 1, 2, 1};

    private static void copyPoints(ResultPoint[] destination,
                                   ResultPoint[] source,
                                   int[] pattern) {
        for (int index = 0; index < pattern.length; index++) {
            destination[pattern[index]] = source[index];
        }
    }

    /**
     * The returned result holds whichever matrix was searched last, so its points are in that
     * matrix's coordinates.
     */
    public static DetectorResult detect(BinaryBitmap image,
                                        Map<DecodeHintType, ?> hints,
                                        boolean isMultiple) throws NotFoundException {
        com.google.zxing.common.BitMatrix matrix = image.getBlackMatrix();
        List<ResultPoint[]> candidates = findCandidates(isMultiple, matrix);
        if (candidates.isEmpty()) {
            // Rotates a clone, so the object returned by getBlackMatrix is not turned.
            matrix = matrix.clone();
            matrix.rotate180();
            candidates = findCandidates(isMultiple, matrix);
        }

        return new DetectorResult(matrix, candidates);
    }

    /**
     * Each inner pass starts at column 0 and chains findPatterns calls, each beginning at the
     * previous match. When a pass ends, row jumps past the lowest bottom corner of all candidates
     * plus MODULE_SKIP. With isMultiple false the first match is returned at once, and a pass that
     * finds nothing returns what has been collected.
     */
    private static List<ResultPoint[]> findCandidates(boolean isMultiple, com.google.zxing.common.BitMatrix matrix) {
        List<ResultPoint[]> candidates = new ArrayList<>();
        int row = 0;
        while (row < matrix.getHeight()) {
            int column = 0;
            boolean found = false;
            while (row < matrix.getHeight()) {
                ResultPoint[] pattern = findPatterns(matrix, row, column);
                // Both slots empty means nothing matched from this row downward, because
                // findCorners itself steps through the remaining rows.
                if (pattern[0] == null && pattern[3] == null) {
                    if (!found) return candidates;
                    for (ResultPoint[] sirs : candidates) {
                        if (sirs[1] != null) {
                            row = (int) Math.max(row, sirs[1].getY());
                        }
                        if (sirs[3] != null) {
                            row = Math.max(row, (int) sirs[3].getY());
                        }
                    }

                    row += MODULE_SKIP;
                    break;
                } else {
                    candidates.add(pattern);
                    if (!isMultiple) return candidates;
                    found = true;
                    // The next search starts at the end pattern's top-right corner, or at the
                    // start's top-right corner when only the start was found.
                    if (pattern[2] != null) {
                        column = (int) pattern[2].getX();
                        row = (int) pattern[2].getY();
                    } else {
                        column = (int) pattern[4].getX();
                        row = (int) pattern[4].getY();
                    }
                }
            }
        }
        return candidates;
    }

    /**
     * Counts alternating color runs along row top, one counter per expected bar. It returns the
     * first and last x of the first window that fits expected, or null if none does. actual is
     * scratch space and must be as long as expected.
     */
    private static int[] scanRun(com.google.zxing.common.BitMatrix matrix,
                                 int left,
                                 int top,
                                 int right,
                                 boolean maybeTwo,
                                 int[] expected,
                                 int[] actual) {
        Arrays.fill(actual, 0, actual.length, 0);

        int index;
        // Steps left while the current pixel is dark, at most MIN_SKIP times and never past column
        // 0, so a start inside a dark bar moves back toward that bar's edge.
        for (index = 0; matrix.get(left, top) && left > 0 &&
                index++ < MIN_SKIP; --left) {
        }

        int bar = 0;
        int right2 = expected.length;
        int outer = left;

        for (int error = left; error < right; ++error) {
            if (matrix.get(error, top) != maybeTwo) {
                ++actual[bar];
            } else {
                if (bar == right2 - 1) {
                    if (computeVariance(actual, expected, MAX_INDIVIDUAL_VARIANCE) < MAX_VARIANCE) {
                        return new int[] { outer, error };
                    }

                    // On a failed fit the window slides by two bars: outer skips their pixels and
                    // the counts shift down two places. Dropping two bars keeps counter 0 on a
                    // dark bar. With 8 bars, counts 2 to 7 move to 0 to 5, and the new bar starts
                    // at index 6.
                    outer += actual[0] + actual[1];
                    int start = bar - 1;
                    System.arraycopy(actual, 2, actual, 0, start);
                    actual[start] = 0;
                    actual[bar] = 0;
                    --bar;
                } else {
                    ++bar;
                }

                actual[bar] = 1;
                maybeTwo = !maybeTwo;
            }
        }

        // The row can end inside the last bar, so the full window is checked once more, with right
        // - 1 as its end.
        if (bar == right2 - 1 &&
                computeVariance(actual, expected, MAX_INDIVIDUAL_VARIANCE) < MAX_VARIANCE) {
            return new int[] { outer, right - 1 };
        } else {
            return null;
        }
    }

    /**
     * Returns the top-left, top-right, bottom-left and bottom-right points, or four nulls if
     * nothing matches or the match is shorter than MAX_MODULES rows.
     */
    private static ResultPoint[] findCorners(com.google.zxing.common.BitMatrix matrix,
                                     int height,
                                     int width,
                                     int row,
                                     int column,
                                     int[] pattern) {
        ResultPoint[] result = new ResultPoint[4];
        boolean extent = false;
        int[] actual = new int[pattern.length];

        int run;
        while (true) {
            if (row < height) {
                int[] runRange = scanRun(matrix, column, row, width, false, pattern, actual);
                if (runRange != null) {
                    // Climbs while the row above still matches, stopping at row 0. The last range
                    // that matched gives the top corners.
                    while (row > 0) {
                        int[] range = scanRun(matrix, column, --row, width, false, pattern, actual);
                        if (range == null) {
                            ++row;
                            break;
                        }

                        runRange = range;
                    }

                    result[0] = new ResultPoint(runRange[0], row);
                    result[1] = new ResultPoint(runRange[1], row);
                    extent = true;
                    run = row + 1;
                    break;
                }

                row += MODULE_SKIP;
                continue;
            }

            run = row + 1;
            break;
        }

        if (extent) {
            int[] bound = new int[] {
                    (int) result[0].getX(),
                    (int) result[1].getX()
            };
            int misses = 0;

            // Each row is scanned from the previous left edge. A match whose edges move
            // MODULE_SKIP pixels or more counts as a miss.
            for (; run < height; run++) {
                int[] range = scanRun(matrix, bound[0], run, width, false, pattern, actual);
                if (range != null && Math.abs(bound[0] - range[0]) < MODULE_SKIP &&
                        Math.abs(bound[1] - range[1]) < MODULE_SKIP) {
                    bound = range;
                    misses = 0;
                } else {
                    if (misses > MAX_SKIP) {
                        break;
                    }

                    ++misses;
                }
            }

            // Moves back to the last matching row. Example: the last match is row 100, rows 101 to
            // 126 miss (26 misses), and row 127 breaks with run = 127; 127 - 27 = 100.
            run -= misses + 1;
            result[2] = new ResultPoint(bound[0], run);
            result[3] = new ResultPoint(bound[1], run);
        }

        // row is the top edge and run the bottom, so a top at 40 and a bottom at 48 is cleared.
        // When nothing was found, run is row + 1, so the result stays all null.
        if (run - row < MAX_MODULES) {
            Arrays.fill(result, null);
        }

        return result;
    }

    private static ResultPoint[] findPatterns(com.google.zxing.common.BitMatrix matrix,
                                      int top,
                                      int left) {
        int height = matrix.getHeight();
        int width = matrix.getWidth();
        ResultPoint[] result = new ResultPoint[8];
        ResultPoint[] pattern = findCorners(matrix, height, width, top, left, START_PATTERN);
        copyPoints(result, pattern, TOP_INDEXES);
        // The end pattern is searched from the start's top-right corner; if no start was found,
        // the original point is used.
        if (result[4] != null) {
            left = (int) result[4].getX();
            top = (int) result[4].getY();
        }

        pattern = findCorners(matrix, height, width, top, left, END_PATTERN);
        copyPoints(result, pattern, BOTTOM_INDEXES);
        return result;
    }

    /**
     * Scales expected to the run's pixel width and sums each bar's absolute difference, returning
     * that sum divided by the total pixel count. It returns infinity when there are fewer pixels
     * than modules or when any bar is off by more than ignore modules.
     */
    private static float computeVariance(int[] counts,
                                         int[] expected,
                                         float ignore) {
        int count2 = counts.length;
        int total = 0;
        int expect = 0;

        for (int index = 0; index < count2; ++index) {
            total += counts[index];
            expect += expected[index];
        }

        if (total < expect) {
            return Float.POSITIVE_INFINITY;
        }

        // Example: counts {16, 2, 2, 2, 2, 2, 3, 6} total 35 pixels over 17 modules, so the scale
        // is about 2.06 and the tolerance 1.65. The differences sum to about 1.88, so the variance
        // is about 0.054.
        float scale = (float) total / (float) expect;
        float error = ignore * scale;
        float variance = 0.0F;

        for (int index = 0; index < count2; ++index) {
            int count = counts[index];
            float scaled = (float) expected[index] * scale;
            float slider = count > scaled ?
                    (float) count - scaled :
                    scaled - (float) count;

            if (slider > error) {
                return Float.POSITIVE_INFINITY;
            }

            variance += slider;
        }

        return variance / (float) total;
    }
}
