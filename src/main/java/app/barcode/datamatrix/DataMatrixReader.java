/*
 * Reads a Data Matrix symbol from an image and returns its decoded data, corner points and
 * metadata as an n_2 result. With the PURE_BARCODE hint, extractPureBits samples the bit grid
 * straight from the image's black extent. Otherwise a v6.a_2 detector supplies four corners, the
 * code picks the three that form the L-shaped edge, corrects the fourth corner, and samples a
 * square or rectangular grid. Both paths hand the grid to the one decoder held in field a.
 * b(image) passes no hints, so it always takes the detector path.
 */
package app.barcode.datamatrix;

import j6.c_2;
import j6.d;
import j6.e_2;
import j6.i_2;
import j6.l_2;
import j6.n_2;
import j6.o_2;
import j6.p;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import t1.t_2;

import app.fee.b_2;

public final class DataMatrixReader implements l_2 {

  /**
   * Shared zero-length array reported as the result points on the pure path, where no corners are
   * located.
   */
  public static final p[] b = new p[0];

  /**
   * Decoder used by both paths through a.c(bits); its result supplies every field copied into the
   * n_2 result below.
   */
  public final b_2 a = new b_2(0);

  /**
   * Locates and decodes a Data Matrix code in an image.
   *
   * @throws i_2 if a Data Matrix code cannot be found
   */
  @Override
  public final n_2 a(t_2 image, Map<d, ?> hints)
      throws c_2, e_2, i_2 {

    q6.e_2 decoderResult;
    p[] points;
    // A null hints map, or one without PURE_BARCODE, goes to the detector path; only the key's
    // presence is checked, not its value.
    if (hints != null && hints.containsKey(d.PURE_BARCODE)) {
      q6.b_2 bits = extractPureBits(image.d());
      decoderResult = a.c(bits);
      points = b;
    } else {
      v6.a_2 detector = new v6.a_2(image.d());

      // The four corners are read as points A to D; the transitions below pair them as A-B, A-C,
      // B-D and C-D, so A and D are treated as opposite corners, as are B and C.
      p[] corners = detector.b.b();
      p pointA = corners[0];
      p pointB = corners[1];
      p pointC = corners[2];
      p pointD = corners[3];

      List<v6.a_2.a_3> transitions = new ArrayList<>(4);
      transitions.add(detector.d(pointA, pointB));
      transitions.add(detector.d(pointA, pointC));
      transitions.add(detector.d(pointB, pointD));
      transitions.add(detector.d(pointC, pointD));
      // After sorting with the detector's comparator, the first two transitions are taken as the
      // two sides of the L and the other two are not used again.
      Collections.sort(transitions, new v6.a_2.b_2());

      v6.a_2.a_3 lSideOne = transitions.get(0);
      v6.a_2.a_3 lSideTwo = transitions.get(1);

      // Figure out which point is their intersection by tallying up the number of times we see the
      // endpoints in the four endpoints. One will show up twice.
      HashMap<p, Integer> pointCount = new HashMap<>();
      v6.a_2.a(pointCount, lSideOne.a);
      v6.a_2.a(pointCount, lSideOne.b);
      v6.a_2.a(pointCount, lSideTwo.a);
      v6.a_2.a(pointCount, lSideTwo.b);

      p topLeft = null;
      p bottomLeft = null;
      p bottomRight = null;
      for (Map.Entry<p, Integer> entry : pointCount.entrySet()) {
        p point = entry.getKey();
        Integer value = entry.getValue();
        // With a count of 1, the first point seen becomes topLeft and a later one bottomRight;
        // HashMap iteration leaves their order open, which the sort below settles.
        if (value == 2) {
          bottomLeft = point; // end of both L sides
        } else {
          // Otherwise it's either top left or bottom right -- just assign the two arbitrarily now
          if (topLeft == null) {
            topLeft = point;
          } else {
            bottomRight = point;
          }
        }
      }

      // This fails when the two sides share no endpoint (four distinct points, so no count of 2)
      // or when the same two endpoints appear twice, leaving topLeft null.
      if (topLeft == null || bottomLeft == null || bottomRight == null) {
        throw i_2.k;
      }

      // Bottom left is correct but top left and bottom right might be switched
      p[] corners2 = {topLeft, bottomLeft, bottomRight};
      // Order the three corners
      p.b(corners2);
      // The order that p.b writes back into the array is read as bottomRight, bottomLeft, topLeft.
      bottomRight = corners2[0];
      bottomLeft = corners2[1];
      topLeft = corners2[2];

      // The fourth corner is the one that is not an endpoint of the two L sides
      p topRight = pointA;
      // topRight starts as A and is replaced only when A was an L endpoint, by the first of B and
      // C not counted, or else by D.
      if (pointCount.containsKey(pointA)) {
        if (!pointCount.containsKey(pointB)) {
          topRight = pointB;
        } else if (!pointCount.containsKey(pointC)) {
          topRight = pointC;
        } else {
          topRight = pointD;
        }
      }

      // Each side's transition count is rounded up to even and then 2 is added: a count of 9
      // becomes 10 and then 12, and a count of 10 becomes 12.
      int dimensionTop = detector.d(topLeft, topRight).c;
      int dimensionRight = detector.d(bottomRight, topRight).c;
      if ((dimensionTop & 0x01) == 1) {
        dimensionTop += 1;
      }
      if ((dimensionRight & 0x01) == 1) {
        dimensionRight += 1;
      }
      dimensionTop += 2;
      dimensionRight += 2;

      q6.b_2 bits;
      // The square path is taken when neither estimate is 7/4 or more of the other. Top 12 and
      // right 20 give 48 < 140 and 80 < 84, so square. Top 12 and right 22 give 88 < 84 false, so
      // rectangular.
      if (4 * dimensionTop < 7 * dimensionRight && 4 * dimensionRight < 7 * dimensionTop) {
        // top and right sides have similar lengths: sample a square grid

        int dimension = Math.min(dimensionRight, dimensionTop);
        // candidateTop moves on from topRight in the topLeft-to-topRight direction. It divides the
        // coordinate difference by normTop and scales it by a module size based on the bottom
        // edge. candidateRight does the same along bottomRight-to-topRight, using the left edge.
        float moduleSizeTop = (float) l3.a_2.x(p.a(bottomLeft, bottomRight)) / dimension;
        int normTop = l3.a_2.x(p.a(topLeft, topRight));
        p candidateTop = new p(
            (topRight.a - topLeft.a) / normTop * moduleSizeTop + topRight.a,
            moduleSizeTop * ((topRight.b - topLeft.b) / normTop) + topRight.b);
        float moduleSizeRight = (float) l3.a_2.x(p.a(bottomLeft, topLeft)) / dimension;
        int normRight = l3.a_2.x(p.a(bottomRight, topRight));
        p candidateRight = new p(
            (topRight.a - bottomRight.a) / normRight * moduleSizeRight + topRight.a,
            moduleSizeRight * ((topRight.b - bottomRight.b) / normRight) + topRight.b);
        // If detector.b rejects candidateTop, candidateRight is kept when accepted and cleared
        // otherwise. If candidateTop is accepted, it wins unless candidateRight is also accepted
        // and has a strictly smaller gap between its counts from topLeft and from bottomRight, so
        // ties go to candidateTop.
        if (!detector.b(candidateTop)) {
          if (!detector.b(candidateRight)) {
            candidateRight = null;
          }
        } else if (!detector.b(candidateRight)
            || Math.abs(detector.d(topLeft, candidateTop).c - detector.d(bottomRight, candidateTop).c)
                <= Math.abs(detector.d(topLeft, candidateRight).c - detector.d(bottomRight, candidateRight).c)) {
          candidateRight = candidateTop;
        }
        // keep the previous fourth corner when the detector accepts neither candidate
        if (candidateRight != null) {
          topRight = candidateRight;
        }

        // The larger count plus one, rounded up to even, sizes the square grid: a maximum of 13
        // gives 14, and a maximum of 14 gives 15 and then 16.
        int dimensionCorrected = Math.max(detector.d(topLeft, topRight).c, detector.d(bottomRight, topRight).c) + 1;
        if ((dimensionCorrected & 0x01) == 1) {
          dimensionCorrected += 1;
        }
        bits = v6.a_2.c(detector.a, topLeft, bottomLeft, bottomRight, topRight,
            dimensionCorrected, dimensionCorrected);

      } else {
        // rectangular symbol: correct the fourth corner per side

        float moduleSizeTop = (float) l3.a_2.x(p.a(bottomLeft, bottomRight)) / dimensionTop;
        int normTop = l3.a_2.x(p.a(topLeft, topRight));
        p candidateTop = new p(
            (topRight.a - topLeft.a) / normTop * moduleSizeTop + topRight.a,
            moduleSizeTop * ((topRight.b - topLeft.b) / normTop) + topRight.b);
        float moduleSizeRight = (float) l3.a_2.x(p.a(bottomLeft, topLeft)) / dimensionRight;
        int normRight = l3.a_2.x(p.a(bottomRight, topRight));
        p candidateRight = new p(
            (topRight.a - bottomRight.a) / normRight * moduleSizeRight + topRight.a,
            moduleSizeRight * ((topRight.b - bottomRight.b) / normRight) + topRight.b);
        // Acceptance works as on the square path. When both candidates are accepted, the one with
        // the smaller summed distance from the expected counts (which include the added 2) is
        // used, with ties going to candidateTop.
        if (!detector.b(candidateTop)) {
          if (!detector.b(candidateRight)) {
            candidateRight = null;
          }
        } else if (detector.b(candidateRight)) {
          // Both candidates are usable, so keep the one whose transition counts are closer to the
          // expected dimensions.
          int errorTop = Math.abs(dimensionTop - detector.d(topLeft, candidateTop).c);
          int totalErrorTop = Math.abs(dimensionRight - detector.d(bottomRight, candidateTop).c) + errorTop;
          int errorRight = Math.abs(dimensionTop - detector.d(topLeft, candidateRight).c);
          if (totalErrorTop <= Math.abs(dimensionRight - detector.d(bottomRight, candidateRight).c) + errorRight) {
            candidateRight = candidateTop;
          }
        } else {
          candidateRight = candidateTop;
        }
        if (candidateRight != null) {
          topRight = candidateRight;
        }

        // The counts are taken again against the chosen corner and rounded up to even, this time
        // without adding 2, and become the grid's width and height.
        dimensionTop = detector.d(topLeft, topRight).c;
        dimensionRight = detector.d(bottomRight, topRight).c;
        if ((dimensionTop & 0x01) == 1) {
          dimensionTop += 1;
        }
        if ((dimensionRight & 0x01) == 1) {
          dimensionRight += 1;
        }
        bits = v6.a_2.c(detector.a, topLeft, bottomLeft, bottomRight, topRight,
            dimensionTop, dimensionRight);
      }

      // Corner order in the result is topLeft, bottomLeft, bottomRight, topRight.
      points = new p[]{topLeft, bottomLeft, bottomRight, topRight};
      decoderResult = a.c(bits);
    }
    n_2 result = new n_2(
        decoderResult.b,
        decoderResult.a,
        points,
        j6.a_2.DATA_MATRIX);

    // Byte segments and error correction level are attached only when the decoder produced them,
    // so a missing key means a null value.
    List<byte[]> byteSegments = decoderResult.c;
    if (byteSegments != null) {
      result.b(o_2.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.d;
    if (ecLevel != null) {
      result.b(o_2.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  @Override
  public final n_2 b(t_2 image) throws c_2, e_2, i_2 {
    // Passing null hints means this entry never takes the pure path.
    return a(image, null);
  }

  /**
   * Samples an unrotated, unskewed code that fills the image, measuring the module size from the
   * top left black run.
   */
  private static q6.b_2 extractPureBits(q6.b_2 image) throws i_2 {
    // Both arrays are read with x at index 0 and y at index 1; a null from either ends the read
    // with i_2.k.
    int[] leftTopBlack = image.f();
    int[] rightBottomBlack = image.c();
    if (leftTopBlack == null || rightBottomBlack == null) {
      throw i_2.k;
    }

    int width = image.i;
    int x = leftTopBlack[0];
    int y = leftTopBlack[1];
    // The module size is the length of the run that starts at leftTopBlack along its row and lasts
    // while image.b holds. Reaching the image width fails, and so does a run of zero length.
    while (x < width && image.b(x, y)) {
      x++;
    }
    if (x == width) {
      throw i_2.k;
    }
    int left = leftTopBlack[0];
    int moduleSize = x - left;
    if (moduleSize == 0) {
      throw i_2.k;
    }

    int top = leftTopBlack[1];
    int bottom = rightBottomBlack[1];
    // Integer division drops partial modules: left 10, right 49 and a module size of 4 give (49 -
    // 10 + 1) / 4 = 10 columns.
    int matrixWidth = (rightBottomBlack[0] - left + 1) / moduleSize;
    int matrixHeight = (bottom - top + 1) / moduleSize;
    if (matrixWidth <= 0 || matrixHeight <= 0) {
      throw i_2.k;
    }

    // sample in the middle of each module
    int nudge = moduleSize / 2;
    // With a module size of 4 the nudge is 2, so column 3 is read at x = 3 * 4 + left + 2.
    int nudgedTop = top + nudge;
    int nudgedLeft = left + nudge;

    q6.b_2 bits = new q6.b_2(matrixWidth, matrixHeight);
    for (int row = 0; row < matrixHeight; row++) {
      int rowOffset = row * moduleSize + nudgedTop;
      for (int column = 0; column < matrixWidth; column++) {
        // bits.g is called for a cell only where image.b holds at its sampled pixel; the other
        // cells stay as the new grid was created.
        if (image.b(column * moduleSize + nudgedLeft, rowOffset)) {
          bits.g(column, row);
        }
      }
    }
    return bits;
  }

  @Override
  public final void reset() {
  }

}
