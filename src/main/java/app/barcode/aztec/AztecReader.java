package app.barcode.aztec;

import A6.d_2;
import A6.f_2;
import A6.j_2;
import A6.l_2;
import A6.n_2;
import A6.o_2;
import A6.p_2;
import A6.q_2;

import E6.e_2;

import java.util.List;
import java.util.Map;

/**
 * This implementation can detect and decode Aztec codes in an image.
 *
 */
public final class AztecReader implements l_2 {

  /**
   * Locates and decodes an Aztec code in an image.
   *
   * @return n_2 representing decoded data and its position
   * @throws j_2 if no code could be located in the image
   * @throws f_2 if the located code could not be decoded
   */
  @Override
  public n_2 b(A6.b_2 image, Map<d_2,?> hints)
      throws j_2, f_2 {

    // The first failure is kept so that, if the mirrored retry also fails, the caller gets the
    // error from the normal reading rather than from the retry.
    j_2 babException = null;
    f_2 fmtException = null;
    AztecDetectionResult detectorResult = null;
    p_2[] points = null;
    e_2 decoderResult = null;
    D6.a_2 detector = new D6.a_2(image.a());
    try {
      detectorResult = detector.a(false);
      points = detectorResult.points;
      decoderResult = new C6.a_2().a(detectorResult);
    } catch (j_2 e) {
      babException = e;
    } catch (f_2 e) {
      fmtException = e;
    }
    // Retry with the mirrored reading when the first attempt failed
    if (decoderResult == null) {
      try {
        detectorResult = detector.a(true);
        points = detectorResult.points;
        decoderResult = new C6.a_2().a(detectorResult);
      } catch (j_2 | f_2 e) {
        // A not-found error from the first attempt takes precedence over a format error. The
        // retry's own exception is thrown only when the first attempt recorded neither.
        if (babException != null) {
          throw babException;
        }

        if (fmtException != null) {
          throw fmtException;
        }

        throw e;
      }
    }

    // Reached only after a successful decode, so points was assigned by the same attempt that
    // produced decoderResult.
    if (hints != null) {
      q_2 rpcb = (q_2) hints.get(d_2.NEED_RESULT_POINT_CALLBACK);
      if (rpcb != null) {
        for (p_2 point : points) {
          rpcb.a();
        }
      }
    }

    System.currentTimeMillis();
    n_2 result = new n_2(decoderResult.b, decoderResult.a,
        points, A6.a_2.AZTEC, 0);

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
  public void a() {
    // do nothing
  }

}
