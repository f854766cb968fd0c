/*
 * Holds scratch arrays and static helpers for a decoder built on LineReader. The constructor sizes
 * every array from one four-slot array. decrementMinimum and incrementMaximum adjust a single
 * count chosen by score. isBalanced checks a group of bars by how their width splits and how far
 * it spreads.
 */
package app.barcode;

import decoding.LineReader;

public abstract class BarcodeDecoder extends LineReader {
    public final int[] sizes;
    public final int[] counts;
    public final float[] scores;
    public final float[] distances;
    public final int[] leftEdges;
    public final int[] rightEdges;

    public BarcodeDecoder() {
        int[] sizeArray = new int[4];
        this.sizes = sizeArray;
        // Eight slots, twice the four in sizes; leftEdges and rightEdges then get half of that,
        // four each.
        this.counts = new int[sizeArray.length * 2];
        this.scores = new float[sizeArray.length];
        this.distances = new float[sizeArray.length];
        int length = this.counts.length;
        this.leftEdges = new int[length >> 1];
        this.rightEdges = new int[length >> 1];
    }

    /**
     * Ties keep the earliest index because the test is strict. Both arrays must be non-empty, and
     * scores must be at least as long as data.
     */
    public static void decrementMinimum(int[] data, float[] scores) {
        int min = 0;
        float minScore = scores[0];
        for (int i = 1; i < data.length; i++) {
            float score = scores[i];
            if (score < minScore) {
                minScore = score;
                min = i;
            }
        }
        data[min]--;
    }

    public static void incrementMaximum(int[] data, float[] scores) {
        int max = 0;
        float maxScore = scores[0];
        for (int i = 1; i < data.length; i++) {
            float score = scores[i];
            if (score > maxScore) {
                maxScore = score;
                max = i;
            }
        }
        data[max]++;
    }

    /**
     * Needs at least four entries. Example: {4,4,1,1} gives a ratio of 8/10 = 0.8, inside the
     * range, and max 4 < 10 * min 1, so the result is true. If the first four bars are all zero,
     * the ratio is NaN and the range test fails.
     */
    public static boolean isBalanced(final int[] bars) {
        final int left = bars[0] + bars[1];
        float ratio = (float) left / (left + bars[2] + bars[3]);
        if (!(ratio >= 0.7916667f && ratio <= 0.89285713f)) {
            return false;
        }
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        for (int value : bars) {
            if (value > max) {
                max = value;
            }
            if (value < min) {
                min = value;
            }
        }
        return max < 10 * min;
    }
}
