/*
 * A position plus a mutable count and its PatternGroup; equality and hashing come only from x and
 * y, inherited from IntPair.
 */
package qrcode.detector;

/**
 * Container for a Pattern candidate.
 */
public final class PatternCandidate extends IntPair {

    public int count;
    public final PatternGroup group;

    public PatternCandidate(final int x, final int y, final PatternGroup group) {
        super(x, y);
        this.group = group;
    }
}
