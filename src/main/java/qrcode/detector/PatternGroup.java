/*
 * Records a pattern's index, its values and the two end points on one row. Groups are equal when
 * their indices match, whatever their values or points.
 */
package qrcode.detector;

import com.google.zxing.ResultPoint;

/**
 * Pattern index with its values and the two end points on a row.
 */
public final class PatternGroup {
    public final int index;
    public final int[] values;
    public final ResultPoint[] points;

    public PatternGroup(final int index, final int startX, final int endX, final int y,
                        final int[] values) {
        this.index = index;
        this.values = values;
        // Both points share row y, so together they span from startX to endX on that row.
        this.points = new ResultPoint[]{
            new ResultPoint(startX, y),
            new ResultPoint(endX, y)
        };
    }

    @Override
    public final boolean equals(final Object other) {
        if (!(other instanceof PatternGroup)) {
            return false;
        }

        return ((PatternGroup)other).index == index;
    }

    @Override
    public final int hashCode() {
        return index;
    }
}
