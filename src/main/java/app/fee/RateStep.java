/*
 * Pairs an integer multiplier with a byte pattern, keeping the given array reference rather than a
 * copy.
 */
package app.fee;

public final class RateStep {
    public final int multiplier;
    public final byte[] pattern;

    public RateStep(int multiplier, byte[] pattern) {
        this.multiplier = multiplier;
        this.pattern = pattern;
    }
}
