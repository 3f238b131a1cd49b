/*
 * Gives subclasses scratch counter and score arrays plus three static helpers. Two helpers move
 * the entry with the lowest or highest score down or up by one. The third checks whether four
 * counts have an acceptable proportion.
 */
package qrcode.detector;

import com.google.zxing.oned.OneDReader;

/**
 * Base class holding the counter buffers and the ratio helpers used to evaluate a pattern.
 */
public abstract class PatternRatioDetector extends OneDReader {
    public final int[] edgeCounts = new int[4];
    public final int[] patternCounts = new int[8];
    public final float[] leftScores = new float[4];
    public final float[] rightScores = new float[4];
    /**
     * Each holds half of patternCounts, so both have four slots.
     */
    public final int[] leftCounts = new int[patternCounts.length / 2];
    public final int[] rightCounts = new int[patternCounts.length / 2];

    public static void decrementSmallest(int[] array, float[] scores) {
        int smallestIndex = 0;
        float smallest = scores[0];
        // Ties keep the earliest index, since only a strictly smaller score replaces it; scores
        // must be at least as long as array.
        for (int i = 1; i < array.length; i++) {
            if (scores[i] < smallest) {
                smallest = scores[i];
                smallestIndex = i;
            }
        }
        array[smallestIndex] = array[smallestIndex] - 1;
    }

    public static void incrementLargest(int[] array, float[] scores) {
        int largestIndex = 0;
        float largest = scores[0];
        for (int i = 1; i < array.length; i++) {
            if (scores[i] > largest) {
                largest = scores[i];
                largestIndex = i;
            }
        }
        array[largestIndex] = array[largestIndex] + 1;
    }

    public static boolean isValidRatio(int[] array) {
        int temp = array[0] + array[1];
        // Example: {9,9,2,2} gives 18/22, about 0.818, which is inside the band, and max 9 is
        // below min*10 = 20, so it is valid. {10,9,2,1} passes the band but fails because 10 is
        // not below 10.
        float avg = ((float) temp) / ((float) (array[2] + temp + array[3]));
        // share of the first two counts must lie in the accepted band
        if (avg >= 0.7916667f && avg <= 0.89285713f) {
            int min = Integer.MAX_VALUE;
            int max = Integer.MIN_VALUE;
            for (int i : array) {
                if (i > max) {
                    max = i;
                }
                if (i < min) {
                    min = i;
                }
            }
            if (max < min * 10) {
                return true;
            }
        }
        return false;
    }
}
