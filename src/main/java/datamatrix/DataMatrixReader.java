/*
 * Finds and decodes a Data Matrix symbol in a black-and-white bitmap along one of two paths. With
 * the PURE_BARCODE hint it assumes an upright, unskewed symbol and reads one pixel per module from
 * the black bounding box. Otherwise it takes four detected corners, picks the two sides forming
 * the solid L, labels the corners, estimates the grid size, moves the top-right corner to a better
 * estimate, and samples the grid. Both paths hand the bit grid to one shared Decoder and wrap its
 * text, raw bytes, corner points and optional metadata in a Result.
 */
package datamatrix;

import barcode.BarcodeFormat;
import barcode.BinaryBitmap;
import barcode.ChecksumException;
import barcode.DecodeHintType;
import barcode.FormatException;
import barcode.NotFoundException;
import barcode.Reader;
import barcode.Result;
import barcode.ResultMetadataType;
import barcode.ResultPoint;

import common.BitMatrix;
import common.DecoderResult;

import maths.MathUtils;

import matrixdecoder.Decoder;

import matrixdetector.Detector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This implementation can detect and decode Data Matrix codes in an image.
 */
public final class DataMatrixReader implements Reader {

  /**
   * The pure path has no located corners, so its Result carries this shared empty array.
   */
  public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

  /**
   * One Decoder is reused across calls; the reader keeps no per-image state.
   */
  public final Decoder decoder = new Decoder();

  /**
   * Locates and decodes a Data Matrix code in an image.
   *
   * @return a Result holding the content encoded by the Data Matrix code
   * @throws NotFoundException if a Data Matrix code cannot be found
   * @throws FormatException if a Data Matrix code cannot be decoded
   * @throws ChecksumException if error correction fails
   */
  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
      throws NotFoundException, ChecksumException, FormatException {

          DecoderResult decoderResult;
          ResultPoint[] points;
          // Only the presence of the key matters; its value is never read.
          if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
              BitMatrix originalBits = image.getBlackMatrix();
              BitMatrix bits = extractPureBits(originalBits);
              decoderResult = decoder.decode(bits);
              points = NO_POINTS;
          } else {
              BitMatrix originalBits = image.getBlackMatrix();
              Detector detector = new Detector(originalBits);
              // The first four returned corners are used as A, B, C and D.
              ResultPoint[] cornerPoints = detector.rectangleDetector.detect();
              ResultPoint pointA = cornerPoints[0];
              ResultPoint pointB = cornerPoints[1];
              ResultPoint pointC = cornerPoints[2];
              ResultPoint pointD = cornerPoints[3];

              // The two sides with the fewest transitions form the solid "L" of the symbol
              List<Detector.ResultPointsAndTransitions> transitions = new ArrayList<>(4);
              // The four pairs A-B, A-C, B-D and C-D are taken as the sides, so A lies opposite D
              // and B opposite C.
              transitions.add(detector.transitionsBetween(pointA, pointB));
              transitions.add(detector.transitionsBetween(pointA, pointC));
              transitions.add(detector.transitionsBetween(pointB, pointD));
              transitions.add(detector.transitionsBetween(pointC, pointD));
              Collections.sort(transitions, new Detector.TransitionsComparator());
              Detector.ResultPointsAndTransitions lSideOne = transitions.get(0);
              Detector.ResultPointsAndTransitions lSideTwo = transitions.get(1);

              // The corner shared by both solid sides is counted twice
              Map<ResultPoint, Integer> pointCount = new HashMap<>();
              Detector.increment(pointCount, lSideOne.from);
              Detector.increment(pointCount, lSideOne.to);
              Detector.increment(pointCount, lSideTwo.from);
              Detector.increment(pointCount, lSideTwo.to);
              ResultPoint maybeTopLeft = null;
              ResultPoint bottomLeft = null;
              ResultPoint maybeBottomRight = null;
              // The corner counted twice becomes bottomLeft; of the other two, the first met goes
              // to maybeTopLeft and the next to maybeBottomRight, in HashMap order, which is not
              // fixed.
              for (Map.Entry<ResultPoint, Integer> entry : pointCount.entrySet()) {
                  ResultPoint point = entry.getKey();
                  if (entry.getValue().intValue() == 2) {
                      bottomLeft = point;
                      continue;
                  }
                  if (maybeTopLeft == null) {
                      maybeTopLeft = point;
                      continue;
                  }
                  maybeBottomRight = point;
              }
              // This throws when the two chosen sides share no corner (four points, none counted
              // twice) or are the same side (two points, both counted twice).
              if (maybeTopLeft == null || bottomLeft == null || maybeBottomRight == null) {
                  throw NotFoundException.INSTANCE;
              }
              ResultPoint[] corners = {maybeTopLeft, bottomLeft, maybeBottomRight};
              // Reordering settles which end is treated as top-left and which as bottom-right,
              // since the loop above assigned them in no set order.
              ResultPoint.orderBestPatterns(corners);
              ResultPoint bottomRight = corners[0];
              bottomLeft = corners[1];
              ResultPoint topLeft = corners[2];

              // The remaining corner is the one that lies on neither solid side
              ResultPoint topRight = pointA;
              // A stays top-right only if it is on neither solid side; otherwise the first of B
              // and C missing from the map is taken, and D if both are present.
              if (pointCount.containsKey(pointA)) {
                  if (!pointCount.containsKey(pointB)) {
                      topRight = pointB;
                  } else if (!pointCount.containsKey(pointC)) {
                      topRight = pointC;
                  } else {
                      topRight = pointD;
                  }
              }

              int dimensionTop = detector.transitionsBetween(topLeft, topRight).transitions;
              // Odd counts are raised to even, then 2 is added: 9 transitions give 12, and 10 give
              // 12.
              dimensionTop = ((dimensionTop & 1) == 1 ? dimensionTop + 1 : dimensionTop) + 2;
              int dimensionRight = detector.transitionsBetween(bottomRight, topRight).transitions;
              dimensionRight = ((dimensionRight & 1) == 1 ? dimensionRight + 1 : dimensionRight) + 2;
              float topRightY = topRight.y;
              float topRightX = topRight.x;
              float topLeftY = topLeft.y;
              float topLeftX = topLeft.x;
              float bottomRightY = bottomRight.y;
              float bottomRightX = bottomRight.x;
              int width;
              int height;
              // Sides count as nearly square when their ratio lies strictly between 4/7 and 7/4:
              // 12 and 14 pass (48 < 98, 56 < 84), while 12 and 22 fail because 88 is not below
              // 84.
              if (4 * dimensionTop < 7 * dimensionRight && 4 * dimensionRight < 7 * dimensionTop) {
                  // Nearly square symbol: both sides get the same dimension
                  float dimension = Math.min(dimensionRight, dimensionTop);
                  // One module length along the bottom side; candidateOne pushes topRight that far
                  // further along the top edge's direction.
                  float correction = Detector.distance(bottomLeft, bottomRight) / dimension;
                  float topSide = MathUtils.round(ResultPoint.distance(topLeft, topRight));
                  ResultPoint candidateOne = new ResultPoint((topRightX - topLeftX) / topSide * correction + topRightX,
                      correction * ((topRightY - topLeftY) / topSide) + topRightY);
                  // The second candidate pushes topRight by a module length taken from the left
                  // side, along the right edge's direction.
                  correction = MathUtils.round(ResultPoint.distance(bottomLeft, topLeft)) / dimension;
                  float rightSide = MathUtils.round(ResultPoint.distance(bottomRight, topRight));
                  ResultPoint candidateTwo = new ResultPoint((topRightX - bottomRightX) / rightSide * correction + topRightX,
                      correction * ((topRightY - bottomRightY) / rightSide) + topRightY);
                  // If neither candidate is valid topRight stays as found, and if only one is
                  // valid that one is used; when both are valid, the one whose transition counts
                  // to topLeft and bottomRight differ least wins, with ties going to candidateOne.
                  if (!detector.isValid(candidateOne)) {
                      if (!detector.isValid(candidateTwo)) {
                          candidateTwo = null;
                      }
                  } else if (detector.isValid(candidateTwo)) {
                      int deltaOne = Math.abs(detector.transitionsBetween(topLeft, candidateOne).transitions
                          - detector.transitionsBetween(bottomRight, candidateOne).transitions);
                      int deltaTwo = Math.abs(detector.transitionsBetween(topLeft, candidateTwo).transitions
                          - detector.transitionsBetween(bottomRight, candidateTwo).transitions);
                      if (deltaOne <= deltaTwo) {
                          candidateTwo = candidateOne;
                      }
                  } else {
                      candidateTwo = candidateOne;
                  }
                  if (candidateTwo != null) {
                      topRight = candidateTwo;
                  }
                  // The height is the smallest even number above the larger transition count: 13
                  // gives 14, while 14 gives 15, which is odd, so 16.
                  int max = Math.max(detector.transitionsBetween(topLeft, topRight).transitions,
                      detector.transitionsBetween(bottomRight, topRight).transitions);
                  height = max + 1;
                  if ((height & 1) == 1) {
                      height = max + 2;
                  }
                  width = height;
              } else {
                  // Rectangular symbol: each side keeps its own dimension
                  float correction = (float) Detector.distance(bottomLeft, bottomRight) / dimensionTop;
                  float topSide = MathUtils.round(ResultPoint.distance(topLeft, topRight));
                  ResultPoint candidateOne = new ResultPoint((topRightX - topLeftX) / topSide * correction + topRightX,
                      correction * ((topRightY - topLeftY) / topSide) + topRightY);
                  correction = (float) MathUtils.round(ResultPoint.distance(bottomLeft, topLeft)) / dimensionRight;
                  float rightSide = MathUtils.round(ResultPoint.distance(bottomRight, topRight));
                  ResultPoint candidateTwo = new ResultPoint((topRightX - bottomRightX) / rightSide * correction + topRightX,
                      correction * ((topRightY - bottomRightY) / rightSide) + topRightY);
                  // When both candidates are valid, the one whose transition counts come closer to
                  // dimensionTop and dimensionRight in total wins; ties keep candidateOne.
                  if (!detector.isValid(candidateOne)) {
                      if (!detector.isValid(candidateTwo)) {
                          candidateOne = null;
                      } else {
                          candidateOne = candidateTwo;
                      }
                  } else if (detector.isValid(candidateTwo)) {
                      int deltaOne = Math.abs(dimensionTop - detector.transitionsBetween(topLeft, candidateOne).transitions)
                          + Math.abs(dimensionRight - detector.transitionsBetween(bottomRight, candidateOne).transitions);
                      int deltaTwo = Math.abs(dimensionTop - detector.transitionsBetween(topLeft, candidateTwo).transitions)
                          + Math.abs(dimensionRight - detector.transitionsBetween(bottomRight, candidateTwo).transitions);
                      if (deltaOne > deltaTwo) {
                          candidateOne = candidateTwo;
                      }
                  }
                  if (candidateOne != null) {
                      topRight = candidateOne;
                  }
                  // Odd counts are rounded up to even, with no extra 2 added: 11 transitions give
                  // a width of 12.
                  width = detector.transitionsBetween(topLeft, topRight).transitions;
                  if ((width & 1) == 1) {
                      width++;
                  }
                  height = detector.transitionsBetween(bottomRight, topRight).transitions;
                  if ((height & 1) == 1) {
                      height++;
                  }
              }
              // Maps the four-corner quadrilateral onto a width by height grid of modules.
              BitMatrix bits = Detector.sampleGrid(detector.image, topLeft, bottomLeft, bottomRight, topRight, width, height);
              // The reported corners are ordered topLeft, bottomLeft, bottomRight, topRight, using
              // the corrected top-right.
              points = new ResultPoint[]{topLeft, bottomLeft, bottomRight, topRight};
              decoderResult = decoder.decode(bits);
          }

    Result result = new Result(decoderResult.text, decoderResult.rawBytes, points,
        BarcodeFormat.DATA_MATRIX);
    List<byte[]> byteSegments = decoderResult.byteSegments;
    // Metadata is added only when the decoder supplied that value.
    if (byteSegments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.ecLevel;
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  /**
   * This method detects a code in a "pure" image -- that is, pure monochrome image
   * which contains only an unrotated, unskewed, image of a code, with some white border
   * around it. This is a specialized method that works exceptionally fast in this special
   * case.
   */
  private static BitMatrix extractPureBits(BitMatrix image) throws NotFoundException {

    int[] leftTopBlack = image.getTopLeftOnBit();
    int[] rightBottomBlack = image.getBottomRightOnBit();
    // A null from either call means the image has no black pixel to bound a symbol.
    if (leftTopBlack == null || rightBottomBlack == null) {
      throw NotFoundException.INSTANCE;
    }

    // The module size is the length of the black run to the right of the top-left black pixel.
    int moduleSize = moduleSize(leftTopBlack, image);

    int top = leftTopBlack[1];
    int bottom = rightBottomBlack[1];
    int left = leftTopBlack[0];
    int right = rightBottomBlack[0];

    // Integer division gives the module count: left 10, right 109 and module size 5 give 100 / 5 =
    // 20 modules.
    int matrixWidth = (right - left + 1) / moduleSize;
    int matrixHeight = (bottom - top + 1) / moduleSize;
    if (matrixWidth <= 0 || matrixHeight <= 0) {
      throw NotFoundException.INSTANCE;
    }

    // Push in the "border" by half the module width so that we start
    // sampling in the middle of the module. Just in case the image is a
    // little off, this will help recover.
    int nudge = moduleSize >> 1;
    top += nudge;
    left += nudge;

    // Now just read off the bits
    BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
    for (int y = 0; y < matrixHeight; y++) {
      int iOffset = top + y * moduleSize;
      for (int x = 0; x < matrixWidth; x++) {
        // One pixel per module is read, which only works when the symbol is not rotated or skewed.
        if (image.get(left + x * moduleSize, iOffset)) {
          bits.set(x, y);
        }
      }
    }
    return bits;
  }

  private static int moduleSize(int[] leftTopBlack, BitMatrix image) throws NotFoundException {
    int width = image.width;
    int x = leftTopBlack[0];
    int y = leftTopBlack[1];
    while (x < width && image.get(x, y)) {
      x++;
    }
    // A run that reaches the right edge of the image leaves no end to measure, so no symbol is
    // reported.
    if (x == width) {
      throw NotFoundException.INSTANCE;
    }

    int moduleSize = x - leftTopBlack[0];
    // A zero size would make extractPureBits divide by zero.
    if (moduleSize == 0) {
      throw NotFoundException.INSTANCE;
    }
    return moduleSize;
  }


  /**
   * There is no per-image state to clear.
   */
  @Override
  public void reset() {
    // do nothing
  }
}
