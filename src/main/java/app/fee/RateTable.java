/*
 * Holds a fixed table of thirty rows. Each row has an id, an outer and inner width and height, and
 * a band of one or two terms. A band carries a threshold and its terms, and each term has a count
 * and a length. Each row's weight is computed once in the constructor by adding (threshold +
 * length) × count over the band's terms. toString gives only the id.
 */
package app.fee;

public final class RateTable {
    /**
     * Rows are listed by id 1 to 30 in array order, so entries[id - 1] is the row with that id.
     * Rows 25 to 30 are the only ones whose width differs from height, and row 24 alone uses a
     * two-term band.
     */
    public static final RateTable[] entries = {
            new RateTable(1, 10, 10, 8, 8,
                    new RateBand(5, new RateTerm(1, 3))),
            new RateTable(2, 12, 12, 10, 10,
                    new RateBand(7, new RateTerm(1, 5))),
            new RateTable(3, 14, 14, 12, 12,
                    new RateBand(10, new RateTerm(1, 8))),
            new RateTable(4, 16, 16, 14, 14,
                    new RateBand(12, new RateTerm(1, 12))),
            new RateTable(5, 18, 18, 16, 16,
                    new RateBand(14, new RateTerm(1, 18))),
            new RateTable(6, 20, 20, 18, 18,
                    new RateBand(18, new RateTerm(1, 22))),
            new RateTable(7, 22, 22, 20, 20,
                    new RateBand(20, new RateTerm(1, 30))),
            new RateTable(8, 24, 24, 22, 22,
                    new RateBand(24, new RateTerm(1, 36))),
            new RateTable(9, 26, 26, 24, 24,
                    new RateBand(28, new RateTerm(1, 44))),
            new RateTable(10, 32, 32, 14, 14,
                    new RateBand(36, new RateTerm(1, 62))),
            new RateTable(11, 36, 36, 16, 16,
                    new RateBand(42, new RateTerm(1, 86))),
            new RateTable(12, 40, 40, 18, 18,
                    new RateBand(48, new RateTerm(1, 114))),
            new RateTable(13, 44, 44, 20, 20,
                    new RateBand(56, new RateTerm(1, 144))),
            new RateTable(14, 48, 48, 22, 22,
                    new RateBand(68, new RateTerm(1, 174))),
            new RateTable(15, 52, 52, 24, 24,
                    new RateBand(42, new RateTerm(2, 102))),
            new RateTable(16, 64, 64, 14, 14,
                    new RateBand(56, new RateTerm(2, 140))),
            new RateTable(17, 72, 72, 16, 16,
                    new RateBand(36, new RateTerm(4, 92))),
            new RateTable(18, 80, 80, 18, 18,
                    new RateBand(48, new RateTerm(4, 114))),
            new RateTable(19, 88, 88, 20, 20,
                    new RateBand(56, new RateTerm(4, 144))),
            new RateTable(20, 96, 96, 22, 22,
                    new RateBand(68, new RateTerm(4, 174))),
            new RateTable(21, 104, 104, 24, 24,
                    new RateBand(56, new RateTerm(6, 136))),
            new RateTable(22, 120, 120, 18, 18,
                    new RateBand(68, new RateTerm(6, 175))),
            new RateTable(23, 132, 132, 20, 20,
                    new RateBand(62, new RateTerm(8, 163))),
            new RateTable(24, 144, 144, 22, 22,
                    new RateBand(
                            new RateTerm(8, 156),
                            new RateTerm(2, 155))),
            new RateTable(25, 8, 18, 6, 16,
                    new RateBand(7, new RateTerm(1, 5))),
            new RateTable(26, 8, 32, 6, 14,
                    new RateBand(11, new RateTerm(1, 10))),
            new RateTable(27, 12, 26, 10, 24,
                    new RateBand(14, new RateTerm(1, 16))),
            new RateTable(28, 12, 36, 10, 16,
                    new RateBand(18, new RateTerm(1, 22))),
            new RateTable(29, 16, 36, 14, 16,
                    new RateBand(24, new RateTerm(1, 32))),
            new RateTable(30, 16, 48, 14, 22,
                    new RateBand(28, new RateTerm(1, 49))),
    };

    public final int id;
    public final int width;
    public final int height;
    public final int innerWidth;
    public final int innerHeight;
    public final RateBand bands;
    /**
     * Derived, not passed in. For example, row 1 gives (5 + 3) × 1 = 8, and row 15 gives (42 +
     * 102) × 2 = 288.
     */
    public final int weight;

    public RateTable(int id, int width, int height, int innerWidth, int innerHeight, RateBand bands) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.innerWidth = innerWidth;
        this.innerHeight = innerHeight;
        this.bands = bands;
        int weight = 0;
        int ecc = bands.threshold;
        RateTerm[] groups = bands.terms;
        // The band's single threshold applies to every term. For row 24, with the two-term band's
        // fixed 62: (62 + 156) × 8 + (62 + 155) × 2 = 1744 + 434 = 2178.
        for (RateTerm group : groups) {
            int blocks = group.count;
            weight += (ecc + group.length) * blocks;
        }
        this.weight = weight;
    }

    @Override
    public final String toString() {
        // Prints only the id, so row 24 prints as "24" with none of its sizes.
        return String.valueOf(id);
    }

    /**
     * The one-term constructor takes its threshold from the caller, while the two-term constructor
     * always uses 62.
     */
    public static final class RateBand {
        public final int threshold;
        public final RateTerm[] terms;

        public RateBand(int threshold, RateTerm term) {
            this.threshold = threshold;
            this.terms = new RateTerm[]{term};
        }

        public RateBand(RateTerm first, RateTerm second) {
            // Fixed at 62 whatever terms are passed; row 24 is the only row built this way.
            this.threshold = 62;
            this.terms = new RateTerm[]{first, second};
        }
    }

    public static final class RateTerm {
        public final int count;
        public final int length;

        public RateTerm(int count, int length) {
            this.count = count;
            this.length = length;
        }
    }
}
