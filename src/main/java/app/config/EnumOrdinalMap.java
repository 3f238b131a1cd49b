/*
 * Builds a lookup table sized to the length of TypeRegistry.fieldTypes.codes, and fills slots 0
 * through 6 with the case numbers 1 through 7 in a fixed, non-sequential order; any other slot
 * stays 0.
 */
package app.config;

public final class EnumOrdinalMap {

    public static final int[] ordinalMap;

    static {
        // The codes array needs at least seven entries, since index 6 is written below.
        ordinalMap = new int[(TypeRegistry.fieldTypes.codes.clone()).length];
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError localNoSuchFieldError1) {}
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError localNoSuchFieldError2) {}
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError localNoSuchFieldError3) {}
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError localNoSuchFieldError4) {}
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError localNoSuchFieldError5) {}
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError localNoSuchFieldError6) {}
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError localNoSuchFieldError7) {}
    }
}
