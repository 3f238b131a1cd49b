/*
 * Decodes a MaxiCode symbol from a pure image. Method a finds the bounding box of all set bits,
 * samples a 30 by 33 module grid inside it, maps modules into 144 bytes through the AppServices.a0
 * table and runs the shared instance a over byte ranges. The low four bits of the first byte then
 * choose how the text is built, and the result carries the text, the codewords and that mode.
 * Method b is the hint-free entry point.
 */
package x6;

import e.t_2;

import j6.c_2;
import j6.d;
import j6.e_2;
import j6.i_2;
import j6.l_2;
import j6.n_2;
import j6.p;

import java.text.DecimalFormat;
import java.util.Map;

import p9.o_2;

import q6.b_2;

public final class a_2 implements l_2 {

    /**
     * Shared zero-length array passed as the result's points, so nothing is allocated per decode.
     */
    public static final p[] b = new p[0];
    public final t_2 a = new t_2(4);

    /**
     * Locates and decodes a MaxiCode in an image.
     *
     * @return a {@link n_2} representing a MaxiCode
     */
    @Override
    public n_2 a(t1.t_2 image, Map<d, ?> hints)
            throws c_2, e_2, i_2 {
        // Null hints, or hints without PURE_BARCODE, fail at once, before the image is read.
        if (hints == null || !hints.containsKey(d.PURE_BARCODE)) {
            throw i_2.k;
        }
        b_2 bits = image.d();
        // Left and top start at bits.i and bits.j, right and bottom at -1, so an image with no set
        // bit leaves right < left.
        int left = bits.i;
        int top = bits.j;
        int right = -1;
        int bottom = -1;
        for (int y = 0; y < bits.j; y++) {
            for (int x = 0; x < bits.k; x++) {
                int word = bits.l[x + y * bits.k];
                if (word != 0) {
                    if (y < top) top = y;
                    if (y > bottom) bottom = y;
                    // xi is the pixel column of the word's bit 0, and the scans find its lowest
                    // and highest set bits: word 0b1000 at x = 1 gives xi = 32, n = 3, column 35
                    // for both edges.
                    int xi = x << 5;
                    if (xi < left) {
                        int n = 0;
                        while (word << (31 - n) == 0) n++;
                        if (xi + n < left) left = xi + n;
                    }
                    if (xi + 31 > right) {
                        int n = 31;
                        while (word >>> n == 0) n--;
                        if (xi + n > right) right = xi + n;
                    }
                }
            }
        }
        int width = right - left + 1;
        int height = bottom - top + 1;
        // A null rectangle, meaning no set bit was found, ends in i_2.k.
        int[] enclosingRectangle = (right < left || bottom < top)
                ? null : new int[]{left, top, width, height};

        if (enclosingRectangle == null) {
            throw i_2.k;
        }
        int left1 = enclosingRectangle[0];
        int top1 = enclosingRectangle[1];
        int width1 = enclosingRectangle[2];
        int height1 = enclosingRectangle[3];
        // Sample the 30x33 module grid into packed rows; odd rows are shifted by half a module
        int rowSize = (30 + 31) / 32;
        // rowSize works out to 1, so each of the 33 rows fits in one int.
        int[] bits1 = new int[rowSize * 33];
        for (int y = 0; y < 33; y++) {
            // Samples hit module centres: with height1 = 66, row 0 reads top1 + 1 and row 1 reads
            // top1 + 3; with width1 = 60, odd rows move column 0 from left1 + 1 to left1 + 2.
            int yOffset = top1 + (y * height1 + height1 / 2) / 33;
            for (int x = 0; x < 30; x++) {
                int xOffset = left1 + (x * width1 + width1 / 2 + (y & 0x01) * width1 / 2) / 30;
                if (bits.b(xOffset, yOffset)) {
                    int offset = y * rowSize + x / 32;
                    bits1[offset] |= 1 << (x & 0x1f);
                }
            }
        }
        byte[] codewords;
        {
            t_2 rsDecoder = a;
            {
                // Each byte collects six modules; negative entries in the table are skipped.
                byte[] resultBytes = new byte[144];
                for (int y = 0; y < 33; y++) {
                    int[] company = l3.AppServices.a0[y];
                    for (int x = 0; x < 30; x++) {
                        int pixelWeight = company[x];
                        if (pixelWeight >= 0 && ((bits1[y * rowSize + x / 32] >>> (x & 0x1f)) & 1) != 0) {
                            // Entry 13, for example, sets bit 5 - 1 = 4 of byte 2, so within each
                            // byte earlier entries land in higher bits.
                            resultBytes[pixelWeight / 6] |= 1 << (5 - (pixelWeight % 6));
                        }
                    }
                }
                // The mode is read only after this first call on a, so any change that call makes
                // to byte 0 is seen.
                rsDecoder.a(resultBytes, 0, 10, 10, 0);
                int mode = resultBytes[0] & 0x0F;
                switch (mode) {
                    // Modes 2 to 4 give 94 codewords and mode 5 gives 78; any other mode throws
                    // e_2.
                    case 2, 3, 4 -> {
                        rsDecoder.a(resultBytes, 20, 84, 40, 1);
                        rsDecoder.a(resultBytes, 20, 84, 40, 2);
                        codewords = new byte[94];
                    }
                    case 5 -> {
                        rsDecoder.a(resultBytes, 20, 68, 56, 1);
                        rsDecoder.a(resultBytes, 20, 68, 56, 2);
                        codewords = new byte[78];
                    }
                    default -> throw e_2.a();
                }
                // codewords joins bytes 0 to 9 with the run from byte 20: bytes 20 to 103 for 94
                // codewords, 20 to 87 for 78, so bytes 10 to 19 are dropped.
                System.arraycopy(resultBytes, 0, codewords, 0, 10);
                System.arraycopy(resultBytes, 20, codewords, 10, codewords.length - 10);
            }
        }
        // codewords[0] copies resultBytes[0], so only modes 2 to 5 reach this switch.
        int mode = codewords[0] & 0x0F;
        int eccMode = mode;
        StringBuilder result = new StringBuilder(144);
        switch (mode) {
            case 2, 3 -> {
                String postcode;
                byte[] postcode3Chars = {
                        39, 40, 41, 42, 31, 32
                };
                if (mode == 2) {
                    byte[] postcode2Chars = {
                            33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22, 23, 24, 13, 14, 15, 16,
                            17, 18, 7, 8, 9, 10, 11, 12, 1, 2};
                    // The second h result sets how many zeros the pattern keeps: 5 zeros with
                    // value 123 format as "00123".
                    int postcodeNumeric = o_2.h(codewords, postcode2Chars);
                    postcode = new DecimalFormat("0000000000".substring(0,
                            o_2.h(codewords, postcode3Chars))).format(postcodeNumeric);
                } else {
                    String[] charSets = o_2.t0;
                    char[] postcodeChars = new char[6];
                    postcodeChars[0] = charSets[0].charAt(o_2.h(codewords, new byte[]{39, 40, 41, 42, 31, 32}));
                    postcodeChars[1] = charSets[0].charAt(o_2.h(codewords, new byte[]{33, 34, 35, 36, 25, 26}));
                    postcodeChars[2] = charSets[0].charAt(o_2.h(codewords, new byte[]{27, 28, 29, 30, 19, 20}));
                    postcodeChars[3] = charSets[0].charAt(o_2.h(codewords, new byte[]{21, 22, 23, 24, 13, 14}));
                    postcodeChars[4] = charSets[0].charAt(o_2.h(codewords, new byte[]{15, 16, 17, 18, 7, 8}));
                    postcodeChars[5] = charSets[0].charAt(o_2.h(codewords, new byte[]{9, 10, 11, 12, 1, 2}));
                    postcode = String.valueOf(postcodeChars);
                }
                String country = new DecimalFormat("000").format(o_2.h(codewords,
                        new byte[]{53, 54, 43, 44, 45, 46, 47, 48, 37, 38}));
                String service = new DecimalFormat("000").format(o_2.h(codewords,
                        new byte[]{55, 56, 57, 58, 59, 60, 49, 50, 51, 52}));
                result.append(o_2.i(codewords, 10, 84));
                // After this seven-character header, the fields go in after the first nine
                // characters; otherwise they go at the start, each ending with U+001D.
                if (result.toString().startsWith("[)>\u001E01\u001D")) {
                    result.insert(9, postcode + '\u001D' + country + '\u001D' + service + '\u001D');
                } else {
                    result.insert(0, postcode + '\u001D' + country + '\u001D' + service + '\u001D');
                }
            }
            // Counts 93 and 77 are each array size minus one, from index 1.
            case 4 -> result.append(o_2.i(codewords, 1, 93));
            case 5 -> result.append(o_2.i(codewords, 1, 77));
        }
        String resultString = result.toString();
        // The mode, e.g. 4 as "4", is stored under ERROR_CORRECTION_LEVEL.
        String ecLevel = String.valueOf(eccMode);
        n_2 decoderResult = new n_2(resultString, codewords, b, j6.a_2.MAXICODE);
        if (ecLevel != null) {
            decoderResult.b(j6.o_2.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return decoderResult;
    }

    @Override
    public n_2 b(t1.t_2 image)
            throws c_2, e_2, i_2 {
        // Null hints make a throw i_2.k before reading the image.
        return a(image, null);
    }

    @Override
    public void reset() {
    }
}
