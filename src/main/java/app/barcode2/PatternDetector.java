/*
 * Finds two run-length bar patterns in a binary image and reports the corners of the vertical band
 * each one forms. scanRows looks for firstPattern from the top-left corner, then looks for
 * secondPattern from the column and row where the first match ended, and merges both sets of
 * corners into one eight-point array. scanLine finds a pattern and follows it across rows with
 * searchPattern. searchPattern slides a window of run lengths along one row and scores each
 * candidate with computeVariance.
 */
package app.barcode2;

import app.barcode.ResultPoint;
import app.barcode.common.BitMatrix;

import java.util.ArrayList;
import java.util.Arrays;

public final class PatternDetector {

   /**
    * Run widths in modules, starting with a dark run, 17 modules in all; searchPattern matches
    * them at any scale.
    */
   public static final int[] firstPattern = new int[]{8, 1, 1, 1, 1, 1, 1, 3};
   /**
    * Maps scanLine's corners (top start, top end, bottom start, bottom end) into slots 0, 4, 1 and
    * 5 of the eight-point array.
    */
   public static final int[] firstOrder = new int[]{0, 4, 1, 5};
   /**
    * Nine runs that start and end dark, 18 modules in all.
    */
   public static final int[] secondPattern = new int[]{7, 1, 1, 3, 1, 1, 1, 2, 1};
   /**
    * Puts the second band's top start, top end, bottom start and bottom end into slots 6, 2, 7 and
    * 3, so slots 0 to 3 hold the outer edges and slots 4 to 7 the inner ones.
    */
   public static final int[] secondOrder = new int[]{6, 2, 7, 3};


    /**
     * Returns at most one array, and keeps it only when the first band's top-left corner or the
     * second band's bottom-right corner was found.
     */
    public static ArrayList scanRows(BitMatrix matrix) {
        ArrayList results = new ArrayList();
        int height = matrix.height;
        if(height > 0) {
            ResultPoint[] points = new ResultPoint[8];
            ResultPoint[] startPoints = scanLine(matrix, height, matrix.width, 0, 0, firstPattern);
            for(int i = 0; i < 4; ++i) {
                points[firstOrder[i]] = startPoints[i];
            }
            // the second pattern is searched from where the first one was found
            ResultPoint firstEnd = points[4];
            int startRow = 0;
            int startColumn = 0;
            // When the first pattern was not found, the second is searched from the image's
            // top-left corner.
            if(firstEnd != null) {
                startColumn = (int)firstEnd.x;
                startRow = (int)firstEnd.y;
            }
            ResultPoint[] stopPoints = scanLine(matrix, height, matrix.width, startRow, startColumn, secondPattern);
            for(int i = 0; i < 4; ++i) {
                points[secondOrder[i]] = stopPoints[i];
            }
            if(points[0] != null || points[3] != null) {
                results.add(points);
            }
        }

        return results;
    }

    /**
     * Returns the start and end column of the first match on the row, or null. The start may lie
     * up to 3 pixels left of column. The end is the first pixel past the pattern, or width - 1
     * when the pattern reaches the row's end. counters is scratch space and needs one slot per
     * pattern run.
     */
    public static int[] searchPattern(BitMatrix matrix, int column, int row, int width, int[] pattern, int[] counters) {
        Arrays.fill(counters, 0, counters.length, 0);
        int x = column;
        int drift = 0;
        // allow the start to drift a few pixels to the left while still on a dark module
        while(matrix.get(x, row) && x > 0 && drift++ < 3) {
            --x;
        }
        int patternLength = pattern.length;
        int patternStart = x;
        int counterPosition = 0;
        boolean isWhite = false;
        // Even counters count dark pixels and odd counters count light pixels; a pixel of the
        // current colour extends the run, and any other pixel closes it.
        for(; x < width; ++x) {
            if(matrix.get(x, row) != isWhite) {
                ++counters[counterPosition];
            } else {
                if(counterPosition == patternLength - 1) {
                    if(computeVariance(counters, pattern) < 0.42F) {
                        return new int[]{patternStart, x};
                    }
                    // On no match, the oldest dark and light runs are dropped and testing goes on.
                    // With eight runs, patternStart moves past runs 0 and 1, runs 2 to 7 slide
                    // down to slots 0 to 5, and the run that just began restarts at slot 6.
                    patternStart += counters[0] + counters[1];
                    System.arraycopy(counters, 2, counters, 0, counterPosition - 1);
                    counters[counterPosition - 1] = 0;
                    counters[counterPosition] = 0;
                    --counterPosition;
                } else {
                    ++counterPosition;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        // A pattern that ends on the row's last pixel never meets a colour change, so it is tested
        // here.
        if(counterPosition == patternLength - 1 && computeVariance(counters, pattern) < 0.42F) {
            return new int[]{patternStart, x - 1};
        }
        return null;
    }

    /**
     * Returns the top start, top end, bottom start and bottom end of a pattern band; all four are
     * null unless the band spans at least 10 rows.
     */
    public static ResultPoint[] scanLine(BitMatrix matrix, int height, int width,  int startRow, int startColumn, int[] pattern) {
        boolean found = false;
        ResultPoint[] result = new ResultPoint[4];
        int[] counters = new int[pattern.length];
        // Probes every fifth row first, then walks back up to the band's top row.
        for(; startRow < height; startRow += 5) {
            int[] location = searchPattern(matrix, startColumn, startRow, width, pattern, counters);
            if(location != null) {
                // step back to the first row that still holds the pattern
                while(startRow > 0) {
                    int[] previous = searchPattern(matrix, startColumn, startRow - 1, width, pattern, counters);
                    if(previous == null) {
                        break;
                    }
                    location = previous;
                    --startRow;
                }
                result[0] = new ResultPoint((float)location[0], (float)startRow);
                result[1] = new ResultPoint((float)location[1], (float)startRow);
                found = true;
                break;
            }
        }
        int stopRow = startRow + 1;
        if(found) {
            int[] previousLocation = new int[]{(int)result[0].x, (int)result[1].x};
            int skipped = 0;
            // Follows the band downward, searching each row from the last accepted start column.
            for(; stopRow < height; ++stopRow) {
                int[] location = searchPattern(matrix, previousLocation[0], stopRow, width, pattern, counters);
                // A row is accepted only if both of its ends moved less than 5 pixels from the
                // last accepted row.
                if(location != null && Math.abs(previousLocation[0] - location[0]) < 5 && Math.abs(previousLocation[1] - location[1]) < 5) {
                    previousLocation = location;
                    skipped = 0;
                } else {
                    // Up to 26 consecutive missed rows are tolerated, and the 27th ends the walk.
                    if(skipped > 25) {
                        break;
                    }
                    ++skipped;
                }
            }
            // Steps back to the last accepted row. After accepted row r, misses on rows r + 1 to r
            // + 27 break at stopRow r + 27 with skipped 26, which gives r. If no row was accepted,
            // this yields startRow.
            stopRow -= skipped + 1;
            result[2] = new ResultPoint((float)previousLocation[0], (float)stopRow);
            result[3] = new ResultPoint((float)previousLocation[1], (float)stopRow);
        }
        if(stopRow - startRow < 10) {
            Arrays.fill(result, (Object)null);
        }
        return result;
    }

    /**
     * Returns the mean absolute deviation per pixel between the runs and the pattern scaled to
     * their total width, or infinity. For firstPattern, counters 17, 2, 2, 2, 2, 2, 2, 5 total 34,
     * so the unit is 2; the deviations are 1 and 1, and the result is 2 / 34 ≈ 0.06, under
     * searchPattern's 0.42.
     */
    public static float computeVariance(int[] counters, int[] pattern) {
        int numCounters = counters.length;
        int total = 0;
        int patternLength = 0;
        for(int i = 0; i < numCounters; ++i) {
            total += counters[i];
            patternLength += pattern[i];
        }
        // Fewer pixels than modules would make a module narrower than one pixel.
        if(total < patternLength) {
            return Float.POSITIVE_INFINITY;
        }
        float unitBarWidth = (float)total / (float)patternLength;
        // Any single run off by more than 0.8 of a module rejects the candidate outright.
        float maxIndividualVariance = unitBarWidth * 0.8F;
        float totalVariance = 0.0F;
        for(int i = 0; i < numCounters; ++i) {
            int counter = counters[i];
            float scaledPattern = (float)pattern[i] * unitBarWidth;
            float counterWidth = (float)counter;
            float variance;
            if(counterWidth > scaledPattern) {
                variance = counterWidth - scaledPattern;
            } else {
                variance = scaledPattern - counterWidth;
            }
            if(variance > maxIndividualVariance) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
        }
        return totalVariance / (float)total;
    }
}
